// Stand-in for the ad network SDK's opt-in callback, which no registry serves.
package com.pad.android.listener;

public interface AdOptinListener {

	void onAdOptin();
}
