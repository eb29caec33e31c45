/*
 * Robolectric tests of the settings screen and the dialogs it opens: call words and their place,
 * battery level, message reading with its contact list, and voice with shake. Each is checked by
 * what it writes to "MyPref" and by what the dialog shows when opened again. setUp builds and
 * resumes one SettingActivity that every test uses, and tearDown cancels Home's static timer
 * without a null check, so setting up this screen must leave that timer set. open() taps a button
 * and takes ShadowDialog's latest dialog, so each button must show its dialog straight away.
 */
package com.bank.caller.name.announcer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;

import com.home.sdk.ad.Home;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
	SharedPreferences prefs;
	/**
	 * The controller is kept so the contact-list test can stop the screen and restart it later.
	 */
	ActivityController<SettingActivity> controller;
	SettingActivity activity;

	@Before
	public void setUp() {
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0);
		controller = Robolectric.buildActivity(SettingActivity.class).setup();
		activity = controller.get();
	}

	@After
	public void tearDown() {
		Home.timer.cancel();
	}

	Dialog open(int button) {
		// Asserts the dialog is already showing before returning it, so a button that opens
		// nothing fails here.
		activity.findViewById(button).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	static void click(Dialog dialog, int view) {
		dialog.findViewById(view).performClick();
	}

	static boolean shows(Dialog dialog, int view, int drawable) {
		// Uses the same shared ConstantState check as MainActivityTest to tell which resource the
		// image shows.
		ImageView image = (ImageView) dialog.findViewById(view);
		return image.getDrawable().getConstantState() == image.getContext().getDrawable(drawable).getConstantState();
	}

	@Test
	public void settingsSwitchOpensSettingsWhoseMoreOpensTheStore() {
		// The main screen needs contacts registered before it is built; none are given here.
		PhoneContacts.register();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The settings button starts SettingActivity, checked by class name.
		main.findViewById(R.id.settings).performClick();
		assertEquals(SettingActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		// More opens the developer's store page with ACTION_VIEW, and the layout's adView is a
		// Google Mobile Ads AdView.
		activity.findViewById(R.id.more).performClick();
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", store.getDataString());
		assertTrue(activity.findViewById(R.id.adView) instanceof com.google.android.gms.ads.AdView);
	}

	@Test
	public void callSettingSavesWordsAndPlaceAndShowsThemAgain() {
		Dialog dialog = open(R.id.callsetting);
		// A fresh install has the before radio checked.
		assertTrue(((RadioButton) dialog.findViewById(R.id.radiobtnbefore)).isChecked());
		((EditText) dialog.findViewById(R.id.editTextcaller)).setText("is calling");
		click(dialog, R.id.radiobtnafter);
		// Save closes the dialog, stores the text in "afterbefore" and writes "2" to "after"
		// because the after radio is checked.
		click(dialog, R.id.saveBtn);
		assertFalse(dialog.isShowing());
		assertEquals("is calling", prefs.getString("afterbefore", null));
		assertEquals("2", prefs.getString("after", null));

		// Reopening restores both the saved text and the after radio.
		dialog = open(R.id.callsetting);
		assertEquals("is calling", ((EditText) dialog.findViewById(R.id.editTextcaller)).getText().toString());
		assertTrue(((RadioButton) dialog.findViewById(R.id.radiobtnafter)).isChecked());
		assertFalse(((RadioButton) dialog.findViewById(R.id.radiobtnbefore)).isChecked());
		((EditText) dialog.findViewById(R.id.editTextcaller)).setText("Call from");
		click(dialog, R.id.radiobtnbefore);
		// Cancel closes the dialog and drops the edited text and radio, leaving both keys as they
		// were.
		click(dialog, R.id.cancelBtn);
		assertFalse(dialog.isShowing());
		assertEquals("is calling", prefs.getString("afterbefore", null));
		assertEquals("2", prefs.getString("after", null));
	}

	@Test
	public void batterySettingKeepsOneLevelChecked() {
		Dialog dialog = open(R.id.batterysetting);
		// The first radio is checked by default. Clicking the fourth and then the third leaves the
		// third checked, and Done saves "20" as its level.
		assertTrue(((RadioButton) dialog.findViewById(R.id.radioButton1)).isChecked());
		click(dialog, R.id.radioButton4);
		click(dialog, R.id.radioButton3);
		click(dialog, R.id.batteryDoneBtn);
		assertFalse(dialog.isShowing());
		assertEquals("20", prefs.getString("batterylevel", null));

		dialog = open(R.id.batterysetting);
		int[] radios = { R.id.radioButton1, R.id.radioButton2, R.id.radioButton3, R.id.radioButton4 };
		// After reopening, only index 2, the third radio, is checked, so just one level is checked
		// at a time.
		for (int i = 0; i < radios.length; i++) {
			assertEquals(i == 2, ((RadioButton) dialog.findViewById(radios[i])).isChecked());
		}
	}

	@Test
	public void messageSettingTurnsReadingOffAndShowsTheCount() {
		// A "clicked" count of 2 is what tv_count shows when the dialog opens.
		prefs.edit().putInt("clicked", 2).commit();
		Dialog dialog = open(R.id.messagesetting);
		assertTrue(shows(dialog, R.id.smsread_on_off, R.drawable.on));
		assertEquals("2", ((TextView) dialog.findViewById(R.id.tv_count)).getText().toString());
		// One tap writes "1" to "SMSOn" and shows the off image, so "1" means reading is off.
		click(dialog, R.id.smsread_on_off);
		assertEquals("1", prefs.getString("SMSOn", null));
		assertTrue(shows(dialog, R.id.smsread_on_off, R.drawable.off));
		click(dialog, R.id.iv_done);
		assertFalse(dialog.isShowing());

		dialog = open(R.id.messagesetting);
		assertTrue(shows(dialog, R.id.smsread_on_off, R.drawable.off));
		// A second tap removes "SMSOn", turning reading back on.
		click(dialog, R.id.smsread_on_off);
		assertNull(prefs.getString("SMSOn", null));
	}

	@Test
	public void contactListTicksContactsAndBackReopensTheMessageSetting() {
		PhoneContacts.register("Zoe Brun", "+41 44 668 18 00", "Anna Keller", "079 123 45 67");
		// The contact-deactivation button in the message dialog starts the Contacts screen.
		click(open(R.id.messagesetting), R.id.iv_deactcontact);
		Intent list = shadowOf(activity).getNextStartedActivity();
		assertEquals(Contacts.class.getName(), list.getComponent().getClassName());
		// Pauses and stops the settings screen, as leaving it for another screen would.
		controller.pause().stop();

		// Builds Contacts from the intent the settings screen sent.
		Contacts contacts = Robolectric.buildActivity(Contacts.class, list).setup().get();
		ListView listView = (ListView) contacts.findViewById(R.id.listView1);
		// Rows are sorted by name, so the alphabetically first contact is row 0.
		assertEquals("Anna Keller", ((TextView) listView.getChildAt(0).findViewById(R.id.textView1)).getText());
		// Row 0 is ticked and then unticked, so "p0" is removed again. Row 1 keeps its number
		// under "p1", spaces included. "clicked" ends at 1: two ticks minus one untick.
		listView.performItemClick(listView.getChildAt(0), 0, 0);
		listView.performItemClick(listView.getChildAt(1), 1, 1);
		listView.performItemClick(listView.getChildAt(0), 0, 0);
		assertNull(prefs.getString("p0", null));
		assertEquals("+41 44 668 18 00", prefs.getString("p1", null));
		assertEquals(1, prefs.getInt("clicked", 0));
		assertFalse(((CheckBox) listView.getChildAt(0).findViewById(R.id.checkBox1)).isChecked());
		assertTrue(((CheckBox) listView.getChildAt(1).findViewById(R.id.checkBox1)).isChecked());
		// Back finishes the contact list.
		contacts.onBackPressed();
		assertTrue(contacts.isFinishing());

		// Bringing the settings screen back shows the message dialog again, now with the count of
		// 1.
		controller.restart().resume();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("1", ((TextView) dialog.findViewById(R.id.tv_count)).getText().toString());
	}

	@Test
	public void audioSettingSetsVoiceTestsItAndKeepsShake() {
		// Marks US English available so the Test button's engine can speak.
		ShadowTextToSpeech.addLanguageAvailability(Locale.US);
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		Dialog dialog = open(R.id.audiosetting);
		assertTrue(shows(dialog, R.id.iv_shakeon_off, R.drawable.shakeoff));
		// The pitch bar starts at 50.
		assertEquals(50, ((SeekBar) dialog.findViewById(R.id.seekBar2)).getProgress());
		((SeekBar) dialog.findViewById(R.id.seekBar1)).setProgress(3);
		((SeekBar) dialog.findViewById(R.id.seekBar2)).setProgress(75);
		((SeekBar) dialog.findViewById(R.id.seekBar3)).setProgress(25);
		// Moving the first bar to 3 sets the music stream volume and "volSeek" to 3 at once,
		// before Done is tapped.
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(3, prefs.getInt("volSeek", 0));

		// The shadow engine does not call onInit on its own, so the test reports SUCCESS by hand
		// to get the test sentence spoken.
		click(dialog, R.id.test);
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals("Text to Speach is Properly Working", shadowOf(tts).getLastSpokenText());
		// Reads the engine's private parameters by reflection. Pitch is 150 from a pitch bar at 75
		// and rate is 50 from a speed bar at 25, each twice its bar's value.
		Bundle params = ReflectionHelpers.getField(tts, "mParams");
		assertEquals(150, params.getInt(TextToSpeech.Engine.KEY_PARAM_PITCH));
		assertEquals(50, params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));

		click(dialog, R.id.iv_shakeon_off);
		assertTrue(shows(dialog, R.id.iv_shakeon_off, R.drawable.shakeon));
		// Done closes the dialog and saves shake as "1" and pitch as 75.
		click(dialog, R.id.neonDone);
		assertFalse(dialog.isShowing());
		assertEquals("1", prefs.getString("shake", null));
		assertEquals(75, prefs.getInt("pitchSeek", 0));

		// Reopening shows shake on and the speed bar still at 25.
		dialog = open(R.id.audiosetting);
		assertTrue(shows(dialog, R.id.iv_shakeon_off, R.drawable.shakeon));
		assertEquals(25, ((SeekBar) dialog.findViewById(R.id.seekBar3)).getProgress());
		// Reset returns pitch and speed to 50, and the shake tap turns it off, so Done saves 50
		// for both and removes "shake".
		click(dialog, R.id.reset);
		click(dialog, R.id.iv_shakeon_off);
		click(dialog, R.id.neonDone);
		assertEquals(50, prefs.getInt("pitchSeek", 0));
		assertEquals(50, prefs.getInt("speechSeek", 0));
		assertNull(prefs.getString("shake", null));
	}
}
