/*
 * Runs a settings screen for a caller-name announcer. Four animated icons each open a dialog for
 * call, battery, message or audio settings. Each dialog is rebuilt on every tap, loads its current
 * values from the "MyPref" shared preferences, and sends its controls back to the single onClick
 * switch, which writes the choice and closes the dialog. The view fields are reassigned by each
 * dialog builder, so a click case only works after its own dialog has been built. The audio
 * dialog's seek bars store pitch and speed and set the music volume, and its test button speaks a
 * sentence through a new text-to-speech engine. The screen also shows a banner ad and shows a
 * preloaded interstitial when the user presses back.
 */
package com.bank.caller.name.announcer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.home.sdk.ad.Home;

import java.util.Locale;

/**
 * Acts as the click, seek-bar and text-to-speech init listener for itself and all its dialogs, so
 * every callback dispatches on the view or seek bar id.
 */
public class SettingActivity extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
TextToSpeech.OnInitListener {
	Animation blinkAnimation;
	SharedPreferences prefs;
	SharedPreferences.Editor edit;
	private TextToSpeech tts;
	Dialog callSettingdialog,batterySettingdialog,messageSettingdialog,audioSettingdialog;
	Typeface tf_description;
	ImageView saveBtn,cancelBtn,testBtn,resetBtn,neonDone;
	ImageView callSetting,batterySetting,messageSetting,audioSetting,more;
	ImageView smsDone,contactListBtn,smsReadingOnOff;
	ImageView batteryDoneBtn;
	RadioButton radioFive, radioTen, radioTwenty, radioNinty, radioBtnBefore, radioBtnAfter ;
	EditText callerName;
	/**
	 * Set to 1 by the reset button and cleared by the audio dialog's done button, which rewrites
	 * pitch and speed to 50 only while it is 1.
	 */
	int FLAG_TEST_RESET = 0;
	private AudioManager aManager;
	SeekBar volumeSeek, PitchSeek, SpeedSeek;
	ImageView silentShake;
	Home fetchImage;
	ImageView appImage;
	String text;
	SoundPool soundPool;
	Animation batteryAnim,callAnim,moreAnim,messageAnim,audioAnim;
	InterstitialAd mInterstitialAd;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);

		//ads start
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Each time the interstitial is closed a fresh one is requested, so a later back press has
		// one ready.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});
		requestNewInterstitial();
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		//ads end

		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		// The permit-all policy stops StrictMode from flagging disk or network work on the main
		// thread for this activity.
		StrictMode.setThreadPolicy(policy);
		appImage = (ImageView) findViewById(R.id.ibAppLogo);
		appImage.setOnClickListener(this);

		//blink image
		blinkAnimation = new AlphaAnimation(1.0f, 0.7f); // Change alpha from fully visible to slightly faded
		blinkAnimation.setDuration(500); // duration - half a second
		blinkAnimation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
		blinkAnimation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
		blinkAnimation.setRepeatMode(Animation.REVERSE);

		appImage.startAnimation(blinkAnimation);
		//blink image code end

		//check Internet connected or not for image fetching	
		Home.imageIndex=0;
		fetchImage = new Home();
		// The logo image is fetched only when a connected network exists; any exception is logged
		// and the logo keeps blinking with its layout image.
		if(isNetworkAvailable())
		{
			try
			{
				fetchImage.getImageData(getApplicationContext(),appImage,blinkAnimation);

			}
			catch(Exception e)
			{
				Log.d("d","Exception occured "+e.getMessage());

			}
		}// internet checking end
		Log.d("d","home.size "+Home.size);
		prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
		edit = prefs.edit();
		tf_description = Typeface.createFromAsset(getAssets(), "ARIAL.TTF");

		// setting referrance of layout to java
		more = (ImageView) findViewById(R.id.more);
		callSetting = (ImageView) findViewById(R.id.callsetting);
		batterySetting = (ImageView) findViewById(R.id.batterysetting);
		messageSetting = (ImageView) findViewById(R.id.messagesetting);
		audioSetting = (ImageView) findViewById(R.id.audiosetting);

		// setting listeners
		more.setOnClickListener(this);
		callSetting.setOnClickListener(this);
		batterySetting.setOnClickListener(this);
		messageSetting.setOnClickListener(this);
		audioSetting.setOnClickListener(this);
		//animation code start
		animInit();

		more.startAnimation(moreAnim);
		callSetting.startAnimation(callAnim);
		batterySetting.startAnimation(batteryAnim);
		messageSetting.startAnimation(messageAnim);
		audioSetting.startAnimation(audioAnim);
		//animation code end
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Contacts.FLAG_CONTACT set to 1 reopens the message dialog on return from the contact
		// list; it is reset to 0 so it reopens only once.
		if(Contacts.FLAG_CONTACT == 1)
		{
			messageSettingDial();
			messageSettingdialog.show();
			Contacts.FLAG_CONTACT = 0;
		}

	}

	public void onClick(View v) {
		switch (v.getId()) {
		// Any earlier engine is shut down before a new one is made. speakOut runs at once and
		// again from onInit once the engine reports success with US English available.
		case R.id.test:
			text = "Text to Speach is Properly Working";
			if (tts != null) {
				tts.shutdown();
			}
			tts = new TextToSpeech(this, this);
			speakOut();
			break;
		case R.id.iv_shakeon_off:
			// FLAG_SHAKE is 1 for off and 2 for on, as written by audioSettingDial; 0 means the
			// audio dialog was never built and the click changes nothing. Only the icon and the
			// flag change here, and the "shake" string is saved on done.
			int FLAG_SHAKE = prefs.getInt("FLAG_SHAKE", 0);
			if (FLAG_SHAKE != 0 && FLAG_SHAKE == 2) {
				silentShake.setImageResource(R.drawable.shakeoff);
				edit.putInt("FLAG_SHAKE", 1);
				edit.commit();
			} else if (FLAG_SHAKE != 0 && FLAG_SHAKE == 1) {
				silentShake.setImageResource(R.drawable.shakeon);
				edit.putInt("FLAG_SHAKE", 2);
				edit.commit();
				Toast.makeText(getApplicationContext(), "Shake to Silence Speaking",1000).show();
			}
			break;
		case R.id.reset:
			FLAG_TEST_RESET = 1;
			// setProgress fires onProgressChanged, so this also stores the values and sets the
			// music volume. Volume 13 is clamped to the bar's maximum when the stream allows fewer
			// steps, for example 7 on a 7-step stream.
			volumeSeek.setProgress(13);
			PitchSeek.setProgress(50);
			SpeedSeek.setProgress(50);
			break;
		case R.id.neonDone:
			if (FLAG_TEST_RESET == 1) {
				edit.putInt("pitchSeek", 50);
				edit.putInt("speechSeek", 50);
				edit.commit();
				FLAG_TEST_RESET = 0;
			}
			// Flag 1 stores a null "shake" string (off) and flag 2 stores "1" (on);
			// audioSettingDial reads that string back into the flag next time.
			int shakeFlag = prefs.getInt("FLAG_SHAKE", 0);
			if (shakeFlag != 0 && shakeFlag == 1) {
				edit.putString("shake", null);// null for normal condition
				edit.commit();
			} else if (shakeFlag != 0 && shakeFlag == 2) {
				edit.putString("shake", "1");
				edit.commit();
			}
			audioSettingdialog.cancel();
			break;
		// The four battery buttons are kept exclusive by hand: clearRadioBtn unchecks all, then
		// the clicked one is checked.
		case R.id.radioButton1:
			clearRadioBtn();
			radioFive.setChecked(true);
			break;
		case R.id.radioButton2:
			clearRadioBtn();
			radioTen.setChecked(true);
			break;
		case R.id.radioButton3:
			clearRadioBtn();
			radioTwenty.setChecked(true);
			break;
		case R.id.radioButton4:
			clearRadioBtn();
			radioNinty.setChecked(true);
			break;
		case R.id.batteryDoneBtn:
			// The first checked button wins. If none is checked, no level is written and the
			// dialog still closes.
			if (radioFive.isChecked()) {
				edit.putString("batterylevel", "5");
				edit.commit();
			} else if (radioTen.isChecked()) {
				edit.putString("batterylevel", "10");
				edit.commit();
			} else if (radioTwenty.isChecked()) {
				edit.putString("batterylevel", "20");
				edit.commit();
			} else if (radioNinty.isChecked()) {
				edit.putString("batterylevel", "90");
				edit.commit();
			}
			batterySettingdialog.cancel();
			break;
		// Before and after act as a pair: clicking one unchecks the other, and checks it only while
		// the clicked one is unchecked, so exactly one stays checked.
		case R.id.radiobtnbefore:
			if (radioBtnAfter.isChecked()) {
				radioBtnAfter.setChecked(false);
			} else if (!radioBtnBefore.isChecked()) {
				radioBtnAfter.setChecked(true);
			}
			break;
		case R.id.radiobtnafter:
			if (radioBtnBefore.isChecked()) {
				radioBtnBefore.setChecked(false);
			} else if (!radioBtnAfter.isChecked()) {
				radioBtnBefore.setChecked(true);
			}
			break;
		case R.id.saveBtn:
			// The caller text is stored under "afterbefore". "after" is "1" when before is checked
			// and "2" otherwise, which callSettingDial maps back to the radio buttons.
			String callerText = callerName.getText().toString();
			edit.putString("afterbefore", callerText);
			edit.commit();
			if (radioBtnBefore.isChecked()) {
				edit.putString("after", "1");
				edit.commit();
			} else {
				edit.putString("after", "2");
				edit.commit();
			}
			callSettingdialog.cancel();
			break;
		case R.id.cancelBtn:
			callSettingdialog.cancel();
			break;	
		case R.id.more:
			Intent rate = new Intent(Intent.ACTION_VIEW , Uri
					.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
			startActivity(rate);
			break;	
		case R.id.ibAppLogo:
			if (v.getId() == R.id.ibAppLogo )
			{
				if(isNetworkAvailable() && v.getContentDescription()!=null)
				{
					// The link target is taken from the logo's content description, which
					// Home.getImageData sets with the image; before that a tap opens nothing.
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) v.getContentDescription()));
					startActivity(browserIntent);

				}
			}

			break;
		case R.id.smsread_on_off:
			// A null "SMSOn" shows the on icon. Clicking stores "1" with the off icon, and
			// clicking again removes the value and shows on.
			String smsOn = prefs.getString("SMSOn", null);
			if (smsOn == null) {
				smsReadingOnOff.setImageResource(R.drawable.off);
				edit.putString("SMSOn", "1");
				edit.commit();
			} else {
				smsReadingOnOff.setImageResource(R.drawable.on);
				edit.putString("SMSOn", null);
				edit.commit();
			}
			break;
		case R.id.iv_deactcontact:
			// The message dialog is closed before leaving. onResume rebuilds it if Contacts sets
			// FLAG_CONTACT to 1.
			Intent ii = new Intent(getApplicationContext(), Contacts.class);
			startActivity(ii);
			messageSettingdialog.cancel();
			break;
		case R.id.iv_done:
			messageSettingdialog.cancel();
			break;
		case R.id.callsetting:
			// A new dialog is built on each tap, so its controls always start from the stored
			// preferences, not from any earlier unsaved edits.
			callSettingDial();
			callSettingdialog.show();
			break;
		case R.id.batterysetting:
			batterySettingDial();
			batterySettingdialog.show();
			break;
		case R.id.messagesetting:
			messageSettingDial();
			messageSettingdialog.show();
			break;
		case R.id.audiosetting:
			audioSettingDial();
			audioSettingdialog.show();
			break;		
		}
	}
	//load the animations for the setting icons
	public void animInit()
	{
		// Each icon gets its own animation resource, which onCreate starts once the views are
		// found.
		moreAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.trans1);
		callAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.trans2);
		batteryAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.trans3);
		messageAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.trans4);
		audioAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.trans5);
	}
	/**
	 * With nothing stored under "after", before is checked and the name field stays empty. A
	 * stored "1" or "2" picks the matching button and restores the saved caller text; any other
	 * value checks neither button but still restores the text.
	 */
	public void callSettingDial() {

		callSettingdialog = new Dialog(SettingActivity.this);
		callSettingdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		callSettingdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		callSettingdialog.setContentView(R.layout.callsetting_dialog);

		TextView header = (TextView) callSettingdialog
				.findViewById(R.id.header);
		TextView aMessage = (TextView) callSettingdialog.findViewById(R.id.messagewith);
		TextView before = (TextView) callSettingdialog.findViewById(R.id.tv_before);
		TextView after = (TextView) callSettingdialog.findViewById(R.id.tv_after);

		saveBtn = (ImageView) callSettingdialog.findViewById(R.id.saveBtn);
		cancelBtn = (ImageView) callSettingdialog.findViewById(R.id.cancelBtn);

		radioBtnBefore = (RadioButton) callSettingdialog.findViewById(R.id.radiobtnbefore);
		radioBtnAfter = (RadioButton) callSettingdialog.findViewById(R.id.radiobtnafter);

		callerName = (EditText) callSettingdialog.findViewById(R.id.editTextcaller);

		header.setTypeface(tf_description);
		aMessage.setTypeface(tf_description);
		before.setTypeface(tf_description);
		after.setTypeface(tf_description);

		callerName.setHintTextColor(getResources().getColor(R.color.textcolor));

		radioBtnBefore.setOnClickListener(this);
		radioBtnAfter.setOnClickListener(this);
		saveBtn.setOnClickListener(this);
		cancelBtn.setOnClickListener(this);


		String before_afterText = prefs.getString("afterbefore", null);
		String radioBtnCheck = prefs.getString("after", null);
		if (radioBtnCheck == null) {
			radioBtnBefore.setChecked(true);

		} else {
			if (radioBtnCheck.equals("1")) {
				radioBtnBefore.setChecked(true);

			} else if (radioBtnCheck.equals("2")) {
				radioBtnAfter.setChecked(true);

			}
			callerName.setText(before_afterText);

		}

	}

	// message setting dialog
	public void messageSettingDial() {

		// The dialog also shows the stored "clicked" count, 0 when none is stored, and its on/off
		// icon comes from "SMSOn".
		messageSettingdialog = new Dialog(SettingActivity.this);
		messageSettingdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		messageSettingdialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		messageSettingdialog.setContentView(R.layout.msgsetting_dialog);

		TextView header = (TextView) messageSettingdialog
				.findViewById(R.id.tv_smssetting);
		TextView contentReading = (TextView) messageSettingdialog.findViewById(R.id.tv_contentreading);
		TextView fullSms = (TextView) messageSettingdialog.findViewById(R.id.tv_fullsmsread);
		TextView deactivateFor = (TextView) messageSettingdialog.findViewById(R.id.tv_deactivatecontact);
		TextView count = (TextView) messageSettingdialog.findViewById(R.id.tv_count);

		header.setTypeface(tf_description);
		contentReading.setTypeface(tf_description);
		fullSms.setTypeface(tf_description);
		deactivateFor.setTypeface(tf_description);

		count.setTypeface(tf_description);

		smsDone = (ImageView) messageSettingdialog
				.findViewById(R.id.iv_done);
		contactListBtn = (ImageView) messageSettingdialog
				.findViewById(R.id.iv_deactcontact);

		smsReadingOnOff = (ImageView) messageSettingdialog
				.findViewById(R.id.smsread_on_off);

		smsDone.setOnClickListener(this);
		contactListBtn.setOnClickListener(this);
		smsReadingOnOff.setOnClickListener(this);
		String smsON = prefs.getString("SMSOn", null);

		if (smsON == null) {
			smsReadingOnOff.setImageResource(R.drawable.on);

		} else {
			smsReadingOnOff.setImageResource(R.drawable.off);
		}

		int Count = prefs.getInt("clicked", 0);
		count.setText(String.valueOf(Count));

	}

	// battery Setting Dialog
	public void batterySettingDial() {

		// A null or "5" level checks the five button. A stored value other than 5, 10, 20 or 90
		// leaves all four unchecked.
		batterySettingdialog = new Dialog(SettingActivity.this);
		batterySettingdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		batterySettingdialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		batterySettingdialog.setContentView(R.layout.batterysetting_dialog);

		TextView header = (TextView) batterySettingdialog
				.findViewById(R.id.header);
		TextView five = (TextView) batterySettingdialog.findViewById(R.id.tv_five);
		TextView ten = (TextView) batterySettingdialog.findViewById(R.id.tv_ten);
		TextView twenty = (TextView) batterySettingdialog.findViewById(R.id.tv_twenty);
		TextView ninty = (TextView) batterySettingdialog.findViewById(R.id.tv_ninty);

		radioFive = (RadioButton) batterySettingdialog.findViewById(R.id.radioButton1);
		radioTen = (RadioButton) batterySettingdialog.findViewById(R.id.radioButton2);
		radioTwenty = (RadioButton) batterySettingdialog.findViewById(R.id.radioButton3);
		radioNinty = (RadioButton) batterySettingdialog.findViewById(R.id.radioButton4);
		batteryDoneBtn = (ImageView) batterySettingdialog.findViewById(R.id.batteryDoneBtn);

		header.setTypeface(tf_description);
		five.setTypeface(tf_description);
		ten.setTypeface(tf_description);
		twenty.setTypeface(tf_description);
		ninty.setTypeface(tf_description);

		radioFive.setOnClickListener(this);
		radioTen.setOnClickListener(this);
		radioTwenty.setOnClickListener(this);
		radioNinty.setOnClickListener(this);
		batteryDoneBtn.setOnClickListener(this);

		String batryLevel = prefs.getString("batterylevel", null);
		if (batryLevel == null || batryLevel.equals("5")) {
			radioFive.setChecked(true);
		} else if (batryLevel.equals("10")) {
			radioTen.setChecked(true);

		} else if (batryLevel.equals("20")) {
			radioTwenty.setChecked(true);

		} else if (batryLevel.equals("90")) {
			radioNinty.setChecked(true);

		}

	}

	/**
	 * Builds the audio dialog. The volume bar spans the music stream's range and starts at its
	 * current level before its listener is attached, so that first setProgress stores nothing.
	 */
	public void audioSettingDial() {

		audioSettingdialog = new Dialog(SettingActivity.this);
		audioSettingdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		audioSettingdialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		audioSettingdialog.setContentView(R.layout.audiosetting_dialog);

		TextView header = (TextView) audioSettingdialog.findViewById(R.id.tv_audiosetting);
		TextView volume = (TextView) audioSettingdialog.findViewById(R.id.volume);
		TextView speed = (TextView) audioSettingdialog.findViewById(R.id.speed);
		TextView pitch = (TextView) audioSettingdialog.findViewById(R.id.pitch);
		TextView manualSetting = (TextView) audioSettingdialog.findViewById(R.id.tv_manualsetting);

		testBtn = (ImageView) audioSettingdialog.findViewById(R.id.test);
		resetBtn = (ImageView) audioSettingdialog.findViewById(R.id.reset);
		neonDone = (ImageView) audioSettingdialog.findViewById(R.id.neonDone);
		silentShake = (ImageView) audioSettingdialog.findViewById(R.id.iv_shakeon_off);

		volumeSeek = (SeekBar) audioSettingdialog.findViewById(R.id.seekBar1);
		PitchSeek = (SeekBar) audioSettingdialog.findViewById(R.id.seekBar2);
		SpeedSeek = (SeekBar) audioSettingdialog.findViewById(R.id.seekBar3);

		header.setTypeface(tf_description);
		volume.setTypeface(tf_description);
		speed.setTypeface(tf_description);
		pitch.setTypeface(tf_description);
		manualSetting.setTypeface(tf_description);

		// code for set max min progress of volume seek bar
		aManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		volumeSeek.setMax(aManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		volumeSeek.setProgress(aManager
				.getStreamVolume(AudioManager.STREAM_MUSIC));

		// End of code for set max min progress of volume seek bar
		volumeSeek.setOnSeekBarChangeListener(this);
		PitchSeek.setOnSeekBarChangeListener(this);
		SpeedSeek.setOnSeekBarChangeListener(this);

		testBtn.setOnClickListener(this);
		resetBtn.setOnClickListener(this);
		neonDone.setOnClickListener(this);
		silentShake.setOnClickListener(this);

		String ShakeSilent = prefs.getString("shake", null);

		// FLAG_SHAKE is rewritten from the saved "shake" string on every build, so toggles that
		// were not confirmed with done are dropped: null gives 1 (off) and any value gives 2 (on).
		if (ShakeSilent == null) {
			silentShake.setImageResource(R.drawable.shakeoff);
			edit.putInt("FLAG_SHAKE", 1);
			edit.commit();
		} else {
			silentShake.setImageResource(R.drawable.shakeon);
			edit.putInt("FLAG_SHAKE", 2);
			edit.commit();
		}

		// get data of pitch , speechrate , progress of volumebar from sharedpreffrence
		int pitchSk = prefs.getInt("pitchSeek", 0);
		int speedSk = prefs.getInt("speechSeek", 0);
		int prog = prefs.getInt("progress", 0);
		// Both zero is taken as never set and shows 50 and 50. Because the listeners are already
		// attached, this also stores 50 for each, and a saved pair of 0 and 0 becomes 50 and 50.
		if (pitchSk == 0 && speedSk == 0) {
			PitchSeek.setProgress(50);
			SpeedSeek.setProgress(50);

		} else {
			PitchSeek.setProgress(pitchSk);
			SpeedSeek.setProgress(speedSk);
		}
		// A nonzero stored "progress" replaces the current stream volume on the bar, which through
		// the listener also sets the stream to it.
		if (prog != 0) {
			volumeSeek.setProgress(prog);
		}
	}

	// This method is used to make blank an radio button
	public void clearRadioBtn() {
		// Leaves all four battery buttons unchecked so the caller can check exactly one.
		radioFive.setChecked(false);
		radioTen.setChecked(false);
		radioTwenty.setChecked(false);
		radioNinty.setChecked(false);
	}

	/**
	 * Called for user drags and for setProgress from code. Setting the same value again does not
	 * fire it a second time. Volume is applied to the music stream at once with no flags, so no
	 * system volume UI appears.
	 */
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		switch (seekBar.getId()) {
		case R.id.seekBar1:
			volumeSeek.setProgress(progress);

			edit.putInt("volSeek", progress);
			edit.commit();
			aManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
			break;
		case R.id.seekBar2:
			PitchSeek.setProgress(progress);

			edit.putInt("pitchSeek", progress);
			edit.commit();
			break;
		case R.id.seekBar3:
			SpeedSeek.setProgress(progress);

			edit.putInt("speechSeek", progress);
			edit.commit();
			break;
		}

	}

	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	public void onDestroy()
	{
		Log.d("d","Inside on destroy main activity ");
		// Home.timer exists once an image fetch has started; it is cancelled before the
		// text-to-speech engine is shut down.
		if (Home.timer != null) {
			Home.timer.cancel();
		}
		// Don't forget to shutdown tts!
		if (tts != null) {
			tts.stop();
			tts.shutdown();

		}
		super.onDestroy();

	}

	/**
	 * When US English data is missing or not supported, nothing is spoken and nothing is logged.
	 */
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {

			int result = tts.setLanguage(Locale.US);
			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {

			} else {
				speakOut();
			}
		} else {
			Log.e("TTS", "Initilization Failed");
		}

	}

	private void speakOut() {
		int pitchRate =  prefs.getInt("pitchSeek", 50);
		int speechRate =  prefs.getInt("speechSeek", 50);

		// Progress is scaled by 0.02, so the default 50 gives 1.0 (normal) and 25 gives 0.5 for
		// pitch and rate.
		tts.setPitch(pitchRate * 0.02f);
		tts.setSpeechRate(speechRate * 0.02f);
		tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
	}

	/**
	 * True only when an active network exists and reports itself connected; false with no active
	 * network.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	
//Intertistial Ad	------------------------------------------------------------
	public void onBackPressed() {
//		Add Full Screen Ad.
		if (mInterstitialAd.isLoaded()) {
			// The ad shows only if loading has finished. The back press is passed on to super in
			// every case, so the activity finishes either way.
			mInterstitialAd.show();
		}
		// Attach Backpressed Method.
		super.onBackPressed();
	}//----------------------------------------------------------

	// Loading Ad.
	private void requestNewInterstitial() {
		// Each call builds a new request and replaces whatever the interstitial held before.
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}

}
