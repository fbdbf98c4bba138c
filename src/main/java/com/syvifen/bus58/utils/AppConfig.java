/*
 * Shared chosen city; it starts as MapState.defaultLocation's value when this class loads.
 */
package com.syvifen.bus58.utils;

/**
 * The city picked in CitySelectActivity; it starts as the default search city.
 */
public class AppConfig {
	public static String city = MapState.defaultLocation;
}
