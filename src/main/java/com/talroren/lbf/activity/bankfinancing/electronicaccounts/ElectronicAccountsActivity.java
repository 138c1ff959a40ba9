/*
 * Drives the electronic-account opening form: the user picks an occupation and a bound bank card,
 * confirms identity details, and then submits to one of two follow-up screens. It asks
 * ElectronicAccountsPresenter for account detail and agreement configuration. The presenter calls
 * back showAccountDetail and showConfigInfo, which fill the name, ID and card fields and build the
 * clickable agreement text. Account detail is requested again on every onResume, and each detail
 * response rebuilds the bank dialog from the returned card list and re-requests the configuration.
 * A card choice comes back through bankSelectListener, which sets the bankId and reservePhone that
 * submit passes on.
 */
package com.talroren.lbf.activity.bankfinancing.electronicaccounts;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.bankfinancing.uploadidentitycard.UploadIdentityCardActivity;
import com.talroren.lbf.activity.bankfinancing.verifyaccount.VerifyAccountActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.net.RespXwAccountDetailBean;
import com.talroren.lbf.bean.net.RespXwConfigInfoBean;
import com.talroren.lbf.bean.net.RespXwConfigInfoInnerBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.DensityUtils;
import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.view.leadwheelpicker.SingleWheelDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*电子账号注册*/
public class ElectronicAccountsActivity extends ViewActivity implements ElectronicAccountsView {
    private RelativeLayout occupationLayout, bankCardLayout, reserveLayout;
    private TextView occupationText, bankNameText, idCardText, phoneText, agreementText, nameText;
    private ImageView bankLogoImage, arrowImage;
    private Button submitButton;

    /**
     * occupationNames sets the order of the wheel entries. occupationMap maps each displayed name
     * to the code sent on submit.
     */
    private List<String> occupationNames; //职业列表（文字）
    private ArrayMap<String, String> occupationMap;//职业列表（code）
    private String reservePhone;//预留手机号
    private String occupationCode = ""; //职业code值
    private String identityCode = ""; //身份证code值
    private String bankId;
    /**
     * Read from the "upload" intent extra in initViews. It decides which screen submit opens.
     */
    private String uploadFlag = "0";//0资料上传  1资料验证
    /**
     * 绑定银行卡集合信息
     */
    private List cardBindList;

    private ElectronicAccountsPresenter presenter;

    /**
     * 银行卡界面
     */
    private BankSelectDialog bankDialog = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_electronic_accounts_open1;
    }

    @Override
    protected void initData() {
        // The activity itself is registered as the listener for all four rows, and onClickWidget
        // switches on these same ids.
        occupationLayout.setOnClickListener(this);
        bankCardLayout.setOnClickListener(this);
        reserveLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    public int getOccupationIndex(String value) {
        // Returns the position of value in the wheel list, or 0 when it is absent, for example
        // while occupationText still holds its initial text. The wheel then starts at the first
        // occupation.
        if (occupationNames.contains(value)) {
            return occupationNames.indexOf(value);
        }
        return 0;
    }


    public void showAgreements(List<RespXwConfigInfoInnerBean> xwConfigInfoBeanList){
        if (xwConfigInfoBeanList == null || xwConfigInfoBeanList.size() <= 0) {
            return;
        }
        // The list is rebuilt on each call: a synthetic first entry holds the lead-in sentence,
        // followed by the configured agreements.
        ArrayList<RespXwConfigInfoInnerBean> xwConfigInfoList = new ArrayList<>();
        xwConfigInfoList.clear();
        RespXwConfigInfoInnerBean mCardAgreeInfoBean = new RespXwConfigInfoInnerBean();
        mCardAgreeInfoBean.setElecAgreementName("本产品由银行直接提供，我已阅读并同意");
        xwConfigInfoList.add(mCardAgreeInfoBean);
        xwConfigInfoList.addAll(xwConfigInfoBeanList);
        // Clearing first matters because showConfigInfo can run more than once, since each
        // account-detail response re-requests configuration. Without the clear, the text would
        // repeat.
        agreementText.setText("");
        if (xwConfigInfoList.size() > 0) {
            for (int i = 0; i < xwConfigInfoList.size(); i++) {
                final RespXwConfigInfoInnerBean mCardAgreeInfo = xwConfigInfoList.get(i);
                final int index = i;
                String result;
                // Entry 0 shows its elecAgreementName followed by a space, and each later entry
                // shows its name. Example: with agreements named A and B, the text becomes the
                // lead-in, a space, then A and B.
                if (i == 0) {
                    result = CommonUtils.toTrimmedString((Object) mCardAgreeInfo.getElecAgreementName()) + " ";
                } else {
                    if (i < xwConfigInfoList.size() - 1) {
                        result = "" + CommonUtils.toTrimmedString((Object) mCardAgreeInfo.getName()) + "" ;
                    } else {
                        result = "" + CommonUtils.toTrimmedString((Object) mCardAgreeInfo.getName()) + "";
                    }
                }
                SpannableString colorful = new SpannableString(result);
                // The span covers the whole piece, so all of each entry's text is tappable.
                colorful.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        //getValue--协议文件链接
                        if (!CommonUtils.isEmpty((Object) mCardAgreeInfo.getValue())) {
                            // Only entries whose value, the agreement file link, is non-empty open
                            // the PDF viewer, with the name and link passed in the bundle.
                            Bundle params = new Bundle();
                            params.putString("FILE_PDF_NAME", CommonUtils.toTrimmedString((Object) mCardAgreeInfo.getName()));
                            params.putString("FILE_PDF_URL", CommonUtils.toTrimmedString((Object) mCardAgreeInfo.getValue()));
                            jumpToPage("PdfViewReaderActivity", params);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Entry 0 is drawn in color c02 and the agreements in c06. Underline and
                        // shadow are cleared for both.
                        if (index == 0) {
                            ds.setColor(getResources().getColor(R.color.c02));
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        } else {
                            ds.setColor(getResources().getColor(R.color.c06));
                            ds.setUnderlineText(false);//下划线
                            ds.clearShadowLayer();
                        }
                    }
                }, 0, result.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                agreementText.append(colorful);
                // LinkMovementMethod is what makes the TextView pass taps on to its
                // ClickableSpans.
                agreementText.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    @Override
    public void onClickWidget(View view) {
        switch (view.getId()) {
            case R.id.rl_bankCard://选择银行卡
                // The dialog exists only after the first account-detail response, so a tap before
                // that does nothing. The current bankId is passed so the dialog checks the card in
                // use.
                if (bankDialog != null)
                    bankDialog.showWithSelection(bankId);
                break;
            case R.id.rl_occupation://职业
                String result = occupationText.getText().toString();
                // The wheel opens at the occupation currently shown. Its confirm callback stores
                // both the text and the code mapped to it.
                SingleWheelDialog wheelDialog = new SingleWheelDialog(this, occupationNames, getOccupationIndex(result), (int) DensityUtils.dpToPx(this, 12f)) {
                    @Override
                    public void onConfirm(String item) {
                        occupationText.setText(item);
                        occupationCode = occupationMap.get(item);
                    }
                };
                wheelDialog.show();
                break;
            case R.id.rl_identityCard://身份证
                if (CommonUtils.toTrimmedString((Object) identityCode).equals("")) {
                    identityCode = "";
                    arrowImage.setBackgroundResource(R.mipmap.arrow_down);
                } else if (CommonUtils.toTrimmedString((Object) identityCode).equals("")) {
                    identityCode = "";
                    arrowImage.setBackgroundResource(R.mipmap.arrow_right);
                }

                break;
            case R.id.button_submit://确认提交
                // The bundle is filled before validation. The occupation and the identity must be
                // set, or a toast is shown and nothing opens.
                Bundle bundle = new Bundle();
                bundle.putString("occupationCode", occupationCode);
                bundle.putString("bankCardId", bankId);
                bundle.putString("phone", reservePhone);

                if (occupationCode.isEmpty()) {
                    showToast("");
                    return;
                }
                if (identityCode == "") {
                    showToast("");
                    return;
                }

                //判断进入上传身份证界面还是资料验证界面
                if ("0".equals(uploadFlag)) {
                    // uploadFlag "0" opens the ID upload screen and "1" opens the verification
                    // screen. Any other value, including null, opens neither.
                    jumpToPage(UploadIdentityCardActivity.class.getName(), bundle);
                } else if ("1".equals(uploadFlag)) {
                    jumpToPage(VerifyAccountActivity.class.getName(), bundle);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads account detail each time the screen comes back to the foreground, for example
        // after returning from the card-binding screen. Each reload in turn recreates the bank
        // dialog.
        presenter.loadAccountDetail();
    }

    @Override
    protected void initViews() {
        setTitleText("");
        this.occupationLayout = (RelativeLayout) findViewById(R.id.rl_occupation);
        this.bankCardLayout = (RelativeLayout) findViewById(R.id.rl_bankCard);
        occupationText = (TextView) findViewById(R.id.tv_occupation);
        bankLogoImage = (ImageView) findViewById(R.id.iv_logo);
        bankNameText = (TextView) findViewById(R.id.tv_bankName);
        agreementText = findViewById(R.id.tv_agreement);
        reserveLayout = findViewById(R.id.rl_identityCard);
        arrowImage = findViewById(R.id.iv_arrow);

        submitButton = findViewById(R.id.button_submit);
        nameText = findViewById(R.id.tv_name);
        idCardText = findViewById(R.id.tv_identityCard);
        phoneText = findViewById(R.id.tv_phone);
        occupationNames = new ArrayList<String>();
        occupationMap = new ArrayMap<>();
        Bundle bundle = getIntent().getExtras();
        //判断进入上传身份证界面还是资料验证界面
        if (bundle != null) {
            // uploadFlag keeps its default "0" only when there are no extras at all. With extras
            // but no "upload" key, Bundle.getString returns null.
            uploadFlag = bundle.getString("upload");
        }
        //职业列表
        occupationNames.add("国家机关、党群组织、企业、事业单位负责人");//0
        occupationMap.put("国家机关、党群组织、企业、事业单位负责人", "0");
        occupationNames.add("专业技术人员");//1
        occupationMap.put("专业技术人员", "1");
        occupationNames.add("办事人员和有关人员"); //2
        // Codes are not the list positions: for entries 2 to 5, each code is one more than its
        // index, so the entry at index 2 maps to "3".
        occupationMap.put("办事人员和有关人员", "3");
        occupationNames.add("商业、服务业人员"); //3
        occupationMap.put("商业、服务业人员", "4");
        occupationNames.add("农、林、牧、渔、水利业生产人员"); //4
        occupationMap.put("农、林、牧、渔、水利业生产人员", "5");
        occupationNames.add("生产、运输设备操作人员及有关人员"); //5
        occupationMap.put("生产、运输设备操作人员及有关人员", "6");
        occupationNames.add(""); //6
        occupationMap.put("", "");
        occupationNames.add("不便分类的其他从业人员");//7
        occupationMap.put("不便分类的其他从业人员", "");
        occupationNames.add("");
        occupationMap.put("", "");
        // The presenter must exist before onResume calls loadAccountDetail on it.
        presenter = new ElectronicAccountsPresenter(this);
        presenter.loadConfigInfo("", "");
        // Both requests start here. The presenter dispatches each response to showConfigInfo or
        // showAccountDetail by its response id.
        presenter.loadAccountDetail();
    }

    /**
     * Fills the name and ID number, then preselects the first bound card: its phone, logo, label
     * and bankId. For example, a bank named X with tail 1234 is labelled "X(1234)". With no bound
     * cards, the card fields keep their previous values.
     */
    private void updateAccountViews(RespXwAccountDetailBean obj) {
        nameText.setText(obj.getName());
        idCardText.setText(obj.getIdCard());
        if (cardBindList != null && cardBindList.size() > 0) {
            Map<String, Object> bankMap = (Map<String, Object>) cardBindList.get(0);
            phoneText.setText(String.valueOf(bankMap.get("reservePhone")));
            reservePhone = String.valueOf(bankMap.get("reservePhone"));
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(CommonUtils.toTrimmedString(bankMap.get("bankLogoUrl")), bankLogoImage);
            bankNameText.setText(StringUtils.concat(StringUtils.nullToEmpty(bankMap.get("bankName")), "(", StringUtils.nullToEmpty(bankMap.get("tailNum")), ")"));
            bankId = String.valueOf(bankMap.get("bankId"));
        }
    }

    @Override
    public void showAccountDetail(RespXwAccountDetailBean obj) {
        // The returned card list is shared with the new dialog, so selection marks written by the
        // dialog land in these same maps.
        cardBindList = obj.getCardBingList();
        // A fresh dialog is built on every detail response and replaces the previous one.
        bankDialog = new BankSelectDialog(this, cardBindList, bankSelectListener);
        presenter.loadConfigInfo("", "");
        // updateAccountViews runs after cardBindList is set because it reads the first card from
        // that list.
        updateAccountViews(obj);
    }

    /**
     * Applies the tapped card to the form. Unlike updateAccountViews, it also makes the logo
     * visible and trims bankId.
     */
    BankSelectDialog.OnBankSelectListener bankSelectListener = new BankSelectDialog.OnBankSelectListener() {
        @Override
        public void onBankSelected(Map<String, Object> selectMap) {
            bankLogoImage.setVisibility(View.VISIBLE);
            phoneText.setText(String.valueOf(selectMap.get("reservePhone")));
            bankNameText.setText(StringUtils.concat(StringUtils.nullToEmpty(selectMap.get("bankName")), "(", StringUtils.nullToEmpty(selectMap.get("tailNum")), ")"));
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(CommonUtils.toTrimmedString(selectMap.get("bankLogoUrl")), bankLogoImage);
            reservePhone = String.valueOf(selectMap.get("reservePhone"));
            bankId = CommonUtils.toTrimmedString(selectMap.get("bankId"));
        }
    };

    @Override
    public void showConfigInfo(RespXwConfigInfoBean configInfoBean) {
        // Only the configResult list is used. A null or empty list leaves the agreement text
        // unchanged.
        showAgreements(configInfoBean.getConfigResult());
    }
}
