/*
 * Drives a fund purchase screen: after the login check the presenter is queried, and
 * showProductDetail stores the amount limits, account flags and cards, picks the starting payment
 * card and builds the agreement line. The amount text watcher, the card selection listener and
 * toggleAgreement each decide whether the confirm button is focusable. They do this from shared
 * state: the three account flags, agreementChecked, and checkSingleLimit applied to selectedCard.
 * updateFeeDisplay estimates the subscription fee from rateList and discountList, which
 * showFundRate fills. Confirm runs submitOrder's amount checks before handing the order to the
 * presenter, and showTip forwards the order fields to a confirmation page.
 */
package com.talroren.lbf.activity.fund.buyfund;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fund.underlinefund.buyfund.UnderlineFundBuyActivity;
import com.talroren.lbf.activity.kotlin.ocr.firstpage.OCRFirstPageActivity;
import com.talroren.lbf.activity.my.banklimit.BankLimitActivity;
import com.talroren.lbf.activity.my.datacompletion.datacompletionone.DataCompletionOneActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.RespIsSupportOfflinePurchase;
import com.talroren.lbf.bean.fund.FundProdFile;
import com.talroren.lbf.bean.net.FilesBean;
import com.talroren.lbf.bean.net.RespBuyPermissionsValidation;
import com.talroren.lbf.bean.net.RespBuyProductDetail;
import com.talroren.lbf.bean.net.RespQryBuyFundRate;
import com.talroren.lbf.bean.net.UserBingCardResp;
import com.talroren.lbf.databinding.BuyFundBinding;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.widget.GeneralBankListDialog;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.library.util.log.Logger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.syreno.libs.utils.TextViewUtils;
import com.talroren.lbf.preferences.AppPreferences;

/** 购买基金。 */
public class BuyFundActivity extends ViewActivity implements BuyFundView, BuyPermissionDialogs.BuyPermissionCallback {
    /** Presenter */
    private BuyFundPresenter fundPresenter = null;
    /**
     * Read in showProductDetail for a one-time entrance label, which is removed after it has been
     * reported.
     */
    private final AppPreferences preferenceCache = ZApplication.getPreferenceHelper();
    BuyFundBinding binding;
    /**
     * Set only by showProductDetail, and only when the response carries a prdInfoBean, so it stays
     * null until then. initProtocolView and showPermissionResult read it.
     */
    RespBuyProductDetail productDetail;
    /** 产品Code。 */
    private String productCode;
    /** 产品名称。 */
    String prdName;
    /** 最小金额。 */
    String minAmount;
    /** 最大金额。 */
    String maxAmount;
    /** 当前选中的支付方式。 */
    UserBingCardResp selectedCard = new UserBingCardResp();
    /** 支付方式选择框。 */
    GeneralBankListDialog cardSelector = null;
    /** 折扣list。 */
    private List<Map<String, Object>> discountList = new ArrayList();
    /** 费率list。 */
    private List<Map<String, Object>> rateList = new ArrayList();

    /**
     * Forwarded to the confirmation page under the key "dsd" in showTip.
     */
    String prdTypeName;
    /**
     * Holds the last non-empty address passed to showRiskUrl.
     */
    String url = "";
    /**
     * "98" shows the period text and, like "04", skips loading fund details. It is also passed to
     * submitFundOrder and showTip.
     */
    private String prdType;
    /**
     * Passed as "proType" when the bank limit page is opened.
     */
    private String anchor; // 基金类型
    /**
     * "1" means opened. Together with isBindCard "1" and validPayment not "0", this is required
     * before the watcher or toggleAgreement makes confirm focusable.
     */
    private String isOpenAccount; // 开户

    private String sceneCode;
    /**
     * "1" means a card is bound. It is copied from the product detail as text, so a missing value
     * becomes whatever CommonUtils.toStr returns and never equals "1".
     */
    private String isBindCard; // 是否绑定银行卡
    /**
     * "0" selects showNoValidPaymentState and blocks enabling confirm. Any other value counts as
     * usable.
     */
    private String validPayment; // 是否绑定支付方式
    /**
     * Step for amounts above the minimum, checked in submitOrder. Empty means no step check.
     */
    private String addAmount; // 购买递增金额
    /**
     * Toggled between "Y" and "N" by toggleAgreement. It starts as "Y", but initProtocolView
     * resets it to "N" for products flagged as PiFof.
     */
    private String agreementChecked = "Y"; // 同意风险协议
    /**
     * Shows the permission dialogs for a validation result. This activity is its callback for
     * onOptionChosen, onUpdateInfo and onProceed.
     */
    BuyPermissionDialogs permissionPresenter;
    /**
     * Taken from the intent extras and sent with productCode to queryInvestCycle.
     */
    private String orderId;

    /**
     * Called by cardSelector when the user picks a card. It repeats the display logic of
     * applyDefaultCard, rebuilds the agreement line because that line depends on the card type,
     * and then re-evaluates the confirm button for the amount already typed.
     */
    GeneralBankListDialog.OnBankCardSelectedListener cardSelectListener =
            card -> {
                selectedCard = card;
                // Card type "1" is a balance-backed method. It shows its name with the bank and
                // tail number, its available balance, and the buy-all button.
                if ("1".equals(selectedCard.getLhbCardType())) {
                    binding.cancelButton.setVisibility(View.VISIBLE);
                    binding.textF.setText(selectedCard.getLhbName());
                    binding.textG.setText(
                            " ("
                                    + selectedCard.getBankName()
                                    + " 尾号"
                                    + selectedCard.getTailNum()
                                    + ")");
                    binding.textG.setVisibility(View.VISIBLE);
                    binding.textM.setText(
                            "可用余额:" + NumberFormatUtils.formatMoney(selectedCard.getCurrshare()) + "元");
                } else {
                    binding.cancelButton.setVisibility(View.GONE);
                    binding.textF.setText(
                            selectedCard.getBankName() + " 尾号" + selectedCard.getTailNum());
                    binding.textG.setVisibility(View.GONE);
                    binding.textM.setText(card.getLimitDesc());
                }
                com.nostra13.universalimageloader.core.ImageLoader.getInstance()
                        .displayImage(CommonUtils.toStr((Object) card.getBankIco()), binding.iconRight);

                // Must run after selectedCard is replaced, since the transform protocol is
                // included only for card type "1".
                initProtocolView(productDetail);
                String price = binding.amountEdit.getText().toString();
                // An empty field counts as 0 here, but the empty check below still leaves confirm
                // unfocusable.
                double priceDouble = 0.00;
                if (!CommonUtils.isEmpty((Object) price)) {
                    priceDouble = Double.parseDouble(CommonUtils.toStr(price));
                }
                // Confirm becomes focusable only when an amount is present, fits the new card's
                // single limit, and the agreement is ticked.
                if (!CommonUtils.isEmpty((Object) price)
                        && checkSingleLimit(priceDouble)
                        && agreementChecked.equals("Y")) {
                    binding.confirmButton.setFocusable(true);
                } else {
                    binding.confirmButton.setFocusable(false);
                }
            };

    public BuyFundActivity() {
        Double.valueOf(0.0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.buy_fund;
    }

    @Override
    protected void initViews() {
        ZApplication.getPreferenceHelper()
                .putString("UM_EVENT_ENTRENCE_BING_VALUE", "基金购买");
        ZApplication.getPreferenceHelper().putString("card_type", "F");

        // The base class inflates dataBinding. The cast and setActivity must come first, because
        // every later step goes through binding.
        binding = (BuyFundBinding) dataBinding;
        binding.setActivity(this);

        // 初始化Presenter。
        fundPresenter = new BuyFundPresenterImpl(this);

        // 设置初始化数据。
        Bundle bundle = getIntent().getExtras();
        // Without extras, productCode and orderId stay null and shareComment is not created here,
        // so the first presenter query runs with null codes.
        if (bundle != null) {
            productCode = CommonUtils.toStr(bundle.get("productCode"));
            orderId = CommonUtils.toStr(bundle.get("orderId"));
            shareComment = new EventBrowseComment();
            shareComment.setProductId(productCode);
        }

        setTitleText("购买");
        permissionPresenter = new BuyPermissionDialogs(this);

        binding.cancelButton.setText("全部买入");
        binding.confirmButton.setText(R.string.confirm);
        // Focusability is the flag this screen uses to mark confirm as ready. It starts off until
        // an amount passes the checks.
        binding.confirmButton.setFocusable(false);
        binding.confirmButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        // Restricts the amount field to two decimal places, which the fee and step checks assume.
        CommonUtils.setDecimalLimit(binding.amountEdit, 2);

        // textB and textE show the undiscounted fee ratio and fee. updateFeeDisplay places them
        // struck through beside the discounted values.
        binding.textE.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.textB.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        binding.textL.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.textL.getPaint().setAntiAlias(true);

        // Hint for the large-payment entry. It is coloured so the middle phrase stands out.
        binding.textI.setText(
                Html.fromHtml(
                        "<font size=\"12\" color=\"#19191E\">超出支付限额，</font>"
                                + "<font size=\"12\" color=\"#FF8F02\">大额支付</font>"
                                + "<font size=\"12\" color=\"#19191E\">更方便</font>"));
    }

    @Override
    protected void initData() {
        // Only layoutA, textL and layoutB are routed through onClickWidget. layoutD gets its own
        // listener in the showXxxState methods and in showProductDetail.
        binding.layoutA.setOnClickListener(this);
        binding.textL.setOnClickListener(this);
        binding.layoutB.setOnClickListener(this);
        // Runs on every edit, including programmatic setText calls from buy-all, the default
        // amount and the clearing below.
        binding.amountEdit.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(
                            CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(
                            CharSequence s, int start, int before, int count) {
                        String price = "";
                        try {
                            price = binding.amountEdit.getText().toString();
                            // Amount checks apply only to an opened account with a bound card and
                            // a usable payment method. Otherwise the limit hint is hidden and
                            // confirm stays off.
                            if ("1".equals(isOpenAccount)
                                    && "1".equals(isBindCard)
                                    && !"0".equals(validPayment)) {
                                if (price.length() > 0) {
                                    double priceDouble =
                                            Double.parseDouble(CommonUtils.toStr(price));
                                    double maxAmountDouble =
                                            Double.parseDouble(CommonUtils.toStr(maxAmount));
                                    // A maxAmount of 0 means no upper limit. For example, with max
                                    // "50000", typing 60000 clears the field and shows the
                                    // formatted limit message. The setText("") call re-enters this
                                    // watcher with empty text, so the else branch hides the hint.
                                    if (priceDouble > maxAmountDouble && 0 != maxAmountDouble) {
                                        binding.confirmButton.setFocusable(false);
                                        binding.amountEdit.setText("");
                                        ToastUtils.show(
                                                String.format(
                                                        getResources()
                                                                .getString(
                                                                        R.string
                                                                                .point_purchase_msg),
                                                        "" + maxAmount));
                                    } else if (checkSingleLimit(priceDouble)
                                            && "Y".equals(agreementChecked)) {
                                        // checkSingleLimit also shows or hides the limit hint in
                                        // textH as a side effect, so it runs on every edit even
                                        // when the agreement is unticked.
                                        binding.confirmButton.setFocusable(true);
                                    } else {
                                        binding.confirmButton.setFocusable(false);
                                    }
                                } else {
                                    binding.textH.setVisibility(View.GONE);
                                    binding.confirmButton.setFocusable(false);
                                }
                            } else {
                                binding.textH.setVisibility(View.GONE);
                                binding.confirmButton.setFocusable(false);
                            }
                            // The fee is recomputed only for non-empty text, so clearing the field
                            // leaves the previous fee values on screen.
                            if (CommonUtils.isNotEmpty(s)) {
                                updateFeeDisplay();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {}
                });
    }

    @Override
    public void checkLoginState() {
        // After the base login handling, starts the presenter query for this product and order.
        // The rest of the page is driven by the BuyFundView callbacks below.
        super.checkLoginState();
        fundPresenter.queryInvestCycle(productCode, orderId);
    }

    /** 用户未开户时的页面效果 */
    void showNotOpenedState() {
        // No account yet: confirm is blocked, card details are hidden, and tapping layoutD opens
        // OCRFirstPageActivity.
        binding.confirmButton.setFocusable(false);
        binding.iconRight.setVisibility(View.GONE);
        binding.textJ.setVisibility(View.VISIBLE);
        binding.textJ.setText(
                Html.fromHtml(
                        "<font size=\"15\" color=\"#96969B\">您还没有开户,</font><font size=\"15\" color=\"#DC2828\">请开户</font>"));
        binding.textG.setVisibility(View.GONE);
        binding.textM.setVisibility(View.GONE);
        binding.layoutD.setOnClickListener(
                v -> startPage(OCRFirstPageActivity.class.getName()));
    }

    /** 未绑卡状态下效果显示 */
    void showNoBankCardState() {
        // Same layout as the not-opened state, but tapping layoutD opens the bank binding page by
        // its short name.
        binding.confirmButton.setFocusable(false);
        binding.iconRight.setVisibility(View.GONE);
        binding.textJ.setVisibility(View.VISIBLE);
        binding.textJ.setText(
                Html.fromHtml(
                        "<font size=\"15\" color=\"#96969B\">您暂无银行卡，</font><font size=\"15\" color=\"#DC2828\">请添加银行卡</font>"));
        binding.textG.setVisibility(View.GONE);
        binding.textM.setVisibility(View.GONE);
        binding.layoutD.setOnClickListener(v -> startPage("bindbank.BindBankActivity"));
    }

    /** 支持的所有支付方式都不可用时的效果显示 */
    void showNoValidPaymentState() {
        binding.confirmButton.setFocusable(false);
        binding.iconRight.setVisibility(View.GONE);
        binding.textJ.setVisibility(View.VISIBLE);
        binding.textJ.setText(
                Html.fromHtml(
                        "<font size=\"15\" color=\"#96969B\">没有满足条件的支付方式，</font><font size=\"15\" color=\"#DC2828\">请绑新卡</font>"));
        binding.textG.setVisibility(View.GONE);
        binding.textM.setVisibility(View.GONE);
        // showProductDetail builds cardSelector before calling this method, so the null check only
        // guards other callers. It reopens the list with the current card marked.
        binding.layoutD.setOnClickListener(
                v -> {
                    if (cardSelector != null) {
                        cardSelector.selectCard(selectedCard.getBankId());
                    }
                });
    }

    /** 估算申购费，如果有折扣也显示折扣后的费用。 */
    void updateFeeDisplay() {
        Double priceCurrent = CommonUtils.toDouble(binding.amountEdit.getText());
        // With no rate rows nothing is touched, so the fee fields keep their layout text.
        if (rateList == null || rateList.size() < 1) {
            return;
        }

        Double fareValue = 0d;
        Double fareRatio = 0d;
        String fareValueSum = "";

        // Rows are scanned in order and later matches overwrite earlier ones, so the last matching
        // row wins.
        for (Map<String, Object> m : rateList) {
            // A flag 1 row applies to any amount at or above its minamount and supplies a fixed
            // fee. Its fareratio is ignored.
            if (CommonUtils.toInt(m.get("flag")) == 1
                    && priceCurrent >= CommonUtils.toDouble(m.get("minamount"))) {
                fareValueSum = CommonUtils.toStr(m.get("farevalue"));
                continue;
            }
            // Ratio rows match the half-open range [minamount, maxamount). For example, a row from
            // 0 to 1000000 covers 500000 but not 1000000.
            if (priceCurrent < CommonUtils.toDouble(m.get("maxamount"))
                    && priceCurrent >= CommonUtils.toDouble(m.get("minamount"))) {
                fareRatio = CommonUtils.toDouble(m.get("fareratio"));
                // A zero ratio with a fixed fee switches this row to the per-order fee path below.
                if (fareRatio == 0d && !CommonUtils.isEmpty(m.get("farevalue"))) {
                    fareRatio = 0d;
                    fareValueSum = CommonUtils.toStr(m.get("farevalue"));
                    continue;
                }
            }
        }
        // A non-zero ratio takes the percentage path. Otherwise the fixed fee, if any, is shown.
        if (fareRatio != 0) {
            Double discountPrice = 0d;
            Double discountRatio = 0d;
            for (Map<String, Object> m : discountList) {
                // A discount row whose maxamount is 0 applies to every amount. Other rows must
                // bracket the amount in [minamount, maxamount). The discount is a factor on the
                // ratio, so 1.5 × 0.4 gives 0.6%.
                if (CommonUtils.toInt(m.get("maxamount")) == 0) {
                    discountRatio =
                            fareRatio * CommonUtils.toDouble(m.get("discount"));
                    fareValue =
                            priceCurrent
                                    - priceCurrent
                                    / (fareRatio / 100 + 1);
                    discountPrice =
                            priceCurrent
                                    - priceCurrent
                                    / (discountRatio / 100 + 1);
                } else if (priceCurrent < CommonUtils.toDouble(m.get("maxamount"))
                        && priceCurrent >= CommonUtils.toDouble(m.get("minamount"))) {
                    discountRatio =
                            fareRatio * CommonUtils.toDouble(m.get("discount"));
                    fareValue =
                            priceCurrent
                                    - priceCurrent
                                    / (fareRatio / 100 + 1);
                    discountPrice =
                            priceCurrent
                                    - priceCurrent
                                    / (discountRatio / 100 + 1);
                }
            }
            // textB and textE carry the original ratio and fee, struck through. unitText and
            // hintText carry the discounted ratio and fee.
            binding.textB.setText(CommonUtils.formatDouble(fareRatio) + "%");
            binding.unitText.setText(CommonUtils.formatDouble(discountRatio) + "%");
            binding.textE.setText(CommonUtils.formatDouble(fareValue) + "元");
            binding.hintText.setText(CommonUtils.formatDouble(discountPrice) + "元");
            Logger.log("price", priceCurrent + "===========");
            // A zero or empty amount shows both fees as 0.00 whatever the ratio.
            if (priceCurrent == 0) {
                binding.textE.setText("0.00元");
                binding.hintText.setText("0.00元");
            }
            // Without discount rows the struck-through fields are blanked, and the plain ratio and
            // undiscounted fee take the main positions.
            if (discountList == null || discountList.size() < 1) {
                binding.textB.setText("");
                binding.unitText.setText(CommonUtils.formatDouble(fareRatio) + "%");
                binding.textE.setText("");
                fareValue =
                        priceCurrent
                                - priceCurrent
                                / (fareRatio / 100 + 1);
                binding.hintText.setText(CommonUtils.formatDouble(fareValue) + "元");
            }
        } else {
            // Per-order fee display: the ratio is shown as the amount per order, and the fee is
            // that amount, or 0.00 when no fixed fee was found.
            binding.textB.setText("");
            binding.unitText.setText(fareValueSum + "元/笔");
            binding.textE.setText("0.00元");

            if ("".equals(fareValueSum)) {
                binding.hintText.setText("0.00元");
            } else {
                binding.hintText.setText(fareValueSum + "元");
            }
        }
    }

    /**
     * 单笔限额提示
     *
     * @param price 输入金额。
     * @return 判断结果
     */
    private boolean checkSingleLimit(double price) {
        if (selectedCard == null) {
            return true;
        }
        String singleLimit = CommonUtils.toStr(selectedCard.getSingleLimit());
        // singleLimit is parsed only when the card cannot be promoted, the only path that uses it.
        double singleLimitDouble =
                "N".equals(selectedCard.getCanPromote()) ? Double.parseDouble(singleLimit) : 0d;
        // "Y" means the limit can be raised. The amount is always accepted, and the hint gives the
        // raisable amount in units of ten thousand from getProTransAmtWan.
        if ("Y".equals(selectedCard.getCanPromote())) {
            binding.textH.setVisibility(View.VISIBLE);
            binding.textH.setText(
                    "单笔限额最高可提升至"
                            + getProTransAmtWan()
                            + "万，需要先到恒信财富官网操作（www.hengxin-wealth.example）");
            return true;
        } else if ("N".equals(selectedCard.getCanPromote())) {
            // The limit itself is allowed. With singleLimit "50000", 50000 passes but 50000.01
            // fails and shows the change-card hint.
            if (price > singleLimitDouble) {
                binding.textH.setVisibility(View.VISIBLE);
                binding.textH.setText("购买金额超过支付限额，请换卡或绑定其他银行卡。");
                return false;
            } else {
                binding.textH.setVisibility(View.GONE);
                return true;
            }
        } else {
            binding.textH.setVisibility(View.GONE);
            return true;
        }
    }

    /**
     * 构造显示协议的view，同时构造可点击的协议view。
     *
     * @param productDetail 产品基础信息。<br>
     */
    public void initProtocolView(RespBuyProductDetail productDetail) {
        if (productDetail == null && productDetail.getPrdInfoBean() != null) {
            return;
        }
        // Nothing is rebuilt when the transform protocol is absent. In that case textC and layoutB
        // keep their previous state.
        if (productDetail.getTransformeProtocolMap() != null) {
            final ArrayList protocols = new ArrayList<>();
            protocols.clear();
            // The first element is the lead-in text, not a document. It has no address, so tapping
            // it toggles the agreement.
            FilesBean header = new FilesBean();
            header.setElecAgreementName("我已阅读并同意");
            protocols.add(header);

            // The agreement row stays hidden unless at least one document is added below.
            int visibility = View.GONE;
            // For PiFof products the agreement is reset to unticked on each rebuild, including
            // after a card change, so the user must tick it again. Card type "1" also adds the
            // transform protocol ahead of the list.
            if ("Y".equals(productDetail.getIsPiFof())
                    && this.productDetail.getProtocolList() != null) {
                if ("1".equals(selectedCard.getLhbCardType())) {
                    protocols.add(this.productDetail.getTransformeProtocolMap());
                    protocols.addAll(this.productDetail.getProtocolList());
                } else {
                    protocols.addAll(this.productDetail.getProtocolList());
                }

                binding.iconLeft.setBackgroundResource(R.drawable.checkbox_nochoosed);
                agreementChecked = "N";
                visibility = View.VISIBLE;
            } else if ("1".equals(selectedCard.getLhbCardType())) {
                protocols.add(this.productDetail.getTransformeProtocolMap());
                visibility = View.VISIBLE;
            }
            // Product files are appended last, with their file name and path turned into a name
            // and address.
            if (productDetail.getFundFiles() != null
                    && productDetail.getFundFiles().size() > 0) {
                List<FundProdFile> fund = productDetail.getFundFiles();
                for (FundProdFile prodFile : fund) {
                    FilesBean filesBean = new FilesBean();
                    filesBean.setName(prodFile.getFileName());
                    filesBean.setUrl(prodFile.getFilePath());
                    protocols.add(filesBean);
                }
                visibility = View.VISIBLE;
            }
            binding.layoutB.setVisibility(visibility);
            // Cleared first because the method appends and is called repeatedly. Otherwise titles
            // would pile up.
            binding.textC.setText("");
            // The lead-in element means the list is never empty at this point.
            if (protocols.size() > 0) {
                for (int j = 0; j < protocols.size(); j++) {
                    final FilesBean papers = (FilesBean) protocols.get(j);
                    String paper = "";
                    // Joining example: lead-in, A, B becomes "我已阅读并同意 《A》 、《B》" plus a trailing
                    // ideographic space.
                    if (j == 0) {
                        paper = CommonUtils.toStr((Object) papers.getElecAgreementName()) + " ";
                    } else if (j < protocols.size() - 1) {
                        paper = "《" + CommonUtils.toStr((Object) papers.getName()) + "》 、";
                    } else {
                        paper = "《" + CommonUtils.toStr((Object) papers.getName()) + "》\u3000";
                    }
                    final int position = j;
                    SpannableString protocol = new SpannableString(paper);
                    final TextView pft = binding.textC;
                    protocol.setSpan(
                            new ClickableSpan() { // ClickableSpan 可以处理点击事件
                                @Override
                                public void onClick(View widget) {
                                    // Documents with an address open in the PDF reader with their
                                    // name and address. Entries without one, such as the lead-in,
                                    // toggle the agreement instead.
                                    if (!CommonUtils.isEmpty((Object) papers.getUrl())) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString(
                                                "FILE_PDF_NAME",
                                                CommonUtils.toStr((Object) papers.getName()));
                                        bundle.putString(
                                                "FILE_PDF_URL",
                                                CommonUtils.toStr((Object) papers.getUrl()));
                                        jumpToPage(
                                                "PdfViewReaderActivity",
                                                bundle);
                                    } else {
                                        toggleAgreement();
                                    }
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    // The lead-in is drawn grey and the document titles orange,
                                    // both without an underline.
                                    if (position == 0) {
                                        ds.setColor(
                                                getResources().getColor(R.color.color_4F4F54));
                                        ds.setUnderlineText(false);
                                        ds.clearShadowLayer();
                                    } else {
                                        ds.setColor(
                                                getResources().getColor(R.color.color_FF8F02));
                                        ds.setUnderlineText(false);
                                        ds.clearShadowLayer();
                                    }
                                }
                            },
                            0,
                            paper.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // 设置被点击之后文字的颜色，此方法设置可以去掉点击之后默认的文字背景
                    pft.setHighlightColor(
                            ResourceUtils.getColor2(R.color.transparent));
                    // 第一步：将Span添加到TextView之中
                    pft.append(protocol);
                    // 第二步：开启pft的移动事件监听
                    // 如果使用View的setOnclickListener，单击事件没效果
                    pft.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }
    }

    /** 购买金额文字变化 */
    private String formatAmount(double price, String priceStr) {
        String typeStr = "";
        if (price >= 10000) {
            BigDecimal tenthousand, hundred, ten;
            double dh;
            double d3;
            double priceThousand;
            double priceHundred;
            double priceTen;
            BigDecimal bigDecmal = new BigDecimal(price);
            tenthousand = new BigDecimal(10000);
            hundred = new BigDecimal(100);
            ten = new BigDecimal(10);
            // Math.round rounds halves up, so 25000 gives 3 and 24999 gives 2.
            dh = Math.round(bigDecmal.divide(tenthousand).doubleValue());
            // 万取整
            d3 = new BigDecimal(dh).multiply(tenthousand).doubleValue();
            priceThousand = d3 % tenthousand.doubleValue();
            // 百取余
            priceHundred =
                    new BigDecimal(priceThousand).multiply(ten).doubleValue();
            priceTen = priceHundred % ten.doubleValue();
            if (priceThousand == 0 && priceTen == 0) {
                // A whole count of ten thousands is printed without decimals, for example 3 gives
                // "3万元".
                typeStr = (long) (new BigDecimal(dh).doubleValue()) + "万元";

            } else if (priceTen == 0 && priceThousand != 0) {
                typeStr =
                        ("" + new BigDecimal(dh))
                                        .substring(
                                                0,
                                                ("" + new BigDecimal(dh)).indexOf(".") + 1)
                                + ("" + priceThousand).substring(0, 1)
                                + "万元";
            } else if (priceTen != 0 && priceThousand == 0) {
                typeStr =
                        ("" + new BigDecimal(dh))
                                        .substring(
                                                0,
                                                ("" + new BigDecimal(dh)).indexOf(".") + 1)
                                + "0"
                                + priceTen
                                + "万元";
            } else {
                typeStr = new BigDecimal(dh) + "万元";
            }
        } else {
            typeStr = priceStr + "元";
        }
        return typeStr;
    }

    /** 购买金额文字变化 */
    private void showAmountRange() {
        double minDouble = Double.parseDouble(CommonUtils.toStr(minAmount));
        double maxDouble = Double.parseDouble(CommonUtils.toStr(maxAmount));
        String tail;
        if (minDouble == 0 && maxDouble == 0) {
            tail = "请输入购买金额";
        } else if (minDouble == 0 && maxDouble != 0) {
            tail = "最高购买金额" + formatAmount(maxDouble, maxAmount);
        } else if (minDouble != 0 && maxDouble == 0) {
            tail = formatAmount(minDouble, minAmount) + "起购";
        } else {
            tail =
                    formatAmount(minDouble, minAmount)
                            + "-"
                            + formatAmount(maxDouble, maxAmount);
        }

        TextViewUtils.setHintWithSize(binding.amountEdit, tail, 15);
    }

    /**
     * 购买金额
     *
     * @return 购买金额。<br>
     */
    private BigDecimal getProTransAmtWan() {
        BigDecimal tenthousand;
        tenthousand = new BigDecimal(10000);
        return new BigDecimal(selectedCard.getProTransAmt()).divide(tenthousand);
    }

    /**
     * 设置点击事件。
     *
     * @param v 控件
     */
    @Override
    public void onClickWidget(View v) {
        // Rapid repeat taps are dropped before any case runs, which also prevents double order
        // submission.
        if (CommonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            // 购买单笔。
            case R.id.confirm_button:
                submitOrder();
                break;
            // 全部买入。
            case R.id.cancel_button:
                // Buy-all copies the balance into the amount field. This triggers the text
                // watcher, which checks limits and fees. The cursor is moved to the end only if
                // the decimal filter kept the whole text.
                if (!CommonUtils.isEmpty((Object) selectedCard.getCurrshare())) {
                    binding.amountEdit.setText(selectedCard.getCurrshare());
                    // EditText编辑状态下，setSelection（）光标所在位置
                    if (CommonUtils.toStr((Object) binding.amountEdit.getText().toString()).length()
                            == selectedCard.getCurrshare().length()) {
                        binding.amountEdit.setSelection(
                                selectedCard.getCurrshare().length());
                    }
                }
                break;
            case R.id.layout_d:
                toggleAgreement();
                break;
            case R.id.text_l:
                // The bank limit page receives the product anchor as its type.
                Bundle bundle = new Bundle();
                bundle.putString("proType", anchor);
                jumpToPage(BankLimitActivity.class.getName(), bundle);
                break;
            case R.id.tv_more_fund:
                // Records the large-payment tap with the product comment built in initViews before
                // asking the presenter to check permissions.
                EventInfoItemEvent infoItem = new EventInfoItemEvent();
                infoItem.setEventId("event_offline_buy_fund");
                infoItem.setEventAct("button");
                infoItem.setEventName("单笔额度太小，试试大额支付吧");
                infoItem.setComment(shareComment);
                StatisticsTracker.recordItemEvent(
                        BuyFundActivity.class.getName(), infoItem);

                fundPresenter.checkPermissions();
                break;
            default:
                break;
        }
    }

    /**
     * 风险匹配选项。
     *
     * @param flag 选中的选项
     */
    @Override
    public void onOptionChosen(int flag) {
        // 点击风险匹配中的选项时。
        fundPresenter.requestRiskEvaluation(flag);
        // After a risk option is chosen, the request goes to the presenter and the large-payment
        // entry is hidden.
        binding.layoutA.setVisibility(View.GONE);
    }

    @Override
    public void onUpdateInfo() {
        // 跳转到"完善信息"页面。
        startPage(DataCompletionOneActivity.class.getName());
        // Opens the information completion page and hides the large-payment entry.
        binding.layoutA.setVisibility(View.GONE);
    }

    @Override
    public void onProceed() {
        // Continuing from the permission dialog closes this screen.
        finish();
    }

    @Override
    public void showRiskUrl(String url) {
        // Empty addresses are ignored. Otherwise the address is remembered and opened in the
        // common web page.
        if (!CommonUtils.isEmpty((Object) url)) {
            this.url = url;
            Bundle bundle = new Bundle();
            bundle.putString("url", this.url);
            jumpToPage("webview.WebviewCommonActivity", bundle);
        }
    }

    @Override
    public void showNotice(String msg) {
        showMessage(msg);
    }

    @Override
    public void showFundRate(RespQryBuyFundRate fundRate) {
        // Both lists are replaced, and the fee is recomputed at once for the amount currently
        // typed.
        rateList = fundRate.getRateList();
        discountList = fundRate.getDisList();
        updateFeeDisplay();
    }

    /** 加载产品详情成功。 */
    @Override
    public void showProductDetail(RespBuyProductDetail detail) {
        // A response without product info is ignored completely, leaving productDetail and all
        // flags as they were.
        if (detail.getPrdInfoBean() == null) {
            return;
        }
        productDetail = detail;
        anchor = detail.getAnchor();
        prdTypeName = detail.getPrdInfoBean().getPrdTypeName();
        productCode = detail.getPrdInfoBean().getPrdCode();
        prdName = detail.getPrdInfoBean().getPrdFullName();
        isOpenAccount = CommonUtils.toStr((Object) detail.getIsOpenAccount());
        isBindCard = CommonUtils.toStr((Object) detail.getIsBindCard());
        validPayment = CommonUtils.toStr((Object) detail.getValidPayment());
        addAmount = CommonUtils.toStr((Object) detail.getPrdInfoBean().getAddAmount());
        sceneCode = detail.getSceneCode();
        // The entrance label is reported at most once and then removed, so a later detail reload
        // does not report it again.
        String event = CommonUtils.toStr((Object) preferenceCache.get("UM_EVENT_ENTRENCE_VALUE"));
        if (!CommonUtils.isEmpty((Object) event)) {
            Map<String, String> map = new HashMap<>();
            map.put("entrence2_0", event);
            map.put("productIdAndName2_0", event + ":" + productCode + prdName);

            EventInfoItemEvent itemEvent = new EventInfoItemEvent();
            itemEvent.setEventId("event_entrence_fund");
            StatisticsTracker.recordItemEvent(
                    BuyFundActivity.class.getName(), itemEvent);
            preferenceCache.remove("UM_EVENT_ENTRENCE_VALUE");
        }

        prdType = detail.getPrdInfoBean().getPrdType();

        // Only type "98" shows the period description.
        if ("98".equals(prdType)) {
            binding.periodText.setText(detail.getPeriodDesc());
            binding.periodText.setVisibility(View.VISIBLE);
        }
        binding.textK.setText(detail.getPrdInfoBean().getPrdFullName());
        binding.prdCodeText
                .setText(detail.getPrdInfoBean().getPrdCode() + "\u3000" + detail.getPrdInfoBean().getPrdTypeName());
        // The limits are stored before showAmountRange, which parses them.
        minAmount = detail.getPrdInfoBean().getMinvalue();
        maxAmount = detail.getPrdInfoBean().getMaxvalue();
        showAmountRange();

        // 未开户
        if (!"1".equals(detail.getIsOpenAccount())) {
            showNotOpenedState();
        }
        // 已开户未绑卡
        else if (!"1".equals(detail.getIsBindCard())) {
            showNoBankCardState();
        } else {
            // 初始化银行卡列表。
            final GeneralBankListDialog.GeneralBankListDialogBuilder builder = new GeneralBankListDialog.GeneralBankListDialogBuilder();
            builder.setContext(this);
            builder.addPrimaryCards(detail.getValidCardList());
            builder.addSecondaryCards(detail.getInvalidCardList());
            builder.setListener(cardSelectListener);
            builder.addTempCards(detail.getLhbCardList());
            builder.setChannel(detail.getBuyCardType());
            builder.setMode(0);
            cardSelector = builder.build();
            // 已开户、绑卡、没有有效的支付方式
            if ("0".equals(detail.getValidPayment())) {
                showNoValidPaymentState();
            } else { // 已开户、绑卡、有有效的支付方式
                // Chooses selectedCard and shows it. This happens before initProtocolView at the
                // end, which depends on the card type.
                applyDefaultCard(detail);

                binding.layoutD.setOnClickListener(
                        v -> cardSelector.selectCard(selectedCard.getBankId()));
            }
        }

        if (detail.getPrdInfoBean() != null) {
            // Fund details are loaded for every type except "04" and "98". Permission validation
            // always follows, and its answer arrives in showPermissionResult.
            showProgress("2");
            // 加载基金的基本信息。
            if (!detail.getPrdInfoBean().getPrdType().equals("04")
                    && !detail.getPrdInfoBean().getPrdType().equals("98")) {
                fundPresenter.loadFundDetail(productDetail.getPrdInfoBean().getPrdCode());
            }
            // 校验购买权限。
            fundPresenter.validateBuyPermission(productCode);
        }
        if ("1".equals(detail.getBuyType())) {
            // A default amount is filled in for buy type "1". This fires the text watcher, which
            // checks it against the chosen card.
            binding.amountEdit.setText(detail.getDefaultInfo().getDefaultBuyAmt());
        }
        // Built last, once selectedCard is known, because the transform protocol is included only
        // for card type "1".
        initProtocolView(productDetail);
    }

    /**
     * 将默认支付方式显示在支付方式列表上。<br>
     * 优先级：默认支付方式 -> 列表中第一个支付方式。<br>
     *
     * @param detail 产品详情信息。<br>
     */
    private void applyDefaultCard(RespBuyProductDetail detail) {
        if ("LHB".equals(detail.getBuyCardType())) {
            if (detail.getLhbCardList() != null
                    && detail.getLhbCardList().size() > 0) {
                selectedCard = detail.getLhbCardList().get(0);
            }
        } else {
            if (detail.getValidCardList() != null
                    && detail.getValidCardList().size() > 0) {
                selectedCard = detail.getValidCardList().get(0);
            }
        }
        if (detail.getDefaultInfo() != null
                && detail.getDefaultInfo().getDefaultCardInfo() != null
                && !CommonUtils.isEmpty(
                                (Object) detail.getDefaultInfo().getDefaultCardInfo().getBankId())) {
            selectedCard = detail.getDefaultInfo().getDefaultCardInfo();
        }
        // The display mirrors cardSelectListener: balance-backed methods show the bank and tail
        // number, balance and buy-all button, while other cards show their limit description.
        if ("1".equals(selectedCard.getLhbCardType())) {
            binding.textF.setText(selectedCard.getLhbName());
            binding.textG.setText(
                    StringUtils.concat(
                            " (",
                            selectedCard.getBankName(),
                            " 尾号",
                            selectedCard.getTailNum(),
                            ")"));
            binding.textG.setVisibility(View.VISIBLE);

            binding.cancelButton.setVisibility(View.VISIBLE);
            binding.textM.setText(
                    "可用余额:" + NumberFormatUtils.formatMoney(selectedCard.getCurrshare()) + "元");
        } else {
            binding.textF.setText(
                    selectedCard.getBankName() + " 尾号" + selectedCard.getTailNum());
            binding.textG.setVisibility(View.GONE);

            binding.cancelButton.setVisibility(View.GONE);
            binding.textM.setText(selectedCard.getLimitDesc());
        }
        binding.iconRight.setVisibility(View.VISIBLE);
        binding.icon.setImageResource(R.drawable.ic_next);
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(CommonUtils.toStr((Object) selectedCard.getBankIco()), binding.iconRight);

        binding.textM.setVisibility(View.VISIBLE);
        binding.textJ.setVisibility(View.GONE);
    }

    /** 校验权限。 */
    @Override
    public void showPermissionResult(RespBuyPermissionsValidation respBuyPermissionsValidation) {
        // Dialog handling is delegated with this activity as the callback. Product flag "1" then
        // shows the large-payment entry.
        permissionPresenter.checkPurchase(
                respBuyPermissionsValidation, this, productDetail);
        // 根据标志显示大额支付入口。
        if ("1".equals(productDetail.getFlag())) {
            binding.layoutA.setVisibility(View.VISIBLE);
        } else {
            binding.layoutA.setVisibility(View.GONE);
        }
    }

    /** 切换协议。 */
    private void toggleAgreement() {
        // Unticking always blocks confirm. Ticking re-enables it only for a non-empty amount
        // within the card limit.
        String ifcheck = CommonUtils.toStr((Object) agreementChecked);
        // 当前为同意，切换为不同意。
        if (ifcheck.equals("Y")) {
            agreementChecked = "N";
            binding.iconLeft.setBackgroundResource(R.drawable.checkbox_nochoosed);
            binding.confirmButton.setFocusable(false);
        }
        // 当前为不同意，切换为同意。
        else if (ifcheck.equals("N")) {
            agreementChecked = "Y";
            binding.iconLeft.setBackgroundResource(R.drawable.checkbox_choosed);
            // 输入框有金额时
            if (!CommonUtils.isEmpty((Object) binding.amountEdit.getText().toString())) {
                if (checkSingleLimit(
                        Double.parseDouble(
                                CommonUtils.toStr(binding.amountEdit.getText().toString())))) {
                    // When re-enabling, all three account conditions are needed, as in the text
                    // watcher.
                    if ("1".equals(isOpenAccount)
                            && "1".equals(isBindCard)
                            && !"0".equals(validPayment)) {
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

    /** 提交订单。 */
    private void submitOrder() {
        // Checks run in order: format, zero, minimum, step and balance. Each failure shows a
        // message and stops before the presenter is called.
        String crtAmt = CommonUtils.toStr(binding.amountEdit.getText()).trim();
        // 判断金额合法性
        if (!AppUtil.isAmount(crtAmt)) {
            ToastUtils.show(getResources().getString(R.string.buyfund_money));
            return;
        }
        // The normalized amount is both checked and submitted. The raw field text is what showTip
        // later forwards.
        String price = AppUtil.normalizeAmount(crtAmt);
        double priceDouble = Double.parseDouble(CommonUtils.toStr(price));
        if (minAmount != "") {
            double minDouble = Double.parseDouble(CommonUtils.toStr(minAmount));
            // A zero amount is reported as missing input rather than as below the minimum.
            if (priceDouble == 0) {
                ToastUtils.show(getResources().getString(R.string.input_price));
                return;
            } else if (priceDouble < minDouble) {
                ToastUtils.show(getResources().getString(R.string.amount_is_lower));
                return;
            } else if (!CommonUtils.isEmpty((Object) addAmount)) {
                double add = Double.parseDouble(CommonUtils.toStr(addAmount));
                double addmount = add * 10;
                // The step is checked in tenths. With min 1000 and step 100, 1150 gives 1500 %
                // 1000 = 500 and is rejected, while 1200 passes. Steps of 0.1 or less skip the
                // check.
                if (addmount > 1 && ((priceDouble - minDouble) * 10) % addmount != 0) {
                    showMessage(
                            String.format(
                                    getResources().getString(R.string.isturnamountincrement),
                                    NumberFormatUtils.formatNumber("" + add)));
                    return;
                }
            }
            // For balance-backed methods the amount may not exceed the available balance shown in
            // textM.
            if ("1".equals(selectedCard.getLhbCardType())
                    && priceDouble
                            > Double.parseDouble(CommonUtils.toStr(selectedCard.getCurrshare()))) {
                ToastUtils.show(
                        String.format(
                                getResources().getString(R.string.sub_amount_insurfficent),
                                selectedCard.getCurrshare()));
                return;
            }
        }
        fundPresenter.submitFundOrder(productCode, prdType, price);
    }

    @Override
    public void showOfflineSupport(RespIsSupportOfflinePurchase respIsSupportOfflinePurchase) {
        // "1" opens the offline purchase page with the product code and the selected card as a
        // serializable extra. Otherwise the refusal message is shown.
        if ("1".equals(respIsSupportOfflinePurchase.getIsSupportPurchase())) {
            Bundle bundle = new Bundle();
            bundle.putString("productCode", productCode);
            bundle.putSerializable("card", selectedCard);
            jumpToPage(UnderlineFundBuyActivity.class.getName(), bundle);

        } else {
            showMessage(respIsSupportOfflinePurchase.getOfflinePurchaseMsg());
        }
    }

    /** 跳转到确认购买页面。 */
    @Override
    public void showTip(String flag) {
        Bundle bundle = new Bundle();
        // The price is the trimmed field text, not the normalized amount. The card fields come
        // from selectedCard as it is at the moment of the call.
        bundle.putString("price", CommonUtils.toStr(binding.amountEdit.getText()).trim());
        bundle.putString("name", prdName);
        bundle.putString("code", productCode);
        bundle.putString("bank", selectedCard.getBankName());
        bundle.putString("tail", selectedCard.getTailNum());
        bundle.putString("type", prdType);
        bundle.putString("dsd", prdTypeName);
        bundle.putString("icon", selectedCard.getBankIco());
        bundle.putString("cardNo", selectedCard.getCardNo());
        bundle.putString("bankId", selectedCard.getBankId());
        // The flag from the presenter is passed to the confirmation page unchanged.
        bundle.putString("flag", flag);

        bundle.putString("lhbCardType", selectedCard.getLhbCardType());
        bundle.putString("lhbFundCode", selectedCard.getLhbFundCode());
        bundle.putString("tradeAccount", selectedCard.getTradeAccount());
        bundle.putString("sceneCode", sceneCode);

        jumpToPage("confirmbuy.ConFirmBuyActivity", bundle);
    }
}
