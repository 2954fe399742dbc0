/*
 * Drives Splash, the lock screen: stored picks outside their range, the clock and date fed by
 * ACTION_TIME_TICK, the tap that turns the bomb into a ghost, plays a tone and unlocks, the back
 * and home keys, the launch counter that paces interstitials, and the check for another package on
 * top. The clock is set by moving the default time zone, which restoreZone puts back after every
 * test.
 */
package com.selnedor.screen.lock.free.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Captured when the test instance is built, before any test shifts the zone.
	 */
	private final TimeZone zone = TimeZone.getDefault();

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	private SharedPreferences.Editor settings() {
		return app.getSharedPreferences("SettingPreference", Context.MODE_PRIVATE).edit();
	}

	/**
	 * Robolectric records the resource id a drawable was loaded from, so views can be compared by
	 * image.
	 */
	static int resId(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	/** Moves the default time zone so that the clock reads hour:minute; returns that day's date. */
	private static String clockAt(int hour, int minute) {
		long now = System.currentTimeMillis();
		// The offset is the target time of day plus 30 s, minus the time of day now in UTC. At
		// 14:00:10 UTC with a target of 9:05, that is 9:05:00 + 0:00:30 − 14:00:10 = −4:54:40, so
		// local time reads 9:05:30. The 30 s keeps the reading on the same minute while the test
		// runs. Any result lies within a day, so it fits in an int.
		long offset = TimeUnit.HOURS.toMillis(hour) + TimeUnit.MINUTES.toMillis(minute) + 30000
				- now % TimeUnit.DAYS.toMillis(1);
		TimeZone.setDefault(new SimpleTimeZone((int) offset, "test"));
		// The shifted instant read as UTC equals the local wall time under the shifted zone, so
		// this yields the date that Splash should show.
		return DateTimeFormatter.ofPattern("EEEE, d MMMM", Locale.ENGLISH)
				.format(Instant.ofEpochMilli(now + offset).atOffset(ZoneOffset.UTC));
	}

	@Test
	public void choicesOutsideOneToNineFallBackToTheFirst() {
		// 12 is above nine and 0 is below one, so both fall back to image 1.
		settings().putInt("selecttheme", 12).putInt("selectbomb", 0).commit();
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		assertEquals(R.drawable.background1, resId(splash.mainlayout.getBackground()));
		assertEquals(R.drawable.bomb1, resId(splash.bomb.getDrawable()));
	}

	@Test
	public void timeAndDateShowAndRefreshOnEveryTick() {
		String date = clockAt(9, 5);
		ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
		TextView time = controller.get().findViewById(R.id.tv_time);
		TextView day = controller.get().findViewById(R.id.tv_date);
		assertEquals("09:05", time.getText().toString());
		assertEquals(date, day.getText().toString());

		// Moving the zone changes the clock without any tick; the text changes only once the tick
		// arrives.
		date = clockAt(23, 45);
		app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("23:45", time.getText().toString());
		assertEquals(date, day.getText().toString());

		controller.destroy();
		clockAt(9, 5);
		app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
		shadowOf(Looper.getMainLooper()).idle();
		// After destroy the tick receiver is unregistered, so the text keeps 23:45 even though the
		// clock now reads 09:05.
		assertEquals("23:45", time.getText().toString());
	}

	@Test
	public void tapOnBombShowsGhostPlaysToneAndUnlocks() {
		// A 2000 ms duration gives the tone a definite end, which is used below when its player is
		// freed.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		// Frames then come only as the test moves the clock, so the animations do not move it.
		ShadowChoreographer.setPaused(true);
		// Ghost 2 and tone 3 are chosen, with sound stored as false, the value under which tones
		// play.
		settings().putInt("selectghost", 2).putInt("soundselect", 3).putBoolean("sound", false).commit();
		ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
		Splash splash = controller.get();
		splash.bomb.performClick();
		// The tap starts the first animation at once.
		assertSame(Splash.animation1, splash.bomb.getAnimation());

		// By 190 ms after the tap the ghost has replaced the bomb, while the lock is still open.
		shadowOf(Looper.getMainLooper()).idleFor(190, TimeUnit.MILLISECONDS);
		assertEquals(R.drawable.ghost2, resId(splash.bomb.getDrawable()));
		assertSame(Splash.animation2, splash.bomb.getAnimation());
		assertTrue(splash.mediaPlayer3.isPlaying());
		assertFalse(splash.mediaPlayer1.isPlaying());
		assertFalse(splash.isFinishing());

		// At 190 + 810 = 1000 ms after the tap, Splash finishes.
		shadowOf(Looper.getMainLooper()).idleFor(810, TimeUnit.MILLISECONDS);
		assertTrue(splash.isFinishing());

		// Closing frees the idle players at once and the tone's player once the tone ends.
		controller.destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(splash.mediaPlayer1).getState());
		assertTrue(splash.mediaPlayer3.isPlaying());
		// Two more seconds pass the tone's 2000 ms end, so its completion fires and that player is
		// released.
		shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(splash.mediaPlayer3).getState());

		// With "sound" not stored as false the tap stays silent.
		settings().putBoolean("sound", true).commit();
		splash = Robolectric.buildActivity(Splash.class).setup().get();
		splash.bomb.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		assertFalse(splash.mediaPlayer3.isPlaying());
	}

	@Test
	public void backKeepsLockAndHomeFinishes() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// Back is swallowed, so the lock stays.
		splash.onBackPressed();
		assertFalse(splash.isFinishing());
		// onKeyDown returns true for HOME, meaning the key is handled, and it finishes the lock.
		assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void launchCountRequestsInterstitial() {
		// The launch counter lives in its own preferences file, named Splash, apart from
		// SettingPreference.
		SharedPreferences counter = app.getSharedPreferences("Splash", Context.MODE_PRIVATE);
		// The first launch counts 1, below AdPacing.min, so no draw can hit.
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		assertEquals(1, counter.getInt("clickedForAD", -1));
		assertNull(splash.interstitialAd);

		// max − 1 stored plus this launch reaches max, which no draw from min to max exceeds, so
		// the interstitial is requested and the counter resets.
		counter.edit().putInt("clickedForAD", AdPacing.max - 1).commit();
		splash = Robolectric.buildActivity(Splash.class).setup().get();
		assertEquals(0, counter.getInt("clickedForAD", -1));
		assertNotNull(splash.interstitialAd);
		shadowOf(Looper.getMainLooper()).idle();
		// Idling delivers the load, and isLoaded reading false then means the ad was shown and
		// used up.
		assertFalse("a loaded interstitial is shown", splash.interstitialAd.isLoaded());
	}

	@Test
	public void sentToBackgroundOnlyWhenTopTaskIsAnotherPackage() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
		// With no running tasks, the app counts as still in the foreground.
		shadowOf(am).setTasks(Collections.<ActivityManager.RunningTaskInfo>emptyList());
		assertFalse(splash.isApplicationSentToBackground(app));

		List<ActivityManager.RunningTaskInfo> tasks = new ArrayList<>();
		tasks.add(new ActivityManager.RunningTaskInfo());
		shadowOf(am).setTasks(tasks);
		// A task whose base is this app's own activity still counts as the foreground.
		tasks.get(0).baseActivity = new ComponentName(app, SettingActivity.class);
		assertFalse(splash.isApplicationSentToBackground(app));
		// Only a top task from another package counts as sent to the background.
		tasks.get(0).baseActivity = new ComponentName("com.example.other", "com.example.other.Main");
		assertTrue(splash.isApplicationSentToBackground(app));
	}
}
