/*
 * Robolectric tests for the app logo that the Home ad code fills with images from the HttpServer
 * returned by AdImageServer.start(). The first test waits for the images, checks the files saved
 * for them, and checks that a tap opens the link kept in the logo's content description. The
 * second stops the server before any screen opens and checks that tapping the logo starts nothing
 * on three screens. tearDown cancels Home's static timer and stops the server after every test.
 */
package com.bank.caller.name.announcer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.home.sdk.ad.Home;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	HttpServer server;

	@Before
	public void setUp() throws Exception {
		server = AdImageServer.start();
		// Called with no arguments, so the phone has no contacts.
		PhoneContacts.register();
	}

	@After
	public void tearDown() {
		Home.timer.cancel();
		server.stop(0);
	}

	@Test
	public void logoShowsTheServedImagesAndOpensTheirLink() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Home fetches on a background thread and turns the images with a real timer.
		for (int i = 0; i < 50 && activity.appImage.getContentDescription() == null; i++) {
			// Up to 50 rounds of 100 ms, about five seconds. Each round lets the background fetch
			// and the timer post their work, and idle() runs that work on the main thread.
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("https://play.google.com/store/apps/details?id=com.example.ad1", activity.appImage.getContentDescription());
		assertTrue(activity.appImage.getDrawable() instanceof BitmapDrawable);
		// File.list gives no fixed order, so the names are sorted before they are compared.
		String[] kept = new File(activity.getFilesDir(), "adDirectory").list();
		Arrays.sort(kept);
		assertEquals("[1, 2]", Arrays.toString(kept));

		// The tap opens ACTION_VIEW on the same link that the content description holds.
		activity.appImage.performClick();
		Intent link = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.ad1", link.getDataString());
	}

	@Test
	public void logoTappedBeforeAnImageLoadsOpensNothing() {
		// With the server stopped, no image can load, so the logo has no link when it is tapped.
		server.stop(0);
		Activity[] screens = { Robolectric.buildActivity(MainActivity.class).setup().get(),
				Robolectric.buildActivity(SettingActivity.class).setup().get(), Robolectric.buildActivity(Home.class).setup().get() };
		// All three screens, Home included, use the same R.id.ibAppLogo view.
		for (Activity screen : screens) {
			screen.findViewById(R.id.ibAppLogo).performClick();
			assertNull(shadowOf(screen).getNextStartedActivity());
		}
	}
}
