/*
 * Broadcast receiver that switches the held TabHost to the tab named by the intent's "index"
 * extra, using tab 0 when the extra is absent.
 */
package com.talroren.lbf.v3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

class TableControl extends BroadcastReceiver {
	TabHost tab = null;

	public TableControl(TabHost t) {
		tab = t;
	}

	public void onReceive(Context context, Intent intent) {
		tab.setCurrentTab(intent.getIntExtra("index", 0));
	}
}
