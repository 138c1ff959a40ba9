/*
 * Second step of account opening: takes the name and codeNo extras passed by the previous screen,
 * marks the first two stages of the top progress header as active, and checks the password typed
 * twice. Only when both entries pass does the OK button start OpenBindBankActivity, forwarding
 * name, codeNo and the password. Nothing is sent to a server here.
 */
package com.talroren.lbf.v3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.Util;
import com.talroren.lbf.R;

/**
 * 开户2
 */
public class OpenNextActivity extends LBFActivity implements
		View.OnClickListener {
	Button iv1_top, iv2_top;
	TextView tvlin1_top, tvlin3_top;
	TextView tv2_top;

	EditText etName, etNameNo;
	Button btnOk;
	Animation anim;
	String name, codeNo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.open_acct_v3);
		super.onCreate(savedInstanceState);
		setback();
		Util.setTitle(mthis, "开户", null);
		name = getIntent().getStringExtra("name");
		codeNo = getIntent().getStringExtra("codeNo");
		anim=AnimationUtils.loadAnimation(mthis, R.anim.shake);
		initAllController();

	}

	ScrollView sc;

	private void initAllController() {
		sc=(ScrollView)findViewById(R.id.sc);
		sc.setOnTouchListener(this);
		tv2_top = (TextView) findViewById(R.id.tv2_top);
		// 顶部
		iv1_top = (Button) findViewById(R.id.iv1_top);
		iv2_top = (Button) findViewById(R.id.iv2_top);
		tvlin1_top = (TextView) findViewById(R.id.tvlin1_top);
		tvlin3_top = (TextView) findViewById(R.id.tvlin3_top);

		// Both step buttons and the connecting lines take the active look, so the header shows
		// this second stage as reached.
		iv1_top.setBackgroundResource(R.drawable.btn_open_active);
		iv2_top.setBackgroundResource(R.drawable.btn_open_active);
		tvlin1_top.setBackgroundColor(mthis.getResources().getColor(
				R.color.line_open));
		tvlin3_top.setBackgroundColor(mthis.getResources().getColor(
				R.color.line_open));
		tv2_top.setTextColor(mthis.getResources().getColor(R.color.line_open));

		etName = (EditText) findViewById(R.id.etName);
		etNameNo = (EditText) findViewById(R.id.etNameNo);
		btnOk = (Button) findViewById(R.id.btnOk);

		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The checks run in order (empty, shorter than six, confirmation empty,
				// confirmation shorter than six, mismatch), and the first failure shows a tip and
				// returns. Input is trimmed before counting, so " 12345 " has length 5 and is
				// rejected.
				String pass = etName.getText().toString().trim();
				if (pass.equals("")) {
					Util.showTip(mthis, "请输入密码");
					return;
				}
				if (pass.length() < 6) {
					Util.showTip(mthis, "密码不能少于六位");
					return;
				}
				String passc = etNameNo.getText().toString().trim();
				if (passc.equals("")) {
					Util.showTip(mthis, "请确认密码");
					return;
				}
				if (passc.length() < 6) {
					Util.showTip(mthis, "密码不能少于六位");
					return;
				}
				if (!pass.equals(passc)) {
					Util.showTip(mthis, "2次密码不一致");
					return;
				}
				// The trimmed password travels on as the "pass" extra, together with the name and
				// codeNo received from the intent.
				Intent i = new Intent(mthis, OpenBindBankActivity.class);
				i.putExtra("name", name);
				i.putExtra("codeNo", codeNo);
				i.putExtra("pass", pass);
				startActivity(i);
			}
		});

	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

}
