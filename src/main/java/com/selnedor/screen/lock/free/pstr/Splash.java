package com.selnedor.screen.lock.free.pstr;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gcm.GCMRegistrar;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class Splash extends Activity {
	private TextView tvTime;
	private TextView tvDate;
	private boolean isTimeReceiverRegistered;
	private TimeChangeReceiver timeChangeReceiver;
	private boolean isPowerReceiverRegistered;
	private RelativeLayout layout;
	AlertDialogManager alert = new AlertDialogManager();
	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	AsyncTask<Void, Void, Void> mRegisterTask;
	private int screenWidth, screenHeight;
	public static String name, email, acc_type, DeviceId, package_name,
			track_country;
	String msg = "Mobile data is disabled. Connect to Wi-fi network instead, or enable mobile data and try again.";

	@SuppressLint({ "WorldWriteableFiles", "CutPasteId" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_start);
		adBar = (FrameLayout) findViewById(R.id.adBar);
		if (isNetworkAvailable()) {
			LoadBannerAd(adBar);
		}

		// Both branches store the value just read, so this leaves the launch count as it was
		// before loadFullScreenAd increments it.
		int counter = loadPreferences("clickedForAD");
		if (counter == 0) {
			SavePreferences("clickedForAD", 0);
		} else {
			SavePreferences("clickedForAD", counter);
		}
		loadFullScreenAd();

		// Theme, bomb, ghost and sound choices come from "SettingPreference". The ad counter lives
		// in a separate file returned by getPreferences.
		prefs = getSharedPreferences("SettingPreference", MODE_PRIVATE);
		animation1 = AnimationUtils.loadAnimation(this, R.anim.bombblast);
		animation2 = AnimationUtils.loadAnimation(this, R.anim.bombblast2);

		mediaPlayer1 = MediaPlayer.create(this, R.raw.sound1);
		mediaPlayer2 = MediaPlayer.create(this, R.raw.sound2);
		mediaPlayer3 = MediaPlayer.create(this, R.raw.sound3);
		mediaPlayer4 = MediaPlayer.create(this, R.raw.sound4);
		mediaPlayer5 = MediaPlayer.create(this, R.raw.sound5);

		mainlayout = (LinearLayout) findViewById(R.id.mainlayout);
		bomb = (ImageView) findViewById(R.id.bomb);

		// Any theme value outside 1 to 9 falls back to background1.
		if (prefs.getInt("selecttheme", 1) == 1) {
			mainlayout.setBackgroundResource(R.drawable.background1);
		} else if (prefs.getInt("selecttheme", 1) == 2) {
			mainlayout.setBackgroundResource(R.drawable.background2);
		} else if (prefs.getInt("selecttheme", 1) == 3) {
			mainlayout.setBackgroundResource(R.drawable.background3);
		} else if (prefs.getInt("selecttheme", 1) == 4) {
			mainlayout.setBackgroundResource(R.drawable.background4);
		} else if (prefs.getInt("selecttheme", 1) == 5) {
			mainlayout.setBackgroundResource(R.drawable.background5);
		} else if (prefs.getInt("selecttheme", 1) == 6) {
			mainlayout.setBackgroundResource(R.drawable.background6);
		} else if (prefs.getInt("selecttheme", 1) == 7) {
			mainlayout.setBackgroundResource(R.drawable.background7);
		} else if (prefs.getInt("selecttheme", 1) == 8) {
			mainlayout.setBackgroundResource(R.drawable.background8);
		} else if (prefs.getInt("selecttheme", 1) == 9) {
			mainlayout.setBackgroundResource(R.drawable.background9);
		} else
			mainlayout.setBackgroundResource(R.drawable.background1);

		// Any value outside 1 to 9 leaves the image the layout already set. The same holds for
		// "selectghost" below.
		if (prefs.getInt("selectbomb", 1) == 1) {
			bomb.setImageResource(R.drawable.bomb1);
		} else if (prefs.getInt("selectbomb", 1) == 2) {
			bomb.setImageResource(R.drawable.bomb2);
		} else if (prefs.getInt("selectbomb", 1) == 3) {
			bomb.setImageResource(R.drawable.bomb3);
		} else if (prefs.getInt("selectbomb", 1) == 4) {
			bomb.setImageResource(R.drawable.bomb4);
		} else if (prefs.getInt("selectbomb", 1) == 5) {
			bomb.setImageResource(R.drawable.bomb5);
		} else if (prefs.getInt("selectbomb", 1) == 6) {
			bomb.setImageResource(R.drawable.bomb6);
		} else if (prefs.getInt("selectbomb", 1) == 7) {
			bomb.setImageResource(R.drawable.bomb7);
		} else if (prefs.getInt("selectbomb", 1) == 8) {
			bomb.setImageResource(R.drawable.bomb8);
		} else if (prefs.getInt("selectbomb", 1) == 9) {
			bomb.setImageResource(R.drawable.bomb9);
		}

		bomb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bomb.startAnimation(animation1);

				Handler handler = new Handler();
				// After 190 ms, partway into the first animation, the image switches to the chosen
				// ghost and the second animation starts. Repeated taps post further runnables.
				handler.postDelayed(new Runnable() {
					public void run() {

						// A sound plays only when "sound" has been stored as false. With no stored
						// value the default is true, so the tap stays silent.
						if (prefs.getBoolean("sound", true) == false) {
							if (prefs.getInt("soundselect", 1) == 1) {
								mediaPlayer1.start();
							} else if (prefs.getInt("soundselect", 1) == 2) {
								mediaPlayer2.start();
							} else if (prefs.getInt("soundselect", 1) == 3) {
								mediaPlayer3.start();
							} else if (prefs.getInt("soundselect", 1) == 4) {
								mediaPlayer4.start();
							} else if (prefs.getInt("soundselect", 1) == 5) {
								mediaPlayer5.start();
							} else {
								mediaPlayer1.start();
							}
						}

						if (prefs.getInt("selectghost", 1) == 1) {
							bomb.setImageResource(R.drawable.ghost1);
						} else if (prefs.getInt("selectghost", 1) == 2) {
							bomb.setImageResource(R.drawable.ghost2);
						} else if (prefs.getInt("selectghost", 1) == 3) {
							bomb.setImageResource(R.drawable.ghost3);
						} else if (prefs.getInt("selectghost", 1) == 4) {
							bomb.setImageResource(R.drawable.ghost4);
						} else if (prefs.getInt("selectghost", 1) == 5) {
							bomb.setImageResource(R.drawable.ghost5);
						} else if (prefs.getInt("selectghost", 1) == 6) {
							bomb.setImageResource(R.drawable.ghost6);
						} else if (prefs.getInt("selectghost", 1) == 7) {
							bomb.setImageResource(R.drawable.ghost7);
						} else if (prefs.getInt("selectghost", 1) == 8) {
							bomb.setImageResource(R.drawable.ghost8);
						} else if (prefs.getInt("selectghost", 1) == 9) {
							bomb.setImageResource(R.drawable.ghost9);
						}
						bomb.startAnimation(animation2);
					}
				}, 190);

				Handler afinish = new Handler();
				// The activity closes 1000 ms after a tap, whether or not the sound or animation
				// has finished.
				afinish.postDelayed(new Runnable() {
					public void run() {

						finish();
					}
				}, 1000);
			}
		});

		preferences = getSharedPreferences("AUTHENTICATION_FILE_NAME",
				Context.MODE_PRIVATE);

		mediaPlayer = MediaPlayer.create(this, R.raw.click);

		tvTime = (TextView) findViewById(R.id.tv_time);
		tvDate = (TextView) findViewById(R.id.tv_date);
		Typeface.createFromAsset(getAssets(), "abc.ttf");
		Typeface tf = Typeface.createFromAsset(getAssets(), "VERDANA.TTF");

		tvTime.setTextColor(Color.WHITE);
		tvTime.setTextSize(60);
		tvDate.setTypeface(tf);
		tvDate.setTextSize(17);
		tvDate.setTextColor(Color.parseColor("#FFFFFF"));

		IntentFilter timeChangedFilter = new IntentFilter();
		timeChangedFilter.addAction(Intent.ACTION_TIME_TICK);
		timeChangeReceiver = new TimeChangeReceiver(tvTime, tvDate);
		// ACTION_TIME_TICK arrives once a minute and only reaches receivers registered at runtime,
		// as this one is. The flag lets onDestroy unregister it.
		registerReceiver(timeChangeReceiver, timeChangedFilter);
		isTimeReceiverRegistered = true;

		// The first tick can be up to a minute away, so the fields are filled at once here.
		TimeAndDateSetter newSetter = new TimeAndDateSetter(tvTime, tvDate);
		newSetter.setTimeAndDate();

		IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
	}

	/**
	 * Reports true only when the base activity of the most recent task belongs to another package.
	 * It returns false on an empty list or any exception.
	 */
	public boolean isApplicationSentToBackground(final Context context) {
		try {
			ActivityManager am = (ActivityManager) context
					.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
			if (!tasks.isEmpty()) {
				ComponentName topActivity = tasks.get(0).baseActivity;
				if (!topActivity.getPackageName().equals(
						context.getPackageName())) {
					return true;
				}
			}
		} catch (Exception e) {
			e.toString();
		}
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Swallowing HOME here finishes the activity. The empty onBackPressed and the false menu
		// and search results keep the other keys from leaving the screen.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_HOME:
				this.finish();
				System.out.println("Home clicked....");
				return true;
			}
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBackPressed() {
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		return false;
	}

	@Override
	public boolean onSearchRequested() {
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (isTimeReceiverRegistered) {
			unregisterReceiver(timeChangeReceiver);
		}
		if (adView != null) {
			adView.destroy();
		}
		// A tone still playing from the tap releases its player when it completes, so closing
		// the screen does not cut it off. The other players are released now.
		for (MediaPlayer player : new MediaPlayer[] { mediaPlayer, mediaPlayer1,
				mediaPlayer2, mediaPlayer3, mediaPlayer4, mediaPlayer5 }) {
			if (player != null && player.isPlaying()) {
				player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					public void onCompletion(MediaPlayer mp) {
						mp.release();
					}
				});
			} else if (player != null) {
				player.release();
			}
		}
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	private void LoadBannerAd(FrameLayout admobadlayout) {
		// The banner bar only becomes visible when a message with what 121 reaches this handler,
		// which is passed to the listener.
		adBarHandler = new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				if (msg.what == 121) {
					adBar.setVisibility(View.VISIBLE);
				}
				return false;
			}
		});

		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.admob_banner));
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdListener(new BannerAdListener(this, adBarHandler));
		FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
		admobadlayout.addView(adView, adParams);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		System.out.println("admob called");
	}

	private void getgcm() {
		cd = new ConnectionDetector(getApplicationContext());
		if (cd.isConnectingToInternet()) {
			AccountManager manager = AccountManager.get(this);
			Account[] accounts = manager.getAccountsByType("com.google");

			// When several Google accounts exist, the last one fills email. With none, email keeps
			// its previous value, which may be null.
			for (Account account : accounts) {
				email = account.name;
				acc_type = account.type;
				Log.i("Email ID:-", email);
			}
			name = getResources().getString(R.string.app_name);
			Log.i("APP Name:-", name);
			package_name = getApplicationContext().getPackageName();
			Log.i("Pakage Name:-", package_name);
			TelephonyManager tManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			track_country = tManager.getSimCountryIso();
			Log.i("Country Code:-", track_country);
			DeviceId = getDeviceID(tManager);
			Log.i("DEVICE ID:-", DeviceId);
			WindowManager mWinMgr = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			Display display = mWinMgr.getDefaultDisplay();
			screenWidth = display.getWidth();
			screenHeight = display.getHeight();
			Log.i("Screen Width:-", String.valueOf(screenWidth));
			Log.i("Screen Height:-", String.valueOf(screenHeight));
			GCMRegistrar.checkDevice(this);
			GCMRegistrar.checkManifest(this);
			registerReceiver(mHandleMessageReceiver, new IntentFilter(
					CommonUtilities.DISPLAY_MESSAGE_ACTION));
			// An empty registration id starts registration. A known id that is not yet recorded as
			// registered on the server is sent from a background task, which clears mRegisterTask
			// when it completes.
			final String regId = GCMRegistrar.getRegistrationId(this);
			if (regId.equals("")) {
				GCMRegistrar.register(this, CommonUtilities.SENDER_ID);
			} else {
				if (GCMRegistrar.isRegisteredOnServer(this)) {
				} else {
					final Context splash = this;
					mRegisterTask = new AsyncTask<Void, Void, Void>() {
						@Override
						protected Void doInBackground(Void... params) {

							ServerUtilities.register(splash, name, email, regId);
							return null;
						}

						@Override
						protected void onPostExecute(Void result) {
							mRegisterTask = null;
						}

					};
					mRegisterTask.execute(null, null, null);
				}
			}
		} else {
			alert.showAlertDialog(Splash.this, "Internet Connection Error",
					"Please connect to working Internet connection", false);
		}
	}

	private String getDeviceID(TelephonyManager telephonyManager) {

		// A null id becomes "not available" so that callers and logging always get a string. Every
		// phone type returns the same id.
		String id = telephonyManager.getDeviceId();
		if (id == null) {
			id = "not available";

		}

		int phoneType = telephonyManager.getPhoneType();
		switch (phoneType) {
		default:
			return id;
		}

	}

	private void SavePreferences(String key, int value) {
		SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	/**
	 * A missing key reads as 0, the same value a reset stores.
	 */
	private int loadPreferences(String key) {
		SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
		return sharedPreferences.getInt(key, 0);
	}

	/**
	 * Each call counts one launch in the activity's own preferences, for example a stored 2
	 * becomes 3. Reaching AdPacing.max, or equalling a fresh AdPacing.randInt(AdPacing.min,
	 * AdPacing.max) draw, resets the count to 0 and requests an interstitial.
	 */
	private void loadFullScreenAd() {
		int counter = loadPreferences("clickedForAD");
		counter++;
		SavePreferences("clickedForAD", counter);

		if (counter == AdPacing.max
				|| counter == AdPacing.randInt(AdPacing.min, AdPacing.max)) {
			SavePreferences("clickedForAD", 0);
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getResources().getString(
					R.string.admob_intersitials));

			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
			// The interstitial is shown as soon as it loads, over whatever this activity is
			// displaying at that moment.
			interstitialAd.setAdListener(new FullAdListener(this) {
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					}
					return;
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
				}
			});
		}
	}

	private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The wake lock is acquired and released at once, and the message text is read but not
			// kept.
			intent.getExtras().getString(CommonUtilities.EXTRA_MESSAGE);
			WakeLocker.acquire(getApplicationContext());
			WakeLocker.release();
		}
	};
	public static Animation animation1, animation2;
	ImageView bomb;
	FrameLayout adBar;
	AdView adView;
	SharedPreferences preferences, prefs;
	ImageView doorView;
	MediaPlayer mediaPlayer, mediaPlayer1, mediaPlayer2, mediaPlayer3,
			mediaPlayer4, mediaPlayer5;
	InterstitialAd interstitialAd;
	LinearLayout mainlayout;
	Handler adBarHandler;
	public Bitmap clockBitmap;

}
