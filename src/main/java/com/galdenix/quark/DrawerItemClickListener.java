/*
 * Handles taps on the navigation drawer list. Positions 0 to 2 swap the fragment in the main
 * frame. Position 3 starts a separate activity. After any tap, the tapped row is marked checked,
 * and for every position except 3 the title is updated and the drawer closed.
 */
package com.galdenix.quark;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity mainActivity;

    DrawerItemClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each fragment case builds a fresh fragment instance and replaces whatever occupies
        // FrameLayoutMain, using the enter/exit animations. Positions above 3 fall to the default
        // case and change no content.
        switch(position) {
        default:
            break;

        case 0:
            Fragment homeFragment = new HomeFragment();
            FragmentTransaction homeTransaction = mainActivity.getSupportFragmentManager().beginTransaction();
            homeTransaction.setCustomAnimations(R.anim.enter, R.anim.exit);
            homeTransaction.replace(R.id.FrameLayoutMain, homeFragment);
            homeTransaction.commit();
            break;

        case 1:
            Fragment categoriesFragment = new EventCategoriesFragment();
            FragmentTransaction categoriesTransaction = mainActivity.getSupportFragmentManager().beginTransaction();
            categoriesTransaction.setCustomAnimations(R.anim.enter, R.anim.exit);
            categoriesTransaction.replace(R.id.FrameLayoutMain, categoriesFragment);
            categoriesTransaction.commit();
            break;

        case 2:
            ThirdSectionFragment thirdSectionFragment = new ThirdSectionFragment();
            FragmentTransaction thirdSectionTransaction = mainActivity.getSupportFragmentManager().beginTransaction();
            thirdSectionTransaction.setCustomAnimations(R.anim.enter, R.anim.exit);
            thirdSectionTransaction.replace(R.id.FrameLayoutMain, thirdSectionFragment);
            thirdSectionTransaction.commit();
            break;

        // This case is launched with an Intent as an activity, so the main frame's fragment stays
        // as it was.
        case 3:
            Intent intent = new Intent(mainActivity, MapFragment.class);
            mainActivity.startActivity(intent);
            break;
        }
        // This runs for every position, including ones that matched no case, so the tapped row is
        // always shown as checked.
        mainActivity.drawerList.setItemChecked(position, true);
        // For position 3 the title is left unchanged and the drawer stays open. Any other position
        // indexes drawerTitles directly, so the array needs an entry for every position that can
        // be tapped.
        if(position != 3) {
            mainActivity.setTitle(mainActivity.drawerTitles[position]);
            mainActivity.drawerLayout.closeDrawer(mainActivity.drawerList);
        }
    }
}
