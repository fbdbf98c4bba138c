package com.jeremyfeinstein.slidingmenu.lib;

class b extends CustomViewAbove.SimpleOnPageChangeListener {
    final CustomViewAbove a;

    b(CustomViewAbove _customviewabove) {
        this.a = _customviewabove;
    }

    @Override
    public void a(int state) {
        // With no target set, every scroll state is ignored.
        if (a.s == null) {
            return;
        }
        switch (state) {
            default:
                return;
            // States 0 and 2 re-enable children, state 1 disables them, and any other value
            // changes nothing.
            case 0:
            case 2:
                a.s.setChildrenEnabled(true);
                return;
            case 1:
                a.s.setChildrenEnabled(false);
                return;
        }
    }
}
