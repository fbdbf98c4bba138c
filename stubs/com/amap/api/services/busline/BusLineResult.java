// Stand-in for the AMap search SDK's BusLineResult: one page of lines for the query it answers.
package com.amap.api.services.busline;

import java.util.List;

public class BusLineResult {
    private final BusLineQuery query;
    private final int pageCount;
    private final List<BusLineItem> lines;

    BusLineResult(BusLineQuery query, int pageCount, List<BusLineItem> lines) {
        this.query = query;
        this.pageCount = pageCount;
        this.lines = lines;
    }

    public BusLineQuery getQuery() { return query; }
    public int getPageCount() { return pageCount; }
    public List<BusLineItem> getBusLines() { return lines; }
}
