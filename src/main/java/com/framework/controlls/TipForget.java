/*
 * Runs a verification dialog with two flows. The code button sends the phone in tvtel, prefilled
 * with the stored user name, to the yma service. When the reply's mark is not "1", it starts a
 * sixty-second countdown whose ticks reach the button through handler. The confirm row sends the
 * stored user name and the text typed into etmyPhone to the checklogin service; when its mark is
 * "0" the dialog closes and NineActivity opens with fix set to true. The context must be an
 * Activity, since both requests and the keyboard calls cast it.
 */
package com.framework.controlls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.framework.util.Util.LoadingType;
import com.talroren.lbf.NineActivity;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.CheckLoginBean;
import com.talroren.lbf.bean.YanBean;
import com.talroren.lbf.logic.entity.CommonBeanResult;

import java.util.HashMap;

import org.codehaus.jackson.type.TypeReference;

public class TipForget {
	private EditText etmyPhone, etmyMa;
	private Context context;
	private RelativeLayout rlc, rlq;
	private Button btnMa;
	private Dialog mDialog;
	/**
	 * Set from the msm_number entry of the reply's sys map on each code request that returns a
	 * result; empty when the entry is absent.
	 */
	String mem;
	/**
	 * Seconds left in the countdown. It is decremented by the countdown thread and reset to 60
	 * when it reaches zero.
	 */
	int count = 60;
	Animation anim;
	/**
	 * Created on the thread that builds the dialog, so its messages run on that thread's looper.
	 * This lets it touch btnMa while the countdown thread only posts numbers.
	 */
	Handler handler = new Handler() {

		public void handleMessage(Message msg) {

			// msg.what carries the seconds left. A 0 restores the first label and re-enables the
			// button; any other value keeps it disabled and shows the number.
			int num = msg.what;
			 
			btnMa.setEnabled(false);
			if(num==0){
				btnMa.setText("获取验证码");
				btnMa.setEnabled(true);
			}else{
				btnMa.setText("(" + num + ")秒后重新获取");
			}
		 	
		}

	};
	int flag = 0;

	public TipForget(final Context context) {
		this.flag = flag;
		anim = AnimationUtils.loadAnimation(context, R.anim.shake);
		mDialog = new Dialog(context, R.style.dialog);
		this.context = context;
		Window window = mDialog.getWindow();

		WindowManager.LayoutParams wl = new WindowManager.LayoutParams();

		window.setAttributes(wl);
		window.setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		window.setGravity(Gravity.CENTER);
		window.setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		mDialog.setContentView(R.layout.forget_layout);

		mDialog.getWindow()
				.setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// These lookups need the content view set above; rlone, rrrr and tvtel are fields declared
		// at the end of the class.
		rlone = (RelativeLayout) mDialog.findViewById(R.id.rlone);

		btnMa = (Button) mDialog.findViewById(R.id.btnMa);
		etmyPhone = (EditText) mDialog.findViewById(R.id.etmyPhone);
		etmyMa = (EditText) mDialog.findViewById(R.id.etmyMa);
		rlc = (RelativeLayout) mDialog.findViewById(R.id.rlc);
		rlq = (RelativeLayout) mDialog.findViewById(R.id.rlq);
		rrrr = (RelativeLayout) mDialog.findViewById(R.id.rrrr);
		tvtel = (EditText) mDialog.findViewById(R.id.tvtel);

		etmyPhone.setFocusable(true);
		etmyPhone.setFocusableInTouchMode(true);
		etmyPhone.requestFocus();
		etmyPhone.requestFocusFromTouch();

		btnMa.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// An empty phone shakes the field, shows a tip and sends nothing; whitespace alone
				// is not treated as empty.
				String tvte = tvtel.getText().toString();
				if ("".equals(tvte)) {
					tvtel.startAnimation(anim);
					Util.showTip(context, "请输入电话");

				} else {
					YanBean yb = new YanBean();
					yb.setPhone(tvte);
					yb.setType("2");
					String ma = Util.getObjectoJson(yb);

					// The JSON form of the bean is appended as the query string after a question
					// mark.
					String url = UrlUtil.getServiceUrl(context, R.string.yma)
							+ "?" + ma;
					Util.getBin((Activity) context, url, LoadingType.SYSTEMLOADING,
							true, true, new OnGetBinListener() {

								@Override
								public void onGetFinish(String bt) {
									CommonBeanResult mtr = Util.fromJson(
											bt, new TypeReference<CommonBeanResult<HashMap>>() {
											});

									// A null parse result does nothing at all, while a reply
									// without a result shows the failure tip.
									if (mtr != null) {
										if (mtr.getResult() != null) {
											HashMap map = (HashMap) mtr.getResult();
											String mark;
											if(map.get("mark")==null){
												mark="";
											}else{
												mark=map.get("mark").toString();
											} 
											HashMap smap = (HashMap) mtr.getSys();
											if(smap.get("msm_number")==null){
												mem="";
											}else{
												mem=smap.get("msm_number").toString();
											} 
											// Mark "1" only shows a tip and starts no countdown;
											// any other mark, including an absent one, is treated
											// as a sent code.
											if ("1".equals(mark)) {

												Util.showTip(context, "该手机号存在,已激活!");

											} else {

												Util.showTip((Activity) context,
														"验证码已经发送到你的手机，请注意查收！");
												// Counts down once a second, updating the button through the handler
												new Thread() {
													public void run() {
														while (true) {

															// Decrements before sending, so the first message is
															// 59 and the last nonzero one is 1. The 0 message
															// follows about 59 seconds after the start, leaving
															// count at 60 for the next request.
															count--;
															if (count == 0) {
																handler.sendEmptyMessage(0);
																count = 60;
																break;
															} else {
																handler.sendEmptyMessage(count);
															}

															// An interrupted sleep is only logged, and the loop
															// goes on.
															try {
																Thread.sleep(1000);
															} catch (Exception e) {
																e.printStackTrace();

															}

														}
													}

												}.start();

											}
										} else {
											Util.showTip(context, "获取验证码失败");

										}
									}
								}

								@Override
								public void onGetBinError(String msg) {
									Util.showTip(context, "获取验证码失败" +msg);

								}

								@Override
								public void onGet(int percent) {

								}
							});
				}

			}
		});
	 
		// Prefills the phone field from the stored user name, shows the rrrr section and hides
		// rlone.
		String name=Util.getUserName(context);
		tvtel.setText(name);
		rrrr.setVisibility(View.VISIBLE);
		rlone.setVisibility(View.GONE);
		// Shows the keyboard on etmyPhone at construction; show() later calls KeyboardOff before
		// displaying the dialog.
		Util.KeyboardOn((Activity) context, etmyPhone);
		rlc.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				mDialog.dismiss();

			}
		});
		rlq.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Util.KeyboardOf((Activity) context, etmyPhone);
				String pa = etmyPhone.getText().toString();
				// Empty input shakes the field, shows a tip and refocuses it without sending
				// anything.
				if ("".equals(pa)) {
					etmyPhone.startAnimation(anim);
					Util.showTip(context, "请输入登录密码");
					etmyPhone.setFocusable(true);
					etmyPhone.requestFocus();
				} else {

 
					CheckLoginBean clb = new CheckLoginBean();
					// The phone sent here comes from the stored user name, not from tvtel.
					clb.setClient_phone(Util.getUserName(context));
					clb.setLogin_password(pa);

					String fd = Util.getObjectoJson(clb);

					String url = UrlUtil.getServiceUrl(context,
							R.string.checklogin)
							+ "?" + fd;

					Util.getBin((Activity) context, url, LoadingType.PAGELOADING,
							new OnGetBinListener() {

								@Override
								public void onGetFinish(String bt) {
									// Parsing and reading are wrapped so that any exception is
									// only logged and the dialog stays as it is.
									try {
										CommonBeanResult mtr = Util
												.fromJson(
														bt,
														new TypeReference<CommonBeanResult<HashMap>>() {
														});

										if (mtr != null) {
											HashMap	map = (HashMap) mtr.getResult();
											if (map != null) {
												String description;
												if(map.get("description")==null){
													description="";
												}else{
													description=map.get("description").toString();
												} 
												String mark;
												if(map.get("mark")==null){
													mark="";
												}else{
													mark=map.get("mark").toString();
												} 
												// Only mark "0" closes the dialog and opens
												// NineActivity with fix true; any other mark just
												// shows the server's description.
												if (mark.equals("0")) {
													mDialog.dismiss();

													Util.showTip(context,
															description
																	+ ",请输入新手势");

													Intent i = new Intent(context,
															NineActivity.class);

													i.putExtra("fix", true);
													context.startActivity(i);

												} else {
													Util.showTip(context,
															description);
												}

											}
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
								}

								@Override
								public void onGetBinError(String msg) {

									// Request errors show the message as given, and the dialog
									// stays open.
									Util.showTip(context, msg);
								}

								@Override
								public void onGet(int percent) {

								}
							});

				}

			}
		});

	}

	public void show() {
		// Hides the keyboard and makes etmyPhone focusable again before the dialog appears.
		Util.KeyboardOff((Activity) context);
		etmyPhone.setFocusable(true);
		mDialog.show();
	}

	/**
	 * tvtel holds the phone used by the code request; rlone and rrrr are the sections hidden and
	 * shown in the constructor.
	 */
	EditText tvtel;
	RelativeLayout rlone, rrrr;
}
