/*
 * Step four of group creation, where an optional description is entered with a live character
 * count. On submit, a non-empty description is first sent to the presenter for a sensitive-word
 * check. Flag "1" continues to step five, and any other flag shows the returned message. The
 * incoming extras bundle is forwarded with the description added, so earlier steps' data reaches
 * step five.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateFour;

import android.databinding.Observable;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateFive.FundGroupCreateFiveActivity;
import com.talroren.lbf.bean.net.RespCheckSensitiveWords;
import com.talroren.lbf.databinding.FundGroupCreateFourBinding;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;

public class FundGroupCreateFourActivity extends ViewActivity implements FundGroupCreateFourCallback {

    private FundGroupCreateFourBinding binding = null;
    private FundGroupCreateFourPresenter presenter = null;
    /**
     * Starts as an empty string, so the length call in the change callback does not hit null on
     * first edits.
     */
    public final ObservableField<String> groupDesc = new ObservableField<>("");
    public final ObservableField<String> descCount = new ObservableField<>("(0/300)");

    /**
     * Reuses the incoming extras bundle, so earlier keys travel on. The emptiness test uses the
     * raw text, and a fixed default text is stored when it is empty; otherwise the trimmed text is
     * stored.
     */
    private void goToNextStep() {
        Bundle mBundle = getIntent().getExtras();
        String viewValue = CommonUtils.toTrimmedString((Object) groupDesc.get());
        mBundle.putString("FUND_GROUP_DESC", CommonUtils.isEmpty((Object) groupDesc.get()) ? "这家伙很懒，什么都没留下。" : viewValue);
        jumpToPage(FundGroupCreateFiveActivity.class.getName(), mBundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_group_create_four;
    }

    @Override
    protected void initViews() {
        binding = (FundGroupCreateFourBinding) this.dataBinding;
        presenter = new FundGroupCreateFourPresenter(this);
        binding.setActivity(this);
        setTitleText("创建组合(4/4)");
        binding.submitButton.setText("下一步");
        AppUtil.addToGroupByCode("0", this);
    }

    @Override
    protected void initData() {
        binding.submitButton.setOnClickListener(this);
        groupDesc.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Builds the counter from the raw text length; "abc" gives "(3/300)".
                descCount.set("(count/300)".replace("count", groupDesc.get().length() + ""));
            }
        });
    }

    @Override
    public void onSensitiveWordsChecked(RespCheckSensitiveWords resp) {
        // Only a trimmed flag of "1" lets the user continue.
        if ("1".equals(CommonUtils.toTrimmedString((Object) resp.getFlg()))) {
            goToNextStep();
        } else {
            showError(resp.getMsg());
        }
    }

    @Override
    public void showEmptyState() {
        if (!CommonUtils.isEmpty((Object) groupDesc.get())) {
            showLoading((String) null);
            presenter.checkSensitiveWords(groupDesc.get());
        } else {
            goToNextStep();
        }
    }

    @Override
    public void onClickWidget(View v) {
        if (R.id.tv_submit == v.getId()) {
            showEmptyState();
        }
    }
}
