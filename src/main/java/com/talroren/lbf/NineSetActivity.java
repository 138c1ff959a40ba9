/*
 * Lets the user either set a gesture pattern or verify one, chosen by the "login" extra.
 * NinePointLineView hands each finished drawing as a string to onDrawFinish, which first checks
 * its length (4 to 9). In verify mode it compares the drawing with the "ninepass" preference and
 * counts failures; in set mode it keeps the first drawing in ninePass and saves only a matching
 * second one. The mode and back-key behaviour come from Intent extras read in onCreate, are saved
 * and restored across recreation, and both back handlers use them to decide whether leaving is
 * allowed.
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
import com.framework.controlls.TipForget;
import com.framework.interfaces.ILoginCallBack;
import com.framework.util.Util;
import com.talroren.lbf.logic.DBService;
import com.talroren.lbf.v3.LoginActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.lang.ref.WeakReference;

public class NineSetActivity extends LBFActivity implements
		NinePointLineView.onDrawFinish {

	NinePointLineView nv;

	/**
	 * First drawing in set mode; empty means the next drawing is taken as the first, any other
	 * value means the next drawing is compared with it.
	 */
	String ninePass = "";

	/**
	 * Wrong patterns drawn in verify mode; the fifth sends the user to password login.
	 */
	int count = 0;

	/**
	 * True selects verify mode, false selects set mode.
	 */
	boolean login;

	/**
	 * In verify mode, true makes a correct pattern just close this screen instead of opening
	 * TabHostCommonActivity.
	 */
	boolean finish;

	/**
	 * False stops the back key from leaving this screen.
	 */
	boolean canback = true;

	/**
	 * True makes the back key call Util.exit.
	 */
	boolean exit = false;

	WeakReference<ImageView> wr;

	TextView resetpwd;
	CircleImageView imghead;
	TextView tvwho;
	TextView etc;
	TextView forget;
	DisplayImageOptions options;

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Keeps a half-finished entry and the mode across recreation; onRestoreInstanceState reads
		// the same keys back.
		outState.putString("ninePass", ninePass);
		outState.putInt("count", count);
		outState.putBoolean("login", login);
		outState.putBoolean("finish", finish);
		outState.putBoolean("canback", canback);
		outState.putBoolean("exit", exit);
		super.onSaveInstanceState(outState);
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.userimg_default)// 设置图片在下载期间显示的图片
		.showImageForEmptyUri(R.drawable.userimg_default)// 设置图片Uri为空或是错误的时候显示的图片
		.showImageOnFail(R.drawable.userimg_default)// 设置图片加载/解码过程中错误时候显示的图片
		.cacheInMemory(true)// 设置下载的图片是否缓存在内存中
		.cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中

		.considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
		.bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
				.build();
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Runs after onCreate, so restored values replace the ones just read from the Intent
		// extras.
		ninePass = savedInstanceState.getString("ninePass");
		count = savedInstanceState.getInt("count");
		login = savedInstanceState.getBoolean("login");
		finish = savedInstanceState.getBoolean("finish");
		canback = savedInstanceState.getBoolean("canback");
		exit = savedInstanceState.getBoolean("exit");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nine_set);
		// Missing extras give set mode, back allowed and no exit.
		finish = getIntent().getBooleanExtra("finish", false);
		login = getIntent().getBooleanExtra("login", false);
		canback = getIntent().getBooleanExtra("canback", true);
		exit = getIntent().getBooleanExtra("exit", false);
		imghead = (CircleImageView) findViewById(R.id.imghead);
		tvwho = (TextView) findViewById(R.id.tvwho);
		etc = (TextView) findViewById(R.id.etc);
		forget = (TextView) findViewById(R.id.forget);
		resetpwd = (TextView) findViewById(R.id.resetpwd);
		Util.setTitle(mthis, "设置手势密码", null);
		// When "1", leaving by either back path stores "isnineback" as true in preferences.
		flag = getIntent().getStringExtra("flag");
		setback();
		etc.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i=new Intent(mthis,LoginActivity.class);
				startActivity(i);
				
			}
		});
		forget.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				TipForget tf=new TipForget(mthis);
				tf.show();
				
			}
		});
		resetpwd.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Starts set mode over, so the next drawing becomes the first one again.
				ninePass = "";
				tvwho.setText("请绘制手势密码，至少连接4个点");
				resetpwd.setVisibility(View.GONE);
			
			}
		});
		if(!"".equals(Util.readPreferences(mthis, "ninepass",""))){
		//登录
		}else{
		//设置
		}
		String headUrl = Util
				.getUserHeader(mthis);

		if (headUrl == null) {

			ImageLoader.getInstance().displayImage(
					"",
					imghead, options, new SimpleImageLoadingListener() {

						@Override
						public void onLoadingStarted(String imageUri,
								View view) {
						}

						@Override
						public void onLoadingFailed(String imageUri,
								View view, FailReason failReason) {

						}

						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {

						}
					}, new ImageLoadingProgressListener() {
						@Override
						public void onProgressUpdate(String imageUri,
								View view, int current, int total) {
						}
					});
		} else {
			ImageLoader.getInstance().displayImage(
					headUrl, imghead, options,
					new SimpleImageLoadingListener() {

						@Override
						public void onLoadingStarted(String imageUri,
								View view) {
						}

						@Override
						public void onLoadingFailed(String imageUri,
								View view, FailReason failReason) {

						}

						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {

						}
					}, new ImageLoadingProgressListener() {
						@Override
						public void onProgressUpdate(String imageUri,
								View view, int current, int total) {
						}
					});
		}

		nv = (NinePointLineView) findViewById(R.id.nv);
		// Drawings reach onDrawFinish only once this registration is done.
		nv.setOndrawFinish(NineSetActivity.this);
	}
	@Override
	public void setback() {
		View toback = findViewById(R.id.toback);
		toback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if("1".equals(flag)){
					Util.writePreferences(mthis, "isnineback", true);
				}
				mthis.finish();
			}
		});
	}
	String flag;
	@Override
	public void onDrawFinish(String pass) {
		// The length is the number of joined points: a four-point stroke gives 4 and passes, a
		// three-point stroke only shows the short-pattern tip.
		int len = pass.length();
		if (len < 4) {
			Util.showTip(mthis, "最少需链接4个点");
		} else if (len > 9) {
			Util.showTip(mthis, "最多只能设置9个点");
		} else {
			// Verify mode: a match either closes this screen or opens the tab host with a slide
			// animation.
			if (login) {
				if (pass.equals(Util.readPreferences(mthis, "ninepass",
						""))) {
					if (finish) {
						finish();
					} else {
						Intent i = new Intent(mthis,
								TabHostCommonActivity.class);
						startActivity(i);
						finish();
						overridePendingTransition(R.anim.slide_right_in,
								R.anim.slide_left_out);
					}
				} else {
					count++;
					Util.showTip(mthis, "手势密码错误，请重试");
				}
				// Checked for exactly 5, so the password prompt fires once, on the fifth wrong
				// pattern; a sixth failure only shows the error tip.
				if (count == 5) {
					Util.showTip(mthis, "请输入登录密码登录");
					Util.userexitLogin(mthis, new ILoginCallBack() {

						@Override
						public void OnLogin() {
							// After a password login, opens TabHostCommonActivity when Util.actset
							// holds fewer than three entries, otherwise just closes this screen.
							if(Util.actset.size() < 3){
								Util.removeActivity();
								Intent i = new Intent(mthis, TabHostCommonActivity.class);
								startActivity(i);
								finish();
							}else
								finish();
							
						}
					});
				}
			} else {
				// Set mode: the first drawing is held and shows the reset option; the second must
				// match it.
				if ("".equals(ninePass)) {
					ninePass = pass;
					resetpwd.setVisibility(View.VISIBLE);
					tvwho.setText("再次绘制手势密码");
				} else {
					if (ninePass.equals(pass)) {
						// A match stores the pattern as "ninepass", sets "neednine" to true and
						// records it through DBService under the current user name before closing.
						Util.writePreferences(mthis, "ninepass",
								ninePass);
						Util.writePreferences(mthis, "neednine", true);
						Util.showTip(mthis, "手势密码设置成功");
						DBService.getinstance(mthis).insertHandPass(
								Util.getUserName(mthis), ninePass);
						finish();
					} else {
						// A mismatch drops the held drawing, so the next one starts setup again as
						// the first.
						ninePass = "";
						Util.showTip(mthis, "重复有误，请重新设置手势密码");
					}
				}
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first down event of a back press is handled here; repeats from a held key go
		// straight to super.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if("1".equals(flag)){
				Util.writePreferences(mthis, "isnineback", true);
			}
			if (exit) {
				Util.exit(mthis);
			}
			// Returning false without calling super keeps the default back handling from running,
			// so verify mode or canback false holds the user here; the preference write and exit
			// call above still run first.
			if (login||!canback)
				return false;
		}
		return super.onKeyDown(keyCode, event);
	}

}
