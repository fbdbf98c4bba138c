/*
 * Two start-up checks. The first goes from the welcome screen through whatever it opens to
 * HomeActivity. It checks the Beijing title, the three tabs and the route start field on show, and
 * that tab and pager stay in step both ways. The second builds MainActivity alone. It finds the
 * sliding menu's list in place, HomeActivity started and MainActivity finishing.
 */
package com.syvifen.bus58;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TabHost;

import com.syvifen.bus58.fragment.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherEndsOnHomeWithThreePagedTabs() {
		AppDriver driver = new AppDriver();
		driver.start(WelcomeActivity.class);
		// Lets the welcome screen's delayed work run before settle looks for what it started.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		HomeActivity home = (HomeActivity) driver.settle();
		assertEquals("58公交-北京", home.getActionBar().getTitle());
		TabHost tabHost = (TabHost) home.findViewById(android.R.id.tabhost);
		ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
		assertEquals(3, tabHost.getTabWidget().getTabCount());
		assertTrue(home.findViewById(R.id.autotextview_roadsearch_start).isShown());

		// A tab click must move the pager, and a page change must move the tab.
		tabHost.getTabWidget().getChildTabViewAt(1).performClick();
		assertEquals(1, pager.getCurrentItem());
		pager.setCurrentItem(2);
		assertEquals(2, tabHost.getCurrentTab());
	}

	@Test
	public void mainActivityAttachesTheMenuAndOpensHome() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(main.slidingMenu.getMenu().findViewById(R.id.menu_frame).findViewById(R.id.home_list)
				instanceof ListView);
		assertEquals(HomeActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertTrue(main.isFinishing());
	}
}
