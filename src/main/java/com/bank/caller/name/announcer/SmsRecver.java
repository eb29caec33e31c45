/*
 * Reads an incoming SMS, turns its sender into a national number and decides how TTSService should
 * announce it. onReceive keeps the last PDU's body and sender in fields and parses a sender with
 * no letters using Swiss ("CH") defaults. It then compares the sender with the numbers saved under
 * "p0", "p1" and so on. A matching sender, or one that was not parsed, gets the body read alone.
 * Any other sender is looked up in the "ContactNumber"/"ContactName" preference lists so the
 * spoken text can name them. The "SMSOn" and "sms" preferences decide what is spoken, and
 * TTSService.FLAGFORTTS is set to 3 before each start so the service reads the "message" extra.
 */
package com.bank.caller.name.announcer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.util.Log;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.regex.Pattern;

public class SmsRecver extends BroadcastReceiver{

	   String message, SenderName,SMSRead,smsMain;
	   final SmsManager sms = SmsManager.getDefault();
	    String incomingMSGNo,no,selectedContact;
	    String noFromContactList;
	    String noFromList;
	    /**
	     * Set to 1 when the sender matches a "p" entry; set back to 0 after an announcement is
	     * started.
	     */
	    int FLAG_CHOSEN;
	    /**
	     * Set to 1 once the sender parsed as a phone number; reset to 0 in the contact-lookup
	     * branch.
	     */
	    int FLAG_NUMBER;
	    /**
	     * Set per stored contact: 1 when that stored number failed to parse, so the entry is not
	     * compared.
	     */
	    int FLAG_UNPARSED;
	    int FLAG_MATCHED;
	    SharedPreferences prefs;
	    PhoneNumberUtil phoneUtil;
	 @Override
	public void onReceive(Context context, Intent intent) 
	    { 
		 prefs=context.getSharedPreferences("MyPref",Context.MODE_PRIVATE);
		 phoneUtil = PhoneNumberUtil.getInstance();
	        Bundle bundle = intent.getExtras();        
	        if (bundle != null) 
	        {
	        	try {
	            Object[] pdusObj = (Object[]) bundle.get("pdus");
	        
	            // Each PDU overwrites the fields, so after the loop they hold the last part's body
	            // and sender.
	            for (int i = 0; i < pdusObj.length; i++) {
	     
	                SmsMessage currentMessage = SmsMessage.createFromPdu((byte[]) pdusObj[i]);
	             
	                message = currentMessage.getDisplayMessageBody();
	               SMSRead=prefs.getString("SMSOn", null);
	               smsMain=prefs.getString("sms", null);
	                no=currentMessage.getOriginatingAddress().trim();
	                
	        		
	            }
	        	}catch(Exception e){
	        		Log.e("SmsReceiver", "Exception smsReceiver" +e);
	        	}
	        }
	        	// Only purely numeric senders are looked up as phone numbers
	        	Pattern p = Pattern.compile("[a-zA-Z]");
	        	 if(no!=null){
	        	if(!p.matcher(no).find()){
	        	
	        	try {
					// With "CH" as default region, a number without a leading + is read as Swiss,
					// and the national number drops the country code and trunk zero; for example
					// "+41 79 123 45 67" and "079 123 45 67" both give "791234567", so differently
					// written forms compare equal.
					Phonenumber.PhoneNumber swissNumberProto = phoneUtil.parse(no, "CH");
					 long ph_no=swissNumberProto.getNationalNumber();
					 incomingMSGNo=Long.toString(ph_no);
					 FLAG_NUMBER=1;
				} catch (NumberParseException e) {
					System.err.println("NumberParseException was thrown: " + e.toString());
				}
	        	
	        	}
	        	 }
	        
	        	// Walks the chosen numbers stored as "p0" up to "p(count-1)", normalising each the
	        	// same way, and stops at the first whose national form equals the sender's.
	        	for(int j=0;j<MainActivity.count;j++){
	        		  selectedContact=prefs.getString("p"+j, null);
	        		  try {
	        				Phonenumber.PhoneNumber swissNumberProto = phoneUtil.parse(selectedContact, "CH");
	        				 long ph_no=swissNumberProto.getNationalNumber();
	        				 noFromContactList=Long.toString(ph_no);
	        				 
	        			} catch (NumberParseException e) {
	        				System.err.println("NumberParseException was thrown: " + e.toString());
	        			}
	        		  if(selectedContact!=null){
	        			  
	        			 selectedContact= selectedContact.replace(" ", "");
	        		 
					        if (incomingMSGNo != null) {
					       
					            if (incomingMSGNo.equals(noFromContactList)) {
					             FLAG_CHOSEN=1;
					            	break;
					                
					                
					            }
					        }
	        		  }
	        	}
					    
					   
				
	        	
				    // Chosen senders, and senders that are not phone numbers, get the body alone;
				    // every other sender goes to the contact lookup so a name can be spoken.
				    if(FLAG_CHOSEN==1 || FLAG_NUMBER!=1){
				
				// Speech happens here only while both "SMSOn" and "sms" are unset.
				if(SMSRead==null && smsMain==null){
					
					Intent ii =  new Intent(context, TTSService.class);
					 // The flag is static and read later in TTSService.speakOut, so it must be set
					 // before startService for case 3 to pick up the "message" extra.
					 TTSService.FLAGFORTTS=3;
					if(SenderName==null){
						ii.putExtra("message", " Message is "+message);
					}
					context.startService(ii);
					FLAG_CHOSEN=0;
				}
				}else{
					FLAG_NUMBER=0;
					// The cursor only supplies a row count, which bounds the loop over the
					// "ContactNumber"+i and "ContactName"+i preferences; no contact rows are read
					// from it.
					Cursor cursor_contact=context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
					for(int i=0;i<cursor_contact.getCount();i++){
						 String NumberContact=prefs.getString("ContactNumber"+i, null);
		                 String NameContact=prefs.getString("ContactName"+i, null);
		               
		                String noFromContact=NumberContact;
		        		 phoneUtil = PhoneNumberUtil.getInstance();
		                FLAG_UNPARSED=0;
		                if(NumberContact!=null){
		                try {
		    				Phonenumber.PhoneNumber swissNumberProto = phoneUtil.parse(noFromContact, "CH");
		    				 long ph_no=swissNumberProto.getNationalNumber();
		    				 noFromContact=Long.toString(ph_no);
		    				 
		    			} catch (NumberParseException e) {
		    				FLAG_UNPARSED=1;
		    				System.err.println("NumberParseException was thrown: " + e.toString());
		    			
		    				
		    			}
		                }
		                // Only stored numbers that parsed are compared; a null stored number
		                // leaves noFromContact null and is passed over.
		                if(FLAG_UNPARSED!=1){ 
		                	if(noFromContact!=null)
		                if(noFromContact.equals(incomingMSGNo)){
		               SenderName=NameContact;
		              // With both preferences unset the full text is spoken, naming the sender, or
		              // reading out their number when the stored name is null.
		              if(SMSRead==null && smsMain==null){
		            	  Intent ii =  new Intent(context, TTSService.class);
		            	  TTSService.FLAGFORTTS=3;
		              if(SenderName==null){
		            	  ii.putExtra("message", "Message From "+incomingMSGNo+" Message is "+message);
		              }else{
		            	  ii.putExtra("message", "Message From "+SenderName+" Message is "+message);
		              }
		         		
		         	context.startService(ii);
		         	FLAG_CHOSEN=0;
		              }else{
		           	  // With "SMSOn" set and "sms" unset, only who sent the message is announced,
		           	  // not its body.
		           	  if(SMSRead!=null && smsMain==null){
		           		 Intent ii =  new Intent(context, TTSService.class);
		           		 TTSService.FLAGFORTTS=3;
		           		 if(SenderName!=null){
		           			 ii.putExtra("message", "Message From "+SenderName);
		           		 }
		           		 // Any announcement in progress is stopped before this one is started.
		           		 context.stopService(ii);
		           		 context.startService(ii);
		           	
		           		FLAG_CHOSEN=0;
		           	  }
		              }
		                FLAG_MATCHED=1;
		            	
		           
		        	}
		              
		            }
		           
				
		
			}
			cursor_contact.close();
		}
   
				    }
}
