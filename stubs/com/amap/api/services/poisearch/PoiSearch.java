// Stand-in for the AMap search SDK's PoiSearch: keyword search over the local POI data, paged,
// answered on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import com.amap.api.services.core.DataStore;
import com.amap.api.services.core.PoiItem;
import java.util.ArrayList;

public class PoiSearch {
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) { this.query = query; }
    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public void searchPOIAsyn() {
        // Searched at once on the calling thread, unlike the SDK.
        final PoiResult result = search(query);
        DataStore.post(() -> listener.onPoiSearched(result, 0));
    }

    static PoiResult search(Query q) {
        ArrayList<PoiItem> all = DataStore.pois(q.keyword, q.city);
        return new PoiResult(q, DataStore.page(all, q.pageNum, q.pageSize), DataStore.pageCount(all.size(), q.pageSize));
    }

    public static class Query {
        final String keyword;
        final String city;
        int pageNum;
        int pageSize = 20;

        /**
         * The category argument is ignored; the SDK uses it to filter results.
         */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemDetailSearched(PoiItemDetail detail, int rCode);
    }
}
