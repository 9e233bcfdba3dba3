/*
 * Counts launches and stores the first launch time in the private prefs file "appHasBeenRated",
 * then shows a rating dialog once both thresholds are met. The thresholds are 1 launch and 0 ms,
 * so the dialog shows on every call until the user taps OK. Tapping OK sets "nevaraskagain", which
 * makes later calls return at once. showRateDialog writes through the editor that app_launched
 * passes in.
 */
package com.telnono.girlstar.games;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AskForRatings {
	 

     	private final static int millisUntilPrompt = 0;
     	/**
     	 * The count is incremented before the comparison, so it is at least 1 and this check
     	 * always passes.
     	 */
     	private final static int launchesUntilPrompt = 1;
     	private final static String apkID = MasterConstants.APK;
     	private final static String appName = MasterConstants.NAME;
     
     	
     	public static void app_launched(Context mContext) { // RATER - ASK FOR REVIEWS

     	      SharedPreferences mPrefs = mContext.getSharedPreferences("appHasBeenRated", Context.MODE_PRIVATE); 
     	      if (mPrefs.getBoolean("nevaraskagain", false)){
     	         return ;
     	      }
     	      
     	      SharedPreferences.Editor editor = mPrefs.edit();
     	      
     	      // On the first call 0 + 1 = 1 is stored.
     	      long launch_count_tracker = mPrefs.getLong("launchTracking", 0) + 1;
     	      editor.putLong("launchTracking", launch_count_tracker);

     	      Long what_was_the_date_firstLaunch = mPrefs.getLong("date_first", 0);
     	      // A stored 0 means the first launch time has not been recorded yet.
     	      if (what_was_the_date_firstLaunch == 0) {
     	         what_was_the_date_firstLaunch = System.currentTimeMillis();
     	         editor.putLong("date_first", what_was_the_date_firstLaunch);
     	      } 
     	      
     	   if (launch_count_tracker >= launchesUntilPrompt) {
     			// With millisUntilPrompt at 0, this reduces to now >= first launch time, which
     			// holds once it has been stored.
     			if (System.currentTimeMillis() >= what_was_the_date_firstLaunch + millisUntilPrompt) {
     				showRateDialog( mContext,editor) ;
     			}
     			
     		}
     	
     		// show() does not block, so the counters are committed while the dialog is still open.
     		// The OK handler commits again later through the same editor.
     		editor.commit();
     	}
     
     	
     	 
     	
     	public static void showRateDialog( final Context mContext,final Editor editor) { // RATER - ASK FOR REVIEWS

     		
               final Dialog dialog = new Dialog(mContext);
               dialog.setTitle("Rate " + appName);
               
               dialog.setCancelable(false);
               LinearLayout linLay = new LinearLayout(mContext);
               linLay.setOrientation(LinearLayout.VERTICAL);

               TextView message = new TextView(mContext);
               message.setText("Have Fun Playing " + appName + " and Rate us 5 Stars Please =)"); // set the text for the dialog               
       		   // The width is in pixels.
       		   message.setWidth(680); // SETTING THE WIDTH FOR THE DIALOG
               message.setPadding(4, 0, 7, 11);
               linLay.addView(message);
               
               Button rateButton = new Button(mContext);
               rateButton.setText("OK"); // set the text for your button
               rateButton.setOnClickListener(new OnClickListener() { public void onClick(View v) {
                      
                            // If no store app can open the link, the exception is ignored and the
                            // flag below is still set.
                            try {
                            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + apkID))); 
                            } catch (ActivityNotFoundException e) {
                            }
                           
                            // When called from app_launched the editor is never null, so OK always
                            // saves the flag and closes the dialog.
                            if (editor != null) {
                            	editor.putBoolean("nevaraskagain", true); // set nevaraskagain to true
                            	editor.commit();                        
                            	dialog.dismiss();
                            }

                     }
               });
          linLay.addView(rateButton); 
          dialog.setContentView(linLay);
          dialog.show();
     	}
	
	
	
}
