package com.bank.caller.name.announcer;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.home.sdk.ad.Home;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app's main screen under Robolectric as the phone would, with two contacts and the
 * ad-image server stand-in, and writes a picture of it to target/launch.png. Run it with: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void start() throws Exception {
		HttpServer adServer = AdImageServer.start();
		// Name and number pairs, in that order.
		PhoneContacts.register("Bob Meier", "+41 44 668 18 00", "Anna Keller", "079 123 45 67");
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// Home fetches the logo's images on a background thread and turns them with a real timer.
		Thread.sleep(2000);
		// Then 2 s of looper time runs what the fetch thread and the timer posted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		MainActivity activity = controller.get();

		SharedPreferences prefs = activity.getSharedPreferences("MyPref", 0);
		for (String key : new String[] { "callername", "sms", "event", "battery" }) {
			// A missing key means on. The app stores "2" to turn a switch off.
			System.out.println(key + " switch: " + (prefs.getString(key, null) == null ? "on" : "off"));
		}
		// Pairs are numbered from 0 upward, and the first missing ContactName ends the list. A
		// contact without a number has a name but no ContactNumber.
		for (int i = 0; prefs.contains("ContactName" + i); i++) {
			System.out.println("ContactNumber" + i + "=" + prefs.getString("ContactNumber" + i, null)
					+ " ContactName" + i + "=" + prefs.getString("ContactName" + i, null));
		}
		System.out.println("BatteryLevels started: " + shadowOf(activity.getApplication()).peekNextStartedService());

		View root = activity.getWindow().getDecorView();
		// The decor view has a size only after setup() has laid it out. NATIVE graphics mode makes
		// draw() produce real pixels.
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		FileOutputStream out = new FileOutputStream("target/launch.png");
		// PNG is lossless, so the quality 100 has no effect.
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Main screen written to target/launch.png; logo links to " + activity.appImage.getContentDescription());
		// The static timer and the server would otherwise outlive this test.
		Home.timer.cancel();
		adServer.stop(0);
	}
}
