/*
 * Checks the rating prompt that a new game activity shows after 8 s: its confirm button opens the
 * store page and stops later prompts, and without a store it still closes.
 */
package com.telnono.girlstar.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AskForRatingsTest {

	@Test
	public void ratingPromptStopsOnceTheUserRated() {
		Activity first = Robolectric.buildActivity(ActivityTopGirlStarGames.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Rate " + MasterConstants.NAME, shadowOf(dialog).getTitle());

		// The button pressed is the second child of the layout inside the dialog's content frame.
		ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		content.getChildAt(1).performClick();
		assertEquals(Uri.parse("market://details?id=" + MasterConstants.APK), shadowOf(first).getNextStartedActivity().getData());

		int shown = ShadowDialog.getShownDialogs().size();
		// A second launch in the same test shares the application state, so after another 8 s the
		// count of shown dialogs must be unchanged.
		Robolectric.buildActivity(ActivityTopGirlStarGames.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void okWithoutAStoreClosesThePrompt() {
		// Makes starting an activity that nothing resolves throw, as on a device with no store
		// app.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Robolectric.buildActivity(ActivityTopGirlStarGames.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
		Dialog dialog = ShadowDialog.getLatestDialog();

		((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
		assertFalse(dialog.isShowing());
	}
}
