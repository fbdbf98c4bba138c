/*
 * Sets the expanded group's flag in CitySelectActivity.groupExpanded, which CityListAdapter reads
 * to draw a down arrow.
 */
package com.syvifen.bus58.city;

import android.widget.ExpandableListView;

class CityGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
	final CitySelectActivity citySelectActivity;

	CityGroupExpandListener(CitySelectActivity csa) {
		citySelectActivity = csa;
	}

	public void onGroupExpand(int groupPosition) {
		citySelectActivity.groupExpanded[groupPosition] = true;
	}
}
