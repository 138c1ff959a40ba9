/*
 * Handles the SMS-verification step of account opening. Opening the page starts a send-code
 * countdown, tapping the countdown button or the tip text sends a code request through the
 * presenter, and the confirm button submits the typed code. A successful submit starts polling the
 * opening status with three-second gaps, until the result is "T", some other final value, or still
 * "I" after the fourth query. Each of these outcomes opens the result page and closes this screen.
 * orderId, productType and openType come from the launch extras and are shared by all requests.
 */
package com.talroren.lbf.activity.my.openbindbanko;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.my.RespOpenConfirmBean;
import com.talroren.lbf.bean.my.RespQueryOpenAccInfo;
import com.talroren.lbf.databinding.OpenBindBankoBinding;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.ViewCountDownButton;

/**
 * 银行卡验证
 */
public class OpenBindBankoActivity extends ViewActivity implements OpenBindBankView {

    OpenBindBankoBinding binding;
    OpenBindBankPresenter presenter;

    String orderId;
    String productType;
    private String openType;
    String reservedMobile;
    /** 查询开户进度的轮询次数 */
    int retryCount;
    private String phone;
    /**
     * Set on confirm, but submitConfirm reads the code field again instead of using this value.
     */
    private String smsCode;
    /** 轮询 handler */
    Handler pollHandler =
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                }
            };

    /**
     * Records a get-code button tap with the statistics tracker under this class name;
     * trackConfirmClick does the same for the confirm button.
     */
    private void trackGetCodeClick() {
        EventInfoItemEvent eventInfoItemEvent = new EventInfoItemEvent();
        eventInfoItemEvent.setEventId("event_bind_card_get_code");
        eventInfoItemEvent.setEventName("获取验证码");
        eventInfoItemEvent.setEventAct("button");
        StatisticsTracker.recordItemEvent(OpenBindBankoActivity.class.getName(), eventInfoItemEvent);
    }

    private void trackConfirmClick() {
        EventInfoItemEvent eventInfoItemEvent = new EventInfoItemEvent();
        eventInfoItemEvent.setEventId("event_bind_card_sure");
        eventInfoItemEvent.setEventName("下一步");
        eventInfoItemEvent.setEventAct("button");
        StatisticsTracker.recordItemEvent(OpenBindBankoActivity.class.getName(), eventInfoItemEvent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.open_bind_banko;
    }

    @Override
    protected void initData() {
        binding.tipText.setOnClickListener(this);
        binding.countDownButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
    }

    /**
     * 开户接口响应处理
     */
    @Override
    public void onOpenConfirm(RespOpenConfirmBean responseObject) {
        // The order id from the submit reply replaces the launch extra before polling starts, so
        // every status query uses the server's id.
        orderId = responseObject.getCustAUTOrderId();
        //轮询查询开户状态
        pollOpenStatus();
    }

    @Override
    public void showError(String respMessage) {
        showToast(respMessage);
    }

    /**
     * 验证码发送失败后，恢复控件状态（可点击、恢复颜色、结束计时）
     */
    @Override
    public void onCodeSendFailed(String msg) {
        // Ends the countdown early and re-enables the tip text, undoing startCountdownAndSend, so
        // the user can request a new code at once.
        showToast(msg);
        binding.tipText.setClickable(true);
        binding.tipText.setTextColor(getResources().getColor(R.color.color_4985fa));
        binding.countDownButton.finishCountDown();
    }

    @Override
    public void onClickWidget(View v) {
        // Rapid repeat taps are dropped before any tracking or validation.
        if (CommonUtils.isRapidClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.confirm_button:
                trackConfirmClick();
                smsCode = binding.codeEdit.getText().toString();
                // Only empty text is rejected here. Whitespace-only input passes and is caught by
                // the blank check in submitConfirm.
                if (!TextUtils.isEmpty(smsCode)) {
                    submitConfirm();
                } else {
                    showToast(ResourceUtils.getResString(R.string.input_code) );
                }

                break;
            case R.id.count_down_button:
                trackGetCodeClick();
                phone = binding.phoneText.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    // The countdown button asks for verify type "1" and the tip text for type "2".
                    // Both need a non-empty phone field, even though the phone value itself is not
                    // sent.
                    startCountdownAndSend("1");
                } else {
                    showToast(ResourceUtils.getResString(R.string.input_phone) );
                }
                break;
            case R.id.tip_text:
                phone = binding.phoneText.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    startCountdownAndSend("2");
                } else {
                    showToast(ResourceUtils.getResString(R.string.input_phone) );
                }
                break;

            default:
                break;
        }
    }

    /**
     * 开始倒计时并发送验证码
     * @param verifyType 验证类型
     */
    private void startCountdownAndSend(String verifyType) {
        //检查网络连接，如果网络不可用则直接返回，不执行后续操作
        if (!AppUtil.isNetworkConnected(this)) {
            // Offline, the controls stay as they are and no request is sent.
            return;
        }
        // 更新提示文本颜色、禁用点击，并启动倒计时按钮
        binding.tipText.setTextColor(getResources().getColor(R.color.d_ddd));
        binding.tipText.setClickable(false);
        binding.countDownButton.startCountDown();
        //发送验证码
        sendSmsCode(verifyType);
    }

    /**
     * 发送验证码
     * @param verifyType 验证类型
     */
    private void sendSmsCode(String verifyType) {
        presenter.requestConfirmSms(openType, orderId, verifyType);
    }

    @Override
    protected void initViews() {
        setTitleText("开户");
        AppUtil.addToSecondaryStack("0", this);
        presenter = new OpenBindBankPresenterImpl(this);
        binding = (OpenBindBankoBinding)dataBinding;
        binding.setActivity(this);
        binding.confirmButton.setText(R.string.secur_verification);
        //从intent中获取数据
        Bundle bundle = getIntent().getExtras();
        // Without extras, orderId, productType and openType stay null and the phone field is not
        // filled.
        if (bundle != null) {
            orderId = bundle.getString("id");
            productType = bundle.getString("productType");
            openType = bundle.getString("openType");
            reservedMobile = bundle.getString("reservedMobile");
            //如果手机号长度为11，格式化显示手机号
            if (reservedMobile.length() == 11) {
                // Keeps the first three and last four characters, so "12345678901" becomes
                // "123****8901". The field is then disabled so the masked text cannot be edited.
                binding.phoneText.setText(
                    reservedMobile.substring(0, 3) + "****" + reservedMobile.substring(7));
                binding.phoneText.setEnabled(false);
            }
        }
        //更新提示文本颜色、禁用点击
        binding.tipText.setTextColor(getResources().getColor(R.color.d_ddd));
        binding.tipText.setClickable(false);
        //设置倒计时完成后的回调
        binding.countDownButton.setCallBack(new ViewCountDownButton.OnFinishListener() {
                @Override
                public void onFinish() {
                    binding.tipText.setClickable(true);
                    binding.tipText.setTextColor(getResources().getColor(R.color.color_4985fa));
                }
            });
        // A countdown starts as soon as the page opens and the tip text stays disabled, though no
        // code request is sent from here.
        binding.countDownButton.startCountDown();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pollHandler.removeCallbacksAndMessages(null);
    }

    protected void submitConfirm() {
        String authCode = binding.codeEdit.getText().toString().trim();
        // Trimming before the blank check rejects whitespace-only codes that passed the empty
        // check in onClickWidget.
        if (AppUtil.isBlank(authCode)) {
            showToast(ResourceUtils.getResString(R.string.input_code));
            return;
        }
        String code = AppUtil.trimString(authCode);
        //埋点
        StatisticsTracker.recordEvent(OpenBindBankoActivity.class.getName(), "analytic_open_account");
        presenter.submitSmsCode(orderId, code);
    }

    /**
     * 查询开户状态
     */
    protected void pollOpenStatus() {
        // The first query makes retryCount 1, and onQueryResult schedules another query only while
        // the count is 3 or less.
        retryCount++;
        presenter.queryOpenAccount(orderId, productType);
    }

    /**
     * 查询开户结果回调
     */
    @Override
    public void onQueryResult(RespQueryOpenAccInfo responseObject) {
        String openAccountResult = responseObject.getOpenAccountResult();
        if ("T".equals(openAccountResult)) {
            // 开户成功
            UserSession.setOpenName(CommonUtils.toStringValue(ZApplication.getInstance().getValue("open_name")));
            String cardNo = CommonUtils.toStringValue(ZApplication.getInstance().getValue("card_no"));
            UserSession.setCardNo(cardNo.substring(0, 3) + "**********" + cardNo.substring(cardNo.length() - 4));
            hideLoading();
            Bundle bundle = new Bundle();
            bundle.putString("openAccountResult", openAccountResult);
            // Each final outcome opens the same result page with the result code and then finishes
            // this screen.
            openActivity("OpenBindResultNoAnimaActivity", bundle);
            finish();
        }else if ("I".equals(openAccountResult)) {
            // 轮询超过3次后直接跳转结果页
            if (retryCount > 3) {
                // Trace: "I" replies to queries 1, 2 and 3 each schedule another query after 3
                // seconds. An "I" reply to the fourth query lands here, after three delays in all.
                hideLoading();
                Bundle bundle = new Bundle();
                bundle.putString("openAccountResult", openAccountResult);
                openActivity("OpenBindResultNoAnimaActivity", bundle);
                finish();
            } else {
                // Posted with a delay; onDestroy removes it, so no query runs after the page is gone.
                pollHandler.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                pollOpenStatus();
                            }
                        },
                        3000); // 延时3秒后再次请求
            }
        } else {
            // 开户失败
            hideLoading();
            Bundle bundle = new Bundle();
            bundle.putString("openAccountResult", openAccountResult);
            // Any value other than "T" or "I", including null, counts as a failure and passes the
            // server message on to the result page.
            bundle.putString("errorMessage", responseObject.getRespMessage());
            openActivity("OpenBindResultNoAnimaActivity", bundle);
            finish();
        }
    }

}
