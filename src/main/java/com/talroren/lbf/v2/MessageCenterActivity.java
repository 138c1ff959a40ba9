/*
 * Shows the message list layout and does nothing beyond what LBFActivity's onCreate does.
 */
package com.talroren.lbf.v2;

import android.os.Bundle;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.talroren.lbf.R;

public class MessageCenterActivity extends LBFActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.messagelist);
		super.onCreate(savedInstanceState);
		
	}
}
