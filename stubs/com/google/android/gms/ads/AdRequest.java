// Stand-in for the ad service's request (the ad SDK is not served by a registry): it carries
// nothing, as the app adds nothing to it.
package com.google.android.gms.ads;

public final class AdRequest {
	private AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
