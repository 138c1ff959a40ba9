/*
 * Shows one message's detail: the message id arrives as the "msgId" intent extra, is posted to the
 * info-detail API, and the reply fills the title, message and send-date views. initViews reads the
 * extra, initVariables binds the three TextViews and initListeners starts the request, so the
 * request and its reply rely on both of those having already run.
 */
package com.talroren.lbf.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.ReqInfoDetailBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.talroren.lbf.listener.ResultListener;
import com.talroren.lbf.net.HttpRequest;
import com.talroren.lbf.util.ApiUtils;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;

import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

public class InfoDetailActivity extends ViewActivity implements View.OnClickListener {

    private TextView titleView2, sendDateView, messageView;

    private InfoBeanResult infoResult;
    private String messageId;

    @Override
    protected void initListeners() {
        // The request goes out as soon as listeners are set up; messageId is still null here if
        // initViews found no extras bundle.
        loadMessageDetail(messageId);
    }

    private void loadMessageDetail(String msgId) {
        ReqInfoDetailBean req = new ReqInfoDetailBean();
        req.setMessageId(msgId);
        // The loading indicator is hidden in both onSuccess and onFailure, so every finished
        // request clears it.
        showLoading(null);
        HttpRequest.post(getApplicationContext(), ApiUtils.buildApiUrl(getApplicationContext(), R.string.request_url_infodetail), AppUtil.toJson(req), new ResultListener() {
            @Override
            public void onSuccess(String respResult) {
                hideLoading();
                infoResult = AppUtil.parseJson(respResult, new TypeReference<InfoBeanResult>() {
                });
                // Any parsed code other than "000" and "777" shows the server's message as a
                // toast; "777" and an unparseable reply (null result) leave the views untouched.
                if (infoResult != null && !"000".equals(infoResult.getRespCode()) && !"777".equals(infoResult.getRespCode())) {
                    AppUtil.showToastMessage(getApplicationContext(), infoResult.getRespMessage());
                    return;
                } else if (infoResult != null && "000".equals(infoResult.getRespCode())) {
                    // Each value is taken from the data map by key and passed through
                    // CommonUtils.valueOrDefault with "......" as the default.
                    Map info = infoResult.getData();
                    titleView2.setText(CommonUtils.valueOrDefault(info.get("title"), "......"));
                    messageView.setText(CommonUtils.valueOrDefault(info.get("message"), "......"));
                    sendDateView.setText(CommonUtils.valueOrDefault(info.get("sendDate"), "......"));
                }
            }

            @Override
            public void onFailure(String respInfo) {
                hideLoading();
            }
        });
    }

    @Override
    protected void initVariables() {
        titleView2 = (TextView) findViewById(R.id.detail_title2_text);
        sendDateView = (TextView) findViewById(R.id.detail_sendDate_text);
        messageView = (TextView) findViewById(R.id.detail_message_text);
    }

    @Override
    protected void initViews() {
        setTitleText("消息详情");

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            messageId = bundle.getString("msgId");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClickWidget(View v) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_infodetail;
    }

}
