/*
 * Tests spoken SMS announcements under Robolectric. Each test saves two contacts through
 * MainActivity and broadcasts an SMS_RECEIVED PDU. It then runs the text-to-speech service the app
 * started and checks the last spoken text. Values stored in MyPref change what is expected to be
 * said.
 */
package com.bank.caller.name.announcer;

import static com.bank.caller.name.announcer.TestPhone.app;
import static com.bank.caller.name.announcer.TestPhone.sms;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.home.sdk.ad.Home;

@RunWith(RobolectricTestRunner.class)
public class SmsRecverTest {
	SharedPreferences prefs;

	@Before
	public void setUp() {
		prefs = app().getSharedPreferences("MyPref", 0);
		TestPhone.saveContacts();
	}

	@After
	public void tearDown() {
		// Home.timer is static, so it is cancelled after each test because it outlives the test
		// instance.
		Home.timer.cancel();
	}

	static String said(String sender, String text) {
		TestPhone.broadcast(sms(sender, text));
		// Null means the broadcast started no service, so nothing was spoken.
		return TestPhone.runTts() == null ? null : TestPhone.lastSpoken();
	}

	@Test
	public void contactsSmsIsSaidWithNameAndTextThenTheVoiceStops() {
		TestPhone.broadcast(sms("+41446681800", "Hello there"));
		TTSService service = TestPhone.runTts();
		assertEquals("Message From Zoe Brun Message is Hello there", TestPhone.lastSpoken());
		// Runs the queued main-thread work before the test checks that the service has stopped
		// itself.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(service).isStoppedBySelf());
	}

	@Test
	public void aStoredNumberThatDoesNotParseLeavesTheOtherContacts() {
		// A stored number of "0" is expected not to keep the saved contacts from matching.
		prefs.edit().putString("ContactNumber0", "0").commit();
		assertEquals("Message From Zoe Brun Message is Hello there", said("+41446681800", "Hello there"));
	}

	@Test
	public void smsBroadcastWithoutItsMessageDoesNotCrash() {
		TestPhone.broadcast(new Intent("android.provider.Telephony.SMS_RECEIVED"));
	}

	@Test
	public void readingOffSaysOnlyTheName() {
		prefs.edit().putString("SMSOn", "1").commit();
		assertEquals("Message From Anna Keller", said("0791234567", "Hello there"));
	}

	@Test
	public void chosenContactOrLetteredSenderHasOnlyTheTextSaid() {
		prefs.edit().putString("p1", "+41 44 668 18 00").commit();
		// The stored number for Zoe Brun is matched here in its local form 044, and only the text
		// is expected, leading space included.
		assertEquals(" Message is Hello there", said("0446681800", "Hello there"));
		assertEquals(" Message is Your code 1234", said("MyBank", "Your code 1234"));
	}

	@Test
	public void nothingIsSaidWithTheSwitchOffOrForAStranger() {
		assertNull(said("0311234567", "Hello there"));
		// A value of "2" under "sms" is expected to silence even a chosen contact and a lettered
		// sender.
		prefs.edit().putString("sms", "2").commit();
		assertNull(said("0446681800", "Hello there"));
		assertNull(said("MyBank", "Your code 1234"));
	}
}
