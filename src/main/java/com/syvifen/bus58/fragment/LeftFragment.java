/*
 * Fragment shown as the content of MainActivity's sliding menu. onCreateView inflates
 * R.layout.activity_left, finds the home_list ListView and registers this fragment as its
 * item-click listener.
 */
package com.syvifen.bus58.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragment;
import com.syvifen.bus58.R;

import java.util.ArrayList;
import java.util.List;

public class LeftFragment extends SherlockFragment implements
		AdapterView.OnItemClickListener {
	private ListView listView;

	private void bindListeners() {
		listView.setOnItemClickListener(this);
	}

	/**
	 * Must run before bindListeners, which uses listView.
	 */
	private void findViews(View view) {
		listView = (ListView) view.findViewById(R.id.home_list);
	}

	private void initData() {
		List<String> items = new ArrayList<String>();
		items.add("更多");
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View curView = inflater.inflate(R.layout.activity_left,
				container, false);
		findViews(curView);
		initData();
		bindListeners();
		return curView;
	}

	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
}
