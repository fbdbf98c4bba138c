/*
 * Shows the steps of one transfer plan as a list, each row holding the step text and an icon
 * picked from its wording. Rows are recycled through a DetailViewHolder kept in the view's tag.
 */
package com.syvifen.bus58.route;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.syvifen.bus58.R;

import java.util.List;

class TransferDetailAdapter extends BaseAdapter {
	final RouteTransferPlanDetailActivity activity;

	public TransferDetailAdapter(
			RouteTransferPlanDetailActivity transferPlanDetailActivity,
			List stepList) {
		activity = transferPlanDetailActivity;
		steps = stepList;
	}

	/**
	 * A raw list whose elements are cast to String in getView; its size is the row count.
	 */
	private List steps;

	@Override
	public int getCount() {
		return steps.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DetailViewHolder holder;
		if (convertView == null) {
			convertView = RelativeLayout.inflate(activity,
					R.layout.item_bus_transfer_plan_detail, null);
			holder = new DetailViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {

			holder = (DetailViewHolder) convertView.getTag();
		}
		String detailStep = (String) steps.get(position);
		// A step whose text contains the walking word gets the walking icon, and every other step
		// gets the bus icon.
		if (detailStep.contains("步行")) {
			holder.icon.setBackgroundResource(R.drawable.manwalk);
		} else {
			holder.icon.setBackgroundResource(R.drawable.bus);
		}
		holder.lineText.setText(detailStep);

		return convertView;
	}
}
