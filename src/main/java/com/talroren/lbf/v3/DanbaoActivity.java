/*
 * Shows a guarantee description screen: it sets the layout, title and back action, then puts the
 * "guaranteeDesc" string from the launching intent into one text view.
 */
package com.talroren.lbf.v3;

import android.os.Bundle;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.Util;
import com.talroren.lbf.R;

public class DanbaoActivity extends LBFActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		setContentView(R.layout.danbao_v3);
		super.onCreate(savedInstanceState);

		Util.setTitle(mthis, "担保说明", null);

		initAllController();
		setback();
		
		
	}

	TextView tv;
	private void initAllController() {
		tv = (TextView)findViewById(R.id.tv);
		
		String guaranteeDesc = getIntent().getStringExtra("guaranteeDesc");
		tv.setText(guaranteeDesc);
	}
}
