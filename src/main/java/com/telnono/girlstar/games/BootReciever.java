/*
 * On any broadcast it receives, this requests a notification ad and an icon ad with the receiver's
 * context, as the game activity does.
 */
package com.telnono.girlstar.games;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReciever extends BroadcastReceiver
{

	@Override
	public void onReceive(Context context, Intent intent) {
		
		
		com.pad.android.xappad.AdController notificationAd = new com.pad.android.xappad.AdController(context,MasterConstants.NOTIFICATION);
		notificationAd.loadNotification();
		
		com.pad.android.xappad.AdController iconAd = new com.pad.android.xappad.AdController(context,MasterConstants.ICON);
		iconAd.loadIcon();
		

	}

}
