/*
 * Screen for redeeming a holding. It loads redemption detail for the productId extra through
 * RedeemLdbPresenter, lets the user pick one of the returned bank entries and enter an amount, and
 * shows an estimated income while they type. On confirm it checks the amount against the minimum,
 * the maximum, the chosen bank's redeemable amount and the redemption unit. It then either queries
 * the device's fingerprint switch, authenticating by fingerprint and fetching a deal token when
 * the switch is on, or shows the password dialog; both paths end in submitRedeem. Presenter
 * results come back through the RedeemLdbView callbacks, and a successful redemption opens the
 * trade detail page.
 */
package com.talroren.lbf.activity.assets.redeemldb;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.example.leadfingerprint.FingerprintAuthManager;
import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.fixed.LdbRedeemBean;
import com.talroren.lbf.bean.fixed.ReqLdbPlusRedeem;
import com.talroren.lbf.bean.fixed.RespLdbPlusRedeem;
import com.talroren.lbf.bean.fixed.RespLdbPlusRedeemDetail;
import com.talroren.lbf.databinding.ActivityRedeemLdbBinding;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.widget.PasswordHintDialog;
import com.talroren.lbf.widget.PwdInputDialog;
import com.talroren.lbf.widget.views.BankCardListDialog;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.HashMap;

public class RedeemLdbActivity extends ViewActivity implements RedeemLdbView {
    ActivityRedeemLdbBinding binding;
    private FingerprintAuthManager fingerprintManager;
    RespGetFingerSwitch fingerSwitch;
    String productId;
    RedeemLdbPresenter presenter;
    String amount;
    PasswordHintDialog errorDialog;
    /**
     * Null until onDetailLoaded; the income estimate and confirm validation both depend on it.
     */
    RespLdbPlusRedeemDetail detail;
    BankCardListDialog bankPicker;
    /**
     * Set to the first bank entry when detail loads and replaced by the picker; confirm does
     * nothing while it is null.
     */
    LdbRedeemBean selectedBank;
    PwdInputDialog passwordDialog = null;
    /**
     * Recorded from the fingerprint error callback; it decides the finger-change flag sent with a
     * fingerprint redemption and whether encryption is prepared again after success.
     */
    boolean fingerChanged;
    /**
     * Filled on fingerprint success and attached to every redeem request, including password ones,
     * with whatever value it holds at the time.
     */
    String fingerprintMsg;
    /**
     * Switching bank clears the amount because each bank has its own redeemable cap. The cleared
     * text fires amountWatcher, which resets the income to 0.00 and makes confirm unfocusable.
     */
    BankCardListDialog.OnBankCardSelectListener bankSelectListener = new BankCardListDialog.OnBankCardSelectListener() {
        @Override
        public void onBankCardSelected(LdbRedeemBean item) {
            RedeemLdbActivity.this.binding.tvBankName.setText(item.getBankName());
            RedeemLdbActivity.this.binding.tvBankTail.setText(" 尾号" + item.getBankTail());
            RedeemLdbActivity.this.binding.tvRedeemableAmount.setText(item.getRedeemAmt() + "元");
            RedeemLdbActivity redeemLdbActivity = RedeemLdbActivity.this;
            redeemLdbActivity.selectedBank = item;
            redeemLdbActivity.binding.etAmount.setText("");
        }
    };
    TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The amount is read back from the EditText, trimmed twice, and not taken from s.
            if (!CommonUtils.isEmpty(s)) {
                RedeemLdbActivity redeemLdbActivity = RedeemLdbActivity.this;
                redeemLdbActivity.amount = CommonUtils.toTrimmedString(redeemLdbActivity.binding.etAmount.getText());
                RedeemLdbActivity redeemLdbActivity2 = RedeemLdbActivity.this;
                redeemLdbActivity2.amount = AppUtil.trimString(redeemLdbActivity2.amount);
                RedeemLdbActivity.this.binding.btnConfirm.setFocusable(true);
                // Until detail is loaded, or while the entry is not yet a number, the estimate
                // stays at 0.00.
                if (RedeemLdbActivity.this.detail == null) {
                    RedeemLdbActivity.this.binding.tvIncome.setText("0.00元");
                    return;
                }
                try {
                    BigDecimal amountBass = new BigDecimal(RedeemLdbActivity.this.amount);
                    BigDecimal gain = new BigDecimal(RedeemLdbActivity.this.detail.getGainYield());
                    BigDecimal period = new BigDecimal(RedeemLdbActivity.this.detail.getInterestPeriod());
                    BigDecimal days = new BigDecimal(RedeemLdbActivity.this.detail.getHoldDay());
                    // Estimated income is amount × yield% × holdDays ÷ interestPeriod, rounded
                    // down at each division. For example, 10000 at a 3.6 yield: 10000 × 3.6 =
                    // 36000, ÷ 100 = 360, × 30 days = 10800, ÷ 360 = 30.00.
                    BigDecimal amount = amountBass.multiply(gain).divide(new BigDecimal(100), 10, BigDecimal.ROUND_DOWN).multiply(days).divide(period, 2, BigDecimal.ROUND_DOWN);
                    RedeemLdbActivity.this.binding.tvIncome.setText(NumberFormatUtils.formatStringTwoDecimalsSafe("" + amount.doubleValue()) + "元");
                } catch (NumberFormatException e) {
                    RedeemLdbActivity.this.binding.tvIncome.setText("0.00元");
                }
                return;
            }
            // Empty input, including the clear done by bank switching, resets the button and the
            // estimate.
            RedeemLdbActivity.this.binding.btnConfirm.setFocusable(false);
            RedeemLdbActivity.this.binding.tvIncome.setText("0.00元");
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    /**
     * An empty password only shows a toast. Otherwise the next button is disabled to stop repeat
     * submissions until hideLoading re-enables it, and an empty fingerType selects the password
     * branch of submitRedeem.
     */
    PwdInputDialog.OnPasswordSubmitListener passwordListener = new PwdInputDialog.OnPasswordSubmitListener() {
        @Override
        public void onSubmit(String password) {
            if (TextUtils.isEmpty(password)) {
                AppUtil.showToastMessage(getApplicationContext(), getResources().getString(2131755224));
                return;
            }
            RedeemLdbActivity.this.passwordDialog.setNextEnabled(false);
            RedeemLdbActivity.this.submitRedeem(password, "", "");
        }
    };
    /**
     * Attached for sub-code 122044, where the password dialog stays open; clearing it lets the
     * user retype.
     */
    View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RedeemLdbActivity.this.errorDialog.dismiss();
            RedeemLdbActivity.this.passwordDialog.clearPassword();
        }
    };
    /**
     * Attached for sub-codes 122025 and 122014, where the password dialog has already been
     * cancelled, so only the error dialog needs closing.
     */
    View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RedeemLdbActivity.this.errorDialog.dismiss();
        }
    };

    /**
     * Called before any validation, so the confirm event is recorded even when the amount is then
     * rejected.
     */
    private void trackConfirmEvent() {
        EventInfoItemEvent itemEvent = new EventInfoItemEvent();
        itemEvent.setEventId("event_asset_hold_fixed_redeem_sure");
        itemEvent.setEventName("确认赎回");
        itemEvent.setEventAct("button");
        itemEvent.setComment(this.shareComment);
        new HashMap<>().put("val", this.amount);
        StatisticsTracker.recordItemEvent(RedeemLdbActivity.class.getName(), itemEvent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.redeem_ldb_layout;
    }

    private boolean canUseFingerprint() {
        return this.fingerprintManager.isAvailable() && this.fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * Opens the trade detail page for the new order, passing the order id with fixed type, scene
     * and entry values.
     */
    private void openTradeDetail(String orderId) {
        Bundle b = new Bundle();
        b.putString("orderId", orderId);
        b.putString("orderType", "LDB");
        b.putString("sceneCode", "APP_REDEEM");
        b.putString("intoType", "FIRST");
        jumpToPage(TradDetailActivity.class.getName(), b);
    }

    /**
     * The activity itself is the click listener; onClickWidget handles the three views by id.
     */
    @Override
    protected void initData() {
        this.binding.btnConfirm.setOnClickListener(this);
        this.binding.btnCancel.setOnClickListener(this);
        this.binding.etAmount.addTextChangedListener(this.amountWatcher);
        this.binding.rlPanel.setOnClickListener(this);
    }

    /**
     * onError falls back to the password dialog and stores fingerChanged. onSuccess stores the
     * message and requests a deal token, which arrives in onDealTokenLoaded. onEncrypted posts the
     * switch as "1" with the new iv. Cancelling does nothing.
     */
    public void startFingerprintVerify() {
        this.fingerprintManager.setPayment(false);
        this.fingerprintManager.authenticate(new FingerprintAuthManager.ResultListener() {
            @Override
            public void onError(boolean fingerChanged, String description, int error) {
                RedeemLdbActivity.this.fingerChanged = fingerChanged;
                RedeemLdbActivity.this.passwordDialog.setMode(0);
                if (error == 7) {
                    RedeemLdbActivity.this.passwordDialog.setTipVisible(false);
                } else {
                    RedeemLdbActivity.this.passwordDialog.setTipVisible(true);
                }
                RedeemLdbActivity.this.passwordDialog.show();
            }

            @Override
            public void onSuccess(boolean fingerChanged, String fingerprintMsg) {
                RedeemLdbActivity.this.fingerprintMsg = fingerprintMsg;
                RedeemLdbActivity.this.presenter.requestDealToken();
            }

            @Override
            public void onCancelled() {
            }

            @Override
            public void onEncrypted(String iv) {
                RedeemLdbActivity redeemLdbActivity = RedeemLdbActivity.this;
                redeemLdbActivity.presenter.setFingerSwitch(AppUtil.getDeviceId(redeemLdbActivity), "1", iv);
            }
        });
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    /**
     * Confirm runs the validation chain, cancel fills in the full redeemable amount, and the panel
     * opens the bank picker.
     */
    @Override
    public void onClickWidget(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm /* 2131296443 */:
                this.amount = CommonUtils.toTrimmedString(this.binding.etAmount.getText());
                this.amount = AppUtil.trimString(this.amount);
                trackConfirmEvent();
                // Missing detail, no selected bank, or a blank or non-numeric amount makes confirm
                // return without a message.
                if (this.detail == null || this.selectedBank == null || TextUtils.isEmpty(this.amount) || !CommonUtils.isNumeric(this.amount)) {
                    return;
                }
                double amountNew = Double.parseDouble(this.amount);
                double redemption = Double.parseDouble(this.detail.getRedeemAmtUnit());
                // The amount and the unit are both scaled by 100 before the remainder, so the
                // multiple check is done in hundredths. For example, 150.50 with unit 100 gives
                // 15050 % 10000 = 5050, which is rejected; 300 gives 30000 % 10000 = 0, which
                // passes.
                double amountBass = new BigDecimal(this.amount).multiply(new BigDecimal(100)).doubleValue();
                double amount = new BigDecimal(redemption).multiply(new BigDecimal(100)).doubleValue();
                double amountMin = Double.parseDouble(CommonUtils.normalizeZeroAmount(this.detail.getRedeemAmtMin()));
                double amountMax = Double.parseDouble(CommonUtils.normalizeZeroAmount(this.detail.getRedeemAmtMax()));
                double residue = amountBass % amount;
                // Checks run in order: minimum, maximum, the chosen bank's redeemable amount, then
                // the unit multiple. The first failure shows a toast and stops. The maximum and
                // bank-cap checks share one message format with different numbers.
                if (amountNew < amountMin) {
                    showToast(String.format(getResources().getString(2131756056), NumberFormatUtils.formatStringTwoDecimals("" + amountMin)));
                    return;
                }
                if (amountNew > amountMax) {
                    showToast(String.format(getResources().getString(2131756055), NumberFormatUtils.formatStringTwoDecimals("" + amountMax)));
                    return;
                }
                if (amountNew > CommonUtils.toDouble(this.selectedBank.getRedeemAmt())) {
                    showToast(String.format(getResources().getString(2131756055), NumberFormatUtils.formatStringTwoDecimals("" + this.selectedBank.getRedeemAmt())));
                    return;
                }
                if (residue != 0.0d) {
                    showToast(String.format(getResources().getString(2131755826), NumberFormatUtils.formatStringTwoDecimalsSafe(this.detail.getRedeemAmtUnit())));
                    return;
                } else if (canUseFingerprint()) {
                    this.presenter.requestFingerSwitch(AppUtil.getDeviceId(this));
                    return;
                } else {
                    this.passwordDialog.setMode(0);
                    this.passwordDialog.show();
                    return;
                }
            // Puts the bank's whole redeemable amount in the field with the cursor at the end;
            // setText fires amountWatcher, so the estimate updates.
            case R.id.btnCancel /* 2131296448 */:
                if (this.selectedBank != null) {
                    this.binding.etAmount.setText(this.selectedBank.getRedeemAmt());
                    this.binding.etAmount.setSelection(this.selectedBank.getRedeemAmt().length());
                    return;
                }
                return;
            // The picker opens only when there is more than one bank entry, with the current bank
            // preselected; this matches the arrow hidden in onDetailLoaded.
            case R.id.rlPanel /* 2131297340 */:
                if (this.bankPicker == null || this.detail.getLdbRedeemBeanList() == null || this.detail.getLdbRedeemBeanList().size() <= 1) {
                    return;
                }
                this.bankPicker.showWithSelection(this.selectedBank.getBankId());
                return;
            default:
                return;
        }
    }

    /**
     * Builds the presenter, dialogs and fingerprint manager before the detail request, which is
     * sent only when the intent has extras. shareComment carries productId, possibly null, into
     * both tracking events.
     */
    @Override
    protected void initViews() {
        this.binding = (ActivityRedeemLdbBinding) this.dataBinding;
        ActivityRedeemLdbBinding activityRedeemLdbBinding = this.binding;
        activityRedeemLdbBinding.setActivity(this);
        this.presenter = new RedeemLdbPresenter(this);
        this.passwordDialog = new PwdInputDialog(this);
        this.passwordDialog.setSubmitListener(this.passwordListener);
        this.errorDialog = new PasswordHintDialog(this);
        this.fingerprintManager = FingerprintAuthManager.getInstance(this);
        this.fingerprintManager.setActivity(this);
        // The fingerprint key name is the current member id.
        this.fingerprintManager.setKeyName(UserSession.getMemberId());
        setTitleText(ResourceUtils.getString(2131756149));
        this.binding.btnCancel.setText(2131755062);
        this.binding.btnCancel.setTextSize(2131165595);
        // Confirm starts unfocusable; amountWatcher makes it focusable once text is entered.
        this.binding.btnConfirm.setFocusable(false);
        this.binding.btnConfirm.setText("确认赎回");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.productId = extras.getString("productId");
            this.presenter.requestRedeemDetail(this.productId);
        }
        this.shareComment = new EventBrowseComment();
        this.shareComment.setProductId(this.productId);
    }

    /**
     * fingerType "1" sends payType "1" with the deal token and a finger-change flag of "1" or "0";
     * any other value sends the trade password instead. The request relies on selectedBank, which
     * onClickWidget has already checked. The analytics event is recorded after sending, whatever
     * the outcome.
     */
    private void submitRedeem(String password, String fingerType, String dealToken) {
        ReqLdbPlusRedeem req = new ReqLdbPlusRedeem(ResourceUtils.getString(R.string.ldbPlusRedeem), ResourceUtils.getString(R.string.ldbPlusRedeem));
        req.setOrderAmt(this.amount);
        req.setBankId(this.selectedBank.getBankId());
        req.setProductCode(this.productId);
        if ("1".equals(fingerType)) {
            req.setPayType("1");
            req.setDealToken(dealToken);
            if (this.fingerChanged) {
                req.setFingerChangeFlg("1");
            } else {
                req.setFingerChangeFlg("0");
            }
        } else {
            req.setTradepwd(password);
        }
        req.setFingerprintMsg(this.fingerprintMsg);
        req.setImei(AppUtil.getDeviceId(this));
        this.presenter.requestRedeem(req);
        EventInfoItemEvent itemEvent = new EventInfoItemEvent();
        itemEvent.setComment(this.shareComment);
        itemEvent.setEventId("analytic_redeem_ldb");
        StatisticsTracker.recordItemEvent(RedeemLdbActivity.class.getName(), itemEvent);
    }

    /**
     * A null response is ignored. An empty or null bank list leaves selectedBank and bankPicker
     * null, so confirm and the panel both do nothing.
     */
    @Override
    public void onDetailLoaded(RespLdbPlusRedeemDetail response) {
        if (response == null) {
            return;
        }
        this.detail = response;
        this.binding.tvProductName.setText(this.detail.getProductName());
        if (this.detail.getLdbRedeemBeanList() != null && this.detail.getLdbRedeemBeanList().size() > 0) {
            LdbRedeemBean bank = this.detail.getLdbRedeemBeanList().get(0);
            this.binding.tvBankName.setText(bank.getBankName());
            this.binding.tvBankTail.setText("尾号" + bank.getBankTail());
            this.binding.tvRedeemableAmount.setText(bank.getRedeemAmt() + "元");
            Picasso.with(this).load(bank.getBankUrl()).into(this.binding.ivClear);
            this.selectedBank = bank;
            BankCardListDialog.Builder builder = new BankCardListDialog.Builder();
            builder.setContext(this);
            builder.setBankCards(this.detail.getLdbRedeemBeanList());
            builder.setListener(this.bankSelectListener);
            this.bankPicker = builder.build();
            if (this.detail.getLdbRedeemBeanList().size() == 1) {
                this.binding.ivArrow.setVisibility(View.GONE);
            } else {
                this.binding.ivArrow.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * When the fingerprint was reported changed, encryption is prepared before leaving for the
     * trade detail page; a null response skips navigation.
     */
    @Override
    public void onRedeemSuccess(RespLdbPlusRedeem response) {
        if (this.fingerChanged) {
            this.fingerprintManager.prepareEncryption();
        }
        if (response != null) {
            openTradeDetail(response.getRedeemOrderId());
        }
    }

    @Override
    public void onFingerSwitchUpdated() {
    }

    /**
     * Only an isOn value of "1" loads the server's fingerprint message as the iv and starts
     * fingerprint verification; any other value shows the password dialog.
     */
    @Override
    public void onFingerSwitchLoaded(RespGetFingerSwitch response) {
        if (response == null) {
            return;
        }
        this.fingerSwitch = response;
        RespGetFingerSwitch respGetFingerSwitch = this.fingerSwitch;
        if (respGetFingerSwitch == null || !"1".equals(respGetFingerSwitch.getIsOn())) {
            this.passwordDialog.setMode(0);
            this.passwordDialog.show();
            return;
        }
        this.fingerprintManager.setIv(this.fingerSwitch.getFingerprintMsg());
        startFingerprintVerify();
    }

    /**
     * The deal token drives the fingerprint branch of submitRedeem with an empty password.
     */
    @Override
    public void onDealTokenLoaded(RespGetDealToken response) {
        if (response == null) {
            return;
        }
        submitRedeem("", "1", response.getDealToken());
    }

    /**
     * Re-enables the password dialog's next button that passwordListener disabled, so every path
     * that ends loading unblocks resubmission.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        PwdInputDialog pwdInputDialog = this.passwordDialog;
        if (pwdInputDialog != null) {
            pwdInputDialog.setNextEnabled(true);
        }
    }

    /**
     * Only a trimmed "999" code has special handling. Sub-code 122044 keeps the password dialog
     * for a retry. 122025 and 122014 cancel it and show the error dialog in modes 1 and 2. Any
     * other sub-code shows a toast. All codes end with the next button re-enabled.
     */
    @Override
    public void onRequestFailed(BaseResponse response) {
        hideLoading();
        if (CommonUtils.toTrimmedString(response.getRespCode()).equals("999")) {
            if (CommonUtils.toTrimmedString(response.getSubSysRepCode()).equals("122044")) {
                this.errorDialog.showMode(0);
                this.errorDialog.setTitle(response.getRespMessage());
                this.errorDialog.setPrimaryClickListener(this.retryListener);
                this.errorDialog.show();
            } else if (CommonUtils.toTrimmedString(response.getSubSysRepCode()).equals("122025")) {
                PwdInputDialog pwdInputDialog = this.passwordDialog;
                if (pwdInputDialog != null) {
                    pwdInputDialog.cancel();
                }
                this.errorDialog.showMode(1);
                this.errorDialog.setTitle(response.getRespMessage());
                this.errorDialog.setPrimaryClickListener(this.cancelListener);
                this.errorDialog.show();
            } else if (CommonUtils.toTrimmedString(response.getSubSysRepCode()).equals("122014")) {
                PwdInputDialog pwdInputDialog2 = this.passwordDialog;
                if (pwdInputDialog2 != null) {
                    pwdInputDialog2.cancel();
                }
                this.errorDialog.showMode(2);
                this.errorDialog.setTitle(response.getRespMessage());
                this.errorDialog.setPrimaryClickListener(this.cancelListener);
                this.errorDialog.show();
            } else {
                showToast(response.getRespMessage());
            }
        }
        PwdInputDialog pwdInputDialog3 = this.passwordDialog;
        if (pwdInputDialog3 != null) {
            pwdInputDialog3.setNextEnabled(true);
        }
    }
}
