/*
 * Lets the user pick a city from the AMap offline-map catalogue. initView turns the manager's
 * province list into groups. Group 0, titled "直辖市", gathers provinces with exactly one city, and
 * each later group holds one province as its first row followed by its cities. The adapter and
 * listeners read provinces, cityMap, groupExpanded and the selected indices directly from this
 * activity. Download callbacks change the state of the selected row and then redraw the list.
 */
package com.syvifen.bus58.city;

import android.os.Bundle;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import com.actionbarsherlock.view.MenuItem;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.amap.api.maps.offlinemap.OfflineMapProvince;
import com.syvifen.bus58.R;
import com.syvifen.bus58.fragment.BaseSherlockFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CitySelectActivity extends BaseSherlockFragmentActivity
		implements OfflineMapManager.OfflineMapDownloadListener {
	private OfflineMapManager offlineMapManager = null;
	List<OfflineMapProvince> provinces = new ArrayList<OfflineMapProvince>();
	HashMap<Integer, List<OfflineMapCity>> cityMap = new HashMap<Integer, List<OfflineMapCity>>();
	boolean[] groupExpanded;
	/**
	 * Built with the instance, but it reads the lists only when the ExpandableListView asks for
	 * rows, after initView has filled them.
	 */
	final BaseExpandableListAdapter adapter = new CityListAdapter(this);
	/**
	 * 选中的group
	 */
	int selectedGroup;
	/**
	 * 选中的child
	 */
	int selectedChild;

	private void setupActionBar() {
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	/**
	 * 根据选中的项，更改相应的状态.
	 */
	private void setCityState(int state) {
		// Groups 0 to 2 change only the selected row. In later groups child 0 is the province row,
		// so choosing it sets every row in the group; for example, group 5, child 0 updates the
		// province and all its cities.
		if (selectedGroup == 0 || selectedGroup == 1 || selectedGroup == 2) {
			cityMap.get(selectedGroup).get(selectedChild).setState(state);
		} else if (selectedChild == 0) {
			for (int i = 0; i < cityMap.get(selectedGroup).size(); i++) {
				cityMap.get(selectedGroup).get(i).setState(state);
			}
		} else {
			cityMap.get(selectedGroup).get(selectedChild).setState(state);
		}
	}

	/**
	 * 初始化
	 */
	private void initView() {
		offlineMapManager = new OfflineMapManager(this, this);
		ExpandableListView expandableListView;
		expandableListView = (ExpandableListView) findViewById(R.id.list);
		expandableListView.setGroupIndicator(null);
		// The list returned by the manager is kept and later gets the header group inserted at
		// index 0.
		provinces = offlineMapManager.getOfflineMapProvinceList();
		List<OfflineMapCity> cityList = new ArrayList<OfflineMapCity>();
		List<OfflineMapProvince> provinceList = new ArrayList<OfflineMapProvince>();
		for (int i = 0; i < provinces.size(); i++) {
			OfflineMapProvince currentProvince = provinces.get(i);
			List<OfflineMapCity> currentList = new ArrayList<OfflineMapCity>();
			OfflineMapCity currentCity = toOfflineMapCity(currentProvince);
			// 直辖市
			if (currentProvince.getCityList().size() == 1) {
				cityList.add(currentCity);
				provinceList.add(currentProvince);
			} else {
				currentList.add(currentCity);
				currentList.addAll(currentProvince.getCityList());
			}
			// Keys are offset by one because the header group is inserted at index 0 afterwards;
			// for example, the manager's first province ends up at provinces.get(1) and cityMap
			// key 1.
			cityMap.put(i + 1, currentList);
		}
		OfflineMapProvince cp = new OfflineMapProvince();
		cp.setProvinceName("直辖市");
		provinces.add(0, cp);
		// Each call removes whatever is now at index 4, so the three calls drop the entries first
		// at positions 4, 5 and 6. With fewer than seven collected entries this throws
		// IndexOutOfBoundsException.
		cityList.remove(4);
		cityList.remove(4);
		cityList.remove(4);
		cityMap.put(0, cityList);

		groupExpanded = new boolean[provinces.size()];
		expandableListView.setAdapter(adapter);
		expandableListView
				.setOnGroupCollapseListener(new CityGroupCollapseListener(this));
		expandableListView
				.setOnGroupExpandListener(new CityGroupExpandListener(this));
		expandableListView
				.setOnChildClickListener(new CityChildClickListener(this));
	}

	/**
	 * Copies the province's name, size, completion code, state and URL into a city entry so the
	 * province can appear as a row.
	 */
	public OfflineMapCity toOfflineMapCity(OfflineMapProvince currentProvince) {
		OfflineMapCity t = new OfflineMapCity();
		t.setCity(currentProvince.getProvinceName());
		t.setSize(currentProvince.getSize());
		t.setCompleteCode(currentProvince.getcompleteCode());
		t.setState(currentProvince.getState());
		t.setUrl(currentProvince.getUrl());
		return t;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.offlinemap_activity);
		setupActionBar();
		initView();
	}

	@Override
	public void onDownload(int status, int completeCode, String downName) {
		// Only statuses 0, 1 and 4 change the row state, to -2, 1 and 4 respectively; the list is
		// redrawn for every status.
		switch (status) {
		case 0:
			setCityState(-2);
			break;

		case 1:
			setCityState(1);
			break;

		case 4:
			setCityState(4);
			break;

		default:
			break;
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The up button enabled in setupActionBar closes the picker.
		case android.R.id.home:
			finish();
			break;
		}
		return super.onOptionsItemSelected(item);
	}
}
