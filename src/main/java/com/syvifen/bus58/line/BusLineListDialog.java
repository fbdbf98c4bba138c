/*
 * Shows one page of line search results in a dialog with previous and next buttons. A row tap goes
 * to the selection listener. A page button dismisses the dialog and reruns the owning fragment's
 * search for the neighbouring page. Page state lives in the fragment, which builds a new dialog
 * when the next results arrive, so one dialog only ever shows one page.
 */
package com.syvifen.bus58.line;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ListView;

import com.syvifen.bus58.R;

import java.util.List;

/**
 * 线路搜索结果列表页面
 * 
 * 
 */
class BusLineListDialog extends Dialog implements OnClickListener {
	private ListView                                listView;
	private TransferAdapter                                adapter;
	/**
	 * Read by the row click listener to turn a tapped position back into a line item.
	 */
	List 									busLines;
	private Button                                  prevButton;
	private Button                                  nextButton;
	protected OnBusLineSelectedListener             selectListener;
	final QueryLineFragment		fragment;

	public BusLineListDialog(QueryLineFragment lineFragment, Context context) {
		super(context);
		fragment = lineFragment;
	}

	/**
	 * The one list backs both the adapter and busLines, so click positions match the rows shown.
	 */
	public BusLineListDialog(QueryLineFragment lineFragment, Context context, List busLineItems) {
		this(lineFragment, context);
		busLines = busLineItems;
		adapter = new TransferAdapter(context, busLineItems);
	}

	public void setSelectListener(OnBusLineSelectedListener listener) {
		selectListener = listener;
	}

	@Override
	public void onClick(View v) {
		dismiss();
		// Any other clicked view leaves pageNumber unchanged, so the same page is searched again.
		if (v.equals(prevButton)) {
			fragment.pageNumber--;
		} else if (v.equals(nextButton)) {
			fragment.pageNumber++;
		}
		fragment.showProgress();
		// The fragment's query object is reused with only its page number changed, so the keyword
		// and city of the first search carry over.
		fragment.busLineQuery.setPageNumber(fragment.pageNumber);
		fragment.busLineSearch.setOnBusLineSearchListener(fragment);
		fragment.busLineSearch.searchBusLineAsyn();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.busline_dialog);
		prevButton = (Button) findViewById(R.id.preButton);
		nextButton = (Button) findViewById(R.id.nextButton);
		listView = (ListView) findViewById(R.id.listview);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new BusLineItemClickListener(this));
		prevButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		// The page number is zero-based, so page 0 has no previous page.
		if (this.fragment.pageNumber <= 0) {
			this.prevButton.setEnabled(false);
		}
		// For example, with a page count of 3, pages 0 to 2 exist, so next is disabled on page 2.
		if ((this.fragment.pageNumber) >= this.fragment.busLineResult.getPageCount() - 1) {
			this.nextButton.setEnabled(false);
		}
	}

}
