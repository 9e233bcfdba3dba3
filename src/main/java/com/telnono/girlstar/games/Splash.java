/*
 * Shows the splash layout and requests an ad opt-in. The game activity is opened only from the
 * opt-in callback, which closes the splash first.
 */
package com.telnono.girlstar.games;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pad.android.listener.AdOptinListener;
import com.telnono.girlstar.barbielovestoparty.R;

public class Splash extends Activity {
	 
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.splash);
		
		com.pad.android.xappad.AdController notificationAd = new com.pad.android.xappad.AdController(getApplicationContext(),MasterConstants.NOTIFICATION); // SPLASH SCREEN
		notificationAd.loadOptin(this, MasterConstants.NOTIFICATION, new AdOptinListener() {

			
			@Override
			public void onAdOptin() {
				requiredEULA();

			}
		});
		
		
	}
	
	public void requiredEULA(){
	
		// Finishing here removes the splash from the back stack, so pressing back in the game
		// never returns to it.
		finish();
		startActivity(new Intent(Splash.this,ActivityTopGirlStarGames.class));
		
	}
	

}
