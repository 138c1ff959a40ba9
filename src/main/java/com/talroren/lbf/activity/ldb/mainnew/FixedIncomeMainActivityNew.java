/*
 * Screen built on ViewActivity that inflates activity_fixed_income_main_new and sets its title; it
 * loads no data and does nothing on widget clicks.
 */
package com.talroren.lbf.activity.ldb.mainnew;

import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;

public class FixedIncomeMainActivityNew extends ViewActivity {
    @Override
    protected void initVariables() {
        super.initVariables();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        setTitleText("稳健理财");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fixed_income_main_new;
    }

    @Override
    public void onClickWidget(View v) {

    }
}
