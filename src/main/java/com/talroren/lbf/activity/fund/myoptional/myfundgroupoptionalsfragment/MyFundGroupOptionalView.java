/*
 * Callbacks the group-list presenter drives: a loaded list for code 000, a failure message
 * otherwise (empty for network errors), and a login prompt for 777.
 */
package com.talroren.lbf.activity.fund.myoptional.myfundgroupoptionalsfragment;

import com.talroren.baselbf.view.BaseView;
import com.talroren.lbf.bean.FundGroup.RtnMyChoiceListBean;

/**
 * 自选组合列表页回调
 */
public interface MyFundGroupOptionalView extends BaseView {
    void onMyChoiceListLoaded(RtnMyChoiceListBean bean);

    void onLoadFailed(String msg);

    /**
     * 未登录（777）时提示登录
     */
    void showLoginTip();
}
