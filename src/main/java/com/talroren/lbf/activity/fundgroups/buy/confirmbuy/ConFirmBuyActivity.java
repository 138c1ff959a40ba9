/*
 * Shows the confirmation page for buying a portfolio, filled from intent extras, and drives
 * payment through a presenter whose answers come back through the ConFirmBuyView methods below.
 * The pay button branches on card type: card type "1" goes through a net-bank SMS step,
 * fingerprint or trade password, while other cards start a net-bank sign request. A trade
 * password, or a deal token from fingerprint verification, feeds submitPurchase, which also
 * carries any applied voucher. A pending purchase starts delayed polling of the trade detail, and
 * a settled or long-pending order opens the transaction detail page. Voucher fields are shared by
 * the start-up voucher query and the manual selector dialog.
 */
package com.talroren.lbf.activity.fundgroups.buy.confirmbuy;

import android.content.Context;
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
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.FundGroupTransactionDetailActivity;
import com.talroren.lbf.activity.my.workequity.WorkEquityDialog;
import com.talroren.lbf.bean.FundGroup.net.ReqPortflTradeDetail;
import com.talroren.lbf.bean.FundGroup.net.ReqPurchasePortfl;
import com.talroren.lbf.bean.FundGroup.net.RespPortflTradeDetail;
import com.talroren.lbf.bean.FundGroup.net.RespPurchasePortfl;
import com.talroren.lbf.bean.ReqQueryEquityMaxBean;
import com.talroren.lbf.bean.RespNetBankSendSms;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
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

public class ConFirmBuyActivity extends ViewActivity implements ConFirmBuyView {
    private TextView nameView, codeView, bankView, tailView, priceView, amountView, voucherAmountView, payableView;
    private ImageView iconView;
    private EventBrowseComment eventComment;
    private LinearLayout bankCardLayout;
    private ViewButtonRedSolid submitButton;
    private FundOrderBaseBinding binding;
    private ConFirmBuyPresenter presenter;
    /**
     * Each of these is read from an intent extra in initViews and trimmed by
     * CommonUtils.toTrimmedString; price must hold a decimal number, since initVariables and the
     * voucher handlers parse it directly.
     */
    private String price, fundName, fundCode, bankName, cardTail, bankIcon, productType, displayName, bankId, restrictFlag, tradeAccount, cardType, productCategory, sceneCode, riskMatch;
    /**
     * An empty voucherId means no voucher is chosen; voucherDeduction stays a two-decimal amount
     * string so it can be compared with "0.00" and parsed into BigDecimal; payableAmount is
     * written only by the selector callback.
     */
    private String voucherId = "", voucherDeduction = "0.00", payableAmount;
    private RelativeLayout voucherLayout, paymentLayout;
    private PasswordHintDialog confirmDialog;
    private PwdInputDialog passwordDialog;
    private WorkEquityDialog couponSelector;
    /**
     * Decides whether submitPurchase sends the voucher id and deduction; it is set true only for a
     * non-empty selected voucher or a non-zero deduction from the voucher query.
     */
    private boolean voucherApplied = false;
    /**
     * Message from a successful fingerprint check; submitPurchase sends it in every purchase
     * request, so it is null until onSuccess has run.
     */
    String fingerprintMsg;
    /**
     * Order id from the net-bank SMS answer; the SMS verify and resend listeners send it back, so
     * they rely on onNetBankSmsSent having run first.
     */
    String netBankOrderId;
    private FingerprintAuthManager fingerprintHelper;
    /**
     * Set from fingerprint errors; it makes submitPurchase send fingerChangeFlg "1" and makes
     * onPurchaseResult call prepareEncryption.
     */
    boolean fingerChanged;
    /**
     * Runs the delayed trade-detail queries posted by the purchase and detail callbacks.
     */
    Handler handler = new Handler();
    private int pollCount;          // 轮询订单详情接口次数
    /**
     * Wait before the next query: 2000 ms while at most one detail query has been made, 3000 ms
     * after that.
     */
    private int pollDelay;
    RespGetFingerSwitch fingerSwitch;

    // 交易密码 结果监听
    PwdInputDialog.OnPasswordSubmitListener tradePasswordListener = new PwdInputDialog.OnPasswordSubmitListener() {
        @Override
        public void onSubmit(String txt) {
            // An empty entry only shows a hint; a non-empty one disables the dialog's next button
            // while the request runs, and onRequestError or a failed trade-detail answer enables
            // it again.
            if (TextUtils.isEmpty(txt)) {
                AppUtil.showToastMessage(getApplicationContext(), ConFirmBuyActivity.this.getResources().getString(R.string.tip_input_trade_password));
            } else {
                passwordDialog.setNextEnabled(false);
                // Empty pay type and deal token make submitPurchase take the trade-password
                // branch.
                submitPurchase(txt, "", "");
            }
        }
    };

    //记录 通知验证码 确定
    private void recordSubmitEvent() {
        EventInfoItemEvent eventInfoItemEvent = new EventInfoItemEvent();
        eventInfoItemEvent.setEventId("event_portfolio_buy_submit_code");
        eventInfoItemEvent.setEventAct("button");
        eventInfoItemEvent.setEventName("确定");
        StatisticsTracker.recordItemEvent(ConFirmBuyActivity.class.getName(),eventInfoItemEvent);
    }

    // 通知验证码 结果监听
    PwdInputDialog.OnPasswordSubmitListener smsCodeListener = new PwdInputDialog.OnPasswordSubmitListener() {
        @Override
        public void onSubmit(String txt) {
            // Verify stays disabled while the request runs; action "CS" sends the typed code with
            // the stored order id, and onPaymentStep reacts to a step containing "CS".
            passwordDialog.setVerifyEnabled(false);
            recordSubmitEvent();
            presenter.verifySmsOrResend("CS",netBankOrderId,txt);
        }
    };

    // 通知验证码 重发监听
    PwdInputDialog.OnPasswordSubmitListener resendListener = new PwdInputDialog.OnPasswordSubmitListener() {
        @Override
        public void onSubmit(String txt) {
            // The countdown restarts at once, and action "RS" asks for a new code with an empty
            // code value; onPaymentStep does nothing for an "RS" step.
            passwordDialog.startCountdown();
            recordSubmitEvent();
            presenter.verifySmsOrResend("RS",netBankOrderId,"");
        }
    };

    // 记录 选择优惠券事件
    private void recordCouponEvent() {
        EventInfoItemEvent eventInfoItemEvent = new EventInfoItemEvent();
        eventInfoItemEvent.setEventId("event_portfolio_buy_use_coupon");
        eventInfoItemEvent.setEventAct("click");
        HashMap<String, String> params = new HashMap<>();
        // Logs the current deduction, so it is called only after voucherDeduction has been
        // updated.
        params.put("val", voucherDeduction);
        StatisticsTracker.recordEventWithMap(ConFirmBuyActivity.class.getName(), eventInfoItemEvent, params);
    }

    // 优惠券 结果监听
    WorkEquityDialog.OnEquitySelectedListener couponSelectedListener = new WorkEquityDialog.OnEquitySelectedListener() {
        @Override
        public void onSelected(String voucherId, String deduction, String remark) {
            // An empty id clears the voucher and pays the full price; any other id subtracts its
            // deduction, e.g. price "1000" with deduction "50.00" gives 950.0, shown through
            // formatWithThousandsSeparators.
            ConFirmBuyActivity.this.voucherId = voucherId;
            voucherDeduction = deduction;
            if ("".equals(ConFirmBuyActivity.this.voucherId)) {
                voucherApplied = false;
                voucherAmountView.setText("0.00元");
                voucherAmountView.setTextColor(getResources().getColor(R.color.text_grey_deep));
                payableView.setText("0.00元");
                // Payable stays "0.00元" when price is empty or zero or restrictFlag is "0";
                // otherwise it shows the full price. price and restrictFlag must be non-null here.
                if (!price.equals("")) {
                    double tempPrice = Double.parseDouble(price);
                    payableAmount = "" + tempPrice;
                    if (tempPrice != 0 && !restrictFlag.equals("0")) {
                        payableView.setText(NumberFormatUtils.formatWithThousandsSeparators(tempPrice) + "元");
                    }
                }
            } else {
                voucherApplied = true;
                voucherAmountView.setTextColor(getResources().getColor(R.color.text_primary));
                voucherAmountView.setText(voucherDeduction + "元");
                // BigDecimal built from the decimal strings keeps the subtraction exact before it
                // is turned into a double for display.
                BigDecimal priceValue = new BigDecimal(price);
                BigDecimal deductionValue = new BigDecimal(voucherDeduction);
                double result = priceValue.subtract(deductionValue).doubleValue();
                payableAmount = "" + result;
                payableView.setText(NumberFormatUtils.formatWithThousandsSeparators(result) + "元");
                recordCouponEvent();
            }
        }
    };

    // 弹窗 取消监听
    View.OnClickListener dialogCancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Used for the first 999 sub-code hint: besides closing it, clears the typed password,
            // because that branch leaves the password dialog open for another try.
            confirmDialog.dismiss();
            passwordDialog.clearInput();
        }
    };

    /**
     * Used for the other two 999 sub-code hints, where the password dialog was already cancelled,
     * so only the hint dialog closes.
     */
    View.OnClickListener dialogDismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            confirmDialog.dismiss();
        }
    };

    /*
     * 检测指纹功能此时是否可用
     * */
    private boolean isFingerprintReady() {
        // When either check fails, callers fall back to the trade-password dialog in mode 0 or, in
        // onPaymentStep, to its switch animation.
        return fingerprintHelper.isAvailable() && fingerprintHelper.hasEnrolledFingerprints();
    }

    private void queryVoucher(String buyAmount) {
        // Asks for a voucher for this fund, product type, category and amount; onEquityMaxResult
        // then fills voucherId and voucherDeduction from the answer.
        ReqQueryEquityMaxBean params = new ReqQueryEquityMaxBean("qryFundConfirmBuy", ResourceUtils.getString2(R.string.lbf_server_url));
        params.setProductId(fundCode);
        params.setProductType(productType);
        params.setBuyAmount(buyAmount);
        params.setProductCategory(productCategory);
        presenter.queryEquityMax(params);
    }

    private void openOrderDetail(String orderId) {
        Bundle bundle = new Bundle();
        // Each exit from this page after a purchase comes here, passing the order id and intoType
        // "FIRST" to the transaction detail page.
        bundle.putString("GROUP_RESULT_ORDER_ID", orderId);
        bundle.putString("intoType", "FIRST");
        jumpToPage(FundGroupTransactionDetailActivity.class.getName(), bundle);
    }

    /**
     * 发起交易查询请求
     * */
    private void queryTradeDetail(String orderId) {
        // The count rises before each query; onTradeDetailResult stops polling once it passes 4,
        // so at most five detail queries go out before the detail page opens.
        pollCount++;
        ReqPortflTradeDetail req = new ReqPortflTradeDetail("/portflTradeDetail.app", "/portflTradeDetail.app");
        req.setOrderId(orderId);
        presenter.queryPortflTradeDetail(req);
    }

    @Override
    protected void initData() {
        // Clicks on these views arrive in onClickWidget; the three fields are assigned in
        // initVariables, so that must run before this method.
        submitButton.setOnClickListener(this);
        paymentLayout.setOnClickListener(this);
        voucherLayout.setOnClickListener(this);
    }


    /**
     * 开启指纹验证
     */
    public void startFingerprintVerify() {
        // setPayment(false) is applied before each authentication.
        fingerprintHelper.setPayment(false);
        fingerprintHelper.authenticate(new FingerprintAuthManager.ResultListener() {
            @Override
            public void onEncrypted(String encryptMsg) {
                // Encrypted path: asks for a deal token with the device id, flag "1" and the
                // encrypted message.
                presenter.requestDealTokenByFingerprint(AppUtil.getDeviceId((Context) ConFirmBuyActivity.this), "1", encryptMsg);
            }

            @Override
            public void onSuccess(boolean hasMsgChanged, String fingerprintMsg) {
                // Keeps the message so submitPurchase can send it, then asks for a deal token with
                // no arguments.
                ConFirmBuyActivity.this.fingerprintMsg = fingerprintMsg;
                presenter.requestDealToken();
            }

            @Override
            public void onError(boolean changed, String msg, int errCode) {
                // Any fingerprint error records the changed flag and falls back to the
                // trade-password dialog in mode 0.
                fingerChanged = changed;
                passwordDialog.setMode(0);
                // 错误码 7 时不显示提示
                if (errCode == 7) {
                    passwordDialog.setTipVisible(false);
                } else {
                    passwordDialog.setTipVisible(true);
                }
                passwordDialog.show();
            }

            @Override
            public void onCancelled() {
            }
        });
    }

    @Override
    protected void initVariables() {
        // binding and the extras are set in initViews, so that must run before this method.
        super.initVariables();
        nameView = binding.labelText;
        codeView = binding.subtitleText;
        iconView = binding.iconImage;
        bankView = binding.titleText;
        tailView = binding.hintText;
        priceView = binding.noteText;
        amountView = binding.capitalAmountText;
        voucherLayout = binding.headerLayout;
        bankCardLayout = binding.infoLayout;
        paymentLayout = binding.contentLayout;
        voucherAmountView = binding.valueText;
        payableView = binding.tipText;
        submitButton = binding.confirmButton;

        submitButton.setText(R.string.confirm_pay);
        // flag 为 "1" 时显示 bankCardLayout 并查询可用福利券
        if (AppUtil.isBlank(restrictFlag) || !"1".equals(restrictFlag)) {
            // Any other flag, including an empty one, shows the divider, hides the card layout and
            // makes no voucher query.
            binding.divider.setVisibility(View.VISIBLE);
            bankCardLayout.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.GONE);
            bankCardLayout.setVisibility(View.VISIBLE);
            queryVoucher(price);
        }

        nameView.setText(fundName);
        codeView.setText(fundCode + "  " + displayName);
        ImageLoader.getInstance().displayImage(bankIcon, iconView);
        // Double.parseDouble throws on an empty or non-numeric price, so a valid price extra is
        // required.
        priceView.setText(NumberFormatUtils.formatWithThousandsSeparators(Double.parseDouble(price)) + "元");
        // lhbCardType 为 "1" 时按利活宝展示
        if ("1".equals(cardType)) {
            bankView.setText("利活宝");
            tailView.setText("(" + bankName + "尾号" + cardTail + ")");
        } else {
            bankView.setText(bankName);
            tailView.setText("尾号" + cardTail);
        }
        // A failed capital-amount conversion is only logged and leaves amountView unchanged.
        try {
            double amount = Double.valueOf(price);
            BigDecimal value = new BigDecimal(amount);
            String chineseAmount = AmountToChinese.toChineseCapital(value);
            amountView.setText(chineseAmount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Dialogs and their listeners are built here; every later callback that touches
        // passwordDialog, confirmDialog or couponSelector assumes this has run.
        confirmDialog = new PasswordHintDialog(this);
        passwordDialog = new PwdInputDialog(this);
        passwordDialog.setSubmitListener(tradePasswordListener);
        passwordDialog.setVerifyListener(smsCodeListener);
        passwordDialog.setSendCodeListener(resendListener);
        couponSelector = new WorkEquityDialog(this);
        couponSelector.setSelectListener(couponSelectedListener);
    }


    @Override
    public void onClickWidget(View view) {
        switch (view.getId()) {
            case R.id.contentLayout:
                // contentLayout is the view stored as paymentLayout; the selector gets the current
                // voucherId and price and reports back through couponSelectedListener.
                couponSelector.open(fundCode, voucherId, productType, price,productCategory);
                break;
            case R.id.confirmButton:
                EventInfoItemEvent itemEvent = new EventInfoItemEvent();
                itemEvent.setEventId("event_portfolio_buy_sure");
                itemEvent.setEventAct("button");
                itemEvent.setEventName("立即支付");
                itemEvent.setComment(eventComment);
                HashMap<String, String> param = new HashMap<>();
                param.put("val", price);
                StatisticsTracker.recordEventWithMap(ConFirmBuyActivity.class.getName(),itemEvent,param);

                // Card type "1": with fingerprint ready the net-bank SMS request is sent first,
                // otherwise the trade-password dialog opens directly. Other cards start a net-bank
                // sign request with the bank id, scene code and price.
                if ("1".equals(cardType)) {
                    if (isFingerprintReady()) {
                        presenter.requestNetBankSms(AppUtil.getDeviceId((Context) ConFirmBuyActivity.this));
                    } else {
                        passwordDialog.setMode(0);
                        passwordDialog.show();
                    }
                } else {
                    presenter.requestNetBankSign(bankId, sceneCode, price);
                }
                break;
            case R.id.voucherLayout:
                // Shows the payable formula in a plain message dialog.
                CommonUtils.showMessageDialog(ConFirmBuyActivity.this, "", "实付金额＝投资金额－福利券抵扣", "确定", false);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fund_order_base;
    }

    @Override
    public void onEmptyResult() {
    }

    @Override
    protected void onDestroy() {
        // Loading is dismissed whenever the page is paused or destroyed, so a spinner started by a
        // request does not outlive the page.
        dismissLoading();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        dismissLoading();
        super.onPause();
    }

    @Override
    protected void initViews() {
        setTitleText("购买组合");
        // Presenter, binding and fingerprint helper are created before the extras are read; the
        // helper's key name is the member id.
        presenter = new ConFirmBuyPresenterImpl(this);
        binding = (FundOrderBaseBinding) dataBinding;
        fingerprintHelper = FingerprintAuthManager.getInstance(this);
        fingerprintHelper.setActivity(this);
        fingerprintHelper.setKeyName(UserSession.getMemberId());

        // With no extras every string field stays null, yet initVariables still needs a numeric
        // price.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            price = CommonUtils.toTrimmedString(bundle.get("price"));
            fundName = CommonUtils.toTrimmedString(bundle.get("name"));
            fundCode = CommonUtils.toTrimmedString(bundle.get("code"));
            bankName = CommonUtils.toTrimmedString(bundle.get("bank"));
            cardTail = CommonUtils.toTrimmedString(bundle.get("tail"));
            bankIcon = CommonUtils.toTrimmedString(bundle.get("icon"));
            productType = CommonUtils.toTrimmedString(bundle.get("type"));
            displayName = CommonUtils.toTrimmedString(bundle.get("dsd"));
            CommonUtils.toTrimmedString(bundle.get("cardNo"));
            bankId = CommonUtils.toTrimmedString(bundle.get("bankId"));
            restrictFlag = CommonUtils.toTrimmedString(bundle.get("flag"));
            cardType = CommonUtils.toTrimmedString(bundle.get("lhbCardType"));
            CommonUtils.toTrimmedString(bundle.get("lhbFundCode"));
            tradeAccount = CommonUtils.toTrimmedString(bundle.get("tradeAccount"));
            sceneCode = CommonUtils.toTrimmedString(bundle.get("sceneCode"));
            productCategory = CommonUtils.toTrimmedString(bundle.get("productType1"));
            riskMatch = CommonUtils.toTrimmedString(bundle.get("riskMatch"));
        }
        // Carries the fund code into the pay-click and purchase statistics events.
        eventComment = new EventBrowseComment();
        eventComment.setProductId(fundCode);
    }

    @Override
    public void onPaymentStep(String step) {
        // Only a step containing "CS" acts: with fingerprint ready the password dialog closes and
        // the net-bank SMS request is sent again, otherwise the dialog plays its switch animation.
        // "RS" and empty steps change nothing.
        if (!CommonUtils.isEmpty((Object) step)) {
            if (step.contains("CS")) {
                if (isFingerprintReady()) {
                    passwordDialog.dismiss();
                    presenter.requestNetBankSms(AppUtil.getDeviceId((Context) ConFirmBuyActivity.this));
                } else {
                    passwordDialog.playSwitchAnimation();
                }
            }else if (step.contains("RS")){
            }
        }
    }

    /*
     * 提交购买
     * */
    private void submitPurchase(String password, String payType, String dealToken) {
        String tradePassword = AppUtil.trimString(password);
        // One request covers both payment paths; fund code, name, price, bank, trade account and
        // risk match are always set.
        ReqPurchasePortfl req = new ReqPurchasePortfl("/purchasePortfl.app", "/purchasePortfl.app");
        req.setPortflCode(fundCode);
        req.setPortflName(fundName);
        req.setBalance(price);
        req.setBankId(bankId);
        req.setTradeAccount(tradeAccount);
        req.setRiskMatch(riskMatch);
        // The voucher goes out only when voucherApplied is set, so a zero deduction or a cleared
        // selection leaves both fields out.
        if (voucherApplied) {
            req.setVouchersId(voucherId);
            req.setDeduceCash(voucherDeduction);
        }
        // Pay type "1" is the deal-token path from onDealTokenReceived and carries fingerChangeFlg
        // "1" or "0" from fingerChanged; any other pay type sends the trimmed trade password
        // instead.
        if ("1".equals(payType)) {
            req.setPayType("1");
            req.setDealToken(dealToken);
            if (fingerChanged) {
                req.setFingerChangeFlg("1");
            } else {
                req.setFingerChangeFlg("0");
            }
        } else {
            req.setTradepwd(tradePassword);
        }
        // fingerprintMsg and the device id are sent on both paths.
        req.setFingerprintMsg(fingerprintMsg);
        req.setImei(AppUtil.getDeviceId((Context) this));
        presenter.purchasePortfl(req);

        EventInfoItemEvent itemEvent = new EventInfoItemEvent();
        itemEvent.setComment(eventComment);
        // Statistics log a touch-ID click for pay type "1" and a deal-password button event
        // otherwise.
        if ("1".equals(payType)) {
            itemEvent.setEventId("event_portfolio_buy_touch_ID");
            itemEvent.setEventAct("click");
        } else {
            itemEvent.setEventId("event_portfolio_buy_deal_password");
            itemEvent.setEventAct("button");
            itemEvent.setEventName("确定");
        }
        itemEvent.setComment(eventComment);
        HashMap<String, String> params = new HashMap<>();
        params.put("val", price);
        StatisticsTracker.recordItemEvent(ConFirmBuyActivity.class.getName(), itemEvent);
    }

    @Override
    public void onEquityMaxResult(RespQueryEquityMax bean) {
        // Code "000" takes the voucher from the answer: a null equity number gives an empty id,
        // and a deduction other than "0.00" marks it applied. Payable is price minus deduction,
        // e.g. price "1000" with "50.00" gives 950.0. Codes other than "000" and "777" show their
        // message; "777" stays silent.
        if (bean != null && "000".equals(bean.getRespCode())) {
            voucherId = bean.getEquityNo() == null ? "" : bean.getEquityNo().toString();
            voucherDeduction = CommonUtils.toAmountText(CommonUtils.toTrimmedString(bean.getEquityAmount()));
            voucherAmountView.setText(voucherDeduction + "元");
            if (!voucherDeduction.equals("0.00")) {
                voucherApplied = true;
                voucherAmountView.setTextColor(getResources().getColor(R.color.text_primary));
            } else {
                voucherApplied = false;
            }
            double deductDouble = Double.parseDouble(voucherDeduction);
            BigDecimal price1 = new BigDecimal(price);
            BigDecimal voucherDouble = new BigDecimal(deductDouble);
            double result = price1.subtract(voucherDouble).doubleValue();
            String payableText = "" + result;
            payableView.setText(NumberFormatUtils.formatWithThousandsSeparators(result) + "元");
            recordCouponEvent();
        }else if (bean != null && !"000".equals(bean.getRespCode()) &&  !"777".equals(bean.getRespCode())){
            AppUtil.showToastMessage(getApplicationContext(),bean.getRespMessage());
        }
    }

    @Override
    public void onFingerSwitchReceived(RespGetFingerSwitch response) {
        if (response != null) {
            fingerSwitch = response;
            // Switch value "1" loads the returned fingerprint message into the helper and starts
            // verification; any other value opens the trade-password dialog. A null response does
            // nothing.
            if (fingerSwitch != null && "1".equals(fingerSwitch.getIsOn())) {
                fingerprintHelper.setIv(fingerSwitch.getFingerprintMsg());
                startFingerprintVerify();
            } else {
                passwordDialog.setMode(0);
                passwordDialog.show();
            }
        }
    }

    @Override
    public void onDealTokenReceived(RespGetDealToken response) {
        if (response != null) {
            // Continues on the fingerprint path; submitPurchase ignores the password argument
            // there.
            submitPurchase("", "1", response.getDealToken());
        }
    }

    @Override
    public void onPurchaseResult(RespPurchasePortfl bean) {
        // Runs before the result check, so a changed fingerprint set prepares encryption even when
        // the answer is null or not "000".
        if (fingerChanged) {
            fingerprintHelper.prepareEncryption();
        }

        if (bean != null && "000".equals(bean.getRespCode())) {
            // A missing status counts as 2 and falls into the polling branch. Status 0 and 1 both
            // close loading and the password dialog and open the detail page; other values wait
            // pollDelay and query the trade detail. Non-"000" answers do nothing here.
            int txnStatus = bean.getTxnStatus() == null ? 2 : Integer.parseInt(bean.getTxnStatus().toString());
            String orderId = bean.getOrderId() == null ? "" : bean.getOrderId().toString();
            if (txnStatus == 0) {
                dismissLoading();
                passwordDialog.cancel();
                openOrderDetail(CommonUtils.toTrimmedString(bean.getOrderId()));
            } else if (txnStatus == 1) {
                dismissLoading();
                passwordDialog.cancel();
                openOrderDetail(CommonUtils.toTrimmedString(bean.getOrderId()));
            } else {
                // On a fresh page pollCount is still 0 here, so the first wait is 2000 ms.
                if (pollCount > 1) {
                    pollDelay = 3000;
                } else {
                    pollDelay = 2000;
                }
                final String finalOrderId = orderId;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        queryTradeDetail(finalOrderId);
                    }
                }, pollDelay);
            }
        }
    }

    @Override
    public void onTradeDetailResult(RespPortflTradeDetail bean) {
        if (bean != null) {
            if ("000".equals(CommonUtils.toTrimmedString(bean.getRespCode()))) {
                // Status handling matches onPurchaseResult, with a cap on the number of queries.
                int txnStatus = bean.getTxnStatus() == null ? 2 : Integer.parseInt(bean.getTxnStatus().toString());
                String orderId = bean.getOrderId() == null ? "" : bean.getOrderId().toString();
                if (txnStatus == 0) {
                    dismissLoading();
                    passwordDialog.cancel();
                    openOrderDetail(CommonUtils.toTrimmedString(bean.getOrderId()));
                } else if (txnStatus == 1) {
                    dismissLoading();
                    passwordDialog.cancel();
                    openOrderDetail(CommonUtils.toTrimmedString(bean.getOrderId()));
                } else {
                    // After five queries a still-pending order opens the detail page anyway. On a
                    // fresh page the waits before queries 1 to 5 are 2000, 2000, 3000, 3000 and
                    // 3000 ms.
                    if (pollCount > 4) {
                        passwordDialog.cancel();
                        dismissLoading();
                        openOrderDetail(CommonUtils.toTrimmedString(bean.getOrderId()));
                        return;
                    }

                    if (pollCount > 1) {
                        pollDelay = 3000;
                    } else {
                        pollDelay = 2000;
                    }
                    final String finalOrderId = orderId;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            queryTradeDetail(finalOrderId);
                        }
                    }, pollDelay);
                }
            } else {
                // A non-"000" detail answer ends polling, enables the next button again and shows
                // the server message.
                passwordDialog.setNextEnabled(true);
                AppUtil.showToastMessage(getApplicationContext(), bean.getRespMessage());
            }
        }
    }

    @Override
    public void onRequestError(BaseResponse response) {  //通用错误处理
        // For respCode "999", three sub-codes pick hint-dialog modes 0, 1 and 2; mode 0 keeps the
        // password dialog open and clears its input on dismiss, modes 1 and 2 cancel it first.
        // Other sub-codes and other codes show a toast. Every path enables the next button again;
        // response must be non-null.
        dismissLoading();
        if (CommonUtils.toTrimmedString(response.getRespCode()).equals("999")) {
            if (CommonUtils.toTrimmedString(response.getSubSysRepCode()).equals("122044")) {
                confirmDialog.showMode(0);
                confirmDialog.setTitle(response.getRespMessage());
                confirmDialog.setPrimaryClickListener(dialogCancelListener);
                confirmDialog.show();
            } else if (CommonUtils.toTrimmedString(response.getSubSysRepCode()).equals("122025")) {
                passwordDialog.cancel();
                confirmDialog.showMode(1);
                confirmDialog.setTitle(response.getRespMessage());
                confirmDialog.setPrimaryClickListener(dialogDismissListener);
                confirmDialog.show();
            } else if (CommonUtils.toTrimmedString(response.getSubSysRepCode()).equals("122014")) {
                passwordDialog.cancel();
                confirmDialog.showMode(2);
                confirmDialog.setTitle(response.getRespMessage());
                confirmDialog.setPrimaryClickListener(dialogDismissListener);
                confirmDialog.show();
            } else {
                showToast(response.getRespMessage());
            }
            passwordDialog.setNextEnabled(true);
        } else {
            passwordDialog.setNextEnabled(true);
            showToast(response.getRespMessage());
        }

        if (passwordDialog != null) {
            passwordDialog.setNextEnabled(true);
        }
    }

    @Override
    public void onSimpleError(BaseResponse response) {
        // Shows the message inside the password dialog rather than as a toast or hint dialog.
        passwordDialog.showError(response.getRespMessage());
    }

    @Override
    public void onNetBankSmsSent(RespNetBankSendSms response) {
        if (response != null) {
            netBankOrderId = response.getReqOrderId();
            // IsSignPay "N" opens the dialog in mode 1; otherwise fingerprint readiness chooses
            // between another SMS request and the trade-password dialog in mode 0. A null response
            // does nothing.
            if ("N".equals(response.getIsSignPay())) {
                passwordDialog.setMode(1);
                passwordDialog.show();
            } else if (isFingerprintReady()) {
                presenter.requestNetBankSms(AppUtil.getDeviceId((Context) this));
            } else {
                passwordDialog.setMode(0);
                passwordDialog.show();
            }
        }
    }
}
