package com.syvifen.bus58.poisearch;

import android.widget.ArrayAdapter;

import com.amap.api.services.help.Inputtips.InputtipsListener;
import com.amap.api.services.help.Tip;
import com.syvifen.bus58.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows input tip names in the activity's list view. Each successful callback builds a new adapter
 * and replaces the old list entirely.
 */
class PoiTipsAdapterListener implements InputtipsListener {
	final SearchQueryListener helper;

	PoiTipsAdapterListener(SearchQueryListener paramSearchQueryListener) {
		this.helper = paramSearchQueryListener;
	}

	@Override
	public void onGetInputtips(List paramList, int rCode) {
		// A non-zero rCode leaves the current adapter and list unchanged.
		if (rCode == 0) {
			ArrayList localArrayList = new ArrayList();
			for (int i = 0; i < paramList.size(); i++) {
				String str = ((Tip) paramList.get(i)).getName();
				localArrayList.add(str);
			}
			this.helper.activity.adapter = new ArrayAdapter(
					this.helper.activity.getApplicationContext(), R.layout.route_inputs,
					localArrayList);
			this.helper.activity.listView.setAdapter(this.helper.activity.adapter);

			this.helper.activity.adapter.notifyDataSetChanged();
		}
	}
}
