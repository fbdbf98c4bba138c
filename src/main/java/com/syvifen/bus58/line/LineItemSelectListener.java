/*
 * Turns a line chosen in the list dialog into a second search by line id, whose result arrives in
 * the fragment's onBusLineSearched and opens the line detail screen.
 */
package com.syvifen.bus58.line;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineQuery.SearchType;
import com.amap.api.services.busline.BusLineSearch;

class LineItemSelectListener implements OnBusLineSelectedListener {
	final QueryLineFragment		fragment;
	LineItemSelectListener(QueryLineFragment lineFragment) {
		fragment = lineFragment;
	}

	@Override
	public void onLineSelected(BusLineListDialog dialog, BusLineItem item) {
		fragment.showProgress();
		String busLineId = item.getBusLineId();
		// The fragment's busLineQuery must be replaced because onBusLineSearched drops any result
		// whose query does not equal it; the city code comes from the fragment's spinner.
		fragment.busLineQuery = new BusLineQuery(busLineId, SearchType.BY_LINE_ID, fragment.cityCode);
		BusLineSearch busLineSearch = new BusLineSearch(fragment.homeActivity, fragment.busLineQuery);
		busLineSearch.setOnBusLineSearchListener(fragment);
		busLineSearch.searchBusLineAsyn();
	}

}
