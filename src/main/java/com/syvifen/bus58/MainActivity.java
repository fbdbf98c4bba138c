/*
 * Shows the sliding-menu shell and then hands off to the home screen. onCreate sets the main
 * layout and builds a SlidingMenu whose menu shows a LeftFragment. It then starts HomeActivity and
 * finishes itself. Of the four public fields created with the instance, only homeActivity is read
 * here, and only for its class.
 */
package com.syvifen.bus58;

import android.content.Intent;
import android.os.Bundle;

import com.syvifen.bus58.fragment.BaseSherlockFragmentActivity;
import com.syvifen.bus58.fragment.HomeActivity;
import com.syvifen.bus58.fragment.LeftFragment;
import com.syvifen.bus58.fragment.MoreFragment;
import com.syvifen.bus58.line.QueryLineFragment;
import com.syvifen.bus58.route.QueryRouteFragment;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class MainActivity extends BaseSherlockFragmentActivity {

	public SlidingMenu slidingMenu;

	public HomeActivity homeActivity = new HomeActivity();
	public QueryRouteFragment queryRouteFragment = new QueryRouteFragment();
	public QueryLineFragment queryLineFragment = new QueryLineFragment();
	public MoreFragment moreFragment = new MoreFragment();

	/**
	 * Builds the menu that slides in behind the content. LeftFragment is placed into
	 * R.id.menu_frame, and the shadow width and offset come from dimension resources.
	 */
	private void initSlidingMenu() {
		slidingMenu = new SlidingMenu(this);
		slidingMenu.setTouchModeAbove(2);
		slidingMenu.setShadowWidthRes(R.dimen.shadow_width);
		slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		slidingMenu.setFadeDegree(0.35f);
		slidingMenu.setMode(0);
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.menu_frame, new LeftFragment()).commit();
		slidingMenu.setMenu(R.layout.menu_frame);
		slidingMenu.setShadowDrawable(R.drawable.shadow);
		slidingMenu.attachToActivity(this, 1);
	}

	private void openActivity(Class activityClass) {
		Intent intent = new Intent(this, activityClass);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fragment_main);
		initSlidingMenu();
		// Finishing right after starting HomeActivity drops this activity from the back stack, so
		// Back on the home screen does not return here.
		openActivity(homeActivity.getClass());
		finish();
	}
}
