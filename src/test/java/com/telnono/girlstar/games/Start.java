/*
 * Launches the app the way the launcher would and prints each activity's visible texts and
 * web-view URLs. It then lets 10 s pass and prints the latest toast and every dialog shown. It
 * asserts nothing; its output is for reading.
 */
package com.telnono.girlstar.games;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Starts the app on Robolectric as Android would, from its launch intent, and prints what shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity activity = null;
		// Follows the chain of activities each one starts; it stops when none was started or when
		// the next intent names no component.
		while (intent != null && intent.getComponent() != null) {
			// Throws if the named class is missing or is not an Activity.
			activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
			System.out.println("activity: " + activity.getClass().getSimpleName());
			print(activity.getWindow().getDecorView());
			intent = shadowOf(activity).getNextStartedActivity();
		}
		// 10 s reaches past the 8 s rating prompt that AskForRatingsTest expects.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			System.out.println("dialog:");
			print(dialog.getWindow().getDecorView());
		}
	}

	/**
	 * Depth-first walk: a web view prints its URL without descending, a text view prints only
	 * non-empty text, and any other group recurses into its children.
	 */
	private static void print(View view) {
		if (view instanceof WebView) {
			System.out.println("  web view: " + ((WebView) view).getUrl());
		} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  text: " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
