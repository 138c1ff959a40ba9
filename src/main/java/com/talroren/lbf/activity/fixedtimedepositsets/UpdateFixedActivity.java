/*
 * Lets the user change an existing periodic investment plan for one fund, then submit the change.
 * onResume asks formPresenter for the form using fundCode and protocolNo. showForm stores it in
 * form, takes selectedCard from the plan's modify info and fills the amount, period, payment
 * method and limits. Each edit of binding.d reruns the discount and limit display and the enable
 * check. A click on R.id.btnNext runs the max check, the upgrade and risk checks, PayVerifyDialog,
 * amount validation and the password dialog, and submitOrder then sends the shared request through
 * tradePresenter; the success callbacks open the result page and finish. Most steps assume form
 * and selectedCard are already set.
 */
package com.talroren.lbf.activity.fixedtimedepositsets;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.example.leadstatistics.bean.EventBrowseComment;
import com.syreno.libs.config.ConfigUtil;
import com.drabenia.netrequest.util.ImageUrlHelper;
import com.talroren.baselbf.base.BaseLBFApplication;
import com.talroren.baselbf.utils.AmountUtils;
import com.talroren.baselbf.utils.BigDecimalUtils;
import com.talroren.baselbf.util.CheckUtils;
import com.talroren.lbf.util.NumberUtils;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fixedtimedepositresults.FixedTimeDepositResultActivity;
import com.talroren.lbf.bean.buy.FingerPrintBean;
import com.talroren.lbf.bean.fixed.RespFixConfirm;
import com.talroren.lbf.bean.fixed.RespFixForm;
import com.talroren.lbf.bean.fixed.RespFixedOperate;
import com.talroren.lbf.bean.fixed.RespNextFixDate;
import com.talroren.lbf.bean.fixed.pub.FixPeriodBean;
import com.talroren.lbf.bean.fixed.pub.ModifyFixInvestInfo;
import com.talroren.lbf.bean.fixed.pub.PeriodBean;
import com.talroren.lbf.bean.fixed.req.ReqFixed;
import com.talroren.lbf.bean.investmentadvice.response.pub.BankCard;
import com.talroren.lbf.bean.publics.DiscountBean;
import com.talroren.lbf.bean.publics.FundNewInfo;
import com.talroren.lbf.bean.publics.RiskBean;
import com.talroren.lbf.bean.publics.trade.TradeLimitBean;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.EditTextUtils;
import com.talroren.lbf.util.LoginGuard;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.ToastUtil;
import com.talroren.lbf.common.amount.DiscountSelector;
import com.talroren.lbf.util.text.LbfStringUtil;
import com.talroren.lbf.util.web.WebNavigator;
import com.talroren.lbf.config.client.ClientInfo;
import com.talroren.lbf.databinding.ActivitySetFixedtimedepositBinding;
import com.talroren.lbf.enums.ParityBitEnum;
import com.talroren.lbf.module.fixed.FixedEndDateView;
import com.talroren.lbf.module.fixed.FixedPresenter;
import com.talroren.lbf.module.fixed.FixedView;
import com.talroren.lbf.mvp.fixed.NextFixDatePresenter;
import com.talroren.lbf.mvp.fixed.NextFixDateView;
import com.talroren.lbf.module.fixed.SettingFixPresenter;
import com.talroren.lbf.module.fixed.impl.FixedPresenterImpl;
import com.talroren.lbf.mvp.fixed.date.NextFixDatePresenterImpl;
import com.talroren.lbf.module.fixed.impl.SettingFixPresenterImpl;
import com.talroren.lbf.module.pay.dialog.PasswordInputListener;
import com.talroren.lbf.module.pay.dialog.PasswordDialog;
import com.talroren.lbf.mvp.trade.risk.RiskWarningHelper;
import com.talroren.lbf.module.pay.dialog.PayVerifyDialog;
import com.talroren.lbf.module.pay.dialog.PayVerifyDialog.NextCallback;
import com.talroren.lbf.mvp.trade.verify.RiskWarningCallback;
import com.talroren.lbf.util.view.AgreementTextHelper;
import com.talroren.lbf.view.leadwheelpicker.PickerViewModel;
import com.talroren.lbf.widget.dialog.DialogUtils;
import com.talroren.lbf.widget.dialog.PaymentMethodDialog;
import com.talroren.lbf.widget.dialog.payment.PaymentMethodSelectListener;
import com.talroren.library.util.log.Logger;
import com.talroren.widgets.leadpictureselect.lib.utils.DoubleUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 修改定投设置
 */
public class UpdateFixedActivity extends ViewActivity
        implements FixedEndDateView, NextFixDateView, FixedView {

    private ActivitySetFixedtimedepositBinding binding;
    private SettingFixPresenter tradePresenter;
    private NextFixDatePresenter periodPresenter;
    private FixedPresenter formPresenter;
    private StatusHelper statusHelper;
    private PickerViewModel periodPicker;
    private String fundCode;
    /**
     * Stays null until updateLimits runs; isAmountValid, updateDiscountDisplay and
     * updateSubmitEnabled treat null as limits not yet loaded.
     */
    private Double minAmount;
    private String minAmountFormat;
    /**
     * Set by updateLimits from the card and trade limit; isWithinMaxAmount rejects every amount
     * while this is null.
     */
    private Double maxAmount;
    private String maxAmountFormat;
    /**
     * periodChildCode and periodCode start from the plan's modify info, are overwritten by the
     * period picker and are copied into the request on submit.
     */
    private String periodChildCode;
    private String periodCode;
    private String protocolNo;
    /**
     * Created once in initViews with the fund code and protocol. submitOrder fills it again before
     * each submit, so fields set earlier stay in place.
     */
    ReqFixed request;
    private BankCard selectedCard;
    private PasswordDialog passwordVerifier;
    /**
     * Null until showForm. onResume reloads only while it is null, and the click handlers return
     * early on null.
     */
    RespFixForm form;
    /**
     * Built in setupPaymentMethod and left null when no card is available, so callers check it
     * before show.
     */
    private PaymentMethodDialog paymentMethodDialog = null;
    /**
     * A choice closes the dialog and makes the chosen card current. refreshBankCardInfo also calls
     * updateLimits, so the limits and the fee display follow the new card.
     */
    PaymentMethodSelectListener paymentMethodListener = new PaymentMethodSelectListener() {
        @Override
        public void onSelected(String paymentMethod, BankCard bankCard) {
            paymentMethodDialog.dismiss();
            selectedCard = bankCard;
            refreshBankCardInfo();
            updateDiscountDisplay();
        }
    };

    /**
     * Shows a toast and returns false at the first failed check. The zero, minimum and balance
     * checks run only once minAmount is loaded, and at that point selectedCard must be non-null.
     * Example: with minAmount 100, an entry of 50 fails the minimum check.
     */
    private boolean isAmountValid() {

        String amountText = ClickUtils.textOf(binding.d.getText()).trim();

        if (!LoginGuard.isValidAmount(amountText)) {
            ToastUtil.show(getResources().getString(2131820814));
            return false;
        }

        // isValidAmount has already screened the text; it is normalized before parsing so that
        // Double.parseDouble gets plain numeric text.
        double amount = Double.parseDouble(LoginGuard.normalize(amountText));
        if (!LbfStringUtil.isNull(minAmount)) {
            double minAmountValue = minAmount;

            if (amount == 0) {
                ToastUtil.show(getResources().getString(2131820739));
                return false;
            }
            if (amount < minAmountValue) {
                ToastUtil.show(getResources().getString(2131820811));
                return false;
            }
            // Only the "treasure" method is capped by the card's share balance here; bank card
            // limits are checked in updateDiscountDisplay instead.
            if (Objects.equals(selectedCard.getPaymentMethod(), "treasure")) {
                double balance =
                        Double.parseDouble(ClickUtils.toNumberText(selectedCard.getShare()));
                if (amount > balance) {
                    ToastUtil.show(
                            String.format(
                                    getResources().getString(2131821380),
                                    selectedCard.getShareFormat()));
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Picks the discount that applies to the current amount and shows its fee in binding.e. It
     * then checks the amount against the minimum, the card ceiling and the trade limit, and shows
     * the first error through showAmountError. It returns silently until form and its discount
     * list exist.
     */
    private void updateDiscountDisplay() {
        if (form == null) {
            return;
        }
        List<DiscountBean> discountBeans = form.getDiscountList();

        if (discountBeans == null) {
            return;
        }
        String amountText = binding.d.getText().toString();
        Double amount;
        DiscountBean discount;

        // For empty text, the last list entry is used. showForm reverses the list in place, so
        // this is the first entry as received.
        if (LbfStringUtil.isEmpty(amountText)) {
            amount = 0.0;
            discount = discountBeans.get((discountBeans.size() - 1));
        } else {
            amount = DoubleUtils.round(amountText, 2);
            discount = DiscountSelector.select(amount, discountBeans);
        }
        BigDecimal rateValue = new BigDecimal("100");

        // Rate discounts show value × discount / 100 followed by "%"; for example, value 1.5 and
        // discount 10 give 1.5 × 10 / 100 = 0.15 before formatting. Other discounts show the
        // formatted value alone.
        String originFeeText =
                discount.isUseRateValue()
                        ? (BigDecimalUtils.format(
                                        BigDecimalUtils.divide(
                                                AmountUtils.multiply(
                                                        discount.getValue(),
                                                        discount.getDiscount()),
                                                rateValue)))
                                + "%"
                        : BigDecimalUtils.formatValue(discount.getValue()) + "";
        binding.C.setText("");
        binding.e.setText(originFeeText);
        if (LbfStringUtil.isEmpty(amountText)) {
            binding.I.setVisibility(View.GONE);
        } else {
            // Stops at the minimum error, so the max checks below never overwrite that message.
            if (!CheckUtils.isNull(minAmount) && amount < minAmount) {
                showAmountError(minAmountFormat + "");
                return;
            }
            TradeLimitBean tradeLimit = form.getTradeLimit();

            Double maxviewableValue;

            // For "treasure" the ceiling is the share balance. Otherwise it is the smaller of the
            // per-transaction and daily card limits, for example per 50000 and day 20000 give
            // 20000. The message quotes maxAmountFormat as computed by updateLimits.
            if (Objects.equals(selectedCard.getPaymentMethod(), "treasure")) {
                maxviewableValue = DoubleUtils.parseDouble(selectedCard.getShare());

                if (amount > maxviewableValue) {
                    binding.p.setVisibility(View.GONE);
                    showAmountError("定投最高金额为" + maxAmountFormat + "");
                    return;
                }
            } else {
                maxviewableValue =
                        Math.min(
                                selectedCard.getPerMaxAmount(),
                                selectedCard.getDayMaxAmount()) * 1.0;

                if (amount > maxviewableValue) {
                    binding.p.setVisibility(View.GONE);
                    showAmountError("定投最高金额为" + maxAmountFormat);
                    return;
                }
            }

            // The trade limit applies to every payment method, after the card ceiling has passed.
            if (amount > (tradeLimit.getMaxValue())) {
                binding.p.setVisibility(View.GONE);
                showAmountError("申购金额超过单笔最大申购限额!");
                return;
            }
            // Every check passed: the error text is hidden and binding.p is shown again.
            binding.I.setVisibility(View.GONE);
            binding.p.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty text counts as 0. The check passes only when maxAmount is set and the amount does not
     * exceed it; for example, 6000 against a maxAmount of 5000 shows a toast and returns false.
     */
    private boolean isWithinMaxAmount() {
        String amountText = binding.d.getText().toString();
        Double amount;
        if (LbfStringUtil.isEmpty(amountText)) {
            amount = 0.0;
        } else {
            amount = DoubleUtils.round(amountText, 2);
        }
        if (!CheckUtils.isNull(maxAmount) && !(amount > maxAmount)) {
            return true;
        }
        showToast("定投最高金额为" + maxAmountFormat + "");
        return false;
    }

    /**
     * Returns quietly when form or its risk info is missing. A "treasure" payment whose form needs
     * an upgrade shows a dialog that opens the recharge page with isShowUpgradeDialog set, and
     * nothing more happens. Otherwise a risk warning, when required, must be confirmed before
     * startPurchaseCheck runs; cancelling does nothing.
     */
    private void checkRiskAndProceed() {
        if (CheckUtils.isNull(form)) {
            return;
        }
        RiskBean riskBean = form.getRisk();

        if (CheckUtils.isNull(riskBean)) {
            return;
        }
        if (Objects.equals(selectedCard.getPaymentMethod(), "treasure") && form.getUpgrade()) {
            DialogUtils.showDialogWithAction(
                    mthis,
                    "升级利活宝账户后才能进行利活宝支付操作，请先升级利活宝账户！",
                    "",
                    "了解利活宝升级",
                    v -> {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isShowUpgradeDialog", true);
                        openPage("recharge.RechargeActivity", bundle);
                    });
            return;
        }
        if (riskBean.isRiskWarning()) {
            RiskWarningHelper.show(
                    mthis,
                    riskBean,
                    new RiskWarningCallback() {
                        @Override
                        public void onConfirm() {
                            startPurchaseCheck();
                        }

                        @Override
                        public void cancel() {
                        }
                    });
        } else {
            startPurchaseCheck();
        }
    }

    /**
     * The amount is validated again inside toNext, right before the password step, so the text as
     * it stands after the verify dialog is what gets checked.
     */
    private void startPurchaseCheck() {
        new PayVerifyDialog(
                        UpdateFixedActivity.this,
                        UpdateFixedActivity.this,
                        ParityBitEnum.BUY_MUTUAL_FUND,
                        new NextCallback() {
                            @Override
                            public void toNext() {
                                if (isAmountValid()) {
                                    verifyTradePassword();
                                }
                            }
                        })
                .show();
    }

    /**
     * Unchecking binding.i makes binding.a non-focusable at once. Checking it goes through
     * updateSubmitEnabled, because the other conditions must hold too.
     */
    private void toggleInvestSwitch() {
        Logger.debug(logTag, "initRiskCognition_____");

        if (binding.i.isChecked()) {
            binding.a.setFocusable(false);
            binding.i.setChecked(false);
        } else {
            binding.i.setChecked(true);
            updateSubmitEnabled();
        }
    }

    /**
     * The picker starts on the plan's saved period. The child code is shifted to a zero-based
     * index, so "3" becomes 2 and 0 stays 0. A pick updates the label and the stored codes, and
     * asks periodPresenter for the next debit date, which comes back in onNextFixDateLoaded.
     */
    private void showPeriodPicker(FixPeriodBean fixPeriodBean, ModifyFixInvestInfo investInfo) {
        int initialPeriodIndex = NumberUtils.parseInt(investInfo.getPeriodChildCode());
        int initialChildIndex = initialPeriodIndex > 0 ? (initialPeriodIndex - 1) : initialPeriodIndex;
        periodPicker = new PickerViewModel(
                this, fixPeriodBean.getPeriodList(),
                NumberUtils.parseInt(investInfo.getPeriodCode()),
                initialChildIndex) {
            @Override
            public void onPicked(@Nullable String first, @Nullable String second, String periodType,
                                 String periodValue) {
                // When both parts of the label are equal, the text is shown once instead of
                // repeated.
                if (first != null && first.equals(second)) {
                    binding.D.setText(first);
                } else {
                    binding.D.setText(first + " " + second);
                }
                periodCode = periodType;
                periodChildCode = periodValue;
                periodPresenter.loadNextFixDate(periodType, periodValue, "");
            }
        };
        periodPicker.show("");
    }

    /**
     * The dialog is created lazily, only once, and cannot be cancelled. The listener is set again
     * on each call. A password leads to submitOrder with an empty sign value; a fingerprint leads
     * to an empty password and "1".
     */
    private void verifyTradePassword() {
        if (passwordVerifier == null) {
            passwordVerifier = new PasswordDialog(UpdateFixedActivity.this,
                    UpdateFixedActivity.this);
            passwordVerifier.setCancelable(false);
        }
        String amountText = ClickUtils.textOf(binding.d.getText());

        if (selectedCard.getPaymentMethod().equals("bankCard")) {
            passwordVerifier.showDialog(null, amountText, "元");
        } else {
            passwordVerifier.showDialog(null, amountText, "元");
        }

        passwordVerifier.setListener(new PasswordInputListener() {
            @Override
            public void onPasswordEntered(String password) {
                submitOrder(password, "", null);
            }

            @Override
            public void onFingerprintVerified(FingerPrintBean fingerPrint) {
                submitOrder("", "1", fingerPrint);
            }
        });
    }

    /**
     * Closes the password dialog, then copies the current amount text, period codes, card account
     * and method, password and binding.b's checked state into the shared request before
     * submitting.
     */
    private void submitOrder(String password, String signParameter, FingerPrintBean fingerPrint) {
        passwordVerifier.dismiss();

        String amountText = binding.d.getText().toString();

        request.setAmount(amountText);
        request.setPeriodType(periodCode);
        request.setPeriodValue(periodChildCode);
        request.setTradeAccount(selectedCard.getTradeAccount());
        request.setPaymentMethod(selectedCard.getPaymentMethod());
        request.setTradePassword(password);
        request.setInvestToday(binding.b.isChecked());
        request.setGetCode(false);
        tradePresenter.submit(request);
    }

    /**
     * Called right after the dialog is shown, so it gets the amount as currently typed.
     */
    private void updatePaymentDialogAmount() {
        String amountText = binding.d.getText().toString();

        paymentMethodDialog.updateAmount(amountText);
    }

    /**
     * Finds the parent period whose value matches periodCode and appends its label. It then finds
     * the child matching periodChildCode and appends the child's label only if it differs, e.g.
     * "Monthly" plus "5th" gives "Monthly 5th". The labeled break ends both loops at the first
     * match. binding.D changes only when a matching child is found.
     */
    private void applyPeriodFromInfo(ModifyFixInvestInfo investInfo) {
        periodCode = investInfo.getPeriodCode();
        periodChildCode = investInfo.getPeriodChildCode();
        FixPeriodBean fixPeriodBean = form.getPeriod();

        StringBuffer modifiedPerioD = new StringBuffer();
        periods:
        for (PeriodBean parent : fixPeriodBean.getPeriodList()) {
            if (!parent.getValue().equals(periodCode)) {
                continue;
            }
            modifiedPerioD.append(parent.getLabel());
            for (PeriodBean child : parent.getChildren()) {

                if (child.getValue().equals(periodChildCode)) {

                    if (!parent.getLabel().equals(child.getLabel())) {

                        modifiedPerioD.append(" ");
                        modifiedPerioD.append(child.getLabel());
                    }
                    Logger.info(TAG, " child.getValue() = " + child.getValue());
                    binding.D.setText(modifiedPerioD.toString());
                    break periods;
                }
            }
        }
    }

    /**
     * binding.a becomes focusable only when the amount text is non-empty, minAmount is loaded,
     * binding.i is checked and a card is selected; if any one fails, it is made non-focusable.
     */
    private void updateSubmitEnabled() {
        if (LbfStringUtil.isEmpty(binding.d.getText().toString())) {

            binding.a.setFocusable(false);
            return;
        }
        if (CheckUtils.isNull(minAmount)) {
            binding.a.setFocusable(false);
            return;
        }
        if (!binding.i.isChecked()) {
            binding.a.setFocusable(false);
            return;
        }
        if (selectedCard == null) {
            binding.a.setFocusable(false);

            return;
        }
        binding.a.setFocusable(true);
    }

    /**
     * A null date shows as "--". The color span starts at 6, the length of the fixed prefix, and
     * covers the date. For "--" it runs from 6 to 8.
     */
    private void showNextPayDate(String date) {
        if (date == null) {
            date = "--";
        }
        String nextPayDate = "下次扣款日期" + date + "，如遇非交易日自动顺延";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(nextPayDate);
        spannableString.setSpan(
                new ForegroundColorSpan(getResources().getColor(2131100393)),
                6,
                6 + date.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.B.setText(spannableString);
    }

    @Override
    public void onNextFixDateLoaded(RespNextFixDate respNextFixDate) {
        showNextPayDate(respNextFixDate.getNextDateFormat());
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    /**
     * binding.f is visible only while the amount text is non-blank. The same text is passed to
     * setAmountTip for binding.z.
     */
    private void updateClearButton() {
        String amountText = binding.d.getText().toString();
        if (ClickUtils.isBlank(amountText)) {
            binding.f.setVisibility(View.INVISIBLE);
        } else {
            binding.f.setVisibility(View.VISIBLE);
        }
        EditTextUtils.setAmountTip(binding.z, String.valueOf(amountText));
    }

    /**
     * For "treasure", the max is the smaller of the share balance and the trade limit. Otherwise
     * the trade limit wins when it is below the per-transaction limit; if not, the smaller of the
     * per and daily limits is used. Example: trade 100000, per 50000, day 20000 give 20000. form
     * and selectedCard must be non-null.
     */
    private void updateLimits() {
        TradeLimitBean tradeLimit = form.getTradeLimit();
        if (Objects.equals(selectedCard.getPaymentMethod(), "treasure")) {
            maxAmount = DoubleUtils.parseDouble(selectedCard.getShare());
            maxAmountFormat = selectedCard.getShareFormat();
            if (tradeLimit.getMaxValue() < maxAmount) {

                maxAmount = tradeLimit.getMaxValue();
                maxAmountFormat = tradeLimit.getMaxValueFormat();
            }
        } else {

            if (tradeLimit.getMaxValue() < selectedCard.getPerMaxAmount()) {
                maxAmount = tradeLimit.getMaxValue();
                maxAmountFormat = tradeLimit.getMaxValueFormat();
            } else if (selectedCard.getPerMaxAmount() < selectedCard.getDayMaxAmount()) {
                maxAmount = selectedCard.getPerMaxAmount();
                maxAmountFormat = selectedCard.getPerMaxAmountFormat();
            } else {
                maxAmount = selectedCard.getDayMaxAmount();
                maxAmountFormat = selectedCard.getDayMaxAmountFormat();
            }
        }

        minAmount = NumberUtils.parseDouble(tradeLimit.getMinValue());
        minAmountFormat = tradeLimit.getMinValueFormat();
        // The minimum is raised to 100 and its format text cleared whenever the trade limit gives
        // less, so a minValue of 10 becomes 100.
        if (minAmount < 100) {
            minAmount = 100.0;
            minAmountFormat = "";
        }
        Logger.info(
                logTag,
                "maxvalue = " + maxAmount + "\n" + "__minvalue = " + minAmount);
        // The min and max format texts become the styled hint of binding.d at size 14.
        StringBuffer amountHint = new StringBuffer();
        amountHint.append(minAmountFormat).append("").append(maxAmountFormat);
        EditTextUtils.setStyledText(binding.d, amountHint.toString(), 14);
    }

    /**
     * The amount is written only when the plan has one. setText fires any text watcher already
     * registered, so the discount and enable logic can run from here.
     */
    private void fillFromModifyInfo(ModifyFixInvestInfo modifyInfo) {
        if (!CheckUtils.isEmpty(modifyInfo.getAmount())) binding.d.setText(modifyInfo.getAmount());
        updateClearButton();
        showNextPayDate(modifyInfo.getNextPayDate());
        periodCode = modifyInfo.getPeriodCode();
        periodChildCode = modifyInfo.getPeriodChildCode();
    }

    /**
     * Without a card, only the bind-bank state is shown and no payment dialog is built. With a
     * card, the limits and card display are set first, then a non-cancelable dialog is built over
     * the form's payment methods with the current card selected.
     */
    private void setupPaymentMethod() {
        if (selectedCard == null) {
            showBindBankState();
            return;
        }
        updateLimits();
        refreshBankCardInfo();
        PaymentMethodDialog.Builder builder = new PaymentMethodDialog.Builder();
        builder.setContext(this);
        builder.setPaymentMethods(form.getPaymentMethodList());
        builder.setListener(paymentMethodListener);
        builder.setCard(selectedCard);
        builder.setCancelable(false);
        paymentMethodDialog = builder.build();
    }

    /**
     * Loads the card icon into binding.g through Glide. For "treasure", binding.A shows the bank
     * text in parentheses and binding.H the share. For other methods, binding.H shows the per and
     * daily limit formats and binding.A the bank text. binding.M is visible only for "large". The
     * agreement text and the limits are rebuilt for the current card.
     */
    private void refreshBankCardInfo() {
        String urlAll = ImageUrlHelper.resolve(selectedCard.getIcon());
        Glide.with(context).load(urlAll).into(binding.g);
        StringBuffer paymentType = new StringBuffer();

        if (Objects.equals(selectedCard.getPaymentMethod(), "treasure")) {
            paymentType
                    .append("")
                    .append("(")
                    .append(selectedCard.getBankFormat())
                    .append(")");
            binding.A.setText(paymentType.toString());
            binding.H.setText("" + selectedCard.getShareFormat() + "");
        } else {
            paymentType
                    .append("")
                    .append(selectedCard.getPerMaxAmountFormat())
                    .append("")
                    .append("")
                    .append(selectedCard.getDayMaxAmountFormat());
            binding.H.setText(paymentType.toString());
            binding.A.setText(selectedCard.getBankFormat());
        }
        if (selectedCard.getPaymentMethod().equals("large")) {
            binding.M.setVisibility(View.VISIBLE);
        } else {
            binding.M.setVisibility(View.GONE);
        }

        AgreementTextHelper.apply(context, binding.y, selectedCard,
                form.getRedeemToPurchaseProtocol(), form.getProtocolList(),
                form.getIcbcProtocolList(), form.getFundInfo().getProtocolList(),
                2131100132, "");
        updateLimits();
    }

    /**
     * Shows the message in binding.I, hides binding.p and makes binding.a non-focusable, so the
     * checks in updateSubmitEnabled do not hide an amount error.
     */
    private void showAmountError(String message) {
        binding.I.setVisibility(View.VISIBLE);
        binding.I.setText(message);
        binding.a.setFocusable(false);
        binding.p.setVisibility(View.GONE);
    }

    /**
     * The password dialog, if one was created, is closed first. The bundle marks this as not a new
     * order and not an invest-today purchase. finish removes this form from the back stack.
     */
    private void navigateToResult(String protocolNo) {
        if (passwordVerifier != null) {
            passwordVerifier.dismiss();
        }
        Bundle bundle = new Bundle();
        bundle.putString("lead_order_No", protocolNo);
        bundle.putBoolean("is_From_Create_Order", false);
        bundle.putBoolean("is_Invest_Today", false);
        // The result page reads the outcome as RESULT and FLAG (1: a plan changed).
        bundle.putString("RESULT", "S");
        bundle.putInt("FLAG", 1);
        openPage(FixedTimeDepositResultActivity.class.getName(), bundle);
        finish();
    }

    /**
     * Hides binding.g, shows binding.n and blocks binding.a, since nothing can be paid without a
     * card.
     */
    private void showBindBankState() {
        // state 2: no bank card bound
        statusHelper.setState(2, false);
        binding.g.setVisibility(View.GONE);
        binding.n.setVisibility(View.VISIBLE);
        binding.a.setFocusable(false);
    }

    @Override
    public void nextPage() {}

    /**
     * Two stored values are reset, then the three presenters are created with this activity as
     * their view. The request gets the fund code and protocol from the extras, and protocol
     * defaults to an empty string. binding.a stays non-focusable until updateSubmitEnabled allows
     * it.
     */
    @Override
    protected void initViews() {
        BaseLBFApplication.getStore().put("UM_EVENT_ENTRENCE_BING_VALUE", "");
        BaseLBFApplication.getStore().put("card_type", "");
        binding = (ActivitySetFixedtimedepositBinding) dataBinding;
        tradePresenter = new SettingFixPresenterImpl(this);
        periodPresenter = new NextFixDatePresenterImpl(this);
        formPresenter = new FixedPresenterImpl(this);
        statusHelper = new StatusHelper(binding);
        binding.a.setFocusable(false);
        String createTime = ResourceUtils.getString(2131821991);
        request = new ReqFixed(createTime, createTime, false);
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            fundCode = arguments.getString("fundCode");
            protocolNo = arguments.getString("protocol", "");
            request.setFundCode(fundCode);
            request.setProtocolNo(protocolNo);
        }
        setTitleText("");
        binding.o.setVisibility(View.GONE);
        ClickUtils.limitDecimals(binding.d, 2);

        // The browse event uses the same fundCode read above, which can be null if there were no
        // extras.
        shareComment = new EventBrowseComment();
        shareComment.setProductId(fundCode);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
    }

    @Override
    public void onFixConfirmed(RespFixConfirm respFixConfirm) {
        navigateToResult(respFixConfirm.getProtocolNo());
    }

    /**
     * Each listed view routes its clicks through this activity. onTextChanged reruns the discount
     * display, the enable check and the clear button. Any exception there switches the status view
     * instead of propagating.
     */
    @Override
    protected void initListeners() {
        binding.t.setOnClickListener(this);
        binding.s.setOnClickListener(this);
        binding.a.setOnClickListener(this);
        binding.r.setOnClickListener(this);
        binding.j.setOnClickListener(this);
        binding.w.setOnClickListener(this);
        binding.i.setOnClickListener(this);
        binding.f.setOnClickListener(this);
        binding.d.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        // 留空
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            updateDiscountDisplay();
                            updateSubmitEnabled();
                            updateClearButton();
                        } catch (Exception e) {
                            // state 8: error
                            statusHelper.setState(8, false);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // 留空
                    }
                });
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void onModifySuccess(RespFixedOperate respFixedOperate) {
        navigateToResult(respFixedOperate.getOrderNo());
    }

    /**
     * The order matters: form is stored first, because every later step reads it. selectedCard
     * comes from the plan's modify info, which must be non-null. The amount, period label and
     * picker are filled next. setupPaymentMethod then loads the limits, and updateDiscountDisplay
     * runs last with them in place.
     */
    @Override
    public void showForm(RespFixForm respFixForm) {
        form = respFixForm;

        FundNewInfo fundInfo = respFixForm.getFundInfo();
        if (fundInfo != null) {
            binding.F.setText(fundInfo.getFundName());
            binding.E.setText(fundInfo.getFundCode());
            if (!CheckUtils.isEmpty(fundInfo.getFundTypeName())) {
                binding.G.setVisibility(View.VISIBLE);
                binding.G.setText(fundInfo.getFundTypeName());
            } else {
                binding.G.setVisibility(View.GONE);
            }
            request.setFundCode(fundInfo.getFundCode());
        }
        // The discount list is reversed in place, which changes which entry updateDiscountDisplay
        // uses for empty input.
        Collections.reverse(form.getDiscountList());
        ModifyFixInvestInfo modifyInfo = respFixForm.getModifyFixInvestInfo();
        selectedCard = modifyInfo.getCardInfo();
        fillFromModifyInfo(modifyInfo);
        applyPeriodFromInfo(modifyInfo);
        showPeriodPicker(respFixForm.getPeriod(), modifyInfo);

        AgreementTextHelper.apply(context, binding.y, selectedCard,
                form.getRedeemToPurchaseProtocol(), form.getProtocolList(),
                form.getIcbcProtocolList(), this.form.getFundInfo().getProtocolList(),
                2131100132, "");
        setupPaymentMethod();
        updateDiscountDisplay();
    }

    @Override
    public void showFailure(@Nullable String code, @Nullable String message) {
        if (isFinishing()) {
            return;
        }
        if (Objects.equals(code, "73027") || Objects.equals(code, "73014")) {
            DialogUtils.showTwoButton(
                    context,
                    message,
                    "",
                    "",
                    "",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String url = ConfigUtil.getConfigUrl("1");
                            if (!ClickUtils.isBlank(url)) {
                                WebNavigator.openUrl(context, url, "");
                            }
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
        } else {
            DialogUtils.showMessage(context, message, "");
        }
    }

    /**
     * R.id.btnNext proceeds only when the amount is within maxAmount and the form and its risk
     * info exist. R.id.bankcard_lotime opens bank binding when the form has no payment methods;
     * otherwise it shows the payment dialog with the current amount. Clearing the text fires the
     * text watcher, which refreshes the display.
     */
    @Override
    public void onClickWidget(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                {
                    if (!isWithinMaxAmount()) {
                        return;
                    }
                    if (!isWithinMaxAmount()) {
                        return;
                    }
                    if (CheckUtils.isNull(form)) {
                        return;
                    }
                    if (CheckUtils.isNull(form.getRisk())) {
                        return;
                    }
                    checkRiskAndProceed();
                    break;
                }
            case R.id.layout_lookquotainfo:
                {
                    WebNavigator.openUrl(
                            UpdateFixedActivity.this,
                            ClientInfo.getInstance().getBaseUrl() + "/html5/management/quota",
                            "");
                    break;
                }
            case R.id.bankcard_lotime:
                {
                    if (form == null) {
                        return;
                    }
                    if (form.getPaymentMethodList() == null
                            || form.getPaymentMethodList().isEmpty()) {
                        openActivity("bindbank.BindBankActivity");
                    } else {
                        if (paymentMethodDialog != null) {
                            paymentMethodDialog.show();
                            updatePaymentDialogAmount();
                        }
                    }
                    break;
                }
            case R.id.layout_addinvest:
                {
                    toggleInvestSwitch();
                    break;
                }
            case R.id.layout_investment:
                {
                    // The picker is shown only after showForm has created it.
                    if (periodPicker != null && form != null) {
                        periodPicker.show();
                    }
                    break;
                }
            case R.id.infoview:
                {
                    DialogUtils.showTip(
                            context,
                            "开启后，今日将按设定金额立即定投一笔，后续扣款将按你设置的"
                                    + "扣款周期执行。",
                            "",
                            "");
                    break;
                }
            case R.id.ivClear:
                {
                    binding.d.setText("");
                    break;
                }
            case 2131362759:
                {
                    updateSubmitEnabled();
                    break;
                }
            default:
                break;
        }
    }

    /**
     * The password dialog is closed so it is not left open over a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (passwordVerifier != null) {
            passwordVerifier.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return 2131558579;
    }

    /**
     * The form loads once. Later resumes skip the request while form is set, so entered values
     * stay.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (form == null)
            formPresenter.load(fundCode, protocolNo);
    }
}
