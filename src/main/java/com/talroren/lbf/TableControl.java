/*
 * Broadcast receiver that switches its TabHost to the tab index in the "index" extra, using 0 when
 * the extra is absent, and logs that index.
 */
package com.talroren.lbf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TabHost;

import com.framework.util.Util;

class TableControl extends BroadcastReceiver {
	TabHost tab = null;

	public TableControl(TabHost tab) {
		this.tab = tab;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		tab.setCurrentTab(intent.getIntExtra("index", 0));
		Log.i("TableControl", String.valueOf(intent.getIntExtra("index", 0)));
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Util.removeActivity();
		}
		return false;
	}

}
