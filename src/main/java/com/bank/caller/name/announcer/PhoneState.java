/*
 * Reacts to call-state changes by loading the "MyPref" preferences; context must be set before the
 * first callback, and no state leads to further action.
 */
package com.bank.caller.name.announcer;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.PhoneStateListener;

public class PhoneState extends PhoneStateListener 
{

	SharedPreferences pref;
	Context context;

	@Override
	public void onCallStateChanged(int state, String incomingNumber) 
	{
		
		pref=context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		switch (state)
			{
			default:
				break;
			}
	}
}
