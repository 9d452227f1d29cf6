package com.galdenix.quark;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

/**
 * Maps drawer positions to screens: 0 home, 1 event categories, 2 third section, 3 map activity.
 */
class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity mainActivity;

    DrawerItemClickListener(MainActivity mainactivity) {
        super();
        mainActivity = mainactivity;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        switch(i) {
        default:
            break;

        case 0:
            Fragment fragment1 = new HomeFragment();
            FragmentTransaction fragmenttransaction1 = mainActivity.getSupportFragmentManager().beginTransaction();
            fragmenttransaction1.setCustomAnimations(R.anim.enter, R.anim.exit);
            fragmenttransaction1.replace(R.id.FrameLayoutMain, fragment1);
            fragmenttransaction1.commit();
            break;

        case 1:
            Fragment fragment = new EventCategoriesFragment();
            FragmentTransaction fragmenttransaction = mainActivity.getSupportFragmentManager().beginTransaction();
            fragmenttransaction.setCustomAnimations(R.anim.enter, R.anim.exit);
            fragmenttransaction.replace(R.id.FrameLayoutMain, fragment);
            fragmenttransaction.commit();
            break;

        case 2:
            ThirdSectionFragment thirdSectionFragment = new ThirdSectionFragment();
            FragmentTransaction fragmenttransaction2 = mainActivity.getSupportFragmentManager().beginTransaction();
            fragmenttransaction2.setCustomAnimations(R.anim.enter, R.anim.exit);
            fragmenttransaction2.replace(R.id.FrameLayoutMain, thirdSectionFragment);
            fragmenttransaction2.commit();
            break;

        case 3:
            // The map opens as a separate activity, so the title and drawer are left unchanged for
            // position 3.
            Intent intent = new Intent(mainActivity, MapFragment.class);
            mainActivity.startActivity(intent);
            break;
        }
        mainActivity.drawerList.setItemChecked(i, true);
        if(i != 3) {
            // drawerTitles must have an entry for every position other than 3 or this indexing
            // throws.
            mainActivity.setTitle(mainActivity.drawerTitles[i]);
            mainActivity.drawerLayout.closeDrawer(mainActivity.drawerList);
        }
    }
}
