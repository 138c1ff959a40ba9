/*
 * Shows the feedback layout with a back control and a title; it has no logic of its own.
 */
package com.talroren.lbf.v2;

import android.os.Bundle;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.Util;
import com.talroren.lbf.R;

public class FeedBackActivity extends LBFActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.feedback);
		super.onCreate(savedInstanceState);
		setback();
		Util.setTitle(mthis, "意见反馈", null);
	}
}
