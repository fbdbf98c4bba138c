/*
 * Fragment for the "更多" tab; it inflates R.layout.fragment_more and keeps a reference to its host
 * activity.
 */
package com.syvifen.bus58.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragment;
import com.syvifen.bus58.R;

public class MoreFragment extends SherlockFragment {
	
	private HomeActivity homeActivity;

	private void initViews() {
	}

	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast requires the host to be a HomeActivity; attaching this fragment to any other
		// activity throws ClassCastException.
		homeActivity = (HomeActivity) activity;
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View curView = inflater.inflate(R.layout.fragment_more,
				container, false);
		initViews();
		return curView;
	}

}
