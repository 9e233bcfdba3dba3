/*
 * Runs a bundled HTML game in one WebView and an HTML banner in a second, and schedules ad
 * requests, a rating prompt and a tip around them. onCreate starts several delayed jobs on
 * Handlers. Only the repeating notification job and the rating prompt use the shared `pauser`
 * field, so only those are cancelled in onDestroy. The other jobs use their own local Handlers.
 * onResume reapplies the game view's settings and reloads the page only when the view shows a
 * different URL.
 */
package com.telnono.girlstar.games;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Toast;

import com.heyzap.sdk.HeyzapLib;
import com.pad.android.iappad.AdController;
import com.telnono.girlstar.barbielovestoparty.R;

/**
 * Lint warning is suppressed because both WebViews turn JavaScript on.
 */
@SuppressLint("SetJavaScriptEnabled")
public class ActivityTopGirlStarGames extends Activity {


	private WebView bannerView;
	private WebView  tsggView;
	/**
	 * Shared queue for the repeating notification job and the rating prompt; onDestroy clears it
	 * so neither fires after the activity is gone.
	 */
	private final Handler pauser = new Handler();
	
	
	@Override  
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below. The scheduling calls above
        // return at once, so the content still loads right away.
        setContentView(R.layout.main);

        startPushLooper();         	
        StartRater();
        setUpBanner();
        showFullscreenTip();
        heyZapperWrapper();
        startNotificationDuringPlay();
        iconSender();

		        	    
        //----------------webview-----------------
		tsggView = findViewById(R.id.tsggveiwer);
	    tsggView.getSettings().setJavaScriptEnabled(true);
	    tsggView.getSettings().setBuiltInZoomControls(true);
	    // A scale of 1 together with the wide viewport makes the game page open fully zoomed out.
	    tsggView.setInitialScale(1);
	    tsggView.getSettings().setUseWideViewPort(true);
	    tsggView.getSettings().setPluginsEnabled(true);
	    tsggView.loadUrl(MasterConstants.URL); 
	    
        //----------------Banners-----------------
	    
		 bannerView = findViewById(R.id.bnarr);
		 bannerView.getSettings().setJavaScriptEnabled(true);
		 bannerView.setBackgroundColor(Color.TRANSPARENT);
		 // The banner markup is loaded as a string instead of from a URL.
		 bannerView.loadData(MasterConstants.HTML, "text/html", "utf-8");
    }

	public void startNotificationDuringPlay(){
		
		// This local Handler shadows the field, so onDestroy does not remove this job.
		Handler pauser = new Handler();  
        pauser.postDelayed(new Runnable() { 
            public void run() {
            	NotificationAd();
            }
        }, 140000);
        
     
    }
	
	public void StartAudio(){
		
		Handler pauser = new Handler();  
        pauser.postDelayed(new Runnable() { 
            public void run() {
    	        AudioAd();
            }
        }, 14000);
        
		
	}
	
	public void showFullscreenTip(){
		
		Handler pauser = new Handler();  
        pauser.postDelayed(new Runnable() { 
            public void run() { 
            	Toast.makeText(getApplicationContext(), "Game Runs Faster in Fullscreen - Tap and Hold Anywhere for FullScreen Option", Toast.LENGTH_LONG).show(); 
            }
        }, 8800);
        
		
	}	

	/**
	 * Each run posts itself again, so a notification ad is requested every 10500000 ms (175
	 * minutes) until onDestroy clears `pauser`.
	 */
	public void startPushLooper(){
		
        pauser.postDelayed(new Runnable() { 
            public void run() {
            	NotificationAd();
    			startPushLooper();
            }
        }, 10500000);
        
     
    }
	
	public void StartRater(){
		
        pauser.postDelayed(new Runnable() { 
            public void run() {
            	ask4RatingsDialouge();
            }
        }, 8000);

        
		
	}

	
	public void AudioAd(){
		 
			// The audio, interstitial and banner controllers get the activity; the notification
			// and icon controllers get the application context.
			AdController   audioAd = new AdController(ActivityTopGirlStarGames.this,MasterConstants.AUDIO);
	         audioAd.loadAudioAd();
		}
	
	public void NotificationAd(){
		com.pad.android.xappad.AdController notificationAd;
		notificationAd = new com.pad.android.xappad.AdController(getApplicationContext(),MasterConstants.NOTIFICATION);
		notificationAd.loadNotification();
		}
	
	
	public void iconSender(){
		com.pad.android.xappad.AdController iconAd;
		iconAd = new com.pad.android.xappad.AdController(getApplicationContext(),MasterConstants.ICON);
		iconAd.loadIcon();
		}
	
	
	
	
	public void InterstitialAd(){
		 
			AdController   adCont = new AdController(ActivityTopGirlStarGames.this,MasterConstants.INTERSTITIAL);
	         adCont.loadAd();
		}
	
	
	private void heyZapperWrapper() {
	    HeyzapLib.load(this);
                 }     
	
	public void setUpBanner(){ // method to set up banner for onCreate
	 	 	
			AdController   adCont = new AdController(ActivityTopGirlStarGames.this,MasterConstants.BANNER);
		         adCont.loadAd();
	}
	
	
	public void ask4RatingsDialouge(){
		// AskForRatings decides whether the dialog is actually shown.
		AskForRatings.app_launched(this);
	}
	    
	
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			
			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.main_menu, menu);
			return super.onCreateOptionsMenu(menu);
		}

		@Override
		public boolean onMenuItemSelected(int featureId, MenuItem item) {
			
			// Handle item selection
			switch (item.getItemId()) {
			case R.main_menu.heyzapmessage:
				HeyzapLib.checkin(this,getString(R.string.menyouforbutown)); 
			return true;

			}

			return super.onMenuItemSelected(featureId, item);
		}
		
		
		@Override
		protected void onDestroy() {
			 
		// A null token removes every pending callback and message on the shared handler.
		pauser.removeCallbacksAndMessages(null);
		// Blanking the page stops the game's scripts before teardown.
		tsggView.loadData("", "text/html", "utf-8");
		super.onDestroy();

		}
		
		@Override
		public void onResume() {  
				super.onResume();  
				
				//----------------webview-----------------
				String U = MasterConstants.URL;
				tsggView = findViewById(R.id.tsggveiwer);
			    tsggView.getSettings().setJavaScriptEnabled(true);
			    tsggView.getSettings().setBuiltInZoomControls(true);
			    tsggView.setInitialScale(1);
			    tsggView.getSettings().setUseWideViewPort(true);
			    tsggView.getSettings().setPluginsEnabled(true);
			    // Skipping the reload when the game URL is already loaded keeps the game's state
			    // across pause and resume.
			    if (!U.equals(tsggView.getUrl())) tsggView.loadUrl(U); 
	
		}
		
		
	    @Override   
	    public void onBackPressed() {
	    	
	    	 
	    	// An audio ad is requested on every back press. super.onBackPressed is never called,
	    	// so back never closes the activity.
	    	AudioAd();
	    	
		    AlertDialog.Builder builder = new AlertDialog.Builder(ActivityTopGirlStarGames.this);
	        builder.setMessage("Get More FREE Games")
	               .setCancelable(false)
	               .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
	                   public void onClick(final DialogInterface dialog, final int id) {
	                                        

	               		try{
	               			 
	               		        // Any failure, such as no store app, is silently ignored. The
	               		        // blanking below is then skipped and the game keeps running.
	               		        final Intent goToMarket = new Intent(Intent.ACTION_VIEW)
	               		        .setData(Uri.parse("market://search?q=pub:\"Example+Play+Studio\"")); 
	               		           
	               		        startActivity(goToMarket);
	               		        tsggView.loadData("", "text/html", "utf-8");
	               		        
	               		        } 
	               		              catch (Exception e) {
	               		            }
	               		
	                   }
	                   
	               });
	              
	        AlertDialog alert = builder.create();
	       alert.show();
	    }
}
