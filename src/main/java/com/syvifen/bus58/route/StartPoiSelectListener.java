/*
 * Handles the choice of a start point from the POI dialog: it stores the point on the fragment and
 * in MapState, shows its title, then moves on to the destination search.
 */
package com.syvifen.bus58.route;

import com.amap.api.services.core.PoiItem;
import com.syvifen.bus58.utils.MapState;

class StartPoiSelectListener implements PoiSelectListener{
    final QueryRouteFragment fragment;

    StartPoiSelectListener(QueryRouteFragment queryRouteFragment){
        fragment = queryRouteFragment;
    }

	@Override
	public void onPoiSelected(RouteSearchPoiDialog dialog, PoiItem poiItem) {
		fragment.startPoint = poiItem.getLatLonPoint();
		MapState.startPoint = poiItem.getLatLonPoint();
		fragment.startText = poiItem.getTitle();
        fragment.startEdit.setText(fragment.startText);
        fragment.searchEnd();
	}

}
