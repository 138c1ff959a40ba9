/*
 * Third step of creating a group, where the user names it. Each change of groupName toggles the
 * submit button's focusable flag by a local format rule. Pressing submit shows loading and sends
 * the name to CheckNamePresenter. A passing result adds the name to the intent extras and opens
 * step four.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateThree;

import android.databinding.Observable;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateFour.FundGroupCreateFourActivity;
import com.talroren.lbf.bean.net.RespCheckSensitiveWords;
import com.talroren.lbf.databinding.FundGroupCreateThreeBinding;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;

public class FundGroupCreateThreeActivity extends ViewActivity implements CheckNameView {

    private FundGroupCreateThreeBinding binding = null;
    private CheckNamePresenter presenter = null;

    /**
     * Exposed to the layout through setActivity; its changes drive the callback set up in
     * initListeners.
     */
    public final ObservableField<String> groupName = new ObservableField<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_group_create_three;
    }


    @Override
    protected void initViews() {
        binding = (FundGroupCreateThreeBinding) dataBinding;
        presenter = new CheckNamePresenter(this);
        binding.setActivity(this);
        // Registers under "0", the code for create mode; step two registers under "1" when
        // adjusting.
        AppUtil.addToGroupByCode("0",this);
        setTitleText("创建组合(3/4)");
        binding.submitButton.setText("下一步");
        binding.submitButton.setFocusable(false);
    }

    @Override
    protected void initListeners() {
        binding.submitButton.setOnClickListener(this);

        groupName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // An empty name only clears focusability; a non-empty name that fails isValidName
                // also shows an error, again on every change while it stays invalid.
                if(CommonUtils.isEmpty(groupName.get()))
                {
                    binding.submitButton.setFocusable(false);
                }
                else {
                    if(!isValidName(groupName.get())){
                        showError("组合名称不支持特殊字符");
                        binding.submitButton.setFocusable(false);
                    }else {
                        binding.submitButton.setFocusable(true);
                    }
                }         }
        });
    }

    @Override
    public void showEmptyState() {
        showLoading(null);
        presenter.checkSensitiveWords(groupName.get());
    }

    public boolean isValidName(Object name){
        // Accepts 1 to 16 characters, each an ASCII letter, a digit or a CJK ideograph in the
        // range 4E00 to 9FA5, so "成长1" passes while "a b", "a_b" or a 17-letter name fail.
        String valid = "^[a-zA-Z0-9\\u4E00-\\u9FA5]{1,16}$";
        return CommonUtils.toTrimmedString(name).matches(valid);
    }

    @Override
    public void onCheckResult(RespCheckSensitiveWords bean) {
        // Only a flag of "1" lets the flow continue; any other value shows the server's message.
        if("1".equals(CommonUtils.toTrimmedString(bean.getFlg()))){
            Bundle bundle = getIntent().getExtras();
            bundle.putString("FUND_GROUP_NAME",this.groupName.get());
            jumpToPage(FundGroupCreateFourActivity.class.getName(), bundle);
        }else {
            showError(bean.getMsg());
        }
    }

    @Override
    public void onClickWidget(View view) {
        switch (view.getId()) {
            case R.id.submit_button:
                showEmptyState();
                break;
        }
    }
}
