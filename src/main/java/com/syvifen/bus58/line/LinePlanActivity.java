/*
 * Shows the details of one bus line: its name, first and last bus times, fares and stations. The
 * line is read from the shared MapState result, not from intent extras, and the views are filled
 * only when the activity is started with the action busLineResult. Its map menu entry opens the
 * map screen with that same action, so both screens read one shared result.
 */
package com.syvifen.bus58.line;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.amap.api.services.busline.BusLineItem;
import com.syvifen.bus58.R;
import com.syvifen.bus58.fragment.BaseSherlockFragmentActivity;
import com.syvifen.bus58.map.MapViewActivity;
import com.syvifen.bus58.utils.MapState;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 路线详情
 * 
 * 
 */
public class LinePlanActivity extends BaseSherlockFragmentActivity {
	private TextView											lineNameView;
	private TextView                                            timeView;
	private TextView                                            priceView;
	private ListView                                            stationListView;
	private BusLineItem											busLineItem;

	/**
	 * 设置标题栏
	 */
	private void setupActionBar() {
		getSupportActionBar().setTitle("线路信息");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	private void bindViews() {
		lineNameView = (TextView) findViewById(R.id.tvLineName);
		timeView = (TextView) findViewById(R.id.tvStartEndTime);
		priceView = (TextView) findViewById(R.id.tvBusPrice);
		stationListView = (ListView) findViewById(R.id.listView);
	}

	private void showBusLine() {
		// With any other action, the views stay empty and busLineItem stays null.
		String action = getIntent().getAction();
		if ("busLineResult".equals(action)) {
			// 取出公交线路信息
			busLineItem = MapState.busLineResult.getBusLines().get(0);
			// 设置线路名称
			lineNameView.setText(busLineItem.getBusLineName());

			// 首末班车信息
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
			// Times are shown as hours and minutes; if either time is missing, a single
			// placeholder message replaces both.
			Date startTime = busLineItem.getFirstBusTime();
			Date endTime = busLineItem.getLastBusTime();
			if (null != startTime && null != endTime) {
				timeView.setText("首班车："
						+ simpleDateFormat.format(startTime) + "  末班车："
						+ simpleDateFormat.format(endTime));
			} else {
				timeView.setText("暂无首末班车时间");
			}

			// 票价信息
			float basicPrice = busLineItem.getBasicPrice();
			float totalPrice = busLineItem.getTotalPrice();
			// A price of 0 is treated as unknown, and four cases pick what to show; for example, a
			// basic price of 2.0 with a total of 0 shows only the starting price 2.0.
			if (basicPrice == 0 && totalPrice == 0) {
				priceView.setText("暂无票价信息");
			} else if (basicPrice == 0 && totalPrice != 0) {
				priceView.setText("全程票价：" + totalPrice);
			} else if (basicPrice != 0 && totalPrice == 0) {
				priceView.setText("起步价：" + basicPrice);
			} else {
				priceView.setText("起步价：" + basicPrice + "  全程票价："
						+ totalPrice);
			}

			// The station list is built from the whole line item.
			StationAdapter adapter = new StationAdapter(this, busLineItem);
			stationListView.setAdapter(adapter);
		}
	}

	private void initData() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_line_transfer_plan);
		setupActionBar();
		bindViews();
		showBusLine();
		initData();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("地图").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		}
		// The map entry is matched by its title because it was added without an id; a home tap
		// also reaches this check, and both paths still call the superclass.
		if ("地图".equals(item.getTitle().toString())) {
			Intent mapIntent = new Intent(this, MapViewActivity.class);
			mapIntent.setAction("busLineResult");
			startActivity(mapIntent);
		}
		return super.onOptionsItemSelected(item);
	}

}
