/*
 * Shows a station's lines through StationLinesAdapter, taking the station from the shared
 * MapState, with the station name as title and a map menu entry. onCreate must bind the list
 * before filling it, and fill it before setting up the action bar, because the title reads the
 * station loaded in the list step.
 */
package com.syvifen.bus58.station;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.amap.api.services.busline.BusStationItem;
import com.syvifen.bus58.R;
import com.syvifen.bus58.fragment.BaseSherlockFragmentActivity;
import com.syvifen.bus58.map.MapViewActivity;
import com.syvifen.bus58.utils.MapState;

public class BusStationActivity extends BaseSherlockFragmentActivity {
	
    private BusStationItem station;
    private ListView listView;
    
    private void setupActionBar(){
		getSupportActionBar().setTitle(station.getBusStationName());
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);	
    }
    
    private void bindViews(){
        listView=(ListView)findViewById(R.id.listView);
    }
    
    private void setupStationList(){
    	// The station is loaded from MapState only when the launching intent carries the
    	// busStationItem action.
    	if ("busStationItem".equals(getIntent().getAction())){
    		station = MapState.busStationItem;
    	}
    	station.getBusLineItems();
    	StationLinesAdapter stationLinesAdapter =new StationLinesAdapter(this, station);
    	listView.setAdapter(stationLinesAdapter);
    }
    
    private void setupEmpty(){
    	
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_pass_station);
        bindViews();
        setupStationList();
        setupActionBar();
        setupEmpty();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item gets no id, so onOptionsItemSelected recognizes it by its title.
        menu.add("地图").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        // This check runs after the switch, so the title match alone decides whether the map
        // opens; the map starts with the busLineResult action.
        if("地图".equals(item.getTitle().toString())){
            Intent intent = new Intent(this, MapViewActivity.class);
            intent.setAction("busLineResult");
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

}
