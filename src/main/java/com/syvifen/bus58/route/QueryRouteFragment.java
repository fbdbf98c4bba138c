/*
 * Drives the route-query screen: tab buttons set travelMode (1 transit, 2 driving, 3 walking), and
 * the search button checks the two trimmed texts and runs searchStart, then searchEnd, then
 * calculateRoute. Each end is either a point already picked on the map, signalled by placeholder
 * text plus a non-null startPoint or endPoint, or a keyword POI search whose results open a
 * RouteSearchPoiDialog with a start or end select listener. Route results go to a
 * QueryRouteSearchListener built with this fragment. onAttach must run before onCreateView, since
 * RouteSearch and the dialogs use homeActivity.
 */
package com.syvifen.bus58.route;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.actionbarsherlock.app.SherlockFragment;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiItemDetail;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.syvifen.bus58.R;
import com.syvifen.bus58.fragment.HomeActivity;
import com.syvifen.bus58.map.MapViewActivity;
import com.syvifen.bus58.utils.GeoUtils;
import com.syvifen.bus58.utils.MapState;
import com.syvifen.bus58.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 查询页面Fragment
 */
public class QueryRouteFragment extends SherlockFragment implements
		View.OnClickListener, PoiSearch.OnPoiSearchListener {
	/**
	 * Set in onAttach; used as the Context for RouteSearch, PoiSearch, intents, dialogs and
	 * toasts.
	 */
	HomeActivity homeActivity;

	/***
	 * 进度条
	 */
	private ProgressDialog progressDialog = null;
	/**
	 * Route mode for each travel type, passed to the matching query; selectDriving and
	 * selectWalking set theirs to 1, and selectTransit resets busMode to 0.
	 */
	private int busMode = 0;
	private int driveMode = 0;
	private int walkMode = 0;
	/**
	 * Starts at 1, so transit is searched until another tab is pressed.
	 */
	private int travelMode = 1;
	private RouteSearch routeSearch;
	private ImageButton searchButton;
	EditText startEdit;
	EditText goalEdit;
	private Button transitTab;
	private Button drivingTab;
	private Button walkTab;
	private ImageButton endOptionButton;
	private ImageButton startOptionButton;
	/**
	 * Both queries are kept so onPoiSearched can tell a start result from an end result by
	 * comparing the returned query.
	 */
	private PoiSearch.Query startQuery;
	private PoiSearch.Query endQuery;
	BusRouteResult busRouteResult;
	DriveRouteResult driveRouteResult;
	WalkRouteResult walkRouteResult;
	String startText;
	String endText;
	/**
	 * Set from a picked marker in onActivityResult; searchStart and searchEnd use them only as a
	 * flag, while the route they lead to is computed from the MapState points.
	 */
	LatLonPoint startPoint = null;
	LatLonPoint endPoint = null;

	private void initViews(View v) {
		this.routeSearch = new RouteSearch(this.homeActivity);
		this.startEdit = ((EditText) v
				.findViewById(R.id.autotextview_roadsearch_start));
		this.goalEdit = ((EditText) v
				.findViewById(R.id.autotextview_roadsearch_goals));
		this.transitTab = ((Button) v
				.findViewById(R.id.imagebtn_roadsearch_tab_transit));
		this.drivingTab = ((Button) v
				.findViewById(R.id.imagebtn_roadsearch_tab_driving));
		this.walkTab = ((Button) v
				.findViewById(R.id.imagebtn_roadsearch_tab_walk));
		this.startOptionButton = ((ImageButton) v
				.findViewById(R.id.imagebtn_roadsearch_startoption));
		this.endOptionButton = ((ImageButton) v
				.findViewById(R.id.imagebtn_roadsearch_endoption));
		this.searchButton = ((ImageButton) v
				.findViewById(R.id.imagebtn_roadsearch_search));
	}

	/**
	 * Packs data under "data" and this class's simple name under "from", which a receiving screen
	 * can check, then starts the target for a result with the given request code and action.
	 */
	final void startDataActivity(Class clazz, HashMap data, int requestCode,
			String action) {
		Intent intent = new Intent(this.homeActivity, clazz);
		Bundle bundle = new Bundle();
		bundle.putSerializable("data", data);
		bundle.putString("from", getClass().getSimpleName());
		intent.putExtras(bundle);
		intent.setAction(action);
		startActivityForResult(intent, requestCode);
	}

	private void initState() {
	}

	/**
	 * The route listener is given this fragment so it can reach its fields and hideProgress when
	 * results arrive.
	 */
	private void setListeners() {
		this.routeSearch
				.setRouteSearchListener(new QueryRouteSearchListener(this));
		transitTab.setOnClickListener(this);
		drivingTab.setOnClickListener(this);
		walkTab.setOnClickListener(this);
		startOptionButton.setOnClickListener(this);
		endOptionButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);
	}

	/**
	 * Each select method sets travelMode and swaps the three tab backgrounds so exactly the chosen
	 * one shows its on image.
	 */
	private void selectTransit() {
		this.travelMode = 1;
		busMode = 0;
		this.drivingTab.setBackgroundResource(R.drawable.mode_driving_off);
		this.transitTab.setBackgroundResource(R.drawable.mode_transit_on);
		this.walkTab.setBackgroundResource(R.drawable.mode_walk_off);
	}

	private void selectDriving() {
		this.travelMode = 2;
		driveMode = 1;
		this.drivingTab.setBackgroundResource(R.drawable.mode_driving_on);
		this.transitTab.setBackgroundResource(R.drawable.mode_transit_off);
		this.walkTab.setBackgroundResource(R.drawable.mode_walk_off);
	}

	private void selectWalking() {
		this.travelMode = 3;
		walkMode = 1;
		this.drivingTab.setBackgroundResource(R.drawable.mode_driving_off);
		this.transitTab.setBackgroundResource(R.drawable.mode_transit_off);
		this.walkTab.setBackgroundResource(R.drawable.mode_walk_on);
	}

	/**
	 * The action string tells the picker screen which end is being chosen; the choice comes back
	 * through onActivityResult.
	 */
	private void openStartPicker() {
		Intent startIntent = new Intent(this.homeActivity,
				MapViewActivity.class);
		startIntent.setAction("startImagePoint");
		startActivityForResult(startIntent, 3);
	}

	private void openEndPicker() {
		Intent endIntent = new Intent(this.homeActivity, MapViewActivity.class);
		endIntent.setAction("endImagePoint");
		startActivityForResult(endIntent, 4);
	}

	/**
	 * 显示进度条对话框
	 */

	private void showProgress() {
		// The dialog is created once and reused; its settings are applied again on each show.
		if (this.progressDialog == null)
			this.progressDialog = new ProgressDialog(this.homeActivity);
		this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.progressDialog.setIndeterminate(false);
		this.progressDialog.setCancelable(true);
		this.progressDialog.setMessage("正在搜索");
		this.progressDialog.show();
	}

	/**
	 * 隐藏进度条对话框
	 */
	final void hideProgress() {
		// Does nothing if no search has shown the dialog yet.
		if (this.progressDialog != null)
			this.progressDialog.dismiss();
	}

	/**
	 * Both texts are trimmed first, so "A" and "A " count as the same place and give the
	 * walk-there toast instead of a search.
	 */
	public void search() {
		this.startText = this.startEdit.getText().toString().trim();
		this.endText = this.goalEdit.getText().toString().trim();
		if ((this.startText == null) || (this.startText.length() == 0)) {
			ToastUtils.showToast(this.homeActivity, "请选择起点");
		} else if ((this.endText == null) || (this.endText.length() == 0)) {
			ToastUtils.showToast(this.homeActivity, "请选择终点");
		} else if (this.startText.equals(this.endText))
			ToastUtils.showToast(this.homeActivity, "起点与终点距离很近，您可以步行前往");
		else
			searchStart();
	}

	public void calculateRoute(LatLonPoint startLatLng, LatLonPoint endLatLng) {
		// Progress is shown before the asynchronous request is sent; travelMode picks one of three
		// query types, each carrying its own mode value, and transit also passes
		// MapState.defaultLocation as the city to search in.
		showProgress();
		RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
				startLatLng, endLatLng);
		if (this.travelMode == 1) {
			RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(
					fromAndTo, this.busMode, MapState.defaultLocation, 0);
			this.routeSearch.calculateBusRouteAsyn(query);
		} else if (this.travelMode == 2) {
			RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(
					fromAndTo, this.driveMode, null, null, "");
			this.routeSearch.calculateDriveRouteAsyn(query);
		} else if (this.travelMode == 3) {
			RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(
					fromAndTo, this.walkMode);
			this.routeSearch.calculateWalkRouteAsyn(query);
		}
	}

	public void searchStart() {
		startText = startEdit.getText().toString().trim();
		// When a start point was picked and the field still shows the fixed placeholder, no
		// keyword search is needed and the flow moves straight to the end.
		if (this.startPoint != null && startText.equals("点击选择为起点")) {
			searchEnd();
		} else {
			showProgress();
			// Otherwise a keyword POI search in MapState.defaultLocation fetches the first page of
			// 20, and onPoiSearched continues the flow.
			this.startQuery = new PoiSearch.Query(this.startText, "",
					MapState.defaultLocation);
			this.startQuery.setPageNum(0);
			this.startQuery.setPageSize(20);
			PoiSearch poiSearch = new PoiSearch(this.homeActivity,
					this.startQuery);
			poiSearch.setOnPoiSearchListener(this);
			poiSearch.searchPOIAsyn();
		}
	}

	public void searchEnd() {
		this.endText = this.goalEdit.getText().toString().trim();
		if ((this.endPoint != null) && (this.endText.equals("点击选择为目的地"))) {
			// Both ends were picked on the map, so the route is computed from the points in
			// MapState rather than from this fragment's fields.
			calculateRoute(MapState.startPoint,
					MapState.endPoint);
		} else {
			showProgress();
			this.endQuery = new PoiSearch.Query(this.endText, "",
					MapState.defaultLocation);
			this.endQuery.setPageNum(0);
			this.endQuery.setPageSize(20);
			PoiSearch poiSearch = new PoiSearch(this.homeActivity,
					this.endQuery);
			poiSearch.setOnPoiSearchListener(this);
			poiSearch.searchPOIAsyn();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(R.layout.fragment_query_bus,
				container, false);
		// Views must exist before setListeners attaches handlers to them.
		initState();
		initViews(fragmentView);
		setListeners();
		return fragmentView;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Keyed on the result code set by the marker picker (0 start, 1 end), not the request
		// code. The marker is read from MapState, not from the Intent. A cancelled screen also
		// returns 0, so the start marker is cleared once it is used.
		switch (resultCode) {
		case 0:
			Marker startMarker = MapState.startMarker;

			if (startMarker != null) {
				this.startPoint = GeoUtils.toLatLonPoint(startMarker
						.getPosition());
				this.startEdit.setText(startMarker.getTitle());
				MapState.startMarker = null;
			}
			break;
		case 1:
			Marker endMarker = MapState.endMarker;
			if (endMarker != null) {
				this.endPoint = GeoUtils.toLatLonPoint(endMarker.getPosition());
				this.goalEdit.setText(endMarker.getTitle());
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Throws ClassCastException if the host is not a HomeActivity.
		this.homeActivity = ((HomeActivity) activity);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imagebtn_roadsearch_tab_transit:
			selectTransit();
			break;
		case R.id.imagebtn_roadsearch_tab_driving:
			selectDriving();
			break;
		case R.id.imagebtn_roadsearch_tab_walk:
			selectWalking();
			break;
		case R.id.imagebtn_roadsearch_search:
			search();
			break;
		case R.id.imagebtn_roadsearch_startoption:
			openStartPicker();
			break;
		case R.id.imagebtn_roadsearch_endoption:
			openEndPicker();
			break;
		}

	}

	@Override
	public void onPoiItemDetailSearched(PoiItemDetail poiItemDetail,
			int rCode) {
	}

	@Override
	public void onPoiSearched(PoiResult poiResult, int rCode) {
		// Hidden before any branch, so the dialog also closes on errors and empty results.
		hideProgress();
		if (rCode == 0) {
			if ((poiResult != null) && (poiResult.getQuery() != null)
					&& (poiResult.getPois() != null)
					&& (poiResult.getPois().size() > 0)) {
				// The returned query is matched against the stored ones: a start match titles the
				// dialog for the start and attaches a StartPoiSelectListener, an end match does
				// the same for the end, and a result matching neither is dropped.
				if (poiResult.getQuery().equals(this.startQuery)) {
					ArrayList pois = poiResult.getPois();
					RouteSearchPoiDialog dialog = new RouteSearchPoiDialog(
							this.homeActivity, pois);
					dialog.setTitle("您要找的起点是:");
					dialog.show();
					dialog.setSelectListener(new StartPoiSelectListener(this));
				} else if (poiResult.getQuery().equals(this.endQuery)) {
					ArrayList pois = poiResult.getPois();
					RouteSearchPoiDialog dialog = new RouteSearchPoiDialog(
							this.homeActivity, pois);
					dialog.setTitle("您要找的终点是:");
					dialog.show();
					dialog.setSelectListener(new EndPoiSelectListener(this));
				}
			} else {
				// Code 0 with no POIs gives the no-result toast; any other code gives the
				// network-error toast.
				ToastUtils.showToast(this.homeActivity, R.string.no_result);
			}
		} else
			ToastUtils.showToast(this.homeActivity, R.string.error_network);
	}
}
