/*
 * Runs the purchase screen for one product, from loading its detail to handling the purchase
 * result. The presenter's queryPurchaseDetail answer arrives in onDetailLoaded, which fills the
 * product, clause, address and bank card views and stores the fields a purchase needs. A tap on
 * the submit button runs checkBuyInput; when it passes, the password dialog opens, and its
 * listener calls submitPurchase, which builds the request from the stored fields. The presenter
 * reports back through onPurchaseResult, showError or showMessage. While an order is still
 * processing, the Handler schedules a few delayed order queries before the screen moves to the
 * trade detail page.
 */
package com.talroren.lbf.activity.cur.curbuy;

import com.talroren.lbf.util.PreferenceCache;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.library.util.log.LogUtil;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.kotlin.ocr.firstpage.OCRFirstPageActivity;
import com.talroren.lbf.activity.webview.WebviewCommonActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqPurchaseCurrent;
import com.talroren.lbf.bean.net.RespPurchaseCurrent;
import com.talroren.lbf.bean.net.RespQryPurchaseDetail;
import com.talroren.lbf.bean.net.UserBingCardResp;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.lbf.widget.AreaSelectDialog;
import com.talroren.lbf.widget.PasswordHintDialog;
import com.talroren.lbf.widget.GeneralBankListDialog;
import com.talroren.lbf.widget.PwdInputDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请购买页面
 */
public class CurProBuyActivity extends ViewActivity implements CurBuyView {

    /**
     * Detail set only by onDetailLoaded. Until it arrives, checkBuyInput rejects every submit;
     * submitPurchase and gotoBuyFailResult read it directly.
     */
    RespQryPurchaseDetail purchaseDetail;
    String productCode;
    private String orderId;
    /**
     * Trimmed amount text captured by checkBuyInput and sent unchanged by submitPurchase, so the
     * check has to run right before each submit.
     */
    String payAmount;
    /**
     * Purchase bounds copied from the detail in onDetailLoaded and used only by the amount rule in
     * checkBuyInput.
     */
    Double minAmount, maxAmount;
    CurBuyPresenterImpl presenter = null;
    /**
     * Replaced in onDetailLoaded by the detail's bound card list; its first entry becomes the
     * initially selected card.
     */
    List<UserBingCardResp> cardList = null;
    /**
     * The card id is what the request carries. The first card, the default card or the card dialog
     * sets it, and the icon url and tail number are kept for the failure page.
     */
    private String bankCardId, bankIconUrl, bankTailNum;

    private TextView productNameText, roseText, roseValueText, profitDateText,
            addressLabelText, addressSummaryText;
    private EditText amountEdit, insuredAddressEdit;
    private TextView canBuyAmountText;

    private TextView bindTipTitleText, bindTipText;
    private RelativeLayout bindCardLayout;

    private RelativeLayout cardLayout, cardContainer;
    private ImageView arrowIcon;
    private TextView changeCardText;

    private ImageView bankIcon;
    private TextView limitText, bankNameText, tailNumText;

    private ImageView addressPickIcon;
    private TextView addressText;
    private RelativeLayout addressEmptyLayout, addressLayout;

    private ImageView agreeCheckBox;
    private TextView clauseText;
    private ViewSubmittButton buyButton;

    /**
     * The selected codes are written only by the area dialog listener, and submitPurchase compares
     * them with the current codes.
     */
    private String isNewAddress = "", selectedProvinceCode, selectedCityCode, selectedAreaCode;
    /**
     * Current region codes and names come first from the detail and are then overwritten by the
     * area dialog; these are the values the request carries, together with addressId from the
     * detail.
     */
    private String provinceCode, cityCode, areaCode, provinceName, cityName, areaName, addressId;
    /**
     * addressDetail is the trimmed edit text captured by checkBuyInput. insuredAddress is the
     * detail's saved address and is used only for comparison in submitPurchase.
     */
    private String addressDetail, insuredAddress;

    /**
     * Flipped by the agreement checkbox; it gates the last rule of checkBuyInput and the button's
     * focusable state.
     */
    private boolean agreeChecked = false;
    /**
     * Passed unchanged to every delayed order query.
     */
    private String buyType = "2";
    /**
     * Counts processing results since the last submit; submitPurchase resets it to 0.
     */
    private int queryCount = 0;

    /**
     * Its next button is disabled when a password is submitted and enabled again by hideLoading,
     * showMessage and showError.
     */
    PwdInputDialog passwordDialog = null;
    PasswordHintDialog confirmDialog;


    /**
     * Returns true when the purchase must not go ahead, after a toast for the first rule that
     * fails, and false once all rules pass. Rules run in order: account opened, card bound,
     * amount, region, detail address, address length, agreement. It also stores payAmount and
     * addressDetail for submitPurchase.
     */
    private boolean checkBuyInput(){
        payAmount = CommonUtils.toTrimmedString(amountEdit.getText());
        try {
            if (purchaseDetail == null )return true;

            if (!CommonUtils.toTrimmedString(purchaseDetail.getIsOpenAccount()).equals("true")) {
                ToastUtils.showShortToast(getResources().getString(R.string.open_account));
                return true;
            }

            if (!CommonUtils.toTrimmedString(purchaseDetail.getIsBindCard()).equals("true")) {
                ToastUtils.showShortToast(getResources().getString(R.string.bind_card_tip));
                return true;
            }

            // The amount must be above zero and within the bounds. For example, with min 100 and
            // max 50000, "500" passes, "0" fails the first test and "60000" fails the upper bound.
            if (CommonUtils.toDouble(payAmount) > 0 && CommonUtils.toDouble(payAmount) >= CommonUtils.toDouble(minAmount)
                    && CommonUtils.toDouble(payAmount) <= CommonUtils.toDouble(maxAmount)) {
            } else {
                AppUtil.showToast(this, getResources().getString(R.string.input_buy_amount));
                return true;
            }


            // A region has to be picked: the province name, city code and city name must all be
            // non-empty.
            if (CommonUtils.isEmpty(provinceName) || CommonUtils.isEmpty(cityCode) || CommonUtils.isEmpty(cityName)
                    || CommonUtils.isEmpty(cityCode)) {
                AppUtil.showToast(this, getResources().getString(R.string.input_select_addr));
                return true;
            }

            if (CommonUtils.isEmpty(insuredAddressEdit.getText())) {
                AppUtil.showToast(this, getResources().getString(R.string.input_address));
                return true;
            }
            // The trimmed detail is kept for the request. The length rule rejects 65 characters
            // and accepts 64.
            addressDetail = CommonUtils.toTrimmedString(insuredAddressEdit.getText()).trim();

            if(CommonUtils.toTrimmedString(addressDetail).length()>64){
                AppUtil.showToast(this, getResources().getString(R.string.input_addrress_tip));
                return  true;
            }

            // Agreement is checked last, so toasts about account, card, amount or address take
            // priority.
            if (!agreeChecked) {
                AppUtil.showToast(this, getResources().getString(R.string.agree_service));
                return true;
            }
        }catch (Exception e){
            LogUtil.error("", CurProBuyActivity.class.getName(), e);
        }

        return false;
    }

    /**
     * Makes the button's focusable state follow the agreement flag and returns that flag.
     */
    private boolean refreshBuyButton(){
       if(!agreeChecked){
           buyButton.setFocusable(false);
           return false;
       }else{
          buyButton.setFocusable(true);
       }
       return true;
    }


    @Override
    public void onClickWidget(View view) {
        // Both guards run before every branch, so no widget reacts while offline or to a rapid
        // second tap.
        if (!AppUtil.isNetworkConnected(this))return;

        if (CommonUtils.isRapidClick())return;

        switch (view.getId()) {
            case R.id.addressLayout:
                // Created on first use and reused, then opened preset with the current codes so
                // the last choice shows.
                if (null == addressDialog) {
                    addressDialog = new AreaSelectDialog(this, addressPickListener);
                }
                addressDialog.showWithCodes(provinceCode, cityCode, areaCode);
                break;

            case R.id.click_submit:
                // Only opens the password dialog; the actual submit happens in passwordListener.
                if(!checkBuyInput()){
                    passwordDialog.show();
                }
                break;

            case R.id.iv_checkbox:
                // Toggles the image and flag together, then refreshes the button so focusable
                // matches.
                if (agreeChecked) {
                    agreeCheckBox.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_box_uncheck));
                    agreeChecked =false;
                } else {
                    agreeCheckBox.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_box_checked));
                    agreeChecked = true;
                }
                refreshBuyButton();
                break;

            case R.id.forgetPass:
                startPage("forgetpasstrad.ForgetPassTradActivity");
                break;

            case R.id.tv_change_card_num:
                CommonUtils.showMessageDialog(CurProBuyActivity.this,
                        getResources().getString(R.string.bind_card_tip2),
                        getResources().getString(R.string.bind_card_tip1), "", false);

                break;

            case R.id.changeAddress:
                // Hides the saved address row and shows the empty layout so a new address can be
                // entered.
                addressPickIcon.setVisibility(View.GONE);
                addressText.setVisibility(View.GONE);
                addressEmptyLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.cardLayout:
                // The card dialog exists only if onDetailLoaded found bound cards, and the row is
                // clickable only when card changes are allowed; otherwise a tap here does nothing.
                if (cardSelectDialogHolder != null) {
                    cardSelectDialogHolder.selectCard(bankCardId);
                }
                break;


                default:
                    break;


        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_current;
    }

    @Override
    protected void initData() {

    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initViews() {
        // Both preference keys are reset on every entry to this screen.
        ZApplication.getPreferenceHelper().put("UM_EVENT_ENTRENCE_BING_VALUE", "");
        ZApplication.getPreferenceHelper().put("card_type", "");

        setTitleText("");
        presenter = new CurBuyPresenterImpl(CurProBuyActivity.this);
        // Product code and order id come from the intent extras; without extras they stay unset
        // and are passed that way to queryPurchaseDetail.
        Bundle b = this.getIntent().getExtras();
        if (b != null) {
            productCode = CommonUtils.toTrimmedString(b.get("productCode"));
            orderId = CommonUtils.toTrimmedString(b.get("orderId"));
        }

        agreeChecked = false;
        cardList = new ArrayList<>();
        initViews4();
    }

    /**
     * 初始化控件
     */
    private void initViews4() {
        buyButton = (ViewSubmittButton) findViewById(R.id.click_submit);
        buyButton.setText(R.string.buy_immediate);
        // Starts unfocusable to match agreeChecked being false.
        buyButton.setFocusable(false);
        buyButton.setOnClickListener(this);

        productNameText = (TextView) findViewById(R.id.productNameTv);
        roseText = (TextView) findViewById(R.id.tv_text_rose);
        roseValueText = (TextView) findViewById(R.id.roseValueText);
        profitDateText = (TextView) findViewById(R.id.tv_profit_date);
        addressLabelText = (TextView) findViewById(R.id.addressLable);
        addressSummaryText = (TextView) findViewById(R.id.addressSummary);
        insuredAddressEdit = (EditText) findViewById(R.id.et_recipient_detail_address);
        amountEdit = (EditText) findViewById(R.id.buyAmount);
        CommonUtils.limitDecimalInput(amountEdit, 0);
        canBuyAmountText = (TextView) findViewById(R.id.et_balance);

        // 银行卡
        bindTipTitleText = (TextView) findViewById(R.id.bankTipTitle);
        bindTipText = (TextView) findViewById(R.id.bankTip);
        bindCardLayout = (RelativeLayout) findViewById(R.id.bindCard);
        // The bind prompt stays visible and the card row hidden until onDetailLoaded finds a bound
        // card.
        bindCardLayout.setVisibility(View.VISIBLE);
        cardLayout = (RelativeLayout) findViewById(R.id.cardLayout);
        cardLayout.setVisibility(View.GONE);
        cardLayout.setOnClickListener(this);
        // Stays unclickable until the detail allows changing cards.
        cardLayout.setClickable(false);
        cardContainer = (RelativeLayout) findViewById(R.id.inframe);
        cardContainer.setBackgroundResource(R.drawable.border_bg_selected);
        arrowIcon = (ImageView) findViewById(R.id.arrow);
        changeCardText = (TextView) findViewById(R.id.tv_change_card_num);
        changeCardText.setOnClickListener(this);

        bankIcon = (ImageView) findViewById(R.id.bank_logo);
        limitText = (TextView) findViewById(R.id.tv_card_amount_limit);
        bankNameText = (TextView) findViewById(R.id.bank_name);
        tailNumText = (TextView) findViewById(R.id.tv_card_num);

        // 地址调整
        addressPickIcon = (ImageView) findViewById(R.id.changeAddress);
        addressPickIcon.setOnClickListener(this);
        addressText = (TextView) findViewById(R.id.addressTxt);
        addressEmptyLayout = (RelativeLayout) findViewById(R.id.addressNull);
        addressLayout = (RelativeLayout) findViewById(R.id.addressLayout);
        addressLayout.setOnClickListener(this);

        // 服务协议
        agreeCheckBox = (ImageView) findViewById(R.id.iv_checkbox);
        agreeCheckBox.setOnClickListener(this);
        // 协议内容
        clauseText = (TextView) findViewById(R.id.clauseTxt);
        // A transparent highlight stops a tapped clause link from leaving a coloured background.
        // The long-click listener returns true, so it consumes long presses on the clause text.
        clauseText.setHighlightColor(getResources().getColor(android.R.color.transparent));
        clauseText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

        // Both dialogs are built once per screen; the password dialog's submit is routed to
        // passwordListener.
        confirmDialog = new PasswordHintDialog(this);
        passwordDialog = new PwdInputDialog(this);
        passwordDialog.setSubmitListener(passwordListener);
    }

    @Override
    protected void checkLoginState() {
        super.checkLoginState();
        // Runs after the base login check and relies on the presenter created in initViews; the
        // answer comes back through onDetailLoaded.
        presenter.queryPurchaseDetail(productCode, orderId);
    }

    /**
     * Builds the request from state gathered by onDetailLoaded, the area and card listeners and
     * checkBuyInput. It also resets the poll counter, so each new submit gets its own set of order
     * queries.
     */
    private void submitPurchase(String tradPass) {
        if (!AppUtil.isBlank(selectedProvinceCode) && !provinceCode.equals(selectedProvinceCode)) {
            isNewAddress = "";
        } else if (!AppUtil.isBlank(selectedCityCode) && !cityCode.equals(selectedCityCode)) {
            isNewAddress = "";
        } else if (!AppUtil.isBlank(selectedAreaCode) && !areaCode.equals(selectedAreaCode)) {
            isNewAddress = "";
        } else if (!AppUtil.isBlank(addressDetail) && !insuredAddress.equals(addressDetail)) {
            isNewAddress = "";
        }

        queryCount = 0;

        ReqPurchaseCurrent request = new ReqPurchaseCurrent(ResourceUtils.getString(R.string.test_service_cpurchase_code),
                ResourceUtils.getString(R.string.test_service_cpurchase_code));
        request.setProductCode(CommonUtils.toTrimmedString(purchaseDetail.getPersFinaProCode()));
        request.setProvinceNm(provinceName);
        request.setCityNm(cityName);
        request.setAreaNm(areaName);
        request.setProvinceCd(provinceCode);
        request.setCityCd(cityCode);
        request.setAreaCd(areaCode);
        request.setAddressDetail(addressDetail);
        request.setPayAmount(payAmount);
        request.setTradepwd(CommonUtils.toTrimmedString(tradPass));
        request.setBankCardId(bankCardId);
        request.setIsNewAddressed(isNewAddress);
        request.setAddressedId(addressId);

        presenter.submitPurchase(request);
    }

    /**
     * Message 10001 is scheduled by onPurchaseResult. It queries the order with the current
     * orderId, which onPurchaseResult updated from the latest response.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 延时查询订单状态
            if (msg.what == 10001) {
                presenter.queryOrder(buyType, orderId);
            }
        }
    };

    /**
     * The picked codes go into both the selected and the current fields, so the next request uses
     * the new region. The summary joins the names with no separator.
     */
    AreaSelectDialog.AreaSelectListener addressPickListener = new AreaSelectDialog.AreaSelectListener() {
        @Override
        public void onAreaSelected(String province, String city, String area,
                                   String provinceCode, String cityCode, String areaCode) {
            refreshBuyButton();
            provinceName = province;
            cityName = city;
            areaName = area;
            selectedProvinceCode = provinceCode;
            selectedCityCode = cityCode;
            selectedAreaCode = areaCode;

            CurProBuyActivity.this.provinceCode = provinceCode;
            CurProBuyActivity.this.cityCode = cityCode;
            CurProBuyActivity.this.areaCode = areaCode;

            addressSummaryText.setText(provinceName + cityName + areaName);
        }
    };

    AreaSelectDialog addressDialog = null;

    /**
     * Switches the selected card id and updates the name, tail number, limit and icon; the stored
     * icon url and tail number later go to the failure page.
     */
    GeneralBankListDialog.OnBankCardSelectedListener cardSelectListener = new GeneralBankListDialog.OnBankCardSelectedListener() {
        @Override
        public void onCardSelected(UserBingCardResp bingCard) {
            bankCardId = CommonUtils.toTrimmedString(bingCard.getBankId());
            bankNameText.setText(bingCard.getBankName());
            tailNumText.setText(bingCard.getTailNum() + "");
            limitText.setText(bingCard.getLimitDesc());

            bankIconUrl = CommonUtils.toTrimmedString(bingCard.getBankIco());
            bankTailNum = CommonUtils.toTrimmedString(bingCard.getTailNum());
            //获取银行图标
            ImageLoader.getInstance().displayImage(bankIconUrl, bankIcon);
        }
    };

    GeneralBankListDialog cardSelectDialogHolder = null;

    /**
     * An empty password gives a toast and leaves the dialog open. Otherwise the next button is
     * disabled to block repeat submits until loading is hidden or an error arrives, and the
     * purchase is submitted.
     */
    PwdInputDialog.OnPasswordSubmitListener passwordListener = new PwdInputDialog.OnPasswordSubmitListener() {
        @Override
        public void onSubmit(String password) {
            if (TextUtils.isEmpty(password)) {
                AppUtil.showToast(CurProBuyActivity.this, getResources().getString(R.string.trad_password_null));
            } else {
                passwordDialog.setNextEnabled(false);

                submitPurchase(password);
            }
        }
    };


    @Override
    public void onDetailLoaded(final RespQryPurchaseDetail detail) {
        this.purchaseDetail = detail;

        // Each clause becomes a coloured, non-underlined clickable span appended after the lead-in
        // text. Tapping a span opens the web page with the clause name as title only when its url
        // is non-empty. The LinkMovementMethod is what lets the spans receive taps.
        final List<Map<String, Object>> clauseList = detail.getClauseList();
        if (!CommonUtils.isEmpty(clauseList) && clauseList != null && clauseList.size() > 0) {
            clauseText.setText("");
            clauseText.setText("我已阅读并同意 ");
            for (int i = 0; i < clauseList.size(); i++) {
                final Map clause = clauseList.get(i);
                String text;
                if (i < clauseList.size() - 1) {
                    text = "<<" + CommonUtils.toTrimmedString(clause.get("name")) + "";
                } else {
                    text = "<<" + CommonUtils.toTrimmedString(clause.get("name")) + "";
                }
                SpannableString ss = new SpannableString(text);

                ss.setSpan(new ClickableSpan() {
                    public void onClick(View widget) {
                        if (!CommonUtils.isEmpty(clause.get("url"))) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", CommonUtils.toTrimmedString(clause.get("name")));
                            bundle.putString("url", CommonUtils.toTrimmedString(clause.get("url")));
                            jumpToPage(WebviewCommonActivity.class.getName(), bundle);
                        }
                    }

                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(getResources().getColor(R.color.color_50cec8));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();     //前景渲染层
                    }
                }, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                clauseText.append(ss);
                clauseText.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        // The entry value is recorded with the product code and name, then removed, so a later
        // load without a new entry value records nothing.
        String um = CommonUtils.toTrimmedString(PreferenceCache.getValue("UM_EVENT_ENTRENCE_VALUE"));
        if (!CommonUtils.isEmpty(um)) {
            //购买活期
            HashMap<String, String> map = new HashMap<>();
            map.put("entrence2_0", um);
            map.put("productIdAndName2_0", um + ":" + purchaseDetail.getPersFinaProCode() + purchaseDetail.getPersFinaProName());
            EventInfoItemEvent eventInfo = new EventInfoItemEvent("event_entrence_current");
            StatisticsTracker.recordEventWithMap(CurProBuyActivity.class.getName(), eventInfo, map);
            PreferenceCache.remove("UM_EVENT_ENTRENCE_VALUE");
        }

        productNameText.setText(purchaseDetail.getPersFinaProName());
        roseText.setText(purchaseDetail.getRoseValue());
        profitDateText.setText(purchaseDetail.getProfitDate());
        addressLabelText.setText(purchaseDetail.getAddressLable());
        insuredAddressEdit.setText(purchaseDetail.getInsuredAddress());
        // The product code is replaced by the one the detail returns, and that code is also what
        // submitPurchase sends.
        productCode = CommonUtils.toTrimmedString(purchaseDetail.getPersFinaProCode());
        amountEdit.setHint(CommonUtils.toTrimmedString(purchaseDetail.getBuyDesc()));
        canBuyAmountText.setText(NumberFormatUtils.formatWithThousandsSeparators(CommonUtils.toDouble(purchaseDetail
                .getCanBuyAmount())) + "");
        // The colour is picked by the sign of the rate text: "-1.2" gets rose_string, while "3.5"
        // gets color_50cec8.
        if (CommonUtils.toTrimmedString(purchaseDetail.getRoseValue()).startsWith("-")) {
            roseValueText.setTextColor(getResources().getColor(R.color.rose_string));
        } else {
            roseValueText.setTextColor(getResources().getColor(R.color.color_50cec8));
        }

        // Address state is reset from the detail, replacing any earlier area dialog choice.
        addressId = CommonUtils.toTrimmedString(purchaseDetail.getAddressId());  //地址ID

        provinceCode = CommonUtils.toTrimmedString(purchaseDetail.getAdrProvinceCode());
        cityCode = CommonUtils.toTrimmedString(purchaseDetail.getAdrCityCode());
        areaCode = CommonUtils.toTrimmedString(purchaseDetail.getAdrAreaCode());

        provinceName = CommonUtils.toTrimmedString(purchaseDetail.getAdrProvinceContent());
        cityName = CommonUtils.toTrimmedString(purchaseDetail.getAdrCityContent());
        areaName = CommonUtils.toTrimmedString(purchaseDetail.getAdrAreaContent());

        insuredAddress = CommonUtils.toTrimmedString(purchaseDetail.getInsuredAddress());

        addressSummaryText.setText(provinceName + cityName + areaName);
        addressText.setText(provinceName + cityName + areaName + insuredAddress);
        isNewAddress = "";

        // With no saved address, the empty layout replaces the saved address row and its edit
        // icon.
        if (CommonUtils.isEmpty(purchaseDetail.getInsuredAddress())) {
            addressText.setVisibility(View.GONE);
            addressPickIcon.setVisibility(View.GONE);
            addressEmptyLayout.setVisibility(View.VISIBLE);
            isNewAddress = "";
        } else {
            addressText.setVisibility(View.VISIBLE);
            addressPickIcon.setVisibility(View.VISIBLE);
            addressEmptyLayout.setVisibility(View.GONE);
            isNewAddress = "";
        }

        minAmount = CommonUtils.toDouble(purchaseDetail.getInvestAmtMin());
        maxAmount = CommonUtils.toDouble(purchaseDetail.getInvestAmtMax());

        //银行卡绑定信息
        bindCardLayout.setVisibility(View.VISIBLE);
        cardLayout.setVisibility(View.GONE);

        //是否开户 false去开户
        if (!CommonUtils.toTrimmedString(purchaseDetail.getIsOpenAccount()).equals("true")) {
            bindTipTitleText.setText(getResources().getString(R.string.bind_card_tip3));
            bindTipText.setText(getResources().getString(R.string.bind_card_tip4));
            bindCardLayout.setOnClickListener(openAccountListener);
            return;
        }

        //是否绑卡 false 去绑卡
        if (!CommonUtils.toTrimmedString(purchaseDetail.getIsBindCard()).equals("true")) {
            bindTipTitleText.setText(getResources().getString(2131755111));
            bindTipText.setText(getResources().getString(2131755110));
            bindCardLayout.setOnClickListener(bindCardListener);
            return;
        }

        // Default for bound users: arrow shown, row not yet clickable; the change-card check below
        // may alter both.
        changeCardText.setVisibility(View.GONE);
        arrowIcon.setVisibility(View.VISIBLE);
        cardLayout.setClickable(false);

        //判断当前是否有绑定的银行卡
        cardList = purchaseDetail.getCardBingList();
        // With bound cards, a selection dialog is built with the valid cards as primary and the
        // invalid list as secondary. The view then swaps to the card row and preselects the first
        // card.
        if (!CommonUtils.isEmpty(cardList) && cardList != null && cardList.size() > 0) {

            if (cardList != null && cardList.size() > 0) {
                GeneralBankListDialog.GeneralBankListDialogBuilder builder = new GeneralBankListDialog.GeneralBankListDialogBuilder();
                builder.setContext(CurProBuyActivity.this);
                builder.addPrimaryCards(cardList);
                builder.addSecondaryCards(purchaseDetail.getInvalidCardList());
                builder.setListener(cardSelectListener);
                cardSelectDialogHolder = builder.build();
            }

            bindCardLayout.setVisibility(View.GONE);
            cardLayout.setVisibility(View.VISIBLE);

            //获取银行图标
            bankCardId = CommonUtils.toTrimmedString(cardList.get(0).getBankId());
            tailNumText.setText(cardList.get(0).getTailNum() + "");
            bankNameText.setText(cardList.get(0).getBankName());
            limitText.setText(cardList.get(0).getLimitDesc());
            bankIconUrl = CommonUtils.toTrimmedString(cardList.get(0).getBankIco());
            bankTailNum = CommonUtils.toTrimmedString(cardList.get(0).getTailNum());
            ImageLoader.getInstance().displayImage(bankIconUrl, bankIcon);

            //适配银行卡样式 是否可以切换银行卡

            if (CommonUtils.toTrimmedString(purchaseDetail.getIsChangeCard()).equals("true")) {
                cardLayout.setClickable(true);
            } else {
                changeCardText.setVisibility(View.VISIBLE);
                arrowIcon.setVisibility(View.GONE);
                cardContainer.setBackgroundResource(R.drawable.card_layout_unclickable);
            }
        }

        //buyType 1 固定额购买
        if (CommonUtils.toTrimmedString(purchaseDetail.getBuyType()).equals("1")) {
            amountEdit.setText(CommonUtils.toTrimmedString(purchaseDetail.getDefaultBuyAmt()));
        }


        // Stops if there is no default card or it has no id. Because bankCardId was just set from
        // the first card, the first loop pass matches and the default card replaces the selection.
        // With an empty list, nothing changes.
        UserBingCardResp defaultCardInfo = purchaseDetail.getDefaultCardInfo();
        if (defaultCardInfo == null || CommonUtils.isEmpty(defaultCardInfo.getBankId())) {
            return;
        }
        if (CommonUtils.isEmpty(defaultCardInfo.getBankId())) return;
        if (!CommonUtils.isEmpty(cardList) && cardList != null && cardList.size() > 0) {
            for (int i = 0; i < cardList.size(); i++) {
                if (bankCardId.equals(CommonUtils.toTrimmedString(cardList.get(i).getBankId()))) {
                    bankCardId = CommonUtils.toTrimmedString(defaultCardInfo.getBankId());
                    tailNumText.setText(defaultCardInfo.getTailNum());
                    bankNameText.setText(defaultCardInfo.getBankName());
                    limitText.setText(defaultCardInfo.getLimitDesc());
                    bankIconUrl = CommonUtils.toTrimmedString(defaultCardInfo.getBankIco());
                    bankTailNum = CommonUtils.toTrimmedString(defaultCardInfo.getTailNum());
                    ImageLoader.getInstance().displayImage(bankIconUrl, bankIcon);
                    return;
                }
            }
        }
    }

    /**
     * Attached to the bind prompt by onDetailLoaded when the account is not yet opened.
     */
    View.OnClickListener openAccountListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startPage(OCRFirstPageActivity.class.getName());
        }
    };

    View.OnClickListener bindCardListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startPage("bindbank.BindBankActivity");
        }
    };

    /**
     * Dismisses the hint and clears the password so it can be typed again; cancelListener instead
     * closes both dialogs.
     */
    View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            confirmDialog.dismiss();
            passwordDialog.clearPassword();
        }
    };

    View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            confirmDialog.dismiss();
            passwordDialog.dismiss();
        }
    };

    /**
     * Re-enables the password dialog, hides loading and shows the presenter's text as a toast.
     */
    @Override
    public void showMessage(String info) {
        if (passwordDialog != null) {
            passwordDialog.setNextEnabled(true);
        }
        hideLoading();
        showToast(info);
    }

    @Override
    public void openTradDetail() {
        // Passes the orderId that onPurchaseResult or gotoBuyFailResult last stored.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("orderType", "");
        bundle.putString("sceneCode", "APP_PURCHASE");
        bundle.putString("intoType", "FIRST");
        jumpToPage(TradDetailActivity.class.getName(), bundle);
    }

    /**
     * Status "2" opens trade detail. Status "3" opens the failure page when the sub code is empty
     * and trade detail otherwise. Status "1" starts delayed polling. Any other status only clears
     * the password.
     */
    @Override
    public void onPurchaseResult(RespPurchaseCurrent respPurchase) {
        passwordDialog.clearPassword();  //输入完成，清除密码 进行下次输入
        Bundle bundle = new Bundle();
        // Stored so the delayed order query and the trade detail page use this order.
        orderId = respPurchase.getBuyOrderId();
        bundle.putString("orderId", orderId);

        //购买成功
        if (respPurchase.getBuyStatus().equals("2")) {
            passwordDialog.cancel();
	        hideLoading();
            openTradDetail();
        } else if (respPurchase.getBuyStatus().equals("3")) {//购买失败
            passwordDialog.cancel();
            if (CommonUtils.toTrimmedString(respPurchase.getSubSysRepCode()).equals("")) {
                LogUtil.debug(CurProBuyActivity.class.getSimpleName(), "code:-------" + respPurchase.getSubSysRepCode());
                gotoBuyFailResult(respPurchase);
            } else {
                openTradDetail();
            }
            hideLoading();
        } else if (respPurchase.getBuyStatus().equals("1")) {

            // Trace: counts 0, 1, 2 and 3 each schedule a query 3000 ms later and raise the count,
            // up to 4. The next processing result finds 4 > 3 and opens trade detail, so at most
            // four delayed queries run per submit.
            if (queryCount > 3) {
                passwordDialog.cancel();
                //处理中也跳转
                openTradDetail();
                hideLoading();
            } else {
                queryCount++;
                handler.sendEmptyMessageDelayed(10001, 3000);
            }
        }
    }


    /**
     * Passes the order, product, reason and selected card to the failure page. If the amount is
     * not numeric, parseDouble throws, the catch prints the trace and no page opens.
     */
    private void gotoBuyFailResult(RespPurchaseCurrent respPurchase) {
        try {
            Bundle bundle = new Bundle();
            orderId = CommonUtils.toTrimmedString(respPurchase.getBuyOrderId());
            bundle.putString("orderId", orderId);
            bundle.putString("productName", purchaseDetail.getPersFinaProName());
            bundle.putString("orderStatusDes", respPurchase.getReasonInfo());
            bundle.putString("bankUrl", bankIconUrl);
            bundle.putString("bankName", CommonUtils.toTrimmedString(bankNameText.getText()));
            bundle.putString("bankNum", bankTailNum);
            bundle.putDouble("investFund", Double.parseDouble(respPurchase.getAmount()));
            bundle.putString("title", respPurchase.getReasonTitle());
            jumpToPage("BuyCurResultFailActivity", bundle);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any path that hides loading also lets the password dialog submit again.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        if (passwordDialog!=null){
            passwordDialog.setNextEnabled(true);
        }
    }

    /**
     * Response code "999" with an empty sub code shows the hint dialog, whose button clears the
     * password for another try. A "999" with a non-empty sub code ends in a toast of the message.
     * Other codes only hide loading.
     */
    @Override
    public void showError(BaseResponse response) {
        hideLoading();
        //依据code为999 和 subSysRepCode进行判断购买失败之后执行的业务
        if (CommonUtils.toTrimmedString(response.getRespCode()).equals("999")) {

            if (CommonUtils.toTrimmedString(response.getSubSysRepCode()).equals("")) {
                confirmDialog.setTitle(response.getRespMessage());
                confirmDialog.setPrimaryText(ResourceUtils.getString(R.string.know));
                confirmDialog.setPrimaryClickListener(confirmListener);
                confirmDialog.show();

            } else if (CommonUtils.toTrimmedString(response.getSubSysRepCode()).equals("")) {
                if (passwordDialog != null) {
                    passwordDialog.cancel();
                }
                confirmDialog.showMode(1);
                confirmDialog.setTitle(response.getRespMessage());
                confirmDialog.setPrimaryClickListener(cancelListener);
                confirmDialog.show();
            } else if (CommonUtils.toTrimmedString(response.getSubSysRepCode()).equals("")) {
                if (passwordDialog != null) {
                    passwordDialog.cancel();
                }
                confirmDialog.showMode(2);
                confirmDialog.setTitle(response.getRespMessage());
                confirmDialog.setPrimaryClickListener(cancelListener);
                confirmDialog.show();
            } else {
                showToast(response.getRespMessage());
            }
        }
        // Runs for every error, so the password dialog can always submit again afterwards.
        if (passwordDialog != null) {
            passwordDialog.setNextEnabled(true);
        }
    }
}
