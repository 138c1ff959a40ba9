/*
 * Runs the purchase screen for a fixed-income product, where the user enters an amount, picks a
 * bank card and accepts the agreements before an order is submitted. initViews reads the product
 * and order ids from the extras. checkLoginState asks BuyLdbPresenterImpl for the product detail,
 * and showProductDetail fills the card area and then starts the order and permission requests,
 * whose results return through the BuyLdbView callbacks. AmountTextWatcher, the card picker
 * listener and toggleRiskCognition each decide whether confirmButton is focusable, using the
 * shared amount text, bankCard and its single limit, and the riskCognition flag. A confirm click
 * checks the amount again and submits it. showOrderConfirm sends an equity-count request, and
 * showEquityCount then opens the confirm page with the collected values.
 */
package com.talroren.lbf.activity.ldb.buyldb;

import com.talroren.lbf.util.EditTextUtils;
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

import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.kotlin.ocr.firstpage.OCRFirstPageActivity;
import com.talroren.lbf.activity.ldb.underlineldb.buyldb.UnderlineLdbBuyActivity;
import com.talroren.lbf.activity.my.banklimit.BankLimitActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.ReqOrderSubmitBean;
import com.talroren.lbf.bean.ReqQueryBuyEquityCountBean;
import com.talroren.lbf.bean.RespIsSupportOfflinePurchase;
import com.talroren.lbf.bean.net.ElecAgreements;
import com.talroren.lbf.bean.net.ReqBuyProductDetail;
import com.talroren.lbf.bean.net.RespBuyPermissionsValidation;
import com.talroren.lbf.bean.net.RespBuyProductDetail;
import com.talroren.lbf.bean.net.RespOrderSubmitBean;
import com.talroren.lbf.bean.net.RespQueryBuyEquityCountBean;
import com.talroren.lbf.bean.net.UserBingCardResp;
import com.talroren.lbf.databinding.ActivityBuyGuBinding;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.util.math.DecimalCompareUtils;
import com.talroren.lbf.widget.GeneralBankListDialog;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows the screen as a BuyLdbView, handles its own clicks through onClickWidget, and receives the
 * evaluation choices that BuyPermissionDialogHelper reports.
 */
public class BuyGuActivity extends ViewActivity
        implements BuyLdbView, View.OnClickListener, BuyPermissionDialogHelper.EvaluationCallback {
    /**
     * Assigned only in initViews from the base class's dataBinding. Every other method in this
     * class dereferences it.
     */
    ActivityBuyGuBinding binding = null;
    /**
     * Created in initViews with this activity as its view. Every network request on the screen
     * goes through it, and its results come back through the show* callbacks.
     */
    BuyLdbPresenterImpl buyPresenter = null;
    /**
     * Starts as an empty object so the click handlers can read it before the server answers.
     * showProductDetail replaces it with the server result, which can be null, so readers check
     * for null before use.
     */
    RespBuyProductDetail productDetail = new RespBuyProductDetail();
    /** 本次收益（元） */
    double expectedProfit;
    /** 投资金额 （元）*/
    double investAmount;
    /**
     * Starts as the productCode extra and is replaced by the product code from the detail
     * response. The later requests and bundles use the replaced value.
     */
    String productId;
    String orderId;
    /** 选中的银行卡信息 */
    UserBingCardResp bankCard = new UserBingCardResp();

    RespQueryBuyEquityCountBean respQueryEquityCountBean = new RespQueryBuyEquityCountBean();
    /** 银行卡浮层 */
    GeneralBankListDialog cardPicker = null;
    /** 是否风险测评 */
    private String riskCognition = "N";
    /** 产品的来源 */
    private String sceneCode;
    /**
     * Receives each permission validation result and shows the evaluation dialogs. Its choices
     * return to onEvaluationChosen and onEvaluationConfirmed.
     */
    BuyPermissionDialogHelper validationPresenter;

    /**
     * Converts the card's promotable transfer amount into units of ten thousand for the header
     * text. For example, "150000" becomes 15. Dividing by 10000 always gives a terminating
     * decimal, so the divide without a scale does not throw.
     */
    private BigDecimal getProTransAmtInWan() {
        return new BigDecimal(bankCard.getProTransAmt()).divide(new BigDecimal(10000));
    }

    /**
     * Flips riskCognition between "N" and "Y" and swaps the tick icon. Unticking always disables
     * confirmation. Ticking enables it only when the amount parses, the card's single limit allows
     * it, and the account is opened with at least one valid card. Any other flag value leaves
     * everything unchanged.
     */
    private void toggleRiskCognition() {
        if (CommonUtils.toTrimmedString(riskCognition).equals("Y")) {
            riskCognition = "N";
            binding.secondIcon.setBackgroundResource(2131231218);
            binding.confirmButton.setFocusable(false);
        } else if (CommonUtils.toTrimmedString(riskCognition).equals("N")) {
            riskCognition = "Y";
            binding.secondIcon.setBackgroundResource(2131230909);

            if (!CommonUtils.isEmpty(binding.amountEdit.getText().toString())) {
                // A non-numeric amount cannot be parsed, so it leaves the button unfocusable.
                double amount;
                try {
                    amount = Double.parseDouble(binding.amountEdit.getText().toString());
                } catch (NumberFormatException e) {
                    binding.confirmButton.setFocusable(false);
                    return;
                }
                // checkSingleLimit also shows or hides headerView as a side effect, so ticking can
                // change the limit message.
                if (checkSingleLimit(amount)) {
                    // 判断绑卡信息
                    if ("1".equals(productDetail.getIsOpenAccount())
                            && "1".equals(productDetail.getIsBindCard())
                            && productDetail.getValidCardList() != null
                            && productDetail.getValidCardList().size() > 0) {
                        binding.confirmButton.setFocusable(true);
                    }
                } else {
                    binding.confirmButton.setFocusable(false);
                }
            } else {
                binding.confirmButton.setFocusable(false);
            }
        }
    }

    /**
     * Runs when a card is picked in the bank list dialog. It copies the card into bankCard and the
     * card views, then checks the current amount against the new card's limit. Confirmation is
     * allowed only when the amount is numeric, within the limit and the risk flag is "Y".
     */
    GeneralBankListDialog.OnBankCardSelectedListener cardPickerListener =
            new GeneralBankListDialog.OnBankCardSelectedListener() {
                @Override
                public void onCardSelected(UserBingCardResp card) {
                    // 选中支付方式
                    bankCard = card;
                    binding.secondInfoView.setText("尾号" + bankCard.getTailNum());
                    binding.firstInfoView.setText(bankCard.getBankName());
                    binding.eleventhInfoView.setText(bankCard.getLimitDesc());
                    ImageLoader.getInstance().displayImage(bankCard.getBankIco(), binding.firstIcon);
                    // 查询单笔限额
                    String value = binding.amountEdit.getText().toString();
                    // The conditions are joined with short-circuit &&, so the amount is parsed
                    // only after isNumeric accepts it.
                    if (!CommonUtils.isEmpty(value) && CommonUtils.isNumeric(value)
                            && checkSingleLimit(Double.parseDouble(CommonUtils.normalizeZeroAmount(value)))
                            && riskCognition.equals("Y")) {
                        binding.confirmButton.setFocusable(true);
                    } else {
                        binding.confirmButton.setFocusable(false);
                    }
                }
            };

    /**
     * Runs each time the amount text changes. It recomputes the expected profit shown in
     * eighthInfoView and the focusable state of confirmButton. Only afterTextChanged does any
     * work.
     */
    class AmountTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}

        @Override
        public void afterTextChanged(Editable arg0) {
            // The watcher can fire before the product detail arrives, for example when
            // showProductDetail pre-fills the amount, so it does nothing until prdInfoBean exists.
            if (productDetail == null || productDetail.getPrdInfoBean() == null) {
                return;
            }
            // 起投金额为空时按0处理
            productDetail
                    .getPrdInfoBean()
                    .setInvestMinFund(productDetail.getPrdInfoBean().getInvestMinFund().equals("") ? "0" : productDetail.getPrdInfoBean().getInvestMinFund());
            String value = binding.amountEdit.getText().toString();

            // Profit and limits are computed only when the account is opened and bound with at
            // least one valid card. Otherwise the limit header is hidden and confirmation is
            // disabled.
            if ("1".equals(productDetail.getIsOpenAccount())
                    && "1".equals(productDetail.getIsBindCard())
                    && productDetail.getValidCardList() != null
                    && productDetail.getValidCardList().size() > 0) {
                // 可以计算
                if (!StringUtils.isEmpty(value)) {
                    try {
                        // Parsing with double first rejects text such as "." before any BigDecimal
                        // is built. The failure lands in the catch below, which disables the
                        // button.
                        double buyAmount = Double.parseDouble(value);
                        if ((buyAmount != 0)) {
                            // 账面收益=投资金额x收益率x投资期限/收益期限
                            BigDecimal bottomLevel =
                                    new BigDecimal(value)
                                            .multiply(new BigDecimal(productDetail.getPrdInfoBean().getRoseValue()))
                                            .divide(new BigDecimal(100), 10, BigDecimal.ROUND_DOWN)
                                            .multiply(new BigDecimal(productDetail.getPrdInfoBean().getInvestTerm()))
                                            .divide(
                                                    new BigDecimal(productDetail.getPrdInfoBean().getInterestPeriod()),
                                                    2,
                                                    BigDecimal.ROUND_DOWN);
                            expectedProfit = bottomLevel.doubleValue();
                            binding.eighthInfoView.setText(NumberFormatUtils.formatStringTwoDecimalsSafe("" + expectedProfit) + "元");
                            // 单笔购买输入 check单笔购买
                            // 单笔购买
                            productDetail
                                    .getPrdInfoBean()
                                    .setInvestMax(productDetail.getPrdInfoBean().getInvestMax().equals("") ? "0"
                                            : productDetail.getPrdInfoBean().getInvestMax());
                            // The per-order maximum is investMax times investUnit. For example,
                            // 100 times 1000 gives 100000. An empty investMax is first set to "0",
                            // so the product stays parseable.
                            BigDecimal buyDecimal =
                                    new BigDecimal(productDetail.getPrdInfoBean().getInvestMax())
                                            .multiply(
                                                    new BigDecimal(productDetail.getPrdInfoBean().getInvestUnit()));
                            // A compare result of 1 means the typed amount is above the maximum.
                            // Clearing the field runs this watcher again with empty text, which
                            // resets the profit to 0.00 and keeps the button disabled.
                            if (DecimalCompareUtils.compare(value, buyDecimal.toPlainString()) == 1) {
                                binding.confirmButton.setFocusable(false);
                                binding.amountEdit.setText("");
                                String need = String.format(getResources().getString(2131755818), "" + buyDecimal);
                                showToast(need);
                            } else if (checkSingleLimit(buyAmount) && "Y".equals(riskCognition)) {
                                // 判断是否风险测评
                                binding.confirmButton.setFocusable(true);
                            } else {
                                binding.confirmButton.setFocusable(false);
                            }
                        } else {
                            // A zero amount such as "0" or "0.00" shows zero profit and cannot be
                            // confirmed.
                            binding.confirmButton.setFocusable(false);
                            binding.eighthInfoView.setText("0.00元");
                        }
                    } catch (Exception e) {
                        binding.confirmButton.setFocusable(false);
                        e.printStackTrace();
                    }
                } else {
                    binding.confirmButton.setFocusable(false);
                    binding.eighthInfoView.setText("0.00元");
                }
            } else {
                binding.headerView.setVisibility(View.GONE);
                binding.confirmButton.setFocusable(false);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout resource here is what the base class inflates into dataBinding.
        return R.layout.buy_gu_v3;
    }

    @Override
    protected void initData() {
        // Only these views are registered here. All their clicks go to onClickWidget through the
        // base class. confirmButton starts unfocusable until a watcher or toggle enables it.
        binding.rootLayout.setOnClickListener(this);
        binding.firstLayout.setOnClickListener(this);
        binding.tenthInfoView.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        binding.bottomLayout.setOnClickListener(this);
        binding.confirmButton.setFocusable(false);
        binding.amountEdit.addTextChangedListener(new AmountTextWatcher());
        binding.secondLayout.setOnClickListener(this);
    }

    @Override
    protected void checkLoginState() {
        // The product detail request starts after the base login check. Its result arrives in
        // showProductDetail.
        super.checkLoginState();
        // 进行数据请求
        ReqBuyProductDetail reqBean =
                new ReqBuyProductDetail(ResourceUtils.getString2(R.string.api_buyProductDetail), ResourceUtils.getString2(R.string.api_buyProductDetail));
        reqBean.setProductId(productId);
        reqBean.setOrderId(orderId);
        buyPresenter.requestProductDetail(reqBean);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showProductDetail(RespBuyProductDetail data) {
        // The field is assigned before the null check, so a null response leaves productDetail
        // null, and the click handlers guard against that.
        productDetail = data;
        if (data == null || data.getPrdInfoBean() == null) {
            return;
        }
        try {
            //埋点分析
            String val = CommonUtils.toTrimmedString(PreferenceCache.get("UM_EVENT_ENTRENCE_VALUE"));
            if (!CommonUtils.isEmpty(val)) {
                HashMap<String, String> eventMap = new HashMap<>();
                eventMap.put("entrence2_0", val);
                eventMap.put("productIdAndName2_0", val + ":" + data.getPrdInfoBean().getPrdCode() + data.getPrdInfoBean().getPrdName());
                EventInfoItemEvent event = new EventInfoItemEvent();
                event.setEventId("event_entrence_fixedIncome");
                StatisticsTracker.recordEventWithMap(getClass().getName(), event, eventMap);
                PreferenceCache.remove("UM_EVENT_ENTRENCE_VALUE");
            }
            //保存购买数据
            productId = data.getPrdInfoBean().getPrdCode();
            sceneCode = data.getSceneCode();
            binding.sixthInfoView.setText(data.getPrdInfoBean().getPrdName());
            EditTextUtils.setHint(binding.amountEdit, data.getPrdInfoBean().getBuyDesc(),15);
            // A blank surplus quota shows the label with no number. A non-numeric quota throws and
            // is caught at the end of this method, which also skips everything after it.
            if (!AppUtil.isBlank(data.getPrdInfoBean().getSurplusQuota())) {
                binding.ninthInfoView.setText("剩余额度：" + NumberFormatUtils.formatWithThousandsSeparators(Double.parseDouble(data.getPrdInfoBean().getSurplusQuota())) + "元");
            } else {
                binding.ninthInfoView.setText("剩余额度：" + "元");
            }
            // 判断开户信息
            if ("1".equals(data.getIsOpenAccount())) {
                // 判断绑卡信息
                if ("1".equals(data.getIsBindCard())) {
                    // The picker is built whenever the account has a bound card, even with no
                    // valid cards, so firstLayout can still open it. Valid, invalid and temporary
                    // card lists are passed separately.
                    GeneralBankListDialog.GeneralBankListDialogBuilder builder =
                            new GeneralBankListDialog.GeneralBankListDialogBuilder();
                    builder.setContext(this);
                    builder.addPrimaryCards(data.getValidCardList());
                    builder.addSecondaryCards(data.getInvalidCardList());
                    builder.addTempCards(data.getLhbCardList());
                    builder.setListener(cardPickerListener);
                    builder.setScene(1);
                    cardPicker = builder.build();
                    // 没有可用的卡
                    if (data.getValidCardList() == null || data.getValidCardList().size() <= 0) {
                        binding.rootLayout.setVisibility(View.GONE);
                        binding.firstLayout.setVisibility(View.VISIBLE);
                        binding.thirdInfoView.setText("没有满足条件的支付方式，");
                        binding.fourthInfoView.setText("请绑新卡");
                    } else {
                        //显示
                        binding.rootLayout.setVisibility(View.VISIBLE);
                        binding.firstLayout.setVisibility(View.GONE);
                        //选中默认卡
                        if (data.getDefaultInfo() != null && data.getDefaultInfo().getDefaultCardInfo() != null && !StringUtils.isEmpty(data.getDefaultInfo().getDefaultCardInfo().getLdbId())) {
                            // 1  中  0或者其他 不
                            if ("1".equals(data.getBuyType())) {
                                // 设值
                                binding.amountEdit.setText(data.getDefaultInfo().getDefaultBuyAmt());
                            }
                            bankCard = data.getDefaultInfo().getDefaultCardInfo();
                        } else if (data.getValidCardList() != null
                                && data.getValidCardList().size() > 0) {
                            // 选中普通采用默认
                            bankCard = data.getValidCardList().get(0);
                            // rootLayout clickability is set only when the first valid card is
                            // chosen. In the default-card branch it keeps its layout setting.
                            if ("1".equals(data.getIsChangeCard())) {
                                binding.rootLayout.setClickable(true);
                            } else {
                                binding.rootLayout.setClickable(false);
                            }
                        }
                        // 设置卡显示信息
                        if (bankCard != null) {
                            // Here the icon is loaded with Picasso, while the picker listener
                            // loads it with ImageLoader.
                            Picasso.with(this)
                                    .load(bankCard.getBankIco())
                                    .into(binding.firstIcon);
                            binding.firstInfoView.setText(bankCard.getBankName());
                            binding.secondInfoView.setText("尾号" + bankCard.getTailNum());
                            binding.eleventhInfoView.setText(bankCard.getLimitDesc());
                        }
                    }
                } else {
                    // 出现问题没有绑卡
                    binding.rootLayout.setVisibility(View.GONE);
                    binding.firstLayout.setVisibility(View.VISIBLE);
                    binding.thirdInfoView.setText("您暂无银行卡，");
                    binding.fourthInfoView.setText("请添加银行卡");
                }
            } else {
                // 出现问题没有开户
                binding.rootLayout.setVisibility(View.GONE);
                binding.firstLayout.setVisibility(View.VISIBLE);
                binding.thirdInfoView.setText("您还没有开户，");
                binding.fourthInfoView.setText("请开户");
            }
            // 产品类型为7时显示起息日及封闭期提示
            if ("7".equals(data.getPrdInfoBean().getProductType1())) {
                binding.fifthInfoView.setText("预计" + data.getPrdInfoBean().getValueDate() + "（起息日）开始产生收益，成交后不可撤销，封闭期"
                        + data.getPrdInfoBean().getClosedPeriod()
                        + "天，封闭期内不可提前支取");
                binding.fifthInfoView.setVisibility(View.VISIBLE);
            } else {
                binding.fifthInfoView.setVisibility(View.GONE);
            }
            // The order request is sent after all views are filled. A progress indicator is shown
            // for it, and the permission check is sent right after it.
            showProgress("");
            ReqOrderSubmitBean orderSubmitBean =
                    new ReqOrderSubmitBean(ResourceUtils.getString2(R.string.api_orderSubmit__2), ResourceUtils.getString2(R.string.api_orderSubmit__2));
            orderSubmitBean.setProductId(productId);
            // 提交订单
            buyPresenter.confirmOrder(orderSubmitBean);
            // 校验是否需要风险测评(放到提交订单之后)
            buyPresenter.requestPermissionsValidation(productId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showPermissionsValidation(RespBuyPermissionsValidation data) {
        // The helper decides which evaluation dialog to show, if any. Separately, secondLayout is
        // shown only when the product detail flag is "1".
        validationPresenter.checkEvaluation(data, this, productDetail);
        if ("1".equals(productDetail.getFlag())) {
            binding.secondLayout.setVisibility(View.VISIBLE);
        } else {
            binding.secondLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 单笔支付限额判断，超出限额时返回false
     */
    private boolean checkSingleLimit(double buyAmount) {
        // With no card there is no limit to enforce, so any amount passes.
        if (bankCard == null) {
            return true;
        }
        // The card's limit text goes through CommonUtils.normalizeZeroAmount before parsing. A
        // value that still does not parse throws NumberFormatException to the caller.
        double singleLimit =
                Double.parseDouble(CommonUtils.normalizeZeroAmount(bankCard.getSingleLimit()));
        // When the card can be promoted, the header shows the promotable amount in units of ten
        // thousand and the amount always passes. Only "N" enforces singleLimit. For example, a
        // limit of 50000 rejects 60000 and shows the change-card message. Any other value hides
        // the header and passes.
        if ("Y".equals(bankCard.getCanPromote())) {
            binding.headerView.setVisibility(View.VISIBLE);
            binding.headerView.setText(
                    "单笔限额最高可提升至"
                            + getProTransAmtInWan()
                            + "万，需要先到示例财富官网操作（www.fund-site.example）");
            return true;
        } else if ("N".equals(bankCard.getCanPromote())) {
            if (buyAmount > singleLimit) {
                binding.headerView.setVisibility(View.VISIBLE);
                binding.headerView.setText(
                        "购买金额超过支付限额，请换卡或绑定其他银行卡。");
                return false;
            } else {
                binding.headerView.setVisibility(View.GONE);
                return true;
            }
        } else {
            binding.headerView.setVisibility(View.GONE);
            return true;
        }
    }

    @Override
    public void showEquityCount(RespQueryBuyEquityCountBean data) {
        // 具体跳转到确认购买页面
        String flag = data.getFlag();
        // A missing flag is sent as "0".
        flag = CommonUtils.isEmpty(data.getFlag()) ? "0" : flag;
        Bundle bundle = new Bundle();
        // investFund comes from the last confirm click and expireProfit from the last watcher run.
        // The card fields come from whatever card is held in bankCard.
        bundle.putString("productName", productDetail.getPrdInfoBean().getPrdName());
        bundle.putString("surplusQuota", productDetail.getPrdInfoBean().getSurplusQuota());
        bundle.putString("investMinFund", productDetail.getPrdInfoBean().getInvestMinFund());
        bundle.putString("investUnit", productDetail.getPrdInfoBean().getInvestUnit());
        bundle.putString("annualizedExpireInterest", productDetail.getPrdInfoBean().getAnnualizedExpireInterest());
        bundle.putString("bankUrl", bankCard.getBankIco());
        bundle.putString("bankName", bankCard.getBankName());
        bundle.putString("bankNum", bankCard.getTailNum());
        bundle.putDouble("investFund", investAmount);
        bundle.putDouble("expireProfit", expectedProfit);
        bundle.putString("ldbId", bankCard.getLdbId());
        bundle.putString("cardNo", bankCard.getCardNo());
        bundle.putString("productId", productId);
        bundle.putString("bankId", bankCard.getBankId());
        bundle.putString("flag", flag);
        bundle.putString("riskCognition", riskCognition);
        bundle.putString("code", productDetail.getPrdInfoBean().getPrdCode());
        bundle.putString("type", productDetail.getPrdInfoBean().getPrdType());
        bundle.putString("buyLimitType", productDetail.getPrdInfoBean().getBuyLimitType());
        bundle.putString("sceneCode", sceneCode);
        bundle.putString("productType1", productDetail.getPrdInfoBean().getProductType1());
        jumpToPage("confirmbuy.ConFirmGuActivity", bundle);
    }

    @Override
    public void showOrderConfirm(RespOrderSubmitBean data) {
        // Asks for the equity count using buyLimitType as the product type and productType1 as the
        // category. The amount is sent as a double's string, so 10000 becomes "10000.0".
        ReqQueryBuyEquityCountBean eReq =
                new ReqQueryBuyEquityCountBean(ResourceUtils.getString2(R.string.queryBuyEquityCount), ResourceUtils.getString2(R.string.queryBuyEquityCount));
        eReq.setProductId(productId);
        eReq.setProductType(productDetail.getPrdInfoBean().getBuyLimitType());
        eReq.setProductCategory(productDetail.getPrdInfoBean().getProductType1());
        eReq.setBuyAmount(investAmount + "");
        buyPresenter.requestEquityCount(eReq);
    }

    @Override
    public void showOrderSubmit(RespOrderSubmitBean data) {
        if (data == null) {
            return;
        }
        // 成功 判断
        if (data.getElecAgreements() != null) {
            binding.titleView.setText("");
            List<ElecAgreements> list = new ArrayList<>();
            ElecAgreements eles = new ElecAgreements();
            eles.setElecAgreementName("我已阅读并同意");
            list.add(eles);
            // 显示协议 点击跳转PDF
            if (data.getElecAgreements() != null && data.getElecAgreements().size() > 0) {
                list.addAll(data.getElecAgreements());
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        final ElecAgreements elec = list.get(i);
                        final int finali = i;
                        String txt = "";
                        // The first entry ends with a space, middle entries get a separator after
                        // the closing brackets, and the last ends with an ideographic space. For
                        // agreements A and B the result is the lead text, then <<A>> 、<<B>>.
                        if (i == 0) {
                            txt = CommonUtils.toTrimmedString(elec.getElecAgreementName()) + " ";
                        } else if (i < list.size() - 1) {
                            txt =
                                    "<<"
                                            + CommonUtils.toTrimmedString(elec.getElecAgreementName())
                                            + ">> 、";
                        } else {
                            txt =
                                    "<<"
                                            + CommonUtils.toTrimmedString(elec.getElecAgreementName())
                                            + ">>\u3000";
                        }
                        SpannableString spa = new SpannableString(txt);
                        // 设置点击事件
                        spa.setSpan(
                                new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        // Any entry with a URL opens the PDF reader. Any entry
                                        // without one, not only the first, toggles the risk flag.
                                        if (!CommonUtils.isEmpty(elec.getElecAgreementUrl())) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("FILE_PDF_NAME", CommonUtils.toTrimmedString(elec.getElecAgreementName()));
                                            bundle.putString("FILE_PDF_URL", CommonUtils.toTrimmedString(elec.getElecAgreementUrl()));
                                            jumpToPage("PdfViewReaderActivity", bundle);
                                        } else {
                                            toggleRiskCognition();
                                        }
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        // Only index 0 uses the dark text colour. Every agreement
                                        // link uses the red colour. Underline and shadow are
                                        // removed for both.
                                        if (finali == 0) {
                                            ds.setColor(getResources().getColor(R.color.color_text_19191E));
                                            ds.setUnderlineText(false); // 去掉下划线
                                            ds.clearShadowLayer(); // 去掉阴影
                                        } else {
                                            ds.setColor(getResources().getColor(R.color.color_text_DC2828));
                                            ds.setUnderlineText(false); // 去掉下划线
                                            ds.clearShadowLayer(); // 去掉阴影
                                        }
                                    }
                                },
                                0,
                                txt.length(),
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        // The transparent highlight hides the press background on a link.
                        // LinkMovementMethod is what lets the spans receive clicks at all.
                        binding.titleView.setHighlightColor(ResourceUtils.getColor2(R.color.transparent));
                        binding.titleView.append(spa);
                        // 开启支持点击的协议
                        binding.titleView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            }
        }
    }

    @Override
    public void onClickWidget(View view) {
        // Repeated taps in quick succession are dropped before any view is handled.
        if (CommonUtils.isRapidClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.confirmButton:
                if (productDetail == null) {
                    return;
                }
                // 判断是否可以投资
                try {
                    if (productDetail.getPrdInfoBean() == null) {
                        return;
                    }
                    String value = binding.amountEdit.getText().toString();
                    // Parsing the remaining quota comes first, so a blank or non-numeric quota
                    // throws into the catch below, and no toast is shown.
                    double sumInvestVal = Double.parseDouble(productDetail.getPrdInfoBean().getSurplusQuota()); // 剩余的额度
                    if (AppUtil.isBlank(value)) {
                        showToast(getResources().getString(2131755215));
                    } else {
                        String buyVal = AppUtil.trimString(value);
                        investAmount = Double.parseDouble(buyVal);
                        // The checks run in order: over the remaining quota, then zero, then below
                        // the minimum, then not a multiple of the unit. Only the first failing
                        // check shows a toast.
                        if (investAmount > sumInvestVal) {
                            showToast(String.format(getResources().getString(2131755819), NumberFormatUtils.formatStringTwoDecimals("" + sumInvestVal)));
                        } else if (investAmount == 0) {
                            showToast(getResources().getString(2131755840));
                        } else {
                            String staMin = "";
                            double baseVal = Double.parseDouble(productDetail.getPrdInfoBean().getInvestUnit());
                            // 输入金额
                            double first = new BigDecimal(buyVal).
                                    multiply(new BigDecimal(100)).doubleValue();
                            double second = new BigDecimal(baseVal).multiply(new BigDecimal(100)).doubleValue();
                            // An empty minimum is written back as "0" before it is parsed.
                            productDetail.getPrdInfoBean().setInvestMinFund(productDetail.getPrdInfoBean().getInvestMinFund().equals("")
                                            ? "0"
                                            : productDetail.getPrdInfoBean().getInvestMinFund());
                            double staVal =
                                    Double.parseDouble(productDetail.getPrdInfoBean().getInvestMinFund());
                            double bsVal = first % second;
                            if (investAmount < staVal) {
                                staMin =
                                        String.format(
                                                getResources().getString(2131755828), NumberFormatUtils.formatStringTwoDecimals("" + staVal));

                                showToast(staMin);
                            } else if (bsVal != 0) {
                                // 不是整数请输入倍数
                                showToast(String.format(
                                        getResources().getString(2131755826), NumberFormatUtils.formatStringTwoDecimalsSafe(productDetail.getPrdInfoBean().getInvestUnit())));
                            } else {
                                // 提交到服务器
                                ReqOrderSubmitBean reqBean = new ReqOrderSubmitBean(ResourceUtils.getString2(R.string.api_orderSubmit), ResourceUtils.getString2(R.string.api_orderSubmit));
                                reqBean.setProductId(productId);
                                reqBean.setInvestFund(investAmount + "");
                                buyPresenter.submitOrder(reqBean);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.bottomLayout:
                toggleRiskCognition();
                break;
            case R.id.rootLayout:
                if (cardPicker != null) {
                    // Opens the picker with the current card's bank id. The picker exists only
                    // after an account with a bound card has loaded.
                    cardPicker.selectCard(bankCard.getBankId());
                }
                break;
            case R.id.firstLayout:
                {

                    if (productDetail == null) {
                        return;
                    }
                    // An account that is not opened goes to the OCR account-opening page. When
                    // isBindCard is "0" the bind-card page opens. Otherwise the picker opens only
                    // when there is no valid card, and in any other case the click does nothing.
                    if ("1".equals(productDetail.getIsOpenAccount())) {
                        // 判断是否绑卡 ==0 去绑卡
                        if ("0".equals(productDetail.getIsBindCard())) {
                            // 到绑卡
                            startPage("bindbank.BindBankActivity");
                        } else {
                            if (productDetail.getValidCardList() == null
                                    || productDetail.getValidCardList().size() <= 0) {
                                if (cardPicker != null) {
                                    cardPicker.selectCard(bankCard.getBankId());
                                }
                            }
                        }
                    } else {
                        // 未开户到开户
                        startPage(OCRFirstPageActivity.class.getName());
                    }
                    break;
                }
            case R.id.tenthInfoView:
                if (productDetail == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The product's anchor value is passed as proType to the bank limit page.
                bundle.putString("proType", productDetail.getAnchor());
                jumpToPage(BankLimitActivity.class.getName(), bundle);
                break;
            case R.id.offlineBuy:
                // The analytics event is recorded before the offline support check, so it is
                // logged whether or not offline buying is supported.
                EventInfoItemEvent item = new EventInfoItemEvent();
                item.setEventId("event_offline_buy_fixed");
                item.setEventAct("button");
                item.setEventName("单笔额度太小，试试大额支付吧");
                item.setComment(shareComment);
                StatisticsTracker.recordItemEvent(BuyGuActivity.class.getName(), item);
                // 判断账户是否支持离线购买
                buyPresenter.requestOfflinePurchaseCheck();
                break;
            default:
                break;
        }
    }

    @Override
    public void showOfflinePurchaseSupport(RespIsSupportOfflinePurchase model) {
        // Only "1" opens the offline purchase page with the current product code and card. Any
        // other value shows the server's message.
        if ("1".equals(model.getIsSupportPurchase())) {
            Bundle bundle = new Bundle();
            bundle.putString("productCode", productId);
            bundle.putSerializable("card", bankCard);
            jumpToPage(UnderlineLdbBuyActivity.class.getName(), bundle);
        } else {
            //不支持离线购买
            showToast(model.getOfflinePurchaseMsg());
        }
    }

    @Override
    public void onEvaluationChosen(int index) {
        // Sends the chosen evaluation index to the presenter, which answers through openUrl.
        // secondLayout is hidden once a choice is made.
        buyPresenter.requestEvaluationUrl(index);
        binding.secondLayout.setVisibility(View.GONE);
    }

    @Override
    public void onEvaluationConfirmed() {
        // Confirming the evaluation prompt closes this screen.
        finish();
    }

    @Override
    public void openUrl(String url) {
        // An empty URL is ignored. Any other URL opens the common web view.
        if (!CommonUtils.isEmpty(url)) {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            jumpToPage("webview.WebviewCommonActivity", bundle);
        }
    }
    @Override
    protected void initViews() {
        setTitleText("购买");
        // Stores the entry label and card type "L" in preferences before anything else is set up.
        ZApplication.getPreferenceHelper().put("UM_EVENT_ENTRENCE_BING_VALUE", "固收购买");
        ZApplication.getPreferenceHelper().put("card_type", "L");
        // The presenter, binding and dialog helper are all created here before the extras are
        // read.
        buyPresenter = new BuyLdbPresenterImpl(this);
        binding = (ActivityBuyGuBinding) dataBinding;
        binding.setActivity(this);
        validationPresenter = new BuyPermissionDialogHelper(this);
        binding.confirmButton.setText("确认购买");
        // 获取传递过来的数据
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            try {
                // A failure while reading extras is caught, so productId and orderId keep their
                // earlier values.
                productId = CommonUtils.toTrimmedString(bundle.getString("productCode"));
                orderId = CommonUtils.toTrimmedString(bundle.get("orderId"));
                shareComment = new EventBrowseComment();
                shareComment.setProductId(productId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 下划线添加
        binding.tenthInfoView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tenthInfoView.getPaint().setAntiAlias(true);// 抗锯齿
        // 富文本
        binding.seventhInfoView.setText(
                Html.fromHtml(
                        "<font size=\"12\" color=\"#19191E\">超出支付限额，</font>"
                                + "<font size=\"12\" color=\"#FF8F02\">大额支付</font>"
                                + "<font size=\"12\" color=\"#19191E\">更方便</font>"));
    }
}
