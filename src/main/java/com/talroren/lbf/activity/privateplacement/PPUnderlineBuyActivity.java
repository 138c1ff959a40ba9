/*
 * Drives the screen where a user buys a private placement fund by large bank payment: they enter
 * an amount, pick a bank card, accept the protocols and confirm with a trade password. initData
 * reads the product code, an optional preset amount and an optional card from the intent. onResume
 * asks the presenter to load purchase info, and onPurchaseInfoLoaded fills in the fund, protocols,
 * cards, minimum amount and quick-amount buttons. Each edit of the amount runs refreshDiscount and
 * then checkTradeLimit, which together set the confirm button's focusability. Confirming goes
 * through handleSignOrProtocol, the protocol dialog and the password dialog before
 * presenter.purchase; onPurchaseResult then opens the order details page or the signing flow.
 */
package com.talroren.lbf.activity.privateplacement;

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
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syreno.libs.config.UrlProvider;
import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.baselbf.utils.BigDecimalUtils;
import com.talroren.baselbf.math.DoubleUtils;
import com.talroren.baselbf.math.RateUtils;
import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ActivityLauncher;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.buy.FingerPrintBean;
import com.talroren.lbf.bean.investmentadvice.response.pub.BankCard;
import com.talroren.lbf.bean.pp.response.RespPurchase;
import com.talroren.lbf.bean.pp.response.RespTradePurchaseFrom;
import com.talroren.lbf.bean.publics.DiscountBean;
import com.talroren.lbf.bean.publics.FundNewInfo;
import com.talroren.lbf.bean.publics.LabelBean;
import com.talroren.lbf.bean.publics.PPSignBean;
import com.talroren.lbf.bean.publics.trade.TradeLimitBean;
import com.talroren.lbf.config.host.HostConfig;
import com.talroren.lbf.databinding.BuyPpUnderlineFundBinding;
import com.talroren.lbf.mvp.privateplacement.PPBuyPresenter;
import com.talroren.lbf.mvp.privateplacement.PPBuyView;
import com.talroren.lbf.mvp.privateplacement.impl.PPBuyPresenterImpl;
import com.talroren.lbf.module.pay.dialog.PasswordInputListener;
import com.talroren.lbf.module.pay.dialog.PasswordDialog;
import com.talroren.lbf.tracking.FlowTracker;
import com.talroren.lbf.util.ADIUtils;
import com.talroren.lbf.util.ColorUtils;
import com.talroren.lbf.util.ViewUtils;
import com.talroren.lbf.util.calc.DiscountUtils;
import com.talroren.lbf.util.NumberUtils;
import com.talroren.lbf.util.web.WebNavigator;
import com.talroren.lbf.widget.TipDialog;
import com.talroren.lbf.widget.dialog.BankCardSelectDialog;
import com.talroren.lbf.widget.dialog.DialogUtils;
import com.talroren.lbf.widget.dialog.ProtocolConfirmDialog;
import com.talroren.lbf.widget.dialog.listener.OnNextListener;
import com.talroren.widgets.leadpictureselect.lib.utils.NumberFormatUtils;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PPUnderlineBuyActivity extends ViewActivity implements PPBuyView {
    /**
     * Cast from dataBinding in initData; every view access goes through it, so initData must run
     * before any listener or presenter callback.
     */
    BuyPpUnderlineFundBinding binding;

    /**
     * Created lazily on the first confirm and reused afterwards, so the product code and net-sign
     * flag it was built with stay fixed; onPause dismisses it.
     */
    ProtocolConfirmDialog protocolDialog;

    PPBuyPresenter presenter;

    PasswordDialog passwordDialog;

    /**
     * Set only by onPurchaseInfoLoaded and null until the first load returns.
     * handleSignOrProtocol, refreshDiscount, onAgreementToggle and updateSubmitButton return early
     * on null; checkTradeLimit, showPasswordDialog and the other helpers dereference it directly.
     */
    RespTradePurchaseFrom purchaseFrom;

    /**
     * May arrive as the "card" intent extra. initBankCards keeps it when set, otherwise takes the
     * first non-treasure card, and the select listener replaces it. requestPurchase and
     * onPurchaseResult read it.
     */
    private BankCard bankCard;

    /**
     * The quick-amount button that is currently highlighted; selectQuickButton restyles it when
     * another button is chosen.
     */
    private TextView selectedQuickView;

    /**
     * Built by initBankCards and left null when no cards were loaded, so opening the picker checks
     * for null.
     */
    BankCardSelectDialog bankCardDialog = null;

    final BigDecimal HUNDRED = new BigDecimal("100");
    final BigDecimal ONE = new BigDecimal("1");
    final BigDecimal ZERO = new BigDecimal("0.00");
    /**
     * Given FLOOR rounding in initData, so 1010000.999 formats as "1,010,000.99". The
     * tv_deductionAmount handler strips the commas.
     */
    DecimalFormat moneyFormat = new DecimalFormat("#,##0.00");

    /**
     * Changed only through setAgreed. canSubmit requires it, and handleSignOrProtocol skips the
     * protocol dialog when it is true.
     */
    boolean isAgreed;
    /**
     * Minimum first-purchase or minimum top-up amount, chosen in onPurchaseInfoLoaded by the sign
     * bean's first-buy flag and made zero when missing. formatAmountByCount multiplies it.
     */
    Double minAmount;
    String minAmountFormat;
    private String productCode = "";
    /**
     * minAmount grossed up by applyDiscount; tapping tv_deductionAmount writes it into the amount
     * field.
     */
    Double discountAmount;
    /**
     * Holds the net purchase amount, not the fee. refreshDiscount sets it (clamped at 0),
     * resetFeeDisplay zeroes it, and checkTradeLimit compares it against the limits when the
     * fund's invest flag is set.
     */
    private Double fee = 0d;

    /**
     * On selection, stores the card, shows its name, masked account, icon and per-transaction and
     * daily limits, then sets the confirm button's focusability from canSubmit.
     */
    BankCardSelectDialog.OnBankCardSelectListener bankCardListener = new BankCardSelectDialog.OnBankCardSelectListener() {
        @Override
        public void onSelect(BankCard bankCard) {
            PPUnderlineBuyActivity.this.bankCard = bankCard;
            binding.tvBankName.setText(bankCard.getBankName() + " | " + bankCard.getBankAccountFormat());
            Picasso.with(PPUnderlineBuyActivity.this.context).load(bankCard.getIcon()).into(binding.ivBankIcon);
            StringBuffer bankMaxAmount = new StringBuffer("单笔限");
            bankMaxAmount.append(bankCard.getPerMaxAmountFormat())
                    .append("　")
                    .append("单日累计")
                    .append(bankCard.getDayMaxAmountFormat());
            binding.tvBankLimit.setText(bankMaxAmount.toString());
            binding.btnConfirm.setFocusable(canSubmit());
        }
    };

    /**
     * Shown when the load returns no cards: confirm stays unfocusable, the picker arrow is hidden
     * and the card row gets a new click listener that opens the bind-card screen.
     * setOnClickListener replaces any listener the row had before.
     */
    private void showAddBankCard() {
        binding.btnConfirm.setFocusable(false);
        binding.ivBankArrow.setVisibility(View.GONE);
        binding.tvBankLimit.setText(Html.fromHtml("<font size=\"15\" color=\"#96969B\">您暂无银行卡，</font><font size=\"15\" color=\"#DC2828\">请添加银行卡</font>"));
        binding.layoutBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PPUnderlineBuyActivity.this.startActivityByName("bindbank.BindBankActivity");
            }
        });
    }

    /**
     * 提交购买
     */
    private void confirmPurchase() {
        // The only step before the purchase request is the password dialog; its listener sends the
        // request.
        showPasswordDialog();
    }

    /**
     * 未签约时先去签约，已签约时确认协议后提交购买
     */
    private void handleSignOrProtocol() {
        // Guards confirm taps that arrive before purchase info has loaded.
        if (purchaseFrom == null) {
            return;
        }
        PPSignBean signBean = purchaseFrom.getSign();
        boolean isNetSign = false;
        if (signBean != null) {
            // signModel 0 is passed to the protocol dialog as the net-sign flag and, when
            // unsigned, selects the flow-tracker path instead of the web page.
            isNetSign = signBean.getSignModel() == 0;
        }
        // A missing sign bean, or state "1" or "9", counts as already signed. Only then are the
        // protocols and password relevant; any other state sends the user to sign.
        if (signBean == null || signBean.getSignState().equals("1") || signBean.getSignState().equals("9")) {
            if (this.isAgreed) {
                confirmPurchase();
            } else {
                if (protocolDialog == null) {
                    protocolDialog = new ProtocolConfirmDialog(PPUnderlineBuyActivity.this.context, productCode, purchaseFrom.getFundInfo().getProtocolList(), isNetSign, new OnNextListener() {
                        @Override
                        public void toNext() {
                            // setAgreed(true) also reruns refreshDiscount and updateSubmitButton
                            // before the password dialog opens.
                            PPUnderlineBuyActivity.this.setAgreed(true);
                            confirmPurchase();
                        }
                    });
                }
                protocolDialog.show();
            }
        } else if (isNetSign) {

            // Flow type "4" with the sign bean's flow code and this product.
            FlowTracker.trackFlow(PPUnderlineBuyActivity.this.context, "4", purchaseFrom.getSign().getFlowCode(), productCode);

        } else {//签约
            // Opens the web signing page for this fund code, built from the configured web host.
            WebNavigator.openWeb(context, HostConfig.getInstance().getWebHost() + "/html5/pe/transaction/perisk?fundCode=" + productCode);
        }
    }

    /**
     * 更新费用和净申购金额
     */
    private void refreshDiscount() {
        // An empty or blank field counts as "0.0". Non-numeric text such as "." makes the
        // BigDecimal constructor throw; the afterTextChanged caller catches it.
        if (purchaseFrom == null) return;
        String amountOfMoney = binding.etAmount.getText().toString();
        BigDecimal amountMoney = new BigDecimal(StringUtils.defaultIfBlank(amountOfMoney, "0.0"));
        // A zero amount hands off to resetFeeDisplay, which only clears the display when the field
        // is really empty, so text like "0" keeps the previous figures.
        if (BigDecimalUtils.compare(amountMoney, ZERO) == 0) {
            resetFeeDisplay();
            return;
        }
        Double amount = BigDecimalUtils.toDouble(amountMoney);
        BigDecimal fee = new BigDecimal("0.00");
        BigDecimal net = new BigDecimal("0.00");

        List<DiscountBean> rateList = purchaseFrom.getDiscountList();
        if (rateList == null) {
            return;
        }
        // Picks the fee tier for the entered amount from the list that onPurchaseInfoLoaded
        // reversed.
        DiscountBean discountBean = DiscountUtils.matchDiscount(amount, rateList);
        // Rate tier: net = amount / (1 + rate), fee = amount − net. Example: amount 1,000,000 at
        // total rate 0.01 gives net ≈ 990,099.0099 before BigDecimalUtils.scale, and fee ≈
        // 9,900.99. The rate display shows rate × 100.
        if (discountBean.isUseRateValue()) {
            BigDecimal rateTotal = RateUtils.calculateRate(discountBean.getValue(), discountBean.getDiscount());
            net = BigDecimalUtils.scale(BigDecimalUtils.divide(amountMoney, BigDecimalUtils.add(ONE, rateTotal)));
            fee = BigDecimalUtils.subtract(amountMoney, net);
            showDiscountRate(BigDecimalUtils.multiply(rateTotal, HUNDRED), discountBean.getValue(), discountBean.getDiscount());
        } else {
            // Fixed tier: the tier value is the fee itself. Example: 1,000,000 with value 1,000
            // gives net 999,000, and the rate label is hidden.
            fee = BigDecimalUtils.toBigDecimal(discountBean.getValue());
            net = BigDecimalUtils.scale(BigDecimalUtils.subtract(amountMoney, fee));
            binding.tvDiscountRate.setVisibility(View.GONE);
        }
        binding.tvFee.setText(BigDecimalUtils.formatMoney(fee) + "元");
        binding.tvFee.setTextColor(ContextCompat.getColor(context, 2131100032));
        // The net amount goes into the fee field; a fixed fee larger than the amount gives a
        // negative net, which is clamped to 0 for the limit check while the label still shows the
        // negative value.
        this.fee = BigDecimalUtils.toDouble(net);
        if (BigDecimalUtils.compare(BigDecimalUtils.toBigDecimal(this.fee), ZERO) == -1) {
            this.fee = 0d;
        }

        binding.tvNetAmount.setText(net + "元");
        // The limit check receives both net and gross amounts; which one it tests depends on the
        // invest flag.
        checkTradeLimit(this.fee, amount);
    }

    private void onAgreementToggle() {
        if (purchaseFrom == null) {
            return;
        }
        PPSignBean sign = purchaseFrom.getSign();
        // Without a sign bean, tapping the checkbox goes straight to the password dialog rather
        // than toggling agreement.
        if (sign == null) {
            showPasswordDialog();
        } else if (sign.getSignState().equals("1") || sign.getSignState().equals("9")) {
            // Flips agreement. setAgreed recomputes fees; on agreeing, an empty field is reset and
            // disabled, otherwise limits are rechecked with the stored net amount.
            setAgreed(!this.isAgreed);
            if (this.isAgreed) {
                String amountOfMoney = binding.etAmount.getText().toString();
                if (ADIUtils.isEmpty(amountOfMoney)) {
                    resetFeeDisplay();
                    binding.btnConfirm.setFocusable(false);
                } else {
                    Double amountMoney = NumberFormatUtils.toDouble(amountOfMoney, 2);
                    checkTradeLimit(fee, amountMoney);
                }
            }
        } else {
            // Unsigned states send the user to sign instead of toggling the checkbox.
            goToSign(sign);
        }
    }

    /**
     * 提示错误并退出当前界面
     */
    private void showErrorAndFinish( String msg) {

        // The confirm button both dismisses the dialog and finishes the activity, so this is used
        // only where the screen cannot continue.
        final TipDialog dialog = new TipDialog(PPUnderlineBuyActivity.this.context);
        dialog.setTipTitle("提示");
        dialog.setTipMessage( msg);
        dialog.setConfirmText("确定");
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        // Any exception from show() is printed and swallowed, leaving the activity open without
        // the dialog.
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only funds with the invest flag are grossed up; otherwise the amount is returned unchanged.
     * Rate tier: amount × (1 + rate), e.g. 1,000,000 at 0.01 gives 1,010,000. Fixed tier: amount +
     * calculateRate's result. The result is passed through NumberFormatUtils.round with 2.
     */
    private Double applyDiscount(Double amount, List<DiscountBean> rate) {
        if (purchaseFrom.getFundInfo().getInvestFlag()) {
            DiscountBean discountBean = DiscountUtils.matchDiscount(amount, rate);
            BigDecimal rateResult = RateUtils.calculateRate(discountBean.getValue(), discountBean.getDiscount());
            BigDecimal amountMoney = BigDecimalUtils.toBigDecimal(amount);
            BigDecimal fee;
            if (discountBean.isUseRateValue()) {
                fee = BigDecimalUtils.multiply(amountMoney, BigDecimalUtils.add(ONE, rateResult));
            } else {
                fee = BigDecimalUtils.add(amountMoney, rateResult);
            }

            amount = NumberFormatUtils.round(BigDecimalUtils.toDouble(fee), 2);
        }
        return amount;
    }

    /**
     * Above 10,000 the label is shown in units of 万: minAmount 1,000,000 × 3 = 3,000,000 gives the
     * number 300 formatted plus "万元". Exactly 10,000 stays in 元. setQuickAmount parses these
     * labels back.
     */
    private String formatAmountByCount(int count) {
        double amount = minAmount * count;
        if (amount > 10000) {
            return NumberFormatUtils.format(amount / 10000) + "万元";
        } else {
            return NumberFormatUtils.format(amount) + "元";
        }
    }

    private void openProtocolList() {
        // The protocol list screen gets this product code, with IS_show_sign set to false.
        Bundle bundle = new Bundle();
        bundle.putString("PRODUCT_CODE", ADIUtils.toSafeString(productCode));
        bundle.putBoolean("IS_show_sign", false);
        ActivityLauncher.startWithBundle(context, "com.talroren.lbf.activity.privateplacement.PPProtocolListActivity", bundle);

    }

    private void showPasswordDialog() {
        // Created once with fingerprint disabled. The listener is reset on every call, so the
        // latest password always goes to requestPurchase. The fingerprint callback is a no-op.
        if (passwordDialog == null) {
            passwordDialog = new PasswordDialog(this, this);
            passwordDialog.setFingerPrintEnabled(false);
        }
        passwordDialog.setOnPasswordInputListener(new PasswordInputListener() {
            @Override
            public void onPasswordInput(String pwd) {
                requestPurchase(pwd);
            }

            @Override
            public void onFingerPrint(FingerPrintBean fingerPrintBean) {

            }
        });
        String showAmount = ADIUtils.toSafeString(binding.etAmount.getText());
        // The dialog shows the raw text of the amount field, not the net amount.
        passwordDialog.showDialog(purchaseFrom.getFundInfo().getFundName(), showAmount, "元");//弹出交易密码框
    }

    /**
     * Needs a shown bank name, a non-empty amount and agreement; it checks neither trade limits
     * nor sign state. Only the bank card select listener uses it.
     */
    private boolean canSubmit() {
        if (ADIUtils.isEmpty(binding.tvBankName.getText().toString())) return false;

        if (StringUtils.isEmpty(binding.etAmount.getText().toString())) return false;

        if (!isAgreed) return false;

        return true;
    }

    /**
     * 购买请求
     */
    private void requestPurchase(String pwd) {

        // The amount is sent exactly as typed. bankCard must be set by this point; it comes from
        // the intent, initBankCards or the picker.
        String betAmt = binding.etAmount.getText().toString();
        presenter.purchase(bankCard.getBankCardId(), betAmt, pwd, true, false);

    }

    /**
     * 重置费用显示
     */
    private void resetFeeDisplay() {
        // Does nothing unless the field is empty, so a zero typed amount leaves the old figures on
        // screen.
        if (!TextUtils.isEmpty(binding.etAmount.getText().toString())) return;
        binding.layoutFee.setVisibility(View.VISIBLE);
        binding.tvFee.setText("--");
        binding.tvFee.setTextColor(ContextCompat.getColor(context, 2131100102));
        // With no amount entered, shows the rate of the tier that matchDiscount returns for 0 so
        // the user still sees a rate.
        DiscountBean discountBean = DiscountUtils.matchDiscount(0d, purchaseFrom.getDiscountList());

        showDiscountRate(BigDecimalUtils.multiply(RateUtils.calculateRate(discountBean.getValue(), discountBean.getDiscount()), HUNDRED), discountBean.getValue(), discountBean.getDiscount());
        fee = 0d;
        binding.tvNetAmount.setText("--");

        binding.btnConfirm.setFocusable(false);
        binding.tvError.setVisibility(View.GONE);
        binding.layoutMinLimit.setVisibility(View.GONE);
    }

    /**
     * Builds "(actual%)" or, when a discount applies, "(actual%original%)" with the original
     * struck through. Offsets start at 1 to skip "(". Example: actual "0.80%" and original "1.00%"
     * give "(0.80%1.00%)", color over 1–6 and strike over 6–11.
     */
    private void showDiscountRate(BigDecimal actuallyPayMent, Double value, Double discount) {
        StringBuffer discountRate = new StringBuffer();
        discountRate.append("(");

        String actuallyRateString = BigDecimalUtils.formatRate(actuallyPayMent) + "%";
        String rateOriginString = null;
        SpannableString rateSpan = null;

        if (RateUtils.isEmptyDiscount(discount)) {
            StringBuffer rate = discountRate.append(actuallyRateString).append(")");
            rateSpan = new SpannableString(rate.toString());
            //设置实际费率的颜色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ColorUtils.getColor(2131100032));
            rateSpan.setSpan(foregroundColorSpan, 1, actuallyRateString.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        } else {
            // The original rate is the undiscounted tier value × 100.
            rateOriginString = BigDecimalUtils.formatRate(BigDecimalUtils.multiply(BigDecimalUtils.toBigDecimal(value), HUNDRED)) + "%";
            StringBuffer rate = discountRate.append(actuallyRateString).append(rateOriginString).append(")");
            rateSpan = new SpannableString(rate.toString());

            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ColorUtils.getColor(2131100032));
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            rateSpan.setSpan(foregroundColorSpan, 1, 1 + actuallyRateString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            rateSpan.setSpan(strikethroughSpan,
                    actuallyRateString.length() + 1,
                    actuallyRateString.length() + 1 + rateOriginString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        binding.tvDiscountRate.setText(rateSpan);
        binding.tvDiscountRate.setVisibility(View.VISIBLE);
    }

    /**
     * Only an unsigned state makes confirm focusable here, so the user can tap it to go and sign.
     * Signed or missing sign beans leave focusability to checkTradeLimit and the other callers.
     */
    private void updateSubmitButton() {
        if (purchaseFrom != null && purchaseFrom.getSign() != null) {
            String signState = purchaseFrom.getSign().getSignState();
            if (!signState.equals("1") && !signState.equals("9")) {
                binding.btnConfirm.setFocusable(true);
            }
        }
    }

    private void updateQuickAmounts() {
        // With no minimum, the buttons fall back to fixed labels of 1, 2, 5 and 10 万元.
        if (NumberUtils.compare(Double.valueOf(0d), minAmount) == 0) {
            binding.quickBuy100k.setText("1万元");
            binding.quickBuy200k.setText("2万元");
            binding.quickBuy500k.setText("5万元");
            binding.quickBuy1M.setText("10万元");
        } else {
            // First purchases offer 1, 2, 3 and 5 times the minimum; top-ups offer 10, 20, 30 and
            // 50 times.
            if (purchaseFrom.getSign().isFirstBuy()) {
                binding.quickBuy100k.setText(formatAmountByCount(1));
                binding.quickBuy200k.setText(formatAmountByCount(2));
                binding.quickBuy500k.setText(formatAmountByCount(3));
                binding.quickBuy1M.setText(formatAmountByCount(5));
            } else {
                binding.quickBuy100k.setText(formatAmountByCount(10));
                binding.quickBuy200k.setText(formatAmountByCount(20));
                binding.quickBuy500k.setText(formatAmountByCount(30));
                binding.quickBuy1M.setText(formatAmountByCount(50));

            }
        }
    }

    /**
     * Reverses formatAmountByCount: "300万元" becomes 300 × 10000 = 3,000,000, and "5000元" becomes
     * 5000. DecimalFormat("#") drops decimals. Setting the text fires afterTextChanged, which
     * recalculates fees.
     */
    private void setQuickAmount(String number) {

        Double number2;
        if (number.contains("万元")) {
            String amount = number.replaceAll("万元", "");
            number2 = Double.parseDouble(amount) * 10000;
        } else {
            String amount = number.replaceAll("元", "");
            number2 = Double.valueOf(amount);
        }
        String m = new DecimalFormat("#").format(number2);
        binding.etAmount.setText(m);
    }

    /**
     * Swaps the checkbox image with the flag, then reruns fee and limit checks so the button state
     * follows the new agreement.
     */
    private void setAgreed(boolean agree) {
        if (agree) {
            binding.cbBox.setImageResource(2131689600);
            isAgreed = true;
        } else {
            binding.cbBox.setImageResource(2131231303);
            isAgreed = false;
        }
        //更新折扣费用显示
        refreshDiscount();
        updateSubmitButton();
    }

    private void initBankCards(List<BankCard> bankCards) {

        // A null or empty list returns without building the picker, so bankCardDialog stays null.
        if (bankCards == null || bankCards.size() < 1) {
            return;
        }

        List<BankCard> cardList = new ArrayList<BankCard>();

        for (BankCard card : bankCards) {
            // Treasure cards are left out of both the default choice and the picker.
            if (!card.isTreasure()) cardList.add(card);
        }

        // A card passed in through the intent stays selected; otherwise the first filtered card is
        // used.
        if(bankCard==null) bankCard = cardList.get(0);
        binding.tvBankName.setText(bankCard.getBankName() + " | " + bankCard.getBankAccountFormat());
        Picasso.with(this).load(bankCard.getIcon()).into(binding.ivBankIcon);

        BankCardSelectDialog.Builder builder = new BankCardSelectDialog.Builder();
        builder.setContext(PPUnderlineBuyActivity.this);
        builder.setBankCards(cardList);
        builder.setOnSelectListener(bankCardListener);
        // The picker always opens with index 0 highlighted, even when a different card was
        // preselected, and offers no add-card entry.
        builder.setSelectIndex(0);
        builder.setMode(0);
        builder.setShowAddCard(false);
        builder.setCancelable(true);
        bankCardDialog = builder.build();
    }

    /**
     * Disables confirm and shows the message in the error line. checkTradeLimit uses it for
     * over-maximum and multiple errors, while below-minimum messages go to layoutMinLimit instead.
     */
    public void showError(String s) {
        binding.btnConfirm.setFocusable(false);
        binding.tvError.setVisibility(View.VISIBLE);
        binding.tvError.setText(s);
    }

    private void selectQuickButton(TextView textView) {
        // Restores the previous button's normal colors. With null nothing new is highlighted, but
        // selectedQuickView keeps pointing at the old button.
        if (selectedQuickView != null) {
            selectedQuickView.setTextColor(ContextCompat.getColor(this, 2131100358));
            selectedQuickView.setBackground(ContextCompat.getDrawable(this, 2131232145));
        }
        if (textView != null) {
            selectedQuickView = textView;
            selectedQuickView.setTextColor(ContextCompat.getColor(this, 2131100032));
            selectedQuickView.setBackground(ContextCompat.getDrawable(this, 2131232144));
        }
    }

    private void goToSign(PPSignBean sign) {
        // signModel 1 opens the web signing page; every other model uses the flow tracker with
        // type "4". handleSignOrProtocol instead tests for model 0.
        if (sign.getSignModel() == 1) {
            WebNavigator.openWeb(context, HostConfig.getInstance().getWebHost() + "/html5/pe/transaction/perisk?fundCode=" + productCode);
        } else {
            FlowTracker.trackFlow(PPUnderlineBuyActivity.this.context, "4", purchaseFrom.getSign().getFlowCode(), productCode);
        }

    }


    private void showProtocolLabels(final List<LabelBean> list) {
        List<LabelBean> labelsList = new ArrayList<>();
        // Reads the sign bean without a null check, so this is reached only for products whose
        // load returned one.
        final PPSignBean sign = purchaseFrom.getSign();
        labelsList.clear();
        LabelBean tip = new LabelBean();
        tip.setLabel("我已阅读并签署");
        labelsList.add(tip);
        // Net-sign model 0 shows fixed wording. Other models show each protocol from the fund info
        // wrapped in 《》, copying its value, url and value format.
        if (sign.getSignModel() == 0) {
            LabelBean risk_bean = new LabelBean();
            risk_bean.setLabel("《风险揭示书》");
            labelsList.add(risk_bean);
            LabelBean and_bean = new LabelBean();
            and_bean.setLabel("及");
            labelsList.add(and_bean);
            LabelBean contractFiles_bean = new LabelBean();
            contractFiles_bean.setLabel("产品合同及相关附件");
            labelsList.add(contractFiles_bean);
        } else {
            for (LabelBean labelBean : list) {
                LabelBean bean = new LabelBean();
                bean.setLabel("《" + labelBean.getLabel() + "》");
                bean.setValue(labelBean.getValue());
                bean.setUrl(labelBean.getUrl());
                bean.setValueFormat(labelBean.getValueFormat());
                labelsList.add(bean);
            }
        }

        binding.tvProtocols.setText("");

        if (labelsList.size() > 0) {
            for (int i = 0; i < labelsList.size(); i++) {
                String labels = ADIUtils.toSafeString(labelsList.get(i).getLabel());
                final SpannableString span = new SpannableString(labels);
                final int index = i;
                // Every segment, including the leading text, opens the protocol list screen when
                // tapped.
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        openProtocolList();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // In model 0, segments 0 and 2 (leading text and "及") take one color and
                        // the document names take another; in other models only segment 0 differs.
                        if (sign.getSignModel() == 0) {
                            if (index == 0 || index == 2) {//我已阅读并签署 ,以及

                                ds.setColor(PPUnderlineBuyActivity.this.getResources().getColor(2131100094));

                            } else {
                                ds.setColor(PPUnderlineBuyActivity.this.getResources().getColor(2131099832));
                            }
                        } else {

                            if (index == 0) {//我已阅读并签署
                                ds.setColor(PPUnderlineBuyActivity.this.getResources().getColor(2131100094));
                            } else {
                                ds.setColor(PPUnderlineBuyActivity.this.getResources().getColor(2131099832));
                            }
                        }
                        ds.setUnderlineText(false);        //去掉下划线
                        ds.clearShadowLayer();
                    }
                }, 0, labels.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                binding.tvProtocols.setHighlightColor(ColorUtils.getColor(2131100365));
                binding.tvProtocols.append(span);
                // LinkMovementMethod is what lets the ClickableSpans receive taps.
                binding.tvProtocols.setMovementMethod(LinkMovementMethod.getInstance());
            }

        }
    }

    /*
     * 限额校验判断
     * */
    private void checkTradeLimit(Double fee, Double amount) {
        // Hides earlier messages first, so at most one new message is shown per check.
        binding.layoutFee.setVisibility(View.VISIBLE);
        binding.tvError.setVisibility(View.GONE);
        binding.layoutMinLimit.setVisibility(View.GONE);
        TradeLimitBean tradeLimit = purchaseFrom.getLargeTradeLimit();
        //判断是首次还是追加
        boolean isBuyFirst = purchaseFrom.getSign().isFirstBuy();
        //最大申购金额
        Double maxValue = DoubleUtils.orZero(tradeLimit.getMaxValue());
        //最小申购金额
        Double minBuyAmount;
        String minValueFormat;
        // First purchases use the minimum purchase; top-ups use the minimum top-up and its text.
        if (isBuyFirst) {
            minBuyAmount = DoubleUtils.orZero(tradeLimit.getMinValue());
            minValueFormat = tradeLimit.getMinValueFormat();
        } else {
            minBuyAmount = tradeLimit.getMinAddValue();
            minValueFormat = tradeLimit.getMinAddValueFormat();
        }

        //有投资标志时按净认购金额校验，否则按申购金额校验
        Double amount_real;
        // With the invest flag the net amount is compared with the limits; otherwise the gross
        // amount is. Example: minimum 1,000,000, invest flag and 1,000,000 entered at 1% gives net
        // ≈ 990,099, below the minimum, so the min-limit tip shows.
        if (purchaseFrom.getFundInfo().getInvestFlag()) {
            //净认购金额
            amount_real = fee;
        } else {
            amount_real = amount;
        }

        if (isBuyFirst) {
            if (amount_real < minBuyAmount) {
                binding.tvMinLimit.setText("申购金额不足起投金额！");
                binding.layoutMinLimit.setVisibility(View.VISIBLE);
                binding.btnConfirm.setFocusable(false);
                return;
            }
            if (amount_real > maxValue) {
                showError("申购金额超过单笔最大申购限额！");
                binding.btnConfirm.setFocusable(false);
                return;
            }
        } else {
            if (amount_real < minBuyAmount) {
                binding.tvMinLimit.setText("追加金额不足最低追加金额！");
                binding.layoutMinLimit.setVisibility(View.VISIBLE);
                binding.btnConfirm.setFocusable(false);
                return;
            }
            if (amount_real > maxValue) {
                showError("追加金额超过单笔最大申购限额！");
                binding.btnConfirm.setFocusable(false);
                return;
            }
            //校验递增倍数
            if (tradeLimit.getAddMultiple()) {
                // Top-ups with the multiple flag must be whole multiples of the minimum top-up,
                // tested on the gross amount. Example: minimum 100,000 and 250,000 entered leave
                // 50,000, so the formatted error appears. A zero minimum skips the test.
                if (tradeLimit.getMinAddValue().doubleValue() != 0 && (amount % tradeLimit.getMinAddValue().doubleValue() != 0)) {
                    showError(String.format(this.getResources().getString(2131887080), minValueFormat));
                    binding.btnConfirm.setFocusable(false);
                    return;
                }
            }
        }
        // Reached only when every check passes.
        binding.btnConfirm.setFocusable(true);
    }


    @Override
    protected void initData() {
        binding = (BuyPpUnderlineFundBinding) dataBinding;
        // FLOOR rounding makes the deduction amount never exceed the computed value.
        moneyFormat.setRoundingMode(RoundingMode.FLOOR);

        setTitleText("大额支付");
        setTitleStyle("3");

        applyTitleStyle();
        // The presenter is created here because onResume calls it to load purchase info.
        presenter = new PPBuyPresenterImpl(this);
        ADIUtils.setDecimalLimit(binding.etAmount, 2);
        if (getIntent().getExtras() != null) {
            // A missing PRODUCT_CODE keeps the "" default, and that empty code is what gets
            // loaded.
            productCode = getIntent().getExtras().getString("PRODUCT_CODE", productCode);
            String payMent=getIntent().getExtras().getString("ET_PRICE","");
            //直接赋值传入的金额
            binding.etAmount.setText(payMent);
            //为空时不提示限额，隐藏清除按钮
            if (payMent.length() == 0) {
                binding.tvError.setVisibility(View.GONE);
                binding.layoutMinLimit.setVisibility(View.GONE);
                binding.ivClear.setVisibility(View.INVISIBLE);
            } else {
                binding.ivClear.setVisibility(View.VISIBLE);
            }
            ViewUtils.showAmountInWords(binding.tvAmountInWords, payMent);
            bankCard = (BankCard) getIntent().getExtras().getSerializable("card");
        }else{
            // Without extras a tip is shown but the screen stays open.
            DialogUtils.showTip(this.context, "私募产品获取失败", "温馨提示");
        }
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void bindListeners() {
        // The activity itself is registered as the click listener for each of these views.
        binding.btnConfirm.setOnClickListener(this);
        binding.cbBox.setOnClickListener(this);
        binding.tvProtocols.setOnClickListener(this);
        binding.layoutBankCard.setOnClickListener(this);
        binding.quickBuy100k.setOnClickListener(this);
        binding.quickBuy200k.setOnClickListener(this);
        binding.quickBuy500k.setOnClickListener(this);
        binding.quickBuy1M.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        binding.tvTipRight.setOnClickListener(this);
        binding.tvDeductionAmount.setOnClickListener(this);

        // Each edit toggles the clear icon, recalculates fee and limits, refreshes the sign-state
        // button, clears the quick-button highlight when empty and updates the amount in words.
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Catches parse failures from text such as "." so typing cannot crash the screen.
                try {
                    String dealAmount = binding.etAmount.getText().toString();
                    //如果金额为空，最小限额提示不显示 叉也不显示
                    if (dealAmount.length() == 0) {
                        binding.tvError.setVisibility(View.GONE);
                        binding.layoutMinLimit.setVisibility(View.GONE);
                        binding.ivClear.setVisibility(View.INVISIBLE);
                    } else {
                        binding.ivClear.setVisibility(View.VISIBLE);
                    }
                    PPUnderlineBuyActivity.this.refreshDiscount();
                    PPUnderlineBuyActivity.this.updateSubmitButton();
                    if (ADIUtils.isEmpty(dealAmount)) {
                        selectQuickButton(null);
                    }
                    ViewUtils.showAmountInWords(binding.tvAmountInWords, dealAmount);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClickWidget(View v) {
        // Ignores rapid repeat taps so dialogs and requests are not triggered twice.
        if (ADIUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.cb_box:
                onAgreementToggle();
                break;

            case R.id.iv_select:
                if (bankCardDialog != null) {
                    bankCardDialog.show();
                }
                break;
            case R.id.quickBuy100k:
                setQuickAmount(binding.quickBuy100k.getText().toString().trim());
                selectQuickButton(binding.quickBuy100k);
                break;
            case R.id.quickBuy200k:
                setQuickAmount(binding.quickBuy200k.getText().toString().trim());
                selectQuickButton(binding.quickBuy200k);
                break;
            case R.id.quickBuy500k:
                setQuickAmount(binding.quickBuy500k.getText().toString().trim());
                selectQuickButton(binding.quickBuy500k);
                break;
            case R.id.quickBuy1M:
                setQuickAmount(binding.quickBuy1M.getText().toString().trim());
                selectQuickButton(binding.quickBuy1M);
                break;
            case R.id.btn_confirm:
                handleSignOrProtocol();
                break;
            case R.id.read_protocols:
                openProtocolList();
                break;
            case R.id.iv_clear:
                selectQuickButton(null);
                binding.etAmount.setText("");
                break;
            case R.id.tv_tip_right:
                // The help text shows the same formula that refreshDiscount uses for rate tiers.
                DialogUtils.showTipWithButton(context, "净认/申购金额=认/申购金额/ (1+认/申购费率)，预估费用=申购金额-净认/申购金额",
                        "确定", "温馨提示");
                break;
            case R.id.tv_deductionAmount:
                // Example: discountAmount 1,010,000 formats as "1,010,000.00" and becomes
                // "1010000.00", which then goes through the text watcher like typed input.
                String deductionAmount = moneyFormat.format(discountAmount).replaceAll(",", "");
                binding.etAmount.setText(deductionAmount);
                binding.layoutMinLimit.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissed so the dialog is not left attached while the activity is paused.
        if (protocolDialog != null && protocolDialog.isShowing()) protocolDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Purchase info reloads on every resume, so returning from signing or binding a card
        // refreshes sign state and cards.
        presenter.loadPurchaseInfo(productCode);
    }

    /**
     * 请求错误和异常
     *
     * @param errorCode
     * @param message
     */
    @Override
    public void onRequestError(final String errorCode, String message) {
        // Errors arriving after finish are ignored because the dialogs need a live activity.
        if (isFinishing()) return;
        // Code 73034 shows the message and runs flow type "3" when confirmed.
        if (errorCode.equals("73034")) {
            DialogUtils.showTipWithListener(this.context, message, "温馨提示", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FlowTracker.trackFlow(context, "3", "", "");
                }
            });
        } else if (errorCode.equals("73027") || errorCode.equals("73014")) {
            // Codes 73027 and 73014 offer the H5 page for key "1" titled 风险测评, or finish the
            // screen; an empty URL does nothing.
            DialogUtils.showConfirm(this.context, message, "温馨提示", "立即测评", "暂不购买", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String mUrl = UrlProvider.getH5Url("1");
                    if (ADIUtils.isEmpty(mUrl)) {
                        return;
                    }
                    WebNavigator.openWebWithTitle(context, mUrl, "风险测评");
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else if (errorCode.equals("73040")) {
            // Code 73040 offers the payment to-do screen, or finishes this one.
            DialogUtils.showConfirm(this.context, message, "温馨提示", "查看", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityLauncher.start(context, "com.talroren.lbf.activity.my.basicdata.act.PaymentToDoActivity");
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            DialogUtils.showTip(this.context, message, "温馨提示");
        }
    }

    @Override
    public void nextPage() {
    }

    @Override
    public void onPurchaseResult(RespPurchase bean) {
        // A null result is ignored. A need-sign result leaves the password dialog open and sends
        // the user to sign.
        if (bean != null) {
            if (bean.isNeedSign()) {//需要签约
                goToSign(purchaseFrom.getSign());
            } else {
                // On success, the order details page gets the order number, card info, fund code
                // and typed amount, and this screen finishes.
                passwordDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("ASSET_TYPE", "11");
                bundle.putString("ORDER_ID", bean.getOrderNo());
                bundle.putString("intoType", "FIRST");
                bundle.putString("BANK_LOGO", bankCard.getIcon());
                bundle.putString("BANK_NAME", bankCard.getBankName());
                bundle.putString("BANK_tailNum", bankCard.getBankAccountFormat());
                bundle.putString("FUND_CODE", productCode);
                bundle.putString("INVEST_AMOUNT", binding.etAmount.getText().toString());
                startActivityWithBundle("com.talroren.lbf.activity.privateplacement.PPLargeTradingParticularsActivity", bundle);
                finish();
            }
        }
    }

    @Override
    public void showMessage(String errorCode, String message) {
        showToast(message);
    }

    @Override
    public void onPurchaseInfoLoaded(RespTradePurchaseFrom purchaseFrom) {
        // A null load shows an error dialog that finishes the screen.
        if (purchaseFrom == null) {
            showErrorAndFinish("获取私募信息失败");
            return;
        }

        this.purchaseFrom = purchaseFrom;

        FundNewInfo fundInfo = purchaseFrom.getFundInfo();
        if (fundInfo != null) {
            binding.tvFundName.setText(fundInfo.getFundName());
            binding.tvFundCode.setText(fundInfo.getFundCode());
            showProtocolLabels(fundInfo.getProtocolList());
        }
        // The risk bean is read without a null check.
        binding.tvRiskLevel.setText(purchaseFrom.getRisk().getFundRiskFormat());

        TradeLimitBean tradeLimit = purchaseFrom.getLargeTradeLimit();

        // 判空
        if (purchaseFrom.getDiscountList() == null) {
            return;
        } else {
            // Reversed in place before any matchDiscount call, so DiscountUtils sees the tiers in
            // reverse response order.
            Collections.reverse(purchaseFrom.getDiscountList());
        }

        if (purchaseFrom.getBankCardList() != null && !purchaseFrom.getBankCardList().isEmpty()) {
            initBankCards(purchaseFrom.getBankCardList());
        } else {
            showAddBankCard();
        }
        PPSignBean signBean = purchaseFrom.getSign();
        // Without a sign bean the first-purchase minimum is used.
        if (null == signBean) {
            minAmount = DoubleUtils.orZero(tradeLimit.getMinValue());
            minAmountFormat = tradeLimit.getMinValueFormat();
        } else {
            if (signBean.isFirstBuy()) {
                minAmount = DoubleUtils.orZero(tradeLimit.getMinValue());
                minAmountFormat = tradeLimit.getMinValueFormat();
            } else {
                minAmount = DoubleUtils.orZero(tradeLimit.getMinAddValue());
                minAmountFormat = tradeLimit.getMinAddValueFormat();
                // A zero minimum top-up hides the minimum top-up tip.
                if (minAmount == 0) {
                    binding.layoutMinAddTip.setVisibility(View.GONE);
                }
            }
        }
        // Must come after minAmount is set, since applyDiscount grosses up that value.
        discountAmount = applyDiscount(minAmount, purchaseFrom.getDiscountList());
        //设置快捷金额按钮的文字
        updateQuickAmounts();
        //显示最低申购金额
        ViewUtils.setHint(binding.etAmount, minAmountFormat + "起", 15);
        //设置申购费用等
        refreshDiscount();
        updateSubmitButton();
    }

    @Override
    public void onTradeResponse(BaseResponse resp) {
        // Forwards the trade response to the password dialog; it assumes showPasswordDialog has
        // already created the dialog.
        passwordDialog.handleResponse(resp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.buy_pp_underline_fund;
    }

}
