/*
 * Opens the city picker from Home's options menu before each test and drives its expandable list.
 * Picking a city must finish the picker and rename Home, and Home's later searches must use that
 * city. A province row picks nothing, and group arrows follow expand and collapse.
 */
package com.syvifen.bus58.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.syvifen.bus58.AppDriver;
import com.syvifen.bus58.R;
import com.syvifen.bus58.fragment.HomeActivity;
import com.syvifen.bus58.utils.AppConfig;
import com.syvifen.bus58.utils.MapState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CityTest {
	private final AppDriver driver = new AppDriver();
	private HomeActivity home;
	private CitySelectActivity cities;
	private ExpandableListView list;

	@Before
	public void openCities() {
		home = (HomeActivity) driver.start(HomeActivity.class);
		cities = (CitySelectActivity) driver.clickMenu("选择城市");
		list = (ExpandableListView) cities.findViewById(R.id.list);
	}

	/**
	 * Both statics are shared by every test in the JVM, so they are put back to 北京 after each
	 * test, whatever it picked.
	 */
	@After
	public void backToBeijing() {
		AppConfig.city = MapState.defaultLocation = "北京";
	}

	/**
	 * Expands the group first, since a child of a collapsed group has no flat list position. The
	 * packed position is then turned into the row index that performItemClick needs.
	 */
	private void tapCity(int group, int child) {
		list.expandGroup(group);
		shadowOf(list).performItemClick(list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)));
	}

	@Test
	public void pickedCityNamesHomeAndItsSearches() {
		tapCity(0, 2);
		// Finishing the picker hands control back to the same Home instance, not a new one.
		assertSame(home, driver.settle());
		assertEquals("58公交-上海", home.getActionBar().getTitle());
		((EditText) home.findViewById(R.id.autotextview_roadsearch_start)).setText("外滩");
		((EditText) home.findViewById(R.id.autotextview_roadsearch_goals)).setText("人民广场");
		home.findViewById(R.id.imagebtn_roadsearch_search).performClick();
		driver.settle();
		ListView places = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.ListView_nav_search_list_poi);
		// The first place found for the start must be 外滩, which shows the search went to the
		// picked city, 上海.
		assertEquals("外滩", AppDriver.text(places.getAdapter().getView(0, null, places), R.id.poiName));
	}

	@Test
	public void provinceEntryPicksNothingAndArrowsFollowTheGroups() {
		assertEquals("广东", list.getExpandableListAdapter().getGroup(8));
		// Row (8, 0) sits inside 广东 but is not a city, so tapping it leaves the picker open.
		tapCity(8, 0);
		assertFalse(cities.isFinishing());
		// Group 8 is still expanded from tapCity, so its arrow points down.
		assertEquals(R.drawable.downarrow, arrow(8));
		list.collapseGroup(8);
		assertEquals(R.drawable.rightarrow, arrow(8));
		tapCity(8, 2);
		assertTrue(cities.isFinishing());
		assertEquals("深圳", AppConfig.city);
	}

	/**
	 * Builds a fresh group view from the adapter and returns the drawable resource its arrow was
	 * made from, so it checks the adapter's state rather than the row on screen.
	 */
	private int arrow(int group) {
		ImageView image = (ImageView) list.getExpandableListAdapter().getGroupView(group, false, null, list)
				.findViewById(R.id.group_image);
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}
}
