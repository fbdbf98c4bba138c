/*
 * Receives input-tip results and, on code 0, offers each tip's name as suggestions in the
 * activity's keyword view; other codes change nothing.
 */
package com.syvifen.bus58.poisearch;

import android.widget.ArrayAdapter;

import com.amap.api.services.help.Inputtips.InputtipsListener;
import com.amap.api.services.help.Tip;
import com.syvifen.bus58.R;

import java.util.ArrayList;
import java.util.List;

class PoiTipsListener implements InputtipsListener
{
	PoiTipsListener(PoiKeywordSearchActivity activity)
	{
		this.activity = activity;
	}

	final PoiKeywordSearchActivity activity;

	@Override
	public void onGetInputtips(List tips, int rCode) {
		if (rCode == 0) {
			ArrayList names = new ArrayList();
			for (int i = 0; i < tips.size(); i++) {
				names.add(((Tip) tips.get(i)).getName());
			}
			// Unlike the list variant, this adapter is not stored on the activity; it is kept only
			// in this local and in the keyword view.
			ArrayAdapter tipAdapter = new ArrayAdapter(
					this.activity.getApplicationContext(),
					R.layout.route_inputs, names);
			this.activity.keywordView.setAdapter(tipAdapter);
			tipAdapter.notifyDataSetChanged();
		}
	}
}
