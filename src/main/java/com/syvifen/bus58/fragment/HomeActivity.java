/*
 * Main screen with three swipeable tabs. setupTabs wires a TabHost and a ViewPager into a
 * TabsAdapter and registers QueryRouteFragment, QueryLineFragment and MoreFragment by class. The
 * current tab's tag is saved under "tab" in onSaveInstanceState and restored on recreation. A
 * "选择城市" menu item opens CitySelectActivity, and onStart refreshes the title from AppConfig.city.
 */
package com.syvifen.bus58.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TabHost;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.syvifen.bus58.R;
import com.syvifen.bus58.city.CitySelectActivity;
import com.syvifen.bus58.line.QueryLineFragment;
import com.syvifen.bus58.route.QueryRouteFragment;
import com.syvifen.bus58.utils.AppConfig;
import com.syvifen.bus58.utils.MapState;
import com.syvifen.bus58.utils.TabsAdapter;

public class HomeActivity extends BaseSherlockFragmentActivity {
	private TabHost tabHost;
	private ViewPager viewPager;
	private TabsAdapter tabsAdapter;
	private QueryRouteFragment routeFragment;
	private QueryLineFragment lineFragment;
	private MoreFragment moreFragment;

	/**
	 * 更新标题.
	 */
	private void updateTitle() {
		// For example, with AppConfig.city set to "北京" the title reads "58公交-北京".
		getSupportActionBar().setTitle("58公交-" + AppConfig.city);
		// The searches read MapState.defaultLocation: they follow the picked city too.
		MapState.defaultLocation = AppConfig.city;
	}

	/**
	 * 设置tab.
	 * 
	 * @param savedInstanceState
	 */
	private void setupTabs(Bundle savedInstanceState) {
		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		tabHost.setup();
		viewPager = (ViewPager) findViewById(R.id.pager);
		tabsAdapter = new TabsAdapter(this, tabHost, viewPager);
		routeFragment = new QueryRouteFragment();
		lineFragment = new QueryLineFragment();
		moreFragment = new MoreFragment();
		// Each tag equals its label, so the saved "tab" string is one of these three labels.
		tabsAdapter.addTab( tabHost
				.newTabSpec("查公交").setIndicator("查公交"), routeFragment.getClass(),
				null);
		tabsAdapter.addTab( tabHost
				.newTabSpec("查线路").setIndicator("查线路"), lineFragment.getClass(),
				null);
		tabsAdapter.addTab( tabHost
				.newTabSpec("更多").setIndicator("更多"), moreFragment.getClass(),
				null);
		// Only a recreated activity restores a tab; on a fresh start the TabHost stays on the tab
		// it starts on.
		if (savedInstanceState != null) {
			tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
		}
	}

	public void openActivity(Class activityClass) {
		Intent intent = new Intent(this, activityClass);
		startActivity(intent);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_home);
		setupTabs(savedInstanceState);
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("选择城市").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		// The item is recognised by its title, so this string must match the one added in
		// onCreateOptionsMenu.
		if ("选择城市".equals(item.getTitle().toString())) {
			openActivity(CitySelectActivity.class);
		}
		return super.onOptionsItemSelected(item);
	}

	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		savedInstanceState.putString("tab", tabHost.getCurrentTabTag());
	}

	protected void onStart() {
		super.onStart();
		// onStart runs again when CitySelectActivity finishes and this screen returns, so the
		// title and MapState pick up the city chosen there.
		updateTitle();
	}
}
