/*
 * Callback for a line picked in the list dialog; it receives both the dialog and the chosen line
 * item.
 */
package com.syvifen.bus58.line;

import com.amap.api.services.busline.BusLineItem;

interface OnBusLineSelectedListener {
	public void onLineSelected(BusLineListDialog dialog, BusLineItem item);
}
