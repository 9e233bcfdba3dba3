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
	 

     	private final static int dontaskagain = 0;
     	private final static int howlongtowai = 1;
     	private final static String apkID = MasterConstants.APK;
     	private final static String reada = MasterConstants.NAME;
     
     	
     	public static void app_launched(Context mContext) { // RATER - ASK FOR REVIEWS

     	      SharedPreferences mPrefs = mContext.getSharedPreferences("appHasBeenRated", dontaskagain); 
     	      if (mPrefs.getBoolean("nevaraskagain", false)){
     	         return ;
     	      }
     	      
     	      SharedPreferences.Editor confirmation = mPrefs.edit();
     	      
     	      long launch_count_tracker = mPrefs.getLong("launchTracking", 0) + 1;
     	      confirmation.putLong("launchTracking", launch_count_tracker);

     	      Long what_was_the_date_firstLaunch = mPrefs.getLong("date_first", 0);
     	      if (what_was_the_date_firstLaunch == 0) {
     	         what_was_the_date_firstLaunch = System.currentTimeMillis();
     	         confirmation.putLong("date_first", what_was_the_date_firstLaunch);
     	      } 
     	      
     	   if (launch_count_tracker >= howlongtowai) {
     			if (System.currentTimeMillis() >= what_was_the_date_firstLaunch + dontaskagain) {
     				rateTextWritten( mContext,confirmation) ;
     			}
     			
     		}
     	
     		confirmation.commit();
     	}
     
     	
     	 
     	
     	public static void rateTextWritten( final Context mContext,final Editor editor) { // RATER - ASK FOR REVIEWS

     		
               final Dialog text2write = new Dialog(mContext);
               text2write.setTitle("Rate " + reada);
               
               text2write.setCancelable(false);
               LinearLayout linLay = new LinearLayout(mContext);
               linLay.setOrientation(LinearLayout.VERTICAL);

               TextView begg = new TextView(mContext);
               begg.setText("Have Fun Playing " + reada + " and Rate us 5 Stars Please =)"); // set the text for the dialog               
       		   begg.setWidth(680); // SETTING THE WIDTH FOR THE DIALOG
               begg.setPadding(4, 0, 7, 11);
               linLay.addView(begg);
               
               Button raterButtON = new Button(mContext);
               raterButtON.setText("OK"); // set the text for your button
               raterButtON.setOnClickListener(new OnClickListener() { public void onClick(View v) {
                      
                            try {
                            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + apkID))); 
                            } catch (ActivityNotFoundException e) {
                            }
                           
                            if (editor != null) {
                            	editor.putBoolean("nevaraskagain", true); // set nevaraskagain to true
                            	editor.commit();                        
                            	text2write.dismiss();
                            }

                     }
               });
          linLay.addView(raterButtON); 
          text2write.setContentView(linLay);
          text2write.show();
     	}
	
	
	
}
