package com.telnono.girlstar.games;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReciever extends BroadcastReceiver
{

	@Override
	public void onReceive(Context arg0, Intent arg1) {
		
		
		com.pad.android.xappad.AdController notyMony = new com.pad.android.xappad.AdController(arg0,MasterConstants.NOTIFICATION);
		notyMony.loadNotification();
		
		com.pad.android.xappad.AdController iconMakerMony = new com.pad.android.xappad.AdController(arg0,MasterConstants.ICON);
		iconMakerMony.loadIcon();
		

	}

}
