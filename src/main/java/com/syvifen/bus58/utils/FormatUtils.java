/*
 * Turns raw distances and durations into short display strings with Chinese unit suffixes.
 */
package com.syvifen.bus58.utils;

import java.text.DecimalFormat;

public class FormatUtils {
	public static String formatDistance( float dis ){
		DecimalFormat one = new DecimalFormat("#.#");
		DecimalFormat two = new DecimalFormat("#");
		
		// Below 1000 prints whole metres; otherwise kilometres with one decimal, e.g. 1530 gives
		// "1.5" plus the kilometre suffix.
		if(dis<1000)
        	return two.format(dis)+"米";
        else       	
        	return one.format(dis/1000)+"公里";	       
	}
	
	public static String formatDuration( float duration ){
		DecimalFormat one = new DecimalFormat("#.#");
		DecimalFormat two = new DecimalFormat("#");

		// Input is in seconds: 5400 gives "1.5" hours, while 600 gives "10" minutes.
		if( duration>= 3600 )
        	return one.format(duration/3600)+"小时";
        else       	
        	return two.format(duration/60)+"分钟";
						
	}
}
