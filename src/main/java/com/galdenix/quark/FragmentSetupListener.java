package com.galdenix.quark;

import android.annotation.SuppressLint;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

/**
 * Runs once after the first layout pass, records the layout's bottom and fills the extra panes if
 * the layout has them.
 */
class FragmentSetupListener implements ViewTreeObserver.OnGlobalLayoutListener  {
    final MainActivity mainActivity;
    private final LinearLayout layout;

    FragmentSetupListener(MainActivity mainactivity, LinearLayout linearlayout) {
        super();
        mainActivity = mainactivity;
        layout = linearlayout;
    }

    @SuppressLint({
        "NewApi"
    })
    public void onGlobalLayout() {
        MainActivity.layoutBottom = layout.getBottom();
        // Both frames exist only in the multi-pane layout; with a single pane, no fragments are
        // added.
        if(mainActivity.findViewById(R.id.content_frame2) != null && mainActivity.findViewById(R.id.content_frame3) != null) {
            EventCategoriesFragment eventcategoriesfragment = new EventCategoriesFragment();
            ThirdSectionFragment thirdSectionFragment = new ThirdSectionFragment();
            FragmentTransaction fragmenttransaction = mainActivity.getSupportFragmentManager().beginTransaction();
            fragmenttransaction.setCustomAnimations(R.anim.enter, R.anim.exit);
            fragmenttransaction.add(R.id.content_frame2, eventcategoriesfragment);
            fragmenttransaction.add(R.id.content_frame3, thirdSectionFragment);
            fragmenttransaction.commit();
        }
        // Removing itself keeps later layout passes from adding the fragments again.
        ViewTreeObserver viewtreeobserver = layout.getViewTreeObserver();
        // The removal method was renamed in API 16; the old name is used below that.
        if(android.os.Build.VERSION.SDK_INT >= 16)
            viewtreeobserver.removeOnGlobalLayoutListener(this);
        else
            viewtreeobserver.removeGlobalOnLayoutListener(this);
    }
}
