/*
 * Runs the main settings screen: a checkbox stores whether the lock screen is on under
 * checkboxPref and starts or stops LockScreenService to match, and five rows open the background,
 * bomb, ghost and sound pickers or a store search. All choices go into the "SettingPreference"
 * file, which the picker screens also write. Ads come in two forms: a banner loaded into adBar
 * only when a network connection is up, and interstitials loaded on some row taps through a shared
 * counter and on every back press. Back asks for confirmation before finishing.
 */
package com.selnedor.screen.lock.free.pstr;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

@SuppressWarnings("deprecation")
@SuppressLint("HandlerLeak")
public class SettingActivity extends Activity implements
		OnCheckedChangeListener, OnClickListener {
	LinearLayout doorView, barview, moreapp;
	ImageView morimg;
	CheckBox openscreenlock;
	int againCheck = 0;
	LinearLayout resetPassword, relativeopenscreenlock, themeselect,
			selectword, selectbackghost, sound;
	SharedPreferences prefs;
	Boolean lockEnabled;

	AdView adView;
	FrameLayout adBar;
	/**
	 * Created in LoadBannerAd and handed to BannerAdListener; it reveals adBar when it receives
	 * message 121.
	 */
	Handler adBarHandler;

	/**
	 * Replaced by each loadFullScreenAd call that passes its check and by each
	 * loadFullScreenAdBySingle call; the listeners read this field, not a captured instance, when
	 * their ad loads.
	 */
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		adBar = (FrameLayout) findViewById(R.id.adBar);

		// Without a connection no AdView is created, so adView stays null and onDestroy skips
		// destroy.
		if (isNetworkAvailable()) {
			LoadBannerAd(adBar);
		}

		overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
		prefs = getSharedPreferences("SettingPreference", MODE_PRIVATE);
		barview = (LinearLayout) findViewById(R.id.barview);
		relativeopenscreenlock = (LinearLayout) findViewById(R.id.openscreenlock);
		openscreenlock = (CheckBox) findViewById(R.id.checkBox1);
		themeselect = (LinearLayout) findViewById(R.id.themeselect);
		sound = (LinearLayout) findViewById(R.id.sound);
		sound.setOnClickListener(this);
		selectword = (LinearLayout) findViewById(R.id.selectword);
		selectbackghost = (LinearLayout) findViewById(R.id.selectbackghost);
		moreapp = (LinearLayout) findViewById(R.id.moreapp);
		moreapp.setOnClickListener(this);
		selectword.setOnClickListener(this);
		themeselect.setOnClickListener(this);
		selectbackghost.setOnClickListener(this);
		doorView = (LinearLayout) findViewById(R.id.doorView);

		// The listener is attached before the setChecked calls below, so any of them that changes
		// the box's state runs onCheckedChanged, which writes checkboxPref and starts or stops the
		// service.
		openscreenlock.setOnCheckedChangeListener(this);

		lockEnabled = prefs.getBoolean("checkboxPref", false);
		openscreenlock.setChecked(lockEnabled);
		// When checkboxPref has never been stored, this default-true read checks the box, and
		// through the listener stores true and starts the service; the if/else below then reads
		// true. When a value is stored, every step shows that value.
		lockEnabled = prefs.getBoolean("checkboxPref", true);

		openscreenlock.setChecked(lockEnabled);

		if (!prefs.getBoolean("checkboxPref", false)) {

			openscreenlock.setChecked(false);

		} else {

			openscreenlock.setChecked(true);

		}
	}

	/**
	 * Only checkBox1 is handled; the value is committed before turnOnOffLockScreen so that method
	 * reads the new state from the settings.
	 */
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {

		case R.id.checkBox1:
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("checkboxPref", isChecked);
			editor.commit();

			turnOnOffLockScreen();
			break;
		default:
			break;
		}
	}

	public void turnOnOffLockScreen() {
		// Reads the stored flag with default false, so with nothing stored the service is stopped.
		if (prefs.getBoolean("checkboxPref", false)) {
			startService(new Intent(SettingActivity.this,
					LockScreenService.class));
		} else {
			stopService(new Intent(SettingActivity.this,
					LockScreenService.class));
		}
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	/**
	 * Does not call super, so back never closes the screen by itself; only Yes in the dialog
	 * finishes it. The interstitial load starts together with the dialog and may show over it once
	 * it loads.
	 */
	public void onBackPressed() {

		AlertDialog diaBox = AskOption();
		diaBox.show();
		
		loadFullScreenAdBySingle();
	}

	private AlertDialog AskOption() {
		return new AlertDialog.Builder(this)

		.setTitle("Exit").setMessage("Are you sure you want to exit?")

		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {

						finish();

					}

				})

				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// No only closes the dialog; the interstitial already requested by
						// onBackPressed is not cancelled.
						dialog.dismiss();
					}

				}).create();
	}


	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	public void onClick(View v) {
		// Each row first runs the ad counter, then opens its target; the ad loads in the
		// background, so the new screen starts without waiting for it.
		switch (v.getId()) {
		case R.id.themeselect:
			loadFullScreenAd();
			startActivity(new Intent(getApplicationContext(),
					SelectBackground.class));
			break;

		case R.id.selectword:
			loadFullScreenAd();
			startActivity(new Intent(getApplicationContext(), SelectBomb.class));
			break;

		case R.id.selectbackghost:
			loadFullScreenAd();
			startActivity(new Intent(getApplicationContext(),
					Select_ghost.class));
			break;
		case R.id.sound:
			loadFullScreenAd();
			startActivity(new Intent(getApplicationContext(),
					SelectSound.class));
			break;
		case R.id.moreapp:
			loadFullScreenAd();
			Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri
					.parse("market://search?q=pub:Applock Screenlock"));
			startActivity(goToMarket);

			break;
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// adView is null when no network was up in onCreate.
		if (adView != null) {
			adView.destroy();
		}
	}


	/**
	 * Returns true only when there is an active network and it is connected; with no active
	 * network getActiveNetworkInfo returns null and the result is false.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	private void LoadBannerAd(FrameLayout frame) {
		adBarHandler = new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				// Only message 121 reveals the bar; returning false also lets the Handler's own
				// handleMessage run, which does nothing for a plain Handler.
				if (msg.what == 121) {
					adBar.setVisibility(View.VISIBLE);
				}
				return false;
			}
		});

		adView = new AdView(this);

		// The ad unit and size must be set before loadAd; the unit ID comes from the admob_banner
		// string resource.
		adView.setAdUnitId(getResources().getString(R.string.admob_banner));
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdListener(new BannerAdListener(SettingActivity.this, adBarHandler));

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.CENTER_HORIZONTAL);

		// Added centered horizontally at its own size; adBar's visibility is left to the handler
		// above.
		frame.addView(adView, params);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		System.out.println("admob called");

	}


	// Shows an interstitial only on some of the clicks, counted in AdPacing.startAd
	private void loadFullScreenAd() {

		// AdPacing.startAd is static, so the count carries over across screens and activity
		// restarts within the same process.
		AdPacing.startAd++;
		
		
		// If maxBig were 5, the fifth counted tap would always load an ad; an earlier tap also
		// does if it equals the number randInt returns on that tap, which is drawn anew each time
		// and only when the first test fails. Either way the count drops to zero.
		if (AdPacing.startAd == AdPacing.maxBig
				|| AdPacing.startAd == AdPacing.randInt(AdPacing.minBig, AdPacing.maxBig)) {
			AdPacing.startAd=0;
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getResources().getString(
					R.string.admob_intersitials));

			AdRequest adRequest = new AdRequest.Builder().build();

			interstitialAd.loadAd(adRequest);

			// onAdLoaded shows the ad as soon as it arrives; a failed load only passes the error
			// to FullAdListener, so nothing is shown.
			interstitialAd.setAdListener(new FullAdListener(
					SettingActivity.this) {
				public void onAdLoaded() {
					super.onAdLoaded();
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					}

				}

				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);

				}

			});
		}
		

	}
	
	
	/**
	 * Repeats the load-and-show steps of loadFullScreenAd without the counter, so every call
	 * requests an interstitial.
	 */
	private void loadFullScreenAdBySingle() {

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(
				R.string.admob_intersitials));

		AdRequest adRequest = new AdRequest.Builder().build();

		interstitialAd.loadAd(adRequest);

		interstitialAd.setAdListener(new FullAdListener(
				SettingActivity.this) {
			public void onAdLoaded() {
				super.onAdLoaded();
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}

			}

			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);

			}

		});

	}


}
