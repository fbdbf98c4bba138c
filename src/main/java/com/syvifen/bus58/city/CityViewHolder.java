/*
 * Holds the city_name TextView found in a child row, plus the adapter that created the holder.
 */
package com.syvifen.bus58.city;

import android.view.View;
import android.widget.TextView;

import com.syvifen.bus58.R;

class CityViewHolder {
	final CityListAdapter adapter;
	TextView name;

	public CityViewHolder(CityListAdapter cla, View view) {
		adapter = cla;
		name = (TextView) view.findViewById(R.id.city_name);
	}
}
