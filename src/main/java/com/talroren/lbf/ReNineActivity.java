/*
 * Shows the nine-point pattern view and registers itself as its draw-finish listener; drawn
 * patterns reach the empty onDrawFinish and have no effect.
 */
package com.talroren.lbf;

import android.os.Bundle;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.controlls.NinePointLineView;

public class ReNineActivity extends LBFActivity implements NinePointLineView.onDrawFinish {

	NinePointLineView nv;

	String old;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nine);
		nv = (NinePointLineView) findViewById(R.id.nv);
		nv.setOndrawFinish(ReNineActivity.this);

	}

	@Override
	public void onDrawFinish(String pass) {
	}
}
