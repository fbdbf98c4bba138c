/*
 * Caches the station-name text view of one row, looked up once when the holder is built from the
 * row view.
 */
package com.syvifen.bus58.station;

import android.view.View;
import android.widget.TextView;

import com.syvifen.bus58.R;

class StationViewHolder {
    final StationLinesAdapter adapter;

    public StationViewHolder(StationLinesAdapter stationLinesAdapter, View view) {
        this.adapter = stationLinesAdapter;
        nameText = (TextView) view.findViewById(R.id.tvStationName);
    }

    TextView nameText;
}
