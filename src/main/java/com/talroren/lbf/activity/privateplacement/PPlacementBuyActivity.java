/*
 * Drives the buy screen for a private placement fund: it loads a purchase form from the presenter,
 * lets the user enter an amount and pick a payment card, shows fees, limits and card advice, and
 * then submits the order after password entry. Control starts in initViews and onResume, which
 * queries the form. onPurchaseInfoLoaded stores it in purchaseForm, and every later calculation
 * reads from that field. Each edit to the amount field runs one fixed chain: pick a recommended
 * card, update hints and button state, recompute the fee and net amount, then check limits and
 * merge payment. The buy button leads through upgrade, signing and agreement gates to
 * PasswordInputController and then presenter.purchase. Fields such as selectedCard,
 * recommendedCard, minAmount, payAmount, agreeSelected and needResume carry state between these
 * steps, so the order of calls matters.
 */
package com.talroren.lbf.activity.privateplacement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.syreno.libs.base.bean.BaseResponse;
import com.drabenia.netrequest.util.ImageUrlHelper;
import com.talroren.baselbf.base.BaseLBFApplication;
import com.talroren.baselbf.utils.AmountUtils;
import com.talroren.baselbf.utils.BigDecimalUtils;
import com.talroren.baselbf.util.CheckUtils;
import com.talroren.lbf.util.NumberUtils;
import com.talroren.baselbf.util.DisclaimerFormatter;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.position.RateShowAdapter;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.buy.FingerPrintBean;
import com.talroren.lbf.bean.investmentadvice.response.pub.BankCard;
import com.talroren.lbf.bean.investmentadvice.response.pub.MergePayType;
import com.talroren.lbf.bean.investmentadvice.response.pub.PaymentMethodBean;
import com.talroren.lbf.bean.pp.response.RespPurchase;
import com.talroren.lbf.bean.pp.response.RespTradePurchaseFrom;
import com.talroren.lbf.bean.publics.DiscountBean;
import com.talroren.lbf.bean.publics.FundNewInfo;
import com.talroren.lbf.bean.publics.PPSignBean;
import com.talroren.lbf.bean.publics.trade.TradeLimitBean;
import com.talroren.lbf.module.pay.dialog.PasswordInputListener;
import com.talroren.lbf.presenter.trade.password.PasswordInputController;
import com.talroren.lbf.mvp.privateplacement.PPBuyPresenter;
import com.talroren.lbf.mvp.privateplacement.PPBuyView;
import com.talroren.lbf.mvp.privateplacement.impl.PPBuyPresenterImpl;
import com.talroren.lbf.databinding.ActivityPpBuyBinding;
import com.talroren.lbf.listener.RateSelectListener;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.EditTextUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.common.amount.DiscountSelector;
import com.talroren.lbf.util.web.WebNavigator;
import com.talroren.lbf.widget.dialog.CardSelectDialog;
import com.talroren.lbf.widget.dialog.cardselect.CardSelectListener;
import com.talroren.lbf.widget.dialog.DialogUtils;
import com.talroren.lbf.widget.dialog.ProtocolDialog;
import com.talroren.lbf.widget.dialog.listener.NextStepListener;
import com.talroren.lbf.widget.MessageDialog;
import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.config.client.ClientInfo;
import com.talroren.lbf.tracking.FlowTracker;
import com.talroren.lbf.util.view.AgreementTextHelper;
import com.talroren.library.util.log.Logger;
import com.talroren.widgets.leadpictureselect.lib.utils.DoubleUtils;
import com.syreno.libs.risk.RiskTestUtils;
import com.talroren.lbf.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** 私募基金买入确认页 */
public class PPlacementBuyActivity extends ViewActivity implements PPBuyView {
    /**
     * Created in initViews; it loads the purchase form in onResume and places the order in
     * onPayResult, and its results come back through the PPBuyView callbacks below.
     */
    PPBuyPresenter presenter;
    /**
     * Stays null until onPurchaseInfoLoaded runs. Several methods return early on null, but
     * showEmptyState, updateMinLimit, checkAmount and calcDiscountedAmount read it directly, so
     * they may only run after the form has loaded.
     */
    RespTradePurchaseFrom purchaseForm;
    // 支付方式选择弹窗
    CardSelectDialog cardDialog = null;
    // 金额展示
    DecimalFormat moneyFormat = new DecimalFormat("#,##0.00");
    // 刷新标记
    boolean needResume = true;

    /**
     * Minimum buy or top-up amount for the selected card, set by updateMinLimit. selectPaymentCard
     * and checkPaymentMethod use it as a floor on the entered amount. checkAmount works from its
     * own local minimum instead of this field.
     */
    Double minAmount = Double.valueOf(0.00);

    /**
     * Whether the agreement box is ticked. setSignSelected is the only code that changes it, and
     * it gates canSubmit and the direct-payment path in showUpgradeOrProtocol.
     */
    boolean agreeSelected = false;
    /**
     * True when the fund's product type is "02". Only then must the agreement be read before
     * ticking; otherwise ticking is allowed at once.
     */
    private boolean isOpenProduct = false;

    /** 是否已阅读协议 */
    boolean agreementRead = false;

    /** 产品代码. */
    private String productCode = "";
    /** 预约类型. */
    private String appointType;
    /** appointId. */
    private String appointId;
    /** planAmount. */
    private String planAmount;

    /** 当前选择的支付卡. */
    private BankCard selectedCard;
    /** 推荐卡. */
    private BankCard recommendedCard;
    /** 扣除费用后的买入金额. */
    private Double payAmount;

    /** 按最低金额计算的建议金额. */
    Double suggestedAmount;
    /**
     * Created lazily on the first startPayment and reused afterwards. onTradeResponse and
     * onPurchaseResult call it, so they rely on a payment having been started.
     */
    PasswordInputController payHelper;
    /**
     * Built once on the first buy attempt that lacks agreement and reused after that, so its
     * protocol list and sign model come from the form that was loaded at that moment. onPause
     * dismisses it if it is showing.
     */
    ProtocolDialog protocolDialog;
    /**
     * Cast from the base class's dataBinding in initViews; every view access below goes through
     * it.
     */
    ActivityPpBuyBinding binding;

    /**
     * Registered in registerPdfReceiver for the PDF_READ_FINISH action and unregistered in
     * onDestroy.
     */
    BroadcastReceiver pdfReadReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Records that the agreement was read before ticking the box. setSignSelected
                    // then refreshes the amounts and the button state.
                    agreementRead = true;
                    setSignSelected(true);
                }
            };
    /** 广播管理对象. */
    private LocalBroadcastManager localBroadcastManager = null;

    /** 100. */
    final BigDecimal hundred = new BigDecimal("100");
    /** 1. */
    final BigDecimal one = new BigDecimal("1");

    /** 0.00. */
    final BigDecimal zeroAmount = new BigDecimal("0.00");
    /** 快捷买入金额1. */
    private String quickAmountOne = "5000";
    /** 快捷买入金额2. */
    private String quickAmountTwo = "10000";
    /** 快捷买入金额3. */
    private String quickAmountThree = "20000";
    /** 快捷买入金额4. */
    private String quickAmountFive = "30000";

    /** 快捷买入金额适配器. */
    private RateShowAdapter rateAdapter;

    //点击快捷购买金额选择按钮
    private RateSelectListener amountSetter = new RateSelectListener() {
        @Override
        public void onRateSelected(@NonNull String s) {
            // Setting the text fires the amount TextWatcher, which recomputes card advice, fees
            // and limits for the chosen quick amount.
            binding.etAmount.setText(s);
        }
    };
    /**
     * 卡选择.
     */
    CardSelectListener cardSelectListener =
            new CardSelectListener() {
                @Override
                public void onCardSelected(String key, BankCard card) {
                    // The order here matters. selectedCard must be set before the UI updates read
                    // it. selectPaymentCard must run before updateConfirmState, which compares
                    // against recommendedCard. updateMinLimit runs last because the minimum
                    // depends on the new card's top-up flag.
                    selectedCard = card;
                    updateFocusable();
                    cardDialog.setSelectedCard(card);
                    cardDialog.dismiss();
                    //选择的支付
                    updatePaymentUI(card);
                    //支付匹配
                    selectPaymentCard();
                    updateInputHint(); // 输入金额提示
                    updateConfirmState(); // 推荐卡提示
                    refreshAmountDisplay(); // 刷新金额显示
                    String amount = binding.etAmount.getText().toString();
                    checkMergePay(amount, selectedCard);
                    updateMinLimit();
                }
            };


    /**
     * Buy button flow: the card may need an upgrade, the investor may need to sign, and the
     * agreement must be accepted before the password dialog opens.
     */
    private void showUpgradeOrProtocol() {
        if (purchaseForm == null) {
            return;
        }
        if (selectedCard == null) {
            return;
        }
        // A treasure card on an account that still needs an upgrade cannot pay. Confirming the
        // dialog opens the recharge page with the upgrade dialog flag and sets needResume, so the
        // form reloads on return.
        if (selectedCard.getTreasure() && purchaseForm.getUpgrade()) {
            DialogUtils.showAction(context, "升级利活宝账户后才能进行利活宝支付操作，请先升级利活宝账户！", "温馨提示", "了解利活宝升级", view -> {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShowUpgradeDialog", true);
                openPage("recharge.RechargeActivity", bundle);
                needResume = true;
            });
            return;
        }

        PPSignBean signBean = purchaseForm.getSign();
        // A sign model of 0 is passed to ProtocolDialog as its mode flag; model 1 is handled in
        // onPurchaseInfoLoaded and goSign.
        boolean isModelOne = false;
        if (signBean != null) {
            if (signBean.getSignModel() == 0) {
                isModelOne = true;
            }
            // Sign states "1" and "9" count as complete; any other state sends the user to signing
            // instead of paying. getSignState must be non-null here.
            if (!signBean.getSignState().equals("1") && !signBean.getSignState().equals("9")) {
                goSign(signBean);
                return;
            }
        }
        if (agreeSelected) {
            startPayment();
        } else {
            // The dialog's listener ticks the agreement and pays straight away unless this is an
            // open product whose agreement has not been read; in that case it opens the reading
            // page instead.
            if (protocolDialog == null) {
                protocolDialog =
                        new ProtocolDialog(
                                context,
                                productCode,
                                purchaseForm.getFundInfo().getProtocolList(),
                                isModelOne,
                                new NextStepListener() {
                                    @Override
                                    public void toNext() {
                                        if (agreementRead || !isOpenProduct) {
                                            setSignSelected(true);
                                            startPayment();
                                        } else {
                                            checkAgreementRead();
                                        }
                                    }
                                });
            }
            protocolDialog.show();
        }
    }

    /**
     * 显示金额相关信息
     */
    private void refreshAmountDisplay() {
        // Recomputes the fee and net amount for the current input, shows them, stores the net in
        // payAmount and then validates limits through checkAmount.
        if (purchaseForm == null) {
            return;
        }
        String money = binding.etAmount.getText().toString();
        // Empty text falls back to "0.0", so an empty field takes the zero branch below instead of
        // failing in the BigDecimal constructor.
        BigDecimal inputBigDecimal = new BigDecimal(StringUtils.getOrDefault(money, "0.0"));
        if (BigDecimalUtils.compare(inputBigDecimal, zeroAmount) == 0) { // 0元
            showEmptyState();
            return;
        }
        Double value = BigDecimalUtils.toDouble(inputBigDecimal);
        BigDecimal total = new BigDecimal("0.00"); // 净金额
        BigDecimal fee = new BigDecimal("0.00"); // 手续费
        List<DiscountBean> discounts = purchaseForm.getDiscountList();
        // With no fee tiers the fee and net labels keep their previous values and no limit check
        // runs.
        if (discounts == null) {
            return;
        }

        //根据输入的金额匹配显示费率，返回对应费率的DiscountBean
        DiscountBean discount = DiscountSelector.select(value, discounts);
        BigDecimal lastRate;
        // Fixed fee: the net equals the input minus the fee. For example, 10000 with a fee of 200
        // gives 9800, and the rate label is hidden.
        if (!discount.isUseRateValue()) { // 定值
            fee = BigDecimalUtils.fromDouble(discount.getValue()); // 买入费用=定额费用
            total = BigDecimalUtils.subtract(inputBigDecimal, fee);
            lastRate = BigDecimalUtils.scale(total);
            binding.tvDiscountRate.setVisibility(View.GONE);
        } else { // 费率
            // Rate tier: the effective rate comes from the tier value and its discount, and net =
            // input / (1 + rate). With a rate of 0.01 and an input of 10000, the net is about
            // 9900.99 after scaling and the fee is 10000 − 9900.99 = 99.01. The rate times 100 is
            // shown as a percentage.
            BigDecimal discountRate = AmountUtils.calcRate(discount.getValue(), discount.getDiscount());
            // 净金额=金额/(1+费率)
            total =
                    BigDecimalUtils.divide(
                            inputBigDecimal,
                            BigDecimalUtils.add(one, discountRate));
            lastRate = BigDecimalUtils.scale(total);
            fee = BigDecimalUtils.subtract(inputBigDecimal, lastRate);
            showDiscountRate(
                    BigDecimalUtils.multiply(discountRate, hundred),
                    discount.getValue(),
                    discount.getDiscount());
        }
        //预估费用
        binding.tvFee.setTextColor(ContextCompat.getColor(context, 2131100059));
        binding.tvFee.setText("" + BigDecimalUtils.format(fee) + "元");
        // A fixed fee larger than the input makes the net negative; for example, input 100 with a
        // fee of 200 gives −100, which is clamped to 0.00 so the net label never shows a negative
        // value.
        payAmount = BigDecimalUtils.toDouble(lastRate);
        if (BigDecimalUtils.compare(BigDecimalUtils.fromDouble(payAmount), zeroAmount) == -1) {
            payAmount = 0.00;
        }
        binding.tvNetAmount.setText("" + BigDecimalUtils.formatDouble(payAmount) + "元");

        // Validates limits against the net amount, which is the figure used when the fund's invest
        // flag is set.
        checkAmount(payAmount, money);
    }


    /**
     * 检测选中的卡是否符合条件
     */
    private boolean checkPaymentMethod(PaymentMethodBean paymentMethodBean) {

        //拿到输入金额
        Double price = Math.max(DoubleUtils.parse(binding.etAmount.getText().toString()), minAmount);
        //拿到用户最后一次选择的银行卡
        BankCard checkBean = findLastUsedCard(paymentMethodBean);
        // Only the card marked as last used is tested here. When a method has no such card, this
        // returns false and selectPaymentCard goes on to scan that method's cards.
        if (CheckUtils.isNull(checkBean)) {
            return false;
        }
        if (!CheckUtils.isNull(checkBean)) {
            // Treasure cards are limited by their available balance, bank cards by their
            // per-transaction limit, and offline transfer ("large") by nothing. Any other method
            // code returns false.
            if (paymentMethodBean.getPaymentMethod().equals("treasure")) {
                //利活宝支付
                Double share = DoubleUtils.parse(checkBean.getShare());
                if (price <= share) {
                    recommendedCard = checkBean;
                    return true;
                }
            } else if (paymentMethodBean.getPaymentMethod().equals("bankCard")) {
                Double share = checkBean.getPerMaxAmount();
                if (price <= share) {
                    recommendedCard = checkBean;
                    return true;
                }
            } else if (paymentMethodBean.getPaymentMethod().equals("large")) {
                recommendedCard = checkBean;
                return true;
            }
        }
        return false;
    }


    /**
     * 协议勾选点击，无签署信息时直接支付
     */
    private void onBuyClick() {
        // Handler for the agreement checkbox. With no sign entity at all, a tap goes straight to
        // payment.
        if (purchaseForm == null) {
            return;
        }
        PPSignBean signBean = purchaseForm.getSign();
        if (signBean == null) {
            startPayment();
            return;
        }
        // A tap on a ticked box unticks it.
        if (agreeSelected) {
            setSignSelected(false);
        } else {
            // Ticking is blocked until signing is complete; goSign opens the signing flow instead.
            if (!signBean.getSignState().equals("1") && !signBean.getSignState().equals("9")) {
                goSign(signBean);
                return;
            }
            if (agreementRead || !isOpenProduct) {
                setSignSelected(true);
                String amount = binding.etAmount.getText().toString();
                // Ticking with an empty amount shows the empty state and keeps the buy button
                // unfocusable.
                if (ClickUtils.isEmpty(amount)) {
                    showEmptyState();
                    binding.btnBuy.setFocusable(false);
                    return;
                }
                // Revalidates with the net amount last stored by refreshAmountDisplay.
                checkAmount(payAmount, amount);
            } else {
                checkAgreementRead();
            }
        }
    }

    /**
     * 显示提示弹框，确定后关闭页面
     */
    private void showFinishDialog(String msg) {
        // The only button closes the dialog and finishes the activity; onPurchaseInfoLoaded uses
        // this when the form failed to load.
        MessageDialog dialog = new MessageDialog(context);
        dialog.setTitle("提示");
        dialog.setMessage(msg);
        dialog.setPositiveButton("确定");
        dialog.setPositiveClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                    }
                });
        // An exception from show is printed and swallowed, so the page stays open without the
        // dialog.
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化默认支付方式
     */
    private void initDefaultPayment() {
        // Sets selectedCard from the form's default payment. Without one, it uses the first card
        // of the first payment method. This assumes that method's card list is non-empty, and it
        // shows the no-card layout when there are no methods at all.
        binding.layoutNoCard.setVisibility(View.GONE);
        if (CheckUtils.isNull(purchaseForm.getDefaultPayment())) {
            // 取第一种支付方式的第一张卡作为默认卡
            if (!CheckUtils.isEmpty(purchaseForm.getPaymentMethodList())) {
                BankCard tmpDefaultCard = purchaseForm.getPaymentMethodList().get(0).getNewBankCardList().get(0);
                // The method code is copied onto the card because later code branches on
                // selectedCard.getPaymentMethod().
                tmpDefaultCard.setPaymentMethod(
                        (purchaseForm.getPaymentMethodList().get(0)).getPaymentMethod());
                selectedCard = tmpDefaultCard;
            } else {
                binding.layoutNoCard.setVisibility(View.VISIBLE);
            }
        } else {
            selectedCard = purchaseForm.getDefaultPayment();
        }
    }

    /**
     * 找到最后一次选择的银行卡
     */
    private BankCard findLastUsedCard(PaymentMethodBean paymentMethodBean) {
        // Returns the first card flagged as last used, or null when none is flagged.
        for (BankCard bankCard : paymentMethodBean.getNewBankCardList()) {
            if (bankCard.getLastUsed()) {
                return bankCard;
            }
        }
        return null;
    }

    /**
     * Converts a net minimum into the gross amount to suggest. This applies only when the fund's
     * invest flag is set; otherwise the amount comes back unchanged. For a rate tier it multiplies
     * by (1 + rate): a minimum of 1000000 at 0.01 gives 1010000, whose net 1010000 / 1.01 equals
     * the minimum again.
     */
    private Double calcDiscountedAmount(Double amount, List<DiscountBean> discounts) {
        Double realAmount = amount;
        if (purchaseForm.getFundInfo().getInvestFlag()) {

            DiscountBean discount = DiscountSelector.select(realAmount, discounts);
            BigDecimal discountRate = AmountUtils.calcRate(discount.getValue(), discount.getDiscount());
            BigDecimal amountDecimal = BigDecimalUtils.fromDouble(realAmount);

            if (discount.isUseRateValue()) {
                BigDecimal discountRateChild = BigDecimalUtils.add(one, discountRate);
                realAmount = BigDecimalUtils.toDouble(BigDecimalUtils.multiply(amountDecimal, discountRateChild));
            } else {
                realAmount = DoubleUtils.round(BigDecimalUtils.toDouble(BigDecimalUtils.add(amountDecimal, discountRate)), 2);
            }
        }
        return realAmount;
    }

    /**
     * 根据输入金额选择推荐卡
     */
    private void selectPaymentCard() {
        //拿到输入金额
        Double price = Math.max(DoubleUtils.parse(binding.etAmount.getText().toString()), minAmount);
        //如果最后一次选择的银行卡满足支付不用推荐
        if (!CheckUtils.isNull(selectedCard)) {
            // The currently selected card is kept as the recommendation when it can cover the
            // amount. This is checked only for treasure and bank card methods; a "large" selection
            // falls through to the scan.
            if (selectedCard.getPaymentMethod().equals("treasure")) {
                //利活宝支付
                Double share = DoubleUtils.parse(selectedCard.getShare());
                if (price <= share) {
                    recommendedCard = selectedCard;
                    return;
                }
            } else if (selectedCard.getPaymentMethod().equals("bankCard")) {
                Double share = selectedCard.getPerMaxAmount();
                if (price <= share) {
                    recommendedCard = selectedCard;
                    return;
                }
            }
        }
        // Scan order follows the form's method list. Grey methods and grey cards are skipped.
        // Within each method the last-used card is tried first, then the other cards in order.
        // Treasure cards need enough balance, bank cards need a large enough per-transaction
        // limit, and any other method takes its first non-grey card.
        for (PaymentMethodBean paymentMethodBean : purchaseForm.getPaymentMethodList()) {
            if (paymentMethodBean.isGray()) {
                continue;
            }
            //判断第一优先的支付方式
            if (checkPaymentMethod(paymentMethodBean)) {
                return;
            }
            for (BankCard bankCard : paymentMethodBean.getNewBankCardList()) {
                if (bankCard.getBankCardIsGray()) {
                    continue;
                }
                //利活宝支付
                if (paymentMethodBean.getPaymentMethod().equals("treasure")) {
                    Double share = DoubleUtils.parse(bankCard.getShare());
                    if (price <= share) {
                        bankCard.setPaymentMethod(paymentMethodBean.getPaymentMethod());
                        recommendedCard = bankCard;
                        return;
                    }
                } else if (paymentMethodBean.getPaymentMethod().equals("bankCard")) {
                    Double share = bankCard.getPerMaxAmount();
                    if (price <= share) {
                        bankCard.setPaymentMethod(paymentMethodBean.getPaymentMethod());
                        recommendedCard = bankCard;
                        return;
                    }
                } else {
                    bankCard.setPaymentMethod(paymentMethodBean.getPaymentMethod());
                    recommendedCard = bankCard;
                    return;
                }
            }
        }


        // With no match the recommendation is cleared and its banner hidden, so updateConfirmState
        // then hides all advice.
        recommendedCard = null;

        binding.layoutRecommend.setVisibility(View.GONE);

        Logger.debug(TAG, "没有匹配到合适的卡");
    }

    /**
     * Amounts of 10000 or more are shown in units of ten thousand. For example, 20000 is formatted
     * from 2 with the 万元 suffix, and 5000 is formatted as is with 元.
     */
    private String formatAmountWan(String s) {
        Double value = DoubleUtils.parse(s);
        String newVale;
        if (value >= 10000) {
            newVale = DoubleUtils.formatAmount(value / 10000) + "万元";
        } else {
            newVale = DoubleUtils.formatAmount(value) + "元";
        }
        return newVale;
    }


    /**
     * 打开协议列表
     */
    private void openProtocolList() {
        // Opens the protocol list page for this product with the sign option turned off.
        Bundle mBundle = new Bundle();
        mBundle.putString("PRODUCT_CODE", ClickUtils.valueOf(productCode));
        mBundle.putBoolean("IS_show_sign", false);
        ActivityNavigator.start(
                context, "com.talroren.lbf.activity.privateplacement.PPProtocolListActivity", mBundle);
    }

    /**
     * 注册广播
     */
    private void registerPdfReceiver() {
        // Uses the application context's LocalBroadcastManager, so the PDF reader's completion
        // broadcast reaches pdfReadReceiver only inside this process.
        localBroadcastManager = LocalBroadcastManager.getInstance(ZApplication.getAppContext());

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.talroren.lbf.PDF_READ_FINISH");
        localBroadcastManager.registerReceiver(pdfReadReceiver, intentFilter);
    }

    /**
     * 开始支付
     */
    private void startPayment() {
        // Fingerprint is turned off, so only the password callback below leads to a purchase.
        if (payHelper == null) {
            payHelper = new PasswordInputController(this, this);
            payHelper.setFingerprintEnabled(false);
        }
        String mAmount = ClickUtils.valueOf(binding.etAmount.getText());
        // Bank cards pay the full amount. A treasure card in merge-pay mode charges only the
        // shortfall, for example 10000 − 3000 balance = 7000. Any other card pays the full amount
        // with the flag set to false.
        if (Objects.equals(selectedCard.getPaymentMethod(), "bankCard")) {
            payHelper.setPayInfo(mAmount, selectedCard.getBankCardId(), true);
        } else if (Objects.equals(selectedCard.getPaymentMethod(), "treasure")
                && selectedCard.getUseMergePayFlag()) {
            // 使用合并支付
            String rAmount =
                    BigDecimalUtils.toPlainString(BigDecimalUtils.subtractText(mAmount, selectedCard.getShare()));
            payHelper.setPayInfo(rAmount, selectedCard.getBankCardId(), true);
        } else {
            payHelper.setPayInfo(mAmount, selectedCard.getBankCardId(), false);
        }
        payHelper.setOnPasswordListener(
                new PasswordInputListener() {
                    @Override
                    public void onPasswordInput(String s) {
                        onPayResult(s);
                    }

                    @Override
                    public void onFingerprint(FingerPrintBean fingerPrintDTO) {
                    }
                });
        // The dialog header always shows the full entered amount, even when only the shortfall is
        // charged to the card.
        payHelper.show(purchaseForm.getFundInfo().getFundName(), mAmount, "元");
    }

    /**
     * The buy button is enabled only when a card name is displayed, an amount is entered and the
     * agreement is ticked.
     */
    private boolean canSubmit() {
        // 需已选卡、已输入金额并勾选协议
        if (ClickUtils.isEmpty(binding.tvCardName.getText().toString())) {
            return false;
        }
        if (DisclaimerFormatter.isEmpty(binding.etAmount.getText().toString())) {
            return false;
        }
        if (!agreeSelected) {
            return false;
        }
        return true;
    }

    /**
     * Hides the payment tip and the recommendation banner together.
     */
    private void hideWarnings() {
        binding.tvPayTip.setVisibility(View.GONE);
        binding.layoutRecommend.setVisibility(View.GONE);
    }

    /**
     * 检查是否阅读合同
     */
    private boolean checkAgreementRead() {
        // Returns true only for an open product whose agreement has been read. In every other case
        // it opens the agreement reading page and returns false, and pdfReadReceiver later sets
        // agreementRead when reading finishes.
        if (agreementRead && isOpenProduct) {
            return true;
        }
        //跳转协议阅读页
        WebNavigator.open(mthis, "/html5/pe/transaction/agreementreading?fundCode=" + productCode);
        return false;
    }

    /**
     * 支付回调
     */
    private void onPayResult(String password) {
        // Each method maps to a different set of flags and amounts for presenter.purchase. Only
        // the merge-pay treasure case also passes the shortfall (amount minus balance) and the
        // balance itself.
        payHelper.dismiss();
        String amountString = binding.etAmount.getText().toString();
        if (Objects.equals(selectedCard.getPaymentMethod(), "large")) {
            // 转账，线下支付
            presenter.purchase(
                    selectedCard.getBankCardId(),
                    amountString,
                    password,
                    true,
                    false, appointId, false, "", "");
        } else if (selectedCard.getPaymentMethod().equals("bankCard")) {
            presenter.purchase(
                    selectedCard.getBankCardId(),
                    amountString,
                    password,
                    false,
                    false, appointId, false, "", "");
        } else if (selectedCard.getUseMergePayFlag()) {
            String mBuyPrice =
                    BigDecimalUtils.toPlainString(
                            BigDecimalUtils.subtractText(amountString, selectedCard.getShare()));
            presenter.purchase(
                    selectedCard.getBankCardId(),
                    amountString,
                    password,
                    false,
                    true, appointId, true, mBuyPrice, selectedCard.getShare());
        } else {
            presenter.purchase(
                    selectedCard.getBankCardId(),
                    amountString,
                    password,
                    false,
                    true, appointId, false, "", "");
        }
    }

    /**
     * Passes the current amount to the card dialog; onClickWidget calls this right after showing
     * that dialog.
     */
    private void showPasswordDialog() {
        String mPrice = binding.etAmount.getText().toString();
        cardDialog.setAmount(mPrice);
    }

    /**
     * 显示金额为空状态
     */
    public void showEmptyState() {
        // Shown when no amount is entered. The fee and net labels show "--", payAmount is reset to
        // 0, the limit error is hidden and the button is disabled. The rate label shows the tier
        // whose amount is 0, that is, the starting tier. If several tiers had amount 0, the last
        // one in the list would win.
        binding.layoutFeeInfo.setVisibility(View.VISIBLE);
        binding.tvFee.setText("--");
        binding.tvFee.setTextColor(ContextCompat.getColor(context, 2131100134));
        List<DiscountBean> discounts = purchaseForm.getDiscountList();
        for (DiscountBean item : discounts) {
            BigDecimal rate = AmountUtils.calcRate(item.getValue(), item.getDiscount());
            BigDecimal showNum = BigDecimalUtils.multiply(rate, hundred);
            if (item.getAmount() == 0) { // 起始档位的费率
                showDiscountRate(showNum, item.getValue(), item.getDiscount());
            }
        }
        payAmount = Double.valueOf("0.00");
        binding.tvNetAmount.setText("--");
        binding.btnBuy.setFocusable(false);
        binding.layoutLimitError.setVisibility(View.GONE);
    }

    // 展示费率，有折扣时原费率加删除线
    private void showDiscountRate(BigDecimal comNum, Double value, Double discount) {
        // The text is "(" + discounted rate + original rate + ")". For example, with "0.8%" and
        // "1.0%" the text is "(0.8%1.0%)": the color span covers indexes 1 to 5 (the discounted
        // rate) and the strikethrough covers 5 to 9 (the original rate).
        StringBuffer result = new StringBuffer();
        result.append("(");
        String comStr = BigDecimalUtils.formatRate(comNum) + "%";
        SpannableString builder = null;
        // The original rate is added and struck through only when there is a non-zero discount and
        // a non-zero base value; otherwise only the effective rate is shown in a single color.
        if (!AmountUtils.isZero(discount) && value != 0) {
            BigDecimal outcomeNum =
                    BigDecimalUtils.multiply(BigDecimalUtils.fromDouble(value), hundred);
            String outcomeStr = BigDecimalUtils.formatRate(outcomeNum) + "%";
            result.append(comStr).append(outcomeStr).append(")");
            // 颜色
            builder = new SpannableString(result.toString());

            ForegroundColorSpan colorSpan =
                    new ForegroundColorSpan(ResourceUtils.getColor(2131100059));
            // 中划线
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            int comStart = 1;
            int comEnd = comStart + comStr.length();
            int outcomeEnd = outcomeStr.length() + comEnd;

            builder.setSpan(colorSpan, 1, comEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(
                    strikethroughSpan, comEnd, outcomeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            result.append(comStr).append(")");
            // 颜色
            builder = new SpannableString(result.toString());

            int comEnd = 1 + comStr.length();
            builder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(2131100134)), 1, comEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.tvDiscountRate.setText(builder);
        //展示费率
        binding.tvDiscountRate.setVisibility(View.VISIBLE);
    }

    private void updateFocusable() {
        // Applies only while signing is still incomplete. In that case the button becomes
        // focusable as soon as a card is selected, so a tap can start the signing flow; once
        // signing is complete, the amount checks in checkAmount control focus instead.
        if (purchaseForm == null || purchaseForm.getSign() == null) {
            return;
        }
        String mSignState = purchaseForm.getSign().getSignState();
        if (!mSignState.equals("1") && !mSignState.equals("9")) {
            // 有选择卡时按钮可用
            if (CheckUtils.isNull(selectedCard)) {
                binding.btnBuy.setFocusable(false);
            } else {
                binding.btnBuy.setFocusable(true);
            }
        }
    }

    /**
     * The card's top-up flag selects the minimum: getMinAddValue for a top-up, getMinValue for a
     * first buy. The quick-amount grid is rebuilt or hidden only when a sign entity exists;
     * without one, the first-buy minimum is always used. The minimum also sets suggestedAmount and
     * the input hint, for example "追加…起" for a top-up.
     */
    private void updateMinLimit() {
        String amountText;
        String mAmount;
        TradeLimitBean limitBean = purchaseForm.getTradeLimit();
        boolean tmpOrigin = selectedCard.getAdd();
        if (purchaseForm.getSign() != null) {
            if (tmpOrigin) {
                // 追加
                minAmount = NumberUtils.toDouble(limitBean.getMinAddValue());
                mAmount = limitBean.getMinAddValueFormat();
            } else {
                minAmount = NumberUtils.toDouble(limitBean.getMinValue());
                mAmount = limitBean.getMinValueFormat();
            }
            // A zero minimum would make every quick amount zero, so the grid is hidden instead.
            if (minAmount == 0.00) {
                binding.rvQuickAmount.setVisibility(View.GONE);
            } else {
                updateQuickAmounts();
            }
        } else {
            minAmount = NumberUtils.toDouble(limitBean.getMinValue());
            mAmount = limitBean.getMinValueFormat();
        }

        suggestedAmount = calcDiscountedAmount(minAmount, purchaseForm.getDiscountList());
        if (tmpOrigin) {
            amountText = "追加" + mAmount + "起";
        } else {
            amountText = mAmount + "起购";
        }
        EditTextUtils.setHint(binding.etAmount, amountText, 18);
    }

    /**
     * 根据输入金额更新输入提示（如清除按钮）。
     */
    private void updateInputHint() {
        // An empty input hides the clear icon and deselects any quick amount; the amount tip is
        // refreshed in both cases.
        String inputPrice = binding.etAmount.getText().toString();
        if (ClickUtils.isEmpty(inputPrice)) { // 清除按钮处理
            binding.ivClear.setVisibility(View.INVISIBLE);
            if (!CheckUtils.isNull(rateAdapter)) { // 快捷金额取消选中
                rateAdapter.setSelectedRate("");
            }
        } else {
            binding.ivClear.setVisibility(View.VISIBLE);
        }
        EditTextUtils.updateAmountTip(binding.tvAmountTip, inputPrice);
    }

    /**
     * 根据最低金额计算快捷金额，追加与首次买入倍数不同
     */
    private void updateQuickAmounts() {
        // The quick amounts are multiples of the minimum: 1, 2, 3 and 5 times for a first buy, and
        // 10, 20, 30 and 50 times for a top-up. For example, a minimum of 100000 gives 100000,
        // 200000, 300000 and 500000 for a first buy.
        if (!selectedCard.getAdd()) { // 首次买入
            quickAmountOne = DoubleUtils.format(minAmount * 1);
            quickAmountTwo = DoubleUtils.format(minAmount * 2);
            quickAmountThree = DoubleUtils.format(minAmount * 3);
            quickAmountFive = DoubleUtils.format(minAmount * 5);
        } else { // 追加
            quickAmountOne = DoubleUtils.format(minAmount * 10);
            quickAmountTwo = DoubleUtils.format(minAmount * 20);
            quickAmountThree = DoubleUtils.format(minAmount * 30);
            quickAmountFive = DoubleUtils.format(minAmount * 50);
        }

        // 快捷购买
        initQuickAmountGrid();
    }

    /**
     * 设置签署选择状态。
     */
    private void setSignSelected(boolean selected) {
        // Every change of the agreement state goes through this method, so the fee display and the
        // button focus are always recomputed with it.
        if (selected) {
            binding.ivAgree.setImageResource(2131624050);
            agreeSelected = true;
        } else {
            binding.ivAgree.setImageResource(2131231381);
            agreeSelected = false;
        }
        // 刷新金额和按钮状态
        refreshAmountDisplay();
        updateFocusable();
    }

    private void checkMergePay(String money, BankCard card) {
        // Both merge-pay labels are hidden first, so every early return leaves them hidden.
        binding.tvMergePay.setVisibility(View.GONE);
        binding.tvRecharge.setVisibility(View.GONE);
        // 未输入金额
        if (CheckUtils.isBlank(money)) {
            return;
        }
        // 未选利活宝
        if (!"treasure".equals(card.getPaymentMethod())) {
            return;
        }
        // 不支持合并支付
        if (!purchaseForm.getMergeFlag()) {
            return;
        }
        // 需要升级
        if (purchaseForm.getUpgrade()) {
            return;
        }
        // A treasure balance at least equal to the amount pays alone, with merge off and the type
        // OnlyLhb. Otherwise merge is turned on. For example, a balance of 3000 with an amount of
        // 10000 leaves a shortfall of 7000: with a per-transaction limit of 50000, the type
        // becomes MergePay and the 7000 is shown; with a limit of 5000, the type becomes Recharge
        // and the recharge link appears.
        String billBalance = card.getShare(); // 可用余额
        // 利活宝余额不小于买入金额
        if (BigDecimalUtils.compareText(billBalance, money) != -1) {
            card.setUseMergePayFlag(false);
            Logger.debug(logTag, "利活宝余额足够");
            card.setMergePayType(MergePayType.OnlyLhb.getClassName());
        } else {
            card.setUseMergePayFlag(true);
            BigDecimal sub = BigDecimalUtils.subtractText(money, billBalance);
            int result = BigDecimalUtils.compare(sub, BigDecimalUtils.fromDouble(card.getPerMaxAmount()));
            // 差额不超过单笔限额时充值并支付
            if (result != 1) {
                binding.tvMergePay.setVisibility(View.VISIBLE);
                binding.tvMergePay.setText("关联银行卡充值并支付：" + BigDecimalUtils.format(sub) + "元");
                card.setMergePayType(MergePayType.MergePay.getClassName());
            } else {
                // 展示我要充值
                card.setMergePayType(MergePayType.Recharge.getClassName());
                binding.tvRecharge.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 支付卡更新.
     */
    private void updatePaymentUI(BankCard bankCard) {
        // Writes the card name and limit text for the card's method. A null card or blank method
        // returns before the icon, button and agreement updates.
        binding.layoutLargeInfo.setVisibility(View.GONE);
        if (CheckUtils.isNull(bankCard) || CheckUtils.isBlank(bankCard.getPaymentMethod())) {
            return;
        }
        switch (bankCard.getPaymentMethod()) {
            case "large": // 线下转账
                binding.tvCardName.setText(bankCard.getBankFormat());
                binding.tvCardLimit.setText("线下转账 不限额度");
                binding.layoutLargeInfo.setVisibility(View.VISIBLE);
                break;
            case "bankCard": // 银行卡
                binding.tvCardName.setText(bankCard.getBankFormat());
                StringBuffer bankTxt = new StringBuffer();
                bankTxt
                        .append("单笔限")
                        .append(bankCard.getPerMaxAmountFormat())
                        .append("　")
                        .append("单日累计")
                        .append(bankCard.getDayMaxAmountFormat());
                binding.tvCardLimit.setText(bankTxt.toString());
                break;
            case "treasure": // 利活宝
                //利活宝下方标题
                binding.tvCardName.setText("利活宝(" + bankCard.getBankFormat() + ")");
                binding.tvCardLimit.setText("可用余额:" + bankCard.getShareFormat() + "元");
                // Merge-pay labels follow the flags that checkMergePay stored on the card; an
                // account needing an upgrade always hides them.
                if (!bankCard.getUseMergePayFlag() || purchaseForm.getUpgrade()) {
                    // 不使用合并支付
                    binding.tvMergePay.setVisibility(View.GONE);
                    binding.tvRecharge.setVisibility(View.GONE);
                } else if (MergePayType.MergePay.getClassName()
                        .equals(bankCard.getMergePayType())) {
                    binding.tvMergePay.setVisibility(View.VISIBLE);
                    BigDecimal sub = BigDecimalUtils.subtractText(binding.etAmount.getText().toString(), bankCard.getShare());
                    binding.tvMergePay.setText("关联银行卡充值并支付：" + BigDecimalUtils.format(sub) + "元");
                } else if (MergePayType.Recharge.getClassName().equals(bankCard.getMergePayType())) {
                    // 展示充值
                    binding.tvRecharge.setVisibility(View.VISIBLE);
                }
                break;
            default:
        }
        // After the method-specific text, the icon loads, the button focus follows canSubmit, and
        // the agreement text is rebuilt for selectedCard; this may be a different card from the
        // one passed in.
        String logo = ImageUrlHelper.getFullUrl(bankCard.getIcon());
        Glide.with(context).load(logo).into(binding.ivBankIcon);
        // 是否可提交
        binding.btnBuy.setFocusable(canSubmit());
        // 协议展示
        AgreementTextHelper.showAgreement(context, binding.tvProtocol, selectedCard, purchaseForm.getRedeemToPurchaseProtocol(), purchaseForm.getIcbcProtocolList(), purchaseForm.getFundInfo().getProtocolList(), 2131100118, "我已阅读并签署", "等内容");
    }

    /**
     * 显示支付方式dialog
     */
    private void showPaymentDialog(List<PaymentMethodBean> methodBeans) {
        // Nothing is built when the form has no payment methods, so cardDialog stays null; the
        // card row click checks for that.
        if (purchaseForm.getPaymentMethodList() == null
                || purchaseForm.getPaymentMethodList().isEmpty()) {
            return;
        }
        CardSelectDialog.Builder builder = new CardSelectDialog.Builder();
        builder.setActivity(this);
        builder.setPaymentMethods(methodBeans);
        builder.setListener(cardSelectListener);
        builder.setSelectedCard(selectedCard);
        // Merge payment is offered in the dialog only when the form supports it and the account
        // needs no upgrade.
        builder.setMergeEnabled(purchaseForm.getMergeFlag() && !purchaseForm.getUpgrade());
        cardDialog = builder.build();
        updatePaymentUI(selectedCard);
    }

    /**
     * 根据当前卡与推荐卡更新推荐提示。
     */
    private void updateConfirmState() {
        // Advice is shown only when the selected and recommended cards differ, either by method or
        // by card ID within the same method. A differing "large" card within the same method gets
        // no advice.
        binding.layoutPayTip.setVisibility(View.GONE);
        if (selectedCard == null) {
            binding.layoutRecommend.setVisibility(View.GONE);
            return;
        }
        // 空白金额
        if (CheckUtils.isBlank(binding.etAmount.getText().toString())) {
            binding.layoutRecommend.setVisibility(View.GONE);
            showEmptyState();
            hideWarnings();
            return;
        }
        // 没有可推荐的卡
        if (recommendedCard == null) {
            hideWarnings();
            return;
        }
        if (!Objects.equals(selectedCard.getPaymentMethod(), recommendedCard.getPaymentMethod())) {
            showPaymentCardInfo();
        } else {
            if (!Objects.equals(selectedCard.getBankCardId(), recommendedCard.getBankCardId())) {
                // 线下支付
                if (Objects.equals(selectedCard.getPaymentMethod(), "large")) {
                    hideWarnings();
                    return;
                }
                showPaymentCardInfo();
            } else {
                hideWarnings();
            }
        }
    }

    /**
     * Replaces the fee section with the message, disables the button and hides the
     * suggested-amount link; callers re-show that link for amounts below the minimum.
     */
    private void showLimitError(String msg) {
        binding.layoutLimitError.setVisibility(View.VISIBLE);
        binding.tvLimitError.setText(msg);
        binding.layoutFeeInfo.setVisibility(View.GONE);
        binding.btnBuy.setFocusable(false);
        binding.layoutSuggest.setVisibility(View.GONE);
    }

    /**
     * 初始化快捷金额列表。
     */
    private void initQuickAmountGrid() {
        // The adapter receives the raw values, which are written into the field on tap, and the
        // ten-thousand-unit labels for display, laid out in four columns.
        List<String> amounts = new ArrayList<>(); // 快捷金额
        amounts.add(quickAmountOne);
        amounts.add(quickAmountTwo);
        amounts.add(quickAmountThree);
        amounts.add(quickAmountFive);
        List<String> approximateAmounts = new ArrayList<>(); // 快捷金额展示文字
        approximateAmounts.add(formatAmountWan(quickAmountOne));
        approximateAmounts.add(formatAmountWan(quickAmountTwo));
        approximateAmounts.add(formatAmountWan(quickAmountThree));
        approximateAmounts.add(formatAmountWan(quickAmountFive));

        rateAdapter = new RateShowAdapter(this, amounts, approximateAmounts);
        GridLayoutManager manager = new GridLayoutManager(this, 4); // 每行4列
        binding.rvQuickAmount.setLayoutManager(manager);
        rateAdapter.setNormalBackground(2131231971);
        rateAdapter.setNormalTextColor(2131100393);
        rateAdapter.setSelectedBackground(2131231900);
        rateAdapter.setSelectedTextColor(2131099841);
        binding.rvQuickAmount.setAdapter(rateAdapter);
        rateAdapter.setListener(amountSetter);
    }

    private void showPaymentCardInfo() {
        // 利活宝且无需升级时不提示
        if (Objects.equals(selectedCard.getPaymentMethod(), "treasure") && !purchaseForm.getUpgrade()) {
            hideWarnings();
            return;
        }
        binding.layoutRecommend.setVisibility(View.VISIBLE);
        if (recommendedCard.getPaymentMethod().equals("treasure")) { // 利活宝
            StringBuffer tmp = new StringBuffer();
            tmp.append("利活宝").append("(").append(recommendedCard.getBankFormat()).append(")");
            binding.tvRecommendName.setText(tmp.toString());
        } else {
            binding.tvRecommendName.setText(recommendedCard.getBankFormat());
        }
        String logo = ImageUrlHelper.getFullUrl(recommendedCard.getIcon());
        Glide.with(context)
                .load(logo)
                .placeholder(2131230953) // 占位图
                .into(binding.ivRecommendIcon);
        if (recommendedCard.getPaymentMethod().equals("large")) {
            binding.tvLargeTag.setVisibility(View.VISIBLE);
        } else {
            binding.tvLargeTag.setVisibility(View.GONE);
        }
        // The "not optimal" tip line appears only when the current selection is an offline
        // transfer.
        if (selectedCard.getPaymentMethod().equals("large")) {
            binding.tvPayTip.setText("当前支付方式可能不是最优，切换为最优方式：");
            binding.tvPayTip.setVisibility(View.VISIBLE);
            binding.layoutPayTip.setVisibility(View.VISIBLE);
        } else {
            binding.tvPayTip.setVisibility(View.GONE);
            binding.layoutPayTip.setVisibility(View.GONE);
        }
    }


    private void goSign(PPSignBean signBean) {
        // Sign model 1 opens the risk web page for this product; any other model starts the native
        // signing flow with the form's flow code. Both set needResume, so the form reloads on
        // return.
        if (signBean.getSignModel() == 1) {
            WebNavigator.open(context, ClientInfo.getInstance().getHost() + "/html5/pe/transaction/perisk?fundCode=" + productCode);
        } else {
            FlowTracker.startSign(context, "4", purchaseForm.getSign().getFlowCode(), productCode);
        }
        needResume = true;
    }


    /**
     * 检查输入金额是否满足限额要求。 会影响确认按钮是否可用。
     *
     * @param mBuyAmount Double
     */
    private void checkAmount(Double mBuyAmount, String inputAmount) {
        // The button is disabled first and turned back on only at the end, so any early return
        // leaves it disabled.
        binding.layoutFeeInfo.setVisibility(View.VISIBLE);
        binding.layoutLimitError.setVisibility(View.GONE);
        binding.layoutSuggest.setVisibility(View.GONE);
        Double mInputAmount = DoubleUtils.parse(inputAmount);
        TradeLimitBean limitBean = purchaseForm.getTradeLimit();
        boolean tmpOrigin = !selectedCard.getAdd();
        binding.btnBuy.setFocusable(false);
        Double maxAmount = NumberUtils.toDouble(limitBean.getMaxValue());
        Double minAmount; // 起投金额
        String amountFormat;
        if (tmpOrigin) { // 首次买入
            minAmount = NumberUtils.toDouble(limitBean.getMinValue());
            amountFormat = limitBean.getMinValueFormat();
        } else {
            minAmount = limitBean.getMinAddValue();
            amountFormat = limitBean.getMinAddValueFormat();
        }

        // Without the invest flag, limits apply to the raw input instead of the net amount passed
        // in. For example, with a minimum of 1000000 and a 1% rate, an input of 1000000 fails with
        // the flag set (net ≈ 990099) but passes without it.
        if (!purchaseForm.getFundInfo().getInvestFlag()) {
            mBuyAmount = mInputAmount; // 按输入金额校验
        }

        // Below the minimum, the suggested-amount link is shown; above the maximum, the card
        // advice is hidden.
        if (tmpOrigin) { // 首次买入
            if (mBuyAmount < minAmount) {
                showLimitError("申购金额不满足起投金额" + amountFormat);
                binding.layoutSuggest.setVisibility(View.VISIBLE);
                return;
            } else if (mBuyAmount > maxAmount) {
                showLimitError("申购金额超过单笔最大申购限额" + limitBean.getMaxValueFormat());
                hideWarnings();
                return;
            }
        } else {
            // 追加
            if (mBuyAmount < minAmount) {
                showLimitError("追加金额不满足最低追加金额" + amountFormat);
                binding.layoutSuggest.setVisibility(View.VISIBLE);
                return;
            } else if (mBuyAmount > maxAmount) {
                showLimitError("追加金额超过单笔最大申购限额" + limitBean.getMaxValueFormat());
                hideWarnings();
                return;
            }
        }

        if (CheckUtils.isNull(selectedCard)) { // 未选择支付卡
            return;
        }
        if (!CheckUtils.isNull(selectedCard)) {
            // With an upgrade pending, a treasure card must cover the whole amount from its
            // balance. Without one, the amount may reach balance plus per-transaction limit.
            if (Objects.equals(selectedCard.getPaymentMethod(), "treasure")) {
                if (purchaseForm.getUpgrade()) {
                    if (BigDecimalUtils.compareText(inputAmount, selectedCard.getShare()) == 1) {
                        showLimitError("利活宝可用余额不足，切换可用支付方式");
                        return;
                    }
                } else {
                    if (BigDecimalUtils.compare(
                            BigDecimalUtils.fromString(inputAmount),
                            BigDecimalUtils.add(
                                    BigDecimalUtils.fromString(selectedCard.getShare()),
                                    BigDecimalUtils.fromDouble(selectedCard.getPerMaxAmount())))
                            == 1) {
                        return;
                    }
                }
            } else if (Objects.equals(selectedCard.getPaymentMethod(), "bankCard")) {
                // A bank card must cover the raw input within its per-transaction limit, whatever
                // the fee.
                Double mPerMaxAmount = selectedCard.getPerMaxAmount();
                if (mInputAmount > mPerMaxAmount) {
                    showLimitError("买入金额超银行卡限额，切换可用支付方式");
                    return;
                }
            }
        }
        binding.btnBuy.setFocusable(true);
    }

    @Override
    protected void initViews() {
        // Setup runs once: binding, two-decimal input, title, presenter and intent extras. The
        // form itself loads later in onResume.
        binding = (ActivityPpBuyBinding) dataBinding;
        // FLOOR rounding means moneyFormat truncates instead of rounding up, so it never shows
        // more than the actual amount.
        moneyFormat.setRoundingMode(RoundingMode.FLOOR);
        setTitleText("买入");
        setTitleStyle("3");
        applyTitleStyle();
        binding.btnBuy.setFocusable(false);
        ClickUtils.setDecimalDigits(binding.etAmount, 2); // 设置2位小数输入

        presenter = new PPBuyPresenterImpl(this);
        if (getIntent().getExtras() != null) {
            productCode = getIntent().getExtras().getString("PRODUCT_CODE", productCode);
            appointType = getIntent().getExtras().getString("appoint_Type", "");
            appointId = getIntent().getExtras().getString("appoint_Id", "");
            planAmount = getIntent().getExtras().getString("planAmount", "");
        } else {
            DialogUtils.showMessage(context, "私募产品获取失败", "温馨提示");
        }
        // A planned amount from the appointment is prefilled; this fires the TextWatcher before
        // any form has loaded.
        if (!CheckUtils.isBlank(planAmount)) {
            binding.etAmount.setText(planAmount);
        }
        // For appointment types "2" and "3" the amount is fixed, so the field cannot take focus
        // and the quick amounts are hidden.
        if (appointType.equals("2") || appointType.equals("3")) {
            binding.etAmount.setFocusable(false);
            binding.rvQuickAmount.setVisibility(View.GONE);
        }

        registerPdfReceiver();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pp_buy;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void bindListeners() {
        binding.btnBuy.setText("买入");
        binding.btnBuy.setOnClickListener(this);
        binding.ivAgree.setOnClickListener(this);
        binding.tvProtocol.setOnClickListener(this);
        binding.layoutCardSelect.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        binding.ivFeeTip.setOnClickListener(this);
        binding.layoutSuggest.setOnClickListener(this);
        binding.tvSwitchRecommend.setOnClickListener(this);
        binding.tvRecharge.setOnClickListener(this);

        binding.etAmount.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Recomputes everything on each edit, in this order: recommendation,
                        // hints, focus, advice, fees and limits, then merge pay. Any exception,
                        // including those thrown before the form loads, is printed and swallowed
                        // so typing is never interrupted.
                        try {
                            String amount = binding.etAmount.getText().toString();
                            // Clearing the field also hides any leftover limit error and
                            // suggestion.
                            if (amount.length() == 0) { // 清除
                                binding.layoutLimitError.setVisibility(View.GONE);
                                binding.layoutSuggest.setVisibility(View.GONE);
                                binding.ivClear.setVisibility(View.INVISIBLE);
                            } else {
                                binding.ivClear.setVisibility(View.VISIBLE);
                            }
                            if (!CheckUtils.isNull(rateAdapter)) { // 同步快捷金额选中状态
                                rateAdapter.setSelectedRate(CheckUtils.nullToEmpty(amount));
                            }
                            //根据输入金额选择推荐卡
                            selectPaymentCard();
                            // 输入金额提示
                            updateInputHint();
                            //判断按钮是否可用
                            updateFocusable();
                            // 推荐卡提示
                            updateConfirmState();
                            // 刷新金额显示
                            refreshAmountDisplay();
                            checkMergePay(amount, selectedCard);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onTradeResponse(BaseResponse errorResponse) {
        // The password controller shows the trade error response.
        payHelper.handlePayResponse(errorResponse); // 错误弹窗
    }

    @Override
    public void onRequestError(String respCode, String respMsg) {
        // Responses that arrive after the page has started finishing are ignored.
        if (isFinishing()) {
            return;
        }
        // Code "73034" asks for investor qualification, "73027" and "73014" ask for a risk test,
        // and "73040" points to pending payments. In each case the negative button closes the
        // page, and any other code shows a plain message.
        if (respCode.equals("73034")) {
            // 认证
            DialogUtils.showConfirm(
                    context,
                    "根据私募投资基金募集行为管理办法规定，在交易前请先完成合格投资者认定。是否确定前往认证？",
                    "温馨提示",
                    "去认证",
                    "取消",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //认证链接
                            WebNavigator.openWithTitle(
                                    context, ImageUrlHelper.getFullUrl("/html5/pe/qic/Incl"), " ");
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
        } else if (Objects.equals(respCode, "73027") || Objects.equals(respCode, "73014")) {
            // 弹框风险测评
            DialogUtils.showConfirm(
                    context,
                    respMsg,
                    "温馨提示",
                    "立即测评",
                    "暂不购买",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The web page opens only when RiskTestUtils returns a non-empty URL;
                            // otherwise the tap does nothing.
                            String url = RiskTestUtils.getUrl("1");
                            //测评链接
                            if (!ClickUtils.isEmpty(url)) {
                                WebNavigator.openWithTitle(
                                        context,
                                        url,
                                        "风险测评");
                            }
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
        } else if (respCode.equals("73040")) {
            DialogUtils.showConfirm(
                    context,
                    respMsg,
                    "温馨提示",
                    "查看",
                    "关闭",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 去查看
                            ActivityNavigator.start(context, "com.talroren.lbf.activity.my.basicdata.act.PaymentToDoActivity");
                            // Set so the form reloads when the user returns from the
                            // pending-payments page.
                            needResume = true;
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 关闭
                            finish();
                        }
                    });
        } else {
            DialogUtils.showMessage(context, respMsg, "温馨提示");
        }
    }

    @Override
    public void onPurchaseResult(RespPurchase resp) {
        if (resp != null) {
            // When the server still needs a signature, the user is sent to sign instead of to a
            // result page, and the password dialog is not dismissed here.
            if (resp.isNeedSign()) {
                //跳去签署页面
                goSign(purchaseForm.getSign());
            } else {
                payHelper.dismiss();
                Bundle mBundle = new Bundle();
                // An offline transfer goes to the transfer details page with the bank and amount;
                // other methods go to the trade result page. Both get asset type "11" and the
                // order number, and the page then finishes.
                if (selectedCard.getPaymentMethod().equals("large")) {
                    //线下转账
                    mBundle.putString("ASSET_TYPE", "11");
                    mBundle.putString("ORDER_ID", resp.getOrderNo());
                    mBundle.putString("intoType", "FIRST");
                    mBundle.putString("BANK_LOGO", selectedCard.getIcon());
                    mBundle.putString("BANK_NAME", selectedCard.getBankName());
                    mBundle.putString("BANK_tailNum", selectedCard.getBankAccountFormat());
                    mBundle.putString("FUND_CODE", productCode);
                    mBundle.putString("INVEST_AMOUNT", binding.etAmount.getText().toString());
                    // 跳转至线下支付结果页
                    openPage("com.talroren.lbf.activity.privateplacement.PPLargeTradingParticularsActivity", mBundle);
                } else {
                    // 跳转至成功页面
                    mBundle.putString("ASSET_TYPE", "11");
                    mBundle.putString("ORDER_ID", resp.getOrderNo());
                    mBundle.putString("intoType", "FIRST");
                    openPage("com.talroren.lbf.activity.assets.tradresult.PPFundTradResultActivity", mBundle);
                }
                needResume = true;
                finish();
            }
        }
    }

    @Override
    public void onPurchaseInfoLoaded(RespTradePurchaseFrom resp) {
        // A null form shows a dialog that closes the page.
        if (resp == null) {
            showFinishDialog("获取私募信息失败");
            return;
        }
        purchaseForm = resp;
        //基金信息
        FundNewInfo fundNewInfo = resp.getFundInfo();
        if (fundNewInfo != null) {
            binding.tvFundName.setText(fundNewInfo.getFundName());
            binding.tvFundCode.setText(fundNewInfo.getFundCode());
            // 产品类型
            if (Objects.equals(fundNewInfo.getProdType(), "02")) {
                isOpenProduct = true;
            } else {
                isOpenProduct = false;
            }
        }
        //风险等级
        binding.tvRiskLevel.setText(resp.getRisk().getFundRiskFormat());
        //支付信息
        if (CheckUtils.isNull(selectedCard)) {
            initDefaultPayment();
        }
        //支付方式列表
        showPaymentDialog(resp.getPaymentMethodList());

        // Runs after the dialog build because it reads selectedCard's top-up flag.
        updateMinLimit(); // 最低金额显示+需要更新快捷金额
        //获取签署实体
        PPSignBean signBean = resp.getSign();
        if (signBean != null && signBean.getSignModel() == 1) { // 按钮是否为勾选状态
            // For sign model 1, a stored "true" selection on an open product reopens the reading
            // page; otherwise the box starts unticked. The stored value is then reset to "false",
            // so it applies to one load only.
            String lastProtocol = BaseLBFApplication.getStore().getString("ppProtocolSelection");
            if (ClickUtils.parseBoolean(lastProtocol, false) && isOpenProduct) {
                checkAgreementRead();
            } else {
                setSignSelected(false);
            }
            BaseLBFApplication.getStore().putString("ppProtocolSelection", "false"); // 清空数据
        }

        if (resp.getDiscountList() == null) {
            return;
        }
        // The tier list is reversed in place before refreshAmountDisplay reads it, so
        // DiscountSelector and showEmptyState see the reversed order. Each reload in onResume
        // receives a new form and reverses it again.
        Collections.reverse(resp.getDiscountList()); // 反转折扣列表
        // 刷新金额显示
        refreshAmountDisplay();
        updateFocusable();
    }

    @Override
    public void onClickWidget(View v) {
        // Taps arriving too quickly after the previous one are dropped.
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == 2131362759) { // 协议勾选
            onBuyClick();
        } else if (id == 2131361956) { // 买入
            showUpgradeOrProtocol();
        } else if (id == 2131363822) { // 费用说明
            DialogUtils.showAlert(context, "净认/申购金额=认/申购金额/ (1+认/申购费率)，预估费用=申购金额-净认/申购金额", "确定", "温馨提示");
        } else if (id == 2131364264) { // 协议列表
            openProtocolList();
        } else if (id == 2131362405) { // 清除
            // The TextWatcher handles the cleared text; the quick amount is also deselected
            // explicitly.
            binding.etAmount.setText("");
            //清除后快捷金额也要取消选择
            if (!CheckUtils.isNull(rateAdapter)) {
                rateAdapter.setSelectedRate(CheckUtils.nullToEmpty(""));
            }
        } else if (id == 2131362853) { // 打开选择卡片的dialog
            // With no card, the user is sent to bind one, and the form reloads on return.
            if (CheckUtils.isNull(selectedCard)) { // 无卡，跳转至添加银行卡
                openPage("bindbank.BindBankActivity");
                needResume = true;
            } else { // 打开选择卡片的dialog
                if (cardDialog != null) {
                    cardDialog.show();
                    showPasswordDialog();
                }
            }
        } else if (id == 2131363378) { // 建议金额
            // Fills in the gross amount from updateMinLimit, whose net meets the minimum, and
            // hides the error and the suggestion.
            String showV = DoubleUtils.format(suggestedAmount);
            binding.etAmount.setText(showV);
            binding.layoutLimitError.setVisibility(View.GONE);
            binding.layoutSuggest.setVisibility(View.GONE);
            refreshAmountDisplay(); // 刷新金额显示
        } else if (id == 2131364216) { // 切换为推荐卡
            // Adopts the recommended card and repeats the card-change updates, except the
            // recommendation itself and merge-pay recalculation; the setText-free path means the
            // TextWatcher does not run here.
            BankCard cardBean = recommendedCard;
            selectedCard = cardBean;
            cardDialog.setSelectedCard(cardBean);
            updatePaymentUI(selectedCard);
            updateConfirmState();
            refreshAmountDisplay(); // 刷新金额显示
            updateMinLimit();
        } else if (id == 2131364783) { // 利活宝充值
            // Recharge applies only when the selected card is in merge mode with type Recharge.
            // The shortfall (amount minus balance) is passed to the buy page together with the
            // card ID.
            if (!CheckUtils.isNull(selectedCard) && selectedCard.getUseMergePayFlag() && selectedCard.getMergePayType().equals(MergePayType.Recharge.getClassName())) {
                BigDecimal mBuyPrice = BigDecimalUtils.subtractText(binding.etAmount.getText().toString(), selectedCard.getShare());
                Bundle bundle = new Bundle();
                bundle.putString("productCode", "");
                bundle.putString("buyPrice", BigDecimalUtils.toPlainString(mBuyPrice));
                bundle.putString("selectedBankCardId", selectedCard.getBankCardId());
                ActivityNavigator.start(mthis, "buy.CurrencyBuyActivity", bundle);
                needResume = true;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver can throw IllegalArgumentException for a receiver that is not
        // registered; it is caught and ignored.
        super.onDestroy();
        try {
            //取消广播接收
            if (localBroadcastManager != null) {
                localBroadcastManager.unregisterReceiver(pdfReadReceiver);
            }
        } catch (java.lang.IllegalArgumentException e) {
            // Receiver not registered
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing here keeps the dialog from staying open while another page is in front.
        if (protocolDialog != null && protocolDialog.isShowing()) {
            protocolDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // needResume starts true, so the first resume loads the form. Pages opened for upgrade,
        // signing, binding, recharge or pending payments set it again, so the form refreshes when
        // the user comes back.
        if (needResume) {
            // 查询买入页信息
            presenter.queryPurchaseForm(productCode, appointId);
            needResume = false;
        }
    }

    @Override
    public void showMessage(String code, String message) {
        // Presenter messages are shown as a toast; the code argument is ignored.
        showToast(message);
    }

    @Override
    public void nextPage() {
    }
}
