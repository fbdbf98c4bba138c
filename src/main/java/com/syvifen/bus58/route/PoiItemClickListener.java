/*
 * Turns a tap on a POI list row into a selection: it closes the dialog and passes the tapped POI
 * to the dialog's select listener.
 */
package com.syvifen.bus58.route;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.amap.api.services.core.PoiItem;

class PoiItemClickListener implements OnItemClickListener{
    final RouteSearchPoiDialog dialog;

    PoiItemClickListener(RouteSearchPoiDialog poiDialog){
        this.dialog = poiDialog;
    }
	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		dialog.dismiss();		
		// The position indexes dialog.pois directly, so the list must show the POIs in that same
		// order.
		PoiItem poiItem=(PoiItem) dialog.pois.get(position);
		dialog.selectListener.onPoiSelected(dialog, poiItem);
	}
}
