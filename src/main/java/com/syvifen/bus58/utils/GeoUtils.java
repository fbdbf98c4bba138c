package com.syvifen.bus58.utils;

import android.widget.EditText;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

public class GeoUtils {
    /**
     *  Converts a search-service LatLonPoint to a map LatLng.  
     */
    public static LatLng toLatLng( LatLonPoint point ){
    	// A null point throws NullPointerException. There is no null check.
    	return new LatLng( point.getLatitude(), point.getLongitude() );
    }
    
    /**
     *  Converts a map LatLng to a search-service LatLonPoint.  
     */
    public static LatLonPoint toLatLonPoint( LatLng latLng ){
    	return new LatLonPoint( latLng.latitude, latLng.longitude );    	
    }
    
    
    /**
     * Returns the trimmed string of a EditText label, or "" if there is none.
     */
    public static String getTrimmedText( EditText label ){    	
    	// A null label or null text returns "" instead of throwing.
    	if( label == null || label.getText() == null || label.getText().toString().trim().equals("") )
    		return "";    		    		
    	return label.getText().toString().trim();
    }
        
}
