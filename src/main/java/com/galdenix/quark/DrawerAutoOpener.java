/*
 * On first launch, opens the navigation drawer. It loads the activity's private preferences into
 * MainActivity and reads the OPENED_KEY flag, which MainDrawerToggle later sets once the drawer
 * has been closed.
 */
package com.galdenix.quark;

import android.content.Context;

class DrawerAutoOpener implements Runnable {
    final MainActivity mainActivity;

    DrawerAutoOpener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void run() {
        mainActivity.preferences = mainActivity.getPreferences(Context.MODE_PRIVATE);
        mainActivity.drawerOpenedBefore = mainActivity.preferences.getBoolean("OPENED_KEY", false);
        if(!mainActivity.drawerOpenedBefore)
            mainActivity.drawerLayout.openDrawer(mainActivity.drawerList);
    }
}
