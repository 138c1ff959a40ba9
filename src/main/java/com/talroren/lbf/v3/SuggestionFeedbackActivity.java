/*
 * Collects free-text feedback and submits it to the suggestion service. Tapping the confirm button
 * reads the text box. A non-empty entry goes to reqSuggestion, which wraps it in a
 * ReqSuggestionBean, appends the bean's JSON after the service URL and sends it through
 * Util.getBin. The response callback parses an InfoBeanResult, shows the server message, and
 * closes the screen only when the code is "000".
 */
package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqSuggestionBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import org.codehaus.jackson.type.TypeReference;

/**
 * 建议反馈
 */
@SuppressLint("ClickableViewAccessibility")
public class SuggestionFeedbackActivity extends LBFActivity implements View.OnClickListener {
	private EditText edt_suggestion;
	private TextView btn_sure;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.suggestion_feedback_v3);
		super.onCreate(savedInstanceState);
		setback();
		Util.setTitle(mthis, "建议反馈", null);
		initObj();
		initControllsView();
	}

	@SuppressLint("NewApi")
	private void initObj() {
	}

	private void initControllsView() {
		edt_suggestion = (EditText) findViewById(R.id.edt_suggestion);
		btn_sure = (TextView) findViewById(R.id.btn_sure);
		// Only the confirm button gets a listener, so onClick acts only on that id.
		btn_sure.setOnClickListener(this);
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_sure:
			String suggestion = edt_suggestion.getText().toString();
			// Only null or zero-length text is rejected here; whitespace-only input such as "  "
			// still passes and is sent.
			if (!TextUtils.isEmpty(suggestion)) {
				reqSuggestion(suggestion);
			} else {
				Util.showTip(mthis, "请先输入问题及现象");
			}
			break;
		default:
			break;
		}
	}

	private void reqSuggestion(String suggestion) {
		ReqSuggestionBean bean = new ReqSuggestionBean();
		bean.setUserSuggest(suggestion);
		// The bean's JSON text is joined straight after "?" to form the request URL, with no
		// encoding applied in this method.
		String url = UrlUtil.getServiceUrl(mthis, R.string.submitSuggestion) + "?"
				+ Util.getObjectoJson(bean);
		Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener() {
			@Override
			public void onGetFinish(String response) {
				InfoBeanResult mtr = Util.fromJson(response,
						new TypeReference<InfoBeanResult>() {
						});
				// There are three outcomes. A code other than "000" and "777" shows the server
				// message and keeps the screen open. "000" shows the message and finishes. "777"
				// or an unparsable response (mtr null) does nothing here.
				if (mtr != null && !"000".equals(mtr.getRespCode())
						&& !"777".equals(mtr.getRespCode())) {
					Util.showTip(mthis, mtr.getRespMessage());
				} else if (mtr != null && "000".equals(mtr.getRespCode())) {
					Util.showTip(mthis, mtr.getRespMessage());
					finish();
				}
			}

			@Override
			public void onGetBinError(String msg) {
			}

			@Override
			public void onGet(int inh) {

			}
		});
	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
		}
	};
}
