/*
 * Shows one message's title, content and send date, looked up by the "msgId" intent extra through
 * the qryMsgDetail service. onCreate reads the id and binds the three text views before it starts
 * the request, so the callback finds them assigned. The request bean is serialised to JSON and
 * appended after "?" in the URL.
 */
package com.talroren.lbf.v3;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqInfoDetailBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

public class InfoDetailActivity extends LBFActivity implements View.OnClickListener {

	private  InfoBeanResult info;
	private TextView tv_title,tv_date,tv_content;
	private String msgId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.infodetail_layout_v3);
		super.onCreate(savedInstanceState);
		setback();
		Util.setTitle(mthis, "消息详情", null); 
		initObj();
		initControllsView();
		getInfoDetail(msgId);
	}

	private void initControllsView() {
		tv_title				=			(TextView)findViewById(R.id.tv_title);
		tv_date				=			(TextView)findViewById(R.id.tv_date);
		tv_content				=			(TextView)findViewById(R.id.tv_content);
	}

	private void initObj() {
		msgId = getIntent().getStringExtra("msgId");
	}

	private void getInfoDetail(final String msgId) {
		ReqInfoDetailBean rb = new ReqInfoDetailBean();
		rb.setMessageId(msgId);
		String url=UrlUtil.getServiceUrl(mthis, R.string.qryMsgDetail)+"?"+Util.getObjectoJson(rb);
		Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener() {
			@Override
			public void onGet(int datalen) {}
			@Override
			public void onGetFinish(String bt) {
				info = Util.fromJson(bt, new TypeReference<InfoBeanResult>() {});
				// A non-null reply whose code is neither "000" nor "777" shows its message. A
				// reply with "000" fills the views. A "777" or unparseable reply changes nothing
				// on screen.
				if(info!=null&&!"000".equals(info.getRespCode())&&!"777".equals(info.getRespCode())){
					Util.showTip(mthis, info.getRespMessage());
				}else{
					if(info!=null&&"000".equals(info.getRespCode())){
						Map data = info.getData();
						// The data map is expected to hold "title", "message" and "sendDate".
						tv_title.setText(data.get("title").toString());
						tv_content.setText(data.get("message").toString());
						tv_date.setText(data.get("sendDate").toString());
					} 
				}
				
			}
			@Override
			public void onGetBinError(String error) {}
		});
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		}
	}
}
