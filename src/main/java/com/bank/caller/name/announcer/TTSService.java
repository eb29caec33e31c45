/*
 * Speaks one announcement chosen by the static FLAGFORTTS: case 1 repeats a caller name every 3
 * seconds, while cases 2 and 3 speak an event or SMS text once. Each onStartCommand keeps the
 * intent and builds a new TextToSpeech engine; onInit then sets US English and calls speakOut,
 * which reads that intent's extras. A one-shot utterance ends in onUtteranceCompleted, which stops
 * the service. The repeating one runs until something stops the service, such as a shake caught by
 * the accelerometer listener registered in onCreate. onDestroy removes the repeat callbacks, the
 * sensor listener and the engine.
 */
package com.bank.caller.name.announcer;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Locale;

public class TTSService extends Service implements TextToSpeech.OnInitListener, TextToSpeech.OnUtteranceCompletedListener {

    boolean isBound=false;
    private TextToSpeech mTts;
    /**
     * Set by whoever starts the service, before startService, and read in speakOut only after the
     * engine is ready; 1, 2 and 3 select the cases there.
     */
    static  int FLAGFORTTS;
    /**
     * Intent from the latest start; speakOut takes its extras from here.
     */
    Intent inte;
    private float mAccel; // acceleration apart from gravity
    private float mAccelCurrent; // current acceleration including gravity
    /**
     * Magnitude from the previous reading, used to get the change between readings.
     */
    private float mAccelLast; 
    Handler handler;
    private SensorManager mSensorManager;
    private String ShakeSilent;
    SharedPreferences prefs;
    SharedPreferences.Editor edit;
    private String spokenText;
    @Override
    public void onCreate() {
    	prefs=this.getSharedPreferences("MyPref",MODE_PRIVATE);
    	edit=prefs.edit();
   	 mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
     mSensorManager.registerListener(mSensorListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
    	mAccel = 0.00f;
        // Both start at gravity so the first reading from a still phone gives a change near zero
        // rather than a spike.
        mAccelCurrent = SensorManager.GRAVITY_EARTH;
        mAccelLast = SensorManager.GRAVITY_EARTH;
        // Read once per service instance, so a change to the preference applies from the next
        // creation.
        ShakeSilent=prefs.getString("shake", null);
    }
   
				
				private final SensorEventListener mSensorListener = new SensorEventListener() {

    @Override
    public void onSensorChanged(SensorEvent se) {
      float x = se.values[0];
      float y = se.values[1];
      float z = se.values[2];
      mAccelLast = mAccelCurrent;
      mAccelCurrent = (float) Math.sqrt(x*x + y*y + z*z);
      // Example: at rest the magnitude is about 9.81; a jolt reading 16 gives delta 6.19, which
      // lifts a near-zero mAccel to about 6.2, over 5, and stops the service. Older values fade by
      // 0.9 per reading.
      float delta = mAccelCurrent - mAccelLast;
      mAccel = mAccel * 0.9f + delta; // perform low-cut filter
      // a shake stops the announcement while shake to silence is on
      if (mAccel > 5.0 && ShakeSilent!=null) {
    	  stopService(new Intent(getApplicationContext(), TTSService.class));
      }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
  };
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
       super.onStartCommand(intent, flags, startId);
       inte=intent;
       // An engine from an earlier start is shut down so that only one engine speaks.
       if (mTts != null) {
    	   mTts.shutdown();
       }
       // Engine setup is asynchronous; nothing is spoken until onInit reports back.
       mTts = new TextToSpeech(this, this);
       mTts.setOnUtteranceCompletedListener(this);
       return START_STICKY;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) 
        {
	        // If US English is missing or unsupported, or the engine failed, nothing is spoken and
	        // the service keeps running.
	        int result = mTts.setLanguage(Locale.US);
	        if (result == TextToSpeech.LANG_MISSING_DATA
	            || result == TextToSpeech.LANG_NOT_SUPPORTED) 
	        {
	        	
	        } 
	        else              
	            speakOut();	                                 
        } 
        else 
        {
        	
        }

    }

	@Override
	public void onUtteranceCompleted(String utteranceId) {
		  // Only utterances given an id report completion, so this stops the service after cases 2
		  // and 3 but not after case 1, which passes null params.
		  stopSelf();
		  		
    }	

	@Override
	public IBinder onBind(Intent arg0) 
	{
		return null;
	}
    @Override
    public void onDestroy() {
    	
    	// Only case 1 creates the handler; removing its callbacks ends the 3-second repeat.
    	if (handler != null) {
    		handler.removeCallbacksAndMessages(null);
    	}
    	mSensorManager.unregisterListener(mSensorListener);
        if (mTts != null) { 
        	mTts.stop();  
        	mTts.shutdown(); 
        } 
        
        super.onDestroy();
    } 
    public void speakOut() 
    {  
    // Seek values are scaled by 0.02, so the default 50 gives 1.0, normal pitch and rate, and 100
    // gives 2.0.
    int pitchRate=prefs.getInt("pitchSeek", 50);   
    int speechRate=prefs.getInt("speechSeek", 50);
    mTts.setPitch(pitchRate* 0.02f);
	mTts.setSpeechRate(speechRate* 0.02f);
	// an event or SMS is said once, and the service stops when it is done
	HashMap<String, String> once=new HashMap<String, String>();
	once.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "once");
    switch (FLAGFORTTS) {
	case 1: 
		// "afterbefore" holds extra words and "after" places them: "1" puts them before the name,
		// "2" after it; with name "X", words "calling" and "2" the text is "X calling".
		String afterText=prefs.getString("afterbefore", null);
		String position=prefs.getString("after",null);
		String text=inte.getStringExtra("name");
		if(position!=null && position.equals("2") && afterText!=null){
			spokenText= text+" "+afterText;
		}else if((position!=null) && position.equals("1") && afterText!=null){
			spokenText= afterText+" "+text;
		}else if(afterText==null){
			spokenText=text;
		}
		mTts.speak(spokenText, TextToSpeech.QUEUE_FLUSH, null);
		// repeat the announcement every 3 seconds until the service is stopped
		handler=new Handler();
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				Toast.makeText(getApplicationContext(), spokenText, Toast.LENGTH_SHORT).show();
				mTts.speak(spokenText, TextToSpeech.QUEUE_FLUSH, null);
				 // The runnable re-posts itself, so the toast and speech repeat every 3000 ms
				 // until onDestroy clears the handler.
				 handler.postDelayed(this,3000); 	
				
			}
		},3000);
		break;
	case 2: spokenText=inte.getStringExtra("textevent");
	mTts.speak(spokenText, TextToSpeech.QUEUE_FLUSH, once); 	
	break;
	// Case used by the SMS receiver, which sets the "message" extra.
	case 3: spokenText= inte.getStringExtra("message");
	
	mTts.speak(spokenText, TextToSpeech.QUEUE_FLUSH, once);
	break;
	
	}
    }
}
