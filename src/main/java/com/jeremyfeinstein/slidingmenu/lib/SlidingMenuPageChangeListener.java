/*
 * Turns settled page changes of the above view into the SlidingMenu's open, close and
 * secondary-open callbacks, reading the listener fields at each call so later assignments take
 * effect.
 */
package com.jeremyfeinstein.slidingmenu.lib;

class SlidingMenuPageChangeListener implements OnPageChangeListener {
	/**
	 * The menu whose package listener fields supply the callback targets.
	 */
	final SlidingMenu slidingMenu;

	SlidingMenuPageChangeListener(SlidingMenu slidingMenu) {
		this.slidingMenu = slidingMenu;
	}

	/**
	 * Scroll progress is ignored. Only the settled position triggers a callback.
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Position 0 calls the open listener, 1 the close listener and 2 the secondary open
		// listener. A missing target, or any other position, does nothing.
		if (position == 0 && slidingMenu.openListener != null)
			slidingMenu.openListener.onOpened();
		else
		if (position == 1 && slidingMenu.closeListener != null)
			slidingMenu.closeListener.onClosed();
		else
		if (position == 2 && slidingMenu.secondaryOpenListener != null)
			slidingMenu.secondaryOpenListener.onOpened();
	}
}
