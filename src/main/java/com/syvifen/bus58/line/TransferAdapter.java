/*
 * Lists bus lines, each row showing the line name over its originating and terminal station names,
 * with row views recycled through a holder kept in the row's tag.
 */
package com.syvifen.bus58.line;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.busline.BusLineItem;
import com.syvifen.bus58.R;

import java.util.List;

/**
 * Rows of the line search dialog: the line's name over its first and last stations.
 */
class TransferAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * Kept as given; every element is cast to BusLineItem in getView, so an element of any other
	 * type throws a ClassCastException there.
	 */
	private final List busLines;

	TransferAdapter(Context context, List busLineItems) {
		this.context = context;
		this.busLines = busLineItems;
	}

	@Override
	public int getCount() {
		return busLines.size();
	}

	@Override
	public Object getItem(int position) {
		return busLines.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LineViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_busline, null);
			// The two text views are looked up once, when a row is first inflated; recycled rows
			// reuse the holder's references.
			holder = new LineViewHolder(this);
			holder.titleView = (TextView) convertView.findViewById(R.id.tvLineTitle);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.tvLineSubtitle);
			convertView.setTag(holder);
		} else {
			holder = (LineViewHolder) convertView.getTag();
		}
		BusLineItem item = (BusLineItem) busLines.get(position);
		holder.titleView.setText(item.getBusLineName());
		// The subtitle joins the two end stations with a spaced dash, e.g. "A - B".
		holder.subtitleView.setText(item.getOriginatingStation() + " - " + item.getTerminalStation());
		return convertView;
	}
}
