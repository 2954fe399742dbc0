/*
 * Drives SettingActivity, the launcher screen: the lock checkbox and its stored value, the rows
 * that open pickers and the market, the exit dialog, the click counter that paces interstitials,
 * the AdPacing draw range, and the banner's dependence on the network. The ad classes used here
 * deliver a load on the next main-looper idle, so the ad checks idle before looking.
 */
package com.selnedor.screen.lock.free.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private SharedPreferences prefs() {
		return app.getSharedPreferences("SettingPreference", Context.MODE_PRIVATE);
	}

	private SettingActivity launch() {
		// Asking the package manager for the launch intent checks that the manifest makes
		// SettingActivity the launcher.
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(SettingActivity.class.getName(), launcher.getComponent().getClassName());
		// The activity is started with that same intent, as a tap on the icon would start it.
		return Robolectric.buildActivity(SettingActivity.class, launcher).setup().get();
	}

	@Test
	public void launcherShowsLockCheckboxAndRows() {
		SettingActivity activity = launch();
		assertTrue(activity.findViewById(R.id.checkBox1) instanceof CheckBox);
		for (int row : new int[] { R.id.themeselect, R.id.selectword, R.id.selectbackghost, R.id.sound, R.id.moreapp }) {
			assertEquals(View.VISIBLE, activity.findViewById(row).getVisibility());
		}
	}

	@Test
	public void checkboxStoresSettingAndStartsOrStopsService() {
		SettingActivity activity = launch();
		// With nothing stored the lock comes on at the first start.
		assertTrue(activity.openscreenlock.isChecked());
		// The first start stores true, and turning the lock on starts LockScreenService.
		assertTrue(prefs().getBoolean("checkboxPref", false));
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(LockScreenService.class.getName(), started.getComponent().getClassName());

		// performClick toggles the CheckBox, whose listener stores false and stops the service.
		activity.openscreenlock.performClick();
		assertFalse(prefs().getBoolean("checkboxPref", true));
		assertEquals(LockScreenService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());

		// A stored false survives the next start.
		assertFalse(launch().openscreenlock.isChecked());
	}

	@Test
	public void rowsOpenPickersAndMarket() {
		SettingActivity activity = launch();
		// rows and screens are parallel arrays, so index i of one must match index i of the other.
		int[] rows = { R.id.themeselect, R.id.selectword, R.id.selectbackghost, R.id.sound };
		Class<?>[] screens = { SelectBackground.class, SelectBomb.class, Select_ghost.class, SelectSound.class };
		for (int i = 0; i < rows.length; i++) {
			activity.findViewById(rows[i]).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
		activity.findViewById(R.id.moreapp).performClick();
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		// Only the scheme of the ACTION_VIEW URI is checked, not the page it points to.
		assertEquals("market", market.getData().getScheme());
	}

	@Test
	public void backAsksExitAndShowsInterstitial() {
		SettingActivity activity = launch();
		// Back does not finish at once; it opens a dialog titled Exit.
		activity.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Exit", shadowOf(dialog).getTitle().toString());
		// The negative button closes the dialog and keeps the activity, and an interstitial is
		// requested. Idling delivers the load, and isLoaded then reading false means show() used
		// the ad up.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		assertNotNull(activity.interstitialAd);
		assertFalse("a loaded interstitial is shown", activity.interstitialAd.isLoaded());

		activity.onBackPressed();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void clicksCountTowardsInterstitial() {
		SettingActivity activity = launch();
		// startAd is static and lives on across tests in one process, so it is reset first.
		AdPacing.startAd = 0;
		// One click is below minBig, so no draw can hit.
		activity.findViewById(R.id.themeselect).performClick();
		assertEquals(1, AdPacing.startAd);
		// Null means no interstitial was even created.
		assertNull(activity.interstitialAd);

		// Three stored plus this click makes 4, which is maxBig, and no draw from minBig to maxBig
		// is above it, so the ad is requested and the counter goes back to 0.
		AdPacing.startAd = AdPacing.maxBig - 1;
		activity.findViewById(R.id.themeselect).performClick();
		assertEquals(0, AdPacing.startAd);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse("a loaded interstitial is shown", activity.interstitialAd.isLoaded());
	}

	@Test
	public void randIntStaysWithinBothBounds() {
		// Indexed by the drawn value itself, so size 6 covers the values 0 to 5.
		boolean[] seen = new boolean[6];
		// Each end has a one-in-four chance per draw, so 500 draws missing either one is
		// vanishingly unlikely.
		for (int i = 0; i < 500; i++) {
			int n = AdPacing.randInt(2, 5);
			assertTrue(n >= 2 && n <= 5);
			seen[n] = true;
		}
		// Seeing both 2 and 5 shows that both bounds are reached and included.
		assertTrue(seen[2] && seen[5]);
	}

	@Test
	public void bannerShowsOnlyWithNetwork() {
		// Robolectric's default network counts as connected, so both screens request a banner and
		// show the bar once idling delivers the load.
		for (Class<? extends Activity> screen : Arrays.asList(SettingActivity.class, Splash.class)) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(View.VISIBLE, activity.findViewById(R.id.adBar).getVisibility());
		}
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, isConnectingToInternet is false, so the bar is hidden and no
		// banner view is added to it.
		shadowOf(cm).setActiveNetworkInfo(null);
		for (Class<? extends Activity> screen : Arrays.asList(SettingActivity.class, Splash.class)) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			shadowOf(Looper.getMainLooper()).idle();
			FrameLayout adBar = activity.findViewById(R.id.adBar);
			assertEquals(View.GONE, adBar.getVisibility());
			assertEquals(0, adBar.getChildCount());
		}
	}
}
