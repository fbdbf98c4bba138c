package com.jeremyfeinstein.slidingmenu.lib;

import android.graphics.Canvas;

/**
 * This single-method interface can be implemented by a lambda or an anonymous class.
 */
public interface j
{
    void a(Canvas canvas, float openness);
}
