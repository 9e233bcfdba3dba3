/*
 * Checks that the manifest's launch intent opens the splash screen and that the splash hands over
 * to the game activity.
 */
package com.telnono.girlstar.games;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void launchIntentEndsOnTheGameScreen() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(Splash.class.getName(), launch.getComponent().getClassName());

		Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();

		// Read without advancing the clock, so the start must happen during setup or in work
		// posted with no delay.
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(ActivityTopGirlStarGames.class.getName(), next.getComponent().getClassName());
	}
}
