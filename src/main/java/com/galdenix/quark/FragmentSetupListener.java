/*
 * Runs once after the first layout pass of a LinearLayout. It records the layout's bottom edge in
 * MainActivity's static layoutBottom. When the activity's layout also contains the two extra
 * content frames, it fills them with the categories and third-section fragments. It then
 * unregisters itself, so later layout passes neither overwrite the value nor add the fragments
 * again.
 */
package com.galdenix.quark;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

class FragmentSetupListener implements ViewTreeObserver.OnGlobalLayoutListener  {
    final MainActivity mainActivity;
    private final LinearLayout layout;

    FragmentSetupListener(MainActivity mainActivity, LinearLayout layout) {
        this.mainActivity = mainActivity;
        this.layout = layout;
    }

    @SuppressLint({
        "NewApi"
    })
    public void onGlobalLayout() {
        // getBottom is only meaningful after layout, which is why this is read inside a
        // global-layout callback rather than at creation.
        MainActivity.layoutBottom = layout.getBottom();
        // Both frames must exist. If either is missing, no fragments are added and only the bottom
        // value is recorded.
        if(mainActivity.findViewById(R.id.content_frame2) != null && mainActivity.findViewById(R.id.content_frame3) != null) {
            EventCategoriesFragment eventCategoriesFragment = new EventCategoriesFragment();
            ThirdSectionFragment thirdSectionFragment = new ThirdSectionFragment();
            FragmentTransaction transaction = mainActivity.getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.enter, R.anim.exit);
            transaction.add(R.id.content_frame2, eventCategoriesFragment);
            transaction.add(R.id.content_frame3, thirdSectionFragment);
            transaction.commit();
        }
        // removeOnGlobalLayoutListener exists from API 16 (Jelly Bean). Older versions need the
        // deprecated removeGlobalOnLayoutListener, and the NewApi suppression covers the newer
        // call.
        ViewTreeObserver observer = layout.getViewTreeObserver();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            observer.removeOnGlobalLayoutListener(this);
        else
            observer.removeGlobalOnLayoutListener(this);
    }
}
