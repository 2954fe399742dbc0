/*
 * Lets the user pick one of nine ghost images and saves the choice as a number from 1 to 9 under
 * the key "selectghost" in the "SettingPreference" settings file. onCreate loads the layout, opens
 * the settings, shows a hint toast and gives each image its own click listener. A tap confirms
 * with a toast, commits the number, closes the screen and plays the right-side slide animation.
 * Backing out closes the screen without writing, so whatever number was stored before stays in
 * place.
 */
package com.selnedor.screen.lock.free.pstr;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

@SuppressWarnings("deprecation")


public class Select_ghost extends Activity {
/**
 * Set in onCreate and read only by the click listeners, which cannot run before onCreate has set
 * it.
 */
SharedPreferences prefs;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_ghost);
		// Plays the left-side slide as this screen opens; leaving uses the matching right-side
		// pair in the listeners and in onBackPressed.
		overridePendingTransition(R.anim.trans_left_in,
				R.anim.trans_left_out);
		// The file name must match the one SettingActivity opens, so both screens read and write
		// the same settings.
		prefs = getSharedPreferences("SettingPreference",MODE_PRIVATE);
		
		// All nine view IDs must exist in activity_select_ghost, since findViewById returns null
		// for a missing ID and the setOnClickListener call below would then throw.
		ImageView ghost1 =(ImageView)findViewById(R.id.ghost1);
		ImageView ghost2=(ImageView)findViewById(R.id.ghost2);
		ImageView ghost3=(ImageView)findViewById(R.id.ghost3);
		ImageView ghost4=(ImageView)findViewById(R.id.ghost4);
		ImageView ghost5=(ImageView)findViewById(R.id.ghost5);
		ImageView ghost6=(ImageView)findViewById(R.id.ghost6);
		ImageView ghost7=(ImageView)findViewById(R.id.ghost7);
		ImageView ghost8=(ImageView)findViewById(R.id.ghost8);
		ImageView ghost9=(ImageView)findViewById(R.id.ghost9);
		
		// Shown once each time the screen is created, before any image is tapped.
		Toast toast = Toast.makeText(Select_ghost.this,
				"Tap to select Back Ghost", Toast.LENGTH_SHORT);
				toast.show();
		// The nine listeners differ only in the number they store: ghostN writes N, so tapping
		// ghost4 leaves selectghost equal to 4. A new choice replaces the old value under the same
		// key.
		ghost1.setOnClickListener(new View.OnClickListener() {
			 
            @Override
            public void onClick(View arg0) {
            	Toast toast = Toast.makeText(getApplicationContext(),
        				"Ghost Selected", Toast.LENGTH_SHORT);
        				toast.show();
        				
            	SharedPreferences.Editor editor = prefs.edit();
				
				editor.putInt("selectghost", 1);
				// commit writes to disk before returning, so the saved number is in place by the
				// time the previous screen resumes after finish.
				editor.commit();
				finish();
		    	// Called right after finish so the closing screen slides out with the right-side
		    	// animation instead of the default one.
		    	overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
            }
		    	});
		ghost2.setOnClickListener(new View.OnClickListener() {
			 
            @Override
            public void onClick(View arg0) {
            	Toast toast = Toast.makeText(getApplicationContext(),
        				"Ghost Selected", Toast.LENGTH_SHORT);
        				toast.show();
        				
            	SharedPreferences.Editor editor = prefs.edit();
				
				editor.putInt("selectghost", 2);
				editor.commit();
				finish();
		    	overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
            }
		    	});
		ghost3.setOnClickListener(new View.OnClickListener() {
			 
            @Override
            public void onClick(View arg0) {
            	Toast toast = Toast.makeText(getApplicationContext(),
        				"Ghost Selected", Toast.LENGTH_SHORT);
        				toast.show();
        				
            	SharedPreferences.Editor editor = prefs.edit();
				
				editor.putInt("selectghost", 3);
				editor.commit();
				finish();
		    	overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
            }
		    	});
		ghost4.setOnClickListener(new View.OnClickListener() {
			 
            @Override
            public void onClick(View arg0) {
            	Toast toast = Toast.makeText(getApplicationContext(),
        				"Ghost Selected", Toast.LENGTH_SHORT);
        				toast.show();
        				
            	SharedPreferences.Editor editor = prefs.edit();
				
				editor.putInt("selectghost", 4);
				editor.commit();
				finish();
		    	overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
            }
		    	});
		ghost5.setOnClickListener(new View.OnClickListener() {
			 
            @Override
            public void onClick(View arg0) {
            	Toast toast = Toast.makeText(getApplicationContext(),
        				"Ghost Selected", Toast.LENGTH_SHORT);
        				toast.show();
        				
            	SharedPreferences.Editor editor = prefs.edit();
				
				editor.putInt("selectghost", 5);
				editor.commit();
				finish();
		    	overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
            }
		    	});
		ghost6.setOnClickListener(new View.OnClickListener() {
			 
            @Override
            public void onClick(View arg0) {
            	Toast toast = Toast.makeText(getApplicationContext(),
        				"Ghost Selected", Toast.LENGTH_SHORT);
        				toast.show();
        				
            	SharedPreferences.Editor editor = prefs.edit();
				
				editor.putInt("selectghost", 6);
				editor.commit();
				finish();
		    	overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
            }
		    	});
		ghost7.setOnClickListener(new View.OnClickListener() {
			 
            @Override
            public void onClick(View arg0) {
            	Toast toast = Toast.makeText(getApplicationContext(),
        				"Ghost Selected", Toast.LENGTH_SHORT);
        				toast.show();
        				
            	SharedPreferences.Editor editor = prefs.edit();
				
				editor.putInt("selectghost", 7);
				editor.commit();
				finish();
		    	overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
            }
		    	});
		ghost8.setOnClickListener(new View.OnClickListener() {
			 
            @Override
            public void onClick(View arg0) {
            	Toast toast = Toast.makeText(getApplicationContext(),
        				"Ghost Selected", Toast.LENGTH_SHORT);
        				toast.show();
        				
            	SharedPreferences.Editor editor = prefs.edit();
				
				editor.putInt("selectghost", 8);
				editor.commit();
				finish();
		    	overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
            }
		    	});
		ghost9.setOnClickListener(new View.OnClickListener() {
			 
            @Override
            public void onClick(View arg0) {
            	Toast toast = Toast.makeText(getApplicationContext(),
        				"Ghost Selected", Toast.LENGTH_SHORT);
        				toast.show();
        				
            	SharedPreferences.Editor editor = prefs.edit();
				
				editor.putInt("selectghost", 9);
				editor.commit();
				finish();
		    	overridePendingTransition(R.anim.trans_right_in,
						R.anim.trans_right_out);
            }
		    	});
	}
	
	
	/**
	 * Does nothing beyond the base call; the screen keeps no state that needs refreshing on
	 * return.
	 */
	@Override
	public void onResume() {
		super.onResume();
		
	}
	
	/**
	 * Leaves without touching selectghost, so a back press keeps the last saved choice, or no
	 * value at all if none was ever picked.
	 */
	@Override
	public void onBackPressed() {
		// The animation is set after super.onBackPressed because the base call finishes the
		// activity, and the transition applies to that finish.
		super.onBackPressed();
		overridePendingTransition(R.anim.trans_right_in,
				R.anim.trans_right_out);
		
		
	}
	
}
