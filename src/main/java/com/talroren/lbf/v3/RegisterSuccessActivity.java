/*
 * Ends registration with two exits. btnOk opens OpenActivity; btn clears the "ismain_nine"
 * preference, starts TabHostCommonActivity and broadcasts an action. Both exits finish this
 * screen.
 */
package com.talroren.lbf.v3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.TabHostCommonActivity;

public class RegisterSuccessActivity extends LBFActivity{
	Button btnOk;
	Button btn;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.register_success);
		super.onCreate(savedInstanceState);
		setback();
		Util.setTitle(mthis, "注册", null);
		btnOk=(Button)findViewById(R.id.btnOk);
		btn=(Button)findViewById(R.id.btn);
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i=new Intent(mthis, OpenActivity.class);
				startActivity(i);
				finish();
			}
		});
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Util.writePreferences(mthis, "ismain_nine", false);
				Intent intent = new Intent(mthis,TabHostCommonActivity.class);
				mthis.startActivity(intent);
				// Receivers of this action get the int extra "index" set to 0; it is sent after
				// the tab host activity has been started.
				intent = new Intent("com.talroren.lbf.TableControl");
				intent.putExtra("index", 0);
				sendBroadcast(intent);
				finish();
			}
		});
	}
	
	
}
