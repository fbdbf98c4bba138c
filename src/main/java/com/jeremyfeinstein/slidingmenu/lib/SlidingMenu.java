/*
 * Stacks a menu view behind a scrolling content view and draws a fade and an optional shadow over
 * the strip the content uncovers. CustomViewAbove reports each scroll back through manageLayers,
 * which stores the open fraction, switches the views to hardware layers only while the menu is
 * partly open, and redraws. Page changes reach the open and close listeners through
 * SlidingMenuPageChangeListener, and the current page survives state saving through SavedState.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A menu behind the content; showing a page slides the content aside (no touch dragging). */
public class SlidingMenu extends FrameLayout {
    public interface OnOpenedListener { void onOpened(); }

    public interface OnClosedListener { void onClosed(); }

    /**
     * Package fields read by SlidingMenuPageChangeListener at each page change; a null field means
     * no callback.
     */
    OnOpenedListener openListener;
    OnOpenedListener secondaryOpenListener;
    OnClosedListener closeListener;

    private final CustomViewAbove above;
    private final CustomViewBehind behind;
    private final Paint fadePaint = new Paint();
    private int touchModeAbove;
    private int mode;
    private int shadowWidth;
    private Drawable shadow;
    private float fadeDegree;
    /**
     * Last fraction from manageLayers, from 0 when closed to 1 when fully open; dispatchDraw uses
     * it for the fade alpha.
     */
    private float openFraction;
    /**
     * Tracks the type last posted, so a new LayerTypeChange is posted only when the type actually
     * changes.
     */
    private int layerType = View.LAYER_TYPE_NONE;

    public SlidingMenu(Context context) {
        super(context);
        behind = new CustomViewBehind(context);
        above = new CustomViewAbove(context, this);
        // The behind view is wired in before any page can be set, since both the scroll math and
        // the internal listener read viewBehind.
        above.viewBehind = behind;
        above.externalListener = new SlidingMenuPageChangeListener(this);
        // The addView order sets the stacking: behind is added first, so above draws over it.
        addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTouchModeAbove(int touchMode) { touchModeAbove = touchMode; }

    public void setShadowWidthRes(int resId) { shadowWidth = getResources().getDimensionPixelSize(resId); }

    public void setBehindOffsetRes(int resId) {
        // A new offset resizes the menu and changes the scroll distance, hence the layout request,
        // whose pass also re-scrolls the above view to its page.
        behind.offset = getResources().getDimensionPixelSize(resId);
        requestLayout();
    }

    public void setFadeDegree(float degree) { fadeDegree = degree; }

    public void setMode(int mode) { this.mode = mode; }

    public void setMenu(int layoutRes) {
        // Inflated with behind as parent only for its layout params, not attached, then handed to
        // setContent, which replaces any earlier menu.
        behind.setContent(LayoutInflater.from(getContext()).inflate(layoutRes, behind, false));
    }

    public void setShadowDrawable(int drawableRes) {
        shadow = getContext().getDrawable(drawableRes);
    }

    /** slideStyle 1: the activity's content views move into the above view, this takes their place. */
    public void attachToActivity(Activity activity, int slideStyle) {
        // Every existing child of the activity's content frame is moved, in order, into the above
        // view's frame, taking index 0 each time because each removal shifts the rest down; this
        // menu then becomes the frame's only child.
        ViewGroup frame = (ViewGroup) activity.findViewById(android.R.id.content);
        while (frame.getChildCount() > 0) {
            View child = frame.getChildAt(0);
            frame.removeViewAt(0);
            above.content.addView(child);
        }
        frame.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getContent() { return above.content; }

    public View getMenu() { return behind.content; }

    public View getSecondaryMenu() { return null; }

    void manageLayers(float fraction) {
        openFraction = fraction;
        // Hardware layers only strictly between the ends: a fraction of 0.5 gives hardware, while
        // exactly 0 or 1 gives none.
        int type = fraction > 0 && fraction < 1 ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_NONE;
        if (type != layerType) {
            layerType = type;
            // Posted rather than applied at once, so the layer change runs on a later pass of the
            // view's message queue.
            post(new LayerTypeChange(this, type));
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // left is how far the content sits from its resting place: positive while the left menu
        // shows, negative when the right side is uncovered; at 0 nothing is drawn.
        int left = -above.getScrollX(), w = getWidth(), h = getHeight();
        if (left == 0) return;
        // The alpha shrinks as the menu opens: a fade degree of 0.4 at fraction 0.25 gives 255 *
        // 0.4 * 0.75 = 76.5, truncated to 76.
        fadePaint.setColor(Color.argb((int) (255 * fadeDegree * (1 - openFraction)), 0, 0, 0));
        // The fade covers only the uncovered strip: for left 300 on a 1080-wide view it spans x 0
        // to 300, and for left -300 it spans x 780 to 1080.
        canvas.drawRect(left > 0 ? 0 : w + left, 0, left > 0 ? left : w, h, fadePaint); // behind fade
        if (shadow != null && shadowWidth > 0) {
            // The shadow sits against the content edge on the uncovered side, e.g. left 300 with
            // shadow width 20 draws from x 280 to 300.
            int x = left > 0 ? left - shadowWidth : w + left;
            shadow.setBounds(x, 0, x + shadowWidth, h);
            shadow.draw(canvas);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Only the current page is saved on top of the base state.
        return new SavedState(super.onSaveInstanceState(), above.getCurrentItem());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) { super.onRestoreInstanceState(state); return; }
        super.onRestoreInstanceState(((SavedState) state).getSuperState());
        // setCurrentItem clamps the restored page and fires the listeners only when it differs
        // from the current page.
        above.setCurrentItem(((SavedState) state).page);
    }

    public static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
        final int page;

        SavedState(Parcel in) {
            super(in);
            page = in.readInt();
        }

        public SavedState(Parcelable superState, int page) {
            super(superState);
            this.page = page;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(page);
        }
    }
}
