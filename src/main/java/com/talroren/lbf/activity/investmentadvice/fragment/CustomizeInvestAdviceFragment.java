/*
 * Supplies the customized investment advice page as a fragment that only inflates its layout; its
 * view setup and data loading steps are empty.
 */
package com.talroren.lbf.activity.investmentadvice.fragment;

import com.talroren.lbf.R;
import com.talroren.lbf.fragment.base.MainBaseFragment;

/**
 * 定制投资建议页面
 */
public class CustomizeInvestAdviceFragment extends MainBaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advice_customize;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
    }
}
