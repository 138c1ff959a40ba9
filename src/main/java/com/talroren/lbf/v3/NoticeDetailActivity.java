/*
 * Shows one announcement passed in by the launching Intent. Its title and date go into two text
 * views, and its body, an HTML string, is rendered in a WebView.
 */
package com.talroren.lbf.v3;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.Util;
import com.talroren.lbf.R;

public class NoticeDetailActivity extends LBFActivity {
	TextView tvTitle;
	TextView tvDate;
	WebView wv;
	String mimeType = "text/html";// 设置内容 
	String encoding = "utf-8"; // 设置编码格式 
	
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.dee);
		setback();
		super.onCreate(savedInstanceState);
		
		String title = getIntent().getStringExtra("title");
		String annodate = getIntent().getStringExtra("annodate");
		String annoftxt = getIntent().getStringExtra("annoftxt");
		String fundName = getIntent().getStringExtra("fundName");
		
		// The screen title joins the fundName extra with a fixed suffix, so each notice is
		// labelled by its fund.
		Util.setTitle(mthis, fundName+"-公告", null);
		
		tvTitle = (TextView)findViewById(R.id.tvTitle);
		tvDate = (TextView)findViewById(R.id.tvDate);
		
		tvTitle.setText(title);
		tvDate.setText(annodate);
		
		wv = (WebView)findViewById(R.id.wv);
		
		try {
			// With a null base URL, the annoftxt extra is rendered as inline HTML. Any exception
			// is only printed, and the title and date already set stay in place.
			wv.loadDataWithBaseURL(null, annoftxt, mimeType, encoding, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
