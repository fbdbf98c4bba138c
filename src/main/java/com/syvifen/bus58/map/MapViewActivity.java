/*
 * Map screen that draws whichever search result the intent's action names, reading that result
 * from static MapState fields rather than from the intent. A bus line gets a blue path and a
 * tappable marker per station, a bus path mixes green walking and blue riding segments, and drive
 * and walk routes draw their steps with start and end markers. The map view is driven through each
 * activity lifecycle callback, and a station marker's window button stores the station in MapState
 * and opens the station screen.
 */
package com.syvifen.bus58.map;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.actionbarsherlock.view.MenuItem;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.WalkStep;
import com.syvifen.bus58.R;
import com.syvifen.bus58.fragment.BaseSherlockFragmentActivity;
import com.syvifen.bus58.poisearch.PoiKeywordSearchActivity;
import com.syvifen.bus58.station.BusStationActivity;
import com.syvifen.bus58.utils.GeoUtils;
import com.syvifen.bus58.utils.MapState;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the result that MapState holds for the intent's action. The two picker actions are handed
 * on to PoiKeywordSearchActivity, whose result goes straight back to the caller of this screen.
 */
public class MapViewActivity extends BaseSherlockFragmentActivity implements AMap.InfoWindowAdapter {
	private MapView mapView;
	private AMap aMap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map_view);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		mapView = (MapView) findViewById(R.id.map);
		// The map view is created with the saved state before its map is fetched and configured.
		mapView.onCreate(savedInstanceState);
		aMap = mapView.getMap();
		// This activity supplies every info window, so each marker's window is the button built in
		// getInfoWindow.
		aMap.setInfoWindowAdapter(this);
		String action = getIntent().getAction();
		// The picker actions draw nothing here: this screen passes the action on and closes at
		// once.
		if ("startImagePoint".equals(action) || "endImagePoint".equals(action)) {
			Intent intent = new Intent(this, PoiKeywordSearchActivity.class);
			intent.setAction(action);
			// With this flag the picker's result goes to whoever started this screen, which
			// matters because this screen finishes right after starting it.
			intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
			startActivity(intent);
			finish();
		} else if ("busLineResult".equals(action)) {
			// Only the first line of the result is drawn, so the result must hold at least one
			// line; get(0) on an empty list throws.
			showBusLine(MapState.busLineResult.getBusLines().get(0));
		} else if ("busRouteResult".equals(action)) {
			showBusPath(MapState.busRouteResult.getPaths().get(0));
		} else if ("busPath".equals(action)) {
			showBusPath(MapState.busPath);
		} else if ("driveRouteResult".equals(action)) {
			// Every drive step is drawn blue as its own polyline; the two markers come from the
			// route's start and target positions, not from the path.
			for (DriveStep step : MapState.driveRouteResult.getPaths().get(0).getSteps()) {
				addLine(step.getPolyline(), Color.BLUE);
			}
			showEnds(MapState.driveRouteResult.getStartPos(), MapState.driveRouteResult.getTargetPos());
		} else if ("walkRouteSearch".equals(action)) {
			// Walking routes use green, the same colour as the walking legs of bus paths.
			for (WalkStep step : MapState.walkRouteResult.getPaths().get(0).getSteps()) {
				addLine(step.getPolyline(), Color.GREEN);
			}
			showEnds(MapState.walkRouteResult.getStartPos(), MapState.walkRouteResult.getTargetPos());
		}
	}

	private void showBusLine(BusLineItem line) {
		// The line's direction coordinates form one blue polyline; each station then gets a marker
		// titled with its name and carrying the station item as its object, which getInfoWindow
		// checks for.
		addLine(line.getDirectionsCoordinates(), Color.BLUE);
		for (BusStationItem station : line.getBusStations()) {
			aMap.addMarker(new MarkerOptions().position(GeoUtils.toLatLng(station.getLatLonPoint()))
					.title(station.getBusStationName())).setObject(station);
		}
		// The camera centres on the first station at zoom 12, one step wider than the zoom 13 used
		// for routes.
		aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
				GeoUtils.toLatLng(line.getBusStations().get(0).getLatLonPoint()), 12));
	}

	/**
	 * Walks in green and rides in blue, with markers at the path's two ends.
	 */
	private void showBusPath(BusPath path) {
		// Collects every drawn point in drawing order, so the first and last entries are the ends
		// of the whole path.
		List<LatLonPoint> points = new ArrayList<LatLonPoint>();
		for (BusStep step : path.getSteps()) {
			// A bus step may have a walking part, a bus part or both; within a step the walk
			// points are added before the bus points.
			if (step.getWalk() != null) {
				for (WalkStep walkStep : step.getWalk().getSteps()) {
					addLine(walkStep.getPolyline(), Color.GREEN);
					points.addAll(walkStep.getPolyline());
				}
			}
			if (step.getBusLine() != null) {
				addLine(step.getBusLine().getPolyline(), Color.BLUE);
				points.addAll(step.getBusLine().getPolyline());
			}
		}
		// Needs at least one point: a path with no walk or bus polylines leaves the list empty,
		// and get(0) then throws.
		showEnds(points.get(0), points.get(points.size() - 1));
	}

	private void showEnds(LatLonPoint start, LatLonPoint end) {
		// The start and end markers carry no object, so their windows get no click action.
		aMap.addMarker(new MarkerOptions().position(GeoUtils.toLatLng(start)).title("起点"));
		aMap.addMarker(new MarkerOptions().position(GeoUtils.toLatLng(end)).title("终点"));
		// The camera always centres on the start point, at zoom 13.
		aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(GeoUtils.toLatLng(start), 13));
	}

	private void addLine(List<LatLonPoint> points, int color) {
		// Every line is 8 wide; only the colour tells walking from riding.
		PolylineOptions options = new PolylineOptions().color(color).width(8);
		for (LatLonPoint point : points) {
			options.add(GeoUtils.toLatLng(point));
		}
		aMap.addPolyline(options);
	}

	/**
	 * A station's window opens the station screen with the lines through it.
	 */
	@Override
	public View getInfoWindow(final Marker marker) {
		// The whole window is a button showing the marker's title.
		Button button = new Button(this);
		button.setText(marker.getTitle());
		if (marker.getObject() instanceof BusStationItem) {
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The station is handed over through the static MapState field; the intent
					// carries only an action naming it.
					MapState.busStationItem = (BusStationItem) marker.getObject();
					Intent intent = new Intent(MapViewActivity.this, BusStationActivity.class);
					intent.setAction("busStationItem");
					startActivity(intent);
				}
			});
		}
		return button;
	}

	@Override
	public View getInfoContents(Marker marker) {
		return null;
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
		// superclass call, keeping the map in step with the activity.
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
