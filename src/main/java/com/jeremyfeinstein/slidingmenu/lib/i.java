package com.jeremyfeinstein.slidingmenu.lib;

import android.util.Log;

class i
implements Runnable
{
	final SlidingMenu a;
    private final int b;

    i(SlidingMenu _slidingmenu, int layerType)
    {
    	a = _slidingmenu;
    	
        b = layerType;
    }

    @Override
    public void run()
    {
        // The log reports hardware when the layer type equals 2.
        Log.v("SlidingMenu", (new StringBuilder("changing layerType. hardware? ")).append(b == 2).toString());
        // Content and menu are always updated. The secondary menu is updated only when present.
        a.getContent().setLayerType(b, null);
        a.getMenu().setLayerType(b, null);
        if(a.getSecondaryMenu() != null)
            a.getSecondaryMenu().setLayerType(b, null);
    }    
}
