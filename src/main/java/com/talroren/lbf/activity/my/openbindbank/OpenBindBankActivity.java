/*
 * Runs the account-opening screen: the user enters a bank card number, picks a bank, a region and
 * a reserved mobile number, then submits. initViews sets up the presenter and starts the bank-list
 * and agreement queries. The card-number watcher groups the digits in fours and starts card BIN
 * lookups. The presenter callbacks fill the shared fields that submitBindCard checks and
 * openAccount packs into the request. bankNo, bankAbbr and productType are written by both the BIN
 * result and the bank picker, so whichever of the two ran last decides them.
 */
package com.talroren.lbf.activity.my.openbindbank;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.EventValueCache;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.my.banklimit.BankLimitActivity;
import com.talroren.lbf.activity.webview.WebviewCommonActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.BindBankInfo;
import com.talroren.lbf.bean.OpenAccountBean;
import com.talroren.lbf.bean.my.AgreementBean;
import com.talroren.lbf.bean.my.BankCardBean;
import com.talroren.lbf.bean.my.RespAgreemenList;
import com.talroren.lbf.bean.my.RespOpenAccount;
import com.talroren.lbf.bean.my.RespQryCardBin;
import com.talroren.lbf.bean.my.RespQrybankcardList;
import com.talroren.lbf.databinding.ConfirmFormBinding;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.AreaPickerDialog;
import com.talroren.lbf.widget.BankCardSelectDialog;
import com.talroren.lbf.widget.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OpenBindBankActivity extends ViewActivity implements OpenAccountView {

    /**
     * custName, idNo and transPwd come from the launching Intent's extras in initViews and go
     * unchanged into the open-account request; custName and idNo are also shown on screen.
     */
    String custName;//姓名
    String idNo;
    String transPwd;
    String bankCardNo;
    String reservedMobile;
    /**
     * Overwritten with the order id from the open-account response and forwarded to the next page.
     */
    String custAutOrderId = "";
    ImageView topRightImage;
    /**
     * Gate for submitBindCard: while false, submission stops with a toast. initViews sets it to
     * false, overriding this initializer, and toggleCardNoLock flips it.
     */
    boolean cardNoUnlocked = true;
    /**
     * lastInputText and currentInputText hold the card text before and after each edit;
     * afterTextChanged compares them to tell typing from deletion and to stop re-entering itself.
     */
    String lastInputText = "";
    String currentInputText = "";
    String formatString = "";
    /**
     * Caret position recorded in onTextChanged while isScanning is true, then shifted in
     * afterTextChanged to account for the inserted spaces.
     */
    int selection = 0;
    /**
     * False while afterTextChanged is reformatting; it is set back to true when the echoed change
     * arrives with unchanged text.
     */
    boolean isScanning = true;
    /**
     * Null or empty means no bank is chosen, and submitBindCard refuses to continue. Set by the
     * BIN result or the picker, and cleared when the card field empties or a new BIN query starts.
     */
    String bankNo;
    String bankImageUrl;
    String bankName;
    String transAmount;
    /**
     * Set only by the area picker; submitBindCard asks for a region while bankProvinceName is
     * still null.
     */
    String bankProvinceId, bankCityId;
    String bankProvinceName, bankCityName, bankAbbr, productType;
    String bankCardName;
    /**
     * Bank list from the server, handed to the picker dialog in onBankCardList.
     */
    List bankInfoList;

    ConfirmFormBinding binding;
    OpenBindBankPresenter presenter;
    /**
     * Stays null until onBankCardList runs, so tapping the bank row before the list arrives does
     * nothing.
     */
    BankCardSelectDialog bankPicker = null;
    ConfirmDialog confirmDialog = null;
    /**
     * Read from the "card_type" preference in initViews and sent with each BIN query and with the
     * open-account request; the exact value "L,F" forces isContinueBind to "0".
     */
    String senceCode;

    /**
     * Builds the dialog once, from initViews. The left button resubmits with openAccount("0") and
     * ignores rapid double taps; the right button clears the card number and the bank choice so
     * another card can be entered.
     */
    private void initConfirmDialog() {
        confirmDialog = new ConfirmDialog(this);
        confirmDialog.setContentText(ResourceUtils.getString(R.string.msg_no_same_bankno));
        confirmDialog.setTitle(ResourceUtils.getString(R.string.title_tip));
        confirmDialog.setRightText(ResourceUtils.getString(R.string.button_continue_open_nofresh));
        confirmDialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtils.isRapidClick())
                    return;

                openAccount("0");
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the card field also runs cardNoWatcher, which clears bankNo; the lines
                // below reset the bank display itself.
                binding.codeInput.setText("");
                binding.codeInput.requestFocus();
                binding.valueView.setText("");
                binding.valueView.setHint("选择开户银行");
                binding.helpIcon.setVisibility(View.GONE);
                confirmDialog.dismiss();
            }
        });
    }

    /**
     * Receives the picker's choice as a map keyed "bankImg", "bankName", "bankAbbr", "bankNo" and
     * "productType", and overwrites the same bank fields the BIN result sets.
     */
    BankCardSelectDialog.OnBankSelectListener bankSelectListener = new BankCardSelectDialog.OnBankSelectListener() {
        @Override
        public void onBankSelected(Map<String, Object> selectedData) {
            binding.helpIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(CommonUtils.toTrimmedString(selectedData.get("bankImg")), binding.helpIcon);
            binding.valueView.setText((CommonUtils.toTrimmedString(selectedData.get("bankName"))));
            bankAbbr = CommonUtils.toTrimmedString(selectedData.get("bankAbbr"));
            bankNo = CommonUtils.toTrimmedString(selectedData.get("bankNo"));
            productType = CommonUtils.toTrimmedString(selectedData.get("productType"));
        }
    };

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast: lock state,
     * card number, bankNo, bank name, region, then mobile. Only when every check passes does it
     * call openAccount("1").
     */
    private void submitBindCard() {
        if (!cardNoUnlocked) {
            showToast(ResourceUtils.getString(R.string.msg_can_not_edit_card));
            return;
        }
        bankCardNo = binding.codeInput.getText().toString().trim();
        // Strips the grouping spaces the watcher inserts, so "1234 5678 9" becomes "123456789".
        bankCardNo = CommonUtils.toTrimmedString(bankCardNo).replaceAll(" ", "");
        if (AppUtil.isBlank(bankCardNo)) {
            showToast(ResourceUtils.getString(R.string.bankno_is_not_null));
            return;
        }
        bankCardNo = AppUtil.trimString(bankCardNo);
        // A bank must have been resolved, by BIN lookup or by the picker; text in valueView alone
        // does not pass.
        if (bankNo == null || "".equals(bankNo)) {
            showToast(ResourceUtils.getString(R.string.bankname_is_not_null));
            return;
        }
        bankCardName = binding.valueView.getText().toString();
        if (AppUtil.isBlank(bankCardName)) {
            showToast(ResourceUtils.getString(R.string.bankname_is_not_null));
            return;
        }
        bankCardName = AppUtil.trimString(bankCardName);
        // Only null is rejected, and in the shown code only the area picker sets this field.
        if (bankProvinceName == null) {
            showToast(ResourceUtils.getString(R.string.bank_hint));
            return;
        }
        reservedMobile = binding.amountInput.getText().toString().trim();
        if ("".equals(reservedMobile)) {
            showToast(ResourceUtils.getString(R.string.bind_mobile_is_null));
            return;
        }
        openAccount("1");
    }

    /*********************************************
     * 获取协议列表
     */

    private void loadAgreements() {
        // The result arrives later, through the presenter, in onAgreementList.
        presenter.queryAgreements();
    }

    /**
     * Order matters: the presenter must exist before loadCardType and loadAgreements use it, and
     * idNo must be read from the extras before maskCardNo runs.
     */
    @Override
    protected void initViews() {
        binding = (ConfirmFormBinding) dataBinding;
        presenter = new OpenBindBankPresenterImpl(this);
        setTitleText("开户");
        topRightImage = getLeftImageView();
        topRightImage.setId(R.id.topRightImage);
        topRightImage.setVisibility(View.VISIBLE);
        topRightImage.setImageResource(R.drawable.iv_heigh_help);
        AppUtil.addToSecondaryStack("0", this);
        senceCode = CommonUtils.toTrimmedString(ZApplication.getPreferenceHelper().getValue("card_type"));
        // The entry value is logged as a statistics event only when non-empty, then removed so the
        // same stored value is not reported twice.
        String entrenceValue = CommonUtils.toTrimmedString(EventValueCache.getValue("UM_EVENT_ENTRENCE_BING_VALUE"));//获取入口上传的值
        if (!CommonUtils.isEmpty(entrenceValue)) {
            StatisticsTracker.recordEventWithParam(OpenBindBankActivity.class.getName(), "event_entrence_bindCard", "entrence2_0", entrenceValue);

        }
        EventValueCache.removeValue("UM_EVENT_ENTRENCE_BING_VALUE");

        loadCardType();
        loadAgreements();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            custName = bundle.getString("name");
            idNo = bundle.getString("codeNo");
            transPwd = bundle.getString("pass");
        }

        // If the extras bundle is missing, custName and idNo stay null, and maskCardNo then
        // returns an empty string.
        binding.rateView.setText(custName);
        // Shows idNo with its first 3 and last 4 characters kept; an 18-character value becomes 3
        // characters, 11 asterisks and 4 characters.
        binding.tipView.setText(maskCardNo(3, 4));
        binding.codeInput.addTextChangedListener(cardNoWatcher);
        binding.titleView.setHighlightColor(getResources().getColor(android.R.color.transparent));

        // The field starts locked (lock icon, cardNoUnlocked false), so the user must unlock it
        // before submitting.
        binding.clearIcon.setBackgroundResource(R.drawable.lock_icon);
        cardNoUnlocked = false;
        binding.confirmButton.setFocusable(false);
        binding.confirmButton.setText(ResourceUtils.getString(R.string.next_step));
        binding.noteView.setText(UserSession.getCallPhone());
        initConfirmDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        // Registers this activity as the click listener; onClickWidget dispatches on the view id.
        binding.row1Layout.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        binding.row4Layout.setOnClickListener(this);
        binding.row3Layout.setOnClickListener(this);
        binding.noteView.setOnClickListener(this);
        topRightImage.setOnClickListener(this);
        // Returning true consumes the long press, so the agreement text gets no default long-press
        // handling.
        binding.titleView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
    }

    /**
     * Masks idNo, not the arguments: characters from index start through length-end-1 become '*'.
     * Any exception, such as a null idNo, is caught, and whatever was built so far is returned
     * (empty for null).
     */
    private String maskCardNo(int start, int end) {
        StringBuilder sb = new StringBuilder();
        try {
            int length = idNo.length();
            if (length > 0) {
                for (int i = 0; i < length; i++) {
                    if (i > (start - 1) && i < (length - end)) {
                        sb.append("*");
                    } else {
                        sb.append(idNo.charAt(i));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Keeps the first and last characters and stars the rest, so "ABCD" gives "A**D". Names
     * shorter than 3 keep the first character plus one star, so "AB" gives "A*". The name needs at
     * least one character for substring(0, 1).
     */
    private String maskName(String name) {
        String str;
        if (name.length() < 3) {
            str = name.substring(0, 1) + "*";
        } else {
            String symbol = "";
            for (int i = 0; i < (name.length() - 2); i++) {
                symbol = symbol + "*";
            }
            str = name.substring(0, 1) + symbol + name.substring((name.length() - 1));
        }
        return str;
    }

    /**
     * Flips between locked (lock icon, submission blocked, confirm button not focusable) and
     * unlocked (clear icon, submission allowed). It runs on a tap of clear_icon and on a tap of an
     * agreement entry that has no URL.
     */
    private void toggleCardNoLock() {
        if (cardNoUnlocked) {
            binding.clearIcon.setBackgroundResource(R.drawable.lock_icon);
            cardNoUnlocked = false;
            binding.confirmButton.setFocusable(false);
        } else {
            binding.clearIcon.setBackgroundResource(R.drawable.icon_clear_input);
            cardNoUnlocked = true;
            binding.confirmButton.setFocusable(true);
        }
    }

    @Override
    public void onClickWidget(View v) {
        // Drops taps that CommonUtils.isRapidClick reports as too quick, before any branch runs.
        if (CommonUtils.isRapidClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.skipView:
                Bundle bundle = new Bundle();
                bundle.putString("proType", "");
                jumpToPage(BankLimitActivity.class.getName(), bundle);
                break;
            case R.id.confirm_button:
                EventInfoItemEvent attendShopEvent = new EventInfoItemEvent();
                attendShopEvent.setEventId("event_bind_card_auto_get_code");
                attendShopEvent.setEventAct("button");
                attendShopEvent.setEventName("下一步");
                StatisticsTracker.recordItemEvent(OpenBindBankActivity.class.getName(), attendShopEvent);
                submitBindCard();
                break;
            case R.id.row4_layout:
                // The picker opens only while arrowIcon is visible. onCardBin hides the arrow once
                // a lookup resolves a bank, so the bank stays fixed until the card field is
                // cleared or queried again.
                if (bankPicker != null && binding.arrowIcon.getVisibility() == View.VISIBLE)
                    bankPicker.showSelected(bankNo);
                break;
            case R.id.clear_icon:
                toggleCardNoLock();
                break;
            case R.id.clear_button:
                binding.codeInput.setText("");
                break;
            case R.id.row3_layout:
                AreaPickerDialog rateDialog = new AreaPickerDialog(this, new AreaPickerDialog.OnAreaSelectedListener() {
                    @Override
                    public void onAreaSelected(String provinceName, String cityName, String selectedArea) {
                        bankProvinceName = provinceName;
                        bankCityName = cityName;
                        binding.hintView.setText(provinceName + " " + cityName);
                        // selectedArea must contain a colon: the part before it is the province id
                        // and the part after it the city id, so "11:1101" gives 11 and 1101.
                        bankCityId = selectedArea.split(":")[1];
                        bankProvinceId = selectedArea.split(":")[0];
                    }
                });
                rateDialog.show();
                break;
            case R.id.topRightImage:
                CommonUtils.showCallDialog(this);
                break;
        }
    }

    /**
     * 获取所有卡列表
     */
    public void loadCardType() {
        // Reads the same "card_type" preference as senceCode and passes it to the presenter as the
        // product type.
        String typeCard = CommonUtils.toTrimmedString(ZApplication.getPreferenceHelper().getValue("card_type"));
        presenter.queryBankList(typeCard);
    }

    /**
     * First six digits of the last queried card; a new BIN query runs only when this prefix
     * changes.
     */
    private String lastBinPrefix = "";
    TextWatcher cardNoWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            lastInputText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Emptying the field drops any resolved bank, so a stale one cannot be submitted.
            if (CommonUtils.isEmpty(s)) {
                bankNo = "";
                binding.valueView.setText("");
                binding.valueView.setHint("选择开户银行");
                binding.helpIcon.setVisibility(View.GONE);
            }
            currentInputText = s.toString();
            if (isScanning) {
                int curPos = binding.codeInput.getSelectionStart();
                selection = curPos;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty field hides the info row and shows the arrow again, which reopens the bank
            // picker.
            if ("".equals(binding.codeInput.getText().toString())) {
                binding.infoLayout.setVisibility(View.GONE);
                binding.arrowIcon.setVisibility(View.VISIBLE);
            }
            if (CommonUtils.isEmpty(s) && binding.arrowIcon.getVisibility() == View.GONE) {
                binding.arrowIcon.setVisibility(View.VISIBLE);
            }
            // Stops when the text is empty or unchanged, and the unchanged case is what ends the
            // watcher's re-entry. Typing "5" after "1234" gives last "1234" and current "12345",
            // so setText("1234 5") runs. That pass sees "12345" and "1234 5" and sets the same
            // text again. The third pass sees equal text and returns.
            if ("".equals(s.toString()) || s.toString() == null || lastInputText.equals(currentInputText)) {
                isScanning = true;
                return;
            }
            isScanning = false;
            char[] chars = s.toString().replace(" ", "").toCharArray();
            formatString = "";
            for (int i = 0; i < chars.length; i++) {
                // Inserts a space after every fourth digit except the last, so "123456789" becomes
                // "1234 5678 9".
                formatString = formatString + chars[i] + ((((i + 1) % 4 == 0) && (i + 1 != chars.length)) ? " " : "");
            }
            // Length comparison tells typing from deleting; spaces sit at indexes 4, 9, 14 and so
            // on, which is why the checks use modulo 5.
            if (currentInputText.length() > lastInputText.length()) {
                if (formatString.length() == (selection + 1)) {
                    selection = formatString.length() - currentInputText.length() + selection;
                }
                if (selection % 5 == 0 && formatString.length() > (selection + 1)) {
                    selection = selection + 1;
                }
            } else if (currentInputText.length() < lastInputText.length()) {
                if (((selection + 1) % 5 == 0 && selection > 0) && formatString.length() > (selection + 1)) {
                } else {
                    selection = formatString.length() - currentInputText.length() + selection;
                    if (currentInputText.length() % 5 == 0 && formatString.length() > (selection + 1)) {
                        selection = selection + 1;
                    }
                }
            }
            // Writing the formatted text re-enters this watcher; the caret is then moved to the
            // end of the field.
            binding.codeInput.setText(formatString);
            binding.codeInput.setSelection(formatString.length());

            // A lookup needs more than 6 digits. Only the 6-digit prefix decides whether to query
            // again, but the full digit string is sent. Going back to 6 or fewer digits resets the
            // prefix, so the next 7th digit queries again.
            if (CommonUtils.toTrimmedString(s).replaceAll(" ", "").length() > 6) {
                //查询卡BIN
                String temp = CommonUtils.toTrimmedString(CommonUtils.toTrimmedString(s).replaceAll(" ", "").subSequence(0, 6));
                if (!lastBinPrefix.equals(temp)) {
                    lastBinPrefix = temp;
                    queryCardBin(CommonUtils.toTrimmedString(s).replaceAll(" ", ""));
                }

            } else {
                lastBinPrefix = "";
            }
        }
    };

    /**
     * Clears the current bank and shows the picker arrow before asking the presenter, so the form
     * holds no bank until onCardBin answers.
     */
    private void queryCardBin(String cardNo) {
        bankNo = "";
        binding.valueView.setText("");
        binding.valueView.setHint("选择开户银行");
        binding.helpIcon.setVisibility(View.GONE);
        binding.infoLayout.setVisibility(View.GONE);
        binding.arrowIcon.setVisibility(View.VISIBLE);
        presenter.queryCardBin(cardNo.trim(), senceCode);
    }

    /**
     * isContinueOpen is "1" from submitBindCard and "0" from the confirm dialog's left button. The
     * request id string is what handleResponse matches to route the reply to onOpenAccount.
     */
    private void openAccount(String isContinueOpen) {
        OpenAccountBean openAccountBean = new OpenAccountBean(ResourceUtils.getString(R.string.open_account_query), ResourceUtils.getString(R.string.open_account_query));
        openAccountBean.setOpenType("3");
        openAccountBean.setScnCode("APP-BCV-LD");
        openAccountBean.setOperatorType("SIGNUP");
        openAccountBean.setCustName(custName);
        openAccountBean.setIdType("01");
        openAccountBean.setIdNo(idNo);
        openAccountBean.setBankCrdNo(bankCardNo);
        openAccountBean.setBankCode(bankAbbr);
        openAccountBean.setBankNo(bankNo);
        openAccountBean.setBankName(bankCardName);
        openAccountBean.setBankProvinceId(bankProvinceId);
        openAccountBean.setBankProvinceName(bankProvinceName);
        openAccountBean.setBankCityId(bankCityId);
        openAccountBean.setBankCityName(bankCityName);
        openAccountBean.setReservedMobile(reservedMobile);
        openAccountBean.setDcFlag("D");
        openAccountBean.setPubPri("PR");
        openAccountBean.setCur("156");
        openAccountBean.setTransPwd(transPwd);
        openAccountBean.setProductType(productType);
        openAccountBean.setOpenCard("1");
        openAccountBean.setSenceCode(senceCode);
        // Exact comparison: only a senceCode equal to "L,F" overrides the argument.
        if ("L,F".equals(senceCode)) {
            openAccountBean.setIsContinueBind("0");
        } else {
            openAccountBean.setIsContinueBind(isContinueOpen);
        }
        presenter.openAccount(openAccountBean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.confirm_form;
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    /**
     * Copies the BIN result into the shared bank fields that submitBindCard and openAccount read.
     * Any exception here, such as a null bean, is caught by the presenter's handleResponse.
     */
    @Override
    public void onCardBin(RespQryCardBin response) {
        BankCardBean bean = response.getBankCardBean();
        bankNo = bean.getBankNo();
        bankImageUrl = bean.getBankImg();
        bankName = bean.getBankName();
        bean.getAmtDesc();
        transAmount = bean.getTransAmt();
        bean.getDateAmt();
        bankAbbr = bean.getBankAbbr();
        productType = bean.getProductType();
        bean.getSenceStatus();
        binding.helpIcon.setVisibility(View.VISIBLE);
        // A resolved bankNo hides the arrow, which also turns off the bank picker in
        // onClickWidget.
        if (!CommonUtils.isEmpty(bankNo)) {
            binding.arrowIcon.setVisibility(View.GONE);
        }
        binding.valueView.setText(bankName);
        // Only an empty string hides the label; its text is set either way.
        if ("".equals(transAmount)) {
            binding.labelView.setVisibility(View.GONE);
        }
        binding.labelView.setText(transAmount);
        ImageLoader.getInstance().displayImage(bankImageUrl, binding.helpIcon);
    }

    /**
     * Saves idNo and the masked name to preferences. It then opens the verification page when
     * chkType is "SMS_S" (openType "0") or "SMS" (openType "1"); any other type leaves the user on
     * this screen. A null chkType throws, and handleResponse catches it.
     */
    @Override
    public void onOpenAccount(RespOpenAccount response) {
        ZApplication.getPreferenceHelper().putValue("card_no", idNo);
        ZApplication.getPreferenceHelper().putValue("open_name", maskName(custName));
        String checkType = response.getChkType();
        custAutOrderId = response.getCustAUTOrderId();
        if (checkType.equals("SMS_S")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", custAutOrderId);
            bundle.putString("strPhone", reservedMobile);
            bundle.putString("productType", productType);
            bundle.putString("openType", "0");
            bundle.putString("reservedMobile", reservedMobile);
            jumpToPage("openbindbanko.OpenBindBankoActivity", bundle);
        } else if (checkType.equals("SMS")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", custAutOrderId);
            bundle.putString("strPhone", reservedMobile);
            bundle.putString("productType", productType);
            bundle.putString("openType", "1");
            bundle.putString("reservedMobile", reservedMobile);
            jumpToPage("openbindbanko.OpenBindBankoActivity", bundle);
        }
    }

    @Override
    public void onBankCardList(RespQrybankcardList response) {
        // Each arriving list builds a new picker; the bank row can open it only after this.
        bankInfoList = response.getBankInfoList();
        bankPicker = new BankCardSelectDialog(this, bankInfoList, bankSelectListener);
    }

    /************************
     * 处理协议
     */
    @Override
    public void onAgreementList(RespAgreemenList response) {
        //展示协议
        List<AgreementBean> agreementBeans = new ArrayList<>();
        // The name-only lead-in entry always comes first. Server entries follow only when the
        // response list is non-empty; otherwise nothing is appended to titleView.
        AgreementBean bean = new AgreementBean();
        bean.setAgreementName("我已阅读并同意");
        agreementBeans.add(bean);
        if (response.getAgreemenList() != null && response.getAgreemenList().size() > 0) {

            agreementBeans.addAll(response.getAgreemenList());
            if (!CommonUtils.isEmpty(response.getAgreemenList()) && agreementBeans.size() > 0) {
                for (int i = 0; i < agreementBeans.size(); i++) {
                    final AgreementBean agreement = agreementBeans.get(i);
                    // 名称
                    String protoName;
                    // With agreements A and B the text reads: the lead-in plus a space, then
                    // "<<A>> 、", then "<<B>>" with a full-width space. Every entry but the last
                    // gets the separator.
                    if (i == 0) {
                        protoName = agreement.getAgreementName() + " ";
                    } else if (i < (agreementBeans.size() - 1)) {
                        protoName = "<<" + agreement.getAgreementName() + ">> 、";
                    } else {
                        protoName = "<<" + agreement.getAgreementName() + ">>　";
                    }
                    SpannableString clickString = new SpannableString(protoName);
                    final int position = i;
                    clickString.setSpan(new ClickableSpan() {//点击事件
                        @Override
                        public void onClick(View widget) {
                            // Entries whose URL CommonUtils.isEmpty reports empty toggle the
                            // card-number lock instead of opening a page.
                            if (!CommonUtils.isEmpty(agreement.getAgreementUrl())) {
                                // Reads the card number and bank name on screen now, rather than
                                // the last submitted values, and passes them to the agreement
                                // page.
                                bankCardNo = binding.codeInput.getText().toString().trim();
                                bankCardNo = CommonUtils.toTrimmedString(bankCardNo).replaceAll(" ", "");
                                bankCardName = binding.valueView.getText().toString();
                                bankCardName = AppUtil.trimString(bankCardName);

                                Bundle bundle = new Bundle();
                                bundle.putString("url", agreement.getAgreementUrl());
                                BindBankInfo bankInfo = new BindBankInfo();
                                bankInfo.setName(custName);
                                bankInfo.setCardNo(idNo);
                                bankInfo.setBankCardNo(bankCardNo);
                                bankInfo.setBankCardName(bankCardName);
                                bundle.putSerializable("data", bankInfo);
                                bundle.putString("title", agreement.getAgreementName());
                                jumpToPage(WebviewCommonActivity.class.getName(), bundle);
                            } else {
                                toggleCardNoLock();
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {//设置文字颜色
                            // The lead-in is drawn in black_light and the agreement names in blue,
                            // none underlined.
                            if (position == 0) {
                                ds.setColor(getResources().getColor(R.color.black_light));
                                ds.setUnderlineText(false);
                                ds.clearShadowLayer();
                            } else {
                                ds.setColor(getResources().getColor(R.color.blue));
                                ds.setUnderlineText(false);
                                ds.clearShadowLayer();
                            }
                        }
                    }, 0, protoName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    binding.titleView.setHighlightColor(ResourceUtils.getColor(R.color.transparent));
                    binding.titleView.append(clickString);
                    // LinkMovementMethod makes the ClickableSpans respond to taps; the transparent
                    // highlight hides the pressed colour.
                    binding.titleView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }
    }
}
