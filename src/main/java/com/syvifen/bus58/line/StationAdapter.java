/*
 * Shows each station of one bus line as a numbered row, reusing recycled rows through a view
 * holder kept in each row's tag.
 */
package com.syvifen.bus58.line;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.syvifen.bus58.R;

import java.util.List;

/**
 * The stations of one bus line, in order.
 */
class StationAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * Read once at construction; getCount, getItem and getView all use this same list.
	 */
	private final List stations;

	StationAdapter(Context context, BusLineItem busLineItem) {
		this.context = context;
		this.stations = busLineItem.getBusStations();
	}

	@Override
	public int getCount() {
		return stations.size();
	}

	@Override
	public Object getItem(int position) {
		return stations.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are simply positions, so an id names the same station only while the list stays
		// unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StationViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_station, null);
			// The holder is built from this adapter and the new row and stored as the row's tag,
			// so a recycled row reuses it.
			holder = new StationViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (StationViewHolder) convertView.getTag();
		}
		// Numbering is 1-based: the station at position 0, named X, shows as "1. X".
		holder.stationNameView.setText((position + 1) + ". "
				+ ((BusStationItem) stations.get(position)).getBusStationName());
		return convertView;
	}
}
