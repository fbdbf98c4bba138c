/*
 * Receives input-tip results and, on code 0, shows each tip's name in the activity's list view,
 * reaching the activity through the helper's activity field.
 */
package com.syvifen.bus58.poisearch;

import android.widget.ArrayAdapter;

import com.amap.api.services.help.Inputtips.InputtipsListener;
import com.amap.api.services.help.Tip;
import com.syvifen.bus58.R;

import java.util.ArrayList;
import java.util.List;

class PoiTipsAdapterListener implements InputtipsListener {
	final SearchQueryListener helper;

	PoiTipsAdapterListener(SearchQueryListener searchQueryListener) {
		this.helper = searchQueryListener;
	}

	@Override
	public void onGetInputtips(List tips, int rCode) {
		if (rCode == 0) {
			ArrayList names = new ArrayList();
			for (int i = 0; i < tips.size(); i++) {
				names.add(((Tip) tips.get(i)).getName());
			}
			// A fresh adapter replaces the old one on every successful callback and is kept on the
			// activity; a non-zero code leaves the previous list shown.
			this.helper.activity.adapter = new ArrayAdapter(
					this.helper.activity.getApplicationContext(), R.layout.route_inputs,
					names);
			this.helper.activity.listView.setAdapter(this.helper.activity.adapter);

			this.helper.activity.adapter.notifyDataSetChanged();
		}
	}
}
