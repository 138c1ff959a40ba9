/*
 * Runs the confirm step of buying a fund. It shows the order passed in the launching intent. It
 * can load the best voucher, or let the user pick one, to lower the paid amount. It then
 * authorises payment and submits the order through ConFirmBuyPresenter, whose replies come back
 * through the ConFirmBuyView callbacks. When payMethod is "1", the flow goes straight to
 * fingerprint or trade password. Any other payMethod first requests an SMS, and when the reply's
 * isSignPay is "N" a code must be verified. After an accepted submit, the screen either opens the
 * trade detail page or polls the order status through a delayed handler.
 */
package com.talroren.lbf.activity.fund.confirmbuy;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import com.example.leadfingerprint.FingerprintAuthManager;
import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.my.workequity.WorkEquityDialog;
import com.talroren.lbf.bean.BuyFunBean;
import com.talroren.lbf.bean.ReqQryFundOrdBean;
import com.talroren.lbf.bean.ReqQueryEquityMaxBean;
import com.talroren.lbf.bean.RespNetBankSendSms;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.fund.FundAfterBuyBean;
import com.talroren.lbf.bean.net.RespQueryEquityMax;
import com.talroren.lbf.databinding.FundOrderBaseBinding;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AmountToChinese;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.widget.PasswordHintDialog;
import com.talroren.lbf.widget.PwdInputDialog;

import java.math.BigDecimal;
import java.util.HashMap;

/** 购买 */
public class ConFirmBuyActivity extends ViewActivity implements ConFirmBuyView {
    /**
     * Assigned in initViews from the inherited dataBinding. initVariables reads every view
     * reference from it, so it must be set before initVariables runs.
     */
    private FundOrderBaseBinding binding;
    private ConFirmBuyPresenter presenter;
    /**
     * These order values are filled from the intent extras in initViews and stay null when there
     * are no extras. balance must hold a decimal number, because initVariables parses it outside
     * any try block.
     */
    private String fundName, fundCode, bankName, bankTail, bankIconUrl, tradeAccount;
    private String balance, fundType, dsd, bankId, sceneCode;
    private ImageView bankIconView;
    private String cardNo;
    /**
     * A value of "1" makes initVariables show the voucher row and query the best voucher. In
     * voucherSelectListener, a value of "0" keeps the full balance off the remaining-amount line.
     */
    private String equityFlag;
    private TextView remainAmountView;
    private TextView couponAmountView;
    private RelativeLayout voucherLayout;
    private LinearLayout equityLayout;
    private WorkEquityDialog voucherPicker;
    /**
     * An empty id and "0.00" mean no voucher. Both values are replaced by onEquityMax and by
     * voucherSelectListener.
     */
    private String voucherId = "";
    private String voucherAmount = "0.00";
    private TextView fundNameView, fundCodeView, bankNameView, bankTailView, amountView, priceView;
    private RelativeLayout payLayout;
    private ViewButtonRedSolid submitButton;
    private String payMethod, cashFundCode;
    private PasswordHintDialog errorDialog;
    private PwdInputDialog payPasswordDialog;
    private String payAmount; // 实付金额（投资金额 - 福利券抵扣）
    /**
     * submitBuy sends the voucher id and deduction only while this is true. It becomes true when
     * the best voucher is non-zero or when the user picks a voucher with a non-empty id.
     */
    private boolean voucherApplied = false;
    private int retryDelay;
    /**
     * Counts the status polls made by queryOrder and chooses retryDelay: 2000 ms while it is 0 or
     * 1, and 3000 ms from 2 upward.
     */
    private int orderQueryCount;
    /**
     * Set in onSendSms and passed to both the SMS verify request and the resend request.
     */
    String reqOrderId; //签约短信验证订单号
    private FingerprintAuthManager fingerprintManager; // 指纹认证管理器
    RespGetFingerSwitch fingerSwitch;
    /**
     * Stored by the fingerprint onSuccess callback and sent with every buy request.
     */
    String fingerprintMsg;
    /**
     * Set by the fingerprint onError callback. It becomes fingerChangeFlg on fingerprint submits
     * and makes onFingerprintBuyResult notify the manager.
     */
    boolean fingerChanged;
    /**
     * Created with the no-argument constructor, so the delayed polls run on the looper of the
     * thread that built the activity.
     */
    Handler handler = new Handler();

    @Override
    protected void initVariables() {
        super.initVariables();
        fundNameView = binding.labelText;
        fundCodeView = binding.rateText;
        bankIconView = binding.iconImage;
        bankNameView = binding.titleText;
        bankTailView = binding.hintText;
        amountView = binding.noteText;
        priceView = binding.subtitleText;
        remainAmountView = binding.tipText;
        couponAmountView = binding.valueText;
        voucherLayout = binding.headerLayout;
        equityLayout = binding.infoLayout;
        payLayout = binding.contentLayout;
        submitButton = binding.confirmButton;

        submitButton.setText(2131755097);

        // 获取福利券信息
        if (!AppUtil.isBlank(equityFlag) && "1".equals(equityFlag)) {
            binding.divider.setVisibility(View.GONE);
            equityLayout.setVisibility(View.VISIBLE);
            queryEquity(balance);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
            equityLayout.setVisibility(View.GONE);
        }

        fundNameView.setText(fundName);
        fundCodeView.setText(fundCode + "  " + dsd);
        ImageLoader.getInstance().displayImage(bankIconUrl, bankIconView);
        // Example: a balance of "1234.5" is shown with thousands separators plus the yuan suffix.
        // A non-numeric balance throws here.
        amountView.setText(NumberFormatUtils.formatWithThousandsSeparators(Double.parseDouble(balance)) + "元");
        // payMethod "1" shows a fixed label with the bank and card tail in brackets; any other
        // method shows the bank name and tail alone.
        if ("1".equals(payMethod)) {
            bankNameView.setText("利活宝");
            bankTailView.setText("(" + bankName + "尾号" + bankTail + ")");
        } else {
            bankNameView.setText(bankName);
            bankTailView.setText("尾号" + bankTail);
        }
        // The amount written in Chinese capital characters is optional. A conversion failure is
        // only logged, and the price line is left unset.
        try {
            double preeB = Double.valueOf(balance);
            String payPriceCap = AmountToChinese.convert(new BigDecimal(preeB));
            priceView.setText(payPriceCap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        errorDialog = new PasswordHintDialog(this);

        // One dialog serves both steps: mode 0 takes the trade password (tradePwdCallback), and
        // mode 1, opened from onSendSms, takes the SMS code (smsSubmitCallback, with
        // smsResendCallback for resending).
        payPasswordDialog = new PwdInputDialog(this);
        payPasswordDialog.setSubmitListener(tradePwdCallback); // 交易密码
        payPasswordDialog.setVerifyListener(smsSubmitCallback); // 短信验证码
        payPasswordDialog.setSendCodeListener(smsResendCallback); // 短信发送

        voucherPicker = new WorkEquityDialog(this);
        voucherPicker.setSelectListener(voucherSelectListener);
    }

    /**
     * Asks for the largest voucher usable on this fund and amount. Category "3" is also passed to
     * the voucher picker in onClickWidget, so both lookups use the same category.
     */
    private void queryEquity(String amount) {
        ReqQueryEquityMaxBean bean =
                new ReqQueryEquityMaxBean("qryFundConfirmBuy", ResourceUtils.getString(R.string.qryFundConfirmBuy));
        bean.setProductId(fundCode);
        bean.setProductType(fundType);
        bean.setBuyAmount(amount);
        bean.setProductCategory("3");
        presenter.queryEquityMax(bean);
    }

    @Override
    protected void initListeners() {
        submitButton.setOnClickListener(this);
        payLayout.setOnClickListener(this);
        voucherLayout.setOnClickListener(this);
    }

    @Override
    public void onClickWidget(View view) {
        switch (view.getId()) {
            // Logs the tap with the balance, then chooses how to authorise. For payMethod "1", a
            // deal token is requested when fingerprint is enabled, and the password dialog opens
            // otherwise. Any other method requests an SMS first, and the reply is handled in
            // onSendSms.
            case R.id.confirmButton:
                // 事件：提交申购
                EventInfoItemEvent event = new EventInfoItemEvent();
                event.setEventId("event_fund_buy_sure");
                event.setEventAct("button");
                event.setEventName("立即支付");
                event.setComment(shareComment);
                HashMap<String, String> mMap = new HashMap<>();
                mMap.put("val", balance);
                StatisticsTracker.trackEvent(ConFirmBuyActivity.class.getName(), event, mMap);
                if ("1".equals(payMethod)) {
                    if (isFingerprintEnabled()) { // 指纹开关开
                        // 获取deal_token
                        presenter.queryDealToken(AppUtil.getDeviceId(this));
                    } else {
                        payPasswordDialog.setMode(0);
                        payPasswordDialog.show();
                    }
                } else { // 银行卡购买
                    presenter.sendSmsCode(bankId, sceneCode, balance);
                }
                break;
            case R.id.headerLayout:
                // Passes the current voucher id so the picker knows the present choice. The pick
                // comes back through voucherSelectListener.
                voucherPicker.open(fundCode, voucherId, fundType, balance, "3");
                break;

            case R.id.contentLayout:
                CommonUtils.showAlertDialog(this, "", "实付金额＝投资金额－福利券抵扣", "确定", false);
                break;
        }
    }

    /**
     * 交易密码回调
     */
    PwdInputDialog.OnPasswordSubmitListener tradePwdCallback = new PwdInputDialog.OnPasswordSubmitListener() {
        // An empty password only shows a toast. Otherwise Next is disabled until onBuyError, or an
        // onBuyResult with a code other than "000", turns it back on, so a second submit cannot
        // start while one is pending.
        @Override
        public void onSubmit(String password) {
            if (TextUtils.isEmpty(password)) {
                AppUtil.showToastMessage(
                        getApplicationContext(), getResources().getString(2131755224));
            } else {
                payPasswordDialog.setNextEnabled(false);
                submitBuy(password, "", "");
            }
        }
    };

    /**
     * 短信验证码回调(签约验证)
     */
    PwdInputDialog.OnPasswordSubmitListener smsSubmitCallback = new PwdInputDialog.OnPasswordSubmitListener() {
        // Sends the code with type "CS" and the reqOrderId from onSendSms. onSmsVerified looks for
        // the same "CS" to continue the payment.
        @Override
        public void onSubmit(String code) {
            payPasswordDialog.setVerifyEnabled(false);
            //事件 确定
            trackSubmitCode();
            presenter.verifySms("CS", reqOrderId, code);
        }
    };

    /**
     * 短信验证码回调(重新发送)
     */
    PwdInputDialog.OnPasswordSubmitListener smsResendCallback = new PwdInputDialog.OnPasswordSubmitListener() {
        // Restarts the countdown and asks for a new code with type "RS" and an empty code.
        // onSmsVerified takes no action on "RS".
        @Override
        public void onSubmit(String code) {
            payPasswordDialog.startCountdown();
            //事件 确定
            trackSubmitCode();
            presenter.verifySms("RS", reqOrderId, "");
        }
    };

    /**
     * Builds the buy request. A payType of "1" means fingerprint: it sends dealToken and
     * fingerChangeFlg, and leaves out the trade password. Any other payType sends the encrypted
     * trade password instead. payMethod "1" adds cashFundCode and tradeAccount, and an applied
     * voucher adds its id and deduction.
     */
    private void submitBuy(String password, String payType, String dealToken) {
        String tradepwd = AppUtil.encryptPassword(password);
        BuyFunBean bean = new BuyFunBean("qryFundBuy", ResourceUtils.getString(2131755953));
        bean.setFundcode(fundCode);
        bean.setFundName(fundName);
        bean.setBalance(balance);
        bean.setFundType(fundType);
        bean.setBankCardNo(cardNo);
        bean.setBankId(bankId);
        bean.setPayMethod(payMethod);
        if ("1".equals(payMethod)) {
            bean.setLhbFundCode(cashFundCode);
            bean.setTradeAccount(tradeAccount);
        }
        if (voucherApplied) { // 启用福利券
            bean.setVouchersId(voucherId);
            bean.setDeduceCash(voucherAmount);
        }
        if ("1".equals(payType)) { // 指纹密码
            bean.setPayType("1");
            bean.setDealToken(dealToken);
            if (fingerChanged) {
                bean.setFingerChangeFlg("1");
            } else {
                bean.setFingerChangeFlg("0");
            }
        } else { // 交易密码
            bean.setTradepwd(tradepwd);
        }
        bean.setFingerprintMsg(fingerprintMsg);
        bean.setImei(AppUtil.getDeviceId(this));

        presenter.submitBuy(bean);
        // 事件：支付确认
        EventInfoItemEvent event = new EventInfoItemEvent();
        event.setComment(shareComment);
        if ("1".equals(payType)) {
            event.setEventId("event_fund_buy_touch_ID");
            event.setEventAct("click");
        } else {
            event.setEventId("event_fund_buy_deal_password");
            event.setEventAct("button");
            event.setEventName("确定");
        }
        event.setComment(shareComment);
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("val", balance);
        StatisticsTracker.trackEvent(ConFirmBuyActivity.class.getName(), event);
    }

    @Override
    protected void onPause() {
        // The loading indicator is hidden whenever the screen pauses or is destroyed, so it does
        // not stay up after the screen is left.
        hideLoading();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_buy;
    }

    @Override
    protected void initViews() {
        setTitleText("购买");
        presenter = new ConfirmBuyPresenterImpl(this);
        binding = (FundOrderBaseBinding) dataBinding;
        fingerprintManager = FingerprintAuthManager.getInstance(this);
        fingerprintManager.init(this); // 初始化
        fingerprintManager.setUserId(UserSession.getMemberId()); // 更新用户id
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            balance = CommonUtils.objectToString(bundle.get("price"));
            fundName = CommonUtils.objectToString(bundle.get("name"));
            fundCode = CommonUtils.objectToString(bundle.get("code"));
            bankName = CommonUtils.objectToString(bundle.get("bank"));
            bankTail = CommonUtils.objectToString(bundle.get("tail"));
            bankIconUrl = CommonUtils.objectToString(bundle.get("icon"));
            fundType = CommonUtils.objectToString(bundle.get("type"));
            dsd = CommonUtils.objectToString(bundle.get("dsd"));
            cardNo = CommonUtils.objectToString(bundle.get("cardNo"));
            bankId = CommonUtils.objectToString(bundle.get("bankId"));
            equityFlag = CommonUtils.objectToString(bundle.get("flag"));
            // The lhbCardType extra becomes payMethod, and "1" selects the same branch everywhere
            // in this class.
            payMethod = CommonUtils.objectToString(bundle.get("lhbCardType"));
            cashFundCode = CommonUtils.objectToString(bundle.get("lhbFundCode"));
            tradeAccount = CommonUtils.objectToString(bundle.get("tradeAccount"));
            sceneCode = CommonUtils.objectToString(bundle.get("sceneCode"));
        }
        // shareComment is inherited and carries the fund code into the analytics events sent from
        // this screen.
        shareComment = new EventBrowseComment();
        shareComment.setProductId(fundCode);
    }

    @Override
    public void onSmsVerified(String bottomPosition) {
        if (!CommonUtils.isEmpty(bottomPosition)) {
            if (bottomPosition.contains("CS")) {
                if (isFingerprintEnabled()) {
                    payPasswordDialog.dismiss();
                    // 获取deal_token
                    presenter.queryDealToken(AppUtil.getDeviceId(this));
                } else {
                    payPasswordDialog.playSwitchAnimation();
                }
            } else if (bottomPosition.contains("RS")) {

            }
        }
    }

    /**
     * Registers the fingerprint result listener. An encrypted payload is exchanged for a deal
     * token. On success, the message is stored and the switch is queried again. On error, the
     * password dialog opens in mode 0.
     */
    public void startFingerprint() {
        // 初始化指纹
        fingerprintManager.setAuthEnabled(false);
        fingerprintManager.setResultListener(
                new FingerprintAuthManager.ResultListener() {
                    @Override
                    public void onEncrypted(String encrypted) {
                        // 获取deal_token
                        presenter.requestDealToken(AppUtil.getDeviceId(ConFirmBuyActivity.this), "1", encrypted);
                    }

                    @Override
                    public void onSuccess(boolean isFingerChanged, String strFingerPrintMsg) {
                        fingerprintMsg = strFingerPrintMsg;
                        presenter.queryFingerSwitch();
                    }

                    @Override
                    public void onError(boolean isFingerChanged, String strFingerPrintMsg, int errorCode) {
                        // Remembered so that the next fingerprint submit sends fingerChangeFlg
                        // "1".
                        fingerChanged = isFingerChanged;
                        payPasswordDialog.setMode(0);
                        if (errorCode == 7) {
                            payPasswordDialog.setTipVisible(false);
                        } else {
                            payPasswordDialog.setTipVisible(true);
                        }
                        payPasswordDialog.show();
                    }

                    @Override
                    public void onCancelled() {
                    }
                });
    }

    @Override
    public void onRequestFinished() {
    }

    @Override
    public void onSendSms(RespNetBankSendSms respBeanNetBankSendSms) {
        if (respBeanNetBankSendSms != null) {
            reqOrderId = respBeanNetBankSendSms.getReqOrderId();
            if ("N".equals(respBeanNetBankSendSms.getIsSignPay())) {  //签约逻辑
                payPasswordDialog.setMode(1);
                payPasswordDialog.show();
            } else {
                if (isFingerprintEnabled()) { // 指纹开关开
                    // 获取deal_token
                    presenter.queryDealToken(AppUtil.getDeviceId(this));
                } else {
                    payPasswordDialog.setMode(0);
                    payPasswordDialog.show();
                }
            }
        }
    }

    @Override
    public void onFingerprintBuyResult(FundAfterBuyBean respBeanDealToken) {
        if (fingerChanged) {
            fingerprintManager.notifyFingerChanged();
        }
        if (respBeanDealToken != null) {
            String code = respBeanDealToken.getRespCode();
            if ("000".equals(code)) {
                if (respBeanDealToken.getTxnMessage() != null) {
                    String message = respBeanDealToken.getTxnMessage().toString();
                }
                int txnStatus;
                // A missing status is treated as 2, which means not finished, so the order is
                // polled. Integer.parseInt throws on a non-numeric status.
                if (respBeanDealToken.getTxnStatus() == null) {
                    txnStatus = 2;
                } else {
                    txnStatus = Integer.parseInt(respBeanDealToken.getTxnStatus().toString());
                }
                String orderId = "";
                if (respBeanDealToken.getOrderId() == null) {
                } else {
                    orderId = respBeanDealToken.getOrderId().toString();
                }
                // Statuses 0 and 1 both end on the trade detail page.
                if (txnStatus == 0) {
                    hideLoading();
                    payPasswordDialog.cancel();
                    toTradeDetail(CommonUtils.objectToString(respBeanDealToken.getOrderId()));
                } else if (txnStatus == 1) {
                    hideLoading();
                    payPasswordDialog.cancel();
                    toTradeDetail(CommonUtils.objectToString(respBeanDealToken.getOrderId()));
                } else {
                    if (orderQueryCount > 1) {
                        retryDelay = 3000;
                    } else {
                        retryDelay = 2000;
                    }
                    final String order_id = orderId;
                    handler.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    queryOrder(order_id);
                                }
                            },
                            retryDelay);
                }
            }
        }
    }

    @Override
    public void onBuyResult(final FundAfterBuyBean respBeanBuy) {
        if (respBeanBuy != null) {
            String code = CommonUtils.objectToString(respBeanBuy.getRespCode());
            if ("000".equals(code)) {
                if (respBeanBuy.getTxnMessage() != null) {
                    String message = respBeanBuy.getTxnMessage().toString();
                }
                int txnStatus;
                if (respBeanBuy.getTxnStatus() == null) {
                    txnStatus = 2;
                } else {
                    txnStatus = Integer.parseInt(respBeanBuy.getTxnStatus().toString());
                }
                String orderId = "";
                if (respBeanBuy.getOrderId() == null) {
                } else {
                    orderId = respBeanBuy.getOrderId().toString();
                }
                if (txnStatus == 0) {
                    hideLoading();
                    payPasswordDialog.cancel();
                    toTradeDetail(CommonUtils.objectToString(respBeanBuy.getOrderId()));
                } else if (txnStatus == 1) {
                    hideLoading();
                    payPasswordDialog.cancel();
                    toTradeDetail(CommonUtils.objectToString(respBeanBuy.getOrderId()));
                } else {
                    // Worked example: with the count at 0 or 1 the wait is 2000 ms, and from 2 to
                    // 4 it is 3000 ms. Once the count is above 4, after five queryOrder calls, a
                    // reply still pending goes to trade detail with no more polling.
                    if (orderQueryCount > 4) {
                        payPasswordDialog.cancel();
                        hideLoading();
                        toTradeDetail(CommonUtils.objectToString(respBeanBuy.getOrderId()));
                    } else {
                        if (orderQueryCount > 1) {
                            retryDelay = 3000;
                        } else {
                            retryDelay = 2000;
                        }
                        // Copied into a final local, because the anonymous Runnable can only read
                        // final or effectively final locals.
                        final String order_id = orderId;
                        handler.postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        queryOrder(order_id);
                                    }
                                },
                                retryDelay);
                    }
                }
            } else {
                // A code other than "000" turns the password Next button back on, so the user can
                // retry, and shows the server message.
                payPasswordDialog.setNextEnabled(true);
                AppUtil.showToastMessage(getApplicationContext(), respBeanBuy.getRespMessage());
            }
        }
    }

    @Override
    public void onBuyError(BaseResponse resp) {
        hideLoading();
        if (CommonUtils.objectToString(resp.getRespCode()).equals("999")) {
            if (CommonUtils.objectToString(resp.getSubSysRepCode()).equals("122044")) {
                errorDialog.showMode(0);
                errorDialog.setTitle(resp.getRespMessage());
                errorDialog.setPrimaryClickListener(retryClickListener);
                errorDialog.show();
            } else if (CommonUtils.objectToString(resp.getSubSysRepCode()).equals("122025")) {
                payPasswordDialog.cancel();
                errorDialog.showMode(1);
                errorDialog.setTitle(resp.getRespMessage());
                errorDialog.setPrimaryClickListener(dismissClickListener);
                errorDialog.show();
            } else if (CommonUtils.objectToString(resp.getSubSysRepCode()).equals("122014")) {
                payPasswordDialog.cancel();
                errorDialog.showMode(2);
                errorDialog.setTitle(resp.getRespMessage());
                errorDialog.setPrimaryClickListener(dismissClickListener);
                errorDialog.show();
            } else {
                showError(resp.getRespMessage());
            }
            payPasswordDialog.setNextEnabled(true);
        } else {
            payPasswordDialog.setNextEnabled(true);
            showError(resp.getRespMessage());
        }
        if (payPasswordDialog != null) {
            payPasswordDialog.setNextEnabled(true);
        }
    }

    @Override
    public void onPwdDialogError(BaseResponse resp) {
        payPasswordDialog.showError(resp.getRespMessage());
    }

    @Override
    public void onEquityMax(RespQueryEquityMax respBeanEquityMax) {
        if (respBeanEquityMax != null && "000".equals(respBeanEquityMax.getRespCode())) {
            voucherId =
                    respBeanEquityMax.getEquityNo() == null
                            ? ""
                            : respBeanEquityMax.getEquityNo().toString();
            voucherAmount = CommonUtils.formatAmount(CommonUtils.objectToString(respBeanEquityMax.getEquityAmount()));

            couponAmountView.setText(voucherAmount + "元");
            if (!voucherAmount.equals("0.00")) {
                voucherApplied = true;
                couponAmountView.setTextColor(getResources().getColor(R.color.color_main_DC2828));

            } else {
                voucherApplied = false;
            }
            // Example: a balance of "1000" with a voucher of "5.00" gives a remaining amount of
            // 995.0, shown as a number with separators.
            double temp = Double.parseDouble(voucherAmount);
            BigDecimal b1 = new BigDecimal(balance);
            BigDecimal b2 = new BigDecimal(temp);
            double remain = b1.subtract(b2).doubleValue();
            String remainText = "" + remain;
            remainAmountView.setText(NumberFormatUtils.formatWithThousandsSeparators(remain) + "元");
            // 事件：使用福利券
            trackUseCoupon();
        } else if (respBeanEquityMax != null
                && !"000".equals(respBeanEquityMax.getRespCode())
                && !"777".equals(respBeanEquityMax.getRespCode())) {
            AppUtil.showToastMessage(getApplicationContext(), respBeanEquityMax.getRespMessage());
        }
    }

    @Override
    public void onFingerSwitch(RespGetFingerSwitch respBeanFingerSwitch) {
        if (respBeanFingerSwitch != null) {
            fingerSwitch = respBeanFingerSwitch;
            if (fingerSwitch != null) {
                String str_open = fingerSwitch.getIsOn();
                if ("1".equals(str_open)) { // 如果指纹开关开着的
                    fingerprintManager.setFingerprintMsg(fingerSwitch.getFingerprintMsg());
                    // 启动指纹识别
                    startFingerprint();
                } else { // 指纹开关没开
                    payPasswordDialog.setMode(0);
                    payPasswordDialog.show();
                }
            }
        }
    }

    @Override
    public void onDealToken(RespGetDealToken respBeanDealToken) {
        if (respBeanDealToken != null) {
            submitBuy("", "1", respBeanDealToken.getDealToken()); // "1"表示获取指纹密码支付
        }
    }

    /**
     * 查询订单状态
     */
    private void queryOrder(String orderId) {
        orderQueryCount++;
        ReqQryFundOrdBean bean = new ReqQryFundOrdBean("qryFundOrder", ResourceUtils.getString(R.string.api_qryFundOrd));
        bean.setOrderId(orderId);
        presenter.queryOrder(bean);
    }

    /**
     * Used for error mode 0: closes the error dialog and empties the password field, while the
     * password dialog stays open.
     */
    View.OnClickListener retryClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    errorDialog.dismiss();
                    payPasswordDialog.clearPassword();
                }
            };

    /**
     * Used for error modes 1 and 2, and only closes the error dialog.
     */
    View.OnClickListener dismissClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    errorDialog.dismiss();
                }
            };

    /**
     * An empty equityId clears the voucher, greys its amount and shows 0.00. The full balance is
     * shown instead when the balance is non-zero and equityFlag is not "0". A real pick works out
     * remaining = balance − voucher, for example 500 − 20 = 480.0, and stores it in payAmount.
     */
    WorkEquityDialog.OnEquitySelectedListener voucherSelectListener =
            new WorkEquityDialog.OnEquitySelectedListener() {
                @Override
                public void onSelected(String equityId, String equityValue, String expire) {
                    voucherId = equityId;
                    voucherAmount = equityValue;

                    if ("".equals(voucherId)) {
                        voucherApplied = false;
                        couponAmountView.setText("0.00元");
                        couponAmountView.setTextColor(getResources().getColor(R.color.color_c8b4b4));
                        remainAmountView.setText("0.00" + "元");
                        // An empty balance skips the parse, so payAmount and the 0.00 text are
                        // left as they are.
                        if (!balance.equals("")) {
                            double temp = Double.parseDouble(balance);
                            payAmount = temp + "";
                            if (temp != 0 && !equityFlag.equals("0")) {
                                remainAmountView.setText(
                                        NumberFormatUtils.formatWithThousandsSeparators(temp) + "元");
                            }
                        }
                    } else {
                        voucherApplied = true;
                        couponAmountView.setTextColor(getResources().getColor(R.color.color_main_DC2828));
                        couponAmountView.setText(voucherAmount + "元");
                        BigDecimal b1 = new BigDecimal(balance);
                        BigDecimal b2 = new BigDecimal(voucherAmount);
                        double remain = b1.subtract(b2).doubleValue();
                        payAmount = remain + "";
                        remainAmountView.setText(NumberFormatUtils.formatWithThousandsSeparators(remain) + "元");
                        // 事件：使用福利券
                        trackUseCoupon();
                    }
                }
            };

    // 提交申购后，购买结果跳转
    private void toTradeDetail(String resultOrderId) {
        // The order type is always "LMF", and the scene code follows the pay method: APP_TURN_OUT
        // for payMethod "1" and APP_PURCHASE otherwise.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", resultOrderId);
        bundle.putString("orderType", "LMF");
        if ("1".equals(payMethod)) {
            bundle.putString("sceneCode", "APP_TURN_OUT");
        } else {
            bundle.putString("sceneCode", "APP_PURCHASE");
        }
        bundle.putString("intoType", "FIRST");
        jumpToPage(TradDetailActivity.class.getName(), bundle);
    }

    // 判断，是否有指纹认证，指纹是否已开启
    private boolean isFingerprintEnabled() {
        // True only when the device has the hardware and the manager reports fingerprint payment
        // as turned on. This gates every queryDealToken call in this class.
        return fingerprintManager.isHardwareSupported() && fingerprintManager.isOpened();
    }

    // 输入短信验证码 "确定" 点击事件
    private void trackSubmitCode() {
        // Called from both the verify callback and the resend callback, so a resend is logged
        // under the same event.
        EventInfoItemEvent event = new EventInfoItemEvent();
        event.setEventId("event_fund_buy_submit_code");
        event.setEventAct("button");
        event.setEventName("确定");
        StatisticsTracker.trackEvent(ConFirmBuyActivity.class.getName(), event);
    }

    // 以优惠券购买时，暂不使用,使用
    private void trackUseCoupon() {
        // Logs the voucher amount. It runs after an automatic best voucher and after a non-empty
        // manual pick.
        EventInfoItemEvent event = new EventInfoItemEvent();
        event.setEventId("event_fund_buy_use_coupon");
        event.setEventAct("click");
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("val", voucherAmount);
        StatisticsTracker.trackEvent(ConFirmBuyActivity.class.getName(), event, mMap);
    }
}
