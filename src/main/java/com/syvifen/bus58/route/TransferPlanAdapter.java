/*
 * Shows each path of a bus route result as one row: a plan number, the chain of bus lines with
 * their names highlighted, and a summary of time, distance and stops. The figures are recomputed
 * from the path's steps each time a row is bound. Views are cached in a PlanViewHolder stored in
 * the row tag.
 */
package com.syvifen.bus58.route;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteBusWalkItem;
import com.syvifen.bus58.R;
import com.syvifen.bus58.utils.FormatUtils;

import java.util.List;

/*
 * 搜索结果adapter
 */
class TransferPlanAdapter extends BaseAdapter {
	final RouteTransferPlanActivity activity;

	public TransferPlanAdapter(RouteTransferPlanActivity transferPlanActivity,
			BusRouteResult busRouteResult) {
		activity = transferPlanActivity;
		routeResult = busRouteResult;
	}

	/**
	 * Its getPaths() list backs every method here, and positions index that list directly.
	 */
	private BusRouteResult routeResult;

	public BusPath getPath(int position) {
		return routeResult.getPaths().get(position);
	}

	@Override
	public int getCount() {
		return routeResult.getPaths().size();
	}

	@Override
	public Object getItem(int position) {
		return getPath(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PlanViewHolder holder;
		// A recycled view is reused only if it is a RelativeLayout; anything else is replaced by a
		// freshly inflated row, whose tag then holds the new holder.
		if (convertView == null || !(convertView instanceof RelativeLayout)) {

			convertView = View.inflate(activity,
					R.layout.item_bus_transfer_plan, null);
			holder = new PlanViewHolder(this);

			holder.countText = (TextView) convertView
					.findViewById(R.id.tvBusPlanCount);
			holder.lineText = (TextView) convertView
					.findViewById(R.id.tvBusLinePlan);
			holder.detailText = (TextView) convertView
					.findViewById(R.id.tvBusTimeDistanceStation);
			convertView.setTag(holder);
		} else {
			holder = (PlanViewHolder) convertView.getTag();
		}

		BusPath busPath = routeResult.getPaths().get(position);
		List<BusStep> steps = busPath.getSteps();
		// The total distance is bus plus walking distance, so 3200 and 450 give 3650 for
		// formatting.
		float distance = busPath.getBusDistance();
		float walkDistance = busPath.getWalkDistance();
		// Duration adds both the bus and the walk durations of every step, while count adds only
		// the stations passed on buses.
		int duration = 0;
		StringBuffer buffer = new StringBuffer();
		int count = 0;
		for (BusStep step : steps) {
			RouteBusLineItem busItem = step.getBusLine();
			if (busItem != null) {
				StringBuilder buslineName = new StringBuilder(
						busItem.getBusLineName());
				// The text before the first "(" is colored green, e.g. "5路(A-B)" gives a green
				// "5路" followed by "(A-B)". A name without "(" is colored whole.
				int nameEnd = buslineName.indexOf("(");
				if (nameEnd < 0)
					nameEnd = buslineName.length();
				String currentLineLabel = "<font color='#00cc99'>"
						+ buslineName.substring(0, nameEnd)
						+ "</font>"
						+ buslineName.substring(nameEnd,
								buslineName.length());
				duration += busItem.getDuration();
				count += busItem.getPassStationNum();
				// Each label ends with " > ", and the last three characters are cut off below. A path
				// without a bus step (walking only) leaves the text empty.
				buffer.append(currentLineLabel + " > ");
			}
			RouteBusWalkItem walkItem = step.getWalk();
			if (walkItem != null) {
				duration += walkItem.getDuration();
			}
		}
		Spanned lineText = Html.fromHtml(buffer.substring(0,
				Math.max(0, buffer.length() - 3)));
		holder.lineText.setText(lineText);
		// Plans are numbered from 1, so position 0 shows 方案1.
		holder.countText.setText("方案" + (position + 1) + ".");
		holder.detailText.setText("约"
				+ FormatUtils.formatDuration(duration) + " | "
				+ FormatUtils.formatDistance(distance + walkDistance) + " | "
				+ count + "站");
		return convertView;
	}
}
