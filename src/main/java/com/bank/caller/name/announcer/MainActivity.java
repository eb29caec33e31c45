/*
 * Builds the home screen: five animated icons toggle the call, SMS, event and battery
 * announcements or open settings, and each toggle is stored in the "MyPref" preferences as "2"
 * (on) or as a missing key (off). onCreate restores every icon and its FLAG_ field from those
 * preferences and starts or stops the BatteryLevels service from the battery key. It also copies
 * each phone row's national number and display name into indexed preference keys. onClick changes
 * a flag and its preference together, so the field and the stored value must stay in step. An
 * interstitial ad is reloaded after each close and shown on SMS toggles and on back press.
 */
package com.bank.caller.name.announcer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.home.sdk.ad.Home;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainActivity extends Activity implements View.OnClickListener
 {
    /**
     * Row count of the last contact query; it is static, so it is shared by every instance, and it
     * sizes both contact arrays.
     */
    static int count;
	/**
	 * Write index into no_contact and ContactPersonName, advanced once per cursor row.
	 */
	int k;
	/**
	 * National numbers as decimal strings, index-aligned with ContactPersonName; an entry stays
	 * null when its number fails to parse.
	 */
	String[] no_contact;
	String[] ContactPersonName;
	Typeface tf;
	SharedPreferences.Editor edit;
	SharedPreferences prefs;
	TextView voiceNotify;
	Button rate,more,exit;
	Dialog dialog; 
	ImageView call,sms,event,battery,setting,appImage;
	/**
	 * Each flag is 1 when its feature is on (preference "2") and 0 otherwise; onClick picks its
	 * branch from this value.
	 */
	int FLAG_CALL,FLAG_BATTERY,FLAG_SMS,FLAG_EVENTS;
	Animation blinkAnimation;
	Cursor cursor_contact, mCursor;
	Animation animCall,animSms, animEvent,animBattery, animSetting;
	
	Home fetchImage;
	InterstitialAd mInterstitialAd;
	

@Override
@SuppressLint("NewApi")
protected void onCreate(Bundle savedInstanceState)
	{
	
	super.onCreate(savedInstanceState);
	
	
	StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);

	setContentView(R.layout.main);
	
//===============//Create interstitial ad==============================//
	
	// Create the interstitial.
    mInterstitialAd = new InterstitialAd(this);
    mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");

    // Loading a new ad after each close lets a later SMS toggle or back press show one again.
    mInterstitialAd.setAdListener(new AdListener() {
      @Override
      public void onAdClosed() {
        requestNewInterstitial();
      }
    });

    requestNewInterstitial();
	
//===============================//Network access from main thread=============================//
	
	StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	// permitAll lifts the main-thread network and disk checks; the image fetch itself runs in the
	// background.
	StrictMode.setThreadPolicy(policy);
	
//==============================//App logo=================//
	
	appImage = (ImageView) findViewById(R.id.ibAppLogo);
	appImage.setOnClickListener(this);
	
	// Alpha runs from 1 to 0.7 in 500 ms, and REVERSE plays it back, so one fade-out and fade-in
	// cycle lasts a second and repeats for as long as the logo is shown.
	blinkAnimation = new AlphaAnimation(1, 0.7F); // Change alpha from fully visible to slightly faded
	blinkAnimation.setDuration(500); 			 // duration - half a second
	blinkAnimation.setInterpolator(new LinearInterpolator());
	blinkAnimation.setRepeatCount(Animation.INFINITE); //Repeat animation infinitely
	blinkAnimation.setRepeatMode(Animation.REVERSE);
	appImage.startAnimation(blinkAnimation);
	
	// imageIndex is static on Home, so it is set back to 0 before this activity starts its own
	// fetch.
	Home.imageIndex =0; //Reset Home's counter
	
	fetchImage = new Home();
	// The fetch runs only when connected, and any exception it throws is logged so the rest of the
	// screen still sets up.
	if(isNetworkAvailable())
		{try
		 {fetchImage.getImageData(getApplicationContext(), appImage,blinkAnimation);
		 }
		catch(Exception e)
		{
		 Log.d("d","Exception occured "+e.getMessage());
		}
	}
	
	Log.d("d","home.size "+Home.size);
	
	
	
//========================Load fonts===========================//
	
	tf=Typeface.createFromAsset(getAssets(), "ARIAL.TTF");
	// The same "MyPref" file is read by PhoneState; the editor is kept in a field and reused by
	// onClick.
	prefs=getSharedPreferences("MyPref", Context.MODE_PRIVATE);
	edit=prefs.edit();
	
	call=(ImageView)findViewById(R.id.call);
	sms=(ImageView)findViewById(R.id.sms);
	event=(ImageView)findViewById(R.id.events);
	battery=(ImageView)findViewById(R.id.battery);
	setting=(ImageView)findViewById(R.id.settings);
	voiceNotify=(TextView) findViewById(R.id.voiceNotify);
	
	call.setOnClickListener(this);
	sms.setOnClickListener(this);
	event.setOnClickListener(this);
	battery.setOnClickListener(this);
	setting.setOnClickListener(this);
	
//==============================//Initialazing animation==================

	animInit();
	call.startAnimation(animCall);
	sms.startAnimation(animSms);
	event.startAnimation(animEvent);
	battery.startAnimation(animBattery);
	setting.startAnimation(animSetting);
	
	voiceNotify.setTypeface(tf);
	
	
	// A key reads as null when it is off. A value other than null or "2" leaves the icon at its
	// layout default and the flag at 0.
	String callername=prefs.getString("callername", null);
	String SMS=prefs.getString("sms", null);
	String battry=prefs.getString("battery", null);
	String evnt=prefs.getString("event", null);


	if(callername==null){call.setImageResource(R.drawable.callonclick);}
	else if(callername!=null)
		{
			if(callername.equals("2")){call.setImageResource(R.drawable.call);FLAG_CALL=1;}
		}
	if(SMS==null)
		{sms.setImageResource(R.drawable.messageonclick);
	
		}
	else if(SMS!=null)
		{if(SMS.equals("2")){sms.setImageResource(R.drawable.message);FLAG_SMS=1;}}
	// With no battery key the service is started; with "2" it is stopped, and any other value
	// leaves it alone.
	if(battry==null)
		{
		battery.setImageResource(R.drawable.batteryonclick);
		
		Intent ii=new Intent(getApplicationContext(),BatteryLevels.class);
		startService(ii);
		}
	else if(battry!=null)
		{
		if(battry.equals("2")){battery.setImageResource(R.drawable.battery);
		FLAG_BATTERY=1;
		
		Intent ii=new Intent(getApplicationContext(),BatteryLevels.class);
		stopService(ii);
		}}
	if(evnt==null){event.setImageResource(R.drawable.eventonclick);}
	else if(evnt!=null)
		{if(evnt.equals("2")){event.setImageResource(R.drawable.event);FLAG_EVENTS=1;}}

	// There is one row per phone number, sorted by display_name, so a contact with two numbers
	// takes two slots.
	cursor_contact = getApplicationContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null,"display_name");

	count = cursor_contact.getCount();
	// Both arrays have the query's row count, so k stays in range while the cursor gives one row
	// per counted entry.
	no_contact = new String[count];
	ContactPersonName= new String[count];
	
   // Fetching number from contact
	 while (cursor_contact.moveToNext())
       {
        	String Number=cursor_contact.getString(cursor_contact.getColumnIndex(
        	ContactsContract.CommonDataKinds.Phone.NUMBER));
        	ContactPersonName[k]=cursor_contact.getString(cursor_contact.getColumnIndex(
            		ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
        	
        /* If the input string is not a phone number, the library will throw a NumberParseException. */
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        
        try
        {
        	// "CH" is the default region for numbers with no international prefix;
        	// getNationalNumber drops the country code, and as a long it also loses leading zeros,
        	// so "044 668 18 00" becomes "446681800".
        	Phonenumber.PhoneNumber swissNumberProto = phoneUtil.parse(Number, "CH");
            long ph_no = swissNumberProto.getNationalNumber();
            String noFromContact=Long.toString(ph_no);
            
            no_contact[k]=noFromContact;
            
        }
        catch (NumberParseException e)
        {
            System.err.println("NumberParseException was thrown: " + e.toString());
            // Saving a null value through the editor removes the key, so a reader finds no
            // ContactNumber key for this index.
            no_contact[k]=null;
        }
        k++;
    }

	cursor_contact.close();

//============Saving contact number and respective name on sharedpreference==================//
	
	for (int i = 0; i < no_contact.length; i++) 
		{
			edit.putString("ContactNumber" + i, no_contact[i]);
			edit.putString("ContactName" + i, ContactPersonName[i]);
			edit.commit();
		}
}


@Override
public void onClick(View v) 
{
	switch (v.getId()) 
		{
	
			case R.id.ibAppLogo:
					if(v.getId()==R.id.ibAppLogo)
					{if(isNetworkAvailable() && v.getContentDescription()!=null)
						{Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) v.getContentDescription()));
						startActivity(browserIntent);
						}
					}
					break;
					
			case R.id.settings:
								Intent ii=new Intent(getApplicationContext(),SettingActivity.class);
								startActivity(ii);
							 break;
						
			case R.id.call:
					// Each toggle swaps the icon, writes the preference and commits before
					// flipping the flag, so a restart through onCreate shows the same state.
					if(FLAG_CALL==0)
						{call.setImageResource(R.drawable.call);
						 edit.putString("callername","2"); 
						 edit.commit();
						 FLAG_CALL=1;
						}
					else 
						if(FLAG_CALL==1)
							{call.setImageResource(R.drawable.callonclick); 
						 	// A null value removes the key, which onCreate reads back as off.
						 	edit.putString("callername", null);
						 	edit.commit();
						 	FLAG_CALL=0;
							}
					break;

			case R.id.battery:
					if(FLAG_BATTERY==0)
						{battery.setImageResource(R.drawable.battery);
						 edit.putString("battery", "2"); 
						 edit.commit();
						 FLAG_BATTERY=1;	
						}
					else if(FLAG_BATTERY==1)
						{battery.setImageResource(R.drawable.batteryonclick);
						 edit.putString("battery", null); 
						 edit.commit();
						 FLAG_BATTERY=0;
						}
					break;
						
			case R.id.sms:
					if(FLAG_SMS==0)
						{if (mInterstitialAd.isLoaded()) 
				          {mInterstitialAd.show();}
							
						sms.setImageResource(R.drawable.message);
						 edit.putString("sms", "2"); 
						 edit.commit();
						 FLAG_SMS=1;			
						}
					else if(FLAG_SMS==1)
						{if (mInterstitialAd.isLoaded()) 
				          {mInterstitialAd.show();}
							
						sms.setImageResource(R.drawable.messageonclick);
						 edit.putString("sms", null); 
						 edit.commit();
						 FLAG_SMS=0;
						}
					break;

			case R.id.events:
					// Here any flag other than 0 takes the off branch, unlike the other toggles,
					// which test for 1.
					if(FLAG_EVENTS==0 )
						{event.setImageResource(R.drawable.event);
						 edit.putString("event", "2");
						 edit.commit();
						 FLAG_EVENTS=1;
						}
					else
						{event.setImageResource(R.drawable.eventonclick);
						 edit.putString("event", null); 
						 edit.commit();
						 FLAG_EVENTS=0;
						}
					break;

			default:
					break;
		}
}

@Override
protected void onDestroy()
	{
		Log.d("d", "Inside on destroy main activity ");
		// The timer is static in Home, so cancelling it here stops it for every user of Home;
		// without a network no fetch has made one.
		if(Home.timer!=null)
			{Home.timer.cancel();}
		
		super.onDestroy();
	}

public void animInit()
	{
		animCall = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.trans1);
		animSms = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.trans2);	
		animEvent= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.trans3);
		animBattery= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.trans4);
		animSetting= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.trans5);
		
	}

@Override
public void onBackPressed() 
	{
		// A loaded ad is shown, then super.onBackPressed finishes the activity.
		if (mInterstitialAd.isLoaded()) 
		{mInterstitialAd.show();}
		
		super.onBackPressed();
	}

@Override
protected void onStart() 
	{
			super.onStart();
			Rateit.onStart(this);
			Rateit.showRateDialogIfNeeded(this,false);
	}
public void dialogFunction() 
	{

		// The dialog gets no title and a transparent background, and its buttons are wired here;
		// this method does not call show().
		dialog = new Dialog(this);
		
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setContentView(R.layout.dialog);
		// dialoginit looks up the buttons inside the dialog, so it has to run after
		// setContentView, or the lookups return null.
		dialoginit();
		rate.setOnClickListener(new View.OnClickListener() 
		{  
			@Override
			public void onClick(View v) 
			{
				Intent rate = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.bank.caller.name.announcer"));
				startActivity(rate);
			}
		});
		more.setOnClickListener(new View.OnClickListener() 
		{  
			@Override
			public void onClick(View v) 
			{
				 // This button shows a thank-you toast and then finishes the activity.
				 Toast.makeText(getApplicationContext(),"Thanks for valueble feedback..!!", Toast.LENGTH_SHORT).show();
				 finish();
			}
		});

		exit.setOnClickListener(new View.OnClickListener()
		{  
			@Override
			public void onClick(View v) 
			{
				// finish is called before dismiss; both run in the same click.
				finish();
				dialog.dismiss();
			}
		});
	}



public void dialoginit()
	{
		rate = (Button)dialog.findViewById(R.id.rate);
		more = (Button)dialog.findViewById(R.id.more);
		exit = (Button)dialog.findViewById(R.id.exit);
	}



public boolean isNetworkAvailable()
{
    ConnectivityManager connectivityManager 
          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    // The active NetworkInfo is null when there is no default network, which gives false here, as
    // does a network that is present but not connected.
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
}


//============================Interstitial ad request==============//
private void requestNewInterstitial() 
{
// A fresh request is built on every call, both at startup and after each ad close.
AdRequest adRequest = new AdRequest.Builder().build();
mInterstitialAd.loadAd(adRequest);
}


}
