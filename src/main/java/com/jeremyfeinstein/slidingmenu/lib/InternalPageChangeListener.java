/*
 * Keeps the behind view's touch handling in step with the page, so the menu's children accept
 * touches only while a menu page is shown.
 */
package com.jeremyfeinstein.slidingmenu.lib;

class InternalPageChangeListener extends CustomViewAbove.SimpleOnPageChangeListener {
    /**
     * Fixed at construction; viewBehind is read from it on every call, so a later assignment of
     * the behind view takes effect.
     */
    final CustomViewAbove viewAbove;

    InternalPageChangeListener(CustomViewAbove viewAbove) {
        this.viewAbove = viewAbove;
    }

    @Override
    public void onPageSelected(int position) {
        // With no behind view set, every page is ignored.
        if (viewAbove.viewBehind == null) {
            return;
        }
        switch (position) {
            default:
                return;
            // Pages 0 and 2 re-enable children, page 1 disables them, and any other value
            // changes nothing.
            case 0:
            case 2:
                viewAbove.viewBehind.setChildrenEnabled(true);
                return;
            case 1:
                viewAbove.viewBehind.setChildrenEnabled(false);
                return;
        }
    }
}
