/*
 * Presents nine ghost images and stores the tapped one's number, 1 to 9, under "selectbomb" in the
 * shared "SettingPreference" store. After storing, it closes with a right-slide animation. Each
 * image has its own listener, and the only difference between them is the integer written: bomb7
 * stores 7. Nothing is read from preferences here, so this screen never shows which ghost is
 * currently selected. Backing out keeps the old value.
 */
package com.selnedor.screen.lock.free.pstr;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.Toast;

public class SelectBomb extends Activity {
	/**
	 * Assigned once in onCreate and used by every click handler to open an editor.
	 */
	SharedPreferences prefs;

	/**
	 * Suppresses the lint warning about unfinished preference edits; each handler calls commit on
	 * its editor.
	 */
	@SuppressLint("CommitPrefEdits")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selectbomb);
		overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

		// Opens the same private store the background and sound screens use, so selectbomb sits
		// alongside their keys.
		prefs = getSharedPreferences("SettingPreference", Context.MODE_PRIVATE);

		// Each lookup is cast to ImageView; the layout must declare these ids as ImageViews or the
		// cast throws.
		ImageView bomb1 = (ImageView) findViewById(R.id.bomb1);
		ImageView bomb2 = (ImageView) findViewById(R.id.bomb2);
		ImageView bomb3 = (ImageView) findViewById(R.id.bomb3);
		ImageView bomb4 = (ImageView) findViewById(R.id.bomb4);
		ImageView bomb5 = (ImageView) findViewById(R.id.bomb5);
		ImageView bomb6 = (ImageView) findViewById(R.id.bomb6);
		ImageView bomb7 = (ImageView) findViewById(R.id.bomb7);
		ImageView bomb8 = (ImageView) findViewById(R.id.bomb8);
		ImageView bomb9 = (ImageView) findViewById(R.id.bomb9);

		Toast.makeText(SelectBomb.this, "Tap to select Ghost",
				Toast.LENGTH_SHORT).show();
		// The first image stores 1; later images repeat this handler with their own number.
		bomb1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(SelectBomb.this.getApplicationContext(),
						"Ghost Selected", Toast.LENGTH_SHORT).show();
				// A fresh editor per tap; commit() blocks until the value is on disk, so the
				// stored choice is already in place when finish() runs.
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("selectbomb", 1);
				editor.commit();
				// finish() first, then the transition override, so the slide-out replaces the
				// default close animation.
				finish();
				overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
			}
		});
		// Stores 2.
		bomb2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(SelectBomb.this.getApplicationContext(),
						"Ghost Selected", Toast.LENGTH_SHORT).show();
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("selectbomb", 2);
				editor.commit();
				finish();
				overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
			}
		});
		// Stores 3.
		bomb3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(SelectBomb.this.getApplicationContext(),
						"Ghost Selected", Toast.LENGTH_SHORT).show();
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("selectbomb", 3);
				editor.commit();
				finish();
				overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
			}
		});
		// Stores 4.
		bomb4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(SelectBomb.this.getApplicationContext(),
						"Ghost Selected", Toast.LENGTH_SHORT).show();
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("selectbomb", 4);
				editor.commit();
				finish();
				overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
			}
		});
		// Stores 5.
		bomb5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(SelectBomb.this.getApplicationContext(),
						"Ghost Selected", Toast.LENGTH_SHORT).show();
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("selectbomb", 5);
				editor.commit();
				finish();
				overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
			}
		});
		// Stores 6.
		bomb6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(SelectBomb.this.getApplicationContext(),
						"Ghost Selected", Toast.LENGTH_SHORT).show();
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("selectbomb", 6);
				editor.commit();
				finish();
				overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
			}
		});
		// Stores 7.
		bomb7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(SelectBomb.this.getApplicationContext(),
						"Ghost Selected", Toast.LENGTH_SHORT).show();
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("selectbomb", 7);
				editor.commit();
				finish();
				overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
			}
		});
		// Stores 8.
		bomb8.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(SelectBomb.this.getApplicationContext(),
						"Ghost Selected", Toast.LENGTH_SHORT).show();
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("selectbomb", 8);
				editor.commit();
				finish();
				overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
			}
		});
		// Stores 9, the last of the nine.
		bomb9.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(SelectBomb.this.getApplicationContext(),
						"Ghost Selected", Toast.LENGTH_SHORT).show();
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("selectbomb", 9);
				editor.commit();
				finish();
				overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
			}
		});

	}

	/**
	 * Adds no behaviour beyond the superclass.
	 */
	@Override
	public void onResume() {
		super.onResume();

	}

	/**
	 * Leaving by back writes nothing, so selectbomb keeps its earlier value, or stays absent if no
	 * ghost was ever chosen.
	 */
	@Override
	public void onBackPressed() {
		// The activity is finished by super first; overridePendingTransition then sets the exit
		// animation to match the tap path.
		super.onBackPressed();
		overridePendingTransition(R.anim.trans_right_in,
				R.anim.trans_right_out);
	}

}
