/*
 * Screen for redeeming a fund holding to a bank card. After the login check it asks the presenter
 * for the redeem detail page. onDetailLoaded then fills in the limits, the full/part radios, the
 * chosen card and a clickable agreement line. On confirm the amount is checked first. If the
 * device supports fingerprints, the presenter's fingerprint switch decides between fingerprint
 * authentication (deal token, then submit) and the trade-password dialog; otherwise the password
 * dialog is shown directly. State shared across these steps includes detailPage, redeemBean (the
 * selected card and its share), redeemType (sent as the quick-redeem flag), agreementChecked and
 * the fingerprint fields that buildAndSubmitRedeem reads.
 */
package com.talroren.lbf.activity.currency.redeem;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;

import com.example.leadfingerprint.FingerprintAuthManager;
import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.webview.WebviewCommonActivity;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.ReqFundRedeem;
import com.talroren.lbf.bean.net.RespFundRedeem;
import com.talroren.lbf.bean.net.RespQueryAgreement;
import com.talroren.lbf.bean.net.RespRedeemDetailPage;
import com.talroren.lbf.bean.net.FundRedeemBean;
import com.talroren.lbf.databinding.FundT0RedeemBinding;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.util.math.DecimalCompareUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.widget.BankListDialog;
import com.talroren.lbf.widget.PasswordHintDialog;
import com.talroren.lbf.widget.PwdInputDialog;

import java.util.ArrayList;
import java.util.List;

public class FundT0RedeemActivity extends ViewActivity implements FundRedeemView, CompoundButton.OnCheckedChangeListener, TextWatcher {

    /**
     * Null until initViews casts dataBinding. Every method that touches views depends on that
     * having happened.
     */
    private FundT0RedeemBinding binding = null;
    private FundRedeemPresenter presenter = null;

    /**
     * Stays null until onDetailLoaded. fillDetail skips all work while it is null, but
     * buildAndSubmitRedeem reads it directly.
     */
    private RespRedeemDetailPage detailPage = null;

    /**
     * The currently selected card. It starts as an empty bean and is replaced by the default card,
     * the first card in the list or a dialog choice. Its currshare caps the amount and its
     * tradeAccount goes into the request.
     */
    private FundRedeemBean redeemBean = new FundRedeemBean();

    PwdInputDialog tradePwdDialog = null;
    /**
     * Stays null when the detail page has no card list, and accountLayout clicks then return
     * early.
     */
    BankListDialog bankCardAdapter = null;

    /**
     * "00" when fullRadio is checked and "01" for partRadio. The initial "" is treated like "00"
     * by updateSubmitState, so the agreement is required.
     */
    private String redeemType = "";
    private String productCode = null;
    private String orderId = null;

    /**
     * Flipped by contentFrame clicks. It only matters for submit state when redeemType is not
     * "01".
     */
    boolean agreementChecked = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_t0_redeem;
    }

    @Override
    protected void initData() {
        // binding must already be set, so this runs only after initViews has assigned it.
        binding.amountEdit.addTextChangedListener(this);
        binding.fullRadio.setOnCheckedChangeListener(this);
        binding.partRadio.setOnCheckedChangeListener(this);
        binding.accountLayout.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        binding.contentFrame.setOnClickListener(this);
    }

    @Override
    protected void checkLoginState() {
        super.checkLoginState();
        // Each login check issues a fresh detail query through presenter, which initViews creates.
        loadRedeemDetail();
    }

    @Override
    protected void initViews() {
        presenter = new RedeemPresenter(this);
        binding = (FundT0RedeemBinding) dataBinding;
        binding.setActivity(this);

        fingerprintManager = FingerprintAuthManager.getInstance(this);
        fingerprintManager.setActivity(this);
        // Fingerprint data is keyed by the current member id.
        fingerprintManager.setKeyName(UserSession.getMemberId());

        binding.confirmButton.setText(2131756140);
        binding.subtitleText.setText(2131755063);
        setTitleText(getString(2131756410));
        // Missing extras default to empty strings, which are passed unchanged to
        // queryRedeemDetail.
        productCode = getIntent().getExtras().getString("productCode", "");
        orderId = getIntent().getExtras().getString("orderId", "");
        // 输入框格式控制
        CommonUtils.limitDecimalInput(binding.amountEdit, 0);
        // 初始化提现按钮
        updateSubmitState();

        // Must exist before showRedeemError or any of the listeners below use it.
        errorDialog = new PasswordHintDialog(this);

        // Hidden until onDetailLoaded makes it visible.
        binding.feeLayout.setVisibility(View.INVISIBLE);

        tradePwdDialog = new PwdInputDialog(this);
        tradePwdDialog.setSubmitListener(passwordListener);

        binding.titleText.setHighlightColor(getResources().getColor(android.R.color.transparent)); //设置点击后的颜色为透明

        // Uses the same background the contentFrame toggle applies for the unchecked state,
        // matching agreementChecked starting false.
        binding.helpImage.setBackgroundResource(2131231218);

        // Statistics comment carrying the product code. It is attached to both tracked redeem
        // events.
        shareComment = new EventBrowseComment();
        shareComment.setProductId(productCode);
    }

    /**
     * Commas are stripped first, so "1,200" is compared as "1200". The check passes only when
     * compare(amount, "0") is at least 1, currshare is non-empty, and compare(amount, currshare)
     * is not 1. For example, 1200 against a share of 1000 fails and shows the message.
     */
    private boolean checkRedeemAmount() {
        String amount = CommonUtils.toTrimmedString(binding.amountEdit.getText()).replaceAll(",", "");
        if (DecimalCompareUtils.compare(amount, "0") >= 1 && redeemBean.getCurrshare() != null
                && !redeemBean.getCurrshare().isEmpty()
                && DecimalCompareUtils.compare(amount, redeemBean.getCurrshare()) != 1) {
            return true;
        }
        showMessage(getResources().getString(2131756268));
        return false;
    }

    private void showAgreements() {
        // Clearing first keeps repeated calls from appending the line twice.
        binding.titleText.setText("");
        List<RespQueryAgreement> agreements = new ArrayList<>();
        RespQueryAgreement agreement = new RespQueryAgreement();
        agreement.setAgreementName("我已阅读并同意");
        agreements.add(agreement);
        // When the page lists no agreements, nothing is appended and titleText stays empty,
        // without even the prefix.
        if (detailPage.getAgreemenList() != null && detailPage.getAgreemenList().size() > 0) {
            agreements.addAll(detailPage.getAgreemenList());
            if (agreements.size() > 0) {
                for (int i = 0; i < agreements.size(); i++) {
                    final RespQueryAgreement item = agreements.get(i);
                    String agreementName;

                    // A final copy of the loop index that the span's updateDrawState can read.
                    final int position = i;
                    if (i == 0) {
                        agreementName = CommonUtils.toTrimmedString(item.getAgreementName()) + " ";
                    } else if (i < agreements.size() - 1) {
                        agreementName = "<<" + CommonUtils.toTrimmedString(item.getAgreementName()) + ">> 、";
                    } else {
                        agreementName = "<<" + CommonUtils.toTrimmedString(item.getAgreementName()) + ">>\u3000";
                    }
                    SpannableString string = new SpannableString(agreementName);
                    ClickableSpan span = new ClickableSpan() {
                        @Override
                        public void onClick(View v) {
                            // Items without a URL, such as the prefix built above, do nothing when
                            // tapped.
                            if (!CommonUtils.isEmpty(item.getAgreementUrl())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", CommonUtils.toTrimmedString(item.getAgreementUrl()));
                                bundle.putString("title", CommonUtils.toTrimmedString(item.getAgreementName()));
                                jumpToPage(WebviewCommonActivity.class.getName(), bundle);
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // The prefix is drawn grey and every agreement name red, all without
                            // underline.
                            if (position == 0) {
                                ds.setColor(getResources().getColor(R.color.color_text_96969B));
                            } else {
                                ds.setColor(getResources().getColor(R.color.color_dc2828));
                            }
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    };
                    string.setSpan(span, 0, agreementName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    binding.titleText.append(string);
                    // ClickableSpan only receives taps when the TextView has a LinkMovementMethod.
                    binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }
    }

    private void fillDetail() {
        if (detailPage != null) {
            // Each value is wrapped in a red font tag and rendered through Html.fromHtml.
            binding.arrivalText.setText(Html.fromHtml("预计<font color=\"#dc2828\">" + detailPage.getIncomeCycle() + "</font>到账"));
            binding.netValueText.setText(Html.fromHtml("单笔限额<font color=\"#dc2828\">"
                    + detailPage.getSingleTradeMaxValue() + "</font>，单日限<font color=\"#dc2828\">" + detailPage.getTardeMaxTimes() + "</font>，每日累计限<font color=\"#dc2828\">" + detailPage.getSingleDayTradeMaxValue() + "</font>，当日无收益。"));
            binding.limitText.setText(Html.fromHtml("预计<font color=\"#dc2828\">" + detailPage.getIncomeArriveTime() + "</font>到账"));
            binding.noticeText.setText(Html.fromHtml("<font color=\"#dc2828\">" + detailPage.getIncomeTime() + "</font>可享受收益"));

            // isQuckRedeem "0" disables the full option and forces a part redeem ("01"); any other
            // value defaults to full ("00") and shows the tip. These setChecked calls are not
            // pressed by the user, so onCheckedChanged ignores them.
            if ("0".equals(detailPage.getIsQuckRedeem())) {
                binding.fullRadio.setEnabled(false);
                binding.fullRadio.setChecked(false);
                binding.partRadio.setChecked(true);
                redeemType = "01";

                binding.fullRadio.setBackgroundResource(2131230855);
            } else {
                binding.fullRadio.setEnabled(true);
                binding.fullRadio.setChecked(true);
                binding.partRadio.setChecked(false);
                redeemType = "00";
                binding.tipLayout.setVisibility(View.VISIBLE);
            }

            // Any exception here, such as a non-numeric currshare reaching parseDouble, is printed
            // and swallowed. showAgreements still runs afterwards because it sits outside the try.
            try {
                // WithDrawType "1" uses the page's default card and prefills its default amount.
                // That setText fires afterTextChanged and so refreshes submit state. Other types
                // take the first listed card and only put its share into the hint.
                if ("1".equals(detailPage.getWithDrawType())) {
                    if (detailPage.getDefaultCardInfo() != null && detailPage.getRedeemBeanList() != null && detailPage.getRedeemBeanList().size() > 0) {
                        bankCardAdapter = new BankListDialog(this, detailPage.getRedeemBeanList(), bankCardSelectListener);
                        redeemBean = detailPage.getDefaultCardInfo();

                        showBankCard();
                        binding.feeText.setText(getString(2131756269, redeemBean.getBankTail()));
                        binding.amountEdit.setText(detailPage.getDefaultAmt());
                    }
                } else {
                    if (detailPage.getRedeemBeanList() != null && detailPage.getRedeemBeanList().size() > 0) {
                        bankCardAdapter = new BankListDialog(this, detailPage.getRedeemBeanList(), bankCardSelectListener);
                        redeemBean = detailPage.getRedeemBeanList().get(0);

                        showBankCard();
                        binding.feeText.setText(getString(2131756269, redeemBean.getBankTail()));
                        binding.amountEdit.setHint(getString(2131756189, NumberFormatUtils.formatWithThousandsSeparators(Double.parseDouble(redeemBean.getCurrshare()))));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            showAgreements();
        }
    }

    private void loadRedeemDetail() {
        presenter.queryRedeemDetail(productCode, orderId);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    private boolean isFingerprintAvailable() {
        // Fingerprint payment is offered only when the device reports both availability and at
        // least one enrolled fingerprint.
        return fingerprintManager.isAvailable() && fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * Shows redeemBean's bank logo, name and share description. bankCardSelectListener repeats
     * these steps inline.
     */
    private void showBankCard() {
        ImageLoader.loadUrl(redeemBean.getBankUrl(), binding.clearImage);
        binding.hintText.setText(redeemBean.getBankName());
        binding.balanceText.setText(redeemBean.getCurrshareDesc());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    private void updateSubmitState() {
        // A part redeem needs only a non-empty amount. Any other type also needs the agreement
        // checked, matching the agreement line being hidden for part redeems. Only focusability
        // changes here.
        if (redeemType.equals("01")) {
            if (!StringUtils.isEmpty(binding.amountEdit.getText().toString())) {
                binding.confirmButton.setFocusable(true);
            } else {
                binding.confirmButton.setFocusable(false);
            }
        } else {
            if (!StringUtils.isEmpty(binding.amountEdit.getText().toString()) && agreementChecked) {
                binding.confirmButton.setFocusable(true);
            } else {
                binding.confirmButton.setFocusable(false);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateSubmitState();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Skips changes not caused by a touch, so programmatic setChecked calls (in fillDetail,
        // here and in selectNormalRedeemListener) do not re-enter this logic.
        if (!buttonView.isPressed()) {
            return;
        }
        switch (buttonView.getId()) {
            case R.id.fullRadio:
                binding.tipLayout.setVisibility(View.VISIBLE);
                // Both radios are set by hand to keep them mutually exclusive, and redeemType
                // follows them.
                binding.fullRadio.setChecked(true);
                binding.partRadio.setChecked(false);
                redeemType = "00";
                binding.titleText.setVisibility(View.VISIBLE);
                break;
            case R.id.partRadio:
                binding.tipLayout.setVisibility(View.GONE);
                binding.fullRadio.setChecked(false);
                binding.partRadio.setChecked(true);
                redeemType = "01";
                binding.titleText.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        updateSubmitState();
    }

    @Override
    public void onClickWidget(View v) {
        // Drops the click when CommonUtils.isRapidClick reports a rapid repeat.
        if(CommonUtils.isRapidClick()){return;}
        switch (v.getId()) {
            case R.id.all_bt:
                if (redeemBean == null) {
                    return;
                }
                double curreshare = 0;
                if (redeemBean.getCurrshare() != null) {
                    try {
                        // If parsing fails, the amount becomes 0 and is shown with thousands
                        // separators. checkRedeemAmount strips those separators again later.
                        curreshare = Double.parseDouble(redeemBean.getCurrshare());
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                binding.amountEdit.setText(NumberFormatUtils.formatWithThousandsSeparators(curreshare));
                break;
            case R.id.accountLayout:
                if (bankCardAdapter != null && redeemBean != null) {
                    // Marks the current card in the list dialog using tradeAccount followed by
                    // bankCardNo as its key.
                    bankCardAdapter.setSelectedCard(redeemBean.getTradeAccount() + redeemBean.getBankCardNo());
                } else {
                    return;
                }
                break;
            case R.id.confirmButton:
                EventInfoItemEvent itemEvent = new EventInfoItemEvent();
                itemEvent.setEventId("event_lhb_redeem_sure");
                itemEvent.setEventAct("button");
                itemEvent.setEventName("确认提现");
                itemEvent.setComment(shareComment);
                StatisticsTracker.recordItemEvent(FundT0RedeemActivity.class.getName(), itemEvent);
                // The event is recorded even when validation fails. A valid amount goes to the
                // fingerprint switch query when fingerprints are usable, otherwise straight to the
                // password dialog.
                if (checkRedeemAmount()) {
                    if (isFingerprintAvailable()) {
                        presenter.queryFingerSwitch(AppUtil.getDeviceId(this));
                    } else {
                        tradePwdDialog.setMode(0);
                        tradePwdDialog.show();
                    }
                }
                break;
            case R.id.forget:
                startPage("forgetpasstrad.ForgetPassTradActivity");
                break;
            case R.id.contentFrame:
                // The explicit assignments below restate the value just toggled.
                agreementChecked = !agreementChecked;
                if (agreementChecked) {
                    binding.helpImage.setBackgroundResource(2131230909);
                    agreementChecked = true;
                } else {
                    binding.helpImage.setBackgroundResource(2131231218);
                    agreementChecked = false;
                }
                updateSubmitState();
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the selected card and refreshes its views. A typed amount is kept and checked
     * against the new card's share only on confirm. If the share can't be parsed, the hint shows
     * 0.
     */
    BankListDialog.OnBankSelectListener bankCardSelectListener = new BankListDialog.OnBankSelectListener() {
        @Override
        public void onBankSelected(FundRedeemBean bean) {
            redeemBean = bean;
            ImageLoader.loadUrl(redeemBean.getBankUrl(), binding.clearImage);
            binding.hintText.setText(redeemBean.getBankName());
            binding.balanceText.setText(redeemBean.getCurrshareDesc());
            binding.feeText.setText(getString(2131756269, redeemBean.getBankTail()));

            double currashare = 0;
            if (redeemBean != null && redeemBean.getCurrshare() != null) {
                try {
                    currashare = Double.parseDouble(redeemBean.getCurrshare());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            binding.amountEdit.setHint(getString(2131756189, NumberFormatUtils.formatWithThousandsSeparators(currashare)));
        }
    };

    PwdInputDialog.OnPasswordSubmitListener passwordListener = new PwdInputDialog
            .OnPasswordSubmitListener() {
        @Override
        public void onSubmit(String password) {
            // An empty password only shows a toast. Otherwise the next button is disabled until
            // hideLoading or showRedeemError re-enables it, and the redeem goes out on the
            // password path.
            if (!TextUtils.isEmpty(password)) {
                if (tradePwdDialog != null) {
                    tradePwdDialog.setNextEnabled(false);
                }
                buildAndSubmitRedeem(password, "", "");
            } else {
                AppUtil.showToast(FundT0RedeemActivity.this, getResources().getString(2131755224));
            }
        }
    };

    /**
     * Used for sub-code 122044. The password dialog is not cancelled in that case, so clearing it
     * leaves it ready for another entry.
     */
    View.OnClickListener resetPwdListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            errorDialog.dismiss();
            tradePwdDialog.clearPassword();
        }
    };

    /**
     * Used for sub-codes 122025 and 122014, after the password dialog has been cancelled.
     */
    View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            errorDialog.dismiss();
        }
    };

    /**
     * Used for sub-code 045002. Because onCheckedChanged ignores unpressed changes, redeemType has
     * to be set here directly.
     */
    View.OnClickListener selectNormalRedeemListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            errorDialog.dismiss();
            // 选择 按下一个，设置为对立面，以保证Radio状态的一致性
            binding.fullRadio.setChecked(false);
            binding.partRadio.setChecked(true);
            redeemType = "01";
        }
    };


    /**
     * Needs detailPage loaded and redeemBean holding a trade account. Commas are removed from the
     * amount, so "1,000.5" is sent as "1000.5".
     */
    private void buildAndSubmitRedeem(String password, String isFingerPay, String desc) {
        ReqFundRedeem requestParams = new ReqFundRedeem("withDraw", ResourceUtils.getString2(R.string.withDraw));
        requestParams.setRequestShare(binding.amountEdit.getText().toString().replaceAll(",", ""));
        requestParams.setQuickRedeemFlg(redeemType);
        requestParams.setFundcode(detailPage.getFundProCode());
        requestParams.setFundName(detailPage.getFundProName());
        requestParams.setFundType(detailPage.getFundType());
        requestParams.setHugeRedeem("0");
        requestParams.setTradeAccount(redeemBean.getTradeAccount());
        // isFingerPay "1" sends payType "1" with the deal token passed in desc and a change flag
        // taken from fingerChanged. Any other value sends the trade password instead.
        if ("1".equals(isFingerPay)) {
            requestParams.setPayType("1");
            requestParams.setDealToken(desc);
            if (fingerChanged) {
                requestParams.setFingerChangeFlg("1");
            } else {
                requestParams.setFingerChangeFlg("0");
            }
        } else {
            requestParams.setTradepwd(password);
        }
        // Sent on both paths. It holds the last value stored by fingerprint onSuccess and may
        // still be unset.
        requestParams.setFingerprintMsg(fingerprintMsg);
        requestParams.setImei(AppUtil.getDeviceId(this));
        presenter.submitRedeem(requestParams);

        // Recorded right after the submit call, whatever the result.
        EventInfoItemEvent itemEvent = new EventInfoItemEvent();
        itemEvent.setEventId("analytic_redeem_lhb");
        itemEvent.setComment(shareComment);
        StatisticsTracker.recordItemEvent(FundT0RedeemActivity.class.getName(), itemEvent);
    }

    PasswordHintDialog errorDialog;

    @Override
    public void showRedeemError(BaseResponse baseResponse) {
        // Only respCode "999" produces a dialog or message, with sub-codes mapped to dialog modes
        // 0, 1, 2 and 5. Other codes show nothing but still re-enable the password dialog.
        // Exceptions, such as a null response, are printed and swallowed.
        try {
            if (CommonUtils.toTrimmedString(baseResponse.getRespCode()).equals("999")) {
                if (CommonUtils.toTrimmedString(baseResponse.getSubSysRepCode()).equals("122044")) {
                    showErrorDialog(resetPwdListener, 0, baseResponse.getRespMessage());
                } else if (CommonUtils.toTrimmedString(baseResponse.getSubSysRepCode()).equals("122025")) {
                    if (tradePwdDialog != null) {
                        tradePwdDialog.cancel();
                    }
                    showErrorDialog(dismissListener, 1, baseResponse.getRespMessage());
                } else if (CommonUtils.toTrimmedString(baseResponse.getSubSysRepCode()).equals("122014")) {
                    if (tradePwdDialog != null) {
                        tradePwdDialog.cancel();
                    }
                    showErrorDialog(dismissListener, 2, baseResponse.getRespMessage());
                } else if (CommonUtils.toTrimmedString(baseResponse.getSubSysRepCode()).equals("045002")) {
                    if (tradePwdDialog != null) {
                        tradePwdDialog.cancel();
                    }
                    showErrorDialog(selectNormalRedeemListener, 5, baseResponse.getRespMessage());
                } else {
                    showMessage(baseResponse.getRespMessage());
                }
            }

            if (tradePwdDialog != null) {
                tradePwdDialog.setNextEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the single errorDialog, resetting its mode, title and primary listener on each call.
     */
    private void showErrorDialog(View.OnClickListener listener, int type, String message) {
        errorDialog.showMode(type);
        errorDialog.setTitle(message);
        errorDialog.setPrimaryClickListener(listener);
        errorDialog.show();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Re-enables the password dialog's next button whenever loading ends, undoing the disable
        // in passwordListener.
        if (tradePwdDialog != null) {
            tradePwdDialog.setNextEnabled(true);
        }
    }

    public void startFingerprintAuth() {
        fingerprintManager.setPayment(false);
        // onEncrypted turns the switch on through the presenter. onError falls back to the
        // password dialog, with the tip hidden only for error code 7. onSuccess keeps the message
        // and requests a deal token, which onDealTokenLoaded then submits.
        fingerprintManager.authenticate(new FingerprintAuthManager.ResultListener() {
            @Override
            public void onEncrypted(String fingerprintMsg) {
                presenter.setFingerSwitch(AppUtil.getDeviceId(FundT0RedeemActivity.this), "1", fingerprintMsg);
            }

            @Override
            public void onError(boolean changed, String fingerprintMsg, int errorCode) {
                // Only this callback updates fingerChanged, which the next submit and
                // onRedeemSuccess read.
                fingerChanged = changed;
                tradePwdDialog.setMode(0);
                if (errorCode == 7) {
                    tradePwdDialog.setTipVisible(false);
                } else {
                    tradePwdDialog.setTipVisible(true);
                }
                tradePwdDialog.show();
            }

            @Override
            public void onSuccess(boolean changed, String fingerprintMsg) {
                FundT0RedeemActivity.this.fingerprintMsg = fingerprintMsg;
                presenter.queryDealToken();
            }

            @Override
            public void onCancelled() {

            }
        });
    }

    /**
     * fingerChanged and fingerprintMsg are written by the fingerprint callbacks and read when the
     * request is built. fingerSwitch holds the last switch response.
     */
    boolean fingerChanged;
    String fingerprintMsg;
    private FingerprintAuthManager fingerprintManager;
    RespGetFingerSwitch fingerSwitch;

    @Override
    public void onFingerprintCancel() {
    }

    @Override
    public void onDetailLoaded(RespRedeemDetailPage page) {
        detailPage = page;
        // The fee layout hidden in initViews becomes visible once details arrive, before
        // fillDetail populates it.
        binding.feeLayout.setVisibility(View.VISIBLE);
        fillDetail();
    }

    @Override
    public void onRedeemSuccess(RespFundRedeem result) {
        // After a submit flagged with a changed fingerprint, encryption is prepared again.
        if(fingerChanged) {
            fingerprintManager.prepareEncryption();
        }
        tradePwdDialog.dismiss();

        Bundle bundle = new Bundle();
        // Appending "" turns a null request number into the text "null".
        bundle.putString("orderId", result.getRequestNo() + "");
        bundle.putString("sceneCode", "APP_REDEEM");
        bundle.putString("orderType", "LHB");
        bundle.putString("productType", "LHB");
        bundle.putString("intoType", "FIRST");
        jumpToPage(TradDetailActivity.class.getName(), bundle);
    }

    @Override
    public void onFingerSwitchLoaded(RespGetFingerSwitch switchInfo) {
        // A null response does nothing at all, so neither fingerprint nor password entry starts.
        // isOn "1" passes the stored fingerprint message to setIv before authentication.
        if (switchInfo != null) {
            fingerSwitch = switchInfo;
            if (fingerSwitch != null && "1".equals(fingerSwitch.getIsOn())) {
                fingerprintManager.setIv(fingerSwitch.getFingerprintMsg());
                startFingerprintAuth();
            } else {
                tradePwdDialog.setMode(0);
                tradePwdDialog.show();
            }
        }
    }

    @Override
    public void onDealTokenLoaded(RespGetDealToken res) {
        // Submits with an empty password and the token, which takes the fingerprint path in
        // buildAndSubmitRedeem. A null response is ignored.
        if (res != null) {
            buildAndSubmitRedeem("", "1", res.getDealToken());
        }
    }
}
