/*
 * Lets the user preview five tones, pick one, and toggle a sound setting, storing the results in
 * the "SettingPreference" store. The five MediaPlayers are created once in onCreate from raw
 * resources; each play icon toggles its player between play and pause, and onDestroy releases
 * them. Tapping a tone label saves its number, 1 to 5, under "soundselect" and closes the screen.
 * The soundclick icon flips the boolean "sound" and swaps its drawable to match.
 */
package com.selnedor.screen.lock.free.pstr;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class SelectSound extends Activity {
	SharedPreferences prefs;
	/**
	 * Held in fields so the click handlers can update the toggle icon.
	 */
	ImageView play1, play2, play3, play4, play5, soundclick;
	/**
	 * Held in fields so onDestroy can release the players after the listeners are done with them.
	 */
	MediaPlayer mPlayer1, mPlayer2, mPlayer3, mPlayer4, mPlayer5;

	@SuppressLint("CommitPrefEdits")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_sound);
		overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

		prefs = getSharedPreferences("SettingPreference", Context.MODE_PRIVATE);

		soundclick = (ImageView) findViewById(R.id.soundclick);
		play1 = (ImageView) findViewById(R.id.play1);
		play2 = (ImageView) findViewById(R.id.play2);
		play3 = (ImageView) findViewById(R.id.play3);
		play4 = (ImageView) findViewById(R.id.play4);
		play5 = (ImageView) findViewById(R.id.play5);

		// MediaPlayer.create returns an already prepared player, so start() can run on the first
		// tap with no separate prepare step.
		mPlayer1 = MediaPlayer.create(SelectSound.this,
				R.raw.sound1);

		mPlayer2 = MediaPlayer.create(SelectSound.this,
				R.raw.sound2);

		mPlayer3 = MediaPlayer.create(SelectSound.this,
				R.raw.sound3);

		mPlayer4 = MediaPlayer.create(SelectSound.this,
				R.raw.sound4);

		mPlayer5 = MediaPlayer.create(SelectSound.this,
				R.raw.sound5);

		TextView sound1 = (TextView) findViewById(R.id.sound1);
		TextView sound2 = (TextView) findViewById(R.id.sound2);
		TextView sound3 = (TextView) findViewById(R.id.sound3);
		TextView sound4 = (TextView) findViewById(R.id.sound4);
		TextView sound5 = (TextView) findViewById(R.id.sound5);

		// When "sound" is missing or false, the icon shows the on drawable and false is written,
		// so the key exists after this point; a stored true shows the off drawable.
		if(!prefs.getBoolean("sound", false)){			
			soundclick.setBackgroundResource(R.drawable.on);
			SharedPreferences.Editor e = prefs.edit();							
			e.putBoolean("sound", false);
			e.commit();
		}else{
			soundclick.setBackgroundResource(R.drawable.off);
		}

		Toast.makeText(SelectSound.this, "Tap to select sound",
				Toast.LENGTH_SHORT).show();

		// Each tap flips the stored flag. The drawable pairing stays the same as in onCreate:
		// stored false goes with on, stored true goes with off.
		soundclick.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// A stored true is rewritten as false with the on drawable; a stored false becomes
				// true with the off drawable.
				if (prefs.getBoolean("sound", true)) {
					
					soundclick.setBackgroundResource(R.drawable.on);
					SharedPreferences.Editor e = prefs.edit();							
					e.putBoolean("sound", false);
					e.commit();
				} else {
					soundclick.setBackgroundResource(R.drawable.off);
					SharedPreferences.Editor e = prefs.edit();							
					e.putBoolean("sound", true);
					e.commit();
				}

			}
		});

		// The five labels map to values 1 through 5 in order; this one stores 1.
		sound1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Committed before the toast and finish(), so the choice is already saved when the
				// screen closes.
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("soundselect", 1);
				editor.commit();
				Toast.makeText(SelectSound.this.getApplicationContext(),
						"Tone Selected", Toast.LENGTH_SHORT).show();
				// Closing does not stop a preview that is still sounding; playback ends only when
				// onDestroy releases the players.
				finish();
				overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
			}
		});

		// Stores 2.
		sound2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("soundselect", 2);
				editor.commit();
				Toast.makeText(SelectSound.this.getApplicationContext(),
						"Tone Selected", Toast.LENGTH_SHORT).show();
				finish();
				overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
			}
		});

		// Stores 3.
		sound3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("soundselect", 3);
				editor.commit();
				Toast.makeText(SelectSound.this.getApplicationContext(),
						"Tone Selected", Toast.LENGTH_SHORT).show();
				finish();
				overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
			}
		});

		// Stores 4.
		sound4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("soundselect", 4);
				editor.commit();
				Toast.makeText(SelectSound.this.getApplicationContext(),
						"Tone Selected", Toast.LENGTH_SHORT).show();
				finish();
				overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
			}
		});

		// Stores 5, the last tone.
		sound5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("soundselect", 5);
				editor.commit();

				Toast.makeText(SelectSound.this.getApplicationContext(),
						"Tone Selected", Toast.LENGTH_SHORT).show();
				finish();
				overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
			}
		});

		// Each player is independent, so previews of different tones can overlap if several are
		// started.
		play1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Pausing keeps the position, so the next tap resumes; once a tone has finished,
				// start() plays it again from the beginning.
				if (mPlayer1.isPlaying())
					mPlayer1.pause();
				else
					mPlayer1.start();
			}
		});

		play2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mPlayer2.isPlaying())
					mPlayer2.pause();
				else
					mPlayer2.start();
			}
		});

		play3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mPlayer3.isPlaying())
					mPlayer3.pause();
				else
					mPlayer3.start();
			}
		});

		play4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mPlayer4.isPlaying())
					mPlayer4.pause();
				else
					mPlayer4.start();
			}
		});

		play5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mPlayer5.isPlaying())
					mPlayer5.pause();
				else
					mPlayer5.start();
			}
		});

	}

	/**
	 * Only defers to the superclass; the toggle icon is not refreshed on return.
	 */
	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releasing the players also stops a preview that is still playing.
		for (MediaPlayer player : new MediaPlayer[] { mPlayer1, mPlayer2,
				mPlayer3, mPlayer4, mPlayer5 }) {
			// MediaPlayer.create returns null when a player cannot be built, so those slots are
			// skipped.
			if (player != null) {
				// A released player cannot be used again; this runs only as the activity ends.
				player.release();
			}
		}
	}

	/**
	 * Back saves no tone, so soundselect keeps its earlier value, while "sound" keeps whatever the
	 * toggle last wrote.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.trans_right_in,
				R.anim.trans_right_out);
	}

}
