/*
 * Exercises the map pickers Home opens for the route's start and end, and the map of a line. A tap
 * on the map drops a titled marker. Clicking the map view's first child, where the AMap class puts
 * a marker's info window, takes that marker back to Home. Keyword tips fill a list whose pick
 * marks one place, and a station marker on the line map opens BusStationActivity.
 */
package com.syvifen.bus58.poisearch;

import static com.syvifen.bus58.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.syvifen.bus58.AppDriver;
import com.syvifen.bus58.R;
import com.syvifen.bus58.fragment.HomeActivity;
import com.syvifen.bus58.map.MapViewActivity;
import com.syvifen.bus58.station.BusStationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapTest {
	private final AppDriver driver = new AppDriver();
	private HomeActivity home;

	@Before
	public void openHome() {
		home = (HomeActivity) driver.start(HomeActivity.class);
	}

	/**
	 * Returns the MapView, found by R.id.map, of whatever screen the button opened.
	 */
	private MapView openPicker(int button) {
		home.findViewById(button).performClick();
		return (MapView) driver.settle().findViewById(R.id.map);
	}

	private static List<Marker> markers(MapView mapView) {
		return mapView.getMap().getMapScreenMarkers();
	}

	@Test
	public void startTappedOnTheMapSkipsThePlaceLookup() {
		MapView mapView = openPicker(R.id.imagebtn_roadsearch_startoption);
		// A tap at the view centre lands on the camera target, so the start marker sits there.
		AppDriver.tap(mapView, mapView.getWidth() / 2f, mapView.getHeight() / 2f);
		assertEquals("点击选择为起点", markers(mapView).get(0).getTitle());
		mapView.getChildAt(0).performClick();
		// The pick finishes the picker and Home is back on top.
		assertEquals(home, driver.settle());
		assertEquals("点击选择为起点", text(home, R.id.autotextview_roadsearch_start));
		((EditText) home.findViewById(R.id.autotextview_roadsearch_goals)).setText("国贸");
		home.findViewById(R.id.imagebtn_roadsearch_search).performClick();
		driver.settle();
		// A start picked on the map needs no lookup, so the first dialog already asks for the end.
		assertEquals("您要找的终点是:", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
	}

	@Test
	public void backingOutOfAPickerKeepsTheTypedStart() {
		MapView mapView = openPicker(R.id.imagebtn_roadsearch_startoption);
		AppDriver.tap(mapView, mapView.getWidth() / 2f, mapView.getHeight() / 2f);
		mapView.getChildAt(0).performClick();
		driver.settle();
		((EditText) home.findViewById(R.id.autotextview_roadsearch_start)).setText("天安门");
		openPicker(R.id.imagebtn_roadsearch_endoption);
		// A plain finish sets no result, so anything Home receives carries RESULT_CANCELED and no
		// data; the typed start must survive that.
		driver.top().finish();
		assertEquals(home, driver.settle());
		assertEquals("天安门", text(home, R.id.autotextview_roadsearch_start));
	}

	@Test
	public void keywordTipsFindPlacesPickedAsTheEnd() {
		MapView mapView = openPicker(R.id.imagebtn_roadsearch_endoption);
		// A tap near the corner, away from the centre, still drops the end marker where it landed.
		AppDriver.tap(mapView, 20, 20);
		assertEquals("点击选择为目的地", markers(mapView).get(0).getTitle());
		PoiKeywordSearchActivity picker = (PoiKeywordSearchActivity) driver.top();
		picker.keywordView.setText("天安门");
		// Runs whatever the typed keyword set off, so the tips list is filled before it is read.
		driver.settle();
		// 天安门 gives two tips; the second one is picked.
		assertEquals(2, picker.listView.getAdapter().getCount());
		shadowOf(picker.listView).performItemClick(1);
		driver.settle();
		// After the pick, only one marker remains: the place that was found.
		assertEquals(1, markers(mapView).size());
		// Tapped where tapMarker projects it, since the place found need not be at the map centre.
		AppDriver.tapMarker(mapView, markers(mapView).get(0));
		mapView.getChildAt(0).performClick();
		assertEquals(home, driver.settle());
		// The picked place's name, not the marker title, ends up in the end field.
		assertEquals("天安门广场", text(home, R.id.autotextview_roadsearch_goals));
	}

	@Test
	public void stationOfTheLineMapShowsTheLinesThroughIt() {
		((EditText) home.findViewById(R.id.busName)).setText("1路");
		home.findViewById(R.id.searchbyname).performClick();
		driver.settle();
		shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview)).performItemClick(0);
		driver.settle();
		MapView mapView = (MapView) driver.clickMenu("地图").findViewById(R.id.map);
		assertEquals(1, mapView.getMap().getPolylines().size());
		// One polyline and one marker for each of the 8 stations; marker 1 is 国贸.
		assertEquals(8, markers(mapView).size());
		AppDriver.tapMarker(mapView, markers(mapView).get(1));
		mapView.getChildAt(0).performClick();
		BusStationActivity station = (BusStationActivity) driver.settle();
		assertEquals("国贸", station.getActionBar().getTitle());
		ListView lines = (ListView) station.findViewById(R.id.listView);
		// Three lines stop at 国贸; row 1 is 112路.
		assertEquals(3, lines.getAdapter().getCount());
		assertEquals("112路(团结湖-天坛东门)", text(lines.getAdapter().getView(1, null, lines), R.id.tvStationName));
		// The station screen's own map item opens MapViewActivity with the action busLineResult.
		assertEquals("busLineResult", driver.clickMenu("地图").getIntent().getAction());
		assertEquals(MapViewActivity.class, driver.top().getClass());
	}
}
