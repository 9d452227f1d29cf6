/*
 * Shows the home screen. It inflates fragment_home and, once the activity exists, fills two text
 * views with string resources rendered from HTML markup.
 */
package com.galdenix.quark;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class HomeFragment extends Fragment {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The views are looked up through the activity, not the fragment's own view. This works
		// because by onActivityCreated the inflated fragment view is attached to the activity's
		// hierarchy.
		TextView tv1 = (TextView) getActivity().findViewById(R.id.tv_home1);
		TextView tv2 = (TextView) getActivity().findViewById(R.id.tv_home2);
		String str1 = getResources().getString(R.string.quark_info), str2 = getResources()
				.getString(R.string.quark_info2);
		tv1.setText(Html.fromHtml(str1));
		tv2.setText(Html.fromHtml(str2));
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		return inflater.inflate(R.layout.fragment_home, container, false);
	}

}
