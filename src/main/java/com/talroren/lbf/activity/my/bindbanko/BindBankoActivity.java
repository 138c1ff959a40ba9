/*
 * Screen that verifies a bank card by SMS code and then polls for the account-opening result. The
 * order id, product type, open type and reserved mobile come from the intent extras. Send and
 * resend ask the presenter for a code, submit sends the code with the order id, and the confirm
 * reply replaces the order id before polling starts. Polling repeats every 3 seconds while the
 * result is "I", and any final result, or too many retries, opens the result page and finishes
 * this screen.
 */
package com.talroren.lbf.activity.my.bindbanko;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.my.RespOpenConfirmBean;
import com.talroren.lbf.bean.my.RespQueryOpenAccInfo;
import com.talroren.lbf.databinding.BindBankoBinding;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.ViewCountDownButton;

/** 绑定银行卡 验证卡
 */
public class BindBankoActivity extends ViewActivity implements BindBankoView {
    BindBankoBinding binding;
    BindBankoPresenterApi presenter;
    /**
     * Order id sent with SMS and submit requests; it is overwritten by the id in the open-confirm
     * reply and then used for polling.
     */
    String custOrderId;
    String productType;
    private String mobile;
    private String smsCode;
    String reservedMobile;
    /**
     * Open type from the extras, passed to requestSmsCode, where "1" adds extra fields to the
     * request.
     */
    private String openType;
    /**
     * Counts polls since the screen was created; it is raised before each query and never reset
     * here, and it bounds the polling loop in showOpenAccountInfo.
     */
    int retryCount; //重试次数
    /**
     * Used only to delay the next poll; handleMessage adds nothing to the default.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.bind_banko;
    }

    @Override
    public void onClickWidget(View v) {
        // Taps that CommonUtils.isRapidClick judges too quick are dropped before any handling.
        if(CommonUtils.isRapidClick()) return;
        switch (v.getId()){
            // The send path checks the number with isBlank and trims it, then requests type "1".
            // The number itself is not passed on, because the presenter is given the open type and
            // order id.
            case R.id.ques_image://发送短信
                trackGetCodeEvent();
                mobile = binding.phoneText.getText().toString();
                if(!AppUtil.isBlank(mobile)){
                    mobile = AppUtil.trimString(mobile);
                    sendSms("1");
                }else {
                    showToast(ResourceUtils.getString2(R.string.please_input_mobile));
                }
                break;
            // The resend path does the same check with TextUtils.isEmpty and no trim, then
            // requests type "2"; the text is clickable only after the countdown ends or a send
            // fails.
            case R.id.tip_text:
                mobile = binding.phoneText.getText().toString();
                if(!TextUtils.isEmpty(mobile)){
                    sendSms("2");
                }else{
                    showToast(ResourceUtils.getString2(R.string.please_input_mobile));
                }
                break;
            // The code is checked here and checked again with trim in submitVerifyCode.
            case R.id.submit_button://提交
                trackConfirmEvent();
                smsCode = binding.codeInput.getText().toString();
                if(!AppUtil.isBlank(smsCode)){
                    smsCode = AppUtil.trimString(smsCode);
                    submitVerifyCode();
                }else{
                    showToast(ResourceUtils.getString2(R.string.warn_verfiy_code_null));
                }
                break;
        }
    }

    private void trackGetCodeEvent(){
        EventInfoItemEvent infoItemEvent = new EventInfoItemEvent();
        infoItemEvent.setEventId("event_bind_card_get_code");
        infoItemEvent.setEventName("获取验证码");
        infoItemEvent.setEventAct("button");
        StatisticsTracker.recordItemEvent(BindBankoActivity.class.getName(), infoItemEvent);
    }


    private void trackConfirmEvent(){
        EventInfoItemEvent infoItemEvent = new EventInfoItemEvent();
        infoItemEvent.setEventId("event_bind_card_sure");
        infoItemEvent.setEventName("下一步");
        infoItemEvent.setEventAct("button");
        StatisticsTracker.recordItemEvent(BindBankoActivity.class.getName(), infoItemEvent);
    }

    /**
     *
     * @param messageType 验证类型
     */
    private void sendSms(String messageType){
        // Without a network the request is skipped silently, leaving the countdown and resend text
        // unchanged.
        if(!AppUtil.isNetworkConnected(this)){
            return;
        }
        // Disables resend and starts the countdown before the request. resetSmsButton undoes this
        // if the send fails; otherwise the countdown's finish callback re-enables resend.
        binding.tipText.setTextColor(getResources().getColor(R.color.color_6c649b));
        binding.tipText.setClickable(false);
        binding.codeButton.startCountDown();
        presenter.requestSmsCode(openType,custOrderId,messageType);
    }

    @Override
    protected void initViews() {
        presenter = new BindBankoPresenter(this);
        binding = (BindBankoBinding)dataBinding;
        binding.setActivity(this);
        AppUtil.addToSecondaryStack("1",this);
        setTitleText("绑定银行卡");
        binding.submitButton.setText(R.string.next_step1);
        // Without extras all four fields stay null.
        Bundle bundle = getIntent().getExtras();
        if(null!=bundle){
            custOrderId = bundle.getString("id");
            productType = bundle.getString("productType");
            openType = bundle.getString("openType");
            reservedMobile = bundle.getString("reservedMobile");
            // When a bundle is present it must carry reservedMobile, since its length is read
            // without a null check. An 11-character number is masked to its first 3 and last 4
            // characters, for example 12345678901 becomes 123****8901, and the field is locked;
            // other lengths leave the field untouched and editable.
            if(reservedMobile.length()==11){
                binding.phoneText.setText(reservedMobile.substring(0,3)+"****"+reservedMobile.substring(7));
                binding.phoneText.setEnabled(false);
            }
        }

        //倒计时结束后恢复重发按钮
        binding.codeButton.setCallBack(new ViewCountDownButton.OnFinishListener() {
            @Override
            public void onFinish() {
                // When the countdown finishes, resend becomes clickable and switches to the bg_red
                // colour.
                binding.tipText.setClickable(true);
                binding.tipText.setTextColor(getResources().getColor(R.color.bg_red));
            }
        });

        // The screen opens in the same counting-down, resend-disabled state that sendSms sets.
        binding.tipText.setTextColor(getResources().getColor(R.color.color_6c649b));
        binding.tipText.setClickable(false);
        binding.codeButton.startCountDown();

    }

    @Override
    protected void initData() {

        binding.codeButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.tipText.setOnClickListener(this);
    }

    /**
     * 绑定下一步
     */
    protected void submitVerifyCode() {
        // Reads and trims the field again instead of using the smsCode field, so an entry of only
        // spaces is rejected here.
        String smsCode = binding.codeInput.getText().toString().trim();
        if("".equals(smsCode)){
            showToast(ResourceUtils.getString2(R.string.warn_verfiy_code_null));
            return;
        }

        // The analytic_band_card event is recorded only after the code passes the check, just
        // before submitting.
        StatisticsTracker.recordItemEvent(BindBankoActivity.class.getName(), new EventInfoItemEvent("analytic_band_card"));
        presenter.submitOpenNext(custOrderId,smsCode);
    }
    /**
     * 错误提示
     *
     * @param respDesc 错误详情
     * @return void
     */
    @Override
    public void showError60(String respDesc) {
        showToast(respDesc);
    }

    @Override
    public void showOpenConfirm(RespOpenConfirmBean respOpenConfirmBean) {
        // The id from the confirm reply replaces the one from the extras, and all later polls,
        // including delayed ones, read this field.
        custOrderId=respOpenConfirmBean.getCustAUTOrderId();
        pollOpenAccount(custOrderId);

    }

    /**
     * 轮询查询开户结果
     */
    private void pollOpenAccount(String id){
        // The count is raised before the query, so the first query runs with retryCount 1.
        retryCount ++;
        presenter.queryOpenAccount(id,productType);
    }

    @Override
    public void showOpenAccountInfo(RespQueryOpenAccInfo respQueryOpenAccInfo) {
        String openAccountResult = respQueryOpenAccInfo.getOpenAccountResult();
        // "T" is final: it hides the loading indicator that was kept shown across polls and opens
        // the result page.
        if("T".equals(openAccountResult)){
            hideLoading();
            Bundle bundle = new Bundle();
            bundle.putString("openAccountResult",openAccountResult);
            jumpToPage("bindresult.BindResultNoAnimaActivity", bundle);
            finish();
        }else if("I".equals(openAccountResult)){
            // With "I" the query repeats after 3 seconds until retryCount exceeds 3. Counts 1, 2
            // and 3 schedule another poll, and the reply at count 4 opens the result page with
            // "I". That makes four queries and about 9 seconds of waiting when every reply is "I".
            if(retryCount>3){
                hideLoading();
                Bundle bundle = new Bundle();
                bundle.putString("openAccountResult",openAccountResult);
                jumpToPage("bindresult.BindResultNoAnimaActivity", bundle);
                finish();
                return;
            }
            // The delayed poll reads custOrderId when it runs, not the id passed into this call.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pollOpenAccount(custOrderId);
                }
            },3000);
        }else{
            // Any other result, including null, goes to the result page together with the reply's
            // message.
            hideLoading();
            Bundle bundle = new Bundle();
            bundle.putString("openAccountResult",openAccountResult);
            bundle.putString("errorMessage",respQueryOpenAccInfo.getRespMessage());
            jumpToPage("bindresult.BindResultNoAnimaActivity", bundle);
            finish();
        }

    }

    /**
     * 下发短信失败后重置界面
     * @param msg 短信描述
     * @return: void
     */
    @Override
    public void resetSmsButton(String msg) {
        // Shows the failure message, re-enables resend in bg_red and stops the countdown that
        // sendSms started.
        showToast(msg);
        binding.tipText.setClickable(true);
        binding.tipText.setTextColor(getResources().getColor(R.color.bg_red));
        binding.codeButton.finishCountDown();
    }
}
