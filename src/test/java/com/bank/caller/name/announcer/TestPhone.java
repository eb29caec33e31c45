package com.bank.caller.name.announcer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

/**
 * The phone's side of the announcement tests: the contacts MainActivity saves, broadcasts, a
 * text-to-speech engine that reports ready, and SMS-DELIVER PDUs.
 */
class TestPhone {
	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Saves two contacts through MainActivity, as the app does on its start. */
	static void saveContacts() {
		PhoneContacts.register("Zoe Brun", "+41 44 668 18 00", "Anna Keller", "079 123 45 67");
		Robolectric.buildActivity(MainActivity.class).create();
		// Clears the services MainActivity started, so runTts sees only those started by a
		// broadcast.
		shadowOf(app()).clearStartedServices();
	}

	static void broadcast(Intent intent) {
		app().sendBroadcast(intent);
		// Idling runs the receiver before this returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the service the app last started, with the intent it sent; null if none was started. */
	static TTSService runTts() {
		Intent started = shadowOf(app()).getNextStartedService();
		if (started == null) {
			return null;
		}
		// Lets the shadow engine accept Locale.US.
		ShadowTextToSpeech.addLanguageAvailability(Locale.US);
		TTSService service = Robolectric.buildService(TTSService.class, started).create().startCommand(0, 1).get();
		engineReady();
		return service;
	}

	static TextToSpeech engineReady() {
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		// Robolectric does not call onInit itself.
		shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		return tts;
	}

	static String lastSpoken() {
		return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
	}

	/** An SMS_RECEIVED broadcast holding a 3GPP SMS-DELIVER PDU in the GSM 7-bit alphabet. */
	static Intent sms(String sender, String text) {
		ByteArrayOutputStream pdu = new ByteArrayOutputStream();
		pdu.write(0x00); // no SMSC
		pdu.write(0x04); // SMS-DELIVER
		if (sender.matches("\\+?[0-9]+")) {
			String digits = sender.replace("+", "");
			pdu.write(digits.length());
			pdu.write(sender.startsWith("+") ? 0x91 : 0x81);
			// An odd count is padded with F and each pair is swapped: 41446681800 gives 14 44 66
			// 18 08 F0.
			String padded = digits.length() % 2 == 0 ? digits : digits + "F";
			for (int i = 0; i < padded.length(); i += 2) {
				pdu.write(Integer.parseInt("" + padded.charAt(i + 1) + padded.charAt(i), 16));
			}
		} else {
			byte[] packed = septets(sender);
			// The length counts semi-octets of the 7-bit packed name. MyBank is 42 bits, so 11.
			pdu.write((sender.length() * 7 + 3) / 4);
			pdu.write(0xD0);
			pdu.write(packed, 0, packed.length);
		}
		pdu.write(0x00); // protocol
		pdu.write(0x00); // GSM 7-bit
		pdu.write(new byte[] { 0x62, 0x21, 0x21, 0x01, 0x00, 0x00, 0x00 }, 0, 7);
		// Counts septets, that is characters, not bytes.
		pdu.write(text.length());
		byte[] body = septets(text);
		pdu.write(body, 0, body.length);
		return new Intent("android.provider.Telephony.SMS_RECEIVED")
				.putExtra("pdus", new Object[] { pdu.toByteArray() });
	}

	static byte[] septets(String text) {
		// 11 characters take 77 bits, so 10 bytes.
		byte[] packed = new byte[(text.length() * 7 + 7) / 8];
		for (int i = 0; i < text.length(); i++) {
			// Keeps the low 7 bits, so only characters coded alike in ASCII and GSM, such as
			// letters, digits and space, survive.
			int bit = i * 7, c = text.charAt(i) & 0x7F;
			packed[bit / 8] |= (byte) (c << (bit % 8));
			// A septet that starts past bit 1 spills its high bits into the next byte.
			if (bit % 8 > 1) {
				packed[bit / 8 + 1] |= (byte) (c >> (8 - bit % 8));
			}
		}
		return packed;
	}
}
