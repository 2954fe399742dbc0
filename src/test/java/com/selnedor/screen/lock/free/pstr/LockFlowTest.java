/*
 * Runs the app's broadcast paths under Robolectric: the screen-off receiver while
 * LockScreenService lives, and the boot receiver that starts that service depending on the stored
 * checkbox setting. Broadcasts are delivered only when the main looper is idled, so every send is
 * followed by an idle.
 */
package com.selnedor.screen.lock.free.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class LockFlowTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private void send(String action) {
		app.sendBroadcast(new Intent(action));
		// sendBroadcast only queues the delivery; idling runs the receivers before the assertions
		// look.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void screenOffOpensLockScreenWhileServiceRuns() {
		// create() runs onCreate, which registers the screen receiver; the service is never
		// started by an intent here.
		ServiceController<LockScreenService> service = Robolectric.buildService(LockScreenService.class).create();
		send(Intent.ACTION_SCREEN_ON);
		assertNull(shadowOf(app).getNextStartedActivity());

		send(Intent.ACTION_SCREEN_OFF);
		Intent lock = shadowOf(app).getNextStartedActivity();
		assertEquals(Splash.class.getName(), lock.getComponent().getClassName());
		// Splash is started from outside an activity, and that needs FLAG_ACTIVITY_NEW_TASK.
		assertTrue((lock.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		service.destroy();
		// After destroy the receiver is unregistered, so this screen off starts nothing.
		send(Intent.ACTION_SCREEN_OFF);
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void bootStartsLockServiceUnlessTurnedOff() {
		send(Intent.ACTION_BOOT_COMPLETED);
		// getNextStartedService takes the entry off the queue, so the null below refers only to
		// the second boot.
		assertEquals(LockScreenService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());

		// commit() writes at once, so the next boot broadcast already reads false.
		app.getSharedPreferences("SettingPreference", Context.MODE_PRIVATE).edit()
				.putBoolean("checkboxPref", false).commit();
		send(Intent.ACTION_BOOT_COMPLETED);
		assertNull(shadowOf(app).getNextStartedService());
	}
}
