/*
 * Shows nine background tiles and saves the tapped one under "selecttheme" in the
 * "SettingPreference" store as an integer from 1 to 9, then closes. Every tile listener has the
 * same body except for the number it writes, so a tile's stored value matches its id suffix: t4
 * writes 4. Entry slides in with the left animation pair and every exit uses the right pair.
 * Pressing back closes the screen without saving anything.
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

public class SelectBackground extends Activity {
	/**
	 * Set in onCreate before any listener is attached, and shared by all nine click handlers.
	 */
	SharedPreferences prefs;

	/**
	 * Silences the lint check on edit() calls; each editor created here is committed inside its
	 * own handler.
	 */
	@SuppressLint("CommitPrefEdits")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selectbackground);
		overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

		// Same store name and mode as the boot receiver and the other selectors, so all of their
		// keys live in one preferences file.
		prefs = getSharedPreferences("SettingPreference", Context.MODE_PRIVATE);

		// The casts assume the layout binds each of these ids to an ImageView; any other view type
		// there fails with ClassCastException.
		ImageView t1 = (ImageView) findViewById(R.id.t1);
		ImageView t2 = (ImageView) findViewById(R.id.t2);
		ImageView t3 = (ImageView) findViewById(R.id.t3);
		ImageView t4 = (ImageView) findViewById(R.id.t4);
		ImageView t5 = (ImageView) findViewById(R.id.t5);
		ImageView t6 = (ImageView) findViewById(R.id.t6);
		ImageView t7 = (ImageView) findViewById(R.id.t7);
		ImageView t8 = (ImageView) findViewById(R.id.t8);
		ImageView t9 = (ImageView) findViewById(R.id.t9);

		Toast.makeText(SelectBackground.this, "Tap to select Background",
				Toast.LENGTH_SHORT).show();
		// Tile t1 writes 1; the eight handlers after it repeat this body with 2 through 9.
		t1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(SelectBackground.this.getApplicationContext(),
						"Background Selected", Toast.LENGTH_SHORT).show();
				// commit() writes synchronously before finish(), so whatever reads selecttheme
				// next sees the new value; a second selection simply overwrites the first.
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("selecttheme", 1);
				editor.commit();
				// Calling overridePendingTransition right after finish swaps the default exit
				// animation for the right-slide pair.
				finish();
				overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
			}
		});
		// Writes 2, replacing any earlier choice.
		t2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(SelectBackground.this.getApplicationContext(),
						"Background Selected", Toast.LENGTH_SHORT).show();
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("selecttheme", 2);
				editor.commit();
				finish();
				overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
			}
		});
		// Writes 3.
		t3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(SelectBackground.this.getApplicationContext(),
						"Background Selected", Toast.LENGTH_SHORT).show();
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("selecttheme", 3);
				editor.commit();
				finish();
				overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
			}
		});
		// Writes 4.
		t4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(SelectBackground.this.getApplicationContext(),
						"Background Selected", Toast.LENGTH_SHORT).show();
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("selecttheme", 4);
				editor.commit();
				finish();
				overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
			}
		});
		// Writes 5, the middle tile of the nine.
		t5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(SelectBackground.this.getApplicationContext(),
						"Background Selected", Toast.LENGTH_SHORT).show();
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("selecttheme", 5);
				editor.commit();
				finish();
				overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
			}
		});
		// Writes 6.
		t6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(SelectBackground.this.getApplicationContext(),
						"Background Selected", Toast.LENGTH_SHORT).show();
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("selecttheme", 6);
				editor.commit();
				finish();
				overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
			}
		});
		// Writes 7.
		t7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(SelectBackground.this.getApplicationContext(),
						"Background Selected", Toast.LENGTH_SHORT).show();
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("selecttheme", 7);
				editor.commit();
				finish();
				overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
			}
		});
		// Writes 8.
		t8.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(SelectBackground.this.getApplicationContext(),
						"Background Selected", Toast.LENGTH_SHORT).show();
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("selecttheme", 8);
				editor.commit();
				finish();
				overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
			}
		});
		// Writes 9, the highest value this screen can store.
		t9.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(SelectBackground.this.getApplicationContext(),
						"Background Selected", Toast.LENGTH_SHORT).show();
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("selecttheme", 9);
				editor.commit();
				finish();
				overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
			}
		});

	}

	/**
	 * Only defers to the superclass; nothing is reloaded when the screen returns to the
	 * foreground.
	 */
	@Override
	public void onResume() {
		super.onResume();

	}

	/**
	 * Back leaves without writing selecttheme, so the previously stored choice, or no value at
	 * all, stays in effect.
	 */
	@Override
	public void onBackPressed() {
		// super finishes the activity first; the transition override has to follow it to apply to
		// this exit.
		super.onBackPressed();
		overridePendingTransition(R.anim.trans_right_in,
				R.anim.trans_right_out);
	}

}
