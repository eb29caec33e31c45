/*
 * Robolectric tests of the main screen. When created, it saves the phone's contacts into "MyPref"
 * sorted by name, shows four switches from their preference keys, and starts or stops
 * BatteryLevels. It also closes on back, opens and closes without a network, and shows Rateit's
 * prompt on the fifth start. A switch is off when its key holds "2" and on when the key is absent,
 * and each switch image follows that state. setUp registers three name and number pairs, one of
 * them with no digits, for the sorting and number checks.
 */
package com.bank.caller.name.announcer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import com.home.sdk.ad.Home;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	SharedPreferences prefs;

	@Before
	public void setUp() {
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0);
		// The third pair's number has no digits, which exercises the saved null number.
		PhoneContacts.register("Zoe Brun", "+41 44 668 18 00", "Anna Keller", "079 123 45 67", "Max Muster", "no number");
	}

	@After
	public void tearDown() {
		// The null check is needed because screensOpenedWithoutANetworkCloseWithoutACrash sets the
		// timer to null and may leave it that way.
		if (Home.timer != null) {
			Home.timer.cancel();
		}
	}

	static boolean shows(ImageView view, int drawable) {
		// Drawables loaded from the same resource share one ConstantState, so this identity test
		// tells which resource the view shows.
		return view.getDrawable().getConstantState() == view.getContext().getDrawable(drawable).getConstantState();
	}

	@Test
	public void savesContactsSortedAndShowsSwitchesFromSettings() {
		// Turns the call and event switches off before the screen is created.
		prefs.edit().putString("callername", "2").putString("event", "2").commit();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();

		// Entries 0 to 2 follow alphabetical order by name. Both numbers are saved as their last
		// nine digits, with the country code or leading zero dropped, and the entry with no digits
		// gets no number.
		assertEquals("791234567", prefs.getString("ContactNumber0", null));
		assertEquals("Anna Keller", prefs.getString("ContactName0", null));
		assertNull(prefs.getString("ContactNumber1", null));
		assertEquals("Max Muster", prefs.getString("ContactName1", null));
		assertEquals("446681800", prefs.getString("ContactNumber2", null));
		assertEquals("Zoe Brun", prefs.getString("ContactName2", null));

		// Off switches show the plain image and on switches show the "onclick" image: call and
		// event are off here, sms and battery are on.
		assertTrue(shows(activity.call, R.drawable.call));
		assertTrue(shows(activity.sms, R.drawable.messageonclick));
		assertTrue(shows(activity.event, R.drawable.event));
		assertTrue(shows(activity.battery, R.drawable.batteryonclick));
		// With the battery switch on, creating the screen starts BatteryLevels.
		Intent started = shadowOf(activity.getApplication()).getNextStartedService();
		assertEquals(BatteryLevels.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void batterySwitchOffStopsBatteryLevels() {
		// With the battery switch off, nothing is started and a stop request for BatteryLevels is
		// recorded instead.
		prefs.edit().putString("battery", "2").commit();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();

		assertTrue(shows(activity.battery, R.drawable.battery));
		ShadowApplication app = shadowOf(activity.getApplication());
		assertNull(app.getNextStartedService());
		assertEquals(BatteryLevels.class.getName(), app.getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void tappingSwitchesFlipsImageAndSetting() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
		ImageView[] switches = { activity.call, activity.sms, activity.event, activity.battery };
		String[] keys = { "callername", "sms", "event", "battery" };
		int[] off = { R.drawable.call, R.drawable.message, R.drawable.event, R.drawable.battery };
		int[] on = { R.drawable.callonclick, R.drawable.messageonclick, R.drawable.eventonclick, R.drawable.batteryonclick };
		// For each switch, the first tap writes "2" and shows the off image, and the second tap
		// removes the key and shows the on image.
		for (int i = 0; i < switches.length; i++) {
			switches[i].performClick();
			assertEquals("2", prefs.getString(keys[i], null));
			assertTrue(shows(switches[i], off[i]));
			switches[i].performClick();
			assertFalse(prefs.contains(keys[i]));
			assertTrue(shows(switches[i], on[i]));
		}

		// Leaves all four switches off, then builds a new screen. A single tap turning each one
		// back on proves the screen reads its state from the preferences when it is created.
		for (ImageView view : switches) {
			view.performClick();
		}
		activity = Robolectric.buildActivity(MainActivity.class).create().get();
		switches = new ImageView[] { activity.call, activity.sms, activity.event, activity.battery };
		for (int i = 0; i < switches.length; i++) {
			switches[i].performClick();
			assertFalse(prefs.contains(keys[i]));
			assertTrue(shows(switches[i], on[i]));
		}
	}

	@Test
	public void backClosesTheMainAndSettingsScreens() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Back finishes both the main screen and the settings screen.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		settings.onBackPressed();
		assertTrue(settings.isFinishing());
	}

	@Test
	public void screensOpenedWithoutANetworkCloseWithoutACrash() {
		ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is what the screens see when offline.
		shadowOf(network).setActiveNetworkInfo(null);
		Home.timer = null; // as in a new process: no image fetch has made one
		// Running setup and then destroy is the check itself: the test fails only if either step
		// throws.
		Robolectric.buildActivity(MainActivity.class).setup().destroy();
		Robolectric.buildActivity(SettingActivity.class).setup().destroy();
	}

	@Test
	public void asksForARatingOnTheFifthStartUntilRated() {
		// setup is the first start, and the loop adds starts 2 to 4. Rateit prompts only when the
		// count reaches 5, so no dialog appears yet.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		for (int i = 2; i <= 4; i++) {
			controller.stop().start();
		}
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		controller.stop().start();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// Rate marks the app as rated and opens the store page. idle() runs the click handling
		// posted to the main thread.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.bank.caller.name.announcer", store.getDataString());

		// Clearing the latest dialog shows that six further starts bring no prompt once the app is
		// rated.
		ShadowAlertDialog.reset();
		for (int i = 0; i < 6; i++) {
			controller.stop().start();
		}
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void cancellingTheRatingStartsTheCountAgain() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// Starts 1 to 5 bring up the prompt. Cancel resets the count to 0, so four more starts
		// reach only 4, and the fifth brings the dialog back.
		for (int i = 2; i <= 5; i++) {
			controller.stop().start();
		}
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		ShadowAlertDialog.reset();
		for (int i = 1; i <= 4; i++) {
			controller.stop().start();
		}
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		controller.stop().start();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
