/*
 * Owns a TimeAndDateSetter bound to the two views and calls it on each minute tick; any other
 * broadcast that reaches it is ignored.
 */
package com.selnedor.screen.lock.free.pstr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

/**
 * Refreshes the lock screen's time and date on every ACTION_TIME_TICK.
 */
public class TimeChangeReceiver extends BroadcastReceiver {
	private TimeAndDateSetter setter;

	public TimeChangeReceiver(TextView tvTime, TextView tvDate) {
		setter = new TimeAndDateSetter(tvTime, tvDate);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// ACTION_TIME_TICK comes once a minute and reaches only receivers registered at runtime,
		// so whoever registers this receiver must also unregister it.
		if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
			setter.setTimeAndDate();
		}
	}
}
