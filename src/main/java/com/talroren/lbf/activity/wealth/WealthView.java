/*
 * This is the view contract WealthActivity implements: LoadingView control, showing or hiding the
 * floating panel from a flag string, and drawing the page with its compliance info.
 */
package com.talroren.lbf.activity.wealth;

import com.talroren.lbf.bean.wealth.LbfRespQueryComplianceInfo;
import com.talroren.lbf.bean.wealth.RespGetWealthPage;
import com.talroren.lbf.presenter.view.LoadingView;

interface WealthView extends LoadingView {

    void setFloatVisible(String flag);

    void showWealthPage(RespGetWealthPage resp, LbfRespQueryComplianceInfo complianceInfo);
}
