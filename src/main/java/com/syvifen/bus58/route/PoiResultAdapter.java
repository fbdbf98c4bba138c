/*
 * Lists POI search results, one row per item with its title and address, and inflates a row layout
 * only when no recycled view is offered.
 */
package com.syvifen.bus58.route;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.syvifen.bus58.R;

import java.util.List;

public class PoiResultAdapter extends BaseAdapter{	
	private Context context;
	private LayoutInflater inflater;
	/**
	 * A raw list whose elements are cast to PoiItem in getView, so it must hold only PoiItem
	 * objects.
	 */
	private List poiItems=null;
	
	public PoiResultAdapter(Context context, List poiItems){
		this.context=context;
		this.poiItems=poiItems;
		inflater=LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return poiItems.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View layout;
		if(convertView==null){
			layout=inflater.inflate(R.layout.poi_result_list,null);
		}else{
			layout=convertView;
		}
		
		TextView poiName=(TextView) layout.findViewById(R.id.poiName);
		TextView address=(TextView) layout.findViewById(R.id.poiAddress);
		
		poiName.setText(((PoiItem)poiItems.get(position)).getTitle());
		// A missing snippet is replaced by a fixed fallback text, so the address line never shows
		// the literal null.
		address.setText("地址:"+(((PoiItem)poiItems.get(position)).getSnippet()!=null?
				((PoiItem)poiItems.get(position)).getSnippet():"中国"));
		
		return layout;
	}
}
