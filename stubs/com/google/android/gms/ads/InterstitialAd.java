// Stand-in for the ad service's full-screen ad (the ad SDK is not served by a registry): no ad is
// fetched or shown; a load reports onAdLoaded later on the main looper, as the real one is
// asynchronous, and show() uses the loaded ad up, reporting onAdOpened.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				loaded = true;
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Only reports onAdOpened here; the real one opens a full-screen ad.
	 */
	public void show() {
		if (loaded) {
			loaded = false;
			if (listener != null) {
				listener.onAdOpened();
			}
		}
	}
}
