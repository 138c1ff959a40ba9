/*
 * Drives the purchase screen for a broker-sold product. After the login check the presenter loads
 * the product detail, and showProductDetail stores it, fills the header, the amount hint and the
 * payment card area, then requests fee rates and buy permissions. Rates arriving in showFundRate
 * feed refreshFeeInfo, which the amount watcher also calls on each valid keystroke, next to the
 * selected card's single-payment limit check. The buy button's focusable state is the shared gate:
 * amount input, the agreement checkbox and card selection all toggle it. submitBuy checks the
 * amount against the minimum, the step and the available balance, then asks the presenter for an
 * equity count; showEquityCount passes that count and the order details to the confirmation
 * screen.
 */
package com.talroren.lbf.activity.securitiestrader.buysecuritiestrader;

import com.talroren.lbf.util.PreferenceCache;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.kotlin.ocr.firstpage.OCRFirstPageActivity;
import com.talroren.lbf.activity.my.banklimit.BankLimitActivity;
import com.talroren.lbf.activity.my.datacompletion.datacompletionone.DataCompletionOneActivity;
import com.talroren.lbf.activity.fund.confirmbuy.ConFirmBuyActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.net.FilesBean;
import com.talroren.lbf.bean.net.RespBuyPermissionsValidation;
import com.talroren.lbf.bean.net.RespBuyProductDetail;
import com.talroren.lbf.bean.net.RespQryBuyFundRate;
import com.talroren.lbf.bean.net.UserBingCardResp;
import com.talroren.lbf.databinding.BuySecuritiesTraderBinding;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.widget.GeneralBankListDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the product view that the presenter calls back and as the permission checker's
 * callback, so onUpdateInfoClicked, onEvaluationTypeSelected and onCancelPurchase arrive through
 * BuyPermissionChecker.
 */
public class BuySecuritiesTraderActivity extends ViewActivity implements BuyProductView, BuyPermissionChecker.BuyPermissionCallback {

    /**
     * Created as a BuyTraderPresenter in initViews; every request on this screen (detail, rates,
     * permissions, equity count, evaluation URL) goes through it.
     */
    private BuyTraderView presenter;
    private BuyPermissionChecker validationPresenter;
    private BuySecuritiesTraderBinding binding;
    private RelativeLayout bankCardContainer;
    private ImageView bankIcon;
    private TextView bankNameText;
    private TextView limitText;
    private TextView bindTipText;
    private TextView statusText;
    private ImageView cardStatusIcon;
    private TextView policyLink;
    private AdiEditText amountInput;
    private TextView originalFeeRateText;
    private TextView feeRateText;
    private TextView originalFeeAmountText;//原始费用
    private TextView feeAmountText;//手续费
    private ViewButtonRedSolid buyButton;
    private TextView agreementText;
    private LinearLayout bankCardLayout;
    private String webUrl = "";
    /**
     * Starts as an empty card object, so code that reads it before a card is chosen still has an
     * object to call. updateBankCard replaces it with a listed or default card, and the selector
     * replaces it with the user's pick.
     */
    UserBingCardResp selectedCard = new UserBingCardResp();
    /**
     * Raw string from the product detail, parsed only in showAmountHint; submitBuy re-reads the
     * values from productDetail instead.
     */
    private String minAmount;//最小购买金额
    private String addAmount;//加仓金额
    Double rateValue = 0.00D;
    /**
     * Both lists are replaced wholesale in showFundRate; each map entry is a tier keyed by
     * minamount and maxamount, plus either fareratio/farevalue/flag (rates) or discount
     * (discounts).
     */
    private List<Map<String, Object>> discountList = new ArrayList<>();
    private List<Map<String, Object>> rateList = new ArrayList<>();

    private String productName;
    private String productType, productTypeName;
    private String productCode;
    private String orderId, proType;
    /**
     * Holds "Y" or "N" and is flipped only by the agreement row; it starts as agreed, so the
     * button can enable before the user touches the checkbox.
     */
    private String agreeFlag = "Y";
    /**
     * String flags copied from the detail, where "1" means opened or bound and validPayment "0"
     * means no usable payment method; the amount watcher keeps the button disabled unless all
     * three allow it.
     */
    private String isOpenAccount,isBindCard,validPayment;

    private GeneralBankListDialog cardSelector;
    private TextView productNameText, productCodeText;
    private String sceneCode;

    private RespBuyProductDetail productDetail;

    /**
     * Handles a pick from the card dialog. It redraws the card row for the chosen card kind,
     * re-checks the typed amount against the new card's limit, and rebuilds the agreement list.
     */
    GeneralBankListDialog.OnBankCardSelectedListener cardSelectListener = new GeneralBankListDialog.OnBankCardSelectedListener() {
        @Override
        public void onCardSelected(UserBingCardResp card) {
            selectedCard = card;
            // A linked card (type "1") shows its own name, the bank and tail number in brackets,
            // its available balance, and the buy-all shortcut; a plain card shows bank, tail and
            // limit text and hides the shortcut.
            if ("1".equals(selectedCard.getLhbCardType())) {
                binding.tvAmountAll.setVisibility(View.VISIBLE);
                bankNameText.setText(selectedCard.getLhbName());
                binding.tvTailNum.setText(" (" + selectedCard.getBankName() + " 尾号" + selectedCard.getTailNum() + ")");
                binding.tvTailNum.setVisibility(View.VISIBLE);
                binding.tvLimitDesc.setText("可用余额:" + NumberFormatUtils.formatMoney(selectedCard.getCurrshare()) + "元");

            } else {
                binding.tvAmountAll.setVisibility(View.GONE);
                bankNameText.setText(selectedCard.getBankName() + " 尾号" + selectedCard.getTailNum());
                binding.tvTailNum.setVisibility(View.GONE);
                limitText.setText(card.getLimitDesc());
            }
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(CommonUtils.toSafeString(selectedCard.getBankIco()), bankIcon);
            // The single limit belongs to the card, so the same amount can become valid or invalid
            // after switching; checkSingleLimit also shows or hides the limit tip as a side
            // effect.
            String amountStr = amountInput.getText().toString(); //点击选择后重新校验金额
            if (!CommonUtils.isEmpty(amountStr) && checkSingleLimit(Double.parseDouble(CommonUtils.toNumberString(amountStr)))) {
                if (agreeFlag == "Y") {
                    binding.btnBuy.setFocusable(true);
                } else {
                    binding.btnBuy.setFocusable(false);
                }
            } else {
                binding.btnBuy.setFocusable(false);
            }
            // The transfer protocol appears only for linked cards, so the agreement text has to be
            // rebuilt whenever the card kind may have changed.
            updateAgreements(productDetail);
        }
    };
    /**
     * Does nothing until productDetail is set by showProductDetail. The checks run in order
     * (format, minimum, step, linked-card balance), each failing one shows a toast and stops, and
     * only a passing amount reaches the presenter.
     */
    private void submitBuy() {
        if (productDetail == null) {
            return;
        }
        String buyPrice = CommonUtils.toSafeString(amountInput.getText()).trim();
        if (AppUtil.isValidAmount(buyPrice)) {
            // Normalizes the typed text before parsing, so the minimum and step comparisons work
            // on the formatted value that is also sent to queryEquityCount.
            buyPrice = AppUtil.formatInputAmount(buyPrice);
            double buyPriceDouble = Double.parseDouble(buyPrice);
            double minAmountDouble = Double.parseDouble(productDetail.getPrdInfoBean().getMinvalue());
            if (buyPriceDouble < minAmountDouble) {
                showToast(getResources().getString(R.string.buy_code_min_limit_hint));
                return;
            }else{
                double addAmountDouble = Double.parseDouble(productDetail.getPrdInfoBean().getAddAmount());
                // The step check runs only when the step exceeds 0.1. Values are scaled by ten
                // before the remainder. Example: minimum 1000, step 100, buy 1250 gives 2500 %
                // 1000 = 500, so the step toast shows; buy 1300 gives 3000 % 1000 = 0 and passes.
                if(10*addAmountDouble>1) {
                    if ((buyPriceDouble - minAmountDouble)*10 % (addAmountDouble*10) != 0) {
                        showToast(String.format(getResources().getString(R.string.buy_code_add_limit_hint), NumberFormatUtils.formatAmountText("" + addAmountDouble)));
                        return;
                    }
                }
            }

            // Linked-card purchases draw on the card's available share, so the amount may not
            // exceed currshare; plain cards are limited only by checkSingleLimit while typing.
            if ("1".equals(selectedCard.getLhbCardType())) {
                if (buyPriceDouble > Double.parseDouble(CommonUtils.toNumberString(selectedCard.getCurrshare()))) {
                    ToastUtils.show(String.format(getResources().getString(R.string.more_avail_blance), selectedCard.getCurrshare()));
                    return;
                }
            }
            // The answer comes back asynchronously through showEquityCount, which opens the
            // confirmation screen.
            presenter.queryEquityCount(productCode, productType, buyPrice);
        } else {
            ToastUtils.show(getResources().getString(R.string.need_input_buy_price));
        }
    }

    /**
     * Rebuilds the four fee labels from rateList and discountList for the current input. Tiers are
     * scanned without breaking, so a later matching tier overwrites an earlier one. A non-zero
     * ratio selects the percentage path; otherwise the fixed value per order is shown. The local
     * rateValue shadows the field of the same name.
     */
    private void refreshFeeInfo() {
        Double inputValue = CommonUtils.toDouble(amountInput.getText());
        Double originalFeeAmount = 0.0D;
        Double discountFeeAmount = 0.0D;
        Double rateValue = 0.0D;
        Double discountValue = 0.0D;
        String fixValue = "";

        if (rateList != null && rateList.size() >= 1) {
            for (Map<String, Object> fundRate : rateList) {
                // A flag-1 tier whose minimum the amount reaches supplies a fixed fee. Any other
                // tier applies only when minamount <= amount < maxamount, and then gives a
                // percentage ratio.
                if (CommonUtils.toInt(fundRate.get("flag")) == 1 && inputValue >= CommonUtils.toDouble(fundRate.get("minamount"))) {
                    fixValue = CommonUtils.toSafeString(fundRate.get("farevalue"));
                } else {
                    if (inputValue < CommonUtils.toDouble(fundRate.get("maxamount")) && inputValue >= CommonUtils.toDouble(fundRate.get("minamount"))) {
                        rateValue = CommonUtils.toDouble(fundRate.get("fareratio"));//费率
                        // A matching tier with a zero ratio but a farevalue is treated as a fixed
                        // fee, so rateValue stays zero and the fixed path is chosen below.
                        if (rateValue == 0.00E0D && !CommonUtils.isEmpty(fundRate.get("farevalue"))) {//非固定费率
                            rateValue = 0.0D;
                            fixValue = CommonUtils.toSafeString(fundRate.get("farevalue"));
                        }
                    }
                }
            }
            // Percentage fees are taken out of the entered amount, not added on top: fee = amount
            // - amount / (1 + rate / 100). Example: 10000 at 1.5% gives 10000 - 9852.22 = 147.78;
            // with discount 0.8 the rate becomes 1.2% and the fee 118.58.
            if (rateValue != 0.00E0D) {
                for (Map<String, Object> dis : discountList) {
                    //折后费率
                    if (CommonUtils.toInt(dis.get("maxamount")) == 0) {//不限额

                        discountValue = rateValue * CommonUtils.toDouble(dis.get("discount"));//折扣后费率
                        originalFeeAmount = inputValue - inputValue / (1 + rateValue / 100.00);
                        discountFeeAmount = inputValue - inputValue / (1 + discountValue / 100.00);
                    } else if (inputValue < CommonUtils.toDouble(dis.get("maxamount")) && inputValue >= CommonUtils.toDouble(dis.get("minamount"))) {
                        discountValue = rateValue * CommonUtils.toDouble(dis.get("discount"));//折扣后费率
                        originalFeeAmount = inputValue - inputValue / (1 + rateValue / 100.00);
                        discountFeeAmount = inputValue - inputValue / (1 + discountValue / 100.00);
                    }
                }
                originalFeeRateText.setText(CommonUtils.formatTwoDecimal(rateValue) + "%");
                feeRateText.setText(CommonUtils.formatTwoDecimal(discountValue) + "%");
                originalFeeAmountText.setText(CommonUtils.formatTwoDecimal(originalFeeAmount) + "元");
                feeAmountText.setText(CommonUtils.formatTwoDecimal(discountFeeAmount) + "元");
                // An empty or zero amount still shows the rates but forces both fee amounts to
                // 0.00.
                if (inputValue == 0) {
                    originalFeeAmountText.setText("0.00元");
                    feeAmountText.setText("0.00元");
                }
                // Without discount tiers the struck-through original labels are cleared, and the
                // plain rate and its fee show in the discounted slots.
                if (discountList == null || discountList.size() < 1) {
                    originalFeeRateText.setText("");
                    feeRateText.setText(CommonUtils.formatTwoDecimal(rateValue) + "%");
                    originalFeeAmountText.setText("");
                    feeAmountText.setText(CommonUtils.formatTwoDecimal(inputValue - inputValue / (1 + rateValue / 100.00)) + "元");
                }
            } else {
                // Fixed-fee path: the rate slot shows the value per order, and the fee is 0.00
                // when no tier supplied a fixed value.
                originalFeeRateText.setText("");
                feeRateText.setText(fixValue + "元/笔");
                originalFeeAmountText.setText("0.00元");
                if ("".equals(fixValue)) {
                    feeAmountText.setText("0.00元");
                } else {
                    feeAmountText.setText(fixValue + "元");
                }
            }
        }
    }

    /**
     * Converts the card's transferable amount into units of ten thousand for the limit tip, e.g.
     * 500000 becomes 50; dividing by 10000 always terminates, so no scale is needed.
     */
    private BigDecimal getTransAmountWan(){
        BigDecimal bdNum = new BigDecimal(selectedCard.getProTransAmt());
        BigDecimal bd10000=new BigDecimal(10000);
        return bdNum.divide(bd10000);
    }

    /**
     * Builds the input hint from the minimum and the step. Steps below 1 are shown as the raw
     * double (e.g. 0.01); larger steps go through formatAmountValue. The hint is drawn at text
     * size 15.
     */
    private void showAmountHint() {

        double minValue = Double.parseDouble(CommonUtils.toNumberString(minAmount));
        double addAmountDouble = Double.parseDouble(CommonUtils.toNumberString(addAmount));
        String value;
        if (addAmountDouble < 1) {
            value = formatAmount(minValue, minAmount) + "起购，每" + addAmountDouble + "元累加";
        } else {
            value = formatAmount(minValue, minAmount) + "起购，每" + NumberFormatUtils.formatAmountValue(addAmountDouble) + "元累加";
        }
        amountInput.setSizedHint(amountInput, value,15);
    }

    /**
     * Registers this activity for the buy, agreement, limit-link and buy-all clicks, then watches
     * the amount field to keep the button and fee labels in step with every edit.
     */
    @Override
    protected void initData() {
        buyButton.setOnClickListener(this);
        bankCardLayout.setOnClickListener(this);
        policyLink.setOnClickListener(this);
        binding.tvAmountAll.setOnClickListener(this);
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String amountStr = amountInput.getText().toString();
                    // Without an opened account, a bound card and a valid payment method the
                    // button stays disabled whatever the amount, and the limit tip is hidden.
                    if (!"1".equals(isOpenAccount) || !"1".equals(isBindCard) || "0".equals(validPayment)) {
                        binding.tvLimitTip.setVisibility(View.GONE);
                        binding.btnBuy.setFocusable(false);
                    } else {
                        if (amountStr.length() > 0) {
                            // Partial text such as a lone dot can fail to parse; the surrounding
                            // catch swallows that, so the keystroke leaves the button state
                            // unchanged.
                            double amount = Double.parseDouble(amountStr);
                            if (checkSingleLimit(amount) && "Y".equals(agreeFlag)) {
                                binding.btnBuy.setFocusable(true);
                            } else {
                                binding.btnBuy.setFocusable(false);
                            }
                        } else {
                            buyButton.setFocusable(false);
                        }
                    }

                    // Fees are recalculated only for input the validity check accepts, so
                    // intermediate text leaves the last fee display in place.
                    if (CommonUtils.isValidInput(s)) {
                        refreshFeeInfo();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The product detail is loaded every time the login check runs, which restarts the whole
     * detail, rate and permission sequence.
     */
    @Override
    public void checkLoginState() {
        super.checkLoginState();
        presenter.loadProductDetail(productCode, orderId);
    }

    /**
     * One of the three blocking card states. Each hides the card icon, limit and tail text,
     * disables the button, and rewires the card row; this one opens the bind-card page.
     */
    void showNoBankCard() {
        buyButton.setFocusable(false);
        bankIcon.setVisibility(View.GONE);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(Html.fromHtml("<font size=\"15\" color=\"#96969B\">您暂无银行卡，</font><font size=\"15\" color=\"#DC2828\">请添加银行卡</font>"));
        bindTipText.setVisibility(View.GONE);
        limitText.setVisibility(View.GONE);
        bankCardContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPage("bindbank.BindBankActivity");
            }
        });
    }

    /**
     * Shown when the detail reports validPayment "0". Tapping the row reopens the selector on the
     * current card, since unusable cards are listed as secondary cards there.
     */
    void showNoValidCard() {
        buyButton.setFocusable(false);
        bankIcon.setVisibility(View.GONE);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(Html.fromHtml("<font size=\"15\" color=\"#96969B\">没有满足条件的支付方式，</font><font size=\"15\" color=\"#DC2828\">请绑新卡</font>"));
        bindTipText.setVisibility(View.GONE);
        limitText.setVisibility(View.GONE);
        bankCardContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardSelector != null) {
                    cardSelector.selectCard(selectedCard.getBankId());
                }
            }
        });
    }

    /**
     * Shown before any card state, because an account must exist first; tapping the row starts the
     * identity-document capture flow.
     */
    void showNotOpenAccount() {
        buyButton.setFocusable(false);
        bankIcon.setVisibility(View.GONE);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(Html.fromHtml("<font size=\"15\" color=\"#96969B\">您还没有开户,</font><font size=\"15\" color=\"#DC2828\">请开户</font>"));
        bindTipText.setVisibility(View.GONE);
        limitText.setVisibility(View.GONE);
        bankCardContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPage(OCRFirstPageActivity.class.getName());
            }
        });
    }

    @Override
    public void onClickWidget(View v) {
        // Drops rapid repeated taps before any case runs, so a double tap on buy cannot submit
        // twice.
        if (CommonUtils.isFastClick())
            return;
        switch (v.getId()) {
            // Setting the text fires the amount watcher, which re-checks the limit and
            // recalculates fees for the full balance.
            case R.id.tv_amount_all:
                if (!CommonUtils.isEmpty(selectedCard.getCurrshare())) {
                    amountInput.setText(selectedCard.getCurrshare());
                    amountInput.setSelection(selectedCard.getCurrshare().length());
                }
                break;
            // Turning agreement off always disables the button. Turning it on re-enables it only
            // for a non-empty amount within the card limit.
            case R.id.linear_agree:
                if (CommonUtils.toSafeString(agreeFlag).equals("Y")) {
                    agreeFlag = "N";
                    binding.ivAgree.setBackgroundResource(R.mipmap.ic_check_agree);
                    binding.btnBuy.setFocusable(false);
                } else if (CommonUtils.toSafeString(agreeFlag).equals("N")) {
                    agreeFlag = "Y";
                    binding.ivAgree.setBackgroundResource(R.mipmap.ic_checked_agree);
                    if (!CommonUtils.isEmpty(amountInput.getText().toString())) {
                        if (checkSingleLimit(Double.parseDouble(amountInput.getText().toString()))) {
                            if ("1".equals(isOpenAccount) || "1".equals(isBindCard) || !"0".equals(validPayment)) {
                                binding.btnBuy.setFocusable(true);
                            }

                        } else {
                            binding.btnBuy.setFocusable(false);
                        }
                    } else {
                        binding.btnBuy.setFocusable(false);
                    }
                }
                break;
            case R.id.tv_limt_all:
                // Passes the product's anchor value, saved as proType in showProductDetail, so the
                // limits page can filter by product kind.
                Bundle bundle = new Bundle();
                bundle.putString("proType", proType);
                jumpToPage(BankLimitActivity.class.getName(), bundle);
                break;
            case R.id.btn_buy:
                submitBuy();
                break;
            default:
                break;
        }
    }

    @Override
    public void onUpdateInfoClicked() {
        startPage(DataCompletionOneActivity.class.getName());
    }

    /**
     * Runs before initVariables, which reads binding, so binding must be assigned here. It also
     * stores card_type "Q" in the application cache and reads productCode and orderId from the
     * launching extras.
     */
    @Override
    protected void initViews() {
        setTitleText("购买");
        ZApplication.getInstance().putCache("card_type", "Q");
        binding = (BuySecuritiesTraderBinding) dataBinding;
        binding.setActivity(this);
        presenter = new BuyTraderPresenter(this);
        validationPresenter = new BuyPermissionChecker(this);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            productCode = CommonUtils.toSafeString(b.get("productCode"));
            orderId = CommonUtils.toSafeString(b.get("orderId"));
        }
    }

    /**
     * Picks the card to show: first the first entry of the list that matches buyCardType (LHB for
     * linked cards, otherwise valid cards), then the default card whenever it has a bankId, so the
     * default always wins.
     */
    private void updateBankCard(RespBuyProductDetail buyProductDetail) {
        if ("LHB".equals(buyProductDetail.getBuyCardType())) {
            if (buyProductDetail.getLhbCardList() != null && buyProductDetail.getLhbCardList().size() > 0) {
                selectedCard = buyProductDetail.getLhbCardList().get(0);
            }
        } else {
            if (buyProductDetail.getValidCardList() != null && buyProductDetail.getValidCardList().size() > 0) {
                selectedCard = buyProductDetail.getValidCardList().get(0);
            }
        }
        if (buyProductDetail.getDefaultInfo() != null
                && buyProductDetail.getDefaultInfo().getDefaultCardInfo() != null
                && !CommonUtils.isEmpty(buyProductDetail.getDefaultInfo().getDefaultCardInfo().getBankId())) {
            selectedCard = buyProductDetail.getDefaultInfo().getDefaultCardInfo();
        }
        if ("1".equals(selectedCard.getLhbCardType())) {
            bankNameText.setText(selectedCard.getLhbName());
            binding.tvTailNum.setText(" (" + selectedCard.getBankName() + " 尾号" + selectedCard.getTailNum() + ")");
            binding.tvTailNum.setVisibility(View.VISIBLE);
            binding.tvLimitDesc.setText("可用余额:" + NumberFormatUtils.formatMoney(selectedCard.getCurrshare()) + "元");
            binding.tvAmountAll.setVisibility(View.VISIBLE);
        } else {
            bankNameText.setText(selectedCard.getBankName() + " 尾号" + selectedCard.getTailNum());
            binding.tvTailNum.setVisibility(View.GONE);
            binding.tvAmountAll.setVisibility(View.GONE);
            binding.tvLimitDesc.setText(selectedCard.getLimitDesc());
        }

        // Restores the icon and limit row that the blocking states hide, and hides the status
        // message.
        bankIcon.setVisibility(View.VISIBLE);
        cardStatusIcon.setImageResource(R.mipmap.icon_card_status);
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(CommonUtils.toSafeString(selectedCard.getBankIco()), bankIcon);
        binding.tvLimitDesc.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.GONE);
    }

    /**
     * Forwards the evaluation type chosen in the permission flow; the resulting URL arrives in
     * showEvaluationUrl.
     */
    @Override
    public void onEvaluationTypeSelected(int evaluationType) {
        presenter.loadEvaluationUrl(evaluationType);
    }

    /**
     * An empty URL is ignored; otherwise the URL is kept in webUrl and opened in the common web
     * page.
     */
    @Override
    public void showEvaluationUrl(String url) {
        if (!CommonUtils.isEmpty(url)) {
            webUrl = url;
            Bundle b = new Bundle();
            b.putString("url", webUrl);
            jumpToPage("webview.WebviewCommonActivity", b);
        }
    }

    /**
     * Renders the agreement sentence as clickable spans: a lead-in, the transfer protocol for
     * linked cards, then the broker files. Only the lead-in is black; files are red and open the
     * PDF reader. Nothing is drawn unless the broker list has entries; e.g. two files give
     * "我已阅读并同意 《A》 、《B》".
     */
    public void updateAgreements(RespBuyProductDetail buyProductDetail) {
        if (buyProductDetail == null && buyProductDetail.getPrdInfoBean() != null) return;
        if (buyProductDetail.getPrdInfoBean().getBrokerFileList() == null) {
            return;
        }
        ArrayList<FilesBean> files = new ArrayList<>();
        files.clear();
        FilesBean files1 = new FilesBean();
        files1.setElecAgreementName("我已阅读并同意");
        files.add(files1);
        // 银行卡是联行卡才有
        if ("1".equals(selectedCard.getLhbCardType()) && buyProductDetail.getTransformeProtocolMap() != null){files.add(productDetail.getTransformeProtocolMap());}
        String content;
        // Cleared before appending, so repeated calls after card changes replace the text instead
        // of duplicating it.
        agreementText.setText("");
        if(buyProductDetail.getPrdInfoBean().getBrokerFileList().size()>0){
            files.addAll(buyProductDetail.getPrdInfoBean().getBrokerFileList());
            if (files.size() > 0) {
                for (int i = 0; i < files.size(); i++) {
                    FilesBean finalFiles = files.get(i);
                    if(i==0){
                        content = CommonUtils.toSafeString(finalFiles.getElecAgreementName()) +" ";
                    }else if(i<files.size()-1){
                        // Middle entries end with a list separator and the last with a full-width
                        // space, so the sentence has no trailing separator.
                        content = "《" + CommonUtils.toSafeString(finalFiles.getName()) + "》" +" 、";
                    }else {
                        content = "《" + CommonUtils.toSafeString(finalFiles.getName()) + "》"+"　";
                    }
                    SpannableString spannableString = new SpannableString(content);
                    // Copied into an effectively final variable so updateDrawState can tell the
                    // lead-in (index 0) from file entries.
                    int finalI = i;
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // Entries without a URL ignore taps; others pass their name and URL to
                            // the PDF reader.
                            if (CommonUtils.isEmpty(finalFiles.getUrl())) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("FILE_PDF_NAME", CommonUtils.toSafeString(finalFiles.getName()));
                            bundle.putString("FILE_PDF_URL", CommonUtils.toSafeString(finalFiles.getUrl()));
                            jumpToPage("PdfViewReaderActivity", bundle);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {

                            if(finalI ==0){
                                ds.setColor(getResources().getColor(R.color.black_hongkong));
                                ds.setUnderlineText(false);
                                ds.clearShadowLayer();
                            }else {
                                ds.setColor(getResources().getColor(R.color.red_main));
                                ds.setUnderlineText(false);
                                ds.clearShadowLayer();
                            }

                        }
                    }, 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    agreementText.append(spannableString);
                    // A ClickableSpan receives taps only when the TextView has a link movement
                    // method.
                    agreementText.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }

        }
    }

    @Override
    public void onCancelPurchase() {
        finish();
    }

    /**
     * Sends the trimmed typed amount, the product fields from showProductDetail, the selected
     * card's fields and the equity count to the confirmation screen.
     */
    @Override
    public void showEquityCount(String equityCount) {
        Bundle bundle = new Bundle();
        bundle.putString("price", CommonUtils.toSafeString(amountInput.getText()).trim());
        bundle.putString("name", productName);
        bundle.putString("code", productCode);
        bundle.putString("bank", selectedCard.getBankName());
        bundle.putString("tail", selectedCard.getTailNum());
        bundle.putString("type", productType);
        bundle.putString("dsd", productTypeName);
        bundle.putString("icon", selectedCard.getBankIco());
        bundle.putString("cardNo", selectedCard.getCardNo());
        bundle.putString("bankId", selectedCard.getBankId());
        bundle.putString("flag", equityCount);
        bundle.putString("lhbCardType", selectedCard.getLhbCardType());
        bundle.putString("lhbFundCode", selectedCard.getLhbFundCode());
        bundle.putString("tradeAccount", selectedCard.getTradeAccount());
        bundle.putString("sceneCode", sceneCode);
        jumpToPage(ConFirmBuyActivity.class.getName(), bundle);
    }

    /**
     * Caches view references from the binding and sets their initial look; the button starts
     * disabled until an amount passes the watcher.
     */
    @Override
    protected void initVariables() {
        buyButton = binding.btnBuy;
        buyButton.setText(R.string.submit_buy);
        buyButton.setFocusable(false);
        binding.tvAmountAll.setText("全部买入");
        productNameText = binding.tvProductName;
        productCodeText = binding.tvProductCode;
        bankCardContainer = binding.rlBankCard;
        bankIcon = binding.ivBankIcon;
        bankNameText = binding.tvBankName;
        limitText = binding.tvLimitDesc;
        bindTipText = binding.tvTailNum;
        statusText = binding.tvCardStatus;
        cardStatusIcon = binding.ivCardStatus;
        policyLink = binding.tvLimtAll;
        policyLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        policyLink.getPaint().setAntiAlias(true);//抗锯齿
        amountInput = binding.etAmount;
        // Limits the amount field to two decimal places, matching the formatting of the fee
        // labels.
        CommonUtils.setDecimalDigits(amountInput, 2);
        originalFeeRateText = binding.tvOriginalFeeRate;
        // Strikethrough marks the pre-discount rate and fee, shown next to the discounted values.
        originalFeeRateText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        feeRateText = binding.tvFeeRate;
        originalFeeAmountText = binding.tvOriginalFeeAmount;//原始费用
        originalFeeAmountText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        feeAmountText = binding.tvFeeAmount;//折扣后费用
        agreementText = binding.tvAgreement;
        bankCardLayout = binding.linearAgree;
    }

    /**
     * Returns false only when the card cannot raise its limit ("N") and the amount exceeds
     * singleLimit, e.g. 60000 against 50000. "Y" always passes but shows how far the limit can be
     * raised; any other value passes with the tip hidden.
     */
    private boolean checkSingleLimit(double amount) {
        // canPromote：Y 能提额；N 不能提额，判断单笔限额；其他不判断
        if (selectedCard == null) {
            return true;
        }
        double singleLimit = Double.parseDouble(CommonUtils.toNumberString(selectedCard.getSingleLimit()));
        if ("Y".equals(selectedCard.getCanPromote())) {
            // 能提额，提示可提升的限额
            binding.tvLimitTip.setVisibility(View.VISIBLE);
            binding.tvLimitTip.setText("单笔限额最高可提升至"+getTransAmountWan()+"万，需要先到示例平台官网操作（www.sample-platform.example）");
        } else if ("N".equals(selectedCard.getCanPromote())) {
            // 不能提额，判断单笔限额
            if (amount > singleLimit) {
                binding.tvLimitTip.setVisibility(View.VISIBLE);
                binding.tvLimitTip.setText("购买金额超过支付限额，请换卡或绑定其他银行卡。");
                return false;
            } else {
                binding.tvLimitTip.setVisibility(View.GONE);
            }
        } else {
            binding.tvLimitTip.setVisibility(View.GONE);
        }
        return true;
    }

    /**
     * Ignored without product info. It stores the detail and its flags first, because every later
     * step and handler reads those fields.
     */
    @Override
    public void showProductDetail(RespBuyProductDetail buyProductDetail) {
        if (buyProductDetail.getPrdInfoBean() == null) return;
        productDetail = buyProductDetail;
        proType = buyProductDetail.getAnchor();
        productTypeName = buyProductDetail.getPrdInfoBean().getPrdTypeName();
        productCode = buyProductDetail.getPrdInfoBean().getPrdCode();
        productName = buyProductDetail.getPrdInfoBean().getPrdName();
        isOpenAccount = CommonUtils.toSafeString(buyProductDetail.getIsOpenAccount());
        isBindCard = CommonUtils.toSafeString(buyProductDetail.getIsBindCard());
        validPayment = CommonUtils.toSafeString(buyProductDetail.getValidPayment());
        productType = buyProductDetail.getPrdInfoBean().getPrdType();
        sceneCode = buyProductDetail.getSceneCode();
        // The entry value is recorded once, then removed from preferences, so reopening the screen
        // does not log the same entry again.
        String EventEntrence2_0 = CommonUtils.toSafeString(PreferenceCache.get("UM_EVENT_ENTRENCE_VALUE"));
        if(!CommonUtils.isEmpty(EventEntrence2_0) ){
            HashMap<String, String> map = new HashMap<>();
            map.put("entrence2_0",EventEntrence2_0);
            map.put("productIdAndName2_0",EventEntrence2_0+":"+productCode+productName);
            //2.0事件
            EventInfoItemEvent eventInfoItemEvent = new EventInfoItemEvent();
            eventInfoItemEvent.setEventId("event_entrence_broker");
            StatisticsTracker.recordItemEvent(BuySecuritiesTraderActivity.class.getName(), eventInfoItemEvent);

            PreferenceCache.remove("UM_EVENT_ENTRENCE_VALUE");
        }

        productNameText.setText(buyProductDetail.getPrdInfoBean().getPrdName());
        productCodeText.setText(buyProductDetail.getPrdInfoBean().getPrdCode() + "　" + buyProductDetail.getPrdInfoBean().getPrdTypeName());
        minAmount = buyProductDetail.getPrdInfoBean().getMinvalue();
        addAmount = buyProductDetail.getPrdInfoBean().getAddAmount();
        showAmountHint();
        // Status priority: no account, then no bound card, then no valid payment; only the last
        // case reaches updateBankCard and makes the row open the selector.
        if (!"1".equals(buyProductDetail.getIsOpenAccount())) {
            showNotOpenAccount();
        } else if (!"1".equals(buyProductDetail.getIsBindCard())) {
            showNoBankCard();
        } else {
            // The dialog lists valid cards as primary, invalid ones as secondary and linked cards
            // as temporary entries; picks come back through cardSelectListener.
            GeneralBankListDialog.GeneralBankListDialogBuilder builder = new GeneralBankListDialog.GeneralBankListDialogBuilder();
            builder.setContext(this);
            builder.addPrimaryCards(buyProductDetail.getValidCardList());
            builder.addSecondaryCards(buyProductDetail.getInvalidCardList());
            builder.setListener(cardSelectListener);
            //BuyCardType 为 LHB 表示是联行卡购买
            builder.addTempCards(buyProductDetail.getLhbCardList());
            builder.setChannel(buyProductDetail.getBuyCardType());
            builder.setScene(2);
            cardSelector = builder.build();
            if ("0".equals(buyProductDetail.getValidPayment())) {
                showNoValidCard();
            } else {
                updateBankCard(buyProductDetail);
                //点击选择银行卡
                bankCardContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cardSelector.selectCard(selectedCard.getBankId());
                    }
                });
            }
        }
        //费率信息
        if(buyProductDetail.getPrdInfoBean() != null){
            // Rates come back through showFundRate and permissions through showPermissionResult;
            // both use productCode, which was refreshed above.
            presenter.loadFundRate(buyProductDetail.getPrdInfoBean().getPrdCode());
            presenter.validatePermissions(productCode);
        }
        // Buy type "1" pre-fills the default amount; setText triggers the watcher, so the button
        // state and fees update at once.
        if ("1".equals(buyProductDetail.getBuyType()) && buyProductDetail.getDefaultInfo() != null) {
            amountInput.setText(buyProductDetail.getDefaultInfo().getDefaultBuyAmt());
        }

        // Runs last, after updateBankCard has chosen the card, because the transfer protocol
        // depends on the card type.
        updateAgreements(productDetail);

    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * Below 10000 the original string is kept with 元. From 10000 up the amount is divided by 10000
     * and rounded to a whole number, e.g. 50000 gives "5万元" and 12000 gives "1万元".
     */
    private String formatAmount(double amount, String amountStr) {
        String amountFormat;
        if (amount >= 10000) {
            BigDecimal unit1 = new BigDecimal(10000);
            BigDecimal unit100 = new BigDecimal(100);
            BigDecimal unit10 = new BigDecimal(10);

            double minValueUnit = Math.round(new BigDecimal(amount).divide(unit1).doubleValue());
            BigDecimal minValue = new BigDecimal(minValueUnit);
            double left1 = minValue.multiply(unit1).doubleValue() % unit1.doubleValue();
            double left2 = new BigDecimal(left1).multiply(unit10).doubleValue() % unit10.doubleValue();
            if (left1 == 0 && left2 == 0) {
                amountFormat = (long) minValue.doubleValue() + "万元";
            } else if (left2 == 0 && left1 != 0) {
                amountFormat = ("" + minValue).substring(0, ("" + minValue).indexOf(".") + 1) + ("" + left1).substring(0, 1) + "万元";
            } else if (left2 != 0 && left1 == 0) {
                amountFormat = ("" + minValue).substring(0, ("" + minValue).indexOf(".") + 1) + "0" + left2 + "万元";
            } else {
                amountFormat = minValue + "万元";
            }
        } else {
            amountFormat = amountStr + "元";
        }
        return amountFormat;
    }

    @Override
    public void showPermissionResult(RespBuyPermissionsValidation respBuyPermissionsValidation) {
        // Hands the permission answer and the stored product detail to the checker, which reports
        // back through the callback methods on this activity.
        validationPresenter.checkBuyPermission(respBuyPermissionsValidation, this, productDetail);
    }

    @Override
    public void showFundRate(RespQryBuyFundRate respQryBuyFundRate) {
        // Both lists are replaced before recalculating, so fees shown for an amount typed before
        // the rates arrived are corrected here.
        rateList = respQryBuyFundRate.getRateList();
        discountList = respQryBuyFundRate.getDisList();
        refreshFeeInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.buy_securities_trader;
    }
}
