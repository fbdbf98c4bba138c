/*
 * Hands TabHost a blank, zero-size view for every tab, whatever its tag, so a tab's own content
 * takes no space.
 */
package com.syvifen.bus58.utils;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

/**
 * Gives each tab an empty view: the ViewPager shows the tab's fragment instead.
 */
class DummyTabFactory implements TabHost.TabContentFactory {
	private final Context context;

	DummyTabFactory(Context context) {
		this.context = context;
	}

	@Override
	public View createTabContent(String tag) {
		View view = new View(context);
		view.setMinimumWidth(0);
		view.setMinimumHeight(0);
		return view;
	}
}
