/*
 * Handles a tap on a row of the line list dialog by passing the tapped line to the dialog's
 * selection listener and then closing the dialog.
 */
package com.syvifen.bus58.line;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.amap.api.services.busline.BusLineItem;

/**
 * Listview中的监听类
 *
 */
class BusLineItemClickListener implements OnItemClickListener {
	final BusLineListDialog		dialog;

	BusLineItemClickListener(BusLineListDialog lineDialog) {
		dialog = lineDialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position indexes busLines, the same list given to the dialog's adapter, so row n maps to
		// item n; selectListener must be set before any tap.
		this.dialog.selectListener.onLineSelected(this.dialog, (BusLineItem) dialog.busLines.get(position));
		this.dialog.dismiss();
	}
}
