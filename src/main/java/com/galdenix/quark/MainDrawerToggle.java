/*
 * Drives the action bar's drawer toggle and keeps the title in step with the drawer. When the
 * drawer opens, the title switches to a fixed label. When it closes, the activity's title is
 * restored and the options menu is rebuilt. The first close also records in preferences that the
 * drawer has been seen, which stops DrawerAutoOpener from opening it again.
 */
package com.galdenix.quark;

import android.app.Activity;
import android.content.SharedPreferences;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

class MainDrawerToggle extends ActionBarDrawerToggle {

    final MainActivity mainActivity;

    MainDrawerToggle(MainActivity mainActivity, Activity activity, DrawerLayout drawerLayout, int drawerImageRes,
            int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.mainActivity = mainActivity;
    }

    public void onDrawerClosed(View view) {
        mainActivity.getSupportActionBar().setTitle(mainActivity.title);
        mainActivity.supportInvalidateOptionsMenu();
        // drawerOpenedBefore is an object that stays null until DrawerAutoOpener has read
        // preferences. The null check keeps an early close from unboxing null. The flag is written
        // only when it was false and saving has not been suppressed.
        if(mainActivity.drawerOpenedBefore != null && !mainActivity.drawerOpenedBefore && !mainActivity.skipSavingOpenedFlag) {
            mainActivity.drawerOpenedBefore = true;
            if(mainActivity.preferences != null) {
                SharedPreferences.Editor editor = mainActivity.preferences.edit();
                editor.putBoolean("OPENED_KEY", mainActivity.drawerOpenedBefore);
                editor.commit();
            }
        }
    }

    /**
     * Rebuilding the menu here and on close lets the activity show different menu items depending
     * on whether the drawer is open.
     */
    public void onDrawerOpened(View view) {
        mainActivity.getSupportActionBar().setTitle("Quark 2014");
        mainActivity.supportInvalidateOptionsMenu();
    }
}
