// Stand-in for the ad service's banner view (the ad SDK is not served by a registry): no ad is
// fetched or drawn; a load reports onAdLoaded later on the main looper, as the real one is
// asynchronous, and the view then shows as a plain grey bar of the banner's height; destroy()
// drops a load not yet reported.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
	private AdListener listener;
	private AdSize size;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public AdView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = size == null ? 0 : (int) (size.heightDp * getResources().getDisplayMetrics().density);
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize size) {
		this.size = size;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Posts only onAdLoaded, unlike the real view, which can report a failed load.
	 */
	public void loadAd(AdRequest request) {
		handler.post(new Runnable() {
			public void run() {
				setBackgroundColor(Color.GRAY);
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}

	public void destroy() {
		handler.removeCallbacksAndMessages(null);
		listener = null;
	}
}
