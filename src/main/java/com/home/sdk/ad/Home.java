/*
 * Shows a blinking, clickable ad image that rotates through pictures listed by a remote JSON feed.
 * onCreate starts the blink animation and, when a network is connected, getImageData posts a query
 * to JSONDATAURL through the ImageData task. In the background the task parses the returned array.
 * It reuses images cached under files/adDirectory/<id> or downloads and saves them, adding each
 * bitmap and its link to the static lists together. A Timer then swaps the image and its link
 * every 5 seconds on the UI thread, a click opens the current link in a browser, and onStop
 * cancels the timer.
 */
package com.home.sdk.ad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.bank.caller.name.announcer.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class Home  extends Activity implements  View.OnClickListener, Animation.AnimationListener{
	
	
	
	Animation blinkAnimation ;
	/**
	 * Static so the background task and the timer task can reach the same view.
	 */
	public static ImageView appImage;
	
	
	
	public static final String JSONDATAURL="http://ads.example/Blinker/jsonData.php";
	/**
	 * Must be set before an ImageData is built, because its constructor finds the cache directory
	 * through it.
	 */
	public static Context context;
	
	/**
	 * Position of the next image the timer shows; reset to 0 on each onCreate.
	 */
	public static int imageIndex=0;
	/**
	 * Number of loaded entries, fixed once all images are processed; the timer wraps the index
	 * against it.
	 */
	public static int size;
	/**
	 * Bitmaps and links are always added in pairs, so the same index gives an image and its link.
	 */
	public static List<Bitmap> listOfBitmap;
	public static List<String> listOfAppLink;
	public static Timer timer;
	
	/**
	 * The lists are created here and again in onCreate, so each new screen starts with empty
	 * lists.
	 */
	public Home()
	{
		listOfBitmap=new ArrayList<Bitmap>();
		listOfAppLink=new ArrayList<String>();
	}
	
	@SuppressLint("NewApi") 
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		// Lets network and disk work run on the main thread without a StrictMode violation.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy); 
		appImage=(ImageView)findViewById(R.id.ibAppLogo);
		appImage.setOnClickListener(this);
		timer= new Timer();
		listOfBitmap=new ArrayList<Bitmap>();
		listOfAppLink=new ArrayList<String>();
		
		blinkAnimation = new AlphaAnimation(1, 0.7f); // Change alpha from fully visible to partly transparent
		blinkAnimation.setDuration(500); // duration - half a second
		blinkAnimation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
		blinkAnimation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
		blinkAnimation.setRepeatMode(Animation.REVERSE); // Reverse animation at the end so the image will fade back in
		appImage.startAnimation(blinkAnimation);
		
		imageIndex=0;
		
		// Without a connection nothing is fetched and the view keeps what the layout gives it.
		if(isNetworkAvailable())
		{
		getImageData(getApplicationContext(),appImage,blinkAnimation);
			
		}

	
	}
	
	/**
	 * True only when there is an active network and it is connected.
	 */
	public boolean isNetworkAvailable() {
		
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
  
	public  void getImageData(Context c,ImageView app_img, Animation anim)
	{
	
		 
		 // A fresh Timer on each call; this is the timer the fetch schedules on and onStop
		 // cancels.
		 timer= new Timer();
		 // Assigned before ImageData is created, since its constructor reads context.
		 context=c;
		 appImage=app_img;
		 blinkAnimation=anim;
		 ImageData imageData=new ImageData(JSONDATAURL);
		 // Sent as the "queryForImageData" form field; each returned row must carry "id", "url"
		 // and "applink".
		 String selectImageData="SELECT image.id,image.url,image.applink FROM image ORDER BY image.id ";
		 try
		 {
			 imageData.execute(selectImageData);
			
		 }
		 catch(Exception e)
		 {
			Log.d("d", "-->>>Exception "+e.getMessage());
		 }
		
	}

	@Override
	public void onClick(View v) {
		
		// The content description holds the link of the shown image; it stays null until an image
		// is shown, so earlier clicks do nothing.
		if ((v.getId()==R.id.ibAppLogo) && isNetworkAvailable() && v.getContentDescription()!=null) 
	    {
			
	    	String appLink=(String)v.getContentDescription();
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appLink));
			                                          
			startActivity(browserIntent);
	    	
	    }
		
	}
	
	/**
	 * Runs the fetch once per task; results go into Home's static lists and the timer, not through
	 * onPostExecute.
	 */
	class ImageData extends AsyncTask<String, Void, Void>
	{
		
		File adDirectory;
		HttpClient httpClient;
		HttpPost httpPost;
		List<NameValuePair> queryParam;		
		HttpResponse httpResponse; 
		StringBuilder responseData;
		String imageJsonData;
		ImageData(String path)
		{
			
		  httpClient= new DefaultHttpClient();
		  httpPost=new HttpPost(path);
		  queryParam= new ArrayList<NameValuePair>();
		  responseData =new StringBuilder();
		  imageJsonData=new String();
		  
		  // Cache directory inside the app's internal files directory, created on first use.
		  adDirectory=new File(context.getFilesDir().getAbsolutePath()+"/adDirectory");
		  if(!adDirectory.exists())
		  {
			 Log.d("d","directory does not exists");	  
			 Log.d("d","directory creating "+adDirectory.mkdirs());
		  }
		  		  
		}
		 
		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();
			
		}

		@Override
		protected Void doInBackground(String... arg0) {
			
			 // Only the first argument is sent.
			 queryParam.add(new BasicNameValuePair("queryForImageData", arg0[0]));
			 try 
			 {
			 httpPost.setEntity(new UrlEncodedFormEntity(queryParam));
			 
			 try
			 {
				 httpResponse= httpClient.execute(httpPost);
				 InputStream is=httpResponse.getEntity().getContent();
			  BufferedReader br=new  BufferedReader(new InputStreamReader(is));

			  String data;
				// readLine drops line breaks, so the response is joined into one string before
				// JSON parsing.
				while((data=br.readLine())!=null)
				  {
					  responseData.append(data);
				  }
				
				
			  Log.d("d","response Data"+responseData.toString());
			  imageJsonData=responseData.toString();
			  
			  // The body must be a JSON array of objects; anything else jumps to the outer catch
			  // and no image rotates.
			  JSONArray imageJsonDataJSONArray=new JSONArray(imageJsonData);
			  JSONObject imageJsonDataarray[]=new JSONObject[imageJsonDataJSONArray.length()];
			
			  
			  for(int i=0;i<imageJsonDataarray.length;i++)
			  {
				  // an image that fails is skipped, so the rest still load and turn
				  try
				  {
				  imageJsonDataarray[i]=imageJsonDataJSONArray.getJSONObject(i);
				  
				  URL url1 = new URL(imageJsonDataarray[i].getString("url"));
				  Bitmap original; 
				  HttpURLConnection httpConnection=(HttpURLConnection) url1.openConnection(); 
				  
				  // cached images are stored under their id
				  File filePath=new File(adDirectory.getAbsolutePath()+"/"+imageJsonDataarray[i].getInt("id"));
				  Log.d("d","new file path "+filePath.getAbsolutePath());
				  
				  // A cached file is decoded from disk and no download takes place.
				  if(filePath.exists())
				  {
					  Log.d("d", "file exists");
					  
					    listOfBitmap.add(BitmapFactory.decodeFile(filePath.getAbsolutePath()));
					    listOfAppLink.add(imageJsonDataarray[i].getString("applink"));
				    	final int u=i;
				  // Only when the first entry comes from cache is it shown at once; otherwise the
				  // picture waits for the timer's first tick.
				  if(u==0)
					{
						new Thread() 
						 {
				                public void run() 
				                {
				                     try 
				                     {
				                         // View changes must happen on the UI thread, so the
				                         // update is posted there.
				                         runOnUiThread(new Runnable() 
				                         {
				                                 @Override
				                                 public void run() {
				                                       
				                         			appImage.setAnimation(blinkAnimation);
				                         			appImage.setImageBitmap(listOfBitmap.get(u));
				                                	 appImage.setContentDescription(listOfAppLink.get(u));
				                                  
				                                
				                                 }
				                         });
				                     } 
				                     catch (Exception e) 
				                     {  Log.d("d","EXception in array index .....");
				                     }
				                 }
						  }.start();
					}    	
				  
				  }
				  else
				  {
					  Log.d("d", "file does not  exist,  creating new one ");
					    // Downloaded and decoded from the entry's URL, then written as PNG under
					    // its id, so the next run takes the cache branch.
					    original = BitmapFactory.decodeStream(httpConnection.getInputStream());	
					    httpConnection.disconnect();
					    
					    Log.d("d", "file path "+filePath.getAbsolutePath());
					    
					    if(!filePath.exists()) 
					    {
						    FileOutputStream fos = new FileOutputStream(filePath);
						    
						    original.compress(Bitmap.CompressFormat.PNG,100, fos);
			          
						    fos.close();
						    fos.flush();
						    
						    listOfBitmap.add(original);
						    listOfAppLink.add(imageJsonDataarray[i].getString("applink"));
						    
					    }
						  is.close();
						
				  }
				  }
				  catch(Exception e)
				  {
					  Log.d("d","Exception "+e.getMessage());
				  }
				  
			  }
			  
			  // Counted after the loop, so entries that failed and were skipped are left out.
			  size = listOfAppLink.size();
			  
			  if(size>0)
			  {
				  // rotate through the loaded images
				  int delay=1000;
				  // The first swap comes after 1 second, then one every 5 seconds.
				  int period=5000;
				  timer.scheduleAtFixedRate(new  TimerTask() 
				    {
				    	
				    	public void run()
				    								{
				    	    			    			
				    									runOnUiThread(new Runnable() 
				    									{
				    	    			                         @Override
				    	    			                          public void run() 
				    	    			                           {
				    	    			                     		// Example with size 3: ticks show images 0, 1 and 2,
				    	    			                     		// then one tick only resets the index to 0 and
				    	    			                     		// leaves the picture unchanged, so a full round
				    	    			                     		// takes four ticks, 20 seconds.
				    	    			                     		if(imageIndex>=size)
				    	    			                     		{
				    	    			                     		   imageIndex=0;
				    	    			                     		}
				    	    			                     		else
				    	    			                     		{
				    	    			                     			
				    	    			                     		Log.d("d","i"+imageIndex);
				    	    			                     		try
				    	    			                     		{
				    	    			                        
				    	    			                        	 appImage.setAnimation(blinkAnimation);
				    	    			                        	 appImage.setImageBitmap(listOfBitmap.get(imageIndex));
				    	    			                        	 appImage.setContentDescription(listOfAppLink.get(imageIndex));
				    	    			                             imageIndex++; 
				    	    			                     		}
				    	    			                     		catch (IndexOutOfBoundsException ee ) {
				    														
				    	    			                     			Log.d("d", "Array index exception "+ee.getMessage());
				    	    			                     		} 
				    	    			                     		catch (Exception e) {
				    	    			                     			Log.d("d", "EXCEPTION "+e.getMessage());
				    													
				    	    			                     		}
				    	    			                     		
				    	    			                     		}
				    	    			                     }	
				    	    			               });
				    			    			
				    									}
				    }, delay, period);
			  }
			  Log.d("d", "app link size"+listOfAppLink.size());
			  Log.d("d", "bitmap size" +listOfBitmap.size());
			  Log.d("d", "image json data length "+imageJsonData.length());
			  
			  
			  }
			catch(Exception e)
				{
				Log.d("d","Exception "+e.getMessage());
				}
				
			 	
			 }
			 catch(Exception e)
			 {
				Log.d("d","------Exception--"+e.getMessage()); 
			 }
			
		
			 
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			
			super.onPostExecute(result);
		}
		
	}

	@Override
    protected void onStop() 
    {
    	
    	super.onStop();
    	Log.d("d", "inside on stop ");
    	// Stops the rotation; a cancelled Timer cannot be reused, so rotation resumes only after
    	// getImageData creates a new one.
    	timer.cancel();
    	
    	
    }

	/**
	 * The listener callbacks do nothing; the blink simply repeats.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
				
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
		
	}

	@Override
	public void onAnimationStart(Animation animation) {
		
		
	}

}
