// Stand-in for the AMap search SDK's PoiItemDetail: detail searches are never answered, so it is empty.
package com.amap.api.services.poisearch;

public class PoiItemDetail {
}
