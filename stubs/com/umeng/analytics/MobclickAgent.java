// Stand-in for the Umeng analytics SDK's MobclickAgent: a vendor service that can't be had here;
// the lifecycle reports go nowhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	/**
	 * Records nothing, while the Umeng SDK tracks session time here.
	 */
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
