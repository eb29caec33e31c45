/*
 * On a broadcast it shows a "Reminder" toast and, unless an "event" preference is set, restarts
 * TTSService with FLAGFORTTS 2 and the calendar title and description kept by BatteryLevels.
 */
package com.bank.caller.name.announcer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

public class EventRecver extends BroadcastReceiver {
	SharedPreferences prefs;
	SharedPreferences.Editor edit;
	@Override
	public void onReceive(Context context, Intent intent) {
		Toast.makeText(context, "Reminder", 1000).show();
		prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		String evnt = prefs.getString("event", null);
		if (evnt == null) {
			TTSService.FLAGFORTTS = 2;
			Intent in = new Intent(context,TTSService.class);
			in.putExtra("textevent", BatteryLevels.title + " " + BatteryLevels.desc);
			// Stopping first ends any running instance, so the start creates it again with this
			// text.
			context.stopService(in);
			context.startService(in);
		}
	}

}
