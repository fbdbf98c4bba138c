/*
 * Lists the bus transfer plans of a route result. When started with action "busRouteSearch", it
 * takes the result from MapState.busRouteResult and the start and end names from the intent's
 * "data" map. Tapping a plan stores its path in MapState.busPath and opens the detail screen,
 * whose "from" check matches this class's simple name; the map menu item hands the result to
 * MapViewActivity through MapState. Leaving the screen clears the shared start and end points.
 */
package com.syvifen.bus58.route;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.amap.api.services.route.BusRouteResult;
import com.syvifen.bus58.R;
import com.syvifen.bus58.fragment.BaseSherlockFragmentActivity;
import com.syvifen.bus58.map.MapViewActivity;
import com.syvifen.bus58.utils.MapState;

import java.util.HashMap;

public class RouteTransferPlanActivity extends BaseSherlockFragmentActivity
		implements AdapterView.OnItemClickListener {

	private String startStr;
	private String endStr;
	private BusRouteResult routeResult;
	private ListView listView;
	private TextView startPointView;
	private TextView endPointView;
	private TransferPlanAdapter adapter;

	private void initActionBar() {
		getSupportActionBar().setTitle("方案结果");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	/**
	 * Same packing as the query fragment's helper: a "data" map plus this class's simple name
	 * under "from", with request code 0.
	 */
	private void startNextActivity(Class clazz, HashMap data, String action) {
		Intent intent = new Intent(this, clazz);
		Bundle bundle = new Bundle();
		bundle.putSerializable("data", data);
		bundle.putString("from", getClass().getSimpleName());
		intent.putExtras(bundle);
		intent.setAction(action);
		startActivityForResult(intent, 0);
	}

	private void readIntent() {
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// For any other action the fields stay null.
		if ("busRouteSearch".equals(getIntent().getAction())) {
			HashMap data = (HashMap) bundle.getSerializable("data");
			routeResult = MapState.busRouteResult;
			startStr = ((String) data.get("strStart"));
			endStr = ((String) data.get("strEnd"));
		}
	}

	private void initViews() {
		startPointView = (TextView) findViewById(R.id.tvStartPoint);
		endPointView = (TextView) findViewById(R.id.tvEndPoint);
		listView = (ListView) findViewById(R.id.listView);
	}

	private void setListeners() {
		listView.setOnItemClickListener(this);
	}

	private void populate() {
		startPointView.setText("从：" + startStr);
		endPointView.setText("到：" + endStr);
		adapter = new TransferPlanAdapter(this, routeResult);
		listView.setAdapter(adapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_bus_transfer_plan);
		initActionBar();
		initViews();
		// readIntent must run before populate, which builds the adapter from routeResult.
		readIntent();
		populate();
		setListeners();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuItem mapItem = menu.add("地图");
		mapItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM
				| MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Once this screen is gone, MapState holds no start or end point.
		MapState.startPoint = null;
		MapState.endPoint = null;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		MapState.busPath = adapter.getPath(position);
		startNextActivity(RouteTransferPlanDetailActivity.class, null,
				"transferPlan");
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		}
		// The map item is added by title only, so it is recognised by its title; the home and map
		// checks are separate.
		if ("地图".equals(item.getTitle().toString())) {
			MapState.busRouteResult = routeResult;
			startNextActivity(MapViewActivity.class, null, "busRouteResult");
		}
		return super.onOptionsItemSelected(item);
	}
}
