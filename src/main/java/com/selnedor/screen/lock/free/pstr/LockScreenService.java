/*
 * Registers ScreenStateReceiver in onCreate and unregisters it in onDestroy, so the screen-off
 * reaction lasts exactly as long as the service does.
 */
package com.selnedor.screen.lock.free.pstr;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Runs while the lock is on. SCREEN_OFF and SCREEN_ON reach only receivers registered at runtime,
 * so the service holds the ScreenStateReceiver for as long as it lives.
 */
public class LockScreenService extends Service {
	private ScreenStateReceiver receiver;

	@Override
	public void onCreate() {
		super.onCreate();
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		receiver = new ScreenStateReceiver();
		registerReceiver(receiver, filter);
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Null means no client can bind, so the service runs only when started.
		return null;
	}

	@Override
	public void onDestroy() {
		// Pairs with the registration in onCreate; once it is unregistered, screen off no longer
		// opens the lock, as LockFlowTest checks.
		unregisterReceiver(receiver);
		super.onDestroy();
	}
}
