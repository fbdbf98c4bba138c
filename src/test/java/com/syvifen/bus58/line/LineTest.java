/*
 * Drives the bus-line search on Home. A name typed into busName, then searchbyname, opens a dialog
 * of matching lines, ten per page, with previous and next buttons. A picked line opens
 * LinePlanActivity with its times, fares and stations. Also covers an empty name, a name with no
 * lines, and a line missing from the other city the spinner offers.
 */
package com.syvifen.bus58.line;

import static com.syvifen.bus58.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.syvifen.bus58.AppDriver;
import com.syvifen.bus58.R;
import com.syvifen.bus58.fragment.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LineTest {
	private final AppDriver driver = new AppDriver();
	private HomeActivity home;

	@Before
	public void openHome() {
		home = (HomeActivity) driver.start(HomeActivity.class);
	}

	/**
	 * Returns the latest dialog Robolectric saw, so where a search may show none, the caller must
	 * check what it got.
	 */
	private Dialog search(String name) {
		((EditText) home.findViewById(R.id.busName)).setText(name);
		home.findViewById(R.id.searchbyname).performClick();
		driver.settle();
		return ShadowDialog.getLatestDialog();
	}

	private static ListView lines(Dialog dialog) {
		return (ListView) dialog.findViewById(R.id.listview);
	}

	@Test
	public void typedNameOpensTheLineScreen() {
		ListView list = lines(search("1"));
		assertEquals("四惠枢纽站 - 老山公交场站", text(list.getAdapter().getView(0, null, list), R.id.tvLineSubtitle));
		shadowOf(list).performItemClick(0);
		LinePlanActivity line = (LinePlanActivity) driver.settle();
		assertEquals("1路(四惠枢纽站-老山公交场站)", text(line, R.id.tvLineName));
		assertEquals("首班车：05:00  末班车：23:00", text(line, R.id.tvStartEndTime));
		assertEquals("起步价：2.0  全程票价：2.0", text(line, R.id.tvBusPrice));
		ListView stations = (ListView) line.findViewById(R.id.listView);
		assertEquals(8, stations.getAdapter().getCount());
		assertEquals("2. 国贸", text(stations.getAdapter().getView(1, null, stations), R.id.tvStationName));
	}

	@Test
	public void pagesMoveByTenAndAnEmptyNameIsRefused() {
		Dialog first = search("1");
		// Search "1" gives 13 lines. The first page holds 10 and the second the other 3, so
		// previous is off on page one and next is off on page two.
		assertEquals(10, lines(first).getAdapter().getCount());
		assertFalse(first.findViewById(R.id.preButton).isEnabled());
		assertTrue(first.findViewById(R.id.nextButton).isEnabled());
		first.findViewById(R.id.nextButton).performClick();
		driver.settle();
		// Read again after paging, since the page shown may be a different dialog.
		Dialog second = ShadowDialog.getLatestDialog();
		assertEquals(3, lines(second).getAdapter().getCount());
		assertTrue(second.findViewById(R.id.preButton).isEnabled());
		assertFalse(second.findViewById(R.id.nextButton).isEnabled());
		second.findViewById(R.id.preButton).performClick();
		driver.settle();
		assertEquals(10, lines(ShadowDialog.getLatestDialog()).getAdapter().getCount());

		// An empty name only toasts; the returned dialog is not used.
		search("");
		assertEquals("请输入搜索线路", ShadowToast.getTextOfLatestToast());
		// 999 matches no line, so the latest dialog must not be a line list.
		assertFalse(search("999") instanceof BusLineListDialog);
	}

	@Test
	public void lineMissingInTheSpinnersCityGivesNoResult() {
		((Spinner) home.findViewById(R.id.cityName)).setSelection(1);
		shadowOf(lines(search("1"))).performItemClick(0);
		assertEquals(home, driver.settle());
		assertEquals(home.getString(R.string.no_result), ShadowToast.getTextOfLatestToast());
	}
}
