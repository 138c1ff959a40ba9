/*
 * Drives the confirm-purchase screen for three offline product kinds, chosen by the productType
 * extra: LDB, LMF and LMG. initViews reads the intent extras and fills and shows the rows for that
 * kind. When flag is "1" it asks the presenter for the best equity; showEquityMax, or a later pick
 * in the voucher dialog, stores that in equityMax and turns it into the payable text. The confirm
 * button either requests a deal token or opens the password dialog, and both routes end in
 * submitPurchase, which builds the request for the product kind and hands it to the presenter.
 * Presenter callbacks then store the order id and open the trade details page, or show a hint
 * dialog chosen by the error sub-code, while fingerChanged and fingerprintMsg carry fingerprint
 * results into every request.
 */
package com.talroren.lbf.activity.ldb.underlineldb.confirmbuy;

import android.graphics.Paint;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.leadfingerprint.FingerprintAuthManager;
import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.my.workequity.WorkEquityDialog;
import com.talroren.lbf.activity.offline.ldb.transaction.particulars.LdbTradingParticularsActivity;
import com.talroren.lbf.bean.FundGroup.ReqPortflOfflinePurchase;
import com.talroren.lbf.bean.FundGroup.RespPortflOfflinePurchase;
import com.talroren.lbf.bean.ReqQueryEquityMaxBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.fixed.ReqLdbOfflinePurchase;
import com.talroren.lbf.bean.fixed.RespLdbOfflinePurchase;
import com.talroren.lbf.bean.fund.ReqFundOfflinePurchase;
import com.talroren.lbf.bean.fund.RespFundOfflinePurchase;
import com.talroren.lbf.bean.net.RespQueryEquityMax;
import com.talroren.lbf.EventValueCache;
import com.talroren.lbf.databinding.UnderlineLdbConfirmbuyBinding;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.widget.PasswordHintDialog;
import com.talroren.lbf.widget.PwdInputDialog;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;

/** 线下理财确认购买页面 */
public class UnderlineLdbConfirmbuyActivity extends ViewActivity implements UnderlineLdbConfirmbuyView {
    /**
     * Taken from the "type" extra; sent as the fund type of LMF requests and as the product type
     * of the equity query.
     */
    private String fundType;
    /** 产品编号 */
    private String productId;
    /**
     * Taken from the "flag" extra: only "1" shows the equity row and queries equity, and the
     * voucher listener checks it against "0" before formatting the payable amount.
     */
    private String flag;
    /** 代码 */
    private String code;
    /** 产品类型 */
    private String productType;
    /** 产品分类 */
    private String productCategory;
    /** 期望 */
    private double expireProfit;
    /** 手续费 */
    private String fee;
    /** 原手续费 */
    private String originalFeeAmt;
    /** 产品名称 */
    private String productName;

    /** 投资金额，单位：元 */
    private double investFund;

    /** 交易账号 */
    private String tradeAccount;

    /**
     * Id of the paying card, sent in all three request kinds; cardNo below goes only into LDB and
     * fund requests.
     */
    private String bankId;
    private String cardNo;

    /**
     * Card logo address, loaded into arrowImage through Picasso in initViews.
     */
    private String bankUrl;
    private String bankName;
    /**
     * Card tail number, shown after a fixed prefix in accountText.
     */
    private String bankNum;
    /**
     * Inserted into the header notice built in initViews.
     */
    private String transferTime;
    private String feeAmt;
    /**
     * Set as the text of feeAmtRow, for LMF products only.
     */
    private String fundCode;

    /**
     * Filled from a success response just before showEmptyState passes it to the details page;
     * null until then.
     */
    private String orderId;


    /** 是否有权益 */
    boolean hasEquity;
    /** 验证密码提示框 */
    PasswordHintDialog hintDialog;
    /** 限制方式 */
    private String buyLimitType;
    /** 权益 */
    RespQueryEquityMax equityMax = new RespQueryEquityMax();
    /** 密码输入框 */
    PwdInputDialog loadingDialog11 = null;
    /** 权益选择器 */
    WorkEquityDialog equitySelector = null;
    /**
     * Cast from dataBinding at the start of initViews; every text and row update goes through it,
     * so none may run before that.
     */
    UnderlineLdbConfirmbuyBinding binding;
    /**
     * Created in initViews with this activity as its view; results come back through the
     * UnderlineLdbConfirmbuyView callbacks.
     */
    PurchasePresenter presenter;
    /**
     * Shared instance whose key name is set to the member id in initViews; used for the
     * availability check, authentication and, after a fingerprint change, preparing encryption
     * again.
     */
    private FingerprintAuthManager fingerprintManager;
    /** 是否变更过指纹 */
    boolean fingerChanged;
    /** 指纹验证数据域 */
    String fingerprintMsg;
    /**
     * Last non-null switch response; its isOn and fingerprintMsg decide whether fingerprint or
     * password payment starts.
     */
    RespGetFingerSwitch fingerSwitch;

    /**
     * 关闭提示框并清空密码
     */
    View.OnClickListener retryClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hintDialog.dismiss();
                    // The password dialog stays open for sub-code 122044, so clearing it lets the
                    // user type again.
                    loadingDialog11.clearPassword();
                }
            };

    /**
     * 关闭提示框
     */
    View.OnClickListener closeClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hintDialog.dismiss();
                }
            };
    PwdInputDialog.OnPasswordSubmitListener passwordListener = new PwdInputDialog.OnPasswordSubmitListener() {
        @Override
        public void onSubmit(String password) {
            // An empty password shows a toast from a string resource and sends nothing.
            if (TextUtils.isEmpty(password)) {
                AppUtil.showToast(UnderlineLdbConfirmbuyActivity.this, getResources().getString(2131755224));
                return;
            }
            // Stays disabled until hideLoading or onPurchaseFailed enables it again, so one
            // password is not submitted twice.
            loadingDialog11.setNextEnabled(false);
            String pwd = AppUtil.trimString(password);
            // An empty pay type selects the password branch in every request builder.
            submitPurchase(pwd, "", "");
        }
    };
    /**
     * Called when the user picks or clears a voucher in equitySelector; the choice is copied into
     * equityMax first so the next submit sends it, then the equity and payable texts are redrawn.
     */
    WorkEquityDialog.OnEquitySelectedListener equityListener = new WorkEquityDialog.OnEquitySelectedListener() {
        @Override
        public void onSelected(String id, String amount, String type) {
            // 赋值给equityMax
            equityMax.setEquityNo(id);
            equityMax.setEquityAmount(amount);
            equityMax.setEquityType(type);

            try {
                // An empty equity number means no voucher: equity shows zero and payable is the
                // full investment, formatted only when investFund is nonzero and flag is not "0";
                // e.g. 10000 with flag "0" keeps the plain double text "10000.0".
                if ("".equals(equityMax.getEquityNo())) {
                    hasEquity = false;
                    // 显示0.00
                    binding.equityText.setText("0.00" + "元");

                    binding.equityText.setTextColor(getResources().getColor(R.color.textcolor_normal));
                    binding.payableText.setText(investFund + "元");

                    if (investFund != 0 && !flag.equals("0")) {
                        binding.payableText.setText(NumberFormatUtils.formatWithThousandsSeparators(investFund) + "元");
                    }
                } else {
                    hasEquity = true;

                    // Type "1" is a cash amount subtracted from the investment, e.g. 10000 with
                    // amount "50" gives 9950 with thousands separators; type "10" is a percentage
                    // shown as "+amount%" and leaves payable at the full investment; other types
                    // change only equityMax and hasEquity.
                    if ("1".equals(equityMax.getEquityType())) {
                        binding.equityText.setTextColor(getResources().getColor(R.color.color_text_DC2828));
                        binding.equityText.setText(equityMax.getEquityAmount() + "元");
                        // A non-numeric amount makes parseDouble throw; the catch below prints the
                        // trace and keeps the texts already set.
                        double equity = Double.parseDouble(equityMax.getEquityAmount());

                        // 实付金额
                        double subtract =
                                new BigDecimal(investFund).subtract(new BigDecimal(equity)).doubleValue();

                        binding.payableText.setText(NumberFormatUtils.formatWithThousandsSeparators(subtract) + "元");
                    } else if ("10".equals(equityMax.getEquityType())) {
                        binding.equityText.setTextColor(getResources().getColor(R.color.color_text_DC2828));
                        binding.equityText.setText("+" + equityMax.getEquityAmount() + "%");
                        binding.payableText.setText(investFund + "元");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Needs both usable hardware and at least one enrolled fingerprint; the confirm button uses it
     * to choose between the deal token and the password dialog.
     */
    private boolean isFingerprintReady() {
        return fingerprintManager.isAvailable() && fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * Dispatches on productType, and any other value sends no request; pay type "1" with a deal
     * token is the token route, an empty pay type with a password is the password route.
     */
    private void submitPurchase(String pwd, String payType, String dealToken) {
        if ("LDB".equals(productType)) {
            submitLdbPurchase(pwd, payType, dealToken);
        } else if ("LMF".equals(productType)) {
            submitFundPurchase(pwd, payType, dealToken);
        } else if ("LMG".equals(productType)) {
            submitPortflPurchase(pwd, payType, dealToken);
        }
    }

    /**
     * Builds the LMF request from the screen fields and sends it; the voucher id and deduction are
     * copied from equityMax whether or not a voucher is held.
     */
    private void submitFundPurchase(String pwd, String payType, String dealToken) {
        ReqFundOfflinePurchase req =
                new ReqFundOfflinePurchase(
                        ResourceUtils.getString2(R.string.api_fundOfflinePurchase),
                        ResourceUtils.getString2(R.string.api_fundOfflinePurchase));
        req.setFundcode(productId);
        req.setFundName(productName);
        // The double is turned into text first, e.g. 10000 becomes "10000.0", before thousands
        // formatting.
        String investFundStr = NumberFormatUtils.formatTextWithThousandsSeparators(investFund + "");
        req.setBalance(investFundStr);
        req.setFundType(fundType);
        req.setBankCardNo(cardNo);
        req.setBankId(bankId);
        req.setVouchersId(equityMax.getEquityNo());
        req.setDeduceCash(equityMax.getEquityAmount());
        // Pay type "1" sends the deal token plus a change flag, "1" when the last fingerprint
        // error reported changed fingerprints and "0" otherwise; any other pay type sends only the
        // trade password.
        if ("1".equals(payType)) {
            req.setPayType("1");
            req.setDealToken(dealToken);
            if (fingerChanged) {
                req.setFingerChangeFlg("1");
            } else {
                req.setFingerChangeFlg("0");
            }
        } else {
            req.setTradepwd(pwd);
        }
        // Null unless a successful fingerprint check stored a result earlier on this screen.
        req.setFingerprintMsg(fingerprintMsg);
        req.setImei(AppUtil.getDeviceId(this));
        presenter.purchaseFund(req);

        // Recorded as soon as the request is handed to the presenter, before its outcome is known;
        // shareComment comes from the end of initViews.
        EventInfoItemEvent itemEvent = new EventInfoItemEvent();
        itemEvent.setComment(shareComment);
        itemEvent.setEventId("analytic_buy_ldb_offline");
        StatisticsTracker.recordItemEvent(UnderlineLdbConfirmbuyActivity.class.getName(), itemEvent);
    }

    /**
     * Builds the LMG request: the password is trimmed, the trade account goes in instead of the
     * card number, and voucher fields are sent only while hasEquity is true.
     */
    private void submitPortflPurchase(String pwd, String payType, String dealToken) {
        String pwdV = AppUtil.trimString(pwd);
        ReqPortflOfflinePurchase req =
                new ReqPortflOfflinePurchase(
                        ResourceUtils.getString2(R.string.portflOfflinePurchase),
                        ResourceUtils.getString2(R.string.portflOfflinePurchase));
        req.setPortflCode(productId);
        req.setPortflName(productName);
        String investFundStr = NumberFormatUtils.formatTextWithThousandsSeparators(investFund + "");
        req.setBalance(investFundStr);
        req.setBankId(bankId);
        req.setTradeAccount(tradeAccount);

        // 有权益时才传福利券
        if (hasEquity) {
            req.setVouchersId(equityMax.getEquityNo());
            req.setDeduceCash(equityMax.getEquityAmount());
        }
        if ("1".equals(payType)) {
            req.setPayType("1");
            req.setDealToken(dealToken);
            if (fingerChanged) {
                req.setFingerChangeFlg("1");
            } else {
                req.setFingerChangeFlg("0");
            }
        } else {
            req.setTradepwd(pwdV);
        }
        req.setFingerprintMsg(fingerprintMsg);
        req.setImei(AppUtil.getDeviceId(this));
        presenter.purchasePortfl(req);

        EventInfoItemEvent itemEvent = new EventInfoItemEvent();
        itemEvent.setEventId("analytic_buy_fund_portfolio");
        itemEvent.setComment(shareComment);
        StatisticsTracker.recordItemEvent(UnderlineLdbConfirmbuyActivity.class.getName(), itemEvent);
    }

    /**
     * Builds the LDB request: card number and id, the category from the productType1 extra as
     * product type, all three equity fields as they stand in equityMax, and agree flag "Y".
     */
    private void submitLdbPurchase(String pwd, String payType, String dealToken) {
        ReqLdbOfflinePurchase reqBuyLdb =
                new ReqLdbOfflinePurchase(
                        ResourceUtils.getString2(R.string.api_ldbOfflinePurchase),
                        ResourceUtils.getString2(R.string.api_ldbOfflinePurchase));
        reqBuyLdb.setProductId(productId);
        reqBuyLdb.setPayCardNo(cardNo);
        reqBuyLdb.setPayCardId(bankId);
        String investFundStr = NumberFormatUtils.formatTextWithThousandsSeparators(investFund + "");
        reqBuyLdb.setAmount(investFundStr);
        reqBuyLdb.setEquityMoney(equityMax.getEquityAmount());
        reqBuyLdb.setEquityType(equityMax.getEquityType());
        reqBuyLdb.setEquityNo(equityMax.getEquityNo());
        reqBuyLdb.setProductType(productCategory);

        if ("1".equals(payType)) {
            reqBuyLdb.setPayType("1");
            reqBuyLdb.setDealToken(dealToken);
            if (fingerChanged) {
                reqBuyLdb.setFingerChangeFlg("1");
            } else {
                reqBuyLdb.setFingerChangeFlg("0");
            }
        } else {
            reqBuyLdb.setTransPassword(pwd);
        }
        reqBuyLdb.setFingerprintMsg(fingerprintMsg);
        reqBuyLdb.setImei(AppUtil.getDeviceId(this));
        reqBuyLdb.setAgreeFlag("Y");
        presenter.purchaseLdb(reqBuyLdb);

        EventInfoItemEvent itemEvent = new EventInfoItemEvent();
        itemEvent.setEventId("analytic_buy_ldb_offline");
        itemEvent.setComment(shareComment);
        StatisticsTracker.recordItemEvent(UnderlineLdbConfirmbuyActivity.class.getName(), itemEvent);
    }

    /**
     * Registers the three buttons and the voucher listener; equitySelector is null until initViews
     * creates it, so initViews has to run first.
     */
    @Override
    protected void initData() {
        binding.confirmButton.setOnClickListener(this);
        binding.detailButton.setOnClickListener(this);
        binding.arrowButton.setOnClickListener(this);
        equitySelector.setSelectListener(equityListener);
    }

    /**
     * Calls setPayment(false) on the shared manager, then authenticates; an error falls back to
     * the password dialog, success stores the result and asks the presenter to confirm, and a
     * cancel does nothing.
     */
    public void startFingerprintVerify() {
        fingerprintManager.setPayment(false);
        fingerprintManager.authenticate(
                new FingerprintAuthManager.ResultListener() {
                    @Override
                    public void onError(boolean changed, String msg, int errorCode) {
                        // Kept so the next request's change flag and the prepareEncryption step in
                        // showEmptyState see it.
                        fingerChanged = changed;
                        loadingDialog11.setMode(0);
                        if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                            // 如果是超过尝试次数，显示密码框的时候，不显示文案
                            loadingDialog11.setTipVisible(false);
                        } else {
                            loadingDialog11.setTipVisible(true);
                        }
                        loadingDialog11.show();
                    }

                    @Override
                    public void onSuccess(boolean changed, String result) {
                        // 指纹验证通过，记录验证数据
                        fingerprintMsg = result;
                        presenter.confirmFingerprint();
                    }

                    @Override
                    public void onCancelled() {
                    }

                    @Override
                    public void onEncrypted(String signStr) {
                        // The signed string from the manager is sent with the device id and pay
                        // type "1" to get a pay token.
                        presenter.requestPayToken(
                                AppUtil.getDeviceId(UnderlineLdbConfirmbuyActivity.this), "1", signStr);
                    }
                });
    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void onClickWidget(View view) {
        // Rapid repeat clicks are ignored before the view id is checked.
        if (CommonUtils.isRapidClick()) {
            return;
        }
        switch (view.getId()) {
            // Confirm records an order event for LDB and LMF only, then picks the payment route.
            case R.id.button_confirm:
                // 打开密码提示框
                EventInfoItemEvent itemEvent = new EventInfoItemEvent();
                itemEvent.setEventAct("button");
                itemEvent.setEventName("\u786e\u8ba4\u4e0b\u5355");
                itemEvent.setComment(shareComment);
                if ("LDB".equals(productType)) {
                    itemEvent.setEventId("event_offline_buy_fixed_order");
                    StatisticsTracker.recordItemEvent(
                            UnderlineLdbConfirmbuyActivity.class.getName(), itemEvent);
                } else if ("LMF".equals(productType)) {
                    itemEvent.setEventId("event_offline_buy_fund_order");
                    StatisticsTracker.recordItemEvent(
                            UnderlineLdbConfirmbuyActivity.class.getName(), itemEvent);
                }

                // With fingerprints ready the deal token is requested, and onDealToken submits any
                // token it receives with pay type "1"; otherwise the password dialog opens in mode
                // 0.
                if (isFingerprintReady()) {
                    presenter.requestDealToken(AppUtil.getDeviceId(this));
                } else {
                    loadingDialog11.setMode(0);
                    loadingDialog11.show();
                }

                break;
            // Opens the voucher selector with the current equity number so it can mark the choice;
            // the amount is passed as the double's text.
            case R.id.imageView_arrow:
                if (equityMax == null) {
                    return;
                }
                equitySelector.open(productId, equityMax.getEquityNo(), buyLimitType, investFund + "", productCategory);
                break;
            // Shows a message dialog with a fixed text.
            case R.id.text_product_name:
                CommonUtils.showMessageDialog(this, "",
                        "\u5b9e\u4ed8\u91d1\u989d\uff1d\u6295\u8d44\u91d1\u989d\uff0d\u798f\u5229\u5238\u62b5\u6263",
                        "\u786e\u5b9a", false);
                break;
        }
    }

    /**
     * Order matters: binding is cast before any view update, the dialogs and presenter are created
     * before listeners refer to them, and the extras are read before the rows that show them.
     */
    @Override
    protected void initViews() {
        setTitleText("\u8d2d\u4e70");
        binding = (UnderlineLdbConfirmbuyBinding) dataBinding;
        binding.setActivity(this);
        presenter = new OfflinePurchasePresenter(this);
        // 初始化密码输入框
        loadingDialog11 = new PwdInputDialog(this);
        loadingDialog11.setSubmitListener(passwordListener);

        hintDialog = new PasswordHintDialog(this);
        // 初始化选择福利券弹窗
        equitySelector = new WorkEquityDialog(this);
        binding.confirmButton.setText("\u786e\u8ba4\u4e0b\u5355");

        fingerprintManager = FingerprintAuthManager.getInstance(this);
        fingerprintManager.setActivity(this);
        String memberId = EventValueCache.getMemberId();
        fingerprintManager.setKeyName(memberId);

        // Every string extra goes through toTrimmedString; a missing double extra reads as 0, so
        // investFund and expireProfit default to zero.
        Bundle bundle = getIntent().getExtras();

        productName = CommonUtils.toTrimmedString(bundle.getString("productName"));
        bankUrl = CommonUtils.toTrimmedString(bundle.getString("bankUrl"));
        bankName = CommonUtils.toTrimmedString(bundle.getString("bankName"));
        bankNum = CommonUtils.toTrimmedString(bundle.getString("bankNum"));
        investFund = CommonUtils.toDouble(bundle.getDouble("investFund"));
        expireProfit = CommonUtils.toDouble(bundle.getDouble("expireProfit"));
        // Two similar extras differ: "productType1" becomes productCategory, sent in equity and
        // LDB requests, while "productType" becomes productType, which picks rows, request kind
        // and events.
        productCategory = CommonUtils.toTrimmedString(bundle.getString("productType1"));
        bankId = CommonUtils.toTrimmedString(bundle.getString("bankId"));
        cardNo = CommonUtils.toTrimmedString(bundle.getString("cardNo"));
        productId = CommonUtils.toTrimmedString(bundle.getString("productId"));
        flag = CommonUtils.toTrimmedString(bundle.getString("flag"));
        code = CommonUtils.toTrimmedString(bundle.getString("code"));
        fundType = CommonUtils.toTrimmedString(bundle.getString("type"));
        buyLimitType = CommonUtils.toTrimmedString(bundle.getString("buyLimitType"));

        transferTime = CommonUtils.toTrimmedString(bundle.getString("transferTime"));
        originalFeeAmt = CommonUtils.toTrimmedString(bundle.getString("originalFeeAmt"));
        feeAmt = CommonUtils.toTrimmedString(bundle.getString("feeAmt"));
        fee = CommonUtils.toTrimmedString(bundle.getString("fee"));
        productType = CommonUtils.toTrimmedString(bundle.getString("productType"));
        fundCode = CommonUtils.toTrimmedString(bundle.getString("fundCode"));
        CommonUtils.toTrimmedString(bundle.getString("fundType"));
        tradeAccount = CommonUtils.toTrimmedString(bundle.getString("tradeAccount"));

        binding.productNameText.setText(productName);
        binding.accountText.setText("\u5c3e\u53f7" + bankNum);
        binding.bankNameText.setText(bankName);
        binding.investAmountText.setText(NumberFormatUtils.formatWithThousandsSeparators(investFund) + "\u5143");
        Picasso.with(this).load(bankUrl).into(binding.arrowImage);
        binding.includedHeader.titleText.setText("\u8bf7\u5728\u4e0b\u5355\u540e" + transferTime
                + "\u5185\u901a\u8fc7\u9009\u4e2d\u7684\u94f6\u884c\u5361\u5b8c\u6210\u8f6c\u8d26\u64cd\u4f5c");

        // Row visibility per kind: LDB shows only the expected-profit row, LMF shows the
        // fee-amount row, the struck-through original fee and the transfer row, LMG shows the fee
        // and transfer rows; any other kind keeps the layout defaults.
        if ("LDB".equals(productType)) {
            binding.expireProfitText.setText(
                    NumberFormatUtils.formatTextWithThousandsSeparators(expireProfit + "") + "\u5143");
            binding.feeAmtRow.setVisibility(View.GONE);
            binding.expireProfitRow.setVisibility(View.VISIBLE);
            binding.feeRow.setVisibility(View.GONE);
            binding.originalFeeRow.setVisibility(View.GONE);

            binding.transferRow.setVisibility(View.GONE);
        } else if ("LMF".equals(productType)) {
            binding.amountText.setText(feeAmt);
            binding.originalFeeText.setText(originalFeeAmt);
            binding.feeAmtRow.setText(fundCode);
            binding.feeAmtRow.setVisibility(View.VISIBLE);
            binding.expireProfitRow.setVisibility(View.GONE);
            binding.feeRow.setVisibility(View.GONE);
            binding.originalFeeRow.setVisibility(View.VISIBLE);
            binding.transferRow.setVisibility(View.VISIBLE);
            binding.originalFeeText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else if ("LMG".equals(productType)) {
            binding.feeText.setText(NumberFormatUtils.formatTextWithThousandsSeparators(fee + "") + "\u5143");
            binding.feeAmtRow.setVisibility(View.GONE);
            binding.expireProfitRow.setVisibility(View.GONE);
            binding.feeRow.setVisibility(View.VISIBLE);
            binding.originalFeeRow.setVisibility(View.GONE);

            binding.transferRow.setVisibility(View.VISIBLE);
        }

        // Only flag "1" queries the best equity; the query uses code, not productId, as product
        // id, and the amount as the double's text.
        if (!AppUtil.isBlank(flag) && "1".equals(flag)) {
            binding.equityRow.setVisibility(View.VISIBLE);
            binding.noEquityRow.setVisibility(View.GONE);
            ReqQueryEquityMaxBean req =
                    new ReqQueryEquityMaxBean(investFund + "", ResourceUtils.getString2(R.string.qryFundConfirmBuy));
            req.setProductId(code);
            req.setProductType(fundType);
            req.setProductCategory(productCategory);
            req.setBuyAmount(investFund + "");
            presenter.queryEquityMax(req);
        } else {
            binding.equityRow.setVisibility(View.GONE);
            binding.noEquityRow.setVisibility(View.VISIBLE);
        }

        // Every statistics event on this screen carries this comment, so it has to exist before
        // the confirm button or any submit runs.
        shareComment = new EventBrowseComment();
        shareComment.setProductId(productId);
    }

    /**
     * Replaces equityMax with the server result, dropping any earlier voucher pick; a null result
     * is ignored.
     */
    @Override
    public void showEquityMax(RespQueryEquityMax bean) {
        if (bean == null) {
            return;
        }
        try {
            equityMax = bean;
            // The amount is passed through toSafeText before it is compared and parsed.
            equityMax.setEquityAmount(CommonUtils.toSafeText(equityMax.getEquityAmount()));
            if ("1".equals(bean.getEquityType())) {
                binding.equityText.setText(equityMax.getEquityAmount() + "\u5143");
                // String comparison: only the exact text "0.00" means no voucher for type "1", and
                // only "0" for type "10"; e.g. 10000 invested with "20.00" sets hasEquity and
                // shows 9980 as payable.
                if (!equityMax.getEquityAmount().equals("0.00")) {
                    hasEquity = true;
                } else {
                    hasEquity = false;
                }

                double subtract =
                        new BigDecimal(investFund)
                                .subtract(new BigDecimal(equityMax.getEquityAmount()))
                                .doubleValue();
                binding.payableText.setText(NumberFormatUtils.formatWithThousandsSeparators(subtract) + "\u5143");
            } else if ("10".equals(bean.getEquityType())) {
                binding.equityText.setText("+" + equityMax.getEquityAmount() + "%");
                if (!equityMax.getEquityAmount().equals("0")) {
                    hasEquity = true;
                } else {
                    hasEquity = false;
                }
                binding.payableText.setText(investFund + "\u5143");
            }
        } catch (Exception e) {
            // A non-numeric amount makes new BigDecimal throw after hasEquity is set; the payable
            // text then keeps its last value.
            e.printStackTrace();
        }
    }

    /**
     * Ends a successful purchase: after a fingerprint change encryption is prepared again, the
     * password dialog closes, loading ends and the details page opens with order id, product id,
     * product type and intoType "FIRST".
     */
    @Override
    public void showEmptyState() {
        if (fingerChanged) {
            fingerprintManager.prepareEncryption();
        }
        loadingDialog11.cancel();
        hideLoading();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("productId", productId);
        bundle.putString("intoType", "FIRST");
        bundle.putString("productType", productType);
        jumpToPage(LdbTradingParticularsActivity.class.getName(), bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.confirm_underline_ldb;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onLdbPurchaseSuccess(RespLdbOfflinePurchase bean) {
        // A null response is ignored, so no order id is stored and the screen stays as it is.
        if (bean == null) {
            return;
        }
        orderId = bean.getOrderId();
        showEmptyState();
    }

    @Override
    public void onFundPurchaseSuccess(RespFundOfflinePurchase bean) {
        if (bean == null) {
            return;
        }
        orderId = bean.getOrderId();
        showEmptyState();
    }

    @Override
    public void onPortflPurchaseSuccess(RespPortflOfflinePurchase bean) {
        // Same flow as the LDB and fund callbacks, for portfolio orders.
        if (bean == null) {
            return;
        }

        orderId = bean.getOrderId();
        showEmptyState();
    }

    @Override
    public void hideLoading() {
        // Also enables the password dialog's next button again after passwordListener disabled it;
        // the null check covers calls before initViews creates the dialog.
        super.hideLoading();
        if (loadingDialog11 != null) {
            loadingDialog11.setNextEnabled(true);
        }
    }

    @Override
    public void onPurchaseFailed(BaseResponse bean) {
        hideLoading();
        // 根据错误码选择提示方式
        if (CommonUtils.toTrimmedString(bean.getRespCode()).equals("999")) {
            if (CommonUtils.toTrimmedString(bean.getSubSysRepCode()).equals("122044")) {
                hintDialog.showMode(0);
                hintDialog.setTitle(bean.getRespMessage());
                hintDialog.setPrimaryClickListener(retryClickListener);

                hintDialog.show();

            } else if (CommonUtils.toTrimmedString(bean.getSubSysRepCode()).equals("122025")) {
                if (loadingDialog11 != null) {
                    loadingDialog11.cancel();
                }
                hintDialog.showMode(1);
                hintDialog.setTitle(bean.getRespMessage());
                hintDialog.setPrimaryClickListener(closeClickListener);
                hintDialog.show();
            } else if (CommonUtils.toTrimmedString(bean.getSubSysRepCode()).equals("122014")) {
                if (loadingDialog11 != null) {
                    loadingDialog11.cancel();
                }
                hintDialog.showMode(2);
                hintDialog.setTitle(bean.getRespMessage());
                hintDialog.setPrimaryClickListener(closeClickListener);
                hintDialog.show();
            } else {
                showToast(bean.getRespMessage());
            }
        }

        // Runs for every failure, including codes other than "999" that show nothing.
        if (loadingDialog11 != null) {
            loadingDialog11.setNextEnabled(true);
        }
    }

    @Override
    public void onFingerSwitch(RespGetFingerSwitch bean) {
        // A null response is ignored; a non-null one is stored and decides the route.
        if (bean == null) {
            return;
        }
        fingerSwitch = bean;
        // isOn "1" sets the manager's IV from the server's fingerprintMsg before verifying;
        // anything else opens the password dialog in mode 0.
        if (fingerSwitch != null && "1".equals(fingerSwitch.getIsOn())) {
            // 如果开启了指纹支付
            fingerprintManager.setIv(fingerSwitch.getFingerprintMsg());
            startFingerprintVerify();
        } else {
            // 使用密码支付
            loadingDialog11.setMode(0);
            loadingDialog11.show();
        }
    }

    @Override
    public void onDealToken(RespGetDealToken bean) {
        if (bean == null) {
            return;
        }
        // The deal token is submitted at once with an empty password and pay type "1"; a null
        // response sends nothing.
        submitPurchase("", "1", bean.getDealToken());
    }
}
