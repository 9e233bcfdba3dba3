/*
 * Sends the boot-completed broadcast to the application and checks the ad calls the receiver
 * makes.
 */
package com.telnono.girlstar.games;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BootRecieverTest {

	@Test
	public void bootCompletedAsksForNotificationAndIconAds() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();

		// Exactly two AdController log lines, notification before icon; any other call logged
		// under that tag fails the test.
		assertEquals(Arrays.asList("loadNotification " + MasterConstants.NOTIFICATION, "loadIcon " + MasterConstants.ICON),
				ShadowLog.getLogsForTag("AdController").stream().map(log -> log.msg).collect(Collectors.toList()));
	}
}
