package com.selnedor.screen.lock.free.pstr;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * Every AdListener callback is overridden with an empty body, so attaching this listener adds no
 * behaviour to any ad event.
 */
public class FullAdListener extends AdListener {
	@SuppressWarnings("unused")
	private Context mContext;

	public FullAdListener(Context context) {
		mContext = context;
	}

	/**
	 * Called when an ad is loaded.
	 */
	@Override
	public void onAdLoaded() {

	}

	/**
	 * Called when an ad request fails.
	 */
	@Override
	public void onAdFailedToLoad(int errorCode) {
		switch (errorCode) {

		}
	}

	/**
	 * Called when an ad is opened.
	 */
	@Override
	public void onAdOpened() {

	}

	/**
	 * Called when an ad is closed.
	 */
	@Override
	public void onAdClosed() {

	}

	/**
	 * Called when an ad leaves the application.
	 */
	@Override
	public void onAdLeftApplication() {

	}

}
