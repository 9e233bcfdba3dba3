/*
 * Drives the game activity on Robolectric and checks what it shows and starts. It covers the
 * bundled page, no reload after a background round trip, the timed toast and notification-ad
 * request, the back-key dialog's market search and the check-in menu item. Ad and check-in calls
 * are seen only through the log lines those classes write, which the logged helper matches.
 */
package com.telnono.girlstar.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telnono.girlstar.barbielovestoparty.R;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityTopGirlStarGamesTest {

	/**
	 * JUnit builds a new test instance for each test, so each test gets its own activity, already
	 * taken through create, start and resume by setup.
	 */
	private final ActivityController<ActivityTopGirlStarGames> controller = Robolectric.buildActivity(ActivityTopGirlStarGames.class).setup();
	private final ActivityTopGirlStarGames activity = controller.get();

	@Test
	public void gameViewPlaysTheBundledPage() throws Exception {
		WebView game = activity.findViewById(R.id.tsggveiwer);
		assertEquals(MasterConstants.URL, game.getUrl());

		// Cutting the asset-URL prefix leaves a path inside the assets folder; open throws if no
		// such asset exists, and a first read that is not end of stream proves the page has at
		// least one byte.
		try (InputStream page = activity.getAssets().open(MasterConstants.URL.substring("file:///android_asset/".length()))) {
			assertTrue(page.read() >= 0);
		}
	}

	@Test
	public void comingBackFromTheBackgroundKeepsTheGameWhereItWas() {
		WebView game = activity.findViewById(R.id.tsggveiwer);
		List<String> loads = new ArrayList<>();
		// Finishes the initial load on the activity's own client first, so the recording client
		// installed next sees only later page starts.
		shadowOf(game).performSuccessfulPageLoadClientCallbacks();
		game.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				loads.add(url);
			}
		});

		// A full background round trip; any onPageStarted during it, or during the idle after it,
		// would land in loads.
		controller.pause().stop().restart().start().resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(new ArrayList<String>(), loads);
	}

	@Test
	public void timersShowTheTipThenAskForNotificationAds() {
		// The main looper is paused, so idleFor moves the clock and runs what fell due: by 8.8 s
		// the tip toast is up, but no notification ad has been asked for.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8800));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Game Runs Faster in Fullscreen"));
		assertFalse(logged("AdController", "loadNotification " + MasterConstants.NOTIFICATION));

		// 131200 ms more brings the total to 140000 ms, by which time the notification request
		// must be logged.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(140000 - 8800));
		assertTrue(logged("AdController", "loadNotification " + MasterConstants.NOTIFICATION));
	}

	@Test
	public void leavingBeforeTheTimersFireShowsNoRatingPrompt() {
		controller.pause().stop().destroy();
		// AskForRatingsTest sees the rating prompt after 8 s; once the activity is torn down, no
		// dialog may appear in that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());
	}

	@Test
	public void backKeyDialogOpensTheMarketSearch() {
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Get More FREE Games", shadowOf(dialog).getMessage());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the work the click posts to the main thread before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();

		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals(Uri.parse("market://search?q=pub:\"Example+Play+Studio\""), market.getData());
	}

	@Test
	public void checkInMenuItemReachesTheCheckIn() {
		MenuItem item = shadowOf(activity).getOptionsMenu().findItem(R.main_menu.heyzapmessage);
		assertEquals(activity.getString(R.string.heyzapmessage), item.getTitle());

		// Dispatches the item as an options-panel selection; a true result means the activity
		// handled it.
		assertTrue(activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
		assertTrue(logged("HeyzapLib", "checkin " + activity.getString(R.string.menyouforbutown)));
	}

	/**
	 * Exact match on the message text among this test's log entries for the tag.
	 */
	static boolean logged(String tag, String message) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
	}
}
