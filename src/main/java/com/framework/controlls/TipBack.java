/*
 * Wraps a centred dialog built from the tip_back layout with two buttons. One button only
 * dismisses the dialog; the other dismisses it and starts an activity carrying the id, title and
 * leiji given to the constructor. Callers build it, then call show, which also hides the keyboard.
 */
package com.framework.controlls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.framework.util.Util;
import com.talroren.lbf.R;

/**
 * 返回提示对话框
 * 
 */
public class TipBack {

	TextView tv3, tv6;
	Button btnc, btn;
	private Context context;
	private Dialog mDialog;

	/**
	 * @param context
	 *            上下文
	 * @param id
	 *            跳转的id
	 * @param title
	 *            显示的标题
	 * @param leiji
	 *            累计
	 */
	public TipBack(Context context,final String id,final String title,final String leiji) {

		mDialog = new Dialog(context, R.style.dialog);
		this.context = context;
		Window window = mDialog.getWindow();
		WindowManager.LayoutParams wl = new WindowManager.LayoutParams();

		window.setAttributes(wl);
		// setFlags changes only the bits named in the mask, so this call clears
		// FLAG_FORCE_NOT_FULLSCREEN.
		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		window.setGravity(Gravity.CENTER);

		window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
		mDialog.setContentView(R.layout.tip_back);
		mDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		tv3 = (TextView) mDialog.findViewById(R.id.tv3);
		tv6 = (TextView) mDialog.findViewById(R.id.tv6);

		btnc = (Button) mDialog.findViewById(R.id.btnc);
		btn = (Button) mDialog.findViewById(R.id.btn);

		btnc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
				Intent i = new Intent();
				i.putExtra("id", id);
				i.putExtra("title", title);
				i.putExtra("leiji", leiji);
				// Uses the constructor's context, which show also casts to Activity.
				context.startActivity(i);
				
			}
		});
	}

	/**
	 * 显示
	 */
	public void show() {
		// context must be an Activity, or this cast throws before the dialog is shown.
		Util.KeyboardOff((Activity) context);// 隐藏键盘
		mDialog.show();
	}
}
