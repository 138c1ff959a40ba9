/*
 * Lets the user choose whether the account's beneficiary is the holder ("S") or another person
 * ("O"), and collects that person's name and ID number in the "O" case. Setup reads the intent
 * extras to pick the starting choice, and a previously edited BenefitBean wins over the account
 * detail. The click handler then updates the views and the bean's code together. Submitting runs
 * validation and, on success, writes the bean to BenefitStore and closes the screen; onSaveSuccess
 * does the same after a toast. The bean is the state shared by every handler, and each branch of
 * initViews leaves it non-null before any click can arrive.
 */
package com.talroren.lbf.activity.my.basicdata;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.baselbf.util.DisclaimerFormatter;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.account.resp.RespAccountDetail;
import com.talroren.lbf.bean.event.BenefitBean;
import com.talroren.lbf.mvp.account.BeneficiarySaveView;
import com.talroren.lbf.mvp.account.impl.BeneficiaryPresenter;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.event.BenefitStore;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.IdCardValidator;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.lbf.view.textview.EmptyJudgeEditText;

public class UpdateBeneficiaryManActivity extends ViewActivity implements BeneficiarySaveView {

    LinearLayout beneficiaryLayout;
    LinearLayout otherBeneficiaryLayout;
    LinearLayout detailLayout;
    ImageView selfCheckIcon;
    ImageView otherCheckIcon;
    TextView hintText;
    EmptyJudgeEditText accountNameInput;
    EmptyJudgeEditText idNoInput;
    ViewSubmittButton submitButton;
    private BenefitBean benefitBean;//传入的收益人信息

    @Override
    public void onClickWidget(View v) {
        // Returns early when ClickUtils reports a fast repeat click, which keeps a double tap from
        // acting twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            // Choosing the holder hides the hint and the name/ID block; text already typed stays
            // in the inputs, but validateInput clears the bean's name and ID for "S".
            case R.id.layout_benefitself:
                otherCheckIcon.setBackground(getResources().getDrawable(R.drawable.kjaccountbindiconpressed));
                selfCheckIcon.setBackground(getResources().getDrawable(R.drawable.kjaccountbindiconnormal));
                hintText.setVisibility(View.GONE);
                detailLayout.setVisibility(View.GONE);
                benefitBean.setBenefitCode("S");
                break;
            // Choosing another person shows the hint and the detail inputs; the typed values are
            // copied into the bean only when submit passes validation.
            case R.id.layout_benefitother:
                selfCheckIcon.setBackground(getResources().getDrawable(R.drawable.kjaccountbindiconpressed));
                otherCheckIcon.setBackground(getResources().getDrawable(R.drawable.kjaccountbindiconnormal));
                hintText.setVisibility(View.VISIBLE);
                detailLayout.setVisibility(View.VISIBLE);
                benefitBean.setBenefitCode("O");
                break;
            // The bean is stored locally here rather than through the presenter; when validation
            // fails the screen stays open with the error shown.
            case R.id.commondialogsubmitbutton:
                if (validateInput()) {
                    BenefitStore.save(benefitBean);
                    finish();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void nextPage() {
    }

    /**
     * Does what the "other" click branch does and also prefills the two inputs. Any code other
     * than "O" is stored as "S" and leaves the views as they were laid out.
     */
    private void applyBenefit(String benefitCode, String accountName, String idno) {
        if (benefitCode.equals("O")) {
            selfCheckIcon.setBackground(getResources().getDrawable(R.drawable.kjaccountbindiconpressed));
            otherCheckIcon.setBackground(getResources().getDrawable(R.drawable.kjaccountbindiconnormal));
            hintText.setVisibility(View.VISIBLE);
            detailLayout.setVisibility(View.VISIBLE);
            benefitBean.setBenefitCode("O");
            accountNameInput.setText(accountName);
            idNoInput.setText(idno);
        } else {
            benefitBean.setBenefitCode("S");
        }
    }

    /**
     * Returns true when the bean is ready to store, and any code other than "S", including none,
     * is treated as the other-person case. Example: with "O" selected, a name "A" and an empty ID,
     * the name is written to the bean, the ID input shows its error and false is returned.
     */
    private boolean validateInput() {
        //选中受益人后验证输入框的正确性
        if ("S".equals(benefitBean.getBenefitCode())) {        //选中受益人为本人时不验证输入框
            benefitBean.setBenefitAccountName("");
            benefitBean.setBenefitIdNo("");
        } else {
            //非受益人为本人时验证输入框的内容
            String acountName = accountNameInput.getText();
            if (DisclaimerFormatter.isEmpty(acountName)) {
                accountNameInput.showError("输入账户实际控制人和受益人姓名");
                return false;
            }
            benefitBean.setBenefitAccountName(acountName);
            String idNo = idNoInput.getText();
            if (DisclaimerFormatter.isEmpty(idNo)) {
                idNoInput.showError("请输入实际控制人和受益人身份证号码");
                return false;
            }
            // The ID is stored before the format check, so a rejected number still sits in the
            // bean, but nothing is saved because false is returned.
            benefitBean.setBenefitIdNo(idNo);
            IdCardValidator idCardValidator = new IdCardValidator(idNo);
            if (!idCardValidator.isValid()) {
                showToast("请输入正确的身份证号码");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onSaveSuccess() {
        showToast("保存成功");
        BenefitStore.save(benefitBean);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updatebeneficiary;
    }

    @Override
    protected void initViews() {
        new BeneficiaryPresenter(this);
        ResourceUtils.getString(R.string.title_updatebeneficiary);
        beneficiaryLayout = findViewById(R.id.layout_benefitself);
        otherBeneficiaryLayout = findViewById(R.id.layout_benefitother);
        detailLayout = findViewById(R.id.linear_beneficiary_detail);
        selfCheckIcon = findViewById(R.id.iv_updatebeneficiary_self);
        otherCheckIcon = findViewById(R.id.iv_updatebeneficiary_other);
        hintText = findViewById(R.id.text_beneficiary_hint);
        accountNameInput = findViewById(R.id.input_accountname);
        idNoInput = findViewById(R.id.input_idno);
        submitButton = findViewById(R.id.commondialogsubmitbutton);
        accountNameInput.setMaxLength(15);
        ImageView ivBack = findViewById(R.id.img_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Setup order: a "backBenefitBean" extra wins; otherwise a fresh bean is filled from the
        // "jump_data" account detail; with no extras at all a fresh bean is created with no code
        // set.
        if (null != getIntent() && null != getIntent().getExtras()) {
            Bundle bundle = getIntent().getExtras();
            RespAccountDetail bankDetail = (RespAccountDetail) bundle.getSerializable("jump_data");
            benefitBean = (BenefitBean) bundle.getSerializable("backBenefitBean");
            if (null != benefitBean) {
                String accountName = "";
                // A null name becomes "" so the input receives text rather than null; the ID
                // number is passed on unchanged.
                if (null != benefitBean.getBenefitAccountName()) {
                    accountName = benefitBean.getBenefitAccountName();
                }
                applyBenefit(benefitBean.getBenefitCode(), accountName, benefitBean.getBenefitIdNo());
            } else {
                benefitBean = new BenefitBean();
                if (null == bankDetail) {
                    applyBenefit("S", "", "");
                } else {
                    String accountName = "";
                    if (null != bankDetail.getBenefitAccountName()) {
                        accountName = bankDetail.getBenefitAccountName();
                    }
                    // A mode is picked here only when both names are present. A beneficiary name
                    // that differs from the holder's selects "O" and prefills the formatted ID,
                    // and an equal name selects "S". If either name is empty no code is set, and
                    // validateInput then treats the selection as the other-person case.
                    if (!ClickUtils.isEmpty(accountName) && !ClickUtils.isEmpty(bankDetail.getName())) {
                        if (!accountName.equals(bankDetail.getName())) {
                            selfCheckIcon.setBackground(getResources().getDrawable(R.drawable.kjaccountbindiconpressed));
                            otherCheckIcon.setBackground(getResources().getDrawable(R.drawable.kjaccountbindiconnormal));
                            hintText.setVisibility(View.VISIBLE);
                            detailLayout.setVisibility(View.VISIBLE);
                            benefitBean.setBenefitCode("O");
                            accountNameInput.setText(accountName);
                            idNoInput.setText(bankDetail.getBenefitIdNoFormat());
                        } else {
                            benefitBean.setBenefitCode("S");
                            applyBenefit("S", "", "");
                        }
                    }
                }
            }
        } else {
            if (null == benefitBean) {
                benefitBean = new BenefitBean();
            }
        }

        // The button label and the ID length cap are applied after the prefill, on every path
        // through setup.
        submitButton.setText("保存");
        idNoInput.setMaxLength(18);
    }

    /**
     * Registers this activity for the three controls whose ids are the cases handled in
     * onClickWidget; the back arrow is wired directly in initViews.
     */
    @Override
    protected void initListeners() {
        beneficiaryLayout.setOnClickListener(this);
        otherBeneficiaryLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }
}
