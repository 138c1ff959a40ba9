/*
 * Loads a risk assessment page into a WebView. onCreate configures the WebView and reads the
 * "ifEvaluation" extra into reqType, then getInfo asks the server for a page address and loads it.
 * initControllsView must run before getInfo because getInfo reads reqType. If the order were
 * reversed, reqType would still be null and the evaluation branch would always be taken.
 */
package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.BaseBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import org.codehaus.jackson.type.TypeReference;

/**
 * 风险测评页面
 */
public class RiskAssessmentActivity extends LBFActivity{

	@SuppressLint("SetJavaScriptEnabled") private WebView webview;
	private String loadUrl;
	private String reqType;
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.risk_assessment_layout_v3);
		super.onCreate(savedInstanceState);
		setback();
		Util.setTitle(mthis, "风险测评", null);
		initControllsView();
		getInfo();
	}
	
	@SuppressLint("SetJavaScriptEnabled") 
	private void initControllsView(){
		
		webview = (WebView) findViewById(R.id.webview);
		WebSettings webSettings = webview.getSettings();	
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true);
		// Pages are always fetched from the network rather than from the cache.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webview.requestFocusFromTouch();
		webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {// 点击的链接在当前WebView中加载
				view.loadUrl(url);
				return true;
			}
		});
		webview.setWebChromeClient(new WebChromeClient());
		reqType = getIntent().getStringExtra("ifEvaluation");
	}

	/**
	 * 自定义类WebChromeClient
	 */
	final class MyWebChromeClient extends WebChromeClient {  
	    @Override  
	    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {   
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
	        return super.onJsPrompt(view, url, message, message, result);  
	    }  
	}  

	
	private void getInfo(){
		
		// An empty bean is serialized as the query string.
		final BaseBean bean = new BaseBean();
		String reqUrl = "";
		// reqType "1" picks the results endpoint and later the riskResultsUrl field. Any other
		// value, including a missing extra, picks the evaluation endpoint and riskEvaluationUrl.
		if("1".equals(reqType)){
			reqUrl = UrlUtil.getServiceUrl(mthis, R.string.getRiskResultsAddress);
		}else{
			reqUrl = UrlUtil.getServiceUrl(mthis, R.string.getRiskEvaluationUrl);
		}
		
    	String url = reqUrl + "?" + Util.getObjectoJson(bean);
		Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener() {

			@Override
			public void onGetFinish(String bt) {

				InfoBeanResult mtr = Util.fromJson(bt, new TypeReference<InfoBeanResult>() {
				});
				// A null result or null data leaves the WebView empty.
				if (null != mtr && "000".equals(mtr.getRespCode())) {
					if (null != mtr.getData()) {
						if("1".equals(reqType)){
							loadUrl = mtr.getData().get("riskResultsUrl").toString();
						}else{
							loadUrl = mtr.getData().get("riskEvaluationUrl").toString();
						}
						webview.loadUrl(loadUrl);
					}
				} else {
					// Failure codes show the server's message, except "777", which stays silent.
					if (null != mtr && !"000".equals(mtr.getRespCode())
							&& !"777".equals(mtr.getRespCode())) {
						Util.showTip(mthis, mtr.getRespMessage());
					}
				}
			}

			@Override
			public void onGetBinError(String msg) {}

			@Override
			public void onGet(int percent) {}
		});
	}
	
	@SuppressLint("HandlerLeak") Handler handler = new Handler() {
		@SuppressLint("HandlerLeak")
		@Override
		public void handleMessage(Message msg) {
			int what = msg.what;
		}
	};

}
