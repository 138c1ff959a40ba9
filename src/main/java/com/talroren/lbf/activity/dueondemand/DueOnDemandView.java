/*
 * View contract the presenter calls: loading control, plus showDueOnDemand for loaded page data.
 */
package com.talroren.lbf.activity.dueondemand;

import com.talroren.lbf.bean.lihuobao.DueOnDemanBean;
import com.talroren.lbf.presenter.view.LoadingView;

interface DueOnDemandView extends LoadingView {
    void showDueOnDemand(DueOnDemanBean indexInfo);
}
