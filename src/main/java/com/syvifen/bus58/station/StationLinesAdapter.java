/*
 * Adapts the bus lines of one station for a ListView, showing each line's name in a recycled
 * item_station row.
 */
package com.syvifen.bus58.station;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.syvifen.bus58.R;

import java.util.List;

/**
 * The bus lines that stop at one station.
 */
class StationLinesAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * A raw List taken from the station item; getView casts each element to BusLineItem.
	 */
	private final List lines;

	StationLinesAdapter(Context context, BusStationItem station) {
		this.context = context;
		this.lines = station.getBusLineItems();
	}

	@Override
	public int getCount() {
		return lines.size();
	}

	@Override
	public Object getItem(int position) {
		return lines.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids hold only while the list is unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StationViewHolder holder;
		// A row is inflated only when the ListView offers none to reuse; its StationViewHolder
		// rides in the view's tag, and a reused row gets it back from there.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_station, null);
			holder = new StationViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (StationViewHolder) convertView.getTag();
		}
		// An element that is not a BusLineItem makes this cast throw ClassCastException.
		holder.nameText.setText(((BusLineItem) lines.get(position)).getBusLineName());
		return convertView;
	}
}
