/*
 * Screen for buying a fund group. It loads the buy detail, lets the user pick a payment card and
 * enter an amount, and submits the purchase through BuyMoneyPresenterImpl. checkLoginState starts
 * the flow with loadBuyDetail. showBuyDetail then stores the limits and product fields, derives
 * cardState, builds the card dialog and fires the permission and agreement queries. cardState,
 * agreementChecked and the entered amount together decide whether the submit button is focusable.
 * validateAndBuy checks the amount against the product and card limits before submitBuy.
 */
package com.talroren.lbf.activity.fundgroups.buy.buyMoney;

import com.talroren.lbf.EventValueCache;
import android.databinding.ObservableField;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;

import com.example.leadfingerprint.FingerprintAuthManager;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fundgroups.buy.confirmbuy.ConFirmBuyActivity;
import com.talroren.lbf.activity.fundgroups.underlinefundgroup.buyfundgroup.UnderlineFundGroupBuyActivity;
import com.talroren.lbf.activity.kotlin.ocr.firstpage.OCRFirstPageActivity;
import com.talroren.lbf.activity.my.banklimit.BankLimitActivity;
import com.talroren.lbf.activity.my.datacompletion.datacompletionone.DataCompletionOneActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.FixedTimeDeposit.RtnAgreementListFiles;
import com.talroren.lbf.bean.FundGroup.net.RespBuyDetailPortfl;
import com.talroren.lbf.bean.FundGroup.net.RespCalcPortflServiceCharge;
import com.talroren.lbf.bean.RespIsSupportOfflinePurchase;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fund.FundProdFile;
import com.talroren.lbf.bean.net.RespBuyPermissionsValidation;
import com.talroren.lbf.bean.net.UserBingCardResp;
import com.talroren.lbf.databinding.FundGroupBuyBinding;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AmountToChinese;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.widget.GeneralBankListDialog;
import com.talroren.lbf.widget.PdfFileDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * 购买基金组合
 */
public class FundGroupBuyActivity extends ViewActivity implements BuyMoneyView, BuyPermissionChecker.BuyPermissionCallback, AgreementFileRendererImpl.FileInfoListener {
    //views
    private FundGroupBuyBinding binding = null;

    private BuyMoneyPresenter buyPresenter = null;
    private BuyPermissionChecker permissionPresenter = null;
    //信息
    private String fundCode;
    private String orderId;
    private String riskMatch;
    private String anchor;
    private String sceneCode;
    /**
     * Stays -1 until showBuyDetail runs. After that it is 0 when no account is opened, 1 when no
     * card is bound, 2 when there is no valid payment, and 3 when ready to pay; refreshCardStatus
     * shows the matching prompt.
     */
    private int cardState = -1;

    /**
     * Starts as an empty card, so the label and confirm bundle can read it before any choice. It
     * is replaced by createCardDialog or by the dialog listener.
     */
    UserBingCardResp selectedCard = new UserBingCardResp();
    private String bankId = "";
    private String fundName;
    /**
     * Taken as strings from the product info. A limit of zero or below is skipped by every check
     * that reads it.
     */
    String minAmount;
    String maxAmount;
    /**
     * Holds "Y" or "N". toggleAgreement flips it, and the amount watcher reads it before making
     * submit focusable.
     */
    private String agreementChecked = "N";
    /**
     * The last accepted input, restored when a new entry has too many integer digits.
     */
    private String lastAmount = "";
    /**
     * Set by showBuyDetail. openConfirmBuy, showEmptyState and showPermissionValidation read it,
     * so it must be loaded first.
     */
    RespBuyDetailPortfl buyDetail;
    //views
    public ObservableField<String> bankName = new ObservableField<>();
    public ObservableField<String> limitDesc = new ObservableField<>();
    public ObservableField<String> bankIcon = new ObservableField<>();
    public ObservableField<String> feeText = new ObservableField<>();
    public ObservableField<String> amountText = new ObservableField<>();
    /**
     * Stays null unless the detail reply gives state 2 or 3, which is why the click handlers check
     * it.
     */
    private GeneralBankListDialog cardDialog = null;
    private PdfFileDialog fileDialog;
    private AgreementFileRendererImpl agreementPresenter;
    private FingerprintAuthManager fingerprintManager;

    /**
     * Copies the chosen card's bank id, its "name 尾号tail" label, limit text and icon into the
     * bound fields.
     */
    GeneralBankListDialog.OnBankCardSelectedListener cardSelectListener = new GeneralBankListDialog.OnBankCardSelectedListener() {
        @Override
        public void onCardSelected(UserBingCardResp card) {
            selectedCard = card;
            bankId = card.getBankId();
            bankName.set(card.getBankName() + " 尾号" + card.getTailNum());
            limitDesc.set(card.getLimitDesc());
            bankIcon.set(card.getBankIco());
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_portfolio_buy_money;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        setTitleText("购买组合");
        binding.submitButton.setText("下一步");
        binding.nextText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.nextText.getPaint().setAntiAlias(true);//抗锯齿
        //submit button disable
        binding.submitButton.setFocusable(false);
    }

    @Override
    protected void initData() {
        //监听
        binding.footerText.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.firstLayout.setOnClickListener(this);
        binding.nextText.setOnClickListener(this);
        binding.secondLayout.setOnClickListener(this);
        binding.thirdLayout.setOnClickListener(this);
        //设置输入金额小数位数2 位
        CommonUtils.limitDecimalInput(binding.amountInput, 2);
        //金额 单独 监听 随时改变
        binding.amountInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            public void onTextChanged(CharSequence v, int start, int before, int count) {

                try {
                    String inputText = binding.amountInput.getText().toString();
                    if (CommonUtils.isEmpty(inputText)) {
                        // The empty field uses the smaller size for the hint, and typed digits use
                        // the larger one.
                        binding.amountInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    } else {
                        binding.amountInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
                    }
                    //submit button disable
                    binding.submitButton.setFocusable(false);
                    // Every edit first drops submit readiness. Without a usable card (state 3)
                    // nothing else runs, so no fee request is made and no capital text is shown.
                    if (cardState != 3) {
                        return;
                    }
                    int len = inputText.length();
                    // bIndex marks the end of the integer part. Example: "1234567890" has length
                    // 10 and no dot, so its 10 integer digits exceed 9 and lastAmount is restored.
                    // "123456789.12" keeps 9 integer digits and is accepted.
                    int bIndex = inputText.contains(".") ? inputText.indexOf(".") : len;
                    if (len > 9 && inputText.substring(0, bIndex).length() > 9) {
                        // setText calls this watcher again with lastAmount, which then fits and is
                        // accepted.
                        binding.amountInput.setText(lastAmount);
                        binding.amountInput.setSelection(lastAmount.length());
                    } else {
                        lastAmount = inputText;
                        // A max of zero or below means there is no upper limit. An entry above a
                        // set max clears the field and shows the limit in a toast.
                        if ((NumberFormatUtils.compareAmounts(maxAmount, "0") > 0) && (NumberFormatUtils.compareAmounts(inputText, maxAmount) > 0)) {
                            binding.amountInput.setText("");
                            ToastUtils.showShortToast("超过最高限额"+maxAmount);
                        } else {
                            // Only a non-empty numeric entry makes submit focusable (and only when
                            // the agreement is ticked), requests the fee and shows the capital
                            // form. Anything else clears the capital and fee texts.
                            if (v.length() > 0 && CommonUtils.isNumeric(inputText)) {
                                //submit button enable
                                if ("Y".equals(agreementChecked)) {
                                    binding.submitButton.setFocusable(true);
                                }
                                //service fee request
                                buyPresenter.checkAmount(fundCode, inputText);
                                // Parsed only after the isNumeric check, and BigDecimal keeps the
                                // decimal digits exactly for the capital conversion.
                                BigDecimal big = new BigDecimal(inputText);
                                //显示金额
                                amountText.set(AmountToChinese.toChineseCapital(big));
                            } else {
                                amountText.set("");
                                feeText.set("");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void afterTextChanged(Editable editable) {

            }
        });
    }


    @Override
    public void checkLoginState() {
        super.checkLoginState();
        //刷新数据
        showLoading(null);
        // Each call reloads the detail with the current fundCode and orderId. showBuyDetail
        // continues the flow.
        buyPresenter.loadBuyDetail(fundCode, orderId);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    public void onCancelled() {
        finish();
    }

    @Override
    public void openConfirmBuy(String flag) {
        Bundle bundle = new Bundle();
        // The confirm page gets the trimmed amount, the selected card's fields, the product fields
        // from buyDetail, riskMatch and sceneCode.
        bundle.putString("price", CommonUtils.toTrimmedString(binding.amountInput.getText()).trim());
        bundle.putString("name", fundName);
        bundle.putString("code", fundCode);
        bundle.putString("bank", selectedCard.getBankName());
        bundle.putString("tail", selectedCard.getTailNum());
        bundle.putString("type", buyDetail.getPrdInfoBean().getPrdType());
        bundle.putString("dsd", buyDetail.getPrdInfoBean().getPrdTypeName());
        bundle.putString("icon", selectedCard.getBankIco());
        bundle.putString("cardNo", selectedCard.getCardNo());
        bundle.putString("bankId", selectedCard.getBankId());
        bundle.putString("flag", flag);
        bundle.putString("lhbCardType", selectedCard.getLhbCardType());
        bundle.putString("lhbFundCode", selectedCard.getLhbFundCode());
        bundle.putString("tradeAccount", selectedCard.getTradeAccount());
        bundle.putString("sceneCode", sceneCode);
        bundle.putString("riskMatch", riskMatch);
        bundle.putString("productType1",buyDetail.getPrdInfoBean().getProductType1());
        jumpToPage(ConFirmBuyActivity.class.getName(), bundle);
    }

    @Override
    public void onClickWidget(View v) {
        switch (v.getId()) {
            case R.id.fl_click: {
                toggleAgreement();
            }
            break;
            case R.id.btn_submit: {
                //验证金额
                validateAndBuy();
            }
            break;
            case R.id.second_layout: {
                onCardAction();
            }
            break;
            case R.id.btn_next: {
                buyPresenter.queryOfflinePurchase();
            }
            break;
            case R.id.first_layout: {
                // The dialog exists only in states 2 and 3, and it receives the current bankId.
                if (cardDialog != null) {
                    cardDialog.selectCard(bankId);
                }
            }
            break;
            case R.id.footer_text: {
                // Without an anchor from the detail reply the click is ignored. Otherwise the
                // anchor is sent as proType to the bank limit page.
                if (CommonUtils.isEmpty(anchor)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("proType", anchor);
                jumpToPage(BankLimitActivity.class.getName(), bundle);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Checks run in order: numeric amount, product minimum, product maximum, then the card's
     * single limit. The first failure shows a toast and stops. Example: with minAmount "1000" and
     * input "500", compareAmounts("1000", "500") is positive, so the minimum toast appears.
     */
    private void validateAndBuy() {
        String money = CommonUtils.toTrimmedString(binding.amountInput.getText()).trim();
        if (!AppUtil.isNumeric(money)) {
            ToastUtils.showShortToast(getResources().getString(2131755280));
            return;
        }
        String fundPrice = AppUtil.trimString(money);
        //验证钱
        if ((NumberFormatUtils.compareAmounts(minAmount, "0") > 0) && (NumberFormatUtils.compareAmounts(minAmount, fundPrice) > 0)) {
            ToastUtils.showShortToast("低于起投金额");
            return;
        }
        //验证钱
        if ((NumberFormatUtils.compareAmounts(maxAmount, "0") > 0) && (NumberFormatUtils.compareAmounts(fundPrice, maxAmount) > 0)) {
            ToastUtils.showShortToast("超过最高限额");
            return;
        }
        //验证钱
        if ((NumberFormatUtils.compareAmounts(selectedCard.getSingleLimit(), "0") > 0) && (NumberFormatUtils.compareAmounts(fundPrice, selectedCard.getSingleLimit()) > 0)) {
            ToastUtils.showShortToast("高于银行卡限额，请更改金额或使用其他银行卡");
            return;
        }
        // All checks passed, so this submits the purchase.
        showEmptyState();
    }

    @Override
    public void showEmptyState() {
        // Sends the trimmed input with prdType and productType1 from the loaded detail.
        buyPresenter.submitBuy(fundCode, buyDetail.getPrdInfoBean().getPrdType(), CommonUtils.toTrimmedString(binding.amountInput.getText()).trim(), buyDetail.getPrdInfoBean().getProductType1());
    }

    @Override
    public void openWebview(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        jumpToPage("webview.WebviewCommonActivity", bundle);
    }

    @Override
    public void onUpdateInfo() {
        // Opens data completion and hides thirdLayout, the block showPermissionValidation shows
        // when the detail flag is "1".
        startPage(DataCompletionOneActivity.class.getName());
        binding.thirdLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSurveyChoice(int choice) {
        // Forwards the chosen value to the presenter and hides the same thirdLayout block.
        buyPresenter.selectCardState(choice);
        binding.thirdLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initViews() {
        // binding must be assigned first, because everything below and the later callbacks use it.
        binding = (FundGroupBuyBinding) dataBinding;
        binding.setActivity(this);
        //注册事件
        buyPresenter = new BuyMoneyPresenterImpl(this);
        permissionPresenter = new BuyPermissionChecker(this);
        agreementPresenter = new AgreementFileRendererImpl(this);
        //获取指纹管理器
        fingerprintManager = FingerprintAuthManager.getInstance(this);
        fingerprintManager.setActivity(this);
        // The fingerprint key is named by the current member id.
        fingerprintManager.setKeyName(UserSession.getMemberId());
        //points
        AppUtil.addToGroupByCode("2", this);
        Bundle bundle = getIntent().getExtras();
        // Without extras, fundCode and orderId stay null and loadBuyDetail receives nulls.
        if (bundle != null) {
            fundCode = CommonUtils.toTrimmedString(bundle.get("FUND_GROUP_CODE"));
            orderId = CommonUtils.toTrimmedString(bundle.get("orderId"));
        }
        //来源
        ZApplication.getPreferenceHelper().recordEvent("UM_EVENT_ENTRENCE_BING_VALUE", "购买组合");
        ZApplication.getPreferenceHelper().recordEvent("card_type", "F");
        // The tip mixes two font colours via HTML tags, with the middle phrase highlighted.
        binding.limitTipText.setText(Html.fromHtml("<font size=\"" + 12 + "\" color=\"#19191E\">超出支付限额，</font><font size=\"" + 12 + "\" color=\"#FF8F02\">大额支付</font><font size=\"" + 12 + "\" color=\"#19191E\">更方便</font>"));
    }

    @Override
    public void showOfflinePurchase(RespIsSupportOfflinePurchase respIsSupportOfflinePurchase) {
        // "1" opens the offline buy page with the product code and the selected card. Any other
        // value shows the reply's message.
        if ("1".equals(respIsSupportOfflinePurchase.getIsSupportPurchase())) {
            Bundle bundle = new Bundle();
            bundle.putString("productCode", fundCode);
            bundle.putSerializable("card", selectedCard);
            jumpToPage(UnderlineFundGroupBuyActivity.class.getName(), bundle);
        } else {
            showMessage(respIsSupportOfflinePurchase.getOfflinePurchaseMsg());
        }
    }

    /**
     * The first valid card is chosen first; a default card with a non-empty bankId then overrides
     * it. If neither exists, the previous selectedCard stays. The chosen card then fills the bound
     * label fields.
     */
    private void createCardDialog(RespBuyDetailPortfl buyDetail) {
        //默认获取 第一个 满足条件的银行卡 填充数据
        if (buyDetail.getValidCardList() != null && buyDetail.getValidCardList().size() > 0) {
            selectedCard = buyDetail.getValidCardList().get(0);
        }
        if (buyDetail.getDefaultInfo() != null && buyDetail.getDefaultInfo().getDefaultCardInfo() != null && !CommonUtils.isEmpty(buyDetail.getDefaultInfo().getDefaultCardInfo().getBankId())) {
            selectedCard = buyDetail.getDefaultInfo().getDefaultCardInfo();
        }
        bankId = selectedCard.getBankId();
        bankName.set(selectedCard.getBankName() + " 尾号" + selectedCard.getTailNum());
        limitDesc.set(selectedCard.getLimitDesc());
        bankIcon.set(selectedCard.getBankIco());
    }

    private void onCardAction() {
        // State 0 opens account opening, 1 opens card binding and 2 opens the card dialog. States
        // 3 and -1 do nothing here.
        switch (cardState) {
            case 0:
                //开户
                startPage(OCRFirstPageActivity.class.getName());
                break;
            case 1:
                //绑卡
                startPage("bindbank.BindBankActivity");
                break;
            case 2:
                //添加卡
                if (cardDialog != null) {
                    cardDialog.selectCard(bankId);
                }
                break;
            default:
                break;
        }
    }

    private void refreshCardStatus() {
        // State 3 shows the card row (firstLayout), and every other state shows the prompt row
        // (secondLayout). At -1 the prompt texts are left unchanged.
        if (cardState == 3) {
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.secondLayout.setVisibility(View.GONE);
        } else {
            binding.firstLayout.setVisibility(View.GONE);
            binding.secondLayout.setVisibility(View.VISIBLE);
        }
        switch (cardState) {
            case 0: {
                binding.statusText.setText("您还没有开户，");
                binding.noticeText.setText("请开户");
            }
            break;
            case 1: {
                binding.statusText.setText("您暂无银行卡，");
                binding.noticeText.setText("请添加银行卡");
            }
            break;
            case 2: {
                binding.statusText.setText("没有满足条件的支付方式，");
                binding.noticeText.setText("请绑新卡");
            }
            break;
            case 3: {
                // Re-copies the selected card so the row matches it even when createCardDialog
                // found no card.
                bankId = selectedCard.getBankId();
                bankName.set(selectedCard.getBankName() + " 尾号" + selectedCard.getTailNum());
                limitDesc.set(selectedCard.getLimitDesc());
                bankIcon.set(selectedCard.getBankIco());
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void showAgreement(RtnAgreementListFiles files) {
        // The type is set to 1 before rendering into tipText. This screen receives the selected
        // files through onFileInfoBeansSelected.
        files.setType(1);
        agreementPresenter.showFiles(files, binding.tipText, this);
    }

    @Override
    public void onFileInfoBeansSelected(List<FundProdFile.FileInfoBeans> fileInfoBeans) {
        // A new dialog is built on each selection and replaces fileDialog.
        PdfFileDialog.Builder builder = new PdfFileDialog.Builder();
        builder.setContext(this);
        builder.setActivity(this);
        builder.addFiles(fileInfoBeans);
        fileDialog = builder.build();
        fileDialog.show();
    }

    @Override
    public void showBuyDetail(RespBuyDetailPortfl respBuyDetailPortfl) {
        // A reply without product info is ignored, leaving all earlier state in place.
        if (respBuyDetailPortfl == null || respBuyDetailPortfl.getPrdInfoBean() == null) {
            return;
        }
        buyDetail = respBuyDetailPortfl;
        //get init data
        fundCode = buyDetail.getPrdInfoBean().getPrdCode();
        minAmount = respBuyDetailPortfl.getPrdInfoBean().getMinvalue();
        maxAmount = respBuyDetailPortfl.getPrdInfoBean().getMaxvalue();
        anchor = respBuyDetailPortfl.getAnchor();
        sceneCode = respBuyDetailPortfl.getSceneCode();
        fundName = respBuyDetailPortfl.getPrdInfoBean().getPrdName();
        showMinAmountHint();
        // Tested in priority order. Example: isOpenAccount "1", isBindCard "1" and validPayment
        // "0" pass the first two tests and give state 2.
        if ("0".equals(respBuyDetailPortfl.getIsOpenAccount())) {
            cardState = 0;
        } else if ("0".equals(respBuyDetailPortfl.getIsBindCard())) {
            cardState = 1;
        } else if (!"1".equals(respBuyDetailPortfl.getValidPayment())) {
            cardState = 2;
            //create card dialog
            GeneralBankListDialog.GeneralBankListDialogBuilder builder = new GeneralBankListDialog.GeneralBankListDialogBuilder();
            builder.setContext(this);
            builder.addPrimaryCards(respBuyDetailPortfl.getValidCardList());
            builder.addSecondaryCards(respBuyDetailPortfl.getInvalidCardList());
            builder.setListener(cardSelectListener);
            builder.addTempCards(null);
            builder.setChannel(respBuyDetailPortfl.getBuyCardType());
            builder.setScene(4);
            cardDialog = builder.build();
        } else {
            cardState = 3;
            //create card dialog
            GeneralBankListDialog.GeneralBankListDialogBuilder builder = new GeneralBankListDialog.GeneralBankListDialogBuilder();
            builder.setContext(this);
            builder.addPrimaryCards(respBuyDetailPortfl.getValidCardList());
            builder.addSecondaryCards(respBuyDetailPortfl.getInvalidCardList());
            builder.setListener(cardSelectListener);
            builder.addTempCards(null);
            builder.setChannel(respBuyDetailPortfl.getBuyCardType());
            builder.setScene(4);
            cardDialog = builder.build();
            createCardDialog(respBuyDetailPortfl);
        }
        //查询权限
        buyPresenter.queryBuyPermission(fundCode);
        //查询协议
        buyPresenter.queryAgreement(fundCode, "portfl_protocol", fundCode);
        //刷新卡的信息
        refreshCardStatus();
        //来源
        reportEntrence(respBuyDetailPortfl.getPrdInfoBean().getPrdCode(), respBuyDetailPortfl.getPrdInfoBean().getPrdFullName());
    }

    private void showMinAmountHint() {
        String hintMessage = "";
        // A result below 1 covers a minimum of zero or below and gives "0元起". Otherwise the
        // minimum is thousands-formatted before "元起".
        if (NumberFormatUtils.compareAmounts(minAmount, "0") < 1) {
            hintMessage = "0元起";
        } else {
            hintMessage = NumberFormatUtils.formatThousands(minAmount) + "元起";
        }
        binding.amountInput.setSizedHint(binding.amountInput, hintMessage, 15);
    }

    public void reportEntrence(String fundCode, String fudnName) {
        // An event is recorded only when an entrance value is cached. The value is then removed,
        // so it is reported once. Example: entrance "home" with code "F001" and name "X" gives
        // "home:F001X".
        String entrence = CommonUtils.toTrimmedString(EventValueCache.getValue("UM_EVENT_ENTRENCE_VALUE"));
        if (!CommonUtils.isEmpty(entrence)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("entrence2_0", entrence);
            map.put("productIdAndName2_0", entrence + ":" + fundCode + fudnName);
            EventInfoItemEvent itemEvent = new EventInfoItemEvent();
            itemEvent.setEventId("event_entrence_portfolio");
            StatisticsTracker.recordEventWithMap(FundGroupBuyActivity.class.getName(), itemEvent, map);
            EventValueCache.remove("UM_EVENT_ENTRENCE_VALUE");
        }
    }

    @Override
    public void onBuyResponse(BaseResponse response) {
        // Only hides loading; the reply's content is not read.
        hideLoading();
    }

    @Override
    public void showServiceCharge(RespCalcPortflServiceCharge respServiceCharge) {
        // A null reply or an empty fee leaves the previous fee text.
        if (respServiceCharge == null || CommonUtils.isEmpty(respServiceCharge.getFee()))
            return;
        feeText.set(respServiceCharge.getFee() + "元");
    }

    @Override
    public void showPermissionValidation(RespBuyPermissionsValidation respPermission) {
        // riskMatch changes only for a non-null reply whose sub investor type is not "P".
        // Otherwise the earlier value, null at first, goes to the confirm page.
        if (respPermission != null && !"P".equals(respPermission.getSubInvestorType())) {
            riskMatch = respPermission.getMapperStatus();
        }
        // The checker receives the reply even when it is null.
        permissionPresenter.checkPermissions(respPermission, this, buyDetail);
        if ("1".equals(buyDetail.getFlag())) {
            binding.thirdLayout.setVisibility(View.VISIBLE);
        } else {
            binding.thirdLayout.setVisibility(View.GONE);
        }
    }

    public void toggleAgreement() {
        // Unchecking always drops submit readiness. Checking makes submit focusable only when the
        // amount is non-empty and the card state is 3; the amount is not checked for being numeric
        // here.
        if (CommonUtils.toTrimmedString(agreementChecked).equals("Y")) {
            agreementChecked = "N";
            binding.rightIcon.setBackgroundResource(2131231218);
            binding.submitButton.setFocusable(false);
        } else if (CommonUtils.toTrimmedString(agreementChecked).equals("N")) {
            agreementChecked = "Y";
            binding.rightIcon.setBackgroundResource(2131230909);
            boolean nullStr = CommonUtils.isEmpty(binding.amountInput.getText().toString());
            if (!nullStr && cardState == 3) {
                binding.submitButton.setFocusable(true);
            } else {
                binding.submitButton.setFocusable(false);
            }
        }
    }
}
