/*
 * Holds a single menu view, sized to this view's width minus offset and placed at the left edge,
 * and swallows all touches unless its children have been enabled.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/** Holds the menu, laid out at the left with the view width minus the behind offset. */
public class CustomViewBehind extends ViewGroup {
    int offset;
    View content;
    /**
     * Starts false, so touches are intercepted until a page-change listener enables the children.
     */
    private boolean childrenEnabled;

    public CustomViewBehind(Context context) { super(context); }

    void setContent(View view) {
        // Replaces rather than stacks: any previous menu view is removed before the new one is
        // added.
        if (content != null) removeView(content);
        addView(content = view);
    }

    public void setChildrenEnabled(boolean enabled) { childrenEnabled = enabled; }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) { return !childrenEnabled; }

    @Override
    public boolean onTouchEvent(MotionEvent ev) { return !childrenEnabled; }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = getDefaultSize(0, widthSpec), h = getDefaultSize(0, heightSpec);
        setMeasuredDimension(w, h);
        // The width is clamped at 0, so an offset of 1200 on a 1080-wide view gives the menu zero
        // width instead of a negative spec.
        if (content != null) content.measure(MeasureSpec.makeMeasureSpec(Math.max(0, w - offset), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (content != null) content.layout(0, 0, Math.max(0, r - l - offset), b - t);
    }
}
