/*
 * Shows the web page named by the "loadurl" extra, with title and share button set from the other
 * intent extras. Scripts in the page can call toBuyProduct and toHome through the "jstoapp" bridge
 * to open product details or return to the first tab. Every link is loaded inside the same
 * WebView, and the share button passes themeNo to ShareActivity.
 */
package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.TabHostCommonActivity;

public class WebviewActivity extends LBFActivity implements View.OnClickListener {
	private WebView webview;
	private String loadUrl;
	private ImageView btn_share;
	private String themeNo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.webview_layout_v3);
		super.onCreate(savedInstanceState);
		setback();
		initControllsView();
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initControllsView() {
		webview = (WebView) findViewById(R.id.webview);
		btn_share = (ImageView) findViewById(R.id.btn_share);
		btn_share.setOnClickListener(this);
		WebSettings settings = webview.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setBuiltInZoomControls(true);
		settings.setUseWideViewPort(true);
		// Registers this activity as the page-side object "jstoapp", whose public methods
		// toBuyProduct and toHome are meant to be called from scripts.
		webview.addJavascriptInterface(this, "jstoapp");
		webview.requestFocusFromTouch();
		// Returning true after loadUrl keeps every followed link inside this WebView.
		webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		webview.setWebChromeClient(new WebChromeClient());
		Intent intent = getIntent();
		loadUrl = intent.getStringExtra("loadurl");
		themeNo = intent.getStringExtra("themeNo");
		String isShare = intent.getStringExtra("isShare");
		String title = getIntent().getStringExtra("title");
		Util.setTitle(mthis, title, null);
		// The share button is shown only when the extra is exactly "Y"; a null or any other value
		// hides it.
		if("Y".equals(isShare)){
			btn_share.setVisibility(View.VISIBLE);
		}else{
			btn_share.setVisibility(View.GONE);
		}
		webview.loadUrl(loadUrl);
		Log.e("url", loadUrl);
	}

	/**
	 * Type "0" opens FundDetailActivity with the id as "proId". Any other type, null included,
	 * opens GuDetailActivity with "productId" and an empty "productName".
	 */
	public void toBuyProduct(String type, String id) {
		if ("0".equals(type)) {
			Intent i = new Intent(mthis, FundDetailActivity.class);
			i.putExtra("proId", id);
			startActivity(i);
		} else {
			Intent i = new Intent(mthis, GuDetailActivity.class);
			i.putExtra("productId", id);
			i.putExtra("productName", "");
			startActivity(i);
		}
	}

	/**
	 * Starts the tab host, then broadcasts index 0 on the "com.talroren.lbf.TableControl" action
	 * so the first tab is selected. Finishing removes this page from the back stack.
	 */
	public void toHome() {
		Intent intent1 = new Intent(mthis, TabHostCommonActivity.class);
		mthis.startActivity(intent1);
		Intent intent = new Intent("com.talroren.lbf.TableControl");
		intent.putExtra("index", 0);
		sendBroadcast(intent);
		finish();
	}

	/**
	 * Each dialog handler shows the message as a tip and confirms the result at once, so page
	 * scripts never wait on a real dialog.
	 */
	final class MyWebChromeClient extends WebChromeClient {

		@Override
		public boolean onJsAlert(WebView view, String url, String message,
				final JsResult result) {
			Log.e("alert", message);
			Util.showTip(mthis, message);
			result.confirm();
			return true;
		}

		@Override
		public boolean onJsConfirm(WebView view, String url, String message,
				JsResult result) {
			Log.e("alert", message);
			Util.showTip(mthis, message);
			result.confirm();
			return super.onJsConfirm(view, url, message, result);
		}

		@Override
		public boolean onJsPrompt(WebView view, String url, String message,
				String defaultValue, JsPromptResult result) {
			Log.e("alert", message);
			Util.showTip(mthis, message);
			result.confirm();
			// The prompt is confirmed without input, and the message is passed on in place of the
			// default value.
			return super.onJsPrompt(view, url, message, message, result);
		}

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_share:
			Intent intent = new Intent(mthis, ShareActivity.class);
			// themeNo comes from the intent extra and is null when that extra was not sent.
			intent.putExtra("themeNo", themeNo);
			mthis.startActivity(intent);
			break;
		}
	}

}
