/*
 * Runnable that applies one layer type, chosen at construction, to the sliding menu's content and
 * menu views when it runs.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.util.Log;
import android.view.View;

class LayerTypeChange
implements Runnable
{
	final SlidingMenu slidingMenu;
    /**
     * Captured when the runnable is built, so it applies this value even if SlidingMenu has
     * settled on another type since.
     */
    private final int layerType;

    LayerTypeChange(SlidingMenu slidingMenu, int layerType)
    {
    	this.slidingMenu = slidingMenu;
    	
        this.layerType = layerType;
    }

    @Override
    public void run()
    {
        // Logs only whether the type is hardware, so the none type shows as false.
        Log.v("SlidingMenu", "changing layerType. hardware? " + (layerType == View.LAYER_TYPE_HARDWARE));
        // Content and menu are always updated. The secondary menu is updated only when present.
        slidingMenu.getContent().setLayerType(layerType, null);
        slidingMenu.getMenu().setLayerType(layerType, null);
        if(slidingMenu.getSecondaryMenu() != null)
            slidingMenu.getSecondaryMenu().setLayerType(layerType, null);
    }    
}
