/*
 * Edits the user's nickname: the field is prefilled from the "nickname" preference, a delete icon
 * clears it, and the confirm button sends any non-empty value to the modify service. On a "000"
 * reply the new name is saved locally, a broadcast is sent and the screen closes; any other code
 * except "777" only shows the server message.
 */
package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqUpdateNickname;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import org.codehaus.jackson.type.TypeReference;

@SuppressLint("ClickableViewAccessibility")
public class UpdateNicknameActivity extends LBFActivity implements View.OnClickListener {
	private EditText edt_nickname;
	private ImageView img_delete;
	private TextView btn_sure;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.update_nickname_v3);
		super.onCreate(savedInstanceState);
		setback();
		Util.setTitle(mthis, "修改昵称", null);
		initObj();
		initControllsView();
	}

	@SuppressLint("NewApi")
	private void initObj() {

	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

		}

	};

	private void initControllsView() {
		edt_nickname = (EditText) findViewById(R.id.edt_nickname);

		img_delete = (ImageView) findViewById(R.id.img_delete);

		btn_sure = (TextView) findViewById(R.id.btn_sure);
		img_delete.setOnClickListener(this);
		btn_sure.setOnClickListener(this);

		String nickname = Util.readPreferences(mthis, "nickname");

		edt_nickname.setText(nickname);
		// Places the cursor after the prefilled text, so "abc" puts it at position 3.
		edt_nickname.setSelection(nickname.length());

	}

	@Override
	@SuppressLint("NewApi")
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.img_delete:
			edt_nickname.setText("");
			break;
		case R.id.btn_sure:
			final String name = edt_nickname.getText().toString();
			// Only emptiness is checked, so the name is sent exactly as typed, spaces included.
			if(!TextUtils.isEmpty(name))
			{
				reqUpdateNickname(name);
			}else{
				Util.showTip(mthis, "请先输入昵称");
			}
			
			break;

		default:
			break;
		}
	}

	/**
	 * 修改昵称
	 */
	private void reqUpdateNickname(final String name) {
		// Only the nickname is set on this bean; no phone or user field goes with it.
		ReqUpdateNickname bean = new ReqUpdateNickname();
		bean.setNickname(name);

		String url = UrlUtil.getServiceUrl(mthis, R.string.modifyNickName) + "?" + Util.getObjectoJson(bean);

		Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener() {
			
			@Override
			public void onGetFinish(String bt) {
				InfoBeanResult mtr = Util.fromJson(bt, new TypeReference<InfoBeanResult>() {
				});
				// The failure branch is tested first; "777" and null parses match neither branch
				// and do nothing.
				if (mtr != null && !"000".equals(mtr.getRespCode()) && !"777".equals(mtr.getRespCode())) {
					Util.showTip(mthis, mtr.getRespMessage());
				} else if (mtr != null && "000".equals(mtr.getRespCode())) {
					Util.showTip(mthis, mtr.getRespMessage());
					// The preference changes only after the server confirms, so a failed request
					// leaves the stored nickname as it was.
					Util.writePreferences(mthis, "nickname", name);
					// Sends a broadcast carrying extra index 3, then finishes, returning to the
					// screen that opened this one.
					Intent intent = new Intent("com.talroren.lbf.TableControl");
					intent.putExtra("index", 3);

					sendBroadcast(intent);
					finish();

				}
			}
			
			@Override
			public void onGetBinError(String msg) {
				
				
			}
			
			@Override
			public void onGet(int percent) {
				
			}
		});
	}
}
