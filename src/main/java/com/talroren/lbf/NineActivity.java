/*
 * Nine-point gesture screen with three modes set by intent extras: login check, first-time setup
 * and change ("fix"). NinePointLineView reports each finished pattern to onDrawFinish. In login
 * mode the pattern is compared with the "ninepass" preference, and the fifth failure logs the user
 * out. In setup or change mode, the first draw is held in ninePass and a matching second draw is
 * saved to preferences and DBService. The mode flags, the half-entered pattern and the error count
 * are saved across recreation. Back-key behaviour depends on exit, login and canback.
 */
package com.talroren.lbf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.talroren.lbf.view.CircleImageView;
import com.framework.controlls.NinePointLineView;
import com.framework.interfaces.ILoginCallBack;
import com.framework.util.Util;
import com.talroren.lbf.logic.DBService;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.lang.ref.WeakReference;

public class NineActivity extends LBFActivity implements NinePointLineView.onDrawFinish {

	// 逻辑：手势密码不为空：
	// 输己错误多次，希望重新登录
	// 可在私人中更改密码
	CircleImageView imghead;
	TextView tvwho, etc, forget, resetpwd;

	NinePointLineView ninePointView;
	/**
	 * The first pattern drawn during setup. "" means the screen is waiting for the first draw.
	 */
	String ninePass = "";
	/**
	 * True once a pattern is stored or has just been saved. False sends non-login draws into
	 * setup.
	 */
	boolean isSuccess = false;
	boolean fix = false;
	/**
	 * Wrong attempts in login mode. It is saved across recreation, so rotating the screen does not
	 * reset it.
	 */
	int count = 0;
	DisplayImageOptions options;
	boolean canback = true,exit=false;
	boolean login;
	boolean finish;

	WeakReference<ImageView> headImageRef;

	// 当Activity即将被销毁时，将信息存储。
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Saving the partial pattern and count lets a setup or login attempt continue after
		// recreation.
		outState.putString("ninePass", ninePass);
		outState.putInt("count", count);
		outState.putBoolean("isSuccess", isSuccess);
		outState.putBoolean("fix", fix);
		outState.putBoolean("login", login);
		outState.putBoolean("finish", finish);
		outState.putBoolean("canback", canback);
		outState.putBoolean("exit", exit);
		super.onSaveInstanceState(outState);
		options=new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.userimg_default)
				.showImageForEmptyUri(R.drawable.userimg_default)
				.showImageOnFail(R.drawable.userimg_default).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(android.graphics.Bitmap.Config.RGB_565)
				.build();

	}

	/**
	 * 恢复状态
	 */
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// This runs after onCreate, so these restored values override the intent extras read
		// there.
		ninePass = savedInstanceState.getString("ninePass");
		count = savedInstanceState.getInt("count");
		isSuccess = savedInstanceState.getBoolean("isSuccess");
		fix = savedInstanceState.getBoolean("fix");
		login = savedInstanceState.getBoolean("login");
		finish = savedInstanceState.getBoolean("finish");
		canback = savedInstanceState.getBoolean("canback");
		exit = savedInstanceState.getBoolean("exit");

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Util.writePreferences(mthis, "loginBackTab", 5);
		setContentView(R.layout.nine);
		finish = getIntent().getBooleanExtra("finish", false);
		fix = getIntent().getBooleanExtra("fix", false);
		login = getIntent().getBooleanExtra("login", false);
		// When the extras are absent, canback defaults to true and the other flags to false.
		canback = getIntent().getBooleanExtra("canback", true);
		exit = getIntent().getBooleanExtra("exit", false);
		imghead = (CircleImageView) findViewById(R.id.imghead);

		tvwho = (TextView) findViewById(R.id.tvwho);
		etc = (TextView) findViewById(R.id.etc);
		forget = (TextView) findViewById(R.id.forget);
		resetpwd = (TextView) findViewById(R.id.resetpwd);
		Util.readPreferences(mthis, "usernick", "");

		if (fix) {
			Util.setTitle(mthis, "修改手势密码", null);
		} else {
			Util.setTitle(mthis, "登录手势密码", null);
		}
		etc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// "etc" and "forget" both log out through Util.userexitLogin. Afterwards the main
				// tabs reopen only if Util.actset holds fewer than three entries.
				Util.userexitLogin(mthis, new ILoginCallBack() {

					@Override
					public void OnLogin() {
						if(Util.actset.size()<3){
							Util.removeActivity();
							Intent i = new Intent(mthis,TabHostCommonActivity.class);
							startActivity(i);
							NineActivity.this.finish();
						}
					}
				});
			}
		});

		forget.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Util.userexitLogin(mthis, new ILoginCallBack() {

					@Override
					public void OnLogin() {
						if(Util.actset.size()<3){
							Util.removeActivity();
							Intent i = new Intent(mthis,TabHostCommonActivity.class);
							startActivity(i);
							NineActivity.this.finish();
						}
					}
				});
			}
		});

		resetpwd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Clearing the first pattern makes the next draw start setup over.
				ninePass = "";
			}
		});
			
		// A stored pattern sets isSuccess, so without "fix" the screen will not run setup again.
		if (!"".equals(Util.readPreferences(mthis, "ninepass", ""))) {
			isSuccess = true;
		}
		
		// With no header URL an empty URI is passed to the loader, and only in that branch is the
		// user name set in tvwho.
		String headIcon=Util.getUserHeader(mthis);
		if (headIcon == null) {
			ImageLoader.getInstance().displayImage("", imghead,options,new SimpleImageLoadingListener() {
				@Override
				public void onLoadingStarted(String imageUri, View view) {
					
				}
	
				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
					
				}
	
				@Override
				public void onLoadingComplete(String imageUri, View view,
						Bitmap loadedImage) {
					
				}
			},new ImageLoadingProgressListener() {
				
				@Override
				public void onProgressUpdate(String imageUri, View view, int current,
						int total) {
					
				}
			});
			tvwho.setText(Util.getUserName(mthis));
		}else{
			ImageLoader.getInstance().displayImage(headIcon, imghead,options,new SimpleImageLoadingListener() {
				
				@Override
				public void onLoadingStarted(String imageUri, View view) {
					
				}
	
				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
					
				}
	
				@Override
				public void onLoadingComplete(String imageUri, View view,
						Bitmap loadedImage) {
					
				}
			},new ImageLoadingProgressListener() {
				
				@Override
				public void onProgressUpdate(String imageUri, View view, int current,
						int total) {
					
				}
			});
		}
		
		ninePointView = (NinePointLineView) findViewById(R.id.nv);
		// Registers this activity to receive each finished pattern from the view.
		ninePointView.setOndrawFinish(this);
	}

	@Override
	public void onDrawFinish(String str) {
		// A pattern with fewer than 4 characters is rejected before any mode logic and does not
		// count as a wrong attempt.
		if (str.length() < 4) {
			Util.showTip(mthis, "最少需链接4个点");
			return;
		}
		// On a match, finish=true just closes this screen, so the caller resumes. Otherwise the
		// main tabs open first.
		if (login) {
			if (str.equals(Util.readPreferences(mthis, "ninepass", ""))) {

				if (finish) {

					finish();
				} else {

					Intent i = new Intent(mthis, TabHostCommonActivity.class);
					startActivity(i);
					finish();
				}
			} else {
				count += 1;
				Util.showTip(mthis, "输错" + count + "次，请重试");
			}
			// Only the attempt that brings count to exactly 5 triggers the logout. For example,
			// the fifth wrong draw shows "5" and then logs out.
			if (count == 5) {
				Util.showTip(mthis, "请输入登录密码登录");
				Util.userexitLogin(mthis, new ILoginCallBack() {

					@Override
					public void OnLogin() {
						if(Util.actset.size()<3){
							Util.removeActivity();
							Intent i = new Intent(mthis,TabHostCommonActivity.class);
							startActivity(i);
							NineActivity.this.finish();
						}
					}
				});
			}

			// Login mode always returns here, so it never falls into setup.
			return;
		}
		// Example: the first draw is held and a repeat is requested. A matching second draw saves
		// it. A different second draw clears ninePass and setup restarts. With a stored pattern
		// and no fix, a draw outside login does nothing.
		if (isSuccess == false || fix) {
			if ("".equals(ninePass)) {
				ninePass = str;
				Util.showTip(mthis, "请重复手势密码");
				return;
			}
			if (ninePass.equals(str)) {
				// "ninepass" and "neednine" are what LogoActivity checks to send later launches to
				// this screen.
				Util.writePreferences(mthis, "ninepass", ninePass);
				Util.writePreferences(mthis, "neednine", true);
				Util.showTip(mthis, "手势密码设置成功");
				isSuccess = true;

				// The pattern is also stored through DBService under the current user name.
				DBService.getinstance(mthis)
						.insertHandPass(
								Util.getUserName(mthis),
								ninePass);
				finish();
			} else {
				ninePass = "";
				Util.showTip(mthis, "重复有误，请重新设置手势密码");
			}

		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press counts. Held-key repeats go straight to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			if(exit){
				Util.exit(mthis);
			}
			// Returning without calling super skips the default back handling, so back cannot
			// leave a login check or a screen started with canback=false.
			if(login||!canback){
				return false;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
