/*
 * Holds the three text views of one transfer-plan row, filled once by TransferPlanAdapter.
 */
package com.syvifen.bus58.route;

import android.widget.TextView;

class PlanViewHolder {
	final TransferPlanAdapter adapter;

	PlanViewHolder(TransferPlanAdapter planAdapter) {
		adapter = planAdapter;
	}

	TextView countText;
	TextView lineText;
	TextView detailText;
}
