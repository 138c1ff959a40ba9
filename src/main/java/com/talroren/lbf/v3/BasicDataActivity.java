/*
 * Shows the user's name, ID number and phone number, read from saved preferences when the screen
 * is created. The name and ID views are hidden when their value is empty. Tapping the phone row
 * opens UpdatePhoneActivity.
 */
package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.my.phone.UpdatePhoneActivity;

/**
 *  基本资料界面
 *
 */
@SuppressLint("ClickableViewAccessibility")
public class BasicDataActivity extends LBFActivity implements View.OnClickListener {
	
	private TextView tv_name,//姓名
							tv_card,//身份证号码
							tv_phone;//手机号
	
	private RelativeLayout layout_phone;
	
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.basic_data_v3);
		super.onCreate(savedInstanceState);
		setback();
		Util.setTitle(mthis, "基本资料", null);

		initObj();
		initControllsView();
	}

	/**
	 * 初始化独有（即在其他类中无法使用)对象属性
	 */
	@SuppressLint("NewApi")
	private void initObj() {
	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
		}
	};
	
	/**
	 * 初始化控件并给相关的控件添加监听器和相关对象属性
	 */
	private void initControllsView() {
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_card = (TextView) findViewById(R.id.tv_card);
		tv_phone = (TextView) findViewById(R.id.tv_phone);
		layout_phone = (RelativeLayout) findViewById(R.id.layout_phone);
		
		layout_phone.setOnClickListener(this);
		
		// The values are read only here during onCreate, so a phone number changed on the update
		// screen appears only after this activity is created again.
		String name = Util.readPreferences(mthis, "name");
		String card = Util.readPreferences(mthis, "certificateNumber");
		String phone = Util.readPreferences(mthis, "userphone");
		
		tv_name.setText(name);
		tv_card.setText(card);
		tv_phone.setText(phone);
		
		// Only the name and ID views are hidden when empty. The phone text and its tappable row
		// always stay visible.
		if(TextUtils.isEmpty(name)){
			tv_name.setVisibility(View.GONE);
		}else {
			tv_name.setVisibility(View.VISIBLE);
		}
		if(TextUtils.isEmpty(card)){
			tv_card.setVisibility(View.GONE);
		}else {
			tv_card.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 视图上面的的对象点击事件(注意和系统创建的事件区分
	 */
	@SuppressLint("NewApi")
	@Override
	public void onClick(View view) {
		int id = view.getId();
		switch (id) {
		
		// The phone row is the only clickable view registered with this listener.
		case R.id.layout_phone:
			Intent intent = new Intent(mthis, UpdatePhoneActivity.class);
			mthis.startActivity(intent);
			break;
		}
	}
	
}
