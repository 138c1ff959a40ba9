/*
 * Screen for buying a product: it loads the product detail, shows the agreement text, checks the
 * typed amount and hands off to a confirmation page. Each request goes through
 * UnderlineLdbBuyPresenter, whose response handler calls back into this class, so the steps run as
 * a chain. First the product detail, then the agreements; on submit, the order pre-check, then the
 * equity-count query, then navigation. The callbacks, the card-dialog listener and the amount
 * watcher share productDetail, bankCard, investAmount, expireProfit and agreementFlag, and each
 * step reads what an earlier one stored.
 */
package com.talroren.lbf.activity.ldb.underlineldb.buyldb;

import com.talroren.lbf.util.EditTextUtils;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.ldb.underlineldb.confirmbuy.UnderlineLdbConfirmbuyActivity;
import com.talroren.lbf.bean.ReqOrderSubmitBean;
import com.talroren.lbf.bean.ReqQueryBuyEquityCountBean;
import com.talroren.lbf.bean.net.ElecAgreements;
import com.talroren.lbf.bean.net.ReqBuyProductDetail;
import com.talroren.lbf.bean.net.RespBuyProductDetail;
import com.talroren.lbf.bean.net.RespOrderSubmitBean;
import com.talroren.lbf.bean.net.RespQueryBuyEquityCountBean;
import com.talroren.lbf.bean.net.UserBingCardResp;
import com.talroren.lbf.databinding.BaseUnderlineLdbBuyBinding;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.widget.GeneralBankListDialog;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** 线下理财产品购买 */
public class UnderlineLdbBuyActivity extends ViewActivity implements UnderlineLdbBuyView {
    BaseUnderlineLdbBuyBinding binding;
    UnderlineLdbBuyInteractor presenter;
    /**
     * Starts as an empty object, but showProductDetail overwrites it with the response, which may
     * be null; the submit path and the watcher check for that.
     */
    RespBuyProductDetail productDetail = new RespBuyProductDetail();
    /**
     * Comes from the intent extra "card", so it is null when that extra is absent, and is replaced
     * whenever the dialog listener fires.
     */
    UserBingCardResp bankCard = new UserBingCardResp();
    /**
     * Stays null until product details arrive, so tapping the card row before then does nothing.
     */
    GeneralBankListDialog cardDialog = null;
    String productCode;
    /**
     * investAmount is parsed on submit and read later by onOrderSubmitted and navigateToConfirm.
     * expireProfit is set by the amount watcher and keeps its last value when the input turns zero
     * or unparseable.
     */
    double investAmount, expireProfit;
    /**
     * Holds "Y" or "N"; toggleAgreement flips it, and the watcher reads it to decide the submit
     * button's focusability.
     */
    private String agreementFlag = "N";
    RespQueryBuyEquityCountBean queryInfo = new RespQueryBuyEquityCountBean();
    /**
     * Keeps bankCard and the three card views (tail number, bank name, icon) in step with the card
     * chosen in the dialog.
     */
    GeneralBankListDialog.OnBankCardSelectedListener cardSelectListener =
            new GeneralBankListDialog.OnBankCardSelectedListener() {
                @Override
                public void onCardSelected(UserBingCardResp card) {
                    bankCard = card;
                    binding.tipText.setText("尾号" + bankCard.getTailNum());
                    binding.amountText.setText(bankCard.getBankName());
                    Picasso.with(UnderlineLdbBuyActivity.this).load(bankCard.getBankIco()).into(binding.clearImage);
                }
            };

    @Override
    protected int getLayoutId() {
        return R.layout.base_underline_ldb_buy;
    }

    @Override
    protected void initViews() {
        setTitleText("购买");
        // The cast requires dataBinding to have been inflated from the layout that getLayoutId
        // returns.
        binding = (BaseUnderlineLdbBuyBinding) dataBinding;
        binding.setActivity(this);
        presenter = new UnderlineLdbBuyPresenter(this);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Without extras, productCode stays null until the product-detail response supplies
            // the server's code.
            productCode = CommonUtils.toTrimmedString(bundle.getString("productCode"));
            bankCard = (UserBingCardResp) bundle.getSerializable("card");
            // The card views are filled only when a card was passed in; otherwise they keep their
            // layout defaults until one is picked.
            if (bankCard != null) {
                Picasso.with(this).load(bankCard.getBankIco()).into(binding.clearImage);
                binding.amountText.setText(bankCard.getBankName());
                binding.tipText.setText("尾号" + bankCard.getTailNum());
            }
        }
        binding.submitButton.setText("确认下单");
    }

    @Override
    protected void initData() {
        binding.infoLayout.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        // Submit starts unfocusable; toggleAgreement and the amount watcher change this later.
        binding.submitButton.setFocusable(false);
        binding.feeLayout.setOnClickListener(this);
        binding.inputEdit.addTextChangedListener(new InvestAmountWatcher());
    }

    @Override
    protected void checkLoginState() {
        super.checkLoginState();
        // The presenter routes the response to showProductDetail by matching its respId against
        // this same resource string.
        ReqBuyProductDetail reqBuyProductDetail = new ReqBuyProductDetail(ResourceUtils.getString2(R.string.string_identify_1001), ResourceUtils.getString2(R.string.string_identify_1001));
        reqBuyProductDetail.setProductId(productCode);
        presenter.queryProductDetail(reqBuyProductDetail);
    }

    @Override
    public void showProductDetail(RespBuyProductDetail productDetail) {
        this.productDetail = productDetail;
        // The field is replaced before this check, so a null response leaves productDetail null.
        if (productDetail == null || productDetail.getPrdInfoBean() == null) return;
        try {
            // The server's product code replaces the one from the intent and is sent with every
            // later request.
            productCode = productDetail.getPrdInfoBean().getPrdCode();
            binding.noteText.setText(productDetail.getPrdInfoBean().getPrdName());
            binding.headerView.titleText.setText("请在下单后" + productDetail.getTransferTime() + "内通过选中的银行卡完成转账操作");
            BigDecimal min = new BigDecimal(productDetail.getStartAmount());
            BigDecimal unit = new BigDecimal(productDetail.getPrdInfoBean().getInvestUnit());
            // The hint is built from the start amount and the step unit, each formatted with
            // thousands separators.
            EditTextUtils.setHint(binding.inputEdit, NumberFormatUtils.formatWithThousandsSeparators(min.doubleValue()) + "起,每" + NumberFormatUtils.formatWithThousandsSeparators(unit.doubleValue()) + "元累加", 15);
            GeneralBankListDialog.GeneralBankListDialogBuilder builder = new GeneralBankListDialog.GeneralBankListDialogBuilder();
            builder.setContext(this);
            // Valid cards go in as primary, invalid ones as secondary and the extra list as
            // temporary entries, all sharing one selection listener.
            builder.addPrimaryCards(productDetail.getValidCardList());
            builder.addSecondaryCards(productDetail.getInvalidCardList());
            builder.addTempCards(productDetail.getLhbCardList());
            builder.setListener(cardSelectListener);
            builder.setScene(1);
            builder.setMode(1);
            cardDialog = builder.build();
            // The agreement request is sent only after the details arrive, which makes it the
            // second link in the chain; its respId routes the reply to showElecAgreements.
            ReqOrderSubmitBean orderSubmitBean = new ReqOrderSubmitBean(ResourceUtils.getString2(R.string.asset_chase_112), ResourceUtils.getString2(R.string.asset_chase_112));
            orderSubmitBean.setProductId(productCode);
            presenter.prepareOrder(orderSubmitBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showElecAgreements(RespOrderSubmitBean respTransAccountOrder) {
        if (respTransAccountOrder == null) return;
        if (respTransAccountOrder.getElecAgreements() != null) {
            // The view is cleared before appending, so a repeated response does not duplicate the
            // text; if the list is empty, nothing is appended afterward.
            binding.titleText.setText("");
            // Index 0 is a made-up "read and agree" prefix with no URL, followed by the server's
            // agreements.
            final List<ElecAgreements> list = new ArrayList<>();
            ElecAgreements electImg = new ElecAgreements();
            electImg.setElecAgreementName("我已阅读并同意");
            list.add(electImg);
            if (respTransAccountOrder.getElecAgreements() != null && respTransAccountOrder.getElecAgreements().size() > 0) {
                list.addAll(respTransAccountOrder.getElecAgreements());
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        final ElecAgreements agreements = list.get(i);
                        String strFormat = "";
                        // With agreements A and B, the pieces are the prefix plus a space, "<<A>>
                        // 、", and "<<B>>" plus an ideographic space. Every piece except the first
                        // and last is followed by a separator.
                        if (i == 0) {
                            strFormat = CommonUtils.toTrimmedString(agreements.getElecAgreementName()) + " ";
                        } else if (i < list.size() - 1) {
                            strFormat = "<<" + CommonUtils.toTrimmedString(agreements.getElecAgreementName()) + ">> 、";
                        } else {
                            strFormat = "<<" + CommonUtils.toTrimmedString(agreements.getElecAgreementName()) + ">>\u3000";
                        }
                        final int index = i;
                        final SpannableString spannableString = new SpannableString(strFormat);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {

                                // An agreement with a URL opens in the PDF page. A piece without a
                                // URL, such as the prefix, toggles agreement instead.
                                if (!CommonUtils.isEmpty(agreements.getElecAgreementUrl())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("FILE_PDF_NAME", CommonUtils.toTrimmedString(agreements.getElecAgreementName()));
                                    bundle.putString("FILE_PDF_URL", CommonUtils.toTrimmedString(agreements.getElecAgreementUrl()));
                                    jumpToPage("PdfViewReaderActivity", bundle);
                                } else {
                                    toggleAgreement();
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // The prefix and the agreement titles get different colours; none
                                // of them is underlined.
                                if (index == 0) {
                                    ds.setColor(getResources().getColor(R.color.ldb_agreement_1));
                                    ds.setUnderlineText(false);    //去掉下划线
                                    ds.clearShadowLayer();
                                } else {
                                    ds.setColor(getResources().getColor(R.color.ldb_agreement_2));
                                    ds.setUnderlineText(false);
                                    ds.clearShadowLayer();
                                }
                            }
                        }, 0, strFormat.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        // A transparent highlight hides the tap flash on the spans.
                        binding.titleText.setHighlightColor(ResourceUtils.getColor2(R.color.transparent));
                        binding.titleText.append(spannableString);
                        // LinkMovementMethod lets the ClickableSpans receive taps.
                        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            }
        }
    }

    @Override
    public void onOrderSubmitted(RespOrderSubmitBean respTransAccountOrder) {
        // Runs after a successful pre-check and asks for the equity count for this product and
        // amount. The reply reaches navigateToConfirm through its respId.
        ReqQueryBuyEquityCountBean queryInfo = new ReqQueryBuyEquityCountBean(ResourceUtils.getString2(R.string.asset_chase_200), ResourceUtils.getString2(R.string.asset_chase_200));
        queryInfo.setProductId(productCode);
        queryInfo.setProductType(productDetail.getPrdInfoBean().getBuyLimitType());
        queryInfo.setProductCategory(productDetail.getPrdInfoBean().getProductType1());
        // String concatenation of a double gives text such as "15000.0" for 15000.
        queryInfo.setBuyAmount(investAmount + "");
        presenter.queryBuyEquityCount(queryInfo);
    }

    @Override
    public void navigateToConfirm(RespQueryBuyEquityCountBean respBuyCheck) {
        // The flag defaults to "0" when the response carries no value.
        String flag = "0";
        if (!CommonUtils.isEmpty(respBuyCheck.getFlag())) {
            flag = respBuyCheck.getFlag();
        }
        Bundle bundle = new Bundle();
        bundle.putString("productName", productDetail.getPrdInfoBean().getPrdName());
        // bankCard may be null if the intent had no card and none was chosen; then the user is
        // asked to choose one.
        if (bankCard == null) {
            showToast("请选择银行卡");
            return;
        }
        bundle.putString("bankUrl", bankCard.getBankIco());
        bundle.putString("bankName", bankCard.getBankName());
        bundle.putString("bankNum", bankCard.getTailNum());

        bundle.putDouble("investFund", investAmount);
        bundle.putDouble("expireProfit", expireProfit);
        bundle.putString("cardNo", bankCard.getCardNo());
        bundle.putString("productId", productCode);
        bundle.putString("bankId", bankCard.getBankId());
        bundle.putString("productType1", productDetail.getPrdInfoBean().getProductType1());
        bundle.putString("flag", flag);
        bundle.putString("code", productDetail.getPrdInfoBean().getPrdCode());
        bundle.putString("type", productDetail.getPrdInfoBean().getPrdType());
        bundle.putString("buyLimitType", productDetail.getPrdInfoBean().getBuyLimitType());
        bundle.putString("transferTime", productDetail.getTransferTime());
        bundle.putString("productType", "LDB");
        // Every value the confirm page needs travels in this bundle; productType is fixed to
        // "LDB".
        jumpToPage(UnderlineLdbConfirmbuyActivity.class.getName(), bundle);
    }

    @Override
    public void onClickWidget(View v) {
        // Taps in quick succession are dropped before any branch runs.
        if (CommonUtils.isRapidClick()) return;
        switch (v.getId()) {
            case R.id.infoLayout:
                if (cardDialog != null) {
                    // The dialog preselects the current card by bank id, or gets "" when no card
                    // is chosen.
                    cardDialog.selectCard(bankCard == null ? "" : bankCard.getBankId());
                }
                break;
            case R.id.imgAgreeLeft:
                toggleAgreement();
                break;
            case R.id.submitButton:
                // Without product details, the step unit and start amount needed below are
                // unknown.
                if (productDetail == null) return;
                try {
                    if (productDetail.getPrdInfoBean() == null) return;
                    String strInvestAmount = binding.inputEdit.getText().toString();
                    if (AppUtil.isBlank(strInvestAmount)) {
                        showToast(getResources().getString(R.string.str_input_error_1001));
                        return;
                    }
                    strInvestAmount = AppUtil.trimString(strInvestAmount);
                    // A non-numeric input throws here and is caught below, so no request is sent.
                    investAmount = Double.parseDouble(strInvestAmount);
                    if (investAmount == 0) {
                        showToast(getResources().getString(R.string.string_sale_102));
                        return;
                    }
                    //判断起投金额
                    double investUnit = Double.parseDouble(productDetail.getPrdInfoBean().getInvestUnit()); //递增单位
                    // Validation example with start amount 10000 and unit 1000. For input 15000,
                    // (15000 − 10000) × 100 = 500000 and 500000 % 100000 = 0, so it passes. For
                    // 15500, the remainder is 50000, so the unit toast shows. Scaling by 100 turns
                    // two-decimal amounts into whole numbers before the remainder is taken.
                    BigDecimal investAmountBigDec = new BigDecimal(strInvestAmount);
                    BigDecimal hundredBigDec = new BigDecimal(Double.valueOf("100").doubleValue());
                    double startAmount = Double.parseDouble(productDetail.getStartAmount());//起购金额
                    // 购买金额 减去起购金额 取余 递增单位
                    double mulIntAmount =
                            investAmountBigDec
                                    .subtract(new BigDecimal(productDetail.getStartAmount()))
                                    .multiply(hundredBigDec)
                                    .doubleValue();
                    double investUnitAmount =
                            new BigDecimal(Double.valueOf(investUnit))
                                    .multiply(new BigDecimal(Double.valueOf("100")))
                                    .doubleValue();
                    String minFund = productDetail.getPrdInfoBean().getInvestMinFund();
                    if (minFund.equals("")) {
                        minFund = "0";
                    }
                    productDetail.getPrdInfoBean().setInvestMinFund(minFund);
                    double startUnit = mulIntAmount % investUnitAmount;
                    //判断最小金额
                    if (investAmount < startAmount) {
                        showToast(productDetail.getStartAmount() + "起购");
                        return;
                    } else if (startUnit != 0) {
                        showToast(
                                String.format(
                                        getResources().getString(R.string.str_input_error_8),
                                        NumberFormatUtils.formatStringTwoDecimalsSafe(
                                                productDetail.getPrdInfoBean().getInvestUnit())));
                        return;
                    }
                    // 请求购买预校验前件
                    ReqOrderSubmitBean orderSubmitBean = new ReqOrderSubmitBean(ResourceUtils.getString2(R.string.asset_chase_11), ResourceUtils.getString2(R.string.asset_chase_11));
                    orderSubmitBean.setProductId(productCode);
                    orderSubmitBean.setInvestFund(investAmount + "");
                    orderSubmitBean.setTransBuyType("FL");
                    presenter.submitOrder(orderSubmitBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 协议同意按钮样式
     */
    public void toggleAgreement() {
        // Flips between "Y" and "N". Submit becomes focusable only when the flag ends at "Y" and
        // the amount field is not empty.
        if (CommonUtils.toTrimmedString(agreementFlag).equals("Y")) {
            agreementFlag = "N";
            binding.eyeImage.setBackgroundResource(R.drawable.icon_watch_close);
            binding.submitButton.setFocusable(false);
        } else if (CommonUtils.toTrimmedString(agreementFlag).equals("N")) {
            agreementFlag = "Y";
            binding.eyeImage.setBackgroundResource(R.drawable.icon_watch);
            if (!CommonUtils.isEmpty(binding.inputEdit.getText().toString())) {
                binding.submitButton.setFocusable(true);
            } else {
                binding.submitButton.setFocusable(false);
            }
        }
    }

    class InvestAmountWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Typing before the product details arrive computes nothing and leaves the button
            // state unchanged.
            if (productDetail == null || productDetail.getPrdInfoBean() == null) {
                return;
            }

            // An empty or missing minimum fund is stored back as "0".
            String minFund = productDetail.getPrdInfoBean().getInvestMinFund();
            if (minFund == null || minFund.equals("")) {
                minFund = "0";
            }
            productDetail.getPrdInfoBean().setInvestMinFund(minFund);
            String inputAmount = binding.inputEdit.getText().toString();
            //预计收益
            if (!StringUtils.isEmpty(inputAmount)) {
                try {
                    // A zero amount, an unparseable amount and an empty field all make submit
                    // unfocusable. A nonzero amount makes it focusable only when agreement is "Y".
                    if (Double.parseDouble(inputAmount) != 0) {
                        if ("Y".equals(agreementFlag)) {
                            binding.submitButton.setFocusable(true);
                        } else {
                            binding.submitButton.setFocusable(false);
                        }

                        BigDecimal investAmountBigDec = new BigDecimal(inputAmount);
                        BigDecimal productBigRoseValue = new BigDecimal(productDetail.getPrdInfoBean().getRoseValue());
                        BigDecimal productBigInvestTerm = new BigDecimal(productDetail.getPrdInfoBean().getInvestTerm());
                        BigDecimal productBigInterestPeriod = new BigDecimal(productDetail.getPrdInfoBean().getInterestPeriod());
                        BigDecimal hundreBigDec = new BigDecimal(100);

                        // Profit = amount × rate / 100 × term / period, with the last division
                        // truncated to 2 decimals. For example, 10000 at rate 5 with term 90 over
                        // period 360 gives 500 × 90 / 360 = 125.00.
                        BigDecimal expireProfitBigDec =
                                investAmountBigDec
                                        .multiply(productBigRoseValue)
                                        .divide(
                                                hundreBigDec,
                                                10,
                                                BigDecimal.ROUND_DOWN)
                                        .multiply(productBigInvestTerm)
                                        .divide(
                                                productBigInterestPeriod,
                                                2,
                                                BigDecimal.ROUND_DOWN);
                        expireProfit = expireProfitBigDec.doubleValue();
                    } else {
                        binding.submitButton.setFocusable(false);
                    }
                } catch (Exception e) {
                    // Any failure, such as a non-numeric product field, leaves expireProfit at its
                    // previous value.
                    binding.submitButton.setFocusable(false);
                    e.printStackTrace();
                }
            } else {
                binding.submitButton.setFocusable(false);
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }
}
