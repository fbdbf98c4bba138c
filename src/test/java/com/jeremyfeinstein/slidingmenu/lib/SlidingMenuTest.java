/*
 * Checks that restoring a saved state whose page is 0 opens the menu. The state goes through a
 * Parcel and comes back by CREATOR, so the parcel round trip is exercised too. After the main
 * looper runs, the open listener must have fired and the behind view must stop taking the touch it
 * took before. The content must also be scrolled by the full menu width, and a new save must still
 * report page 0.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;

import com.syvifen.bus58.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlidingMenuTest {
	@Test
	public void restoringPageZeroShowsTheMenu() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SlidingMenu menu = new SlidingMenu(activity);
		menu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		menu.setMenu(R.layout.menu_frame);
		menu.attachToActivity(activity, 1);
		boolean[] opened = {false};
		menu.openListener = () -> opened[0] = true;
		CustomViewBehind behind = (CustomViewBehind) menu.getMenu().getParent();
		// One down event at (10, 10) is reused for both intercept checks.
		MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
		assertTrue(behind.onInterceptTouchEvent(touch));

		Parcel parcel = Parcel.obtain();
		new SlidingMenu.SavedState(View.BaseSavedState.EMPTY_STATE, 0).writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		menu.onRestoreInstanceState(SlidingMenu.SavedState.CREATOR.createFromParcel(parcel));
		// Runs whatever the restore posted to the main thread before the checks.
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(opened[0]);
		assertFalse(behind.onInterceptTouchEvent(touch));
		View above = (View) menu.getContent().getParent();
		assertTrue(menu.getMenu().getWidth() > 0);
		// A scroll of minus the menu width moves the content fully to the right, uncovering the
		// menu.
		assertEquals(-menu.getMenu().getWidth(), above.getScrollX());
		assertEquals(0, ((SlidingMenu.SavedState) menu.onSaveInstanceState()).page);
	}
}
