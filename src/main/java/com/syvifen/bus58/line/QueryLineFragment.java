/*
 * Searches bus lines by name and shows the results in a paged dialog. A chosen line starts a
 * search by line id, whose result opens the detail screen. Both searches report to
 * onBusLineSearched, which accepts only results whose query equals the current busLineQuery and
 * then branches on the search type. Query, search, result, page and city fields are
 * package-visible so the dialog and its listeners can read and change them. The spinner's city
 * code feeds only line-id searches, while name searches use MapState.defaultLocation.
 */
package com.syvifen.bus58.line;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.actionbarsherlock.app.SherlockFragment;
import com.amap.api.maps.AMap.InfoWindowAdapter;
import com.amap.api.maps.AMap.OnMarkerClickListener;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineQuery.SearchType;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusLineSearch.OnBusLineSearchListener;
import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.busline.BusStationSearch.OnBusStationSearchListener;
import com.syvifen.bus58.R;
import com.syvifen.bus58.fragment.HomeActivity;
import com.syvifen.bus58.utils.MapState;
import com.syvifen.bus58.utils.ToastUtils;

import java.util.List;

/**
 * 线路搜索页面
 * 
 * 
 */
public class QueryLineFragment extends SherlockFragment implements OnClickListener, OnItemSelectedListener, InfoWindowAdapter,
        OnMarkerClickListener, OnBusLineSearchListener, OnBusStationSearchListener {
	private EditText                                            busNameInput;
	private ProgressDialog                                      progressDialog                       = null;
	private Spinner                                             citySpinner;
	/**
	 * Each entry is a city name and a code after a hyphen; onItemSelected keeps only the code.
	 */
	private String[]                                            cityNames                            = new String[] { "北京-010",
	        "上海-021", "广州-020", "深圳-0755" };
	/**
	 * Stays empty until the spinner reports a selection.
	 */
	String                                                      cityCode                             = "";

	HomeActivity                                                  homeActivity;
	/**
	 * Zero-based page of the name search; searchByName resets it and the dialog's buttons move it.
	 */
	int                                                         pageNumber                           = 0;
	private ListView                                            resultListView;
	@SuppressWarnings("rawtypes")
    private List                                            busLines                             = null;
	@SuppressWarnings("rawtypes")
    private List                                            busStations;
	BusLineQuery                                                busLineQuery;
	BusLineResult                                               busLineResult;
	private BusStationResult                                    busStationResult;
	BusLineSearch                                               busLineSearch;

	private void initViews(Bundle savedInstanceState, View fragmentView) {
		fragmentView.findViewById(R.id.searchbyname).setOnClickListener(this);
		citySpinner = (Spinner) fragmentView.findViewById(R.id.cityName);
		ArrayAdapter<String> cityAdapter = new ArrayAdapter<String>(homeActivity, android.R.layout.simple_spinner_item, cityNames);
		cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		citySpinner.setAdapter(cityAdapter);
		citySpinner.setPrompt("请选择城市：");
		citySpinner.setOnItemSelectedListener(this);
		busNameInput = (EditText) fragmentView.findViewById(R.id.busName);
	}

	private void initResultList(View fragmentView) {
		resultListView = (ListView) fragmentView.findViewById(R.id.listView);
	}

	private void initState() {
	}

	/**
	 * The progress dialog is created once and reused; the dialog and the select listener also call
	 * this before they start a search.
	 */
	final void showProgress() {
		if (progressDialog == null)
			progressDialog = new ProgressDialog(homeActivity);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(true);
		progressDialog.setMessage("正在搜索:\n");
		progressDialog.show();
	}

	private void hideProgress() {
		if (progressDialog != null)
			progressDialog.dismiss();
	}

	/**
	 * 按照公交路线搜索
	 */
	public void searchByName() {
		pageNumber = 0;
		showProgress();
		String lineName = busNameInput.getText().toString().trim();
		// The progress dialog is shown before the input is checked, so empty input hides it again
		// at once.
		if ("".equals(lineName)) {
			ToastUtils.show(homeActivity, "请输入搜索线路");
			hideProgress();
		} else {
			busLineQuery = new BusLineQuery(lineName, SearchType.BY_LINE_NAME, MapState.defaultLocation);
			// Ten lines per page; the dialog's next button uses the page count returned for this
			// size.
			busLineQuery.setPageSize(10);
			busLineQuery.setPageNumber(pageNumber);
			busLineSearch = new BusLineSearch(homeActivity, busLineQuery);
			busLineSearch.setOnBusLineSearchListener(this);
			busLineSearch.searchBusLineAsyn();
		}
	}

	@SuppressWarnings("rawtypes")
	public void showLineList(List busLineItems) {
		BusLineListDialog busLineDialog = new BusLineListDialog(this, homeActivity, busLineItems);
		busLineDialog.setSelectListener(new LineItemSelectListener(this));
		busLineDialog.show();
	}

	@Override
	public View getInfoContents(Marker marker) {
		// Returning null from both info window methods leaves the map's default info window in
		// use.
		return null;
	}

	@Override
	public View getInfoWindow(Marker marker) {
		return null;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast requires the host to be HomeActivity; any other host throws ClassCastException
		// here.
		homeActivity = (HomeActivity) activity;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onBusLineSearched(BusLineResult result, int rCode) {
		hideProgress();
		// Return code 0 counts as success; any other code shows the network error message.
		if (rCode == 0) {
			// A result whose query no longer equals busLineQuery, such as one from an earlier
			// search, is dropped with a no-result message.
			if (result != null && result.getQuery() != null
					&& result.getQuery().equals(busLineQuery)) {
				if (result.getQuery().getCategory() == BusLineQuery.SearchType.BY_LINE_NAME) {
					// An empty name-search result shows nothing at all, not even a message.
					if (result.getPageCount() > 0
							&& result.getBusLines() != null
							&& result.getBusLines().size() > 0) {
						// busLineResult is kept so the dialog can read its page count when it is
						// created.
						busLineResult = result;
						busLines = busLineResult.getBusLines();
						showLineList(busLines);
					}
				}
				// A line-id search, started from the dialog, hands a non-empty result over through
				// MapState and opens the line screen with the action that screen checks.
				if (result.getQuery().getCategory() == BusLineQuery.SearchType.BY_LINE_ID) {
					if (result.getBusLines() != null && result.getBusLines().size() > 0) {
						MapState.busLineResult = result;
						Intent lineIntent = new Intent(homeActivity, LinePlanActivity.class);
						lineIntent.setAction("busLineResult");
						startActivity(lineIntent);
					} else {
						ToastUtils.show(homeActivity, R.string.no_result);
					}
				}
			} else {
				ToastUtils.show(homeActivity, R.string.no_result);
			}
		} else {
			ToastUtils.show(homeActivity, R.string.error_network);
		}
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onBusStationSearched(BusStationResult result, int rCode) {
		// Uses the same return-code handling as the line search; a non-empty result is stored in
		// busStationResult and busStations.
		hideProgress();
		if (rCode == 0) {
			if (result != null && result.getPageCount() > 0
					&& result.getBusStations() != null
					&& result.getBusStations().size() > 0) {
				busStationResult = result;
				busStations = busStationResult.getBusStations();
			} else {
				ToastUtils.show(homeActivity, R.string.no_result);
			}
		} else {
			ToastUtils.show(homeActivity, R.string.error_network);
		}
	}

	@Override
	public void onClick(View v) {
		// Any view registered here starts a name search; only the search button is registered.
		searchByName();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(R.layout.fragment_query_line, container, false);
		initState();
		fragmentView.findViewById(R.id.searchbyname).setOnClickListener(this);
		initViews(savedInstanceState, fragmentView);
		initResultList(fragmentView);
		return fragmentView;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		String cityName = cityNames[pos];
		// For example, "上海-021" gives "021".
		cityCode = cityName.substring(cityName.indexOf("-") + 1);
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// Returning false leaves the map's default marker click handling in place.
		return false;
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// Falls back to the first listed city's code when nothing is selected.
		cityCode = "010";
	}

}
