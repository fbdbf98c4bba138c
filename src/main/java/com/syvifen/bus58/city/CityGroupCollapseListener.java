/*
 * Clears the collapsed group's flag in CitySelectActivity.groupExpanded, which CityListAdapter
 * reads to draw a right arrow.
 */
package com.syvifen.bus58.city;

import android.widget.ExpandableListView;

class CityGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
	final CitySelectActivity citySelectActivity;

	CityGroupCollapseListener(CitySelectActivity csa) {
		citySelectActivity = csa;
	}

	public void onGroupCollapse(int groupPosition) {
		citySelectActivity.groupExpanded[groupPosition] = false;
	}
}
