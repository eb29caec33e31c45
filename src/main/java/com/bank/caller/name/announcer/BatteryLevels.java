/*
 * Watches battery broadcasts and, on each start, compares a calendar event's start time with the
 * current minute. Each start command registers a receiver on a worker thread, reads the calendar,
 * keeps the event's title and description in static fields that EventRecver reads, and sends a
 * broadcast with action "kuchb" when the start matches now. A low-battery broadcast whose level
 * equals the saved "batterylevel" preference builds a TextToSpeech engine; its init callback
 * schedules the spoken level, and a later battery-changed broadcast or onDestroy shuts the engine
 * down.
 */
package com.bank.caller.name.announcer;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BatteryLevels extends Service implements
		TextToSpeech.OnUtteranceCompletedListener, TextToSpeech.OnInitListener {

	Context c;
	int level;
	float batteryLevel;
	BatteryReceiver batteryReceiver;
	SharedPreferences prefs;
	SharedPreferences.Editor edit;
	/**
	 * Set by the receiver before the engine is created, so it is ready when the delayed task first
	 * speaks.
	 */
	private String spokenText;
	public TextToSpeech mTts;
	Handler handler;
	/**
	 * Filled from the calendar row in onStartCommand; if a read there throws, they keep their
	 * earlier values.
	 */
	static String title, desc;
	Cursor mCursor;

	@Override
	public void onCreate() {
		prefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		edit = prefs.edit();
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		super.onStartCommand(intent, flags, startId);

		// Registration runs off the main thread; the receiver and the starting level in
		// batteryLevel are set from that thread.
		new Thread(new ReceiverRegistration()).start();
		c = getBaseContext();
		mCursor = getApplicationContext()
				.getContentResolver()
				.query(Uri.parse("content://com.android.calendar/events"),
						new String[] { "calendar_id", "title", "description",
								"dtstart", "dtend", "eventLocation" },
						null, null, null);
		// Moves to the second event when there are at least two, otherwise stays on the first;
		// with no rows the reads below throw and the empty catch swallows it.
		mCursor.moveToFirst();
		if (!mCursor.isLast())
			mCursor.moveToNext();
		java.text.DateFormat df = DateFormat
				.getDateFormat(getApplicationContext());
		java.text.DateFormat tf = DateFormat
				.getTimeFormat(getApplicationContext());
		try {
			title = mCursor.getString(1);
			Long start = mCursor.getLong(3);
			desc = mCursor.getString(2);
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
			String now = sdf.format(new Date());
			String time = tf.format(start);
			// pad single-digit hours so the string matches the "hh" pattern
			if (time.length() == 7) {
				time = "0" + time;
			}
			// Android 14 and later put a narrow no-break space before am/pm; the pattern has a space
			String dt = (df.format(start) + " " + time).replace('\u202f', ' ');
			// Both strings carry minutes, so the broadcast goes out only during the minute the
			// event starts, and only when the device date format renders as dd/MM/yyyy.
			if (dt.equals(now)) {
				Intent in = new Intent();
				in.setAction("kuchb");
				in.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
				sendBroadcast(in);
			}
		} catch (Exception e) {
		}
		mCursor.close();
		return START_STICKY;
	}

	@Override
	public void onInit(int status) {
		// Speech is repeated every 600000 ms (10 minutes) until the handler stops or the engine is
		// shut down; onDestroy removes the callback.
		if (status == TextToSpeech.SUCCESS) {
			int result = mTts.setLanguage(Locale.US);

			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
			} else {
				handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						mTts.speak(spokenText, TextToSpeech.QUEUE_FLUSH, null);
						handler.postDelayed(this, 600000);
					}
				}, 600000);
			}
		}
	}

	@Override
	public void onUtteranceCompleted(String uttId) {
		stopSelf();
	}

	public void onDestroy() {
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		if (batteryReceiver != null) {
			unregisterReceiver(batteryReceiver);
		}
		if (mTts != null) {
			mTts.stop();
			mTts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	private class ReceiverRegistration implements Runnable {
		@Override
		public void run() {
			// the receiver of an earlier start command is replaced, not added to
			if (batteryReceiver != null) {
				unregisterReceiver(batteryReceiver);
			}
			batteryReceiver = new BatteryReceiver();
			IntentFilter mIntentFilter = new IntentFilter();
			mIntentFilter.addAction(Intent.ACTION_BATTERY_LOW);
			mIntentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);

			Intent batteryIntent = registerReceiver(batteryReceiver, mIntentFilter);
			batteryLevel = getBatteryLevel(batteryIntent);
		}
	}

	public float getBatteryLevel(Intent batteryIntent) {
		int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
		int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

		if (level == -1 || scale == -1) {
			return 50.0f;
		}

		// For example level 15 on scale 100 gives 15.0; a missing extra yields the fixed 50.0
		// instead.
		return ((float) level / scale) * 100.0f;
	}

	private class BatteryReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equalsIgnoreCase(Intent.ACTION_BATTERY_LOW)) {
				// BATTERY_LOW carries no level of its own: the battery's current one is read
				level = intent.getIntExtra("level", (int) getBatteryLevel(
						registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED))));
				String Slevel = String.valueOf(level);
				String savedLevel = prefs.getString("batterylevel", null);
				// Speech is set up only when the current level equals the saved "batterylevel"
				// string; with nothing saved, nothing is spoken.
				if (Slevel.equals(savedLevel) && (savedLevel != null)) {
					spokenText = "Current Battery " + level + " percent";
					mTts = new TextToSpeech(BatteryLevels.this,
							BatteryLevels.this);
					int pitchRate = prefs.getInt("pitchSeek", 50);
					int speechRate = prefs.getInt("speechSeek", 50);
					// Seek values are scaled by 0.02, so the default 50 gives 1.0, the normal
					// pitch and rate, and 100 gives double.
					mTts.setPitch(pitchRate * 0.02f);
					mTts.setSpeechRate(speechRate * 0.02f);
				}
			}
			// Any battery-changed broadcast stops and releases the engine built for the
			// low-battery announcement; the handler's repeats are removed only in onDestroy.
			if (intent.getAction().equalsIgnoreCase(
					Intent.ACTION_BATTERY_CHANGED)) {
				if (mTts != null) {
					mTts.stop();
					mTts.shutdown();
				}
			}
		}

	}
}
