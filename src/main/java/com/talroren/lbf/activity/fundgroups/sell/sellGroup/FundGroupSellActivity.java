/*
 * Drives the portfolio redemption screen. It loads the redeemable accounts through
 * FundGroupSellPresenter and lets the user pick an account and a sell ratio. It then submits the
 * redemption with either a trade password or a fingerprint-backed deal token. The text watcher
 * checks a typed percent against 100 and against the selected account's minimum, and stores the
 * decimal in redeemPercent; the preset grid choices write the same field. On confirm with usable
 * fingerprint hardware, the chain runs requestFingerSwitch, onFingerSwitchLoaded,
 * startFingerprint, requestDealToken, onDealTokenLoaded, submitRedeem; otherwise the password
 * dialog calls submitRedeem directly.
 */
package com.talroren.lbf.activity.fundgroups.sell.sellGroup;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.example.leadfingerprint.FingerprintAuthManager;
import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fundgroups.trade.groupResult.FundGroupResultActivity;
import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.vo.GroupTranDetailVO;
import com.talroren.lbf.bean.FundGroup.PortflRedeem;
import com.talroren.lbf.bean.FundGroup.net.ReqPortflRedeem;
import com.talroren.lbf.bean.FundGroup.net.RespPortflRedeem;
import com.talroren.lbf.bean.FundGroup.net.RespPortflRedeemDetail;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.databinding.FundGroupSellBinding;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.view.gridView.SelectOneGridView;
import com.talroren.lbf.widget.PasswordHintDialog;
import com.talroren.lbf.widget.PwdInputDialog;
import com.talroren.lbf.widget.RedeemBankDialog;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 组合赎回
 */
public class FundGroupSellActivity extends ViewActivity implements FundGroupSellView, SelectOneGridView.SelectCallback,
        RedeemBankDialog.OnBankSelectedListener {
    private FundGroupSellBinding binding = null;
    private FundGroupSellPresenter presenter = null;

    /**
     * Observable fields read by the layout through binding.setActivity(this); updateRedeemView
     * fills all three from selectedRedeem.
     */
    public ObservableField<String> bankTitle = new ObservableField<>();
    public ObservableField<String> availableValue = new ObservableField<>();
    public ObservableField<String> bankUrl = new ObservableField<>();
    private PasswordHintDialog alertDialog;
    private PwdInputDialog passwordDialog;

    private FingerprintAuthManager fingerprintManager;

    private String fingerprintMsg;

    private ObservableArrayList<String> label = new ObservableArrayList<>();
    private List<PortflRedeem> redeemList = new ArrayList<>();

    /**
     * Account row that the redemption is built from; it stays null until the detail response has
     * at least one row, and submitRedeem sends no request while it is null.
     */
    private PortflRedeem selectedRedeem = null;

    private RedeemBankDialog redeemPicker = null;
    private String portflCode = "";
    /**
     * Decimal fraction sent as the request's percent, e.g. "0.25" for 25%; it is cleared on every
     * text change and on account change, and set again only by an accepted entry or a grid choice.
     */
    private String redeemPercent = "";
    /**
     * Index into redeemList of selectedRedeem, handed to the picker with the list; -1 until the
     * detail list loads with rows.
     */
    private int selectedIndex = -1;

    /**
     * Set from the fingerprint error callback; it is sent as the finger change flag on token
     * redemptions and, after a successful redemption, triggers prepareEncryption.
     */
    private boolean fingerChanged;
    private RespGetFingerSwitch fingerSwitchResp;

    @Override
    protected int getLayoutId() {
        return R.layout.fund_group_sell;
    }

    @Override
    protected void initViews() {
        binding = (FundGroupSellBinding) dataBinding;
        binding.setActivity(this);

        presenter = new FundGroupSellPresenter(this);

        //数据加载前隐藏内容
        binding.scrollView.setVisibility(View.GONE);

        /* 指纹 */
        fingerprintManager = FingerprintAuthManager.getInstance(this);
        fingerprintManager.setActivity(this);
        fingerprintManager.setKeyName(UserSession.getMemberId());

        AppUtil.addToGroupByCode("2", this);

        // When the FUND_GROUP_CODE extra is missing, portflCode stays "" and both the detail and
        // redeem requests carry that empty code.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("FUND_GROUP_CODE") != null) {
                portflCode = CommonUtils.toTrimmedString(getIntent().getExtras().get("FUND_GROUP_CODE"));
            }
        }

        setTitleText("卖出组合");

        binding.confirmButton.setText("下一步");

        binding.confirmButton.setFocusable(false);

        shareComment = new EventBrowseComment();
        shareComment.setProductId(portflCode);
    }

    @Override
    protected void initVariables() {
        super.initVariables();

        addTextWatcher();

        binding.gridView.setSelectOneGridViewCallBack(this);

        redeemPicker = new RedeemBankDialog(this);
        redeemPicker.setOnBankSelectedListener(this);

        alertDialog = new PasswordHintDialog(this);

        passwordDialog = new PwdInputDialog(this);
        passwordDialog.setSubmitListener(passwordListener);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Loading stays up until the detail reply arrives: handleResponse hides it for that
        // response id, and onError2 hides it when the request fails.
        showLoading((String) null);
        presenter.requestRedeemDetail(portflCode);
    }

    @Override
    protected void initData() {
        binding.confirmButton.setOnClickListener(this);
        binding.container.setOnClickListener(this);
    }

    private void addTextWatcher() {
        binding.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                //用户手动输入时，清除比例选项的选中状态
                if (watchEnabled) {
                    binding.gridView.clearSelection();

                }
                // selectedRedeem is set only once the detail list loads non-empty; until then the
                // minimum counts as zero.
                final String redeemMax = multiplyDecimal(
                        null == selectedRedeem ? null : selectedRedeem.getRedeemPercent(), "100");
                // Example: a minimum fraction of "0.1" gives redeemMax "10". Typing "5" compares
                // below it and leaves redeemPercent empty, typing "25" passes and yields "0.25",
                // and "120" is rejected by the check against 100.
                redeemPercent = "";
                if (binding.inputEditText.getText() != null && !StringUtils.isEmpty(
                        binding.inputEditText.getText().toString())) {
                    // Values above 100 are rejected first; exactly "100" falls through to the
                    // minimum check and, if accepted, formatPercent turns it into "1".
                    if (1
                            == NumberFormatUtils.compareAmounts(
                            binding.inputEditText.getText().toString(),
                            "100")) {
                        binding.confirmButton.setFocusable(false);
                    } else {
                        // Accepted when the entry is not below redeemMax and not zero, so an entry
                        // equal to the minimum is valid.
                        if (-1 != NumberFormatUtils.compareAmounts(binding.inputEditText.getText().toString(),
                                redeemMax) && 0 != NumberFormatUtils.compareAmounts(
                                binding.inputEditText.getText().toString(),
                                "0")) {
                            // redeemPercent is set only on valid input; an invalid entry leaves
                            // it empty, and the confirm click checks redeemPercent rather than
                            // focus.
                            redeemPercent = formatPercent(binding.inputEditText.getText().toString());

                            binding.confirmButton.setFocusable(true);
                        } else {
                            binding.confirmButton.setFocusable(false);
                        }
                    }
                } else {
                    binding.confirmButton.setFocusable(false);
                }
                // Reset after each change, so after a grid choice only that one programmatic edit
                // skips clearSelection.
                watchEnabled = true;
            }
        });
    }

    /**
     * Guards the grid-selection clearing in afterTextChanged; onItemSelected turns it off for its
     * own setText.
     */
    private boolean watchEnabled = true;

    @Override
    public void onItemSelected(int i) {
        //由选项触发的输入框变化不清除选中状态
        watchEnabled = false;

        //总数25，50，100的选择
        switch (i) {
            case 0:
                // setText runs the watcher synchronously, which clears redeemPercent and may
                // recompute it; the assignment on the next line runs afterwards, so the grid value
                // is the one that stays.
                binding.inputEditText.setText("25");
                redeemPercent = "0.25";
                break;
            case 1:
                binding.inputEditText.setText("50");
                redeemPercent = "0.5";
                break;
            case 2:
                binding.inputEditText.setText("100");
                redeemPercent = "1";
                break;
            // Indexes other than 0, 1 and 2 change neither the text nor redeemPercent.
            default:
                break;
        }
    }

    /**
     * Converts whole-percent text to a decimal string by its length: "5" gives "0.05", "25" gives
     * "0.25", "100" gives "1" and other three-character values such as "2.5" give "0.025". Other
     * lengths are handled by length alone.
     */
    private String formatPercent(String percent) {
        //百分比转成小数
        if (0 == NumberFormatUtils.compareAmounts(percent, "0")) {
            // A zero entry maps to "0" before any length check runs.
            return "0";
        }
        if (percent.length() <= 0) {
            return "0";
        }

        if (1 == percent.length()) {
            return StringUtils.concat("0.0", percent);
        } else if (2 == percent.length()) {
            return StringUtils.concat("0.", percent);
        } else if (3 == percent.length()) {
            return "100".equals(percent) ? StringUtils.concat("1")
                    : new BigDecimal(percent).movePointLeft(2).toPlainString();
        } else {
            // Four or more characters, e.g. "12.5", return "0".
            return "0";
        }
    }

    @Override
    public void onBankSelected(int index) {
        // Switching account clears redeemPercent, so confirm reports that no ratio is chosen until
        // the user edits the input or picks a grid option again. The typed text itself is left in
        // place.
        redeemPercent = "";

        selectedIndex = index;
        selectedRedeem = redeemList.get(index);

        updateRedeemView();

        binding.confirmButton.setFocusable(false);

        redeemPicker.cancel();
    }

    @Override
    public void onClickWidget(View view) {
        switch (view.getId()) {
            case R.id.confirm_button:
                // Empty redeemPercent means no valid ratio is currently chosen.
                if (CommonUtils.isEmpty((Object) redeemPercent)) {
                    showError("请先选择卖出比例");
                } else {
                    //检测是否支持指纹支付
                    if (isFingerprintAvailable()) {
                        presenter.requestFingerSwitch(AppUtil.getDeviceId((Context) this));
                    } else {
                        passwordDialog.setMode(0);
                        passwordDialog.show();
                    }
                }
                break;
            case R.id.current_choose_card_text:
                // Opens the account picker only after the detail response has filled redeemList
                // with rows.
                if (null != redeemPicker) {
                    if (null != redeemList && redeemList.size() > 0) {
                        redeemPicker.showBanks(redeemList, selectedIndex);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFingerSwitchSet() {

    }

    // 支付密码弹框输入事件
    PwdInputDialog.OnPasswordSubmitListener passwordListener = new PwdInputDialog.OnPasswordSubmitListener() {
        // An empty password only shows a toast and keeps the dialog open. Otherwise the next
        // button stays disabled until onRedeemError re-enables it or a successful redemption
        // cancels the dialog.
        @Override
        public void onSubmit(String password) {
            if (TextUtils.isEmpty(password)) {
                AppUtil.showToastMessage(getApplicationContext(),
                        FundGroupSellActivity.this.getResources()
                                .getString(R.string.input_payment_password));
            } else {
                passwordDialog.setNextEnabled(false);
                submitRedeem(password, "", "");
            }
        }
    };

    /**
     * 赎回
     */
    private void submitRedeem(String tradepwd, String payType, String dealToken) {
        // A null selectedRedeem sends no request, but the statistics event below is still
        // recorded.
        if (null != selectedRedeem) {
            // Loading stays up until onRedeemSuccess or the presenter's error branch hides it,
            // because handleResponse skips its general hide for the redeem response.
            showLoading("2");

            ReqPortflRedeem req = new ReqPortflRedeem("/portflRedeem.app", "/portflRedeem.app");
            req.setPortflCode(portflCode);
            // The share field always gets the account's whole market value, and the chosen
            // fraction goes separately in percent.
            req.setRequestShare(selectedRedeem.getMarketValue());
            req.setTradeAccount(selectedRedeem.getTradeAccount());
            req.setPercent(redeemPercent);
            // A payType of "1" marks the fingerprint path, which sends the deal token and the
            // finger change flag instead of a password; any other value sends tradepwd.
            if ("1".equals(payType)) {
                req.setPayType("1");
                req.setDealToken(dealToken);
                if (fingerChanged) {
                    req.setFingerChangeFlg("1");
                } else {
                    req.setFingerChangeFlg("0");
                }
            } else {
                req.setTradepwd(tradepwd);
            }
            // fingerprintMsg is sent on both paths. On the password path it holds whatever the
            // last fingerprint success stored, or null if none ran.
            req.setFingerprintMsg(fingerprintMsg);
            req.setImei(AppUtil.getDeviceId((Context) this));
            presenter.requestRedeem(req);
        }
        EventInfoItemEvent event = new EventInfoItemEvent();
        event.setEventId("analytic_redeem_fund_portfolio");
        event.setComment(shareComment);
        StatisticsTracker.recordItemEvent(FundGroupSellActivity.class.getName(), event);
    }

    private void updateRedeemView() {
        if (null == selectedRedeem) {
            return;
        }

        // The bank label is the name followed by the tail digits, e.g. a tail of "1234" shows as
        // "(尾号1234)" after the name.
        bankTitle.set(selectedRedeem.getBankName()
                + "(尾号"
                + selectedRedeem.getBankTail() + ")");
        // The market value string is converted to a double before grouping, so the amount shown is
        // limited to double precision.
        availableValue.set(
                "可用市值: "
                        + NumberFormatUtils.formatWithThousandsSeparators(
                        CommonUtils.toDouble(
                                (Object) selectedRedeem.getMarketValue()).doubleValue()) + "元");
        bankUrl.set(selectedRedeem.getBankUrl());

        // Grid options below the account's minimum fraction are disabled; the same fraction sets
        // the hint below and the watcher's lower bound.
        binding.gridView.disableItemsBelow(selectedRedeem.getRedeemPercent());

        // The hint is set only for a positive minimum, e.g. "0.1" gives "最低可卖出比例10%"; otherwise
        // the previous hint stays.
        if (null != selectedRedeem.getRedeemPercent()
                && 1 == NumberFormatUtils.compareAmounts(selectedRedeem.getRedeemPercent(), "0")) {

            String redeemMinPercent = multiplyDecimal(selectedRedeem.getRedeemPercent(), "100");
            binding.inputEditText.setHint(
                    StringUtils.concat("最低可卖出比例",
                            redeemMinPercent,
                            "%"));
        }
    }

    /**
     * 校验指纹是否可用，硬件可用和已设置指纹可用
     *
     * @return true：可用  false：不可用
     */
    private boolean isFingerprintAvailable() {
        return fingerprintManager.isAvailable() && fingerprintManager.hasEnrolledFingerprints();
    }

    public void startFingerprint() {
        fingerprintManager.setPayment(false);
        fingerprintManager.authenticate(new FingerprintAuthManager.ResultListener() {
            @Override
            public void onSuccess(boolean isSuc, String msg) {
                // The success message is kept for the redeem request, then a deal token is
                // fetched, and onDealTokenLoaded submits with it.
                fingerprintMsg = msg;
                presenter.requestDealToken();
            }

            @Override
            public void onError(boolean fingerChange, String errMsg, int errCode) {
                // Any fingerprint error falls back to the password dialog and records whether the
                // error reported changed fingerprints.
                fingerChanged = fingerChange;
                passwordDialog.setMode(0);
                if (errCode == 7) {
                    passwordDialog.setTipVisible(false);
                } else {
                    passwordDialog.setTipVisible(true);
                }
                passwordDialog.show();
            }

            @Override
            public void onEncrypted(String iv) {
                // Reports the new IV to the server with the switch on; onFingerSwitchSet ignores
                // the reply.
                presenter.setFingerSwitch(AppUtil.getDeviceId((Context) FundGroupSellActivity.this), "1", iv);
            }

            @Override
            public void onCancelled() {
            }
        });
    }

    @Override
    public void onRedeemDetailLoaded(RespPortflRedeemDetail response) {
        binding.scrollView.setVisibility(View.VISIBLE);
        // redeemList may become null here. The guards in onClickWidget and the check below handle
        // that, and selectedRedeem keeps its previous value when no row arrives.
        redeemList = response.getPortflRedeemList();

        if (null != redeemList && redeemList.size() > 0) {
            selectedIndex = 0;
            selectedRedeem = redeemList.get(0);
        }

        updateRedeemView();
    }

    @Override
    public void onRedeemSuccess(RespPortflRedeem response) {
        if (null != response) {
            //指纹变更时重新准备加密
            if (fingerChanged) {
                // After a successful redemption that reported changed fingerprints, encryption is
                // prepared again.
                fingerprintManager.prepareEncryption();
            }
            // The presenter does not hide loading for the redeem response, so it is hidden here.
            hideLoading();
            passwordDialog.cancel();

            openResult(new GroupTranDetailVO(response));
        }
    }

    @Override
    public void onRedeemError(BaseResponse response) {
        hideLoading();

        if (CommonUtils.toTrimmedString((Object) response.getRespCode()).equals("999")) {
            if (CommonUtils.toTrimmedString((Object) response.getSubSysRepCode()).equals("122044")) {
                // Sub code 122044 keeps the password dialog open, and the alert's retry button
                // clears its input. The other two listed sub codes close the password dialog
                // first, and their alert button only dismisses.
                alertDialog.showMode(0);
                alertDialog.setTitle(response.getRespMessage());
                alertDialog.setPrimaryClickListener( retryClickListener);
                alertDialog.show();
            } else if (CommonUtils.toTrimmedString((Object) response.getSubSysRepCode()).equals("122025")) {
                passwordDialog.cancel();
                alertDialog.showMode(1);
                alertDialog.setTitle(response.getRespMessage());
                alertDialog.setPrimaryClickListener(dismissClickListener);
                alertDialog.show();
            } else if (CommonUtils.toTrimmedString((Object) response.getSubSysRepCode()).equals("122014")) {
                passwordDialog.cancel();
                alertDialog.showMode(2);
                alertDialog.setTitle(response.getRespMessage());
                alertDialog.setPrimaryClickListener(dismissClickListener);
                alertDialog.show();
            } else {
                showError(response.getRespMessage());
            }
            // The next button is re-enabled on every branch, undoing the disable done in onSubmit.
            passwordDialog.setNextEnabled(true);
        } else {
            passwordDialog.setNextEnabled(true);
            showError(response.getRespMessage());
        }
        if (null != passwordDialog) {
            passwordDialog.setNextEnabled(true);
        }
    }

    View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            alertDialog.dismiss();
            // Clears the entered password while the password dialog, still open in that branch,
            // waits for another attempt.
            passwordDialog.clearPassword();
        }
    };

    View.OnClickListener dismissClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            alertDialog.dismiss();
        }
    };

    /**
     * 打开{@link FundGroupResultActivity}
     *
     * @param tranOrder 理财组合交易详情VO
     */
    private void openResult(GroupTranDetailVO tranOrder) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("GROUP_RESULT_ORDER_OBJ", tranOrder);
        jumpToPage(FundGroupResultActivity.class.getName(), bundle);
    }

    @Override
    public void onFingerSwitchLoaded(RespGetFingerSwitch response) {
        if (null != response) {
            fingerSwitchResp = response;
            // Only an isOn value of "1" starts fingerprint, with the server's stored message set
            // as the IV first; any other state shows the password dialog. A null response does
            // nothing; the loading shown by requestFingerSwitch was already hidden by
            // handleResponse.
            if (null != fingerSwitchResp && "1".equals(fingerSwitchResp.getIsOn())) {
                fingerprintManager.setIv(fingerSwitchResp.getFingerprintMsg());
                startFingerprint();
            } else {
                passwordDialog.setMode(0);
                passwordDialog.show();
            }
        }
    }

    @Override
    public void onDealTokenLoaded(RespGetDealToken response) {
        if (null != response) {
            // An empty password with payType "1" selects the token branch in submitRedeem.
            submitRedeem("", "1", response.getDealToken());
        }
    }

    /**
     * Multiplies two decimal strings and returns a whole number. The product is first rounded up
     * to two places, then DecimalFormat("0") drops the fraction using its default half-even
     * rounding. Example: "0.1" × "100" = 10.0 → 10.00 → "10", and "0.125" × "100" = 12.500 → "12".
     * Any parse failure returns "0".
     */
    public String multiplyDecimal(String arg1, String arg2) {
        BigDecimal b1;
        BigDecimal b2;
        BigDecimal result;
        String returnValue;
        try {
            b1 = new BigDecimal(CommonUtils.valueOrDefault(arg1, "0"));
            b2 = new BigDecimal(CommonUtils.valueOrDefault(arg2, "0"));
            result = b1.multiply(b2);
            DecimalFormat df = new DecimalFormat("0");
            returnValue = df.format(result.setScale(2, BigDecimal.ROUND_UP));

        } catch (Exception e) {
            e.printStackTrace();
            returnValue = "0";
        }
        return returnValue;
    }
}
