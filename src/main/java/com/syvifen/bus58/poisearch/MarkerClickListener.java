/*
 * Turns a click into a start or end choice: by the activity's action it copies the point and
 * marker into shared MapState, sets result 0 or 1, then finishes the activity.
 */
package com.syvifen.bus58.poisearch;

import android.view.View;

import com.amap.api.maps.model.Marker;
import com.syvifen.bus58.utils.GeoUtils;
import com.syvifen.bus58.utils.MapState;

class MarkerClickListener implements View.OnClickListener {
	final PoiKeywordSearchActivity activity;
	private final Marker marker;

	MarkerClickListener(PoiKeywordSearchActivity activity, Marker marker) {
		this.activity = activity;
		this.marker = marker;
	}

	@Override
	public void onClick(View view) {
		// With no action, or an action other than the two below, only finish runs.
		if (this.activity.action != null) {

			if ("startImagePoint".equals(this.activity.action)) {
				// A null point leaves MapState.startPoint at its earlier value, but the marker is
				// still stored.
				if (this.activity.startPoint != null)
					MapState.startPoint = GeoUtils
					.toLatLonPoint(this.activity.startPoint);
				MapState.startMarker = this.marker;
				this.activity.setResult(0); // 结果码0：已选定起点
			} else if ("endImagePoint".equals(this.activity.action)) {
				if (this.activity.endPoint != null)
					MapState.endPoint = GeoUtils
					.toLatLonPoint(this.activity.endPoint);
				MapState.endMarker = this.marker;
				this.activity.setResult(1); // 结果码1：已选定终点
			}
		}
		this.activity.finish(); // 使该Activity结束，以返回结果
	}
}
