// Stand-in for the legacy AdMob SDK, which no registry serves: a request for an ad.
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
		/**
		 * Only NO_FILL exists here, while the AdMob SDK's ErrorCode also has INVALID_REQUEST,
		 * NETWORK_ERROR and INTERNAL_ERROR.
		 */
		NO_FILL
	}
}
