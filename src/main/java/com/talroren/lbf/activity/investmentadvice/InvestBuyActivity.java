/*
 * Shows a purchase screen for one investment-advice product and submits the purchase. initData
 * reads the product code from the intent and asks the presenter for the buy info and a risk
 * document. showBuyInfo fills the product, fee, confirmation, bank card and agreement views, and
 * showRiskDoc opens a dialog the user must accept or the screen closes. The amount field, the
 * selected card and the agreement checkbox all feed isBuyEnabled, which is re-run after each
 * change and sets the buy button's focusable state. Pressing buy opens a password dialog whose
 * input calls presenter.tradeBuy, and onTradeBuy then opens the result screen after a delay.
 */
package com.talroren.lbf.activity.investmentadvice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.syreno.libs.base.bean.BaseLBFResponse;
import com.syreno.libs.base.bean.BaseResponse;
import com.drabenia.netrequest.config.ServerConfig;
import com.talroren.baselbf.util.DisclaimerFormatter;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.investmentadvice.contract.InvestBuyPresenter;
import com.talroren.lbf.activity.investmentadvice.contract.InvestBuyView;
import com.talroren.lbf.activity.investmentadvice.presenter.InvestBuyPresenterImpl;
import com.talroren.lbf.activity.my.bindbank.BindBankActivity;
import com.talroren.lbf.bean.buy.FingerPrintBean;
import com.talroren.lbf.bean.investmentadvice.request.ProtocolFileBean;
import com.talroren.lbf.bean.investmentadvice.response.RespBuyInfo;
import com.talroren.lbf.bean.investmentadvice.response.RespDocBean;
import com.talroren.lbf.bean.investmentadvice.response.RespInvestProductDetail;
import com.talroren.lbf.bean.investmentadvice.response.RespTradeBuy;
import com.talroren.lbf.bean.investmentadvice.response.pub.BankCard;
import com.talroren.lbf.bean.publics.ServiceRatesBean;
import com.talroren.lbf.bean.publics.TradeRule;
import com.talroren.lbf.module.pay.dialog.PasswordDialog;
import com.talroren.lbf.module.pay.dialog.PasswordInputListener;
import com.talroren.lbf.databinding.ActivityInvestBuyBinding;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.EditTextUtils;
import com.talroren.lbf.util.FormatUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.web.WebNavigator;
import com.talroren.lbf.widget.dialog.BankCardSelectDialog;
import com.talroren.lbf.widget.dialog.RiskDisclosureDialog;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 转入
 */
public class InvestBuyActivity extends ViewActivity implements InvestBuyView {

    /**
     * Cast from dataBinding in initViews, so it is null before that runs.
     */
    ActivityInvestBuyBinding binding;
    InvestBuyPresenter presenter;
    //基金代码
    String productCode;
    //金额输入框
    EditText amountEdit;
    //提示控件
    TextView hintView;

    /**
     * Set only by showBuyInfo. While it is null, onClickWidget ignores every click and
     * isBuyEnabled returns false.
     */
    RespBuyInfo buyInfo;
    /**
     * Created lazily by the first showRiskDialog call and reused after that.
     */
    RiskDisclosureDialog riskDialog;
    //选中的银行卡
    private BankCard selectedCard;
    //银行卡选择对话框
    BankCardSelectDialog bankCardDialog;
    //交易密码输入对话框
    private PasswordDialog buyHelper;
    //银行卡选择监听
    BankCardSelectDialog.OnBankCardSelectListener bankCardSelectListener = new BankCardSelectDialog.OnBankCardSelectListener() {
        @Override
        public void onBankCardSelected(BankCard bankCard) {
            // Stores the chosen card so tradeBuy sends its id, then redraws name, icon and limits
            // in the long "name | account" form. The button state is rechecked because a card with
            // an empty id disables buying.
            selectedCard = bankCard;
            binding.tvBankName.setText(bankCard.getBankName() + " | " + bankCard.getBankAccountFormat());
            Picasso.with(context).load(bankCard.getIcon()).into(binding.imgBankIcon);
            // Limits are separated by a full-width space here, while showBuyInfo uses a plain
            // space.
            StringBuffer limitInfo = new StringBuffer()
                    .append("单笔限").append(bankCard.getPerMaxAmountFormat())
                    .append("　")
                    .append("单日累计").append(bankCard.getDayMaxAmountFormat());
            binding.tvBankLimit.setText(limitInfo.toString());
            binding.btnInvestBuy.setFocusable(isBuyEnabled());
        }
    };

    //切换是否同意协议
    private void toggleAgreement() {
        // Flips the checkbox state; the button is re-evaluated afterwards because an unchecked box
        // disables buying.
        if (binding.imgCheckBox.isChecked()) {
            binding.imgCheckBox.setCheck(false);
        } else {
            binding.imgCheckBox.setCheck(true);
        }
        binding.btnInvestBuy.setFocusable(isBuyEnabled());
    }

    //展示交易规则
    private void showTradeRule() {
        try {
            // Before the buy info arrives there are no rule values, so nothing opens.
            if (buyInfo == null) {
                return;
            }
            StringBuffer ruleUrl = new StringBuffer();
            TradeRule rule = buyInfo.getTradeRule();
            // Builds a query such as "?buy=<in day>&sell=<out day>&serviceRates=<rates as
            // JSON>&rule=<diff rate>&moneyAccountDay=<day>", which is appended to the base URL and
            // the rule page path.
            ruleUrl.append("?buy=").append(rule.getInConfirmDay()).append("&sell=").append(rule.getOutConfirmDay())
                    .append("&serviceRates=").append(FormatUtils.toJson(rule.getServiceRates()))
                    .append("&rule=").append(rule.getDiffRate())
                    .append("&moneyAccountDay=").append(rule.getMoneyAccountDay());
            String url = ServerConfig.getInstance().getBaseUrl() + "/html5/advicer/rule" + ruleUrl.toString();
            WebNavigator.openUrl(context, url, "交易规则");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //显示密码键盘
    private void showPasswordDialog() {
        // Built once with fingerprint input turned off; later calls reuse the same dialog.
        if (buyHelper == null) {
            buyHelper = new PasswordDialog(this, this);
            buyHelper.setFingerPrintEnabled(false);
        }
        // The listener is replaced on every show, so the password always submits whatever the
        // amount field holds when the password is entered.
        buyHelper.setOnPasswordInputListener(new PasswordInputListener() {
            @Override
            public void onPasswordInput(String pwd) {
                String amount = binding.etInvestAmount.getText().toString();
                // Sends the raw field text, not the formatted amount. selectedCard must be
                // non-null here, and the buy click only opens this dialog after isBuyEnabled has
                // confirmed that.
                presenter.tradeBuy(productCode, amount, selectedCard.getBankCardId(), pwd);
            }

            @Override
            public void onFingerPrint(FingerPrintBean bean) {

            }
        });
        // The formatted amount is only used for the dialog's display line.
        String amount = ClickUtils.formatAmount(binding.etInvestAmount.getText());
        buyHelper.showDialog(buyInfo.getProduct().getProductName(), amount, "元");
    }

    //判断转入按钮是否可用
    private boolean isBuyEnabled() {
        // Every check below must pass for a true result: buy info loaded, a non-empty card list, a
        // selected card with a non-empty id, a non-empty amount, and a checked agreement. The
        // amount is only tested for emptiness, not against the minimum shown in the hint.
        if (buyInfo == null) {
            return false;
        }
        if (buyInfo.getBankCardList() == null || buyInfo.getBankCardList().size() == 0) {
            return false;
        }
        if (selectedCard == null) {
            return false;
        }
        if (DisclaimerFormatter.isEmpty(selectedCard.getBankCardId())) {
            return false;
        }
        if (DisclaimerFormatter.isEmpty(binding.etInvestAmount.getText().toString())) {
            return false;
        }
        if (!binding.imgCheckBox.isChecked()) {
            return false;
        }
        return true;
    }

    @Override
    public void showRiskDoc(RespDocBean bean) {
        // Only the document content is used; it is handed to the risk dialog.
        showRiskDialog(bean.getContent());
    }

    //展示协议文件
    private void showAgreementFiles(List<ProtocolFileBean> files) {
        // The list is wrapped with a leading phrase and a trailing phrase. With two server files
        // the list holds four entries, and only indexes 1 and 2 are wrapped in 《》.
        List<ProtocolFileBean> list = new ArrayList<>();
        ProtocolFileBean monitorDocuments = new ProtocolFileBean();
        monitorDocuments.setFileName("我已阅读并同意");
        list.add(monitorDocuments);
        list.addAll(files);
        ProtocolFileBean monitorAgreement = new ProtocolFileBean();
        monitorAgreement.setFileName("并授权星河财富使用平台风测及补充信息制定投资策略");
        list.add(monitorAgreement);
        for (int i = 0; i < list.size(); i++) {
            ProtocolFileBean file = list.get(i);
            // The first and last entries show their text bare. Each middle entry gets a leading
            // space and book-title brackets, e.g. " 《Service Agreement》".
            String msg = (i > 0 && i < list.size() - 1) ? " 《" + file.getFileName() + "》" : file.getFileName();
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The two entries added above get no URL here, so tapping them toggles the
                    // checkbox; entries with a URL open the file instead.
                    if (ClickUtils.isEmpty(file.getFileUrl())) {
                        //勾选或取消勾选
                        toggleAgreement();
                    } else {
                        //打开协议文件
                        WebNavigator.openFile(context, file.getFileUrl(), file.getFileName());
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // URL-less text is drawn green and file links blue. Both are drawn without
                    // underline or shadow.
                    if (ClickUtils.isEmpty(file.getFileUrl())) {
                        ds.setColor(getResources().getColor(R.color.success_green));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    } else {
                        ds.setColor(getResources().getColor(R.color.text_link_blue));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                }
            };
            SpannableString spanableInfo = new SpannableString(msg);
            // The span covers the whole piece, so any character in it is clickable.
            spanableInfo.setSpan(clickableSpan, 0, msg.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvAgreement.setHighlightColor(ResourceUtils.getColor(R.color.transparent));
            // Uses append, so each call adds its text after whatever tvAgreement already shows.
            binding.tvAgreement.append(spanableInfo);
            binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance()); //开始响应点击事件
        }
    }

    //显示银行卡列表
    private void showBankCards(List<BankCard> bankCardList) {
        // With no cards nothing is shown and bankCardDialog stays null. onClickWidget then opens
        // BindBankActivity instead of the dialog.
        if (bankCardList == null || bankCardList.size() < 1) {
            return;
        }
        // The first card is shown, matching the dialog's selected index 0 set below.
        BankCard bankCard = bankCardList.get(0);
        binding.tvBankName.setText(bankCard.getBankName() + " | " + bankCard.getBankAccountFormat());
        Picasso.with(this).load(bankCard.getIcon()).into(binding.imgBankIcon);
        StringBuffer limitInfo = new StringBuffer()
                .append("单笔限").append(bankCard.getPerMaxAmountFormat())
                .append("　")
                .append("单日累计").append(bankCard.getDayMaxAmountFormat());
        binding.tvBankLimit.setText(limitInfo.toString());
        BankCardSelectDialog.BankCardSelectDialogBuilder builder = new BankCardSelectDialog.BankCardSelectDialogBuilder();
        builder.setContext(this);
        builder.setBankCards(bankCardList);
        builder.setOnSelectListener(bankCardSelectListener);
        builder.setSelectedIndex(0);
        // The dialog is rebuilt on each call, with the shared selection listener.
        bankCardDialog = builder.build();
    }

    //显示风险揭示书对话框
    private void showRiskDialog(String content) {
        // Content is set only when the dialog is first created, so later calls show the first
        // content again.
        if (riskDialog == null) {
            riskDialog = new RiskDisclosureDialog(context);
            riskDialog.setTitleText("风险揭示书");
            riskDialog.setContent(content);
            riskDialog.setConfirmText("我已阅读并同意风险揭示书");
            riskDialog.setContentGravity(Gravity.CENTER_VERTICAL);
            riskDialog.initStyle();
            riskDialog.setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirming only sends the agreement. The dialog stays open until
                    // onRiskAgreed dismisses it.
                    presenter.agreeRisk("同意投顾风险揭示书");
                }
            });
            riskDialog.setOnCloseListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing without agreeing leaves the purchase screen.
                    finish();
                }
            });
        }
        riskDialog.showDialog();
    }

    @Override
    public void handleTradeResponse(BaseResponse response) {
        // Relies on buyHelper having been created by showPasswordDialog, which is the only place
        // that builds it.
        buyHelper.handleResponse(response);
    }

    @Override
    public void onRiskAgreed(BaseLBFResponse baseLBFResponse) {
        // The risk dialog is dismissed only after the presenter reports the agreement was
        // recorded.
        riskDialog.dismiss();
    }

    //买入交易返回
    @Override
    public void onTradeBuy(RespTradeBuy respTradeBuy) {
        // The password dialog is closed before the result is checked, whatever the result is.
        buyHelper.dismissDialog();
        if (respTradeBuy == null) {
            return;
        }
        // Only txnStatus "0" or "2" moves on to the result screen; any other status leaves the
        // user here. getTxnStatus must be non-null for these comparisons.
        if (respTradeBuy.getTxnStatus().equals("0") || respTradeBuy.getTxnStatus().equals("2")) {
            // After 2000 ms the progress is closed and the result screen launches with order id,
            // the amount plus "元", product code and name, then this screen finishes. The amount,
            // code and name keys match the ones InvestGroupTransactionActivity reads.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeProgress();
                    Bundle bundle = new Bundle();
                    //订单号
                    bundle.putString("ORDER_ID", respTradeBuy.getOrderId());
                    //输入的金额
                    bundle.putString("INVEST_AMOUNT", binding.etInvestAmount.getText().toString() + "元");
                    //基金代码
                    bundle.putString("INVEST_PRODUCT_CODE", productCode);
                    //基金名字
                    bundle.putString("INVEST_PRODUCT_NAME", buyInfo.getProduct().getProductName());
                    ActivityNavigator.launch(context, TradingResultStatusActivity.class.getName(), bundle);
                    finish();
                }
            }, 2000);

        }
    }

    //展示基金详情
    @Override
    public void showBuyInfo(RespBuyInfo respBuyInfo) {
        // A null response leaves the earlier state and buyInfo untouched.
        if (respBuyInfo == null) {
            return;
        }
        buyInfo = respBuyInfo;
        //基金
        RespInvestProductDetail detail = respBuyInfo.getProduct();
        if (detail != null) {
            //设置基金名字
            binding.tvProductName.setText(detail.getProductName());
            //设置基金代码
            binding.tvProductCode.setText(detail.getProductCode());
        }
        //设置规则
        TradeRule tradeRule = respBuyInfo.getTradeRule();
        if (tradeRule != null) {
            // A blank minimum falls back to "1", giving the hint "1元起购". The hint is drawn at 15
            // dip through the size span.
            String hint = DisclaimerFormatter.isBlank(tradeRule.getMinInAmount()) ? "1" : tradeRule.getMinInAmount();
            SpannableString ss = new SpannableString(hint + "元起购");
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);
            ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.etInvestAmount.setHint(new SpannedString(ss));
            //手续费
            if (tradeRule != null && tradeRule.getServiceRates() != null && !tradeRule.getServiceRates().isEmpty()) {
                List<ServiceRatesBean> rates = tradeRule.getServiceRates();
                String rate;
                ServiceRatesBean feeBean = rates.get(0);
                rate = ClickUtils.nullToEmpty(feeBean.getVal());
                if (!ClickUtils.isEmpty(rate)) {
                    rate = String.valueOf(rates.get(0).getVal() * 100);
                }
                //温馨提示
                StringBuffer tips = new StringBuffer()
                        .append("　").append("　").append("　").append("　").append("　")
                        .append("基金交易相关费用按照基金产品收费规则收取，投顾服务费由投顾机构收取，详见")
                        .append("费用说明");
                // This span opens the trade rule page built by showTradeRule.
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        showTradeRule();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(getResources().getColor(R.color.text_link_blue));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                };
                SpannableString spanableInfo = new SpannableString(tips);
                // "费用说明" 位于第 41 到 45 个字符
                spanableInfo.setSpan(clickableSpan, 41, 45, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.tvFeeTips.setHighlightColor(ResourceUtils.getColor(R.color.transparent));
                binding.tvFeeTips.append(spanableInfo);
                binding.tvFeeTips.setMovementMethod(LinkMovementMethod.getInstance()); //开始响应点击事件
                //交易规则
                if (!ClickUtils.isEmpty(tradeRule.getConfirmInfo())) {
                    String amount = tradeRule.getConfirmInfo();
                    String tip = "现在转入预计" + tradeRule.getConfirmInfo() + "确认份额";
                    SpannableString stringBuilder = new SpannableString(tip);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.success_green));
                    // "现在转入预计" is 6 characters, so for a confirmInfo of "T+1" the span covers 6 to
                    // 9 and colours only that value green.
                    stringBuilder.setSpan(foregroundColorSpan, 6, 6 + amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvConfirmInfo.setText(stringBuilder);
                }
            }
        }
        // showBankCards first writes the long card form and builds the dialog. The block below
        // then overwrites the name with the short form "bank (last4)" and rewrites the limits.
        showBankCards(respBuyInfo.getBankCardList());
        showAgreementFiles(respBuyInfo.getAgreementFiles());
        //设置银行卡信息
        if (respBuyInfo.getBankCardList() != null && respBuyInfo.getBankCardList().size() > 0) {
            BankCard bankCard = respBuyInfo.getBankCardList().get(0);
            StringBuffer msg = new StringBuffer();
            msg.append(bankCard.getBankName());
            msg.append(" (");
            // When the card id is longer than 4 characters, the last four characters of the
            // formatted account are appended. For example, "6222 **** 1234" becomes "Bank (1234)".
            if (bankCard.getBankCardId().length() > 4) {
                msg.append(bankCard.getBankAccountFormat().substring(bankCard.getBankAccountFormat().length() - 4));
            }
            msg.append(")");
            // Preselects the first card so isBuyEnabled can pass without the user opening the card
            // dialog.
            selectedCard = bankCard;
            binding.tvBankName.setText(msg.toString());

            StringBuffer limitInfo = new StringBuffer()
                    .append("单笔限").append(bankCard.getPerMaxAmountFormat())
                    .append(" ")
                    .append("单日累计").append(bankCard.getDayMaxAmountFormat());
            binding.tvBankLimit.setText(limitInfo.toString());
            //设置网络图标
            RequestOptions options = new RequestOptions().centerCrop().error(2131100047).diskCacheStrategy(DiskCacheStrategy.ALL);
            // Glide loads the same icon again into the view that Picasso targeted in
            // showBankCards, with centre crop and full disk caching.
            Glide.with(context).load(bankCard.getIcon()).apply(options).into(binding.imgBankIcon);
        }
    }

    @Override
    protected void initViews() {
        // Must run before any other method here, because they all use binding.
        binding = (ActivityInvestBuyBinding) dataBinding;
        setTitleText("转入");
        presenter = new InvestBuyPresenterImpl(this);
        binding.btnInvestBuy.setUncheckBg(R.drawable.btn_7_dark_bg);
        amountEdit = binding.etInvestAmount;
        hintView = binding.tvAmountTip;
        // The button starts disabled and is only enabled once isBuyEnabled passes.
        binding.btnInvestBuy.setFocusable(false);
        binding.btnInvestBuy.setUncheckBg(R.drawable.btn_bg_gray);
        //监听输入事件
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps at most two decimals: "12.345" has its dot at index 2 and 3 digits after
                // it, so it is cut to index 5, giving "12.34".
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 3);
                        // setText re-enters this watcher with the trimmed text. That pass changes
                        // nothing further because the text already meets the rule.
                        amountEdit.setText(charSequence);
                        amountEdit.setSelection(charSequence.length());
                    }
                }
                // A lone "." becomes "0.", with the cursor placed after it.
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    charSequence = "0" + charSequence;
                    amountEdit.setText(charSequence);
                    amountEdit.setSelection(2);
                }

                // A leading zero may only be followed by a dot: "05" is reduced to "0", while
                // "0.5" is kept.
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        amountEdit.setText(charSequence.subSequence(0, 1));
                        amountEdit.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit, including the preset-amount and clear buttons, rechecks the buy
                // button and toggles the clear button.
                binding.btnInvestBuy.setFocusable(isBuyEnabled());
                String amountStr = binding.etInvestAmount.getText().toString();
                if (ClickUtils.isEmpty(amountStr)) {
                    binding.btnClearInvestAmount.setVisibility(View.GONE);
                } else {
                    binding.btnClearInvestAmount.setVisibility(View.VISIBLE);
                }
                // Updates tvAmountTip from the current amount text.
                EditTextUtils.setAmountTip(binding.tvAmountTip, amountStr);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        //获取基金代码
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            productCode = bundle.getString("INVEST_PRODUCT_CODE");
            presenter.loadBuyInfo(productCode);
            // The risk document request runs alongside the buy info request; its result arrives
            // through showRiskDoc.
            presenter.loadDoc(productCode, "DOC_RISK");
        }
    }

    @Override
    protected void initListeners() {
        binding.lloutChangeBank.setOnClickListener(this);
        binding.btnInvestBuy.setOnClickListener(this);
        binding.imgCheckBox.setOnClickListener(this);
        binding.btnAmount5000.setOnClickListener(this);
        binding.btnAmount10000.setOnClickListener(this);
        binding.btnAmount20000.setOnClickListener(this);
        binding.btnAmount30000.setOnClickListener(this);
        binding.btnClearInvestAmount.setOnClickListener(this);
    }

    @Override
    public void onClickWidget(View view) {
        // Rapid repeat clicks are dropped before any other check.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (buyInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.lloutChangeBank:
                // Without cards the user is sent to bind one; otherwise the dialog built in
                // showBankCards is shown.
                if (buyInfo.getBankCardList() == null || buyInfo.getBankCardList().size() == 0) {
                    startActivity(new Intent(context, BindBankActivity.class));
                } else {
                    bankCardDialog.show();
                }
                break;
            case R.id.btnInvestBuy:
                if (isBuyEnabled()) {
                    showPasswordDialog();
                }
                break;
            case R.id.imgCheckBox:
                toggleAgreement();
                break;
            case R.id.btnClearInvestAmount:
                // Clearing and the preset amounts go through setText, so the watcher re-validates
                // the button.
                binding.etInvestAmount.setText("");
                break;
            case R.id.btnAmount5000:
                binding.etInvestAmount.setText("5000");
                break;
            case R.id.btnAmount10000:
                binding.etInvestAmount.setText("10000");
                break;
            case R.id.btnAmount20000:
                binding.etInvestAmount.setText("20000");
                break;
            case R.id.btnAmount30000:
                binding.etInvestAmount.setText("30000");
                break;
            default:
                break;
        }
    }

    @Override
    public void nextPage() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invest_buy;
    }
}
