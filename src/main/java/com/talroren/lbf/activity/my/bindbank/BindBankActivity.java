/*
 * Drives the bank-card binding screen. On setup it asks the presenter for agreements, the
 * selectable bank list and the customer's name and ID, and the replies come back through the
 * BindBankView callbacks, which fill the fields that submit later reads. As the user types a card
 * number, the text watcher regroups the digits in fours. Once more than six digits are present and
 * the first six change, it requests card-bin data that fills in the bank. Submitting checks the
 * agreement tick and the entered fields in order, then builds an account-opening request, and the
 * reply decides which verification page opens.
 */
package com.talroren.lbf.activity.my.bindbank;

import android.os.Bundle;
import android.text.Editable;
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
import com.talroren.lbf.bean.RespQryCustInfo;
import com.talroren.lbf.bean.my.AgreementBean;
import com.talroren.lbf.bean.my.BankCardBean;
import com.talroren.lbf.bean.my.RespAgreemenList;
import com.talroren.lbf.bean.my.RespOpenAccount;
import com.talroren.lbf.bean.my.RespQryCardBin;
import com.talroren.lbf.bean.my.RespQrybankcardList;
import com.talroren.lbf.databinding.BindBankBinding;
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

/**
 * 绑定银行卡
 */
public class BindBankActivity extends ViewActivity implements BindBankView {
    /**
     * Read from the "card_type" preference in initViews and sent with the agreement, card-bin and
     * account-opening requests; the value "L,F" forces isContinueBind to "0".
     */
    String sceneCode;
    ImageView rightImageView2;
    BindBankPresenter presenter;

    private void loadCustInfo() {
        presenter.queryCustInfo();
    }

    /**
     * Card number with all spaces removed, captured in submit or when an agreement link opens.
     */
    String cardNo;
    String bankName;
    String productType;
    String mobile;
    String custName;
    String idNo;
    String custOrderId = "";
    /**
     * Starts true, but initViews sets it to false, so the user must tick the agreement before
     * submit passes.
     */
    boolean agreed = true;
    /**
     * beforeText, afterText, cursorPosition and formatEnabled hold cardTextWatcher's state across
     * its three callbacks for one edit.
     */
    String beforeText = "";
    String afterText = "";
    String formattedText = "";
    int cursorPosition = 0;
    boolean formatEnabled = true;
    /**
     * bankNo, bankAbbr and productType are filled by either the card-bin lookup or the bank picker
     * and sent in the opening request; an empty bankNo blocks submit.
     */
    String bankNo;
    String bankImg;
    String cardBankName;
    String transAmt;
    String bankAbbr;
    /**
     * provinceName doubles as the check that an area was picked; it stays null until
     * AreaPickerDialog reports a choice.
     */
    String provinceName;
    String cityName;
    String provinceId;
    String cityId;
    List bankInfoList;

    /**
     * Null until showBankCardList arrives, so bank-row clicks before then do nothing.
     */
    BankCardSelectDialog bankPicker = null;

    /**
     * Builds the confirm dialog once. Its left button resubmits the opening with isContinueBind
     * "0", and its right button clears the card number and bank choice so another card can be
     * entered.
     */
    private void initDialog() {
        dialog = new ConfirmDialog(this);
        dialog.setContentText(ResourceUtils.getString2(R.string.confirm_card_content));
        dialog.setTitle(ResourceUtils.getString2(R.string.confirm_card_title));
        dialog.setRightText(ResourceUtils.getString2(R.string.confirm_open_card));
        dialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A repeated tap that CommonUtils judges too fast is dropped, so the request is
                // not sent twice.
                if (CommonUtils.isRapidClick()) {
                    return;
                }

                submitOpenAccount("0");
                dialog.dismiss();
            }
        });
        dialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires cardTextWatcher, which resets bankNo and shows the
                // manual bank row again.
                binding.accountEdit.setText("");
                binding.accountEdit.requestFocus();
                binding.label2Text.setText("");
                binding.label2Text.setHint("选择开户银行");
                binding.closeIcon.setVisibility(View.GONE);
                dialog.dismiss();
            }


        });

    }

    @Override
    protected void initData() {
        // Uses binding and rightImageView2, so it depends on initViews having run first.
        binding.label6Text.setOnClickListener(this);
        binding.bankRow.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.agreementLayout.setOnClickListener(this);
        binding.phoneLayout.setOnClickListener(this);
        binding.accountEdit.addTextChangedListener(cardTextWatcher);
        rightImageView2.setOnClickListener(this);
    }

    public void loadAgreements() {
        presenter.queryAgreements(sceneCode);
    }

    @Override
    public void onClickWidget(View v) {
        // One guard for every case below: a tap judged too fast is dropped.
        if (CommonUtils.isRapidClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.agreement_layout:
                toggleAgreement();
                break;
            case R.id.bank_layout:
                // The picker exists only after the bank list has loaded, and it is offered only
                // while the manual bank row is visible, that is, while the card-bin lookup has not
                // supplied a bank; showSelected preselects the current bankNo.
                if (null != bankPicker && binding.bankLayout.getVisibility() == View.VISIBLE) {
                    bankPicker.showSelected(bankNo);//回显
                }
                break;
            case R.id.res_area_layout:
                AreaPickerDialog areaPicker = new AreaPickerDialog(this, new AreaPickerDialog.OnAreaSelectedListener() {
                    @Override
                    public void onAreaSelected(String provinceTmpName, String cityTmpName, String isPair) {
                        provinceName = provinceTmpName;
                        cityName = cityTmpName;
                        binding.label3Text.setText(provinceTmpName + " " + cityTmpName);
                        // isPair is expected as provinceId:cityId. For example, "11:1101" gives
                        // provinceId 11 and cityId 1101.
                        cityId = isPair.split(":")[1];
                        provinceId = isPair.split(":")[0];
                    }
                });
                areaPicker.show();
                break;
            case R.id.call_us:
                CommonUtils.showCallDialog(this);
                break;
            case R.id.submit_button:
                // The tracking event is recorded on every tap, before and regardless of the checks
                // in submit.
                EventInfoItemEvent itemEvent = new EventInfoItemEvent();
                itemEvent.setEventId("event_bind_card_auto_get_code");
                itemEvent.setEventAct("button");
                itemEvent.setEventName("下一步");
                StatisticsTracker.recordItemEvent(BindBankActivity.class.getName(), itemEvent);
                submit();
                break;
            case R.id.close_icon:
                // 清空编辑
                binding.accountEdit.setText("");
                break;
            case R.id.account_assurance:
                Bundle bundle = new Bundle();
                bundle.putString("proType", "");
                jumpToPage(BankLimitActivity.class.getName(), bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void submit() {
        binding.passwordEdit.hideSoftInput();
        binding.accountEdit.hideSoftInput();
        // Checks run in a fixed order and stop at the first failure with a toast: agreement, card
        // number, chosen bank, bank name, area and reserved mobile.
        if (!agreed) {
            showToast(ResourceUtils.getString2(R.string.check_agreement_toast));
            return;
        }
        // 获取卡号
        cardNo = binding.accountEdit.getText().toString().trim();
        // 卡号中空格问题,将空格去掉
        cardNo = CommonUtils.toTrimmedString(cardNo).replaceAll(" ", "");
        // cardNo has already lost the grouping spaces; for example, "6222 0212 3" becomes
        // "622202123".
        if (AppUtil.isBlank(cardNo)) {
            showToast(ResourceUtils.getString2(R.string.process_warn_1));//卡号不能为空
            return;
        }
        // bankNo is set only by the card-bin lookup or the picker and is cleared whenever the
        // number changes, so an unresolved bank fails here.
        if (bankNo == null || "".equals(bankNo)) {
            showToast(ResourceUtils.getString2(R.string.input_bank));
            return;
        }
        // 获取银行名称
        bankName = binding.label2Text.getText().toString().trim();
        if (AppUtil.isBlank(bankName)) {
            showToast(ResourceUtils.getString2(R.string.input_bank));
            return;
        }
        if (provinceName == null) {
            showToast(ResourceUtils.getString2(R.string.select_city));
            return;
        }
        //开户手机号码
        mobile = binding.passwordEdit.getText().toString().trim();
        if (AppUtil.isBlank(mobile)) {
            showToast(ResourceUtils.getString2(R.string.input_phone_hint));
            return;
        }
        // isContinueBind "1" marks a normal submit; the confirm-dialog path sends "0".
        submitOpenAccount("1");

    }

    private void loadBankList() {
        presenter.queryBankList();
    }

    /*根据卡号查询卡bin信息*/
    private void onCardPrefixEntered(String bankPrefix) {
        // Clears the previous bank before the lookup so it is not kept with the new number. The
        // manual bank row stays visible until showCardBin supplies a bankNo. The method receives
        // the whole digit string, not only the six-digit prefix.
        bankNo = "";
        binding.label2Text.setText("");
        binding.label2Text.setHint("选择开户银行");
        binding.closeIcon.setVisibility(View.GONE);
        binding.cardLayout.setVisibility(View.GONE);
        binding.bankLayout.setVisibility(View.VISIBLE);
        presenter.queryCardBin(bankPrefix, sceneCode);
    }

    /*开户*/
    private void submitOpenAccount(String isContinueBind) {
        // Fixed codes are sent as given. The personal fields come from showCustInfo, the bank
        // fields from card-bin or the picker, and the area fields from the area picker, so each of
        // these must have arrived before this runs.
        OpenAccountBean bean = new OpenAccountBean(ResourceUtils.getString2(R.string.API_openAccount), ResourceUtils.getString2(R.string.API_openAccount));
        bean.setOpenType("3");
        bean.setScnCode("APP-BCV-LD");
        bean.setOperatorType("SIGNUP");
        bean.setIdType("01");
        bean.setCustName(custName);
        bean.setIdNo(idNo);
        bean.setBankCrdNo(cardNo);
        bean.setBankCode(bankAbbr);
        bean.setBankNo(bankNo);
        bean.setBankName(bankName);
        bean.setBankProvinceId(provinceId);
        bean.setBankProvinceName(provinceName);
        bean.setBankCityId(cityId);
        bean.setBankCityName(cityName);
        bean.setReservedMobile(mobile);
        bean.setDcFlag("D");
        bean.setPubPri("PR");
        bean.setProductType(productType);
        bean.setOpenCard("2");
        bean.setSenceCode(sceneCode);
        // Scene code "L,F" always sends isContinueBind "0", whatever the caller passed.
        if ("L,F".equals(sceneCode)) {
            bean.setIsContinueBind("0");
        } else {
            bean.setIsContinueBind(isContinueBind);
        }
        presenter.openAccount(bean);

    }

    BankCardSelectDialog.OnBankSelectListener bankPickCallback = new BankCardSelectDialog.OnBankSelectListener() {
        @Override
        public void onBankSelected(Map<String, Object> bankItem) {
            // A picker choice overwrites the same bank fields that the card-bin lookup fills, and
            // the bank logo loads into closeIcon.
            binding.closeIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(CommonUtils.toTrimmedString(bankItem.get("bankImg")), binding.closeIcon);
            binding.label2Text.setText(CommonUtils.toTrimmedString(bankItem.get("bankName")));
            bankAbbr = CommonUtils.toTrimmedString(bankItem.get("bankAbbr"));
            bankNo = CommonUtils.toTrimmedString(bankItem.get("bankNo"));
            productType = CommonUtils.toTrimmedString(bankItem.get("productType"));
        }
    };

    ConfirmDialog dialog = null;
    /*卡号输入观察*/
    TextWatcher cardTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Snapshot taken before the edit; afterTextChanged compares it with afterText to tell
            // insertion from deletion and to stop re-entry.
            beforeText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An emptied field drops the chosen bank so submit cannot reuse it.
            if (CommonUtils.isEmpty(s)) {
                bankNo = "";
                binding.label2Text.setText("");
                binding.label2Text.setHint("选择开户银行");
                binding.closeIcon.setVisibility(View.GONE);
            }
            afterText = s.toString();
            // cursorPosition is captured only while formatEnabled is true; it is false while the
            // watcher handles its own setText.
            if (formatEnabled) {
                cursorPosition = binding.accountEdit.getSelectionStart();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            //处理银行卡号格式化
            if ("".equals(binding.accountEdit.getText().toString())) {
                binding.cardLayout.setVisibility(View.GONE);
                binding.bankLayout.setVisibility(View.VISIBLE);
            }
            if (CommonUtils.isEmpty(s) && binding.bankLayout.getVisibility() == View.GONE) {
                binding.bankLayout.setVisibility(View.VISIBLE);
            }
            // The setText below re-enters this watcher. When the regrouped text equals what was
            // already there, beforeText equals afterText, formatting is re-enabled and the
            // recursion stops.
            if ("".equals(s.toString()) || s.toString() == null || beforeText.equals(afterText)) {
                formatEnabled = true;
                return;
            }
            formatEnabled = false;
            // Strips existing spaces, then inserts one after every fourth digit except at the end;
            // for example, "12345" becomes "1234 5" and "12345678" becomes "1234 5678".
            char newChar[] = s.toString().replace(" ", "").toCharArray();
            formattedText = "";
            for (int i = 0; i < newChar.length; i++) {
                formattedText += newChar[i] + ((i + 1) % 4 == 0 && i + 1 != newChar.length ? " " : "");
            }
            // Worked insert: typing 5 after "1234" gives beforeText "1234", afterText "12345",
            // cursorPosition 5 and formattedText "1234 5". Since 6 equals 5+1, cursorPosition
            // becomes 6-5+5 = 6, and because 6 is not a multiple of 5 there is no further shift.
            if (afterText.length() > beforeText.length()) {
                if (formattedText.length() == cursorPosition + 1) {
                    cursorPosition = formattedText.length() - afterText.length() + cursorPosition;
                }
                if (cursorPosition % 5 == 0) {
                    if (formattedText.length() > cursorPosition + 1) {
                        cursorPosition = cursorPosition + 1;
                    }
                }

            } else if (afterText.length() < beforeText.length()) {
                // For deletions, cursorPosition shifts by the length difference between
                // formattedText and afterText, with one more step when afterText's length is a
                // multiple of 5.
                if ((cursorPosition + 1) % 5 == 0 && cursorPosition > 0) {
                    if (formattedText.length() > cursorPosition + 1) {
                        //do nothing
                    } else {
                        cursorPosition = formattedText.length() - afterText.length() + cursorPosition;
                        if (afterText.length() % 5 == 0) {
                            if (formattedText.length() > cursorPosition + 1) {
                                cursorPosition = cursorPosition + 1;
                            }
                        }
                    }
                } else {
                    cursorPosition = formattedText.length() - afterText.length() + cursorPosition;
                    if (afterText.length() % 5 == 0) {
                        if (formattedText.length() > cursorPosition + 1) {
                            cursorPosition = cursorPosition + 1;
                        }
                    }
                }

            }
            binding.accountEdit.setText(formattedText);
            // The caret is always placed at the end of the regrouped text.
            binding.accountEdit.setSelection(formattedText.length());
            // The lookup fires only with more than six digits and only when the first six differ
            // from lastBin. Because setText re-enters this watcher, this check also keeps the
            // nested and outer passes from querying twice. Dropping to six or fewer digits clears
            // lastBin, so the same prefix is looked up again.
            if (CommonUtils.toTrimmedString(s).replaceAll(" ", "").length() > 6) {
                String bankPrefix = CommonUtils.toTrimmedString(CommonUtils.toTrimmedString(s).replaceAll(" ", "").subSequence(0, 6));
                if (!lastBin.equals(bankPrefix)) {
                    lastBin = bankPrefix;
                    onCardPrefixEntered(CommonUtils.toTrimmedString(s).replaceAll(" ", ""));
                }
            } else {
                lastBin = "";
            }

        }
    };
    private String lastBin = "";

    /**
     * Flips agreed together with the tick icon and the submit button's focusability; submit reads
     * agreed.
     */
    private void toggleAgreement() {
        // 点击“√”图片的时候的变换
        if (agreed) {
            binding.bankIcon.setBackgroundResource(R.drawable.bank_unselect);
            agreed = false;
            binding.submitButton.setFocusable(false);
        } else {
            binding.bankIcon.setBackgroundResource(R.drawable.bank_selected);
            agreed = true;
            binding.submitButton.setFocusable(true);
        }
    }


    BindBankBinding binding;

    @Override
    protected void initViews() {
        // binding must be assigned before anything below touches views; initData and the watcher
        // also rely on it.
        binding = (BindBankBinding) dataBinding;
        binding.setActivity(this);

        presenter = new BindBankPresenter2(this);
        setTitleText("绑定银行卡");
        rightImageView2 = getLeftImageView();
        rightImageView2.setVisibility(View.VISIBLE);
        rightImageView2.setImageResource(R.drawable.round_close_black);

        // The stored card type becomes the scene code for every request this page sends.
        sceneCode = CommonUtils.toTrimmedString(ZApplication.getPreferenceHelper().get("card_type"));


        AppUtil.addToSecondaryStack("1", BindBankActivity.this);

        // 入口打点
        String eventEntrenceValue = CommonUtils.toTrimmedString(EventValueCache.get("UM_EVENT_ENTRENCE_BING_VALUE"));
        if (!CommonUtils.isEmpty(eventEntrenceValue)) {
            StatisticsTracker.recordEventWithParam(BindBankActivity.class.getName(), "event_entrence_bindCard", "entrence2_0", eventEntrenceValue);
        }
        // The entry value is removed after use, so it is reported for this entry only unless it is
        // set again.
        EventValueCache.remove("UM_EVENT_ENTRENCE_BING_VALUE");

        binding.submitButton.setText(R.string.bank_next);
        // A transparent highlight and a long-click listener that consumes the press keep the
        // clickable agreement text from flashing or reacting to long presses.
        binding.titleText.setHighlightColor(getResources().getColor(android.R.color.transparent));
        binding.titleText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // The agreement starts unticked here, overriding the field's default.
        binding.bankIcon.setBackgroundResource(R.drawable.bank_unselect);
        agreed = false;
        binding.submitButton.setFocusable(false);
        binding.label6Text.setText(UserSession.getCallPhone());
        // The dialog is built first, then the three loads run; their replies fill bankPicker, the
        // agreement text, and custName and idNo.
        initDialog();
        loadAgreements();
        loadBankList();
        loadCustInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindbank2;
    }

    @Override
    public void showError59(String respMessage) {
        showToast(respMessage);
    }

    @Override
    public void showCustInfo(RespQryCustInfo bean) {
        // custName and idNo are kept for the opening request and for the data passed to agreement
        // pages.
        custName = bean.getName();
        idNo = bean.getCertificateNumber();
        String plainTextName = bean.getPlainTextName();
        binding.label4Text.setText(custName);
        binding.label5Text.setText(idNo);
    }

    @Override
    public void showCardBin(RespQryCardBin bean) {
        //添加行内卡信息
        BankCardBean bankCardBean = bean.getBankCardBean();
        bankNo = bankCardBean.getBankNo();
        bankImg = bankCardBean.getBankImg();
        cardBankName = bankCardBean.getBankName();
        String amtDesc = bankCardBean.getAmtDesc();
        transAmt = bankCardBean.getTransAmt();
        String dateAmt = bankCardBean.getDateAmt();
        bankAbbr = bankCardBean.getBankAbbr();
        productType = bankCardBean.getProductType();
        String senceStatus = bankCardBean.getSenceStatus();
        binding.closeIcon.setVisibility(View.VISIBLE);
        // The manual bank row hides only when the lookup returned a bank number; otherwise the
        // user can still pick one.
        if (!CommonUtils.isEmpty(bankNo)) {
            binding.bankLayout.setVisibility(View.GONE);
        }
        binding.label2Text.setText(cardBankName);
        // label1Text is hidden when transAmt is exactly the empty string.
        if ("".equals(transAmt)) {
            binding.label1Text.setVisibility(View.GONE);
        }
        binding.label1Text.setText(transAmt);
        ImageLoader.getInstance().displayImage(bankImg, binding.closeIcon);
    }


    @Override
    public void showOpenAccount(RespOpenAccount respOpenAccount) {
        Bundle bundle = new Bundle();
        String chkType = respOpenAccount.getChkType();
        custOrderId = respOpenAccount.getCustAUTOrderId();
        // chkType "SMS_S" opens the SMS page with openType "0" and "SMS" with openType "1"; any
        // other value opens nothing.
        if (chkType.equals("SMS_S")) {
            bundle.putString("id", custOrderId);
            bundle.putString("strPhone", mobile);
            bundle.putString("productType", productType);
            bundle.putString("openType", "0");
            bundle.putString("reservedMobile", mobile);
            jumpToPage("bindbanko.BindBankoActivity", bundle);
        } else if (chkType.equals("SMS")) {
            bundle.putString("id", custOrderId);
            bundle.putString("strPhone", mobile);
            bundle.putString("productType", productType);
            bundle.putString("openType", "1");
            bundle.putString("reservedMobile", mobile);
            jumpToPage("bindbanko.BindBankoActivity", bundle);
        }
    }

    @Override
    public void showBankCardList(RespQrybankcardList respQrybankcardList) {
        bankInfoList = respQrybankcardList.getBankInfoList();
        // The picker is rebuilt with each list and reports choices to bankPickCallback.
        bankPicker = new BankCardSelectDialog(this, bankInfoList, bankPickCallback);
    }

    @Override
    public void showAgreementList(RespAgreemenList respAgreemenList) {
        final List<AgreementBean> agreementItems = new ArrayList<>();
        // A fixed lead-in item goes first; because it has no URL, tapping it toggles the
        // agreement.
        AgreementBean tmpDefaultAgreement = new AgreementBean();
        tmpDefaultAgreement.setAgreementName("我已阅读并同意");
        agreementItems.add(tmpDefaultAgreement);
        // Without server agreements nothing is appended, so the lead-in is not shown either.
        if (respAgreemenList.getAgreemenList() == null || respAgreemenList.getAgreemenList().size() <= 0) {
            return;
        }
        agreementItems.addAll(respAgreemenList.getAgreemenList());
        // 如果协议集合为空，不拼接协议链接
        if (CommonUtils.isEmpty(respAgreemenList.getAgreemenList()) || agreementItems.size() <= 0) {
            return;
        }
        // Builds one clickable span per item. For example, two agreements A and B give the
        // lead-in, then "<<A>> 、", then "<<B>>" followed by an ideographic space.
        for (int i = 0; i < agreementItems.size(); i++) {
            final AgreementBean agreementBean = agreementItems.get(i);
            String tmpName = "";
            if (i == 0) {
                tmpName = agreementBean.getAgreementName() + " ";
            } else if (i < agreementItems.size() - 1) { // 如果不是最后一个为、
                tmpName = "<<" + agreementBean.getAgreementName() + ">> 、";
            } else {
                tmpName = "<<" + agreementBean.getAgreementName() + ">>\u3000";
            }
            SpannableString spannableString = new SpannableString(tmpName);
            final int index = i;
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (CommonUtils.isEmpty(agreementBean.getAgreementUrl())) {
                        toggleAgreement();
                    } else {
                        // Opening a linked agreement passes the current name, ID number,
                        // space-free card number and trimmed bank name to the web page.
                        cardNo = binding.accountEdit.getText().toString().trim();
                        cardNo = CommonUtils.toTrimmedString(cardNo).replaceAll(" ", "");
                        bankName = binding.label2Text.getText().toString();
                        bankName = AppUtil.trimString(bankName);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", agreementBean.getAgreementUrl());
                        BindBankInfo bankInfo = new BindBankInfo();
                        bankInfo.setName(custName);
                        bankInfo.setCardNo(idNo);
                        bankInfo.setBankCardNo(cardNo);
                        bankInfo.setBankCardName(bankName);
                        bundle.putSerializable("data", bankInfo);
                        bundle.putString("title", agreementBean.getAgreementName());
                        jumpToPage(WebviewCommonActivity.class.getName(), bundle);
                    }

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // The lead-in keeps the default text color, while the agreement names use
                    // black2; neither is underlined.
                    if (index == 0) {
                        ds.setColor(getResources().getColor(R.color.color_default_text));
                    } else {
                        ds.setColor(getResources().getColor(R.color.black2));
                    }
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            };
            spannableString.setSpan(clickableSpan, 0, spannableString.length(), 0x11);
            binding.titleText.setHighlightColor(ResourceUtils.getColor2(R.color.transparent));
            // Spans are appended to whatever titleText already holds, and LinkMovementMethod makes
            // them respond to taps.
            binding.titleText.append(spannableString);
            binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
