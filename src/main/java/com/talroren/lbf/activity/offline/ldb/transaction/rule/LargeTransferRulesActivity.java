/*
 * Shows the large-transfer rules page with a service phone number that starts a call when tapped.
 * The number starts as the logged-in user's phone from LocalUserInfo, and a "leadPhone" intent
 * extra replaces it when present. initListeners writes phone into the TextView, so it relies on
 * initViews having set it first.
 */
package com.talroren.lbf.activity.offline.ldb.transaction.rule;

import android.view.View;
import android.widget.TextView;

import com.syreno.libs.user.LocalUserInfo;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.util.ClickUtils;

public class LargeTransferRulesActivity extends ViewActivity{


	@Override
	protected void initViews() {
		setTitleText("大额转账规则");
		phone = LocalUserInfo.getPhone();
		if(getIntent() != null && getIntent().getExtras() != null){
			// getString with a default keeps the user's phone when the extras lack the "leadPhone"
			// key.
			phone = getIntent().getExtras().getString("leadPhone",phone);
		}
	}

	@Override
	protected void initListeners() {
		TextView serviceLine = (TextView) findViewById(R.id.tv_service_line);
		serviceLine.setText(phone);
		serviceLine.setOnClickListener(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_large_transfer_rules;
	}

	@Override
	public void onClickWidget(View v) {
		switch (v.getId()) {
			case R.id.tv_service_line:
				// Dials whatever number initViews settled on, which is also the text shown on the
				// line.
				ClickUtils.callPhone(context,phone);
				break;
		}
	}


	private String phone;

	@Override
	public void nextPage() {

	}
}
