/*
 * Lets the user redeem a percentage of their holding in an investment-advice product. initData
 * reads the product code from the "jump_data" extra and asks SellPresenter for redeem info.
 * onRedeemInfoLoaded then fills the product, rule and fee texts and hands the card list to
 * showBankCards, which picks the first card. The amount field holds a percentage of at most 100,
 * which the TextWatcher from initViews keeps in shape, and the quick-rate buttons can also fill
 * it. Submitting checks the percentage against the selected card's usable and minimum rates, asks
 * for the trade password and sends the percentage divided by 100; onRedeemResult then opens the
 * result page or shows the server message.
 */
package com.talroren.lbf.activity.investmentadvice;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syreno.libs.utils.TextViewUtils;
import com.syreno.libs.base.bean.BaseResponse;
import com.drabenia.netrequest.config.ServerConfig;
import com.talroren.baselbf.util.DisclaimerFormatter;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.investmentadvice.contract.SellPresenter;
import com.talroren.lbf.activity.investmentadvice.contract.SellView;
import com.talroren.lbf.activity.investmentadvice.presenter.SellPresenterImpl;
import com.talroren.lbf.activity.my.bindbank.BindBankActivity;
import com.talroren.lbf.bean.buy.FingerPrintBean;
import com.talroren.lbf.bean.investmentadvice.response.RespInvestProductDetail;
import com.talroren.lbf.bean.investmentadvice.response.RespRedeemInfo;
import com.talroren.lbf.bean.investmentadvice.response.RespTradeBuy;
import com.talroren.lbf.bean.publics.ProductShareBean;
import com.talroren.lbf.bean.publics.RedeemCardInfo;
import com.talroren.lbf.bean.publics.TradeRule;
import com.talroren.lbf.module.pay.dialog.PasswordDialog;
import com.talroren.lbf.module.pay.dialog.PasswordInputListener;
import com.talroren.lbf.databinding.ActivityLizhiSellBinding;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.FormatUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.web.WebNavigator;
import com.talroren.lbf.widget.dialog.BankCardSelectDialog;
import com.talroren.library.util.log.Logger;
import com.squareup.picasso.Picasso;

import java.util.List;

// 投顾产品按比例转出
public class InvestSellActivity extends ViewActivity implements SellView {
    /**
     * Created lazily on the first submit and reused afterwards; onRedeemResult calls it directly,
     * so it assumes a submit has already happened; an error before any submit does not reach it.
     */
    private PasswordDialog buyDialogHelper;
    /**
     * Built in showBankCards only when the card list is non-empty, which is also the only case in
     * which onClickWidget shows it.
     */
    BankCardSelectDialog bankCardDialog;
    /**
     * The quick-rate button now highlighted, kept so selectQuickRate can restore its plain style
     * when another button is picked or the field is cleared.
     */
    private TextView selectedTabView;
    /**
     * The field text as it was before the current edit, if that text was at most 100;
     * onTextChanged puts it back when an edit pushes the value above 100.
     */
    String lastAmountText = "";

    SellPresenter sellPresenter;
    EditText amountEditText;
    ActivityLizhiSellBinding binding;
    /**
     * Taken from the "jump_data" extra and used for the load, for the redeem call and for the
     * result page.
     */
    String productCode;
    /**
     * Null until onRedeemInfoLoaded runs; until then canSubmit returns false and onClickWidget
     * returns at once.
     */
    RespRedeemInfo redeemInfo;
    /**
     * Card the redemption goes to: the first card after the load, replaced by whatever the card
     * dialog reports.
     */
    RedeemCardInfo selectedCard;

    /**
     * Called by the card dialog; repeats the display work of showBankCards for the picked card,
     * then re-evaluates the submit button and shows the new card's usable rate as the field hint.
     */
    BankCardSelectDialog.OnCardSelectListener cardSelectListener = new BankCardSelectDialog.OnCardSelectListener() {
        @Override
        public void onCardSelected(RedeemCardInfo cardInfo) {
            selectedCard = cardInfo;
            ProductShareBean productShare = cardInfo.getProductShare();
            binding.tvBankName.setText(selectedCard.getBankName() + " (" + selectedCard.getBankAccountFormat() + ")");
            Picasso.with(context).load(selectedCard.getIcon()).into(binding.ivBankIcon);
            StringBuffer sb = new StringBuffer().append("预计")
                    .append(redeemInfo.getTradeRule().getMoneyAccountInfo())
                    .append("\u3000")
                    .append("到账");
            binding.tvArrivalTip.setText(sb.toString());
            binding.btnSubmit.setFocusable(canSubmit());
            showUsableRate(productShare.getUsableRate(), productShare.getUsableRateFormat());
        }
    };

    /**
     * Opens the trade-rule web page with the rule values as query parameters, in the form
     * ?buy=<inConfirmDay>&sell=<outConfirmDay>&serviceRates=<JSON>&rule=<diffRate>&moneyAccountDay=<day>.
     * Any exception while building the address is printed, and the page is then not opened.
     */
    private void openRuleDetail() {
        try {
            if (redeemInfo == null) return;
            StringBuffer params = new StringBuffer();
            TradeRule rule = redeemInfo.getTradeRule();

            params.append("?buy=")
                    .append(rule.getInConfirmDay())
                    .append("&sell=")
                    .append(rule.getOutConfirmDay())
                    .append("&serviceRates=")
                    .append(FormatUtils.toJson(rule.getServiceRates()))
                    .append("&rule=")
                    .append(rule.getDiffRate())
                    .append("&moneyAccountDay=")
                    .append(rule.getMoneyAccountDay());

            String ruleUrl = ServerConfig.getInstance().getBaseUrl() + "/html5/advicer/rule" + params.toString();
            WebNavigator.openWebPage(context, ruleUrl, "交易规则");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The password dialog is created once, but a fresh listener is set on each submit, so the
     * password callback reads the field as it stands when the password is entered.
     */
    private void submitRedeem() {
        if (buyDialogHelper == null) {
            buyDialogHelper = new PasswordDialog(this, this);
            buyDialogHelper.setShowFingerPrint(false);
        }
        buyDialogHelper.setOnPasswordInputListener(new PasswordInputListener() {
            @Override
            public void onFingerPrint(FingerPrintBean fingerPrintBean) {

            }

            @Override
            public void onPasswordInput(String password) {
                // The field holds a percentage, so dividing by 100 sends a fraction: "50" becomes
                // 0.5 and is passed as the string "0.5".
                float amount = Float.parseFloat(binding.etAmount.getText().toString().trim()) / 100;
                sellPresenter.redeem(productCode, selectedCard.getBankCardId(), amount + "", password);
            }
        });

        // The dialog shows the formatted field text with a "%" unit rather than a currency amount.
        String amount = ClickUtils.formatAmount(binding.etAmount.getText());
        buyDialogHelper.showDialog(redeemInfo.getProduct().getProductName(), amount, "%");
    }

    /**
     * Gate for the submit button and the submit click: it needs loaded info, at least one card, a
     * card id and a non-empty field. selectedCard is set when the card-id check runs, because
     * onRedeemInfoLoaded passes the same non-empty list to showBankCards, which sets it.
     */
    private boolean canSubmit() {
        if (redeemInfo == null) {
            return false;
        }

        if (redeemInfo.getBankCardList() == null || redeemInfo.getBankCardList().size() == 0) {
            return false;
        }

        if (DisclaimerFormatter.isEmpty(selectedCard.getBankCardId())) {
            return false;
        }

        if (DisclaimerFormatter.isEmpty(binding.etAmount.getText().toString())) {
            return false;
        }

        return true;
    }

    /**
     * Shows the card's usable rate as the field hint, e.g. 可转出比例60%; when ClickUtils.isEmpty
     * reports no rate, the hint reads 可转出比例0%.
     */
    private void showUsableRate(Double usableRate, String usableRateFormat) {
        if (ClickUtils.isEmpty(usableRate)) {
            usableRateFormat = "0%";
        } else {
            usableRate.doubleValue();
        }
        SpannableString spannableString = new SpannableString("可转出比例" + usableRateFormat);
        // The 15 dp size spans the whole hint, so the hint keeps that size apart from the field's
        // own text size.
        spannableString.setSpan(new AbsoluteSizeSpan(15, true), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.etAmount.setHint(new SpannedString(spannableString));
    }

    /**
     * Selects the first card by default, shows its name, masked number, icon and arrival time,
     * then builds the card dialog over the whole list. A null or empty list leaves selectedCard
     * and bankCardDialog unset, so the add-card tap opens card binding instead.
     */
    private void showBankCards(List<RedeemCardInfo> cards) {
        if (cards == null || cards.isEmpty()) return;
        selectedCard = cards.get(0);
        showUsableRate(selectedCard.getProductShare().getUsableRate(), selectedCard.getProductShare().getUsableRateFormat());

        binding.tvBankName.setText(String.format("%s (%s)", selectedCard.getBankName(), selectedCard.getBankAccountFormat()));
        Picasso.with(this).load(selectedCard.getIcon()).into(binding.ivBankIcon);

        StringBuffer sb = new StringBuffer();
        sb.append("预计")
                .append(redeemInfo.getTradeRule().getMoneyAccountInfo())
                .append("\u3000")
                .append("到账");
        binding.tvArrivalTip.setText(sb.toString());


        BankCardSelectDialog.Builder builder = new BankCardSelectDialog.Builder();
        builder.setContext(this);
        builder.setCardList(cards);
        builder.setOnCardSelectListener(cardSelectListener);

        bankCardDialog = builder.build();
    }

    // 选择预设百分比
    private void selectQuickRate(TextView tv) {
        // The previous tab's plain colors are restored first; passing null does only that, which
        // is how clearing the field removes the highlight.
        if (selectedTabView != null) {
            selectedTabView.setTextColor(ContextCompat.getColor(this, R.color.l0_11));
            selectedTabView.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_bg_rectangle_white_stroke_2));
        }

        if (tv != null) {
            selectedTabView = tv;
            selectedTabView.setTextColor(ContextCompat.getColor(this, R.color.c_8))
            ;           selectedTabView.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_bg_rectangle_white_stroke_theme_1));
        }
    }


    @Override
    public void nextPage() {
    }

    /**
     * Handles the presenter's redeem answer. The password dialog is closed first in every case; a
     * null result shows 转出失败, txnStatus "0" takes the success path and any other status shows the
     * server's txnMsg.
     */
    @Override
    public void onRedeemResult(RespTradeBuy redeemResult) {
        buyDialogHelper.dismissDialog();
        if (redeemResult == null) {
            showToast("转出失败");
            return;
        }

        if (redeemResult.getTxnStatus().equals("0")) {
            // The result page gets the order id, the percentage with a % suffix (e.g. "50%"), and
            // the product code and name; finishing afterwards removes this form, so back from the
            // result page does not return to it.
            Bundle bundle = new Bundle();
            bundle.putString("ORDER_ID", redeemResult.getOrderId());
            bundle.putString("INVEST_AMOUNT", binding.etAmount.getText().toString() + "%");
            bundle.putString("INVEST_PRODUCT_CODE", productCode);
            bundle.putString("INVEST_PRODUCT_NAME", redeemInfo.getProduct().getProductName());

            ActivityNavigator.openActivity(InvestSellActivity.this, TradingResultStatusActivity.class.getName(), bundle);

            finish();
        } else {
            showToast(redeemResult.getTxnMsg());
        }
    }

    /**
     * Stores the redeem info and fills the screen from it; a null response is ignored and leaves
     * the page empty. The product and rule texts are skipped when those parts are null, but the
     * fee tip and card setup always run.
     */
    @Override
    public void onRedeemInfoLoaded(RespRedeemInfo respRedeemInfo) {
        if (respRedeemInfo == null) return;
        redeemInfo = respRedeemInfo;

        RespInvestProductDetail product = respRedeemInfo.getProduct();
        if (product != null) {
            binding.tvProductName.setText(product.getProductName());
            binding.tvProductCode.setText(product.getProductCode());
        }

        TradeRule info = redeemInfo.getTradeRule();
        if (info != null) {
            StringBuffer sb = new StringBuffer();
            sb.append("现在转出预计").append(info.getConfirmInfo()).append("确认份额");
            TextViewUtils.setText(binding.tvConfirmTip, sb.toString(), 5);
        }

        // Five full-width spaces indent the fee text, and the closing 费用说明 becomes a link to the
        // rule page.
        StringBuffer sb = new StringBuffer();
        sb.append("　")
                .append("　")
                .append("　")
                .append("　")
                .append("　")
                .append("基金交易相关费用按照基金产品收费规则收取，投顾服务费由投顾机构收取，")
                .append("详见")
                .append("费用说明");

        // Tapping the link runs openRuleDetail; the link is drawn in the c_qj_4 color with no
        // underline and no shadow.
        ClickableSpan feeInstruction = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                InvestSellActivity.this.openRuleDetail();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(InvestSellActivity.this.getResources().getColor(R.color.c_qj_4));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        SpannableString clickableString = new SpannableString(sb);
        // The span covers exactly the four characters of 费用说明, found by indexOf in the built text.
        clickableString.setSpan(feeInstruction, sb.toString().indexOf("费用说明"), sb.toString().indexOf("费用说明") + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The transparent highlight hides the press color, and LinkMovementMethod is what lets the
        // TextView pass taps to the ClickableSpan.
        binding.tvFeeTip.setHighlightColor(ResourceUtils.getColor(R.color.transparent));
        binding.tvFeeTip.append(clickableString);
        binding.tvFeeTip.setMovementMethod(LinkMovementMethod.getInstance());

        // Runs last, after redeemInfo is stored, because showBankCards reads its trade rule for
        // the arrival tip.
        showBankCards(redeemInfo.getBankCardList());
    }

    /**
     * Creates the presenter and binds the views; the TextWatcher keeps the field a percentage of
     * at most 100 with at most two decimals.
     */
    @Override
    protected void initViews() {
        sellPresenter = new SellPresenterImpl(this);
        binding = (ActivityLizhiSellBinding) dataBinding;
        setTitleText("转出");

        binding.btnSubmit.setUncheckBg(R.drawable.btn_redeem);
        amountEditText = binding.etAmount;
        amountEditText.addTextChangedListener(new TextWatcher() {

            // After every edit the submit button is re-evaluated; an empty field also drops the
            // quick-rate highlight and hides the clear button, while a value typed by hand leaves
            // any highlighted tab as it was.
            @Override
            public void afterTextChanged(Editable s) {
                Logger.debug(TAG, " afterTextChanged  s = " + s.toString());
                binding.btnSubmit.setFocusable(canSubmit());

                if (ClickUtils.isEmpty(binding.etAmount.getText().toString())) {
                    selectQuickRate(null);
                    binding.btnClear.setVisibility(View.GONE);
                } else {
                    binding.btnClear.setVisibility(View.VISIBLE);
                }

            }

            // Runs before the change is applied, so lastAmountText always reflects the text before
            // this edit; an empty field resets it.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.debug(TAG, " beforeTextChanged  s = " + s.toString());
                if (ClickUtils.isEmpty(s)) {
                    lastAmountText = "";
                } else {
                    // Only values of 100 or less are remembered, so lastAmountText is always a
                    // value that can be restored. A text that is no number, such as a lone ".",
                    // is not remembered.
                    try {
                        if ((Double.parseDouble(s.toString()) <= 100)) {
                            lastAmountText = s.toString();
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Normalizes the text just entered. Each setText here fires this watcher again with
            // the corrected text, so the rules run on it once more.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.debug(TAG, " onTextChanged  s = " + s.toString());


                // 最多保留两位小数
                if (s.toString().contains(".")) {
                    // Cuts the text to two decimals: "12.345" has its point at index 2 and 6 − 1 −
                    // 2 = 3 digits after it, so it becomes subSequence(0, 5) = "12.34" with the
                    // cursor at the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        amountEditText.setText(s);
                        amountEditText.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after the point.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    amountEditText.setText(s);
                    amountEditText.setSelection(2);
                }
                // A leading zero may only be followed by a point: "05" is cut back to "0", while
                // "0.5" passes. The early return skips the range check for this edit.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        amountEditText.setText(s.subSequence(0, 1));
                        amountEditText.setSelection(1);
                        return;
                    }
                }

                try {
                    // Values above 100 are refused: with "10" in the field, typing a digit to get
                    // "101" shows the toast and restores "10". A parse failure is printed and the
                    // text stays as typed.
                    if (!ClickUtils.isEmpty(s) && Double.parseDouble(s.toString()) > 100) {
                        showToast("转出比例最大为100%");
                        amountEditText.setText(lastAmountText);
                        amountEditText.setSelection(lastAmountText.length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Without extras no product code is read and no load starts, so redeemInfo stays null and
     * onClickWidget ignores every tap.
     */
    @Override
    protected void initData() {
        super.initData();
        if (getIntent() == null || getIntent().getExtras() == null) return;
        productCode = getIntent().getExtras().getString("jump_data");
        sellPresenter.loadRedeemInfo(productCode);
    }

    /**
     * Each id registered here has a case in onClickWidget.
     */
    @Override
    protected void initListeners() {
        binding.btn20.setOnClickListener(this);
        binding.btn30.setOnClickListener(this);
        binding.btn50.setOnClickListener(this);
        binding.btn100.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.investSellEtAddCard.setOnClickListener(this);
        binding.btnClear.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lizhi_sell;
    }

    /**
     * Server errors are shown inside the password dialog; before the first submit the dialog does
     * not exist, so the error is not shown here.
     */
    @Override
    public void onResponseError(BaseResponse response) {
        if (buyDialogHelper != null) {
            buyDialogHelper.showError(response);
        }
    }

    /**
     * Taps that ClickUtils.isFastClick flags are dropped, and so are all taps until the redeem
     * info has loaded.
     */
    @Override
    public void onClickWidget(View view) {
        if (ClickUtils.isFastClick()) return;
        if (redeemInfo == null) return;

        switch (view.getId()) {
            case R.id.invest_sell_et_addCard:
                // With no card, card binding opens; otherwise the dialog built in showBankCards is
                // shown.
                if (redeemInfo.getBankCardList() == null || redeemInfo.getBankCardList().size() == 0) {
                    Intent intent = new Intent(context, BindBankActivity.class);
                    startActivity(intent);
                } else {
                    bankCardDialog.show();
                    bankCardDialog.refreshCards();
                }
                break;
            case R.id.btn_clear:
                selectQuickRate(null);
                amountEditText.setText("");
                break;
            // Each quick-rate button highlights itself and fills the field, which runs the
            // TextWatcher just like typed input.
            case R.id.btn_20:
                selectQuickRate(binding.btn20);
                amountEditText.setText("20");
                break;
            case R.id.btn_30:
                amountEditText.setText("30");
                selectQuickRate(binding.btn30);
                break;
            case R.id.btn_50:
                selectQuickRate(binding.btn50);
                amountEditText.setText("50");
                break;
            case R.id.btn_100:
                selectQuickRate(binding.btn100);
                amountEditText.setText("100");
                break;
            case R.id.btn_submit:
                // Beyond canSubmit, the entry is checked against the selected card; usableRate and
                // minRedeemPercent are scaled by 100 to match the field. With usableRate 0.6 the
                // limit is 60, so 70 shows the usable-rate toast; with minRedeemPercent 0.01 the
                // floor is 1, so 0.5 is refused.
                if (canSubmit()) {
                    String currentAmountText = binding.etAmount.getText().toString().trim();
                    ProductShareBean productShare = selectedCard.getProductShare();
                    Double currentAmount = Double.valueOf(currentAmountText);
                    Double usableAmount = productShare.getUsableRate() * 100;
                    if (currentAmount > usableAmount) {
                        showToast("可转出比例" + productShare.getUsableRateFormat());
                        return;
                    }
                    Double minRedeemPercent = productShare.getMinRedeemPercent() * 100;
                    if (currentAmount < minRedeemPercent) {
                        showToast("最小转出比例" + productShare.getMinRedeemPercentFormat());
                        return;
                    }
                    submitRedeem();
                }
                break;
        }
    }
}
