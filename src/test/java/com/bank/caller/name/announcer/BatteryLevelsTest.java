/*
 * Robolectric tests that drive the BatteryLevels service with sticky battery broadcasts, calendar
 * events and keys in the "MyPref" preferences, then check what text-to-speech says. Each test
 * writes its preferences, calls start() to build the service and wait until it has read the
 * battery level, and then either runs speech through TestPhone or moves the main looper clock
 * forward to fire timed announcements. The calendar tests need now() to keep each event inside one
 * wall-clock minute. The battery tests need the "batterylevel" key to match the level that the
 * low-battery broadcast or the sticky battery intent reports.
 */
package com.bank.caller.name.announcer;

import static com.bank.caller.name.announcer.TestPhone.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.Locale;

/** The phone here reads dates day/month/year and keeps a 12-hour clock, as BatteryLevels expects. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rGB")
public class BatteryLevelsTest {
	SharedPreferences prefs;
	PhoneCalendar calendar;

	@Before
	public void setUp() {
		// Mode 0 is MODE_PRIVATE, the same file and mode Rateit opens, so keys written here are
		// the ones the app reads.
		prefs = app().getSharedPreferences("MyPref", 0);
		// Sets the system clock to 12-hour, the setting the class comment says BatteryLevels
		// expects.
		Settings.System.putString(app().getContentResolver(), Settings.System.TIME_12_24, "12");
		calendar = PhoneCalendar.register();
		// A sticky intent at 90 of 100 lets start() detect that the service has registered its
		// receiver, because only then does batteryLevel become 90f.
		app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, 90).putExtra(BatteryManager.EXTRA_SCALE, 100));
		// Marks US English as available to the shadow engine so the speaking tests can get a
		// usable voice.
		ShadowTextToSpeech.addLanguageAvailability(Locale.US);
	}

	/** Starts BatteryLevels and waits for its thread to register the battery receiver. */
	BatteryLevels start() throws InterruptedException {
		BatteryLevels service = Robolectric.buildService(BatteryLevels.class).create().startCommand(0, 1).get();
		// Polls at most 100 times at 20 ms, about two seconds in all. If the service thread is
		// slower, the loop still ends and the later assertions fail instead of hanging.
		for (int i = 0; i < 100 && service.batteryLevel != 90f; i++) {
			Thread.sleep(20);
		}
		// Runs whatever the service posted to the main thread while starting.
		shadowOf(Looper.getMainLooper()).idle();
		return service;
	}

	/** Calendar start times are matched to the minute: keep clear of a minute's end. */
	static long now() throws InterruptedException {
		// At 57.5 s into a minute this sleeps in 200 ms steps until the next minute begins,
		// leaving at least three seconds before the minute changes.
		while (System.currentTimeMillis() % 60000 > 57000) {
			Thread.sleep(200);
		}
		return System.currentTimeMillis();
	}

	@Test
	public void secondEventStartingNowIsSaid() throws Exception {
		// 86400000 ms is 24 hours, so this event started a day ago and must not be said. Only the
		// event starting now is spoken.
		calendar.addEvent("Dentist", "bring the card", now() - 86400000);
		calendar.addEvent("Team meeting", "room 4", now());
		start();
		TestPhone.runTts();
		assertEquals("Team meeting room 4", TestPhone.lastSpoken());
	}

	@Test
	public void onlyEventIsSaidUnlessTheSwitchIsOffOrItStartsLater() throws Exception {
		// 3600000 ms puts the event one hour ahead, so no service is started to speak it.
		calendar.addEvent("Team meeting", "room 4", now() + 3600000);
		start();
		assertNull(shadowOf(app()).getNextStartedService());

		calendar = PhoneCalendar.register();
		calendar.addEvent("Team meeting", "room 4", now());
		// "2" turns the event switch off, the same meaning MainActivityTest checks for every
		// switch.
		prefs.edit().putString("event", "2").commit();
		start();
		assertNull(shadowOf(app()).getNextStartedService());

		// Removing the key turns the switch back on, so the event starting now is spoken.
		prefs.edit().remove("event").commit();
		start();
		TestPhone.runTts();
		assertEquals("Team meeting room 4", TestPhone.lastSpoken());
	}

	@Test
	public void lowBatteryAtTheChosenLevelIsSaidEveryTenMinutesUntilTheBatteryChanges() throws Exception {
		prefs.edit().putString("batterylevel", "20").commit();
		start();
		// The "level" extra of 20 matches the chosen "batterylevel", so an announcement is
		// scheduled.
		TestPhone.broadcast(new Intent(Intent.ACTION_BATTERY_LOW).putExtra("level", 20));
		TextToSpeech tts = TestPhone.engineReady();
		// Nothing is said after nine minutes, the first line comes at ten, and a second comes at
		// twenty.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
		assertNull(shadowOf(tts).getLastSpokenText());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
		assertEquals("Current Battery 20 percent", shadowOf(tts).getLastSpokenText());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
		assertEquals(2, shadowOf(tts).getSpokenTextList().size());

		// Any battery change ends the repeats and shuts the engine down.
		TestPhone.broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
		assertTrue(shadowOf(tts).isShutdown());
	}

	@Test
	public void lowBatteryWithoutALevelTakesTheBatterysOwn() throws Exception {
		prefs.edit().putString("batterylevel", "20").commit();
		start();
		// The sticky intent now reports 20 of 100 and the low-battery broadcast carries no
		// "level", so the level from the sticky intent must be the one that matches.
		app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, 20).putExtra(BatteryManager.EXTRA_SCALE, 100));
		TestPhone.broadcast(new Intent(Intent.ACTION_BATTERY_LOW));
		TextToSpeech tts = TestPhone.engineReady();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
		assertEquals("Current Battery 20 percent", shadowOf(tts).getLastSpokenText());
	}

	@Test
	public void lowBatteryAtAnotherLevelIsNotSaid() throws Exception {
		// A chosen level of 5 against a broadcast at 20 never creates a speech engine.
		prefs.edit().putString("batterylevel", "5").commit();
		start();
		TestPhone.broadcast(new Intent(Intent.ACTION_BATTERY_LOW).putExtra("level", 20));
		assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
	}
}
