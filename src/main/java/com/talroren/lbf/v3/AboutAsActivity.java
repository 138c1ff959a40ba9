/*
 * Shows the static about-us screen: it sets the layout, enables back navigation and sets the
 * title; the handler, the two init hooks and the click handler do nothing.
 */
package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.Util;
import com.talroren.lbf.R;

@SuppressLint("ClickableViewAccessibility")
public class AboutAsActivity extends LBFActivity implements View.OnClickListener{

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The content view is set before super.onCreate, the same order AccountActivity uses.
		this.setContentView(R.layout.about_us_v3);
		super.onCreate(savedInstanceState);
		setback();
		Util.setTitle(mthis, "关于我们", null);
		initObj();
		initControllsView();
	}

	/**
	 * 初始化对象
	 */
	@SuppressLint("NewApi")
	private void initObj() {

	}

	/**
	 * 初始化控件
	 */
	private void initControllsView() {

	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		}

	}

}
