/*
 * Declares one callback that receives a canvas together with a float openness value.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.graphics.Canvas;

/**
 * This single-method interface can be implemented by a lambda or an anonymous class.
 */
public interface CanvasTransformer
{
    void transformCanvas(Canvas canvas, float openness);
}
