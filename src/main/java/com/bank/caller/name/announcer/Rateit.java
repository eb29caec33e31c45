package com.bank.caller.name.announcer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Counts the app's starts and, once enough have passed, asks the user to rate the app.
 */
public class Rateit {
	/**
	 * Counted by onStart. The dialog shows once the count reaches this, which is the fifth start
	 * of MainActivity.
	 */
	static final int STARTS_UNTIL_PROMPT = 5;

	public static void onStart(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		// commit writes at once, so a check right after sees the new count. A missing key counts
		// up from 0.
		prefs.edit().putInt("rateStarts", prefs.getInt("rateStarts", 0) + 1).commit();
	}

	/**
	 * Shows the rate dialog once the start count is due; rate opens the store page and ends the
	 * prompting, cancel starts the count again.
	 */
	public static void showRateDialogIfNeeded(final Context context, boolean cancelable) {
		final SharedPreferences prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		// Rating ends all prompting for good. Cancelling only resets the count, so the prompt
		// returns after another five starts.
		if (prefs.getBoolean("rated", false) || prefs.getInt("rateStarts", 0) < STARTS_UNTIL_PROMPT) {
			return;
		}
		new AlertDialog.Builder(context)
				.setMessage(R.string.rta_dialog_message)
				.setCancelable(cancelable)
				.setPositiveButton(R.string.rateplaystore, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Stored before the store page opens, so no later start prompts again.
						prefs.edit().putBoolean("rated", true).commit();
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
								.parse("https://play.google.com/store/apps/details?id=com.bank.caller.name.announcer")));
					}
				})
				.setNegativeButton(R.string.rta_dialog_cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Back to 0, not to a flag, so prompting starts over rather than stopping.
						prefs.edit().putInt("rateStarts", 0).commit();
					}
				})
				.show();
	}
}
