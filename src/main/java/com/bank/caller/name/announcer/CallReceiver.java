/*
 * Reacts to phone-state broadcasts: it swaps in a fresh PhoneState listener, reduces the incoming
 * number to its national digits, and on ringing looks for a matching number saved in preferences.
 * A match starts TTSService with the saved name and FLAGFORTTS set to 1, unless a "callername"
 * preference exists; an idle or off-hook state stops that service. Both sides of the comparison
 * are parsed with region "CH", so local and international forms of the same number compare equal.
 */
package com.bank.caller.name.announcer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public class CallReceiver extends BroadcastReceiver {
	String state;
	String phone_number;
	String name;
	String incomingNo;
	String noFromContact;
	Intent in;
	SharedPreferences prefs;
	String spokenText;
	/**
	 * Static so the listener from an earlier broadcast can be found and unregistered by the next
	 * one.
	 */
	static PhoneState customPhoneListener;

	@Override
	public void onReceive(Context context, Intent intent) {
		in = intent;
		prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		TelephonyManager telephony = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Registers a new listener on every broadcast, removing the one before.
		if (customPhoneListener != null) {
			telephony.listen(customPhoneListener, PhoneStateListener.LISTEN_NONE);
		}
		customPhoneListener = new PhoneState();
		customPhoneListener.context = context;
		telephony.listen(customPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);

		Bundle bundle = intent.getExtras();
		state = bundle.getString(TelephonyManager.EXTRA_STATE);
		phone_number = bundle.getString(TelephonyManager.EXTRA_INCOMING_NUMBER);

		PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
		try {
			// A number written with a leading 0 and the same number written with +41 both give the
			// same national digits; on a parse error incomingNo keeps its previous value.
			Phonenumber.PhoneNumber swissNumberProto = phoneUtil.parse(phone_number, "CH");
			long ph_no = swissNumberProto.getNationalNumber();

			incomingNo = Long.toString(ph_no);
		} catch (NumberParseException e) {
			System.err.println("NumberParseException was thrown: " + e.toString());
		}

		if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) {
			Cursor cursor_contact = context.getContentResolver().query(
					ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null,
					ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
			// The contacts query supplies only the count that bounds the loop; names and numbers
			// come from the ContactNumber and ContactName preference keys with the same index.
			for (int i = 0; i < cursor_contact.getCount(); i++) {
				noFromContact = prefs.getString("ContactNumber"
						+ i, null);
				String name = prefs.getString("ContactName"
						+ i, null);
				try {
					Phonenumber.PhoneNumber swissNumberProto = phoneUtil.parse(noFromContact, "CH");
					long ph_no = swissNumberProto.getNationalNumber();

					noFromContact = Long.toString(ph_no);
				} catch (NumberParseException e) {
					System.err.println("NumberParseException was thrown: " + e.toString());
				}
				String callername = prefs.getString("callername", null);

				if (noFromContact != null && incomingNo != null
						&& noFromContact.equals(incomingNo)
						&& callername == null) {

					Log.d("name", name + " " + noFromContact);
					TTSService.FLAGFORTTS = 1;
					Intent ii = new Intent(context, TTSService.class);
					ii.putExtra("name", name);
					context.startService(ii);
					// Stops at the first matching index, so a later duplicate is not announced.
					break;
				}
			}
			cursor_contact.close();
		}
		else if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_IDLE)) {
			context.stopService(new Intent(context, TTSService.class));
		} else if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
			context.stopService(new Intent(context, TTSService.class));
		}
	}
}
