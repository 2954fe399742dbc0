/*
 * Checks the picker screens. Tapping a tile stores its number in SettingPreference, shows a toast
 * and closes the picker, and Splash then draws that choice. The sound picker is also checked for
 * preview play and pause, the sound toggle, the tone pick, and the release of every MediaPlayer on
 * destroy.
 */
package com.selnedor.screen.lock.free.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PickersTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = app.getSharedPreferences("SettingPreference", Context.MODE_PRIVATE);

	/**
	 * pick always taps the fifth tile, so every key is expected to hold 5; the toast is passed in
	 * because its text differs per picker.
	 */
	private void pick(Class<? extends Activity> picker, int tile, String key, String toast) {
		// setup() runs create, start and resume, so the layout exists before findViewById.
		Activity activity = Robolectric.buildActivity(picker).setup().get();
		activity.findViewById(tile).performClick();
		assertEquals(5, prefs.getInt(key, 0));
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		// isFinishing shows that the picker called finish() after storing the choice.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void tilesStoreTheirNumberAndLockScreenShowsIt() {
		pick(SelectBackground.class, R.id.t5, "selecttheme", "Background Selected");
		pick(SelectBomb.class, R.id.bomb5, "selectbomb", "Ghost Selected");
		pick(Select_ghost.class, R.id.ghost5, "selectghost", "Ghost Selected");

		// Splash is built after all three picks, so it reads the stored 5s when it is created.
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		assertEquals(R.drawable.background5, SplashTest.resId(splash.mainlayout.getBackground()));
		assertEquals(R.drawable.bomb5, SplashTest.resId(splash.bomb.getDrawable()));
		splash.bomb.performClick();
		// The bomb is swapped for the ghost some time after the tap, so the clock is moved 190 ms
		// before the drawable is read.
		shadowOf(Looper.getMainLooper()).idleFor(190, TimeUnit.MILLISECONDS);
		assertEquals(R.drawable.ghost5, SplashTest.resId(splash.bomb.getDrawable()));
	}

	@Test
	public void soundPickerPreviewsPicksAndToggles() {
		// Gives every data source media info, without which Robolectric's players cannot be
		// prepared or played.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(5000, 0));
		List<MediaPlayer> players = new ArrayList<>();
		// Players are collected in creation order, so index 1 is the player behind the second play
		// button.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		ActivityController<SelectSound> controller = Robolectric.buildActivity(SelectSound.class).setup();
		SelectSound activity = controller.get();
		// One player is created for each of the five tones at setup, before any tap.
		assertEquals(5, players.size());

		activity.findViewById(R.id.play2).performClick();
		assertTrue(players.get(1).isPlaying());
		// A second tap on the same play button pauses that preview.
		activity.findViewById(R.id.play2).performClick();
		assertFalse(players.get(1).isPlaying());

		// Nothing stored shows "on" and stores sound=false, which Splash plays tones for.
		ImageView toggle = activity.findViewById(R.id.soundclick);
		assertEquals(R.drawable.on, SplashTest.resId(toggle.getBackground()));
		assertFalse(prefs.getBoolean("sound", true));
		// Each tap flips both the image and the stored value.
		toggle.performClick();
		assertEquals(R.drawable.off, SplashTest.resId(toggle.getBackground()));
		assertTrue(prefs.getBoolean("sound", false));
		toggle.performClick();
		assertEquals(R.drawable.on, SplashTest.resId(toggle.getBackground()));
		assertFalse(prefs.getBoolean("sound", true));

		// A preview is left playing before the pick, so the destroy below must stop a playing
		// player as well as idle ones.
		activity.findViewById(R.id.play1).performClick();
		activity.findViewById(R.id.sound4).performClick();
		assertEquals(4, prefs.getInt("soundselect", 0));
		assertEquals("Tone Selected", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());

		// Closing the screen stops the preview and frees every player.
		controller.destroy();
		// END is the state after release(), so every player, whether it played or not, must have
		// been released.
		for (MediaPlayer player : players) {
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		}
	}
}
