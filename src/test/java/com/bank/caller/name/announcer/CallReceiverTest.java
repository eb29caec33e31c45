/*
 * Robolectric tests that send phone-state broadcasts and check what TTSService speaks and shows as
 * toasts, when it is asked to stop, and what the PhoneState listener receives. "MyPref" keys pick
 * the words said with the name ("afterbefore") and their place ("after": "1" before the name, "2"
 * after it), turn the caller-name switch off ("callername" "2") and turn shake to silence on
 * ("shake" "1"). Contacts come from TestPhone.saveContacts() in setUp. phoneState() always rings
 * from one saved number, so the expected text always holds the same name.
 */
package com.bank.caller.name.announcer;

import static com.bank.caller.name.announcer.TestPhone.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import com.home.sdk.ad.Home;

@RunWith(RobolectricTestRunner.class)
public class CallReceiverTest {
	SharedPreferences prefs;

	@Before
	public void setUp() {
		prefs = app().getSharedPreferences("MyPref", 0);
		TestPhone.saveContacts();
	}

	@After
	public void tearDown() {
		// Home keeps a static timer. Cancelling it after each test keeps its tasks from running on
		// into later tests.
		Home.timer.cancel();
	}

	static void phoneState(String state) {
		// Builds the same broadcast the phone sends on a call-state change, with the state under
		// test and a number that belongs to a saved contact.
		TestPhone.broadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
				.putExtra(TelephonyManager.EXTRA_STATE, state)
				.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "044 668 18 00"));
	}

	static void idleFor(int seconds) {
		// Moves the main looper clock forward, running every delayed post that falls due in that
		// span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	@Test
	public void ringingContactIsSaidEveryThreeSecondsUntilIdle() {
		// With "after" at "1", the words come before the name: "Call from" followed by the contact
		// name.
		prefs.edit().putString("afterbefore", "Call from").putString("after", "1").commit();
		phoneState(TelephonyManager.EXTRA_STATE_RINGING);
		TTSService service = TestPhone.runTts();
		assertEquals("Call from Zoe Brun", TestPhone.lastSpoken());
		// Three seconds later the same text has been shown as a toast and spoken a second time,
		// giving two entries.
		idleFor(3);
		assertEquals("Call from Zoe Brun", ShadowToast.getTextOfLatestToast());
		assertEquals(2, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList().size());

		phoneState(TelephonyManager.EXTRA_STATE_IDLE);
		// Robolectric only records the stop request, so onDestroy is called by hand. The nine
		// quiet seconds that follow cover three repeat periods and show the repeating has ended.
		assertEquals(TTSService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
		service.onDestroy();
		int toasts = ShadowToast.shownToastCount();
		idleFor(9);
		assertEquals(toasts, ShadowToast.shownToastCount());
	}

	@Test
	public void wordsAfterTheNameAndOffHookStops() {
		// "after" at "2" puts the words after the name.
		prefs.edit().putString("afterbefore", "is calling").putString("after", "2").commit();
		phoneState(TelephonyManager.EXTRA_STATE_RINGING);
		TestPhone.runTts();
		assertEquals("Zoe Brun is calling", TestPhone.lastSpoken());
		// Answering the call stops the service just as hanging up does.
		phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
		assertEquals(TTSService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void nothingIsSaidWithTheSwitchOffOrForAStranger() {
		// With the caller-name switch off, a ringing contact starts no service.
		prefs.edit().putString("callername", "2").commit();
		phoneState(TelephonyManager.EXTRA_STATE_RINGING);
		assertNull(shadowOf(app()).getNextStartedService());

		prefs.edit().remove("callername").commit();
		// This number is not among the saved contacts, so again no service starts.
		TestPhone.broadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
				.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
				.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "031 123 45 67"));
		assertNull(shadowOf(app()).getNextStartedService());
	}

	@Test
	public void shakeStopsTheNameOnlyWithShakeToSilenceOn() {
		SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
		// Without an accelerometer the service has no sensor to listen to, so one is added to the
		// shadow sensor manager.
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		// 30 on the z axis is about three times gravity; the test uses this event as a shake.
		SensorEvent shake = SensorEventBuilder.newBuilder(accelerometer, new float[] { 0f, 0f, 30f }).build();

		phoneState(TelephonyManager.EXTRA_STATE_RINGING);
		TestPhone.runTts();
		shadowOf(sensors).sendSensorEventToListeners(shake);
		// With "shake" unset, the shake does not stop the service.
		assertNull(shadowOf(app()).getNextStoppedService());

		prefs.edit().putString("shake", "1").commit();
		phoneState(TelephonyManager.EXTRA_STATE_RINGING);
		TTSService service = TestPhone.runTts();
		shadowOf(sensors).sendSensorEventToListeners(shake);
		assertEquals(TTSService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
		// After onDestroy the same shake stops nothing, which shows the sensor listener is no
		// longer active.
		service.onDestroy();
		shadowOf(sensors).sendSensorEventToListeners(shake);
		assertNull(shadowOf(app()).getNextStoppedService());
	}

	@Test
	public void callStateReachesThePhoneStateListener() {
		phoneState(TelephonyManager.EXTRA_STATE_RINGING);
		TelephonyManager telephony = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
		// The cast shows the listener registered with TelephonyManager is a PhoneState, and its
		// pref field has been set.
		assertNotNull(((PhoneState) shadowOf(telephony).getListener()).pref);
	}
}
