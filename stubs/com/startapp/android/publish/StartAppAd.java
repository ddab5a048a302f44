// Stand-in for the StartApp SDK, which no registry serves. It reaches no network and shows no
// ad: every call does nothing.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	public static void init(Context context, String devId, String appId) {
	}

	public StartAppAd(Context context) {
	}

	public void loadAd() {
	}

	public void showAd() {
	}

	/**
	 * Shows nothing here, while the SDK's onBackPressed shows an ad as the user leaves.
	 */
	public void onBackPressed() {
	}
}
