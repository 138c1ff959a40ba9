/*
 * Runs the purchase confirmation screen. It reads order details from the launching intent, shows
 * the amount, bank card and expected profit, and lets the user pick a coupon that changes the
 * amount paid. Tapping pay requests an order check. The presenter's callbacks then open a password
 * or SMS dialog, or start fingerprint verification, whose success fetches a deal token. Both
 * routes end in submitOrder. After that, the order status is polled on a handler until it is no
 * longer "1" or the retry limit passes, and then the trade detail page opens. Fields such as
 * equityInfo, payMoney, reqOrderId, fingerChanged and pollCount carry state between these steps.
 */
package com.talroren.lbf.activity.ldb.confirmbuy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.example.leadfingerprint.FingerprintAuthManager;
import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.my.workequity.WorkEquityDialog;
import com.talroren.lbf.bean.ReqBuyFsProudct;
import com.talroren.lbf.bean.ReqQueryEquityMaxBean;
import com.talroren.lbf.bean.RespNetBankSendSms;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.fixed.RespFsGuProduct;
import com.talroren.lbf.bean.net.RespQueryEquityMax;
import com.talroren.lbf.databinding.ConFirmGuBinding;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AmountToChinese;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.widget.PasswordHintDialog;
import com.talroren.lbf.widget.PwdInputDialog;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.HashMap;

public class ConFirmGuActivity extends ViewActivity implements ConFirmGuView {
    private String productName;
    private String bankUrl;
    private String bankName;
    private String bankNum;
    private double investFund;
    /**
     * Read from the intent. It is shown with two decimals and sent in that same format when the
     * order is submitted.
     */
    private double expireProfit;
    private String ldbId;
    private String bankId;
    private String cardNo;
    private String productId;
    private String riskCognition;
    /**
     * Only "1" shows the coupon row and starts the best-coupon query in initViews.
     */
    private String flag;
    private String productCode;
    private String productType;
    private String buyLimitType;
    private String productType1;
    /**
     * Amount actually charged, kept as the text of a double. It starts as investFund and is
     * lowered by money coupons; for example, 10000.0 minus a 50 coupon gives "9950.0".
     */
    private String payMoney;
    /**
     * The coupon currently applied. It starts as an empty object rather than null. onEquityLoaded
     * replaces the whole object, and submitOrder sends its number, amount and type together.
     */
    RespQueryEquityMax equityInfo = new RespQueryEquityMax();
    boolean hasEquity;
    ConFirmGuBinding binding;
    ConFirmGuPresenter presenter;
    /**
     * Latest submit or poll response. It is pre-filled so that showEmptyState can read an order id
     * before any response arrives.
     */
    RespFsGuProduct orderInfo = new RespFsGuProduct("", "");
    /**
     * Number of status queries made for the current order. It is reset in submitOrder and raised
     * by each posted runnable just before it queries.
     */
    int pollCount;
    /**
     * Wait before the next status query: 2000 ms while pollCount is 0 or 1, and 3000 ms after
     * that.
     */
    int pollDelay;
    /**
     * Sent with the order check on pay. The trade detail page is given a fixed scene code instead.
     */
    private String sceneCode;

    /**
     * Logs a tap in the SMS dialog. Both the verify listener and the resend listener call it.
     */
    private void trackSubmitEvent() {
        EventInfoItemEvent event = new EventInfoItemEvent();
        event.setEventId("event_fixed_buy_submit_code");
        event.setEventAct("button");
        event.setEventName("确定");
        StatisticsTracker.recordItemEvent(ConFirmGuActivity.class.getName(), event);
    }

    /**
     * Logs a coupon use with the current equityInfo amount as its value, so it must run after
     * equityInfo has been updated.
     */
    private void trackCouponEvent() {
        EventInfoItemEvent event = new EventInfoItemEvent();
        event.setEventId("event_fixed_buy_use_coupon");
        event.setEventAct("click");
        HashMap<String, String> mapVal = new HashMap<>();
        mapVal.put("val", equityInfo.getEquityAmount());
        StatisticsTracker.recordEventWithMap(ConFirmGuActivity.class.getName(), event, mapVal);
    }

    private FingerprintAuthManager fingerprintManager;
    RespGetFingerSwitch fingerSwitch;
    /**
     * Set only by fingerprint errors. It is sent as the change flag on fingerprint payments, and
     * when true it makes onOrderSubmitted call prepareEncryption.
     */
    boolean fingerChanged;
    /**
     * Message from a successful fingerprint check. It is attached to every submitted order, so on
     * the password route it is null unless an earlier fingerprint check succeeded.
     */
    String fingerprintMsg;
    @Override
    public void onDismiss() {
    }

    /**
     * Matches the check result by substring. A result containing "CS" goes to signed payment when
     * fingerprint is ready; otherwise the password dialog plays its switch animation. Null or
     * empty results are ignored.
     */
    @Override
    public void onCheckResult(String string) {
        if (!CommonUtils.isEmpty(string)) {
            if (string.contains("CS")) {
                if (isFingerprintReady()) {
                    loadingDialog10.dismiss();
                    presenter.requestSignPay(AppUtil.getDeviceId(this));
                } else {
                    loadingDialog10.playSwitchAnimation();
                }

            } else if (string.contains("RS")) {
            }
        }
    }

    /**
     * Submit handler of the password dialog. Empty input only shows a toast. Otherwise Next is
     * disabled to stop a double submit, until hideLoading or onResponseError enables it again.
     */
    PwdInputDialog.OnPasswordSubmitListener passwordListener = new PwdInputDialog.OnPasswordSubmitListener() {
        @Override
        public void onSubmit(String password) {
            if (TextUtils.isEmpty(password)) {
                AppUtil.showToast(ConFirmGuActivity.this, getResources().getString(R.string.secureinfo_please));
            } else {
                loadingDialog10.setNextEnabled(false);
                // The input is only trimmed here. It goes to submitOrder with an empty pay type,
                // which selects the transaction-password route.
                String md5Pass = AppUtil.trimString(password);
                submitOrder(md5Pass, "", "");
            }
        }
    };

    /**
     * Receives the coupon picked in WorkEquityDialog. An empty coupon number means no coupon, and
     * the full investFund becomes the paid amount again.
     */
    WorkEquityDialog.OnEquitySelectedListener couponListener = new WorkEquityDialog.OnEquitySelectedListener() {
        @Override
        public void onSelected(String flagEquity, String moneyEquity, String typeEquity) {
            // These are set before the try block. If the amount later fails to parse, equityInfo
            // keeps the new coupon while payMoney and the total label keep their previous values.
            equityInfo.setEquityNo(flagEquity);
            equityInfo.setEquityAmount(moneyEquity);
            equityInfo.setEquityType(typeEquity);
            try {
                if ("".equals(equityInfo.getEquityNo())) {
                    hasEquity = false;
                    binding.rateText.setText("0.00元");
                    binding.rateText.setTextColor(getResources().getColor(R.color.module_text_gray));
                    // Shows the raw double first, for example "10000.0元". It is replaced by the
                    // thousands-separated format unless the amount is zero or flag is "0".
                    binding.totalText.setText(investFund + "元");
                    payMoney = investFund + "";
                    if (investFund == 0.00 || flag.equals("0")) {
                    } else {
                        binding.totalText.setText(NumberFormatUtils.formatWithThousandsSeparators(investFund) + "元");
                    }
                } else {
                    hasEquity = true;
                    // Type "1" is a money coupon whose amount is taken off investFund; for
                    // example, 10000 and "50.00" give payMoney "9950.0".
                    if ("1".equals(equityInfo.getEquityType())) {
                        binding.rateText.setTextColor(getResources().getColor(R.color.module_text_red));
                        binding.rateText.setText(equityInfo.getEquityAmount() + "元");
                        double moneyEquity1 = Double.parseDouble(equityInfo.getEquityAmount());
                        BigDecimal money = new BigDecimal(investFund);
                        BigDecimal bmyMoneyEquity = new BigDecimal(moneyEquity1);
                        money = money.subtract(bmyMoneyEquity);
                        double moneyAll = money.doubleValue();
                        payMoney = moneyAll + "";
                        binding.totalText.setText(NumberFormatUtils.formatWithThousandsSeparators(moneyAll) + "元");
                    } else if ("10".equals(equityInfo.getEquityType())) {
                        payMoney = investFund + "";
                        binding.rateText.setTextColor(getResources().getColor(R.color.module_text_red));
                        binding.rateText.setText("+" + equityInfo.getEquityAmount() + "%");
                        binding.totalText.setText(investFund + "元");
                    }
                    trackCouponEvent();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    };

    /**
     * Verify handler of the SMS dialog. It disables the verify button and sends the entered code
     * with "CS" and the reqOrderId kept from onSendSms.
     */
    PwdInputDialog.OnPasswordSubmitListener smsSubmitListener = new PwdInputDialog.OnPasswordSubmitListener() {
        @Override
        public void onSubmit(String password) {
            loadingDialog10.setVerifyEnabled(false);
            trackSubmitEvent();
            presenter.requestSmsVerify("CS", reqOrderId, password);
        }
    };
    /**
     * Set in onSendSms. Both SMS listeners send it, so it is null if they fire before any SMS
     * response.
     */
    String reqOrderId;

    /**
     * Resend handler of the SMS dialog. It restarts the countdown and sends "RS" with an empty
     * code for the same reqOrderId; the dialog text is not used.
     */
    PwdInputDialog.OnPasswordSubmitListener smsResendListener = new PwdInputDialog.OnPasswordSubmitListener() {
        @Override
        public void onSubmit(String password) {
            loadingDialog10.startCountdown();
            trackSubmitEvent();
            presenter.requestSmsVerify("RS", reqOrderId, "");
        }
    };
    /**
     * Built with the no-argument constructor while the activity is constructed, so the posted
     * polling runnables run on that thread's looper. It handles no messages of its own.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Registers this activity as click listener for the three views and attaches the coupon
     * listener. It relies on binding and couponDialog having been created in initViews.
     */
    @Override
    protected void initData() {
        binding.confirmButton.setOnClickListener(this);
        binding.detailLayout.setOnClickListener(this);
        binding.topLayout.setOnClickListener(this);

        couponDialog.setSelectListener(couponListener);
    }

    /**
     * 指纹是否可用，需要指纹功能存在、可用后，用户录入了指纹，才能进行指纹支付。
     *
     * @return true 指纹功能可用
     * false 指纹功能不可用
     */
    private boolean isFingerprintReady() {
        return fingerprintManager.isAvailable() &&
                fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * 发起指纹支付验证。
     */
    public void startFingerprintVerify() {
        // The listener below picks the next step: password fallback on error, a deal token request
        // on success, and a failure report when encryption fails.
        fingerprintManager.setPayment(false);
        fingerprintManager.authenticate(new FingerprintAuthManager.ResultListener() {
            @Override
            public void onError(boolean isChangeFingerprint, String message, int errorCode) {
                // Kept for the next submitOrder. The password dialog in mode 0 is then shown as
                // the fallback.
                fingerChanged = isChangeFingerprint;
                loadingDialog10.setMode(0);
                // Error code 7 shows the dialog without its tip; every other code shows the tip.
                if(errorCode == 7){
                    loadingDialog10.setTipVisible(false);
                }else {
                    loadingDialog10.setTipVisible(true);
                }
                loadingDialog10.show();
            }

            @Override
            public void onSuccess(boolean isChangeFingerprint, String fMsg) {
                // Kept for submitOrder. The token reply arrives in onDealToken, which submits with
                // pay type "1".
                fingerprintMsg = fMsg;
                presenter.requestDealToken();
            }

            @Override
            public void onEncrypted(String errMsg) {
                // Reports the failure with result "1" and the device id. No dialog is opened here.
                presenter.reportFingerprintFailure(AppUtil.getDeviceId(ConFirmGuActivity.this), "1", errMsg);
            }

            @Override
            public void onCancelled() {

            }
        });
    }

    @Override
    public void onClickWidget(View view) {
        if (CommonUtils.isRapidClick())
            return;//防止快速点击
        switch (view.getId()) {
            case R.id.detailLayout:
                // Explains that the paid amount is the investment minus the coupon deduction.
                CommonUtils.showMessageDialog(this, "", "实付金额＝投资金额－福利券抵扣", "确定", false);
                break;
            // Logs the pay tap with the amount, then asks the presenter to check the order for
            // this card, scene and amount. The dialogs and fingerprint steps start from the
            // presenter's callbacks, not from here.
            case R.id.confirmButton:
                EventInfoItemEvent event = new EventInfoItemEvent();
                event.setEventId("event_fixed_buy_sure");
                event.setEventAct("button");
                event.setEventName("立即支付");
                event.setComment(shareComment);
                HashMap<String, String> mapVal = new HashMap<>();
                mapVal.put("val", investFund + "");
                StatisticsTracker.recordEventWithMap(ConFirmGuActivity.class.getName(), event, mapVal);
                presenter.requestOrderCheck(bankId, sceneCode, investFund + "");
                break;
            case R.id.topLayout:
                if (equityInfo == null)
                    return;
                // Passes the current coupon number along with the product, limit type, amount and
                // category to the coupon dialog. The choice comes back through couponListener.
                couponDialog.open(productId, equityInfo.getEquityNo(), buyLimitType, investFund + "", productType1);
                break;

            default:

        }
    }

    /**
     * Creates the presenter and dialogs, and attaches their listeners, before any request is sent
     * from this method.
     */
    @Override
    protected void initViews() {
        setTitleText("购买");
        binding = (ConFirmGuBinding) dataBinding;
        binding.setActivity(this);
        presenter = new ConfirmBuyPresenterImpl(this);
        loadingDialog10 = new PwdInputDialog(this);
        loadingDialog10.setSubmitListener(passwordListener);
        loadingDialog10.setVerifyListener(smsSubmitListener);
        loadingDialog10.setSendCodeListener(smsResendListener);
        hintDialog = new PasswordHintDialog(this);
        couponDialog = new WorkEquityDialog(this);

        binding.confirmButton.setText("立即支付");

        // The fingerprint key is named after the signed-in member id.
        fingerprintManager = FingerprintAuthManager.getInstance(this);
        fingerprintManager.setActivity(this);
        fingerprintManager.setKeyName(UserSession.getMemberId());

        // Missing string extras go through toTrimmedString, and missing doubles read as 0.0 from
        // the Bundle.
        Bundle b = getIntent().getExtras();
        productName = CommonUtils.toTrimmedString(b.getString("productName"));
        bankUrl = CommonUtils.toTrimmedString(b.getString("bankUrl"));
        bankName = CommonUtils.toTrimmedString(b.getString("bankName"));
        bankNum = CommonUtils.toTrimmedString(b.getString("bankNum"));
        investFund = CommonUtils.toDouble(b.getDouble("investFund"));
        expireProfit = CommonUtils.toDouble(b.getDouble("expireProfit"));
        ldbId = CommonUtils.toTrimmedString(b.getString("ldbId"));
        bankId = CommonUtils.toTrimmedString(b.getString("bankId"));//银行卡id
        cardNo = CommonUtils.toTrimmedString(b.getString("cardNo"));//银行卡no
        productId = CommonUtils.toTrimmedString(b.getString("productId"));
        riskCognition = CommonUtils.toTrimmedString(b.getString("riskCognition"));
        flag = CommonUtils.toTrimmedString(b.getString("flag"));
        productCode = CommonUtils.toTrimmedString(b.getString("code"));
        productType = CommonUtils.toTrimmedString(b.getString("type"));
        buyLimitType = CommonUtils.toTrimmedString(b.getString("buyLimitType"));
        sceneCode = CommonUtils.toTrimmedString(b.getString("sceneCode"));
        productType1 = CommonUtils.toTrimmedString(b.getString("productType1"));
        // Without a coupon the full amount is paid; for example, investFund 10000.0 gives payMoney
        // "10000.0".
        payMoney = investFund + "";

        binding.amountText.setText(productName);
        binding.feeText.setText("尾号" + bankNum);
        binding.labelText.setText(bankName);
        binding.dateText.setText(NumberFormatUtils.formatWithThousandsSeparators(investFund) + "元");
        binding.valueText.setText(NumberFormatUtils.formatStringTwoDecimalsSafe(expireProfit + "") + "元");
        Picasso.with(this).load(bankUrl).into(binding.iconImage);
        // A failure to write the amount in Chinese capitals is caught and only leaves that label
        // unchanged.
        try {
            double investFundUpper = Double.valueOf(investFund);
            String capitalUpper = AmountToChinese.toChineseCapital(new BigDecimal(investFundUpper));
            binding.noteText.setText(capitalUpper);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //有数据显示优惠 没有数据隐藏
        if (!AppUtil.isBlank(flag) && "1".equals(flag)) {
            binding.infoLayout.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.GONE);
            // The reply lands in onEquityLoaded, which applies the best coupon before the user
            // opens the coupon dialog.
            ReqQueryEquityMaxBean maxBean = new ReqQueryEquityMaxBean(investFund + "", ResourceUtils.getString(R.string.card_electron));
            maxBean.setProductId(productCode);
            maxBean.setProductType(productType);
            maxBean.setProductCategory(productType1);
            maxBean.setBuyAmount(investFund+"");
            presenter.queryEquityMax(maxBean);
        } else {
            binding.infoLayout.setVisibility(View.GONE);
            binding.divider.setVisibility(View.VISIBLE);
        }
        //统计参数
        shareComment = new EventBrowseComment();
        shareComment.setProductId(productId);
    }

    /**
     * Builds and sends the buy request for either route. Pay type "1" is the fingerprint route and
     * sends the deal token and the fingerprint-change flag. Any other pay type sends md5Pass as
     * the transaction password.
     */
    private void submitOrder(String md5Pass, String payType, String dealToken) {
        // Reset before sending, so polling for this order starts from zero and gets its full retry
        // count.
        pollCount = 0;
        ReqBuyFsProudct requestBean = new ReqBuyFsProudct(ResourceUtils.getString(R.string.debt_buy), ResourceUtils.getString(R.string.debt_buy));
        requestBean.setProductId(productId);
        requestBean.setAccBankCardId(cardNo);
        requestBean.setAccBankCardSeq(ldbId);
        requestBean.setExpireProfit(NumberFormatUtils.formatStringTwoDecimalsSafe(expireProfit + ""));
        requestBean.setInvestFund(investFund + "");
        requestBean.setRiskCognition(riskCognition);
        requestBean.setActivityCode(equityInfo.getEquityNo());
        requestBean.setEquityMoney(equityInfo.getEquityAmount());
        requestBean.setEquityType(equityInfo.getEquityType());
        // payMoney already reflects any money coupon, and the coupon fields come from the same
        // equityInfo object.
        requestBean.setPayMoney(payMoney);

        if ("1".equals(payType)) {
            requestBean.setPayType("1");
            requestBean.setDealToken(dealToken);
            if (fingerChanged) {
                requestBean.setFingerChangeFlg("1");
            } else {
                requestBean.setFingerChangeFlg("0");
            }
        } else {
            requestBean.setTransPassword(md5Pass);
        }

        requestBean.setFingerprintMsg(fingerprintMsg);
        requestBean.setImei(AppUtil.getDeviceId(this));
        requestBean.setAgreeFlag("Y");
        presenter.submitBuy(requestBean);
        EventInfoItemEvent event = new EventInfoItemEvent();
        event.setComment(shareComment);
        // The analytics event records which route was used.
        if ("1".equals(payType)) {
            event.setEventId("event_fixed_buy_touch_ID");
            event.setEventAct("click");
        } else {
            event.setEventId("event_fixed_buy_deal_password");
            event.setEventAct("button");
            event.setEventName("确定");
        }
        event.setComment(shareComment);
        HashMap<String, String> mapVal = new HashMap<>();
        mapVal.put("val", investFund + "");
        StatisticsTracker.recordItemEvent(ConFirmGuActivity.class.getName(), event);

    }

    /**
     * Status "1" keeps polling; any other status ends polling and opens trade detail. Traced from
     * a submit, queries run with pollCount 1 to 5 after waits of 2000, 2000, 3000, 3000 and 3000
     * ms. If the fifth reply is still "1", pollCount is 5, which is above 4, so after about 13
     * seconds the dialog closes and the detail page opens anyway.
     */
    @Override
    public void onOrderPolled(RespFsGuProduct result) {
        orderInfo = result;
        if ("1".equals(result.getOrderStatus())) {
            if (pollCount > 4) {
                loadingDialog10.cancel();
                hideLoading();
                showEmptyState();
                return;
            }
            if (pollCount > 1) {
                pollDelay = 3000;
            } else {
                pollDelay = 2000;
            }
            // The count is raised inside the runnable, so the delay chosen above counts only the
            // queries already made.
            handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        pollCount++;
                                        presenter.queryOrderStatus(orderInfo.getOrderId());
                                    }
                                }
                    , pollDelay);

        } else {
            loadingDialog10.cancel();
            hideLoading();
            showEmptyState();
        }
    }

    /**
     * Applies the best coupon found by the initial query, and ignores null. The response replaces
     * equityInfo, and its amount is normalized first, so the coupon dialog and submitOrder see the
     * normalized value.
     */
    @Override
    public void onEquityLoaded(RespQueryEquityMax result) {
        if(result == null){
            return;
        }
        try {
            equityInfo = result;
            equityInfo.setEquityAmount(CommonUtils.normalizeAmount(equityInfo.getEquityAmount()));
            //1表示钱 可优惠金额
            if ("1".equals(result.getEquityType())) {
                binding.rateText.setText(equityInfo.getEquityAmount() + "元");
                equityInfo.getEquityAmount().equals("0.00");
                // Subtracts straight from the amount text; for example, 10000 minus "20.00" gives
                // payMoney "9980.0".
                BigDecimal money = new BigDecimal(investFund);
                BigDecimal bmyMoneyEquity = new BigDecimal(equityInfo.getEquityAmount());
                money = money.subtract(bmyMoneyEquity);
                double moneyAll = money.doubleValue();
                payMoney = moneyAll + "";
                binding.totalText.setText(NumberFormatUtils.formatWithThousandsSeparators(moneyAll) + "元");
                //10 表示收益率
            } else if ("10".equals(result.getEquityType())) {
                payMoney = investFund + "";
                binding.rateText.setText("+" + equityInfo.getEquityAmount() + "%");
                equityInfo.getEquityAmount().equals("0");
                binding.totalText.setText(investFund + "元");
            }
            trackCouponEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the response message inside the password dialog, not in a separate dialog.
     */
    @Override
    public void showError(BaseResponse resultBean) {
        loadingDialog10.showError(resultBean.getRespMessage());
    }

    /**
     * First reply after submitOrder. If the fingerprint set had changed, prepareEncryption runs
     * before the status check. Status "1" schedules the first poll after 2000 ms, since pollCount
     * is 0. Any other status closes the dialog and opens trade detail at once.
     */
    @Override
    public void onOrderSubmitted(RespFsGuProduct result) {
        orderInfo = result;

        if(fingerChanged) {
            fingerprintManager.prepareEncryption();
        }

        if ("1".equals(result.getOrderStatus())) {
            if (pollCount > 1) {
                pollDelay = 3000;
            } else {
                pollDelay = 2000;
            }
            handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        pollCount++;
                                        presenter.queryOrderStatus(orderInfo.getOrderId());
                                    }
                                }
                    , pollDelay);

        } else {
            loadingDialog10.cancel();
            hideLoading();
            showEmptyState();
        }
    }

    /**
     * Also enables Next again in the password dialog, after passwordListener disabled it.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        if (loadingDialog10 != null) {
            loadingDialog10.setNextEnabled(true);
        }
    }

    /**
     * Only respCode "999" shows a message. Subcodes 122044, 122025 and 122014 open the hint dialog
     * in modes 0, 1 and 2, and other subcodes go to showError. Every path hides loading and
     * enables Next again.
     */
    @Override
    public void onResponseError(BaseResponse resultBean) {
        hideLoading();
        if (CommonUtils.toTrimmedString(resultBean.getRespCode()).equals("999")) {
            if (CommonUtils.toTrimmedString(resultBean.getSubSysRepCode()).equals("122044")) {
                // For 122044 the password dialog stays open, and the hint's button also clears the
                // entered password so the user can type it again.
                hintDialog.showMode(0);
                hintDialog.setTitle(resultBean.getRespMessage());
                hintDialog.setPrimaryClickListener(cancelClickListener);
                hintDialog.show();
            } else if (CommonUtils.toTrimmedString(resultBean.getSubSysRepCode()).equals("122025")) {
                // The other two subcodes close the password dialog first, and the hint's button
                // only dismisses the hint.
                if (loadingDialog10 != null) {
                    loadingDialog10.cancel();
                }
                hintDialog.showMode(1);
                hintDialog.setTitle(resultBean.getRespMessage());
                hintDialog.setPrimaryClickListener(confirmClickListener);
                hintDialog.show();
            } else if (CommonUtils.toTrimmedString(resultBean.getSubSysRepCode()).equals("122014")) {
                if (loadingDialog10 != null) {
                    loadingDialog10.cancel();
                }
                hintDialog.showMode(2);
                hintDialog.setTitle(resultBean.getRespMessage());
                hintDialog.setPrimaryClickListener(confirmClickListener);
                hintDialog.show();
            } else {
                showError(resultBean.getRespMessage());
            }
        }
        if (loadingDialog10 != null) {
            loadingDialog10.setNextEnabled(true);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.con_firm_gu;
    }


    /**
     * Opens trade detail for the order id held in orderInfo, with fixed order type, scene and
     * entry values. It runs when polling ends or when the status is not "1".
     */
    @Override
    public void showEmptyState() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderInfo.getOrderId());
        bundle.putString("orderType", "LDB");
        bundle.putString("sceneCode", "APP_PURCHASE");//交易场景
        bundle.putString("intoType", "FIRST");
        jumpToPage(TradDetailActivity.class.getName(), bundle);
    }


    /**
     * Sends presenter messages to the inherited string version of showError, not to the
     * dialog-based one above.
     */
    @Override
    public void showMessage(String msg) {
        showError(msg);
    }

    /**
     * Password and SMS input dialog created in initViews. onSendSms uses mode 1 when isSignPay is
     * "N", and the fallbacks use mode 0.
     */
    PwdInputDialog loadingDialog10 = null;
    WorkEquityDialog couponDialog = null;

    View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            hintDialog.dismiss();
            loadingDialog10.clearPassword();
        }
    };
    PasswordHintDialog hintDialog = null;
    View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            hintDialog.dismiss();
        }
    };

    /**
     * Ignores null. When isOn is "1", the switch's fingerprintMsg is passed to the manager through
     * setIv and fingerprint verification starts; otherwise the password dialog opens in mode 0.
     */
    @Override
    public void onFingerSwitch(RespGetFingerSwitch result) {
        if(result ==null){
            return;
        }
        fingerSwitch = result;

        if (fingerSwitch != null && "1".equals(fingerSwitch.getIsOn())) {
            fingerprintManager.setIv(fingerSwitch.getFingerprintMsg());
            startFingerprintVerify();
        } else {
            loadingDialog10.setMode(0);
            loadingDialog10.show();
        }
    }

    /**
     * A token reply submits the order on the fingerprint route with an empty password; a null
     * reply does nothing.
     */
    @Override
    public void onDealToken(RespGetDealToken result) {
        if (result != null) {
            submitOrder("", "1", result.getDealToken());
        }
    }

    /**
     * Stores reqOrderId for the SMS listeners. When isSignPay is "N", the dialog opens in mode 1.
     * Otherwise a ready fingerprint goes on to signed payment, and an unready one falls back to
     * the password dialog in mode 0.
     */
    @Override
    public void onSendSms(RespNetBankSendSms result) {
        if (result != null) {
            reqOrderId = result.getReqOrderId();

            if ("N".equals(result.getIsSignPay())) {
                loadingDialog10.setMode(1);
                loadingDialog10.show();
            } else if (isFingerprintReady()) {
                presenter.requestSignPay(AppUtil.getDeviceId(this));
            } else {
                loadingDialog10.setMode(0);
                loadingDialog10.show();
            }
        }
    }
}
