/*
 * Neither shadow defines a method of its own, so in place of Robolectric's fake ones they add no
 * behaviour.
 */
package com.syvifen.bus58;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Replaces Robolectric's fake TabHost and TabSpec (set in robolectric.properties) so that the real
 * ones run: the tab views are built, drawn and clicked as on a device.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {
	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}
}
