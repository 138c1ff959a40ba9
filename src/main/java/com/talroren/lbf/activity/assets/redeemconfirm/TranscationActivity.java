/*
 * Shows a fund redemption passed in through intent extras and, on confirm, submits it with either
 * a trade password or fingerprint verification. The confirm click asks the presenter for the
 * fingerprint switch when fingerprints are usable. A switch of "1" starts verification; its
 * success fetches a deal token, which submitRedeem sends in place of a password. A verification
 * error or a switch that is off falls back to the password dialog. Replies return through the
 * RedeemView callbacks: success opens the trade detail page, "999" errors pick a tip dialog by
 * sub-code, and the end of loading re-enables the password dialog's submit.
 */
package com.talroren.lbf.activity.assets.redeemconfirm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.leadfingerprint.FingerprintAuthManager;
import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.qszg.RedeemFundAdapter;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.ReqFundAppointmentRedeem;
import com.talroren.lbf.bean.net.ReqFundRedeem;
import com.talroren.lbf.bean.net.RespFundRedeem;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtil;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.widget.PasswordHintDialog;
import com.talroren.lbf.widget.PwdInputDialog;
import com.talroren.lbf.widget.util.DensityUtil;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * 赎回交易确认页面
 */
public class TranscationActivity extends ViewActivity implements RedeemView, CompoundButton.OnCheckedChangeListener {
    private TextView fundNameText;
    private TextView fundTypeText;
    private TextView fundCodeText;
    private TextView riskLevelText;
    private ImageView iconView;
    private TextView bankNameText;
    private TextView bankTailText;
    private TextView shareCountText;
    private TextView amountText;
    private ViewButtonRedSolid confirmButton;
    private CheckBox agreeCheckBox;
    private LinearLayout tipLayout;

    /**
     * These fields are filled from intent extras in initViews and stay null when the activity
     * starts without extras.
     */
    private String tradeAccount;
    private String fundCode;
    //缺少shareType
    private String fundName;
    private String fundType;
    private String fundTypeCode;
    private String riskLevel;
    private String bankUrl;
    private String bankName;
    private String bankTail;
    private String redeemCount;
    private String redeemDate;
    private FundRedeemPresenter presenter = null;
    //大额赎回设置，0代表不采取，1代表采取
    private int hugeRedeem = 1;
    PwdInputDialog passwordDialog = null;
    PasswordHintDialog tradeTipDialog;
    private FingerprintAuthManager fingerprintManager;
    /**
     * Last fingerprint-switch reply; its fingerprintMsg is passed to the fingerprint manager's
     * setIv before verification.
     */
    RespGetFingerSwitch fingerSwitchResult;
    /**
     * Set only by the fingerprint error callback. It is sent as the finger-change flag on a
     * fingerprint payment and checked after a successful redeem.
     */
    boolean fingerChanged;
    /**
     * Set on successful verification and sent with every redeem request, so on a password submit
     * it holds the last verification's value or null.
     */
    String fingerprintMsg;

    private static final String EVENT_ID = "analytic_redeem_fund";

    /**
     * When true, changes the icon, the request's redeem type and the detail scene code, but only
     * for an immediate redemption.
     */
    private boolean liHuoBaoFlag = false;
    private String lhbCode, lhbIcon;

	// 赎回类型
    RedeemFundAdapter.RedeemType redeemType;

    private void trackConfirmClick() {
        EventInfoItemEvent event = new EventInfoItemEvent();
        event.setEventId("event_asset_hold_fund_redeem_sure");
        event.setEventName("确认");
        event.setEventAct("button");
        event.setComment(shareComment);
        HashMap<String, String> params = new HashMap<>();
        params.put("val", redeemCount);
        StatisticsTracker.recordItemEvent(TranscationActivity.class.getName(), event);
    }

    /**
     * Fingerprint is offered only when the manager reports it available and at least one
     * fingerprint is enrolled.
     */
    private boolean canUseFingerprint(){
        return fingerprintManager.isAvailable() && fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * An isFinger of "1" means a fingerprint payment: the deal token replaces the password and the
     * finger-change flag is sent; any other value sends the password. Callers pass (password, "",
     * "") or ("", "1", token).
     */
    private void submitRedeem(String password, String isFinger, String dealToken) {
        if (redeemType == RedeemFundAdapter.RedeemType.TODAY) {
            // Both request types use the redeem path, so handleResponse routes either reply to
            // onRedeemSuccess.
            ReqFundRedeem req = new ReqFundRedeem("/fundRedeem.app", ResourceUtils.getString2(R.string.fundRedeemStr));
            req.setFundcode(fundCode);
            req.setFundName(fundName);
            req.setFundType(fundTypeCode);
            req.setRequestShare(redeemCount);
            req.setHugeRedeem("" + hugeRedeem);
            req.setTradeAccount(tradeAccount);
            req.setQuickRedeemFlg("01");
            // An immediate redemption into 利活宝 sends redeem type "1" with its fund code; otherwise
            // it sends "0" and no code.
            if (liHuoBaoFlag) {
                req.setLhbFundCode(lhbCode);
                req.setRedeemType("1");
            } else {
                req.setRedeemType("0");
            }
            if ("1".equals(isFinger)) {
                req.setPayType("1");
                req.setDealToken(dealToken);
                if (fingerChanged) {
                    req.setFingerChangeFlg("1");
                } else {
                    req.setFingerChangeFlg("0");
                }
            } else {
                req.setTradepwd(password);
            }
            req.setFingerprintMsg(fingerprintMsg);
            req.setImei(AppUtil.getDeviceId(this));
            presenter.submitTodayRedeem(req);
        } else if (redeemType == RedeemFundAdapter.RedeemType.BESPEAK) {
            // A scheduled redemption adds the chosen redeem date and sends no huge-redeem setting
            // and no 利活宝 fields.
            ReqFundAppointmentRedeem req = new ReqFundAppointmentRedeem("/fundRedeem.app", ResourceUtils.getString2(R.string.fundAppointRedeemStr));
            req.setFundcode(fundCode);
            req.setFundName(fundName);
            req.setFundType(fundTypeCode);
            req.setRequestShare(redeemCount);
            req.setTradepwd(password);
            req.setTradeAccount(tradeAccount);
            req.setRedeemDate(redeemDate);

            if ("1".equals(isFinger)) {
                req.setPayType("1");
                req.setDealToken(dealToken);
                if (fingerChanged) {
                    req.setFingerChangeFlg("1");
                } else {
                    req.setFingerChangeFlg("0");
                }
            } else {
                req.setTradepwd(password);
            }
            req.setFingerprintMsg(fingerprintMsg);
            req.setImei(AppUtil.getDeviceId(this));
            presenter.submitBespeakRedeem(req);
        }

        // The analytics event is recorded even when redeemType matched neither branch and nothing
        // was sent.
        EventInfoItemEvent event = new EventInfoItemEvent();
        event.setComment(shareComment);
        event.setEventId(EVENT_ID);
        StatisticsTracker.recordItemEvent(TranscationActivity.class.getName(), event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_redeemconfirm;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Shows 利活宝 as the destination only for an immediate redemption. Otherwise it shows the
        // bank icon, name and tail; for example, tail "1234" shows "(尾号1234)".
        if (liHuoBaoFlag && redeemType == RedeemFundAdapter.RedeemType.TODAY) {
            ImageLoader.loadUrlResized(lhbIcon, iconView, DensityUtil.dp2px(getApplicationContext(), 20), DensityUtil.dp2px(getApplicationContext(), 20));
            bankNameText.setText("利活宝");
            bankTailText.setText("");
        } else {
            ImageLoader.loadUrlResized(bankUrl, iconView,70,70);
            bankNameText.setText(bankName);
            bankTailText.setText("(尾号" + bankTail + ")");
        }
        shareCountText.setText(redeemCount + "份");
        fundNameText.setText(fundName);
        fundCodeText.setText(fundCode);
        fundTypeText.setText(fundType);
        riskLevelText.setText(riskLevel);

        // Empty type or risk text is hidden rather than shown blank.
        if(CommonUtils.isEmpty(fundType)){
            fundTypeText.setVisibility(View.GONE);
        }

        if(CommonUtils.isEmpty(riskLevel)){
            riskLevelText.setVisibility(View.GONE);
        }

        // The amount field shows redeemCount passed through the amount formatter. An empty or
        // non-numeric count makes BigDecimal throw; the exception is printed and the field is left
        // as laid out.
        try {
            String money = NumberFormatUtil.formatAmount(new BigDecimal(redeemCount));

            amountText.setText(money);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if("98".equals(fundType)){
            //基金类型为98时隐藏提示区域
            tipLayout.setVisibility(View.GONE);
        }else {
            tipLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        confirmButton.setOnClickListener(this);
        agreeCheckBox.setOnCheckedChangeListener(this);
    }

    /**
     * Starts fingerprint authentication; the callbacks carry the flow on asynchronously, so
     * nothing is submitted here.
     */
    public void startFingerprintVerify() {
        fingerprintManager.setPayment(false);
        fingerprintManager.authenticate(new FingerprintAuthManager.ResultListener() {
            @Override
            public void onError(boolean fingerChanged, String message, int currentRetryTimes) {
                // Any error falls back to the password dialog. The tip is hidden when the retry
                // count equals 7 and shown otherwise.
                TranscationActivity.this.fingerChanged = fingerChanged;
                passwordDialog.setMode(0);
                if(currentRetryTimes == 7){
                    passwordDialog.setTipVisible(false);
                }else {
                    passwordDialog.setTipVisible(true);
                }
                passwordDialog.show();
            }

            @Override
            public void onSuccess(boolean fingerChanged, String fingerprintMsg) {
                // Keeps the message for the redeem request and fetches a deal token;
                // onDealTokenReceived then submits.
                TranscationActivity.this.fingerprintMsg = fingerprintMsg;
                presenter.requestDealToken();
            }

            @Override
            public void onEncrypted(String encryStr) {
                // Turns the device's fingerprint switch on with the encrypted string, through the
                // presenter's set-switch request.
                presenter.setFingerSwitch(AppUtil.getDeviceId(TranscationActivity.this),"1",encryStr);
            }

            @Override
            public void onCancelled() {

            }
        });
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        fundNameText = findViewById(R.id.tv_fundname);
        fundTypeText = findViewById(R.id.tv_fundtype);
        fundCodeText = findViewById(R.id.tv_fundCode);
        riskLevelText = findViewById(R.id.tv_fundrisk);
        iconView = findViewById(R.id.iv_bank);
        bankNameText = findViewById(R.id.tv_bankname);
        bankTailText = findViewById(R.id.tv_bankTail);
        shareCountText = findViewById(R.id.tv_share);
        amountText = findViewById(R.id.tv_amount);
        confirmButton = findViewById(R.id.btn_confirm);
        confirmButton.setText("确认");
        agreeCheckBox = findViewById(R.id.check_agree);
        tipLayout = findViewById(R.id.tipLayout);
        tradeTipDialog = new PasswordHintDialog(this);
        passwordDialog = new PwdInputDialog(this);
        passwordDialog.setSubmitListener(passwordListener);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            hugeRedeem = 1;
            CommonUtils.showMessageDialog(this, "", "选择'启用'，即表明当基金发生巨额赎回时，您当日(T日)未赎回的份额继续顺延至次日赎回。您也可以选择'关闭'，即T日未赎回的份额，取消赎回。", "知道了", false);
        } else {
            hugeRedeem = 0;
        }
    }

    @Override
    public void onClickWidget(View view) {
        // Taps that come too quickly after the last one are dropped, so one confirm starts one
        // flow.
        if (CommonUtils.isRapidClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.btn_confirm:
                trackConfirmClick();
                // When fingerprints are usable, the server's switch decides the path in
                // onFingerSwitchReceived; otherwise the password dialog opens directly.
                if(canUseFingerprint()){
                    presenter.requestFingerSwitch(AppUtil.getDeviceId(this));
                }else {
                    passwordDialog.setMode(0);
                    passwordDialog.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        setTitleText("交易确认");
        presenter = new RedeemPresenterImpl(this);
        fingerprintManager = FingerprintAuthManager.getInstance(this);
        fingerprintManager.setActivity(this);
        fingerprintManager.setKeyName(UserSession.getMemberId());

        // 1、获取intent中的基金信息
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            fundCode = CommonUtils.toTrimmedString(bundle.getString("fundCode"));
            tradeAccount = CommonUtils.toTrimmedString(bundle.getString("tradeacco"));
            //缺少shareType
            String share = CommonUtils.toTrimmedString(bundle.getString("sharetype"));
            fundName = CommonUtils.toTrimmedString(bundle.getString("fundName"));
            fundType = CommonUtils.toTrimmedString(bundle.getString("fundType"));
            riskLevel = CommonUtils.toTrimmedString(bundle.getString("risklevel"));
            bankName = CommonUtils.toTrimmedString(bundle.getString("bankName"));
            bankTail = CommonUtils.toTrimmedString(bundle.getString("bankTail"));
            bankUrl = CommonUtils.toTrimmedString(bundle.getString("bankUrl"));
            String currshare = CommonUtils.toTrimmedString(bundle.getString("currshare"));

            redeemCount = CommonUtils.toTrimmedString(bundle.getString("redeemCount"));
            fundTypeCode = CommonUtils.toTrimmedString(bundle.getString("fundTypeCode"));
            // The int extra indexes RedeemType.values(); for example, 0 picks the first constant.
            // An index outside the enum throws.
            redeemType = RedeemFundAdapter.RedeemType.values()[CommonUtils.toInt(bundle.getInt("REDEEM_LIST_TYPE"))];
            redeemDate = CommonUtils.toTrimmedString(bundle.getString("REDEEM_LIST_DATE"));

            liHuoBaoFlag = bundle.getBoolean("isLiHuoBao",false);
            lhbCode = CommonUtils.toTrimmedString(bundle.getString("LiHuoBaoCode"));
            lhbIcon = CommonUtils.toTrimmedString(bundle.getString("LiHuoBaoIcon"));
        }
        // The browse comment carries the fund code into both analytics events.
        shareComment = new EventBrowseComment();
        shareComment.setProductId(fundCode);
    }

    @Override
    public void onRedeemSuccess(RespFundRedeem bean) {
        // A fingerprint change seen during verification triggers prepareEncryption once the redeem
        // succeeds.
        if (fingerChanged) {
            fingerprintManager.prepareEncryption();
        }
        passwordDialog.dismiss();
        Bundle bundle = new Bundle();
        //交易成功后跳转到交易详情页
        bundle.putString("orderId", CommonUtils.toTrimmedString(bean.getRequestNo()));
        bundle.putString("orderType", "LMF");
        // The detail scene is APP_CHANGE_INTO only for an immediate 利活宝 redemption; every other
        // case uses APP_REDEEM.
        if (liHuoBaoFlag && redeemType == RedeemFundAdapter.RedeemType.TODAY) {
            //如果是即时赎回到利活宝
            bundle.putString("sceneCode", "APP_CHANGE_INTO");
        } else {
            bundle.putString("sceneCode", "APP_REDEEM");
        }
        bundle.putString("intoType", "FIRST");
        jumpToPage(TradDetailActivity.class.getName(), bundle);
    }

    @Override
    public void onFlowFinished() {
    }

    @Override
    public void showResponseError(BaseResponse response) {
        // Only "999" responses pick a dialog. Sub-code 122044 shows mode 0 with a button that
        // clears the password and keeps the password dialog open. Sub-codes 122025 and 122014
        // cancel the password dialog and show modes 1 and 2. Any other sub-code shows the message.
        if (CommonUtils.toTrimmedString(response.getRespCode()).equals("999")) {
            if (CommonUtils.toTrimmedString(response.getSubSysRepCode()).equals("122044")) {
                tradeTipDialog.showMode(0);
                tradeTipDialog.setTitle(response.getRespMessage());
                tradeTipDialog.setPrimaryClickListener(tradeTipListener);
                tradeTipDialog.show();

            } else if (CommonUtils.toTrimmedString(response.getSubSysRepCode()).equals("122025")) {
                passwordDialog.cancel();
                tradeTipDialog.setTitle(response.getRespMessage());
                tradeTipDialog.showMode(1);
                tradeTipDialog.show();
            } else if (CommonUtils.toTrimmedString(response.getSubSysRepCode()).equals("122014")) {
                passwordDialog.cancel();
                tradeTipDialog.setTitle(response.getRespMessage());
                tradeTipDialog.showMode(2);
                tradeTipDialog.show();
            } else {
                showError(response.getRespMessage());
            }
        }
        // Re-enabled after every error so the user can resubmit; passwordListener disabled it on
        // submit.
        if (passwordDialog != null) {
            passwordDialog.setNextEnabled(true);
        }
    }

    @Override
    public void hideLoading() {
        // The end of loading also re-enables the password dialog's submit, covering errors that
        // never reach showResponseError.
        super.hideLoading();
        if (passwordDialog != null) {
            passwordDialog.setNextEnabled(true);
        }
    }

    /**
     * The submit listener for password dialog
     */
    PwdInputDialog.OnPasswordSubmitListener passwordListener = new PwdInputDialog.OnPasswordSubmitListener() {
        @Override
        public void onSubmit(String password) {
            // An empty password only shows an error. Otherwise submit is disabled until loading
            // ends or an error re-enables it, so one entry sends one request.
            if (TextUtils.isEmpty(password)) {
                showError(getResources().getString(R.string.psw_empty));
            } else {
                passwordDialog.setNextEnabled(false);
                submitRedeem(password, "", "");
            }
        }
    };

    View.OnClickListener tradeTipListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Closes the tip and clears the entered password without closing the password dialog.
            tradeTipDialog.dismiss();
            passwordDialog.clearPassword();
        }
    };

    @Override
    public void onFingerSwitchReceived(RespGetFingerSwitch rgfs) {
        // A null reply does nothing. A switch of "1" passes its fingerprintMsg to setIv and starts
        // verification; any other value opens the password dialog.
        if(rgfs != null ){
            fingerSwitchResult = rgfs;
            if(fingerSwitchResult != null && "1".equals(fingerSwitchResult.getIsOn())){
                fingerprintManager.setIv(fingerSwitchResult.getFingerprintMsg());
                startFingerprintVerify();
            }else{
                passwordDialog.setMode(0);
                passwordDialog.show();
            }
        }
    }

    @Override
    public void onDealTokenReceived(RespGetDealToken token) {
        // A non-null token submits a fingerprint payment with an empty password.
        if (token != null) {
            submitRedeem("", "1", token.getDealToken());
        }
    }
}
