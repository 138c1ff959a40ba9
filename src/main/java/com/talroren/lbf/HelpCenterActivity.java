/*
 * Shows one web page in a WebView, picking the address and title from the "option" intent extra.
 * The page comes from a fixed address, the "url" extra or the "landIngUrl" extra. The activity
 * registers itself as the page's JavaScript object, so the public methods below are what page
 * scripts call. Through them a page can open a product detail screen, return to the home tab,
 * start registration or run the login check.
 */
package com.talroren.lbf;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.interfaces.ILoginCallBack;
import com.framework.util.Util;
import com.talroren.lbf.v3.FundDetailActivity;
import com.talroren.lbf.v3.GuDetailActivity;
import com.talroren.lbf.v3.RegisterActivity;

public class HelpCenterActivity extends LBFActivity{
	WebView web = null;
	
	TextView loading_tv;
	/**
	 * Stays 0 when the extra is absent, and 0 falls through to the help center page in the switch
	 * below.
	 */
	int option = 0;
	ImageView goBack = null;
	String landIngUrl;
	
	//帮助中心
	//是否需要登录
	public static final int isPay = 1;
	//广告
	public static final int advertise = 2;
	//软件申明
	public static final int xy = 3;
	//会员服务协议
	public static final int yx = 4;
	//基金购买网页
	public static final int fundbuy = 10;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_center);
		web = (WebView) findViewById(R.id.webView);
		View loadview=LayoutInflater.from(mthis).inflate(R.layout.loadweb,null);
		loading_tv=(TextView) loadview.findViewById(R.id.loading_tv);
		WebSettings webSettings=web.getSettings();
		webSettings.setBuiltInZoomControls(true);
		// Page scripts reach this activity under the name "jstoapp". The public methods of this
		// class are the calls they are meant to make.
		web.addJavascriptInterface(this, "jstoapp");
		webSettings.setJavaScriptEnabled(true);
		web.setWebChromeClient(new WebChromeClient(){
        });
		Intent intent = getIntent();
		option = intent.getIntExtra("option", 0);
		landIngUrl=intent.getStringExtra("landIngUrl");
		// The cases match the constants above: 1 isPay, 2 advertise, 3 xy, 4 yx and 10 fundbuy.
		// Case 100 uses landIngUrl and the "themeName" extra. Any other value, including the
		// missing-extra 0, shows the help center.
		switch (option) {
		case 1:
			Util.setTitle(mthis, "网上开户", null);
			
			web.loadUrl("http://portal.example/view/tswc/openAccountFlow.html");
			break;
		case 2:
			Util.setTitle(mthis, "活动", null);
			web.loadUrl(intent.getStringExtra("url"));
			break;
		case 3:
			Util.setTitle(mthis, "软件许可及服务协议", null);
			web.loadUrl("http://portal.example/view/tswc/protocal.html");
			break;
		case 4:
			Util.setTitle(mthis, "会员注册协议", null);
			web.loadUrl("http://portal.example/view/tswc/registerProtocal.html");
			break;
		case 10:
			String uurl = getIntent().getStringExtra("url");
			String title = getIntent().getStringExtra("title");
			Util.setTitle(mthis, title, null);
			web.loadUrl(uurl);
			break;
		case 100:
			//读页面
			String themeName = getIntent().getStringExtra("themeName");
			Util.setTitle(mthis, themeName, null);
			web.loadUrl(landIngUrl);
			break;		
		default:
			Util.setTitle(mthis, "帮助中心", null);
			web.loadUrl("http://portal.example/view/StaticHtml/help/Htmlhelp.htm");
		}
		setback();
	}

	/**
	 * A type of "0" opens FundDetailActivity with the id as "proId". Any other value, null
	 * included, opens GuDetailActivity with "productId" and an empty "productName".
	 */
	public void toBuyProduct(String type,String id){
		if ("0".equals(type)) {
			Intent i = new Intent(mthis,FundDetailActivity.class);
			i.putExtra("proId",id);
			startActivity(i);
		}else {
			Intent i = new Intent(mthis,GuDetailActivity.class);
			i.putExtra("productId",id);
			i.putExtra("productName","");
			startActivity(i);
		}
	}
	
	public void toHome(){
		Intent intent1 = new Intent(mthis, TabHostCommonActivity.class);
		mthis.startActivity(intent1);
		
		// After the tab host starts, this broadcast on the TableControl action carries index 0,
		// asking its listeners to select the first tab.
		Intent intent = new Intent("com.talroren.lbf.TableControl");
		intent.putExtra("index", 0);
		sendBroadcast(intent);
		finish();
	}
	
	public void toRegister(){
		//先判断用户是否已登陆
		boolean flag=Util.readPreferencesBoolean(mthis, "islogin", false);
		if(flag){
			//登录则直接跳转理增界面
			Intent intent = new Intent();
			// A logged-in user is sent to tab index 2 through the same TableControl broadcast, and
			// this page closes instead of opening registration.
			intent.putExtra("index", 2);
			intent.setAction("com.talroren.lbf.TableControl");
			sendBroadcast(intent);
			finish();
		}else{
			//未登录则跳转注册界面
			Intent i = new Intent(mthis, RegisterActivity.class);
			startActivity(i);
		}
	}
	
	public void toRecommend() {
		// The callback body is empty, so once Util.isLogin reports a login, nothing further
		// happens here.
		Util.isLogin(mthis, new ILoginCallBack() {
			@Override
			public void OnLogin() {

			}
		});
	}
	
}
