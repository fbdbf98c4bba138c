/*
 * Shows the details of one bus transfer plan. readIntent takes the path from MapState.busPath only
 * when the intent's "from" extra is "RouteTransferPlanActivity". populate then fills the summary
 * views and builds one text line per walking or riding segment for the list. The map menu item
 * puts the path back into MapState and opens MapViewActivity with action "busPath".
 */
package com.syvifen.bus58.route;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteBusWalkItem;
import com.amap.api.services.route.WalkStep;
import com.syvifen.bus58.R;
import com.syvifen.bus58.fragment.BaseSherlockFragmentActivity;
import com.syvifen.bus58.map.MapViewActivity;
import com.syvifen.bus58.utils.FormatUtils;
import com.syvifen.bus58.utils.MapState;

import java.util.ArrayList;
import java.util.List;

public class RouteTransferPlanDetailActivity extends
		BaseSherlockFragmentActivity implements View.OnClickListener {

	private ListView stepList;
	private TextView busDistanceView;
	private TextView walkDistanceView;
	private TextView totalDistanceView;
	private TextView busPriceView;
	private TextView totalTimeView;

	private BusPath busPath;
	private List<String> stepDescriptions;

	private void initActionBar() {
		getSupportActionBar().setTitle("方案详情");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	private void populate() {
		// Created before the null check, so the list is never null even when no path was read;
		// without a path the summary views keep their layout text and no adapter is set.
		stepDescriptions = new ArrayList<String>();
		if (busPath == null)
			return;
		busDistanceView.setText("公交行驶距离:"
				+ FormatUtils.formatDistance(busPath.getBusDistance()));
		walkDistanceView.setText("步行距离:"
				+ FormatUtils.formatDistance(busPath.getWalkDistance()));
		totalDistanceView.setText("总距离:"
				+ FormatUtils.formatDistance(busPath.getDistance()));
		busPriceView.setText("公交换乘费用:" + busPath.getCost() + "元");
		totalTimeView.setText("换乘需要总时间:"
				+ FormatUtils.formatDuration(busPath.getDuration()));

		// Steps are read in order, and each adds a walking line, then a riding line, when those
		// parts exist; for example, a step walking 120 m and 80 m and then riding one line adds
		// two lines, the first showing the formatted 200 m.
		for (BusStep busStep : busPath.getSteps()) {
			RouteBusWalkItem walkItem = busStep.getWalk();
			if (walkItem != null) {
				List<WalkStep> walkSteps = walkItem.getSteps();
				float distance = 0.0F;
				for (WalkStep walkStep : walkSteps) {
					distance += walkStep.getDistance();
				}
				// The road name comes from the first walk step, so a walk part is expected to hold
				// at least one step.
				String road = walkSteps.get(0).getRoad();
				stepDescriptions.add(road + " 步行" + FormatUtils.formatDistance(distance));
			}

			RouteBusLineItem busLine = busStep.getBusLine();
			if (busLine == null)
				continue;
			String arrivalStationName = busLine
					.getArrivalBusStation().getBusStationName();
			String departureStationName = busLine
					.getDepartureBusStation().getBusStationName();
			// The stop count shown is one more than getPassStationNum; for example, 3 gives 4.
			int passCount = busLine
					.getPassStationNum() + 1;
			float duration = busLine.getDuration();
			String busLineName = busLine.getBusLineName();
			stepDescriptions.add(departureStationName + ",乘坐" + busLineName + ",经过" + passCount
					+ "站后到达" + arrivalStationName + "下车,预计行驶"
					+ FormatUtils.formatDuration(duration));
		}

		if (busPath != null) {
			TransferDetailAdapter adapter = new TransferDetailAdapter(this,
					stepDescriptions);
			stepList.setAdapter(adapter);
		}
	}

	private void readIntent() {
		Intent intent = getIntent();
		// Expects the intent to carry extras, since getExtras returns null otherwise.
		Bundle bundle = intent.getExtras();
		if ("RouteTransferPlanActivity".equals(bundle.getString("from"))) {
			busPath = MapState.busPath;
		}
	}

	private void initViews() {
		busDistanceView = (TextView) findViewById(R.id.tvBusDistance);
		walkDistanceView = (TextView) findViewById(R.id.tvWalkDistance);
		totalDistanceView = (TextView) findViewById(R.id.tvTotalDistance);
		busPriceView = (TextView) findViewById(R.id.tvBusPrice);
		totalTimeView = (TextView) findViewById(R.id.tvTotalTime);
		stepList = (ListView) findViewById(R.id.list);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_bus_transfer_plan_detail);
		initActionBar();
		// readIntent and initViews must both run before populate, which reads busPath and writes
		// to the views.
		readIntent();
		initViews();
		populate();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuItem mapItem = menu.add("地图");
		mapItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM
				| MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		}
		if ("地图".equals(item.getTitle().toString())) {
			// The path travels through MapState; the intent carries only the action.
			MapState.busPath = busPath;
			Intent intent = new Intent(this, MapViewActivity.class);
			intent.setAction("busPath");
			startActivity(intent);
		}
		return super.onOptionsItemSelected(item);
	}
}
