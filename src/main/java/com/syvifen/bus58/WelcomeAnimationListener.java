/*
 * Ends the splash: when the welcome fade-in finishes, it starts MainActivity and finishes the
 * WelcomeActivity it was built with. Start and repeat events are ignored.
 */
package com.syvifen.bus58;

import android.content.Intent;
import android.view.animation.Animation;

class WelcomeAnimationListener implements Animation.AnimationListener {
	final WelcomeActivity welcomeActivity;

	WelcomeAnimationListener(WelcomeActivity activity) {
		welcomeActivity = activity;
	}

	public void onAnimationEnd(Animation animation) {
		Intent intent = new Intent(welcomeActivity.getApplicationContext(),
				MainActivity.class);
		welcomeActivity.startActivity(intent);
		// Finishing keeps the splash off the back stack.
		welcomeActivity.finish();
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}
}
