package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds the content and the current page: 0 = menu shown, 1 = content shown (the start),
 * 2 = secondary menu. A page is shown by scrolling the content aside.
 */
public class CustomViewAbove extends ViewGroup {
    public static class SimpleOnPageChangeListener implements c {
        @Override
        public void a(int position, float positionOffset, int positionOffsetPixels) { }

        @Override
        public void a(int position) { }
    }

    CustomViewBehind s;
    final FrameLayout content;
    private final SlidingMenu menu;
    private final c internalListener = new b(this);
    c externalListener;
    private int page = 1;

    CustomViewAbove(Context context, SlidingMenu menu) {
        super(context);
        this.menu = menu;
        addView(content = new FrameLayout(context));
    }

    int getCurrentItem() { return page; }

    void setCurrentItem(int item) {
        item = Math.max(0, Math.min(2, item));
        boolean changed = item != page;
        page = item;
        scrollTo(pageScrollX(), 0);
        if (!changed) return;
        internalListener.a(item);
        if (externalListener != null) externalListener.a(item);
    }

    private int pageScrollX() {
        int behindWidth = s == null ? 0 : Math.max(0, getWidth() - s.offset);
        return page == 0 ? -behindWidth : page == 2 ? behindWidth : 0;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int behindWidth = s == null ? 0 : Math.max(0, getWidth() - s.offset);
        menu.manageLayers(behindWidth > 0 ? Math.min(1f, Math.abs(l) / (float) behindWidth) : 0f);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = getDefaultSize(0, widthSpec), h = getDefaultSize(0, heightSpec);
        setMeasuredDimension(w, h);
        content.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        content.layout(0, 0, r - l, b - t);
        scrollTo(pageScrollX(), 0); // the page may have been set before the width was known
    }
}
