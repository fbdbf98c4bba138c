package com.jeremyfeinstein.slidingmenu.lib;

/** Page-change listener of CustomViewAbove. */
public interface c {
    void a(int position, float positionOffset, int positionOffsetPixels);

    void a(int position);
}
