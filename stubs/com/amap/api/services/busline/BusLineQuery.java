// Stand-in for the AMap search SDK's BusLineQuery: a line search by name or id within a city,
// paged (zero-based page number).
package com.amap.api.services.busline;

public class BusLineQuery {
    public enum SearchType { BY_LINE_ID, BY_LINE_NAME }

    final String query;
    final SearchType type;
    final String city;
    int pageSize = 20;
    int pageNumber;

    public BusLineQuery(String query, SearchType type, String city) {
        this.query = query;
        this.type = type;
        this.city = city;
    }

    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public void setPageNumber(int pageNumber) { this.pageNumber = pageNumber; }
    public SearchType getCategory() { return type; }
}
