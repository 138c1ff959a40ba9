/*
 * Shows a static assets-and-income explanation page with the private-placement title style set in
 * initData, while the view setup, click and nextPage hooks do nothing.
 */
package com.talroren.lbf.activity.privateplacement;

import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;

public class PPDescriptionOfAssetsIncomeActivity extends ViewActivity{

    @Override
    protected void initData() {
        setTitleText("资产与收益说明");
        setTitleStyle("3");
        applyTitleStyle();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pp_description_of_assets_income;
    }

    @Override
    public void nextPage() {

    }

    @Override
    public void onClickWidget(View v) {

    }
}
