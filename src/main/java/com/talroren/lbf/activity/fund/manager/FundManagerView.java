/*
 * Callbacks through which the manager presenter hands successful detail and list replies to the
 * screen.
 */
package com.talroren.lbf.activity.fund.manager;

import com.talroren.lbf.bean.net.RespQryManagerList;
import com.talroren.lbf.presenter.view.LoadingView;

interface FundManagerView extends LoadingView{
    /**
     * 基金经理信息
     */
    void showManagerDetail(RespQryManagerList response);
    /**
     * 基金经理列表
     */
    void showManagerList(RespQryManagerList response);
}
