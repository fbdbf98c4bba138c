/*
 * Receives the results of bus, driving and walking route searches for QueryRouteFragment. Each
 * callback first hides the fragment's progress indicator. It keeps a result only when the code is
 * 0 and the result has at least one path. A kept result is stored on the fragment and in the
 * shared MapState before the next screen opens, so that screen can read it from MapState. An empty
 * result shows a no-result toast, and any other code shows a network-error toast.
 */
package com.syvifen.bus58.route;

import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch.OnRouteSearchListener;
import com.amap.api.services.route.WalkRouteResult;
import com.syvifen.bus58.R;
import com.syvifen.bus58.map.MapViewActivity;
import com.syvifen.bus58.utils.MapState;
import com.syvifen.bus58.utils.ToastUtils;

import java.util.HashMap;

class QueryRouteSearchListener implements OnRouteSearchListener {
    final QueryRouteFragment fragment;

    QueryRouteSearchListener(QueryRouteFragment queryRouteFragment) {
        fragment = queryRouteFragment;
    }

	@Override
	public void onBusRouteSearched(BusRouteResult result, int rCode) {
        fragment.hideProgress();
        if (rCode == 0) {
            if (result != null && result.getPaths() != null
                    && result.getPaths().size() > 0) {
                fragment.busRouteResult = result;
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("strStart", fragment.startText);
                map.put("strEnd", fragment.endText);
                MapState.busRouteResult = fragment.busRouteResult;
                // The start and end titles are passed as strStart and strEnd, and the plan list
                // opens with mode 0 and the busRouteSearch action.
                fragment.startDataActivity(RouteTransferPlanActivity.class,map, 0, "busRouteSearch");                
            } else {
                ToastUtils.show(fragment.homeActivity, R.string.no_result);
            }
        } else {
            ToastUtils.show(fragment.homeActivity, R.string.error_network);
        }		
	}

	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
        fragment.hideProgress();
        if (rCode == 0) {
            if (result != null && result.getPaths() != null
                    && result.getPaths().size() > 0) {
                fragment.driveRouteResult = result;
                MapState.driveRouteResult = fragment.driveRouteResult;
                // Driving results open the map screen with mode 2 and no string map, unlike the
                // bus case.
                fragment.startDataActivity(MapViewActivity.class, null, 2, "driveRouteResult");
            } else {
                ToastUtils.show(fragment.homeActivity, R.string.no_result);
            }
        } else {
            ToastUtils.show(fragment.homeActivity, R.string.error_network);
        }		
	}

	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
        fragment.hideProgress();
        if (rCode == 0) {
            if (result != null && result.getPaths() != null
                    && result.getPaths().size() > 0) {
                fragment.walkRouteResult = result;
                MapState.walkRouteResult = fragment.walkRouteResult;
                // Walking results open the same map screen with mode 1 and the walkRouteSearch
                // action.
                fragment.startDataActivity(MapViewActivity.class, null, 1, "walkRouteSearch"); 
            } else {
                ToastUtils.show(fragment.homeActivity, R.string.no_result);
            }
        } else {
            ToastUtils.show(fragment.homeActivity, R.string.error_network);
        }		
	}

}
