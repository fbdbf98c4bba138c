/*
 * Keeps a full-size frame for the content and a page number from 0 to 2, and shows a page by
 * scrolling itself sideways by the width the behind view leaves uncovered. Every scroll change
 * reports the open fraction back to the owning SlidingMenu through manageLayers. A real page
 * change notifies the internal listener first, then the external one, while a repeated page only
 * re-applies the scroll.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds the content and the current page: 0 = menu shown, 1 = content shown (the start),
 * 2 = secondary menu. A page is shown by scrolling the content aside.
 */
public class CustomViewAbove extends ViewGroup {
    public static class SimpleOnPageChangeListener implements OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

        @Override
        public void onPageSelected(int position) { }
    }

    CustomViewBehind viewBehind;
    final FrameLayout content;
    private final SlidingMenu menu;
    /**
     * Always notified before externalListener, so the behind view's touch state is already set
     * when outside callbacks run.
     */
    private final OnPageChangeListener internalListener = new InternalPageChangeListener(this);
    OnPageChangeListener externalListener;
    private int page = 1;

    CustomViewAbove(Context context, SlidingMenu menu) {
        super(context);
        this.menu = menu;
        addView(content = new FrameLayout(context));
    }

    int getCurrentItem() { return page; }

    void setCurrentItem(int item) {
        // Clamps the requested page, e.g. -3 becomes 0 and 7 becomes 2, so no page other than 0, 1
        // or 2 is ever stored.
        item = Math.max(0, Math.min(2, item));
        boolean changed = item != page;
        page = item;
        // Scrolls even when the page is unchanged, which re-applies the position after a width or
        // offset change; listeners fire only on a real change.
        scrollTo(pageScrollX(), 0);
        if (!changed) return;
        internalListener.onPageSelected(item);
        if (externalListener != null) externalListener.onPageSelected(item);
    }

    private int pageScrollX() {
        int behindWidth = viewBehind == null ? 0 : Math.max(0, getWidth() - viewBehind.offset);
        // Width 1080 and offset 200 give a behind width of 880: page 0 scrolls to -880, moving the
        // content right to uncover the menu, page 2 scrolls to +880, and page 1 to 0.
        return page == 0 ? -behindWidth : page == 2 ? behindWidth : 0;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int behindWidth = viewBehind == null ? 0 : Math.max(0, getWidth() - viewBehind.offset);
        // The fraction is the scrolled distance over the behind width, capped at 1: a scroll of
        // -440 with behind width 880 reports 0.5, and a zero behind width reports 0 instead of
        // dividing by zero.
        menu.manageLayers(behindWidth > 0 ? Math.min(1f, Math.abs(l) / (float) behindWidth) : 0f);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = getDefaultSize(0, widthSpec), h = getDefaultSize(0, heightSpec);
        setMeasuredDimension(w, h);
        // The content always gets exactly this view's size, whatever page is shown.
        content.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        content.layout(0, 0, r - l, b - t);
        scrollTo(pageScrollX(), 0); // the page may have been set before the width was known
    }
}
