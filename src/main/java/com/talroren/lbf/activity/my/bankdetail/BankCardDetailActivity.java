/*
 * Shows one bound bank card from intent extras and lets the user unbind it after entering a trade
 * password. initViews creates the presenter and dialogs, then fills the card views; initData wires
 * the unbind and collapse buttons. On submit, the password dialog calls presenter.unbindCard. A
 * successful reply reaches onUnbindSuccess, which returns to the card list clear-top. A "999"
 * reply reaches onResponseError, which picks a hint dialog mode from the sub-system code. A detail
 * panel is opened with an animation from the action bar's right button and closed by its toggle.
 */
package com.talroren.lbf.activity.my.bankdetail;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.RespUnbundBankCard;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ImageOptions;
import com.talroren.lbf.widget.PasswordHintDialog;
import com.talroren.lbf.widget.PwdInputDialog;

/**
 * 银行卡详情
 */
public class BankCardDetailActivity extends ViewActivity implements BankCardDetailView {
    private RelativeLayout detailLayout; // 详情layout
    private TextView bankNameText;
    private TextView cardNumberText;
    private TextView dcFlagText;
    private TextView debitTag;
    private TextView creditTag;
    private TextView unbindView;
    private TextView expandToggle;
    private ImageView bankIconView;
    BankCardDetailPresenterImpl presenter = null;

    /**
     * True while the detail panel is hidden: the right action-bar button only opens it in this
     * state, and the toggle button sets it back after hiding.
     */
    boolean expanded = true;
    String cardNo;
    String bankIcon;
    String bankName;
    String dcFlag;
    String cardType;
    String bankId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mybankcard_detail;
    }

    /**
     * 初始化控件与卡片信息
     */
    private void initCardViews() {
        bankNameText = (TextView) findViewById(R.id.bankcard_name_tv);
        cardNumberText = (TextView) findViewById(R.id.bankcard_number_tv);
        debitTag = (TextView) findViewById(R.id.bankcard_dc_flag_tv);
        creditTag = (TextView) findViewById(R.id.bankcard_credit_tag_tv);
        bankIconView = (ImageView) findViewById(R.id.bankcard_icon_iv);
        detailLayout = (RelativeLayout) findViewById(R.id.detail_card_layout);
        dcFlagText = (TextView) findViewById(R.id.bankcard_number_flag_tv);
        unbindView = (TextView) findViewById(R.id.my_bankcard_unbund_tv);
        expandToggle = (TextView) findViewById(R.id.detail_card_toggle_btn);
        // Without extras every card field stays null and the views keep their layout defaults.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            cardNo = bundle.getString("cardNo");
            bankIcon = bundle.getString("bankIco");
            bankName = bundle.getString("bankName");
            dcFlag = bundle.getString("dcFlag");
            cardType = bundle.getString("cardType");
            bankId = bundle.getString("bankId");
            ImageLoader.getInstance().displayImage(bankIcon, bankIconView, ImageOptions.getDisplayOptions());
            String cardNum;
            // Only the last four characters are shown behind the mask, e.g. "1234567890123456"
            // gives "**** **** **** 3456"; a number shorter than five characters shows nothing
            // after the mask.
            if (cardNo.length() < 5) {
                cardNum = "";
            } else {
                cardNum = cardNo.substring(cardNo.length() - 4);
            }
            String prompt = dcFlag;

            cardNumberText.setText("**** **** **** " + cardNum);
            bankNameText.setText(bankName);
            dcFlagText.setText(prompt);

            // cardType "0" shows only creditTag, "1" only debitTag, and any other value, null
            // included, shows both.
            if ("0".equals(cardType)) {
                debitTag.setVisibility(View.GONE);
                creditTag.setVisibility(View.VISIBLE);
            } else if ("1".equals(cardType)) {
                debitTag.setVisibility(View.VISIBLE);
                creditTag.setVisibility(View.GONE);
            } else {
                debitTag.setVisibility(View.VISIBLE);
                creditTag.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initData() {
        unbindView.setOnClickListener(this);
        expandToggle.setOnClickListener(this);
    }

    @Override
    public void onUnbindSuccess(RespUnbundBankCard response) {
        if (response == null) return;
        // Returns to MyBankCardActivity, clearing the stack above it, then shows the server
        // message through showError.
        PageRouter.startPageClearTop(this, "MyBankCardActivity");
        showError(response.getRespMessage());
    }

    @Override
    public void showMessage(String message) {
        showError(message);
    }

    @Override
    public void onClickWidget(View v) {
        switch (v.getId()) {
            case R.id.actionbar_right:
                if (expanded) {
                    detailLayout.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.mypage_oauth_show_anim);
                    detailLayout.startAnimation(animation);
                    expanded = false;
                }
                break;
            case R.id.detail_card_toggle_btn:
                // Hides the panel and plays the hide animation whatever the current state.
                expanded = true;
                detailLayout.setVisibility(View.GONE);
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.mypage_oauth_hide_anim);
                detailLayout.startAnimation(animation);
                break;
            case R.id.my_bankcard_unbund_tv:
                // The submit listener set in initViews sends the unbind request with the entered
                // password.
                passwordDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        setTitleText("银行卡详情");
        presenter = new BankCardDetailPresenterImpl(this);
        // The dialogs are created here so they exist before any click or reply can use them.
        alertDialog = new PasswordHintDialog(this);
        passwordDialog = new PwdInputDialog(this);
        passwordDialog.setSubmitListener(new PwdInputDialog.OnPasswordSubmitListener() {
            @Override
            public void onSubmit(String psw) {
                presenter.unbindCard(bankId, psw);
            }
        });
        initCardViews();
    }

    PwdInputDialog passwordDialog;
    PasswordHintDialog alertDialog;
    View.OnClickListener onConfirmClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Used for sub-code 122044: closes the hint and empties the password field without
            // dismissing the password dialog, so a new password can be entered.
            alertDialog.dismiss();
            passwordDialog.clearInput();
        }
    };


    @Override
    public void onResponseError(BaseResponse response) {
        // Only respCode "999" is handled; codes are trimmed before comparison, and any other code
        // has no effect here. Sub-codes 122044, 122025 and 122014 pick hint modes 0, 1 and 2; any
        // other sub-code shows the message through showError.
        if (CommonUtils.toTrimmedString((Object) response.getRespCode()).equals("999")) {
            if (CommonUtils.toTrimmedString((Object) response.getSubSysRepCode()).equals("122044")) {
                alertDialog.showMode(0);
                alertDialog.setTitle(response.getRespMessage());
                alertDialog.setPrimaryClickListener(onConfirmClick);
                alertDialog.show();
            } else if (CommonUtils.toTrimmedString((Object) response.getSubSysRepCode()).equals("122025")) {
                alertDialog.showMode(1);
                alertDialog.setTitle(response.getRespMessage());
                alertDialog.setPrimaryClickListener(onCancelClick);
                alertDialog.show();
            } else if (CommonUtils.toTrimmedString((Object) response.getSubSysRepCode()).equals("122014")) {
                alertDialog.showMode(2);
                alertDialog.setTitle(response.getRespMessage());
                alertDialog.setPrimaryClickListener(onCancelClick);
                alertDialog.show();
            } else {
                showError(response.getRespMessage());
            }
        }
    }

    View.OnClickListener onCancelClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Used for sub-codes 122025 and 122014: closes both the hint and the password dialog,
            // ending this unbind attempt.
            alertDialog.dismiss();
            passwordDialog.dismiss();
        }
    };

}
