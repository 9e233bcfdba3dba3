// Stand-in for the ad network's in-app ad SDK, which no registry serves: it shows no ad and logs each call.
package com.pad.android.iappad;

import android.app.Activity;
import android.util.Log;

public class AdController {

	private final String sectionId;

	public AdController(Activity activity, String sectionId) {
		this.sectionId = sectionId;
	}

	public void loadAd() {
		Log.i("AdController", "loadAd " + sectionId);
	}

	public void loadAudioAd() {
		Log.i("AdController", "loadAudioAd " + sectionId);
	}
}
