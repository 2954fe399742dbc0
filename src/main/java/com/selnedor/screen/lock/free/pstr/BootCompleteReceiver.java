package com.selnedor.screen.lock.free.pstr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class BootCompleteReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		 SharedPreferences prefs2 = context.getSharedPreferences(
					"SettingPreference", Context.MODE_PRIVATE );
		 boolean oncheck=prefs2.getBoolean("checkboxPref", true);
		 // A missing checkboxPref reads as true, so the lock service starts after boot until the
		 // setting is stored as false.
		 if(oncheck)
		 context.startService(new Intent(context,LockScreenService.class));
		 }

}
