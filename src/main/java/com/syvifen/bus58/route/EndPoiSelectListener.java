/*
 * Handles the choice of a destination from the POI dialog: it stores the point on the fragment and
 * in the shared MapState, shows its title, then starts the route search.
 */
package com.syvifen.bus58.route;

import com.amap.api.services.core.PoiItem;
import com.syvifen.bus58.utils.MapState;

class EndPoiSelectListener implements PoiSelectListener{
    final QueryRouteFragment fragment;

    EndPoiSelectListener(QueryRouteFragment queryRouteFragment){
        fragment = queryRouteFragment;
    }

	@Override
	public void onPoiSelected(RouteSearchPoiDialog dialog, PoiItem poi) {
		fragment.endPoint = poi.getLatLonPoint();
		MapState.endPoint = poi.getLatLonPoint();
		fragment.endText = poi.getTitle();
        fragment.goalEdit.setText(fragment.endText);
		// The start point is read from MapState, so the search uses whichever start point was last
		// stored there.
		fragment.calculateRoute(MapState.startPoint, MapState.endPoint);
	}

}
