// Stand-in for the social check-in SDK, which no registry serves: it reaches no server and logs each call.
package com.heyzap.sdk;

import android.content.Context;
import android.util.Log;

public class HeyzapLib {

	public static void load(Context context) {
		Log.i("HeyzapLib", "load");
	}

	public static void checkin(Context context, String message) {
		Log.i("HeyzapLib", "checkin " + message);
	}
}
