/*
 * Callbacks through which the wealth screen receives the page together with its compliance info,
 * and the notice visibility flag.
 */
package com.talroren.lbf.activity.tabpage.wealth;

import com.talroren.lbf.bean.wealth.LbfRespQueryComplianceInfo;
import com.talroren.lbf.bean.wealth.RespGetWealthPage;
import com.talroren.lbf.presenter.view.LoadingView;

interface WealthView extends LoadingView {
    void showPage(RespGetWealthPage respGetWealthPage, LbfRespQueryComplianceInfo queryComplianceInfo);
    void setTipVisible(String value);
}
