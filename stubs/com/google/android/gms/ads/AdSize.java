// Stand-in for the ad service's banner sizes (the ad SDK is not served by a registry).
package com.google.android.gms.ads;

public final class AdSize {
	/** Full screen width; the height in dp. */
	public static final AdSize SMART_BANNER = new AdSize(50);

	/**
	 * Always 50 here; the real smart banner's height varies with the screen.
	 */
	final int heightDp;

	private AdSize(int heightDp) {
		this.heightDp = heightDp;
	}
}
