/*
 * Supplies its ViewActivity base with the activity_buy_fundsearch layout through getLayoutId, and
 * overrides initViews, initData and onClickWidget, the other hooks of that base.
 */
package com.talroren.lbf.activity.search

import android.view.View

import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity

/**
 * 购买搜索页面
 */
class BuyFundSearchActivity : ViewActivity() {
    override fun initViews() {
        TODO("Not yet implemented")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_buy_fundsearch
    }

    override fun initData() {
        TODO("Not yet implemented")
    }

    override fun onClickWidget(view: View?) {
        TODO("Not yet implemented")
    }
}
