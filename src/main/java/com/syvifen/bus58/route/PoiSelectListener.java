/*
 * Callback that receives the POI picked in a RouteSearchPoiDialog, together with that dialog.
 */
package com.syvifen.bus58.route;

import com.amap.api.services.core.PoiItem;

public interface PoiSelectListener {
	void onPoiSelected(RouteSearchPoiDialog dialog, PoiItem poiItem);
}
