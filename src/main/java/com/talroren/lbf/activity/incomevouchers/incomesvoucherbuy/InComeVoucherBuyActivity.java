/*
 * Runs the purchase screen for an income voucher product: it loads the product, lets the user pick
 * a payment card and enter an amount, and sends the order to the confirmation page.
 * checkLoginState asks the presenter for the product detail, and the reply comes back through
 * showBuyDetail. That method fills the product fields, the amount hint, the payment card area and
 * the agreement links, then starts a permission check. Its result goes through PurchaseValidator
 * to onResult and then on to risk evaluation. Three handlers share the state bankCard, agreeFlag,
 * minAmount, maxAmount and addAmount, and each of them decides again whether the buy button is
 * focusable: the amount watcher, the card listener and the agreement toggle. checkBuyAmount runs
 * the final amount checks before goToConfirm builds the bundle for the next page.
 */
package com.talroren.lbf.activity.incomevouchers.incomesvoucherbuy;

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

import com.nostra13.universalimageloader.core.ImageLoader;

import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.incomevouchers.PurchaseValidator;
import com.talroren.lbf.activity.incomevouchers.incomesvoucherconfirm.InComeConfirmActivity;
import com.talroren.lbf.activity.kotlin.ocr.firstpage.OCRFirstPageActivity;
import com.talroren.lbf.activity.my.banklimit.BankLimitActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.inComeVoucher.InComeBuyDetailBean;
import com.talroren.lbf.bean.net.FilesBean;
import com.talroren.lbf.bean.net.RespBuyPermissionsValidation;
import com.talroren.lbf.bean.net.UserBingCardResp;
import com.talroren.lbf.databinding.IncomeVoucherBuyBinding;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.widget.GeneralBankListDialog;
import com.talroren.library.util.log.Logger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InComeVoucherBuyActivity extends ViewActivity implements InComeBuyView, PurchaseValidator.ValidationCallback {
    private IncomeVoucherBuyBinding binding;
    private InComeBuyPresenter buyPresenter = null;
    private String productCode;
    private String orderId;
    private String productType;
    private String sceneCode;
    /**
     * Starts as an empty response object, so reads of bank fields before any card is chosen work
     * on that object. It is replaced by showDefaultCard or by the card selector listener.
     */
    private UserBingCardResp bankCard = new UserBingCardResp();
    /**
     * showBuyDetail sets this and productDetail to the same bean. goToConfirm reads this one,
     * while showAgreements gets productDetail.
     */
    private InComeBuyDetailBean detailBean;
    private InComeBuyDetailBean productDetail;
    private PurchaseValidator voucherPresenter;
    private String anchor;
    private String isOpenAccount;
    /*银行 卡 */
    private String isBindCard;
    /**
     * No assignment appears here, so it stays null, and null passes every
     * !"0".equals(restrictFlag) check.
     */
    private String restrictFlag;
    GeneralBankListDialog cardSelector = null;
    /**
     * Starts empty. Only updateFeeDisplay reads this list and fareRules, and it returns without
     * touching the fee views while fareRules is empty.
     */
    private List<Map<String, Object>> discountRules = new ArrayList();
    private List<Map<String, Object>> fareRules = new ArrayList();
    String url = "";
    /*同意条款*/
    private String agreeFlag = "N";
    String productName;
    String productTypeName;
    /**
     * On each pick it replaces bankCard, draws the card row, rebuilds the agreement text, and
     * re-decides the buy button from the current amount and agreeFlag.
     */
    GeneralBankListDialog.OnBankCardSelectedListener cardSelectListener = new GeneralBankListDialog.OnBankCardSelectedListener() {

        @Override
        public void onCardSelected(UserBingCardResp card) {
            bankCard = card;
            // Card type "1" is shown by its own name, with bank and tail number in the tip. The
            // "全部买入" button appears, and the notice shows the available balance (currshare)
            // formatted to two decimals. Other cards show their limit description instead.
            if ("1".equals(bankCard.getLhbCardType())) {
                binding.cancelButton.setVisibility(View.VISIBLE);
                binding.couponValueView.setText(bankCard.getLhbName());
                binding.couponTipView.setText(" (" + bankCard.getBankName() + " 尾号" + bankCard.getTailNum() + ")");
                binding.couponTipView.setVisibility(View.VISIBLE);
                binding.noticeView.setText("可用余额:" + NumberFormatUtils.formatTwoDecimalsTruncateOrZero(bankCard.getCurrshare()) + "元");
            } else {
                binding.cancelButton.setVisibility(View.GONE);
                binding.couponValueView.setText(bankCard.getBankName() + " 尾号" + bankCard.getTailNum());
                binding.couponTipView.setVisibility(View.GONE);
                binding.noticeView.setText(InComeVoucherBuyActivity.this.bankCard.getLimitDesc());
            }
            ImageLoader.getInstance().displayImage(CommonUtils.toTrimmedString(card.getBankIco()), binding.arrowIcon);
            //刷新协议点击事件
            showAgreements(productDetail);
            String string = binding.amountInput.getText().toString();
            if (!CommonUtils.isEmpty(string)) {
                double amont = Double.parseDouble(CommonUtils.normalizeZeroAmount(string));
                // The button becomes focusable only when the amount passes the new card's limit
                // and the terms are accepted. checkAmountLimit also shows or hides summaryView as
                // a side effect.
                if (checkAmountLimit(amont) && agreeFlag.equals("Y")) {
                    binding.buyButton.setFocusable(true);
                } else {
                    binding.buyButton.setFocusable(false);
                }
            } else {
                binding.buyButton.setFocusable(false);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.view_income_voucher_buy;
    }

    @Override
    public void onClickWidget(View view) {
        // A rapid second tap is dropped before any branch runs.
        if (CommonUtils.isRapidClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.buy_guarantee_view:
                Bundle bundle = new Bundle();
                // anchor is still null before showBuyDetail has run, or when the detail had none.
                // Setting it to "" means the limit page always gets a string.
                if (anchor == null) {
                    anchor = "";
                }
                bundle.putString("proType", anchor);
                jumpToPage(BankLimitActivity.class.getName(), bundle);
                break;
            case R.id.buy_button://立即购买
                checkBuyAmount();
                break;
            case R.id.cancel_button:
                // "全部买入" puts the card's full balance into the input and moves the cursor to its
                // end. setText fires the amount watcher, which then checks the max and card limits
                // again.
                if (!CommonUtils.isEmpty(bankCard.getCurrshare())) {
                    binding.amountInput.setText(bankCard.getCurrshare());
                    binding.amountInput.setSelection(bankCard.getCurrshare().length());
                }
                break;

            case R.id.bigIV://同意条款
                // Toggles agreeFlag between "N" and "Y". Unchecking always turns the button off.
                // Checking turns it on only when the amount is non-empty, passes checkAmountLimit,
                // and the account is open, a card is bound, or restrictFlag is not "0".
                if (CommonUtils.toTrimmedString(agreeFlag).equals("Y")) {
                    agreeFlag = "N";
                    binding.bankIcon.setBackgroundResource(2131231218);
                    binding.buyButton.setFocusable(false);
                } else if (CommonUtils.toTrimmedString(agreeFlag).equals("N")) {
                    agreeFlag = "Y";
                    binding.bankIcon.setBackgroundResource(2131230909);
                    if (!CommonUtils.isEmpty(binding.amountInput.getText().toString())) {
                        // The raw text goes straight to Double.parseDouble here. When the limit
                        // passes but none of the three account conditions holds, the button's
                        // focus is left as it was.
                        if (checkAmountLimit(Double.parseDouble(binding.amountInput.getText().toString()))) {
                            if ("1".equals(isOpenAccount) || "1".equals(isBindCard) || !"0".equals(restrictFlag)) {
                                binding.buyButton.setFocusable(true);
                            }
                        } else {
                            binding.buyButton.setFocusable(false);
                        }
                    } else {
                        binding.buyButton.setFocusable(false);
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        ZApplication.getPreferenceHelper().save("UM_EVENT_ENTRENCE_BING_VALUE", "收益凭证购买");
        ZApplication.getPreferenceHelper().save("card_type", "L");
        // dataBinding comes from ViewActivity and must be cast before any binding view is touched
        // below.
        binding = (IncomeVoucherBuyBinding) dataBinding;
        binding.setActivity(this);
        buyPresenter = new InComeBuyPresenterImpl(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // productCode and orderId stay null without extras, and both go to buyProduct in
            // checkLoginState. productCode is later overwritten by the code in the loaded detail.
            productCode = CommonUtils.toTrimmedString(bundle.get("productCode"));
            orderId = CommonUtils.toTrimmedString(bundle.get("orderId"));
        }
        setTitleText("购买");
        voucherPresenter = new PurchaseValidator(this);
        binding.cancelButton.setText("全部买入");
        binding.buyButton.setText(2131755134);
        // The button starts unfocusable. Only the amount watcher, the card listener and the
        // agreement toggle turn it focusable again.
        binding.buyButton.setFocusable(false);
        binding.buyButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        CommonUtils.limitDecimalInput(binding.amountInput, 2);
        // updateFeeDisplay writes the original fee ratio and fee amount into these two views, so
        // they are drawn struck through, next to the discounted values in limitView and
        // balanceView.
        binding.titleView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.subtitleView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.bankLimitLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.bankLimitLink.getPaint().setAntiAlias(true);
    }

    /**
     * Reports whether the amount fits the current card's single-payment limit and updates
     * summaryView as it goes. A null bankCard passes. canPromote "Y" always passes and shows how
     * high the limit can be raised. "N" fails only above singleLimit. Any other value passes with
     * the summary hidden. Example: singleLimit "50000", canPromote "N", amount 60000 gives false
     * and the "over limit, change card" message.
     */
    private boolean checkAmountLimit(double amount) {
        if (bankCard == null) return true;
        double singleLimit = Double.parseDouble(CommonUtils.normalizeZeroAmount(bankCard.getSingleLimit()));
        if ("Y".equals(bankCard.getCanPromote())) {
            binding.summaryView.setVisibility(View.VISIBLE);
            binding.summaryView.setText("单笔限额最高可提升至" + getProTransAmountWan() + "万，需要先到示例公司官网操作（www.company.example）");
            return true;
        } else if ("N".equals(bankCard.getCanPromote())) {
            if (amount > singleLimit) {
                binding.summaryView.setVisibility(View.VISIBLE);
                binding.summaryView.setText("购买金额超过支付限额，请换卡或绑定其他银行卡。");
                return false;
            } else {
                binding.summaryView.setVisibility(View.GONE);
                return true;
            }
        } else {
            binding.summaryView.setVisibility(View.GONE);
            return true;
        }
    }

    /**
     * Converts proTransAmt from yuan to 万 for the promotion message. Example: "200000" / 10000 =
     * 20. Division by 10000 always terminates, so the unscaled divide cannot throw for a
     * non-terminating result.
     */
    private BigDecimal getProTransAmountWan() {
        return (new BigDecimal(bankCard.getProTransAmt())).divide(new BigDecimal(10000));
    }

    /**
     * After the base login check, it requests the product detail, which arrives later in
     * showBuyDetail.
     */
    @Override
    public void checkLoginState() {
        super.checkLoginState();
        buyPresenter.buyProduct(productCode, orderId);
    }

    @Override
    public void showBuyDetail(InComeBuyDetailBean buyDetail) {
        // Without product info nothing is stored or drawn, and the earlier state, including
        // bankCard and the amount limits, stays as it was.
        if (buyDetail.getPrdInfoBean() == null) {
            return;
        }
        this.productDetail = buyDetail;
        detailBean = buyDetail;
        anchor = buyDetail.getAnchor();
        productTypeName = buyDetail.getPrdInfoBean().getPrdTypeName();
        productCode = buyDetail.getPrdInfoBean().getPrdCode();
        productName = buyDetail.getPrdInfoBean().getPrdName();
        isOpenAccount = CommonUtils.toTrimmedString(buyDetail.getIsOpenAccount());
        isBindCard = CommonUtils.toTrimmedString(buyDetail.getIsBindCard());
        addAmount = CommonUtils.toTrimmedString(buyDetail.getPrdInfoBean().getAddAmount());
        sceneCode = CommonUtils.toTrimmedString(buyDetail.getSceneCode());

        // The entry event is recorded at most once per stored entry value. The key is removed
        // right after the event is sent, so a later reload of the detail does not record it again.
        String entranceValue = CommonUtils.toTrimmedString(PreferenceCache.get("UM_EVENT_ENTRENCE_VALUE"));
        if (!CommonUtils.isEmpty(entranceValue)) {
            HashMap valueMap = new HashMap();
            valueMap.put("entrence2_0", entranceValue);
            valueMap.put("productIdAndName2_0", entranceValue + ":" + productCode + productName);
            EventInfoItemEvent eventInfoItemEvent = new EventInfoItemEvent();
            eventInfoItemEvent.setEventId("event_entrence_sypz");
            StatisticsTracker.recordEventWithMap(InComeVoucherBuyActivity.class.getName(), eventInfoItemEvent, valueMap);
            PreferenceCache.remove("UM_EVENT_ENTRENCE_VALUE");
        }
        productType = buyDetail.getPrdInfoBean().getPrdType();
        // Only product type "98" shows the period description. Other types leave detailView as the
        // layout defined it.
        if ("98".equals(productType)) {
            binding.detailView.setText(buyDetail.getPeriodDesc());
            binding.detailView.setVisibility(View.VISIBLE);
        }
        binding.totalView.setText(buyDetail.getPrdInfoBean().getPrdName());
        binding.feeView.setText("（" + buyDetail.getPrdInfoBean().getPrdCode() + "）");
        // minAmount and maxAmount must be set before showAmountHint parses them. The watcher and
        // checkBuyAmount read the same fields.
        minAmount = buyDetail.getPrdInfoBean().getMinvalue();
        maxAmount = buyDetail.getPrdInfoBean().getMaxvalue();
        showAmountHint();
        // There are three exclusive states. With no account, the user is prompted to open one.
        // With an account but no card, the user is prompted to add a card. Otherwise the selector
        // is built with valid cards first and invalid cards second, and the code either shows the
        // no-matching-payment prompt or picks a default card.
        if (!"1".equals(buyDetail.getIsOpenAccount())) {
            showOpenAccountPrompt();
        } else if (!"1".equals(buyDetail.getIsBindCard())) {
            showNoBankCard();
        } else {

            GeneralBankListDialog.GeneralBankListDialogBuilder builder = new GeneralBankListDialog.GeneralBankListDialogBuilder();
            builder.setContext(this);
            builder.addPrimaryCards(buyDetail.getValidCardList());
            builder.addSecondaryCards(buyDetail.getInvalidCardList());
            builder.setListener(cardSelectListener);
            builder.setScene(0);
            cardSelector = builder.build();

            if (buyDetail.getValidCardList() == null || buyDetail.getValidCardList().size() == 0) {
                showNoMatchingPayment();
            } else {
                showDefaultCard(buyDetail);
                binding.couponLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selector opens with the current card's bankId, so that card can be
                        // marked as selected.
                        cardSelector.selectCard(bankCard.getBankId());
                    }
                });
            }
        }

        // The early return above means this always holds here. Permission validation therefore
        // starts on every successful detail load.
        if (buyDetail.getPrdInfoBean() != null) {
            buyPresenter.validatePermissions(productCode);
        }
        // The default amount is filled in only after the card is chosen, because setText fires the
        // watcher, and the watcher checks the amount against bankCard's limit.
        if ("1".equals(buyDetail.getBuyType()) && buyDetail.getDefaultInfo() != null) {
            binding.amountInput.setText(buyDetail.getDefaultInfo().getDefaultBuyAmt());
        }
        showAgreements(productDetail);
    }

    @Override
    public void showPermissionsResult(RespBuyPermissionsValidation buyPermissionInfo) {
        // PurchaseValidator gets this activity as its callback. Its verdict comes back through
        // onResult.
        voucherPresenter.validate(buyPermissionInfo, this);
    }

    @Override
    public void onResult(int checkType) {
        // The check type from PurchaseValidator goes to the presenter's risk evaluation unchanged.
        buyPresenter.checkRiskEvaluation(checkType);
    }

    @Override
    public void showRequestError(String message) {
        showError(message);
    }

    private String addAmount;
    String minAmount;
    String maxAmount;

    /**
     * A parsed value of 0 means no bound on that side. Example: min "1000" and max "0" give
     * "1000元起购". Min "10000" and max "500000" give "1万元-50万元".
     */
    private void showAmountHint() {
        double min = Double.parseDouble(CommonUtils.normalizeZeroAmount(minAmount));
        double max = Double.parseDouble(CommonUtils.normalizeZeroAmount(maxAmount));
        String amountHint;
        if (min == 0 && max == 0) {
            amountHint = "请输入购买金额";
        } else if (min == 0 && max != 0) {
            amountHint = "最高购买金额" + formatAmount(max, maxAmount);
        } else if (min != 0 && max == 0) {
            amountHint = formatAmount(min, minAmount) + "起购";
        } else {
            amountHint = formatAmount(min, minAmount) + "-" + formatAmount(max, maxAmount);
        }
        binding.amountInput.setSizedHint(binding.amountInput, amountHint, 15);
    }

    @Override
    protected void initData() {
        binding.bankLimitLink.setOnClickListener(this);
        binding.bankLayout.setOnClickListener(this);
        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    String string = binding.amountInput.getText().toString();
                    // The button can become focusable only when the account is open, a card is
                    // bound and restrictFlag is not "0". Any other combination hides the summary
                    // and turns the button off, whatever the amount.
                    if ("1".equals(isOpenAccount) && "1".equals(isBindCard) && !"0".equals(restrictFlag)) {
                        if (string.length() > 0) {
                            // Text that Double.parseDouble rejects throws here and is caught at
                            // the bottom. That keystroke then changes neither the button nor the
                            // fee views.
                            double mount = Double.parseDouble(string);
                            double max = Double.parseDouble(CommonUtils.normalizeZeroAmount(maxAmount));
                            // A max of 0 means no cap. Above the cap the input is cleared, which
                            // fires this watcher again with empty text and turns the button off,
                            // and the toast names maxAmount. Example: max "50000" and input 60000
                            // clear the field.
                            if (max < mount && max != 0.0) {
                                binding.buyButton.setFocusable(false);
                                binding.amountInput.setText("");
                                ToastUtils.showShortToast(String.format(getResources().getString(2131755279), maxAmount + ""));
                            } else {

                                if (checkAmountLimit(mount) && "Y".equals(agreeFlag)) {
                                    binding.buyButton.setFocusable(true);
                                } else {
                                    binding.buyButton.setFocusable(false);
                                }
                            }
                        } else {
                            binding.summaryView.setVisibility(View.GONE);
                            binding.buyButton.setFocusable(false);
                        }
                    } else {
                        binding.summaryView.setVisibility(View.GONE);
                        binding.buyButton.setFocusable(false);
                    }

                    // The fee preview is refreshed for any numeric text, even when the account
                    // checks above turned the button off.
                    if (CommonUtils.isNumeric(charSequence))
                        updateFeeDisplay();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * At or above 10000 the amount is rounded to a whole number of 万 with Math.round. Example:
     * 10000 gives "1万元", and 15000 gives 1.5, rounded to 2, so "2万元". Below 10000 the original
     * string is kept as is: "1000" gives "1000元".
     */
    private String formatAmount(double amount, String originStr) {
        String temp = "0.0";
        if (amount >= 10000) {
            BigDecimal bdWan = new BigDecimal(10000);
            BigDecimal bdHundre = new BigDecimal(100);
            BigDecimal bdTen = new BigDecimal(10);
            BigDecimal temp1 = new BigDecimal(amount);
            double wanShu = Math.round(temp1.divide(bdWan).doubleValue());
            BigDecimal bigWan = new BigDecimal(wanShu);
            double yuanshu = bigWan.multiply(bdWan).doubleValue() % bdWan.doubleValue();
            BigDecimal bigDecimal = new BigDecimal(yuanshu);
            double fen = bigDecimal.multiply(bdTen).doubleValue() % bdTen.doubleValue();
            if (yuanshu == 0 && fen == 0) {
                temp = ((long) bigWan.doubleValue()) + "万元";
            } else if (fen == 0 && yuanshu != 0) {
                String s = ("" + bigWan).substring(0, ("" + bigWan).indexOf(".") + 1) + ("" + yuanshu).substring(0, 1) + "万元";
                temp = s;
            } else if (fen != 0 && yuanshu == 0) {
                String s = ("" + bigWan).substring(0, ("" + bigWan).indexOf(".") + 1) + "0" + fen + "万元";
                temp = s;
            } else {
                String s = bigWan + "万元";
                temp = s;
            }
        } else {
            temp = originStr + "元";
        }
        return temp;
    }

    /**
     * Used when the user has cards but none is valid for this purchase. The button is turned off,
     * the arrow is hidden, and a two-color prompt replaces the card details.
     */
    void showNoMatchingPayment() {
        binding.buyButton.setFocusable(false);
        binding.arrowIcon.setVisibility(View.GONE);
        binding.feeTipView.setVisibility(View.VISIBLE);
        binding.feeTipView.setText(Html.fromHtml("<font size=\"15\" color=\"#96969B\">没有满足条件的支付方式，" +
                "</font><font size=\"15\" color=\"#DC2828\">请绑新卡</font>"));
        binding.couponTipView.setVisibility(View.GONE);
        binding.noticeView.setVisibility(View.GONE);
        binding.couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showBuyDetail builds cardSelector before calling this method, so the null check
                // only guards any other caller. bankCard is still the card set before, so its
                // bankId is passed.
                if (cardSelector != null) {

                    cardSelector.selectCard(bankCard.getBankId());
                }
            }
        });
    }

    /**
     * Same layout as the no-matching prompt, but tapping the card row opens the bind-card page
     * instead of the selector.
     */
    void showNoBankCard() {
        binding.buyButton.setFocusable(false);
        binding.arrowIcon.setVisibility(View.GONE);
        binding.feeTipView.setVisibility(View.VISIBLE);
        binding.feeTipView.setText(Html.fromHtml("<font size=\"15\" color=\"#96969B\">您暂无银行卡，" +
                "</font><font size=\"15\" color=\"#DC2828\">请添加银行卡</font>"));
        binding.couponTipView.setVisibility(View.GONE);
        binding.noticeView.setVisibility(View.GONE);
        binding.couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPage("bindbank.BindBankActivity");
            }
        });
    }

    /**
     * Same layout again, but tapping the card row opens the OCR first page to start account
     * opening.
     */
    void showOpenAccountPrompt() {
        binding.buyButton.setFocusable(false);
        binding.arrowIcon.setVisibility(View.GONE);
        binding.feeTipView.setVisibility(View.VISIBLE);
        binding.feeTipView.setText(Html.fromHtml("<font size=\"15\" color=\"#96969B\">您还没有开户," +
                "</font><font size=\"15\" color=\"#DC2828\">请开户</font>"));
        binding.couponTipView.setVisibility(View.GONE);
        binding.noticeView.setVisibility(View.GONE);
        binding.couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPage(OCRFirstPageActivity.class.getName());
            }
        });
    }

    /**
     * The first valid card is the default, unless the default info names a card with a non-empty
     * bankId, which then wins. The drawing matches the card listener, but this method also shows
     * the arrow and notice and hides the fee tip, which the prompt methods had changed.
     */
    private void showDefaultCard(InComeBuyDetailBean buyDetail) {
        if (buyDetail.getValidCardList() != null && buyDetail.getValidCardList().size() > 0) {
            bankCard = buyDetail.getValidCardList().get(0);
        }
        if (buyDetail.getDefaultInfo() != null && buyDetail.getDefaultInfo().getDefaultCardInfo() != null
                && !CommonUtils.isEmpty(buyDetail.getDefaultInfo().getDefaultCardInfo().getBankId())) {
            bankCard = buyDetail.getDefaultInfo().getDefaultCardInfo();
        }
        if ("1".equals(bankCard.getLhbCardType())) {
            binding.couponValueView.setText(bankCard.getLhbName());
            binding.couponTipView.setText(" (" + bankCard.getBankName() + " 尾号" + bankCard.getTailNum() + ")");
            binding.couponTipView.setVisibility(View.VISIBLE);
            binding.cancelButton.setVisibility(View.VISIBLE);
            binding.noticeView.setText("可用余额:" + NumberFormatUtils.formatTwoDecimalsTruncateOrZero(bankCard.getCurrshare()) + "元");
        } else {
            binding.couponValueView.setText(bankCard.getBankName() + " 尾号" + bankCard.getTailNum());
            binding.couponTipView.setVisibility(View.GONE);
            binding.cancelButton.setVisibility(View.GONE);
            binding.noticeView.setText(bankCard.getLimitDesc());
        }

        binding.arrowIcon.setVisibility(View.VISIBLE);
        binding.couponIcon.setImageResource(2131231245);
        ImageLoader.getInstance().displayImage(CommonUtils.toTrimmedString(bankCard.getBankIco()), binding.arrowIcon);
        binding.noticeView.setVisibility(View.VISIBLE);
        binding.feeTipView.setVisibility(View.GONE);
    }

    /**
     * Computes the fee preview from the amount. The fee is treated as included in the amount: fee
     * = price - price / (1 + ratio/100). In fareRules, a flag-1 rule with minamount <= price sets
     * a fixed fee, and any rule whose range [minamount, maxamount) holds the price sets fareratio.
     * When several rules match, the later one wins.
     */
    void updateFeeDisplay() {
        Double finalPrice = CommonUtils.toDouble(binding.amountInput.getText());

        if (fareRules == null || fareRules.size() < 1) {
            return;
        }
        Double fareratio = 0.0;
        String farevalue = "";
        for (Map<String, Object> map : fareRules) {
            if (CommonUtils.toInt(map.get("flag")) == 1 && finalPrice >= CommonUtils.toDouble(map.get("minamount"))) {//固定金额费率
                farevalue = CommonUtils.toTrimmedString(map.get("farevalue"));
                continue;
            }
            if (finalPrice < CommonUtils.toDouble(map.get("maxamount"))) {//比最大值小
                if (finalPrice >= CommonUtils.toDouble(map.get("minamount"))) {//比最小值大
                    fareratio = CommonUtils.toDouble(map.get("fareratio"));//获取费率
                    // A matching range rule with a zero ratio but a farevalue counts as a fixed
                    // fee, so the else branch below shows it per transaction.
                    if (fareratio == 0 && !CommonUtils.isEmpty(map.get("farevalue"))) {//固定金额费率
                        fareratio = 0.0;
                        farevalue = CommonUtils.toTrimmedString(map.get("farevalue"));
                    }
                }
            }
        }
        Double youhuiNum = 0.0;
        Double youhuiPrice = 0.0;
        Double discount = 0.0;
        if (fareratio != 0) {
            for (Map<String, Object> map : discountRules) {
                // A discount rule with maxamount 0 applies at any amount. Example: price 10000,
                // fareratio 1 and rule discount 0.5 give a discount ratio of 0.5. The original fee
                // is 10000 - 10000/1.01 ≈ 99.01, and the discounted fee is 10000 - 10000/1.005 ≈
                // 49.75.
                if (CommonUtils.toInt(map.get("maxamount")) == 0) {//最大值为0
                    discount = fareratio * CommonUtils.toDouble(map.get("discount"));
                    youhuiNum = finalPrice - finalPrice / (1 + fareratio / 100D);
                    youhuiPrice = finalPrice - finalPrice / (1 + discount / 100D);
                    continue;
                }
                if (finalPrice < CommonUtils.toDouble(map.get("maxamount"))) {//比最大值小
                    if (finalPrice >= CommonUtils.toDouble(map.get("minamount"))) {//比最小值大
                        discount = fareratio * CommonUtils.toDouble(map.get("discount"));
                        youhuiNum = finalPrice - finalPrice / (1 + fareratio / 100D);
                        youhuiPrice = finalPrice - finalPrice / (1 + discount / 100D);
                    }
                }
            }


            binding.subtitleView.setText(CommonUtils.formatFloorTwoDecimals(fareratio) + "%");
            binding.limitView.setText(CommonUtils.formatFloorTwoDecimals(discount) + "%");
            binding.titleView.setText(CommonUtils.formatFloorTwoDecimals(youhuiNum) + "元");
            binding.balanceView.setText(CommonUtils.formatFloorTwoDecimals(youhuiPrice) + "元");
            Logger.log("price", finalPrice + "===========");
            // A zero amount forces both fee amounts to "0.00元", while the percentages set above
            // stay.
            if (finalPrice == 0) {//金额为0时，手续费显示为0
                binding.titleView.setText("0.00元");
                binding.balanceView.setText("0.00元");
            }
            // With no discount rules the loop above left every value at 0. The struck-through
            // views are then cleared, and limitView and balanceView show the plain ratio and the
            // fee it gives.
            if (discountRules == null || discountRules.size() < 1) {
                binding.subtitleView.setText("");
                binding.limitView.setText(CommonUtils.formatFloorTwoDecimals(fareratio) + "%");
                binding.titleView.setText("");
                finalPrice = Double.valueOf(finalPrice - finalPrice / (1 + fareratio / 100D));
                binding.balanceView.setText(CommonUtils.formatFloorTwoDecimals(finalPrice) + "元");
            }
        } else {
            // With no ratio, the fixed fee is shown per transaction. An empty farevalue shows
            // "0.00元" as the amount.
            binding.subtitleView.setText("");
            binding.limitView.setText(farevalue + "元/笔");
            binding.titleView.setText("0.00元");
            if ("".equals(farevalue)) {
                binding.balanceView.setText("0.00元");
            } else {
                binding.balanceView.setText(farevalue + "元");
            }
        }
    }

    /**
     * The amount is read again from the input and not taken from the argument. Card fields come
     * from bankCard as it is at this moment.
     */
    public void goToConfirm(String price) {
        Bundle bundle = new Bundle();
        String price1 = CommonUtils.toTrimmedString(binding.amountInput.getText());
        price1 = price1.trim();
        bundle.putString("price", price1);
        bundle.putString("name", productName);
        bundle.putString("code", productCode);
        bundle.putString("bank", bankCard.getBankName());
        bundle.putString("tail", bankCard.getTailNum());
        bundle.putString("type", productType);
        bundle.putString("dsd", productTypeName);
        bundle.putString("icon", bankCard.getBankIco());
        bundle.putString("cardNo", bankCard.getCardNo());
        bundle.putString("bankId", bankCard.getBankId());
        bundle.putString("tradeAccount", bankCard.getTradeAccount());
        bundle.putString("sceneCode", sceneCode);
        // detailBean is only assigned after showBuyDetail has checked that product info is
        // non-null, so getPrdInfoBean is not checked again here.
        if (detailBean != null) {
            bundle.putString("productName", detailBean.getPrdInfoBean().getPrdName());
            bundle.putString("productType", detailBean.getPrdInfoBean().getPrdType());
        }
        jumpToPage(InComeConfirmActivity.class.getName(), bundle);
    }

    /**
     * Checks run in this order: blank amount, zero, below the minimum, off the purchase increment,
     * and above the balance of a type-"1" card. The first failure shows its message and stops.
     * Only an amount that passes all five reaches goToConfirm.
     */
    private void checkBuyAmount() {
        String amount = CommonUtils.toTrimmedString(binding.amountInput.getText());
        amount = amount.trim();
        String progress = getResources().getString(2131755280);
        if (AppUtil.isBlank(amount)) {
            ToastUtils.showShortToast(progress);
            return;
        }
        amount = AppUtil.trimString(amount);
        double amountD = Double.parseDouble(amount);
        double lowestPurchaseD = 0.00d;
        if (minAmount != null) {
            lowestPurchaseD = Double.parseDouble(minAmount);
        }
        if (amountD == 0) {
            ToastUtils.showShortToast(getResources().getString(2131755213));
            return;
        }
        if (amountD < lowestPurchaseD) {
            progress = getResources().getString(2131755277);
            ToastUtils.showShortToast(progress);
            return;
        }

        if (!CommonUtils.isEmpty(addAmount)) {
            double addType = Double.parseDouble(addAmount);
            double addDouble = addType;
            // The increment check applies only when addAmount is above 0.1, and it works in
            // tenths. Example: min 1000 and step 100 reject 1250, because 2500 % 1000 = 500, and
            // accept 1300, because 3000 % 1000 = 0.
            if (addDouble * 10 > 1 && ((amountD - lowestPurchaseD) * 10) % (addDouble * 10) != 0) {
                String error = String.format(getResources().getString(2131755825), NumberFormatUtils.formatStringTwoDecimals(addDouble + ""));
                showError(error);
                return;
            }
        }

        // A type-"1" card cannot pay more than its current balance (currshare). The toast shows
        // that balance.
        if ("1".equals(bankCard.getLhbCardType()) && amountD > Double.parseDouble(CommonUtils.normalizeZeroAmount(bankCard.getCurrshare()))) {
            ToastUtils.showShortToast(String.format(getResources().getString(2131755827),
                    bankCard.getCurrshare()));
            return;
        }

        goToConfirm("");
    }

    @Override
    public void openUrl(String url1) {
        // An empty url is ignored. Otherwise it is kept in the url field and opened in the common
        // web view.
        if (!CommonUtils.isEmpty(url1)) {
            url = url1;
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            jumpToPage("webview.WebviewCommonActivity", bundle);
        }
    }

    //同意条款
    public void showAgreements(InComeBuyDetailBean data) {
        if (data == null && data.getPrdInfoBean() == null) {
            return;
        }

        // Turns each file map into a FilesBean: "code" becomes the code, "key" the name and "url"
        // the url. The values are cast directly to String.
        List<FilesBean> agreeFiles = new ArrayList<FilesBean>();
        List<Map> file = data.getPrdInfoBean().getFileList();
        for (int i = 0; i < file.size(); i++) {
            Map filemap = file.get(i);
            FilesBean filesBean = new FilesBean();
            filesBean.setCode((String) filemap.get("code"));
            filesBean.setName((String) filemap.get("key"));
            filesBean.setUrl((String) filemap.get("url"));
            agreeFiles.add(filesBean);
        }

        if (data.getPrdInfoBean() != null) {
            List<FilesBean> fileIds = new ArrayList<FilesBean>();
            List<FilesBean> file1 = fileIds;
            if (file1 != null) {
                file1.clear();
            }
            // The header bean carries only the agreement sentence and no url, and it always sits
            // at index 0, before the files.
            FilesBean filesBean = new FilesBean();
            filesBean.setElecAgreementName("我已阅读并同意签署以下协议");
            file1.add(filesBean);
            //加入文件
            fileIds.addAll(agreeFiles);
            // Clearing first lets repeated calls, from showBuyDetail and from every card change,
            // rebuild the text instead of adding to it. Example: files A and B give "我已阅读并同意签署以下协议
            // 《A》 、《B》" followed by an ideographic space.
            binding.couponView.setText("");
            if (file1 != null && file1.size() > 0) {
                for (int i = 0; i < file1.size(); i++) {
                    final FilesBean filesBean1 = file1.get(i);
                    String sssStr = "";
                    if (i == 0) {
                        sssStr = CommonUtils.toTrimmedString(filesBean.getElecAgreementName()) + " ";
                    } else {
                        if (i < file1.size() - 1) {
                            sssStr = "《" + CommonUtils.toTrimmedString(filesBean1.getName()) + "》 、";
                        } else {
                            sssStr = "《" + CommonUtils.toTrimmedString(filesBean1.getName()) + "》\u3000";
                        }
                    }
                    SpannableString spannableString = new SpannableString(sssStr);
                    final int finalI = i;
                    ClickableSpan span = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // Only entries with a url open the PDF reader. The PDF page gets the
                            // entry's name and url.
                            if (!CommonUtils.isEmpty(filesBean1.getUrl())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("FILE_PDF_NAME", CommonUtils.toTrimmedString(filesBean1.getName()));
                                bundle.putString("FILE_PDF_URL", CommonUtils.toTrimmedString(filesBean1.getUrl()));
                                jumpToPage("PdfViewReaderActivity", bundle);
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // finalI separates the header, drawn in the dark text color, from the
                            // agreement names, drawn in red. Underlines are removed from both.
                            if (finalI == 0) {
                                ds.setColor(getResources().getColor(R.color.color_text_19191E));
                                ds.setUnderlineText(false);
                                ds.clearShadowLayer();
                            } else {
                                ds.setColor(getResources().getColor(R.color.color_text_DC2828));
                                ds.setUnderlineText(false);
                                ds.clearShadowLayer();
                            }
                        }
                    };
                    spannableString.setSpan(span, 0, sssStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    binding.couponView.append(spannableString);
                    // Without LinkMovementMethod, taps on the ClickableSpans would not reach
                    // onClick.
                    binding.couponView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }
    }

    @Override
    public void onConfirm() {
        this.finish();
    }
}
