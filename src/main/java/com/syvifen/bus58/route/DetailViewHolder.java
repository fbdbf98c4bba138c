/*
 * Caches the icon and text views of one transfer-detail row, so TransferDetailAdapter looks them
 * up once per inflated row and reuses them when the row is recycled.
 */
package com.syvifen.bus58.route;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvifen.bus58.R;

class DetailViewHolder {
    final TransferDetailAdapter adapter;

    public DetailViewHolder(TransferDetailAdapter detailAdapter, View convertView){
        adapter = detailAdapter;
        icon = (ImageView) convertView.findViewById(R.id.ivBusListDetailPlan);
        lineText = (TextView) convertView.findViewById(R.id.tvBusLineDetailPlan);
    }
    ImageView icon;
    TextView lineText;
}
