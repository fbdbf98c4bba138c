// Stand-in for the AMap map SDK class MapView (a plain stand-in for the native renderer
// that keeps what the app adds so the code runs; taps are projected linearly around the camera).
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.List;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) { this(context, null); }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * These lifecycle calls do nothing here, whereas the SDK's MapView must get them to create and
     * release its renderer.
     */
    public void onCreate(Bundle savedInstanceState) { }

    public void onResume() { }

    public void onPause() { }

    public void onDestroy() { }

    public void onSaveInstanceState(Bundle outState) { }

    public AMap getMap() { return map; }

    private double degPerPx() { return 360.0 / (256.0 * Math.pow(2, map.camera.zoom)); }

    private float px(LatLng p) { return (float) (getWidth() / 2.0 + (p.longitude - map.camera.target.longitude) / degPerPx()); }

    /**
     * Latitude scales like longitude here, unlike the SDK's Mercator map; at zoom 10 a pixel spans
     * 360/262144 ≈ 0.00137 degrees.
     */
    private float py(LatLng p) { return (float) (getHeight() / 2.0 - (p.latitude - map.camera.target.latitude) / degPerPx()); }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        // Only taps are handled, so unlike the SDK the map never pans or zooms by touch.
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return false;
        float x = event.getX(), y = event.getY();
        Marker hit = null;
        double best = 24;
        for (Marker m : map.markers) {
            if (m.getPosition() == null) continue;
            double d = Math.hypot(px(m.getPosition()) - x, py(m.getPosition()) - y);
            if (d <= best) { best = d; hit = m; }
        }
        if (hit != null) {
            if (map.markerClickListener == null || !map.markerClickListener.onMarkerClick(hit)) hit.showInfoWindow();
        } else if (map.mapClickListener != null) {
            LatLng t = map.camera.target;
            map.mapClickListener.onMapClick(new LatLng(t.latitude - (y - getHeight() / 2.0) * degPerPx(),
                    t.longitude + (x - getWidth() / 2.0) * degPerPx()));
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (map.infoView != null && map.infoMarker.getPosition() != null) { // info window sits above its marker
            int w = map.infoView.getMeasuredWidth(), h = map.infoView.getMeasuredHeight();
            int x = (int) px(map.infoMarker.getPosition()) - w / 2, y = (int) py(map.infoMarker.getPosition()) - h - 12;
            map.infoView.layout(x, y, x + w, y + h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFF2EFE9);
        paint.setStrokeWidth(6);
        for (Polyline line : map.polylines) {
            paint.setColor(line.getColor());
            List<LatLng> pts = line.getPoints();
            for (int i = 1; i < pts.size(); i++)
                canvas.drawLine(px(pts.get(i - 1)), py(pts.get(i - 1)), px(pts.get(i)), py(pts.get(i)), paint);
        }
        paint.setColor(0xFFE53935);
        for (Marker m : map.markers)
            if (m.getPosition() != null) canvas.drawCircle(px(m.getPosition()), py(m.getPosition()), 10, paint);
    }
}
