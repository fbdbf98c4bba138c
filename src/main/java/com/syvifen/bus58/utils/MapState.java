/*
 * Holds the app's shared map and search state in public static fields: markers, start and end
 * points, and the latest walk, drive and bus route, bus path, bus line, station and POI results.
 * Any code can read or replace these values, and all of them start as null except currentIndex and
 * defaultLocation.
 */
package com.syvifen.bus58.utils;

import com.amap.api.maps.model.Marker;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.WalkRouteResult;

public class MapState {
	public static int currentIndex = 0;
	public static Marker startMarker; 
	public static Marker endMarker;
	public static WalkRouteResult walkRouteResult;
	public static DriveRouteResult driveRouteResult;
	public static BusRouteResult busRouteResult;
	public static BusPath busPath;
	public static BusLineResult busLineResult;
	
	/**
	 * Stored in the search-service point type; GeoUtils.toLatLng converts them when the map needs
	 * a LatLng.
	 */
	public static LatLonPoint startPoint;
	public static LatLonPoint endPoint;
	public static String defaultLocation = "北京";
	
	public static BusStationItem busStationItem;
	public static PoiResult poiResult;
}
