/*
 * Keeps a TabHost and a ViewPager in step while also serving as the pager's fragment adapter. The
 * constructor registers itself as the tab listener and as both adapter and page listener of the
 * pager. Tabs must be added through addTab, which appends a TabInfo and the tab spec in the same
 * order, so a tab index and a page position refer to the same entry. Selecting a page sets the
 * current tab, and changing a tab sets the current page.
 */
package com.syvifen.bus58.utils;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TabWidget;

import java.util.ArrayList;

public class TabsAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener, TabHost.OnTabChangeListener {
    private final Context context;
    private final TabHost tabHost;
    private final ViewPager viewPager;
    private final ArrayList tabInfos = new ArrayList();

    public TabsAdapter(FragmentActivity activity, TabHost tabHost, ViewPager viewPager) {
        super(activity.getSupportFragmentManager());
        this.context = activity;
        this.tabHost = tabHost;
        this.viewPager = viewPager;
        this.tabHost.setOnTabChangedListener(this);
        this.viewPager.setAdapter(this);
        this.viewPager.setOnPageChangeListener(this);
    }

    public void addTab(TabHost.TabSpec tabSpec, Class clazz, Bundle args) {
        tabSpec.setContent(new DummyTabFactory(this.context));
        String id = tabSpec.getTag();
        TabInfo info = new TabInfo(id, clazz, args);
        this.tabInfos.add(info);
        this.tabHost.addTab(tabSpec);
        // Tells the pager its count grew so the new page becomes reachable.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.tabInfos.size();
    }

    @Override
    public Fragment getItem(int position) {
        TabInfo info = (TabInfo)this.tabInfos.get(position);
        // Builds a new fragment from the stored class name and arguments; positions follow the
        // order in which tabs were added.
        return Fragment.instantiate(this.context, info.clazz.getName(), info.args);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        TabWidget widget = this.tabHost.getTabWidget();
        int oldFocusability = widget.getDescendantFocusability();
        // Blocks focus on the tab widget's children during the switch, then restores the previous
        // focus setting afterwards.
        widget.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        this.tabHost.setCurrentTab(position);
        widget.setDescendantFocusability(oldFocusability);
    }

    @Override
    public void onTabChanged(String tabId) {
        int position = this.tabHost.getCurrentTab();
        this.viewPager.setCurrentItem(position);
    }
}
