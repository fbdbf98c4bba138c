// Stand-in for the Umeng update SDK's UmengUpdateAgent: a vendor service that can't be had here;
// the update check always finds no update.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
	public static void update(Context context) {
	}

	/**
	 * Ignored here, while Umeng applies it to later checks.
	 */
	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	public static void setUpdateCheckConfig(boolean check) {
	}
}
