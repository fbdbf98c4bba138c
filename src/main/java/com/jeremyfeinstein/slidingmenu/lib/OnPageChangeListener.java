/*
 * Callback pair for scrolling progress between pages and for a page becoming the current one.
 */
package com.jeremyfeinstein.slidingmenu.lib;

/** Page-change listener of CustomViewAbove. */
public interface OnPageChangeListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
