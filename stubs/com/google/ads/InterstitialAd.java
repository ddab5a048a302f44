// Stand-in for the legacy AdMob SDK, which no registry serves. It reaches no network and shows
// no ad: loadAd tells the listener that no ad came, and isReady stays false.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd implements Ad {
	private AdListener listener;

	/**
	 * Both arguments are ignored, while the SDK's constructor keeps the activity and the ad unit
	 * id for its requests.
	 */
	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		if (listener != null) {
			// The callback runs at once on the caller's thread inside loadAd, whereas the SDK
			// reports after an asynchronous network request.
			listener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NO_FILL);
		}
	}

	public boolean isReady() {
		return false;
	}

	public void show() {
	}
}
