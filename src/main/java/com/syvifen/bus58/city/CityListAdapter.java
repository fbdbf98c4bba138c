/*
 * Feeds CitySelectActivity's two-level city list to an ExpandableListView. Groups come from the
 * activity's provinces list, and children come from cityMap under the same group index, so both
 * must be filled before the list asks for rows. The group arrow follows the groupExpanded flags
 * kept by the expand and collapse listeners. Rows reuse convertView when it is given and otherwise
 * inflate a layout.
 */
package com.syvifen.bus58.city;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvifen.bus58.R;

class CityListAdapter extends BaseExpandableListAdapter {
	final CitySelectActivity citySelectActivity;

	CityListAdapter(CitySelectActivity csa) {
		citySelectActivity = csa;
	}

	/**
	 * Returns the city name string rather than the OfflineMapCity, matching the text the child row
	 * shows.
	 */
	public Object getChild(int groupPosition, int childPosition) {
		return citySelectActivity.cityMap.get(groupPosition)
				.get(childPosition).getCity();
	}

	/**
	 * Ids are the positions themselves; for example, child 3 of any group has id 3.
	 */
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup viewGroup) {
		View view;
		if (convertView == null) {
			view = RelativeLayout.inflate(citySelectActivity.getBaseContext(),
					R.layout.cityname_child, null);
		} else {
			view = convertView;
		}

		// A new holder is built on every call rather than stored on the view, so the city_name
		// lookup runs each time.
		CityViewHolder cityViewHolder = new CityViewHolder(this, view);
		cityViewHolder.name
				.setText(citySelectActivity.cityMap
						.get(groupPosition).get(childPosition)
						.getCity());
		return view;
	}

	public int getChildrenCount(int groupPosition) {
		// Throws NullPointerException if cityMap has no key for the group; initView puts a key for
		// every group index.
		return citySelectActivity.cityMap.get(groupPosition).size();
	}

	public Object getGroup(int groupPosition) {
		return citySelectActivity.provinces.get(groupPosition).getProvinceName();
	}

	public int getGroupCount() {
		return citySelectActivity.provinces.size();
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		View view;
		if (convertView == null) {
			view = RelativeLayout.inflate(citySelectActivity.getBaseContext(),
					R.layout.offlinemap_group, null);
		} else {
			view = convertView;
		}

		TextView groupText = (TextView) view.findViewById(R.id.group_text);
		ImageView groupImage = (ImageView) view.findViewById(R.id.group_image);
		groupText.setText(citySelectActivity.provinces.get(groupPosition)
				.getProvinceName());
		// groupExpanded must have an entry for every group, which initView ensures by sizing it
		// after inserting the header group.
		if (citySelectActivity.groupExpanded[groupPosition]) {
			groupImage.setImageDrawable(citySelectActivity.getResources()
					.getDrawable(R.drawable.downarrow));
			return view;
		} else {
			groupImage.setImageDrawable(citySelectActivity.getResources()
					.getDrawable(R.drawable.rightarrow));
			return view;
		}
	}

	public boolean hasStableIds() {
		return true;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
