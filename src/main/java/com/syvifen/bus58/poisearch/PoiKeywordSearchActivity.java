/*
 * Lets the user pick a start or an end point on a map, which one chosen by the intent's action.
 * Typing in the keyword field feeds a text-change listener, and choosing a listed suggestion
 * starts an asynchronous POI search whose results replace the map's markers. Tapping the map or a
 * marker records that position as the pick, and each marker's window is a button whose click
 * listener is given this activity and the marker.
 */
package com.syvifen.bus58.poisearch;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;

import com.actionbarsherlock.view.MenuItem;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiItemDetail;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.syvifen.bus58.R;
import com.syvifen.bus58.fragment.BaseSherlockFragmentActivity;
import com.syvifen.bus58.utils.GeoUtils;
import com.syvifen.bus58.utils.MapState;
import com.syvifen.bus58.utils.ToastUtils;

/**
 * Picks the start ("startImagePoint") or the end ("endImagePoint") on the map: a tapped point or a
 * POI found through the keyword's input tips becomes a marker, and its window's button returns it.
 */
public class PoiKeywordSearchActivity extends BaseSherlockFragmentActivity implements
		AMap.OnMapClickListener, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter,
		AdapterView.OnItemClickListener, PoiSearch.OnPoiSearchListener {
	/**
	 * Read once in onCreate; any action other than startImagePoint, including null, is treated as
	 * picking the end.
	 */
	String action;
	/**
	 * Within this class only the point for the current action is ever set; the other stays null.
	 */
	LatLng startPoint;
	LatLng endPoint;
	AutoCompleteTextView keywordView;
	ListView listView;
	/**
	 * Not assigned in this class; onItemClick reads its items, so it must be set before a
	 * suggestion is chosen.
	 */
	ArrayAdapter adapter;
	private MapView mapView;
	private AMap aMap;
	/**
	 * The last query sent; onPoiSearched compares each result against it, so results of an earlier
	 * search are not drawn.
	 */
	private PoiSearch.Query query;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_poi_keyword_search);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		action = getIntent().getAction();
		keywordView = (AutoCompleteTextView) findViewById(R.id.keyword);
		listView = (ListView) findViewById(R.id.listView);
		mapView = (MapView) findViewById(R.id.map);
		mapView.onCreate(savedInstanceState);
		aMap = mapView.getMap();
		aMap.setOnMapClickListener(this);
		aMap.setOnMarkerClickListener(this);
		aMap.setInfoWindowAdapter(this);
		keywordView.addTextChangedListener(new SearchQueryListener(this));
		listView.setOnItemClickListener(this);
	}

	private void pick(LatLng point) {
		// The start is picked only for startImagePoint; every other action sets the end point.
		if ("startImagePoint".equals(action)) {
			startPoint = point;
		} else {
			endPoint = point;
		}
	}

	@Override
	public void onMapClick(LatLng latLng) {
		pick(latLng);
		String title = "startImagePoint".equals(action) ? "点击选择为起点" : "点击选择为目的地";
		// Each tap adds a new marker and opens its window at once; earlier tap markers stay until
		// a search result clears the map.
		aMap.addMarker(new MarkerOptions().position(latLng).title(title)).showInfoWindow();
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		pick(marker.getPosition());
		marker.showInfoWindow();
		// Returning true marks the click as handled; the window is opened explicitly on the line
		// before.
		return true;
	}

	@Override
	public View getInfoWindow(Marker marker) {
		Button button = new Button(this);
		button.setText(marker.getTitle());
		// The button's action lives in MarkerClickListener, built with this activity and the
		// tapped marker.
		button.setOnClickListener(new MarkerClickListener(this, marker));
		return button;
	}

	@Override
	public View getInfoContents(Marker marker) {
		return null;
	}

	/**
	 * A tip searches the POIs of that name in the current city.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The chosen tip's text becomes the keyword, the type is left empty and the city comes
		// from MapState.defaultLocation; only the first page of up to 20 results is requested.
		query = new PoiSearch.Query((String) adapter.getItem(position), "", MapState.defaultLocation);
		query.setPageNum(0);
		query.setPageSize(20);
		PoiSearch poiSearch = new PoiSearch(this, query);
		poiSearch.setOnPoiSearchListener(this);
		poiSearch.searchPOIAsyn();
	}

	@Override
	public void onPoiSearched(PoiResult result, int rCode) {
		// Any non-zero code is shown as a network error whatever the result holds; otherwise the
		// result is drawn only when it belongs to the latest query and holds at least one POI, and
		// a stale, null or empty result shows the no-result message.
		if (rCode != 0) {
			ToastUtils.show(this, R.string.error_network);
		} else if (result != null && query.equals(result.getQuery()) && result.getPois().size() > 0) {
			// Clearing removes the tap markers too, so the map shows only this search's POIs.
			aMap.clear();
			for (PoiItem poi : result.getPois()) {
				aMap.addMarker(new MarkerOptions().position(GeoUtils.toLatLng(poi.getLatLonPoint()))
						.title(poi.getTitle()).snippet(poi.getSnippet()));
			}
			// The camera centres on the first POI at zoom 13.
			aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
					GeoUtils.toLatLng(result.getPois().get(0).getLatLonPoint()), 13));
		} else {
			ToastUtils.show(this, R.string.no_result);
		}
	}

	@Override
	public void onPoiItemDetailSearched(PoiItemDetail detail, int rCode) {
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// Up in the action bar closes the screen, and the call still falls through to the
			// superclass.
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resume, pause, state saving and destroy each forward to the map view right after the
		// superclass call.
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}
}
