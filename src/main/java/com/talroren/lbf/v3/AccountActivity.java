/*
 * The account-management screen covers the gesture-password switch and its change row, changes to
 * the login password, trading password and phone number, and logout. Toggling the checkbox, or
 * tapping the gesture-change row, opens a dialog that asks for the login password. That password
 * is checked by the server before the gesture password is set up, changed (NineSetActivity with
 * flag "1" or "2") or cleared from preferences. The iscancle flag tells user toggles apart from
 * setChecked calls the code makes to roll the checkbox back, so a rollback does not reopen the
 * dialog.
 */
package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.NineSetActivity;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.BaseBean;
import com.talroren.lbf.bean.ReqValidatePwdBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import org.codehaus.jackson.type.TypeReference;
import com.talroren.lbf.activity.my.phone.UpdatePhoneActivity;

@SuppressLint("ClickableViewAccessibility")
public class AccountActivity extends LBFActivity implements View.OnClickListener{

	private RelativeLayout layout_gesture_pwd;//手势密码
	
	private RelativeLayout layout_gesture_pwd_update;//手势密码更改
	
	private RelativeLayout layout_pwd_update;//登录密码修改
	
	private RelativeLayout layout_trading_pwd_update;//交易密码修改

	private RelativeLayout layout_phone_update;//手机号修改
	
	private RelativeLayout layout_exit;//退出
	
	private CheckBox checkbox;
	
	/**
	 * When true, a checkbox change counts as the user's and opens the password dialog. When false,
	 * the next change is swallowed and the flag is set back to true. Code that flips the checkbox
	 * must set it to false first.
	 */
	private boolean iscancle=false;
	
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		this.setContentView(R.layout.account_layout_v3);
		super.onCreate(savedInstanceState);
		setback();
		Util.setTitle(mthis, "账户管理", null);
		initObj();
		initControllsView();
	}

	/**
	 * 初始化对象
	 */
	@SuppressLint("NewApi")
	private void initObj() {

	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// If the "isnineback" preference is set, the switch is reset to off and the change row
		// hidden. The preference is then cleared so this happens once. iscancle is set to false
		// first so the reset does not open the dialog.
		boolean isnine_back = Util.readPreferencesBoolean(mthis,"isnineback",false);
		if(isnine_back){
			iscancle = false;
			Util.writePreferences(mthis, "isnineback", false);
			checkbox.setChecked(false);
			layout_gesture_pwd_update.setVisibility(View.GONE);
		}
		
	}

	/**
	 * 初始化控件
	 */
	private void initControllsView() {

		checkbox = (CheckBox)findViewById(R.id.checkbox);
		layout_gesture_pwd = (RelativeLayout) findViewById(R.id.layout_gesture_pwd);
		layout_gesture_pwd_update = (RelativeLayout) findViewById(R.id.layout_gesture_pwd_update);
		layout_pwd_update = (RelativeLayout) findViewById(R.id.layout_pwd_update);
		layout_trading_pwd_update = (RelativeLayout) findViewById(R.id.layout_trading_pwd_update);
		layout_phone_update = (RelativeLayout) findViewById(R.id.layout_phone_update);
		layout_exit = (RelativeLayout) findViewById(R.id.layout_exit);

		layout_gesture_pwd.setOnClickListener(this);
		layout_gesture_pwd_update.setOnClickListener(this);
		layout_pwd_update.setOnClickListener(this);
		layout_trading_pwd_update.setOnClickListener(this);
		layout_phone_update.setOnClickListener(this);
		layout_exit.setOnClickListener(this);
		
		// The initial state comes from "neednine" and is applied before the listener is
		// registered, so these setChecked calls never open the dialog.
		boolean isNine = Util.readPreferencesBoolean(mthis,"neednine",false);
		if(isNine){
			checkbox.setChecked(true);
			layout_gesture_pwd_update.setVisibility(View.VISIBLE);
		}else{
			checkbox.setChecked(false);
			layout_gesture_pwd_update.setVisibility(View.GONE);
		}
		// The listener is armed only after the initial state has been applied.
		iscancle = true;
		checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(iscancle){
					// Type 0 is the on/off switch; isChecked is passed as flag, the state the user
					// is asking for.
					showDialog(0,isChecked);
				}else{
					iscancle = true;
				}
			}
		});
		
		String authnameStatus = Util.readPreferences(mthis, "authnameStatus");
		String authldbStatus = Util.readPreferences(mthis, "authnameldbstatus");
		// The trading-password row is shown when either stored status equals "0"; otherwise it is
		// hidden.
		if("0".equals(authnameStatus) || "0".equals(authldbStatus)){
			layout_trading_pwd_update.setVisibility(View.VISIBLE);
		}else{
			layout_trading_pwd_update.setVisibility(View.GONE);
		}
		
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		// Tapping the gesture row itself does nothing; only the checkbox toggles the feature.
		case R.id.layout_gesture_pwd://手势密码
			break;
		case R.id.layout_gesture_pwd_update://手势密码修改
		  	// Type 1 is the gesture change; flag is false and only matters on the rollback paths.
		  	showDialog(1,false);
			break;
		case R.id.layout_pwd_update://登录密码
			Intent iUpdateLoginPwd = new Intent(mthis, UpdateLoginPwdActivity.class);
			startActivity(iUpdateLoginPwd);
			break;
		case R.id.layout_trading_pwd_update://交易密码修改
			Intent iUpdateTradingPwd = new Intent(mthis, UpdateTradingPwdActivity.class);
			startActivity(iUpdateTradingPwd);
			break;
		case R.id.layout_phone_update://手机号修改
			Intent iUpdatePhone = new Intent(mthis, UpdatePhoneActivity.class);
			startActivity(iUpdatePhone);
			break;
		case R.id.layout_exit://退出
			Util.showDialog(mthis, "确定要退出登录吗", "退出", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					logout();
				}
			});
			break;

		}

	}
	
	/**
	 * Sends an empty BaseBean to the logout service. When the reply arrives, stored data is
	 * cleared and the screen closes. On error nothing happens and the screen stays open.
	 */
	private void logout() {
		BaseBean bean = new BaseBean();
		String url = UrlUtil.getServiceUrl(mthis, R.string.logout) + "?"
				+ Util.getObjectoJson(bean);

		Util.getBin(mthis, url, Util.LoadingType.NOLOADING, new OnGetBinListener() {
			@Override
			public void onGetFinish(String bt) {

				Util.clearMsg(mthis);
				finish();

			}
			@Override
			public void onGetBinError(String msg) {}
			@Override
			public void onGet(int percent) {}
		});
	}
	
	@SuppressLint("InflateParams")
	private void showDialog(final int type,final boolean flag){
		View viewDialog = LayoutInflater.from(mthis).inflate(R.layout.dialog_pwd_v3, null);
		
		final EditText edit_pwd = (EditText) viewDialog.findViewById(R.id.edit_pwd); 
		TextView btn_cancle = (TextView) viewDialog.findViewById(R.id.btn_cancle); 
		TextView btn_next = (TextView) viewDialog.findViewById(R.id.btn_next); 
		
		//2.使用Dialog、设置style
		final Dialog dialog= new Dialog(mthis,R.style.dialog);
		
		dialog.getWindow().setContentView(viewDialog);
		//3.设置Dialog宽度
		 WindowManager wm = (WindowManager) mthis.getSystemService(Context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		// The dialog is three quarters of the screen width; for example 1080 px gives 810 px. The
		// multiplication happens before the integer division.
		dialog.setContentView(viewDialog,new LinearLayout.LayoutParams(width * 3/ 4, LinearLayout.LayoutParams.WRAP_CONTENT));
		//4.防止用户点击其他地方取消对话框
		dialog.setCanceledOnTouchOutside(false);
		//5.拦截返回键，防止对话框被关闭
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener(){

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// The back key is consumed, so the dialog closes only through the cancel or next
				// buttons.
				if(keyCode == KeyEvent.KEYCODE_BACK){
					
					return true;
				}
				return false;
			}
		});
		btn_cancle.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// Cancelling a toggle puts the checkbox back to its previous state. iscancle is
				// cleared first so this revert does not open another dialog.
				if(type==0){
					if(checkbox.isChecked()){
						iscancle = false;
						checkbox.setChecked(false);
					}else{
						iscancle = false;
						checkbox.setChecked(true);
					}
				}
			}
		});
		
		btn_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String pwd = edit_pwd.getText().toString();
				
				// An empty password keeps the dialog open and shows a tip instead of calling the
				// server.
				if(!TextUtils.isEmpty(pwd)){
					dialog.dismiss();
					reqValidatePwd(pwd,type,flag);
				}else{
					Util.showTip(mthis, "请先输入登录密码");
				}
				
			}
		});
	    dialog.show();
	}
	
	private void reqValidatePwd(final String pwd, final int type,final boolean flag){
		ReqValidatePwdBean bean = new ReqValidatePwdBean();
		bean.setCustLoginPsw(pwd);
		
		String url = UrlUtil.getServiceUrl(mthis, R.string.validateLoginPwd)+ "?"+ Util.getObjectoJson(bean);
		
		Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING,new OnGetBinListener() {
			
			@SuppressWarnings("unchecked")
			@Override
			public void onGetFinish(String bt) {
				
				InfoBeanResult infoResult = Util.fromJson(bt,new TypeReference<InfoBeanResult>() {});
				// Any code other than "000" or "777" counts as a rejection. The checkbox goes back
				// to the opposite of flag (for example, a failed attempt to turn it on sets it
				// off), and the server's message is shown.
				if(infoResult!=null && !"000".equals(infoResult.getRespCode()) && !"777".equals(infoResult.getRespCode())){
					iscancle = false;
					if(flag){
						checkbox.setChecked(false);
					}else{
						checkbox.setChecked(true);
					}
					Util.showTip(mthis, infoResult.getRespMessage());
				}else if(infoResult!=null && "000".equals(infoResult.getRespCode())){
					// On success, turning the switch on shows the change row and opens gesture
					// setup with "1". Turning it off clears "ninepass" and "neednine" and hides
					// the row. Type 1 opens the change flow with "2".
					if(type==0){
						if(flag){
							layout_gesture_pwd_update.setVisibility(View.VISIBLE);
							Intent intent = new Intent(mthis, NineSetActivity.class);
							intent.putExtra("flag", "1");
							mthis.startActivity(intent);
						}else{
							Util.writePreferences(mthis, "ninepass", "");
							Util.writePreferences(mthis, "neednine", false);
							layout_gesture_pwd_update.setVisibility(View.GONE);
						}
					}else{
						Intent intent = new Intent(mthis, NineSetActivity.class);
						intent.putExtra("flag", "2");
						mthis.startActivity(intent);
					}
				}else{
					// A null parse result or "777" only clears iscancle, leaving the checkbox as
					// the user set it.
					iscancle = false;
				}
				
			}
			
			@Override
			public void onGetBinError(String msg) {
				// A network error rolls the checkbox back the same way a rejection does, but shows
				// no tip.
				iscancle = false;
				if(flag){
					checkbox.setChecked(false);
				}else{
					checkbox.setChecked(true);
				}
			}
			
			@Override
			public void onGet(int percent) {
			}
		});
		
	}
	

}
