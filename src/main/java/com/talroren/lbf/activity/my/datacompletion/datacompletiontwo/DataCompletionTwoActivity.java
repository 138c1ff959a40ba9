/*
 * Shows the ID-card data recognized in the previous step, received as a serialized RespIdCardOcr
 * under the "dataBean" extra, lets the user correct the name, and submits it through
 * IdInfoPresenter. initViews creates the presenter, binds the views and fills them. initData
 * attaches click listeners to those views, so it needs initViews to have run first. A "000" reply
 * from the presenter opens the result page, any other reply shows its message, and the modify
 * button closes this screen.
 */
package com.talroren.lbf.activity.my.datacompletion.datacompletiontwo;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.my.datacompletion.DataComletionResultActivity;
import com.talroren.lbf.bean.datacompletion.ReqSaveIdInformation;
import com.talroren.lbf.bean.datacompletion.RespIdCardOcr;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.view.button.ViewButtonRedStroke;

/**
 * 资料补全第二步
 */
public class DataCompletionTwoActivity extends ViewActivity implements IdInfoView {

    ViewButtonRedSolid confirmButton;
    ViewButtonRedStroke modifyButton;

    EditText nameEdit, identityNoEdit, effectDateEdit, expiryDateEdit;
    ImageView clearButton;

    /**
     * Stays null when the extra is missing, in which case confirm does nothing.
     */
    RespIdCardOcr idCardOcr;
    IdInfoPresenter presenter;

    @Override
    protected void initData() {
        // These fields are null until initViews has bound them, so calling this earlier would
        // throw.
        confirmButton.setOnClickListener(this);
        modifyButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
    }

    @Override
    public void showSaveError(String message) {
        showMessage(message);
    }

    @Override
    public void showResult() {
        startPage(DataComletionResultActivity.class.getName());

    }

    @Override
    public void onClickWidget(View v) {
        switch (v.getId()) {
            // Clears only the name box, the one value the request takes from the screen.
            case R.id.clearButton:
                nameEdit.setText("");
                break;
            case R.id.confirmButton:
                // Without OCR data there is nothing to copy into the request, so the click is
                // ignored silently.
                if (idCardOcr == null) {
                    return;
                }
                // Only the name is validated here, since every other submitted value comes from
                // the OCR result.
                if (CommonUtils.isEmpty((Object) nameEdit.getText().toString())) {
                    showMessage("姓名不能为空");
                } else {
                    ReqSaveIdInformation reqSaveIdInformation = new ReqSaveIdInformation(ResourceUtils.getString(R.string.background_color), ResourceUtils.getString(R.string.background_color));
                    // Apart from the name, every field is copied from idCardOcr and not from the
                    // edit boxes, so typing in the ID number or date boxes does not change what is
                    // saved.
                    reqSaveIdInformation.setAddress(idCardOcr.getAddress());
                    reqSaveIdInformation.setBackImagePath(idCardOcr.getBackImagePath());
                    reqSaveIdInformation.setBirthday(idCardOcr.getBirthday());
                    reqSaveIdInformation.setEffect_date(idCardOcr.getEffect_date());
                    reqSaveIdInformation.setExpiry_date(idCardOcr.getExpiry_date());
                    reqSaveIdInformation.setSex(idCardOcr.getSex());
                    reqSaveIdInformation.setFrontImagePath(idCardOcr.getFrontImagePath());
                    reqSaveIdInformation.setIdentityNo(idCardOcr.getIdentityNo());
                    reqSaveIdInformation.setNation(idCardOcr.getNation());
                    reqSaveIdInformation.setName(nameEdit.getText().toString());
                    // The reply comes back through showResult or showSaveError.
                    presenter.save(reqSaveIdInformation);
                }
                break;
            // Closes this screen and returns to the one that started it, so the user can redo the
            // earlier step.
            case R.id.modifyButton:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        // Created before the views so the presenter is ready as soon as clicks are wired.
        presenter = new IdInfoPresenterImpl(this);
        setTitleText("资料补全");
        AppUtil.addToTertiaryStack(this);
        expiryDateEdit = findViewById(R.id.expiryDate);
        effectDateEdit = findViewById(R.id.effectDate);
        identityNoEdit = findViewById(R.id.identityNo);
        nameEdit = findViewById(R.id.realNameText);
        modifyButton = findViewById(R.id.modifyButton);
        confirmButton = findViewById(R.id.confirmButton);
        clearButton = findViewById(R.id.clearButton);
        modifyButton.setText("信息有误 返回修改");
        confirmButton.setText("确认无误");
        // With no extras, the boxes stay empty and idCardOcr stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            idCardOcr = (RespIdCardOcr) bundle.getSerializable("dataBean");
            if (idCardOcr != null) {
                nameEdit.setText(idCardOcr.getName());
                identityNoEdit.setText(idCardOcr.getIdentityNo());
                effectDateEdit.setText(idCardOcr.getEffect_date());
                expiryDateEdit.setText(idCardOcr.getExpiry_date());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_completion_two;
    }
}
