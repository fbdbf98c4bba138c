package com.jeremyfeinstein.slidingmenu.lib;

class h implements c {
	final SlidingMenu a;

	h(SlidingMenu _slidingmenu) {
		this.a = _slidingmenu;
	}

	/**
	 * Scroll progress is ignored. Only the settled position triggers a callback.
	 */
	@Override
	public void a(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void a(int position) {
		// Position 0 calls d, 1 calls f and 2 calls e. A missing target, or any other position,
		// does nothing.
		if (position == 0 && a.d != null)
			a.d.a();
		else
		if (position == 1 && a.f != null)
			a.f.a();
		else
		if (position == 2 && a.e != null)
			a.e.a();
	}
}
