/*
 * Handles taps on a row in CitySelectActivity. It records the tapped group and child on the
 * activity; for a city row it stores the name in AppConfig.city and closes the picker.
 */
package com.syvifen.bus58.city;

import android.view.View;
import android.widget.ExpandableListView;

import com.syvifen.bus58.utils.AppConfig;

class CityChildClickListener implements ExpandableListView.OnChildClickListener {
	final CitySelectActivity citySelectActivity;

	CityChildClickListener(CitySelectActivity csa) {
		citySelectActivity = csa;
	}

	public boolean onChildClick(ExpandableListView expandableListView,
			View view, int groupPosition, int childPosition, long id) {
		String ct;
		citySelectActivity.selectedGroup = groupPosition;
		citySelectActivity.selectedChild = childPosition;
		// Group 0 holds the single-city provinces, so any child there is a city. In other groups
		// child 0 is the province itself, which only prints its name and leaves the picker open.
		if (groupPosition == 0) {
			// 直辖市
			ct = citySelectActivity.cityMap.get(groupPosition).get(childPosition)
					.getCity();
			AppConfig.city = ct;
			citySelectActivity.finish();
		} else if (childPosition == 0) {
			// 省级市
			String pi = citySelectActivity.provinces.get(groupPosition)
					.getProvinceName();
			System.out.println(pi);
		} else if (childPosition > 0) {
			// 其他市
			ct = citySelectActivity.cityMap.get(groupPosition).get(childPosition)
					.getCity();
			AppConfig.city = ct;
			citySelectActivity.finish();
		}
		return false;
	}
}
