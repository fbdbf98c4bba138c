/*
 * Covers route search from Home. Start and end are typed, and each is confirmed in a place dialog.
 * By transit this gives a list of plans with a map and a detail screen; driving or walking goes
 * straight to the map. drawn() sums up what a map screen drew as one string of polylines and
 * markers. Bad input and searches without results must each give their own toast.
 */
package com.syvifen.bus58.route;

import static com.syvifen.bus58.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.syvifen.bus58.AppDriver;
import com.syvifen.bus58.R;
import com.syvifen.bus58.fragment.HomeActivity;
import com.syvifen.bus58.map.MapViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RouteTest {
	private final AppDriver driver = new AppDriver();
	private HomeActivity home;

	@Before
	public void openHome() {
		home = (HomeActivity) driver.start(HomeActivity.class);
	}

	/**
	 * Types both ends and presses search; settle lets any dialog, toast or screen appear.
	 */
	private void search(String start, String end) {
		((EditText) home.findViewById(R.id.autotextview_roadsearch_start)).setText(start);
		((EditText) home.findViewById(R.id.autotextview_roadsearch_goals)).setText(end);
		home.findViewById(R.id.imagebtn_roadsearch_search).performClick();
		driver.settle();
	}

	/**
	 * Checks the latest dialog's title, so the start and end dialogs must come in that order, then
	 * picks its first place.
	 */
	private void pickFirst(String title) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(title, shadowOf(dialog).getTitle());
		shadowOf((ListView) dialog.findViewById(R.id.ListView_nav_search_list_poi)).performItemClick(0);
		driver.settle();
	}

	private void searchAndPick(String start, String end) {
		search(start, end);
		pickFirst("您要找的起点是:");
		pickFirst("您要找的终点是:");
	}

	/** The map screen that opened, with what it drew: polylines, then the marker titles. */
	private String drawn() {
		AMap map = ((MapView) ((MapViewActivity) driver.top()).findViewById(R.id.map)).getMap();
		String titles = "";
		// Titles are joined in list order, each after a space: one polyline and two markers give
		// "1 起点 终点".
		for (int i = 0; i < map.getMapScreenMarkers().size(); i++) {
			titles += " " + map.getMapScreenMarkers().get(i).getTitle();
		}
		return map.getPolylines().size() + titles;
	}

	@Test
	public void transitFromTypedPlacesToThePlanDetail() {
		searchAndPick("天安门", "国贸");
		// Once both places are picked, the plan list is on top.
		RouteTransferPlanActivity plans = (RouteTransferPlanActivity) driver.top();
		assertEquals("从：天安门", text(plans, R.id.tvStartPoint));
		ListView list = (ListView) plans.findViewById(R.id.listView);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("方案1.", text(row, R.id.tvBusPlanCount));
		assertEquals("1路(四惠枢纽站-老山公交场站)", text(row, R.id.tvBusLinePlan));
		driver.clickMenu("地图");
		// The plan map draws 3 polylines plus the start and end markers.
		assertEquals("3 起点 终点", drawn());
		// No settle here. The settle after the row click first closes the map, then finds the
		// detail screen the plan list started.
		driver.top().finish();

		shadowOf(list).performItemClick(0);
		RouteTransferPlanDetailActivity detail = (RouteTransferPlanDetailActivity) driver.settle();
		assertEquals("公交换乘费用:2.0元", text(detail, R.id.tvBusPrice));
		ListView steps = (ListView) detail.findViewById(R.id.list);
		assertEquals(3, steps.getAdapter().getCount());
		String ride = text(steps.getAdapter().getView(1, null, steps), R.id.tvBusLineDetailPlan);
		// startsWith, because the ride text goes on past the stop; the message shows the whole
		// text on failure.
		assertTrue(ride, ride.startsWith("天安门东,乘坐1路(四惠枢纽站-老山公交场站),经过2站后到达国贸下车"));
		driver.clickMenu("地图");
		// The detail map draws the same 3 lines and the same two markers as the plan map.
		assertEquals("3 起点 终点", drawn());
	}

	@Test
	public void inputErrorsAndSearchesWithoutResultGiveToasts() {
		search("", "国贸");
		assertEquals("请选择起点", ShadowToast.getTextOfLatestToast());
		search("天安门", " ");
		assertEquals("请选择终点", ShadowToast.getTextOfLatestToast());
		search("天安门", "天安门");
		// The same place at both ends counts as too close and suggests walking.
		assertEquals("起点与终点距离很近，您可以步行前往", ShadowToast.getTextOfLatestToast());
		search("外滩", "国贸");
		// 外滩 finds nothing in the default city, 北京, so no place dialog opens.
		assertEquals(home.getString(R.string.no_result), ShadowToast.getTextOfLatestToast());
		// Cleared so that the next no-result toast can only come from the search below.
		ShadowToast.reset();
		// Both ends are found here, but no transit plan joins them.
		searchAndPick("天安门", "八达岭长城");
		assertEquals(home.getString(R.string.no_result), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void modeTabsSwapTheirArtAndDrivingOrWalkingOpensTheMap() {
		View transit = home.findViewById(R.id.imagebtn_roadsearch_tab_transit);
		View driving = home.findViewById(R.id.imagebtn_roadsearch_tab_driving);
		View walk = home.findViewById(R.id.imagebtn_roadsearch_tab_walk);
		driving.performClick();
		// The chosen mode shows its on art, and the mode left behind shows its off art.
		assertEquals(R.drawable.mode_driving_on, shadowOf(driving.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.mode_transit_off, shadowOf(transit.getBackground()).getCreatedFromResId());
		searchAndPick("天安门", "国贸");
		// Driving skips the plan list: the map opens with the action driveRouteResult and draws
		// one polyline.
		assertEquals("driveRouteResult", driver.top().getIntent().getAction());
		assertEquals("1 起点 终点", drawn());
		driver.top().finish();
		// settle closes the map, so Home is on top again before the walking search.
		driver.settle();

		walk.performClick();
		assertEquals(R.drawable.mode_walk_on, shadowOf(walk.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.mode_driving_off, shadowOf(driving.getBackground()).getCreatedFromResId());
		searchAndPick("天安门", "国贸");
		assertEquals("walkRouteSearch", driver.top().getIntent().getAction());
		assertEquals("1 起点 终点", drawn());
	}
}
