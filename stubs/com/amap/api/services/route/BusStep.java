// Stand-in for the AMap search SDK's BusStep: a walk, then (except on the last step) a bus ride.
package com.amap.api.services.route;

public class BusStep {
    RouteBusWalkItem walk;
    RouteBusLineItem busLine;

    public RouteBusWalkItem getWalk() { return walk; }
    public RouteBusLineItem getBusLine() { return busLine; }
}
