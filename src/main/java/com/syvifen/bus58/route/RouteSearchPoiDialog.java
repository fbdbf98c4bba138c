/*
 * Shows a list of POIs in a dialog using the platform dialog theme. The list constructor builds
 * the PoiResultAdapter at once, onCreate attaches it to the list view, and item clicks go to a
 * PoiItemClickListener built with this dialog, which can reach pois and selectListener.
 */
package com.syvifen.bus58.route;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.syvifen.bus58.R;

import java.util.List;

public class RouteSearchPoiDialog extends Dialog implements
		AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {

	private Context context;
	protected PoiSelectListener selectListener;
	private PoiResultAdapter adapter;
	List pois;

	public RouteSearchPoiDialog(Context context, int theme) {
		super(context, theme);
	}

	public RouteSearchPoiDialog(Context context, List pois) {
		this(context, android.R.style.Theme_Dialog);
		this.pois = pois;
		this.context = context;
		adapter = new PoiResultAdapter(context, pois);
	}

	public void setSelectListener(PoiSelectListener listener) {
		selectListener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.routesearch_list_poi);
		ListView listView = (ListView) findViewById(R.id.ListView_nav_search_list_poi);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new PoiItemClickListener(this));
	}

	/**
	 * The list view does not use this dialog as its click listener, so these callbacks are not
	 * reached from it.
	 */
	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
	}

	@Override
	public void onItemSelected(AdapterView parent, View view, int position,
			long id) {

	}

	@Override
	public void onNothingSelected(AdapterView parent) {

	}
}
