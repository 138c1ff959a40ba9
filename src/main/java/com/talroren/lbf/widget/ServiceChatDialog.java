/*
 * A non-cancelable progress dialog that opens a customer-service chat. Each show resets the status
 * text and calls requestSettings. That method makes sure a stored "CUSTOMERUID" exists and posts a
 * settings request. On a "000" response with a non-empty settingid, it logs into Ntalker, starts
 * the chat and dismisses the dialog. Any other code or a network failure shows a failure message
 * and leaves the dialog open until the cancel button is pressed. A "000" response with an empty
 * settingid changes nothing, so "connecting" stays on screen.
 */
package com.talroren.lbf.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.coreapi.ItemParamsBody;
import cn.xiaoneng.uiapi.Ntalker;

import com.talroren.lbf.R;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.recharge.ReqNormal;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.talroren.lbf.listener.ResultListener;
import com.talroren.lbf.net.HttpRequest;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.ApiUtils;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.RandomStrings;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

// 连接客服对话框
public class ServiceChatDialog extends Dialog {

    private Context context;

    TextView cancelButton;
    TextView statusView;
    View contentView;
    boolean chatActive;

    public ServiceChatDialog(Context context) {
        super(context, R.style.gloading_dialog);
        this.context = context;
        initView();
    }

    private void initCancelButton() {
        cancelButton = (TextView) contentView.findViewById(R.id.button_right);
        cancelButton.setText("取消连接");
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                chatActive = false;
                dismiss();
            }
        });
    }

    private void initView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_for_chat, null);
        super.setContentView(contentView);
        // With cancelable off, back and outside taps do nothing; only the cancel button or the
        // success path in startChat2 closes the dialog.
        setCancelable(false);

    }

    /**
     * Puts the connecting text back after closing so the next show starts clean; this depends on
     * statusView, which is assigned in show.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        statusView.setText("连接客服中...");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(false);
        initCancelButton();
    }

    @Override
    public void show() {
        super.show();
        // Looked up after super.show so the content is attached. The request below also starts
        // only after onCreate has wired the cancel button.
        statusView = (TextView) contentView.findViewById(R.id.message);
        statusView.setText("连接客服中...");
        statusView.setTextColor(context.getResources().getColor(R.color.status_text));
        requestSettings();
    }

    private void requestSettings() {
        // The id is created once from a timestamp, the literal "and" and a RandomStrings value,
        // then stored in preferences and reused on every later show.
        String uid = CommonUtils.toTrimmedString((Object) ZApplication.getPreferenceHelper().getString("CUSTOMERUID"));
        if (CommonUtils.isEmpty((Object) uid)) {
            uid = CommonUtils.getTimeStamp() + "and" + RandomStrings.randomString(5, 0);
            ZApplication.getPreferenceHelper().putString("CUSTOMERUID", uid);
        }


        ReqNormal reqQuery = new ReqNormal(ResourceUtils.getString2(R.string.url_customer_setting), ResourceUtils.getString2(R.string.url_customer_setting));
        HttpRequest.request(context, ApiUtils.buildApiUrl(context, R.string.url_customer_setting),
                AppUtil.toJson(reqQuery), new ResultListener() {
                    @Override
                    public void onSuccess(String response) {
                        InfoBeanResult result = AppUtil.parseJson(response, new TypeReference<InfoBeanResult>() {
                        });
                        // Only code "000" counts as success; any other code, or a response that
                        // fails to parse, shows the failure text.
                        if (result != null && result.getRespCode().equals("000")) {
                            StatisticsTracker.recordEventWithParam(context.getClass().getName(), "event_home", "key_home_customerServices", "客服");
                            Map<String, Object> map = result.getData();
                            if (!CommonUtils.isEmpty(map.get("settingid"))) {
                                startChat2(map);
                            }
                        } else {
                            showConnectFailed();
                        }
                    }

                    @Override
                    public void onFailure(String response) {
                        showConnectFailed();
                    }
                });
    }


    private void startChat2(Map<String, Object> info) {
        // userlevel must be present and numeric; otherwise this line throws before startChat and
        // dismiss run. The login result is only logged, and the chat is attempted even when the
        // login fails.
        int cfgid = Ntalker.getInstance().login(CommonUtils.toTrimmedString(info.get("uid"))
                , CommonUtils.toTrimmedString(info.get("uname")),
                Integer.parseInt(CommonUtils.toTrimmedString(info.get("userlevel").toString())));
        if (cfgid == 0) {
            Logger.debug("Ntalker", "登录成功");
        } else {
            Logger.debug("Ntalker", "登录失败");
        }

        ChatParamsBody chatParams = new ChatParamsBody();
        chatParams.erpParam = "";
        ItemParamsBody itemparams = chatParams.itemparams;
        itemparams.appgoodsinfo_type = 0;
        itemparams.clicktoshow_type = 0;

        int openRs = Ntalker.getInstance().startChat(context,
                CommonUtils.toTrimmedString(info.get("settingid")),
                "",
                "",
                "",
                chatParams
        );

        // A non-zero result is only logged; the dismiss below runs either way.
        if (openRs == 0) {
            Logger.debug("startChat", "打开聊窗成功");
        } else {
            Logger.debug("startChat", "打开聊窗失败，错误码:" + openRs);
        }

        dismiss();
    }

    /**
     * statusView is assigned only in show, so a failure arriving before it exists is skipped.
     */
    private void showConnectFailed() {
        if (statusView != null) {
            statusView.setText("连接失败,请重新连接");
        }
    }
}
