/*
 * Holds the title and subtitle views of one result list row, together with the adapter that
 * created it.
 */
package com.syvifen.bus58.line;

import android.widget.TextView;

class LineViewHolder {
	public TextView   					titleView;
	public TextView						subtitleView;
	final TransferAdapter		adapter;
	LineViewHolder(TransferAdapter busLineAdapter) {
		adapter = busLineAdapter;
	}
}
