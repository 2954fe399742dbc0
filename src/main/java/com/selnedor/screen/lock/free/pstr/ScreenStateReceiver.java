/*
 * Reacts to screen and boot broadcasts. On screen-off and boot-completed it opens the Splash
 * activity. It also records, in a static flag, whether the screen was last seen on or off.
 */
package com.selnedor.screen.lock.free.pstr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScreenStateReceiver extends BroadcastReceiver {
    /**
     * Static, so the value lasts across receiver instances within one process and starts again at
     * true when the process is recreated.
     */
    public static boolean wasScreenOn = true;
    
    @Override
    public void onReceive(Context context, Intent intent) {
    	    if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
    	    	wasScreenOn = false;
    	    	
    	    	Intent backgroundIntent = new Intent(context, Splash.class);
    	    	
    	    	// A broadcast receiver's context has no activity task, so launching an activity
    	    	// from it needs FLAG_ACTIVITY_NEW_TASK.
    	    	backgroundIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	    	
                context.startActivity(backgroundIntent);
    	        
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
    	    	
    	wasScreenOn = true;
    	

    	Intent backgroundIntent = new Intent(context, Splash.class);
    	backgroundIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    } else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
    	// Same launch as the screen-off branch, but it leaves the flag unchanged.
    	Intent backgroundIntent = new Intent(context, Splash.class);
    	backgroundIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(backgroundIntent);
    }
    }
}
