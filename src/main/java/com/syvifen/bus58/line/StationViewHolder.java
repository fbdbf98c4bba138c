/*
 * Caches the station name view of one station list row, found by id once when the holder is built,
 * together with the adapter that created it.
 */
package com.syvifen.bus58.line;

import android.view.View;
import android.widget.TextView;

import com.syvifen.bus58.R;

/**
 * itemView的视图实例化类
 *
 */
class StationViewHolder {
	TextView   						stationNameView;
	final StationAdapter				adapter;
	public StationViewHolder(StationAdapter busStationAdapter, View item) {
		adapter = busStationAdapter;
		stationNameView=(TextView) item.findViewById(R.id.tvStationName);
	}
}
