/*
 * Collects a name and an ID number, checks them when OK is pressed and, if they pass, starts
 * OpenNextActivity with both values as extras.
 */
package com.talroren.lbf.v3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.Util;
import com.talroren.lbf.R;

public class OpenActivity extends LBFActivity implements View.OnClickListener {
	Button iv1_top;
	ScrollView sc;
	EditText etName;
	EditText etNameNo;
	Button btnOk;
	
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.open_acc_v3);
		super.onCreate(savedInstanceState);
		setback();
		
		Util.setTitle(mthis, "开户", null);
		
		initAllController();
	}

	private void initAllController() {
		iv1_top = (Button) findViewById(R.id.iv1_top);
		iv1_top.setBackgroundResource(R.drawable.btn_open_active);
		
		sc = (ScrollView) findViewById(R.id.sc);
		sc.setOnTouchListener(this);
		
		etName = (EditText) findViewById(R.id.etName);
		etNameNo = (EditText) findViewById(R.id.etNameNo);
		
		btnOk = (Button) findViewById(R.id.btnOk);
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The checks run in order and stop at the first failure, each showing its own tip:
				// name, then ID number, then ID length. Both values are trimmed first, so input of
				// only spaces counts as empty.
				String name = etName.getText().toString().trim();
				if(name.equals("")) {
					Util.showTip(mthis, "请输入姓名");
					return;
				}
				String codeNo = etNameNo.getText().toString().trim();
				if(codeNo.equals("")) {
					Util.showTip(mthis, "请输入身份证号码");
					return;
				}
				// Only lengths 15 and 18 pass. For example, a 16-character number shows the error
				// tip, while an 18-character one goes on.
				if(codeNo.length()==15 || codeNo.length()==18) {
					
				} else {
					Util.showTip(mthis, "身份证号输入错误");
					return;
				}
				// This is only reached when all three checks pass. The trimmed values are sent
				// under the keys name and codeNo.
				Intent it = new Intent(mthis, OpenNextActivity.class);
				it.putExtra("name", name);
				it.putExtra("codeNo", codeNo);
				startActivity(it);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}
}
