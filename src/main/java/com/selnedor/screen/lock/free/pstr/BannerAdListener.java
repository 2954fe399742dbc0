/*
 * Passes the ad SDK's load callback on to the screen's Handler, so the ad bar changes on the
 * thread that handler belongs to.
 */
package com.selnedor.screen.lock.free.pstr;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

/**
 * Tells the screen's handler, with message 121, that its banner has loaded, so that the ad bar is
 * shown.
 */
public class BannerAdListener extends AdListener {
	@SuppressWarnings("unused")
	private Context mContext;
	private Handler handler;

	public BannerAdListener(Context context, Handler handler) {
		mContext = context;
		this.handler = handler;
	}

	@Override
	public void onAdLoaded() {
		// Failed loads are not overridden, so on failure nothing is sent and the bar stays as it
		// was.
		handler.sendEmptyMessage(121);
	}
}
