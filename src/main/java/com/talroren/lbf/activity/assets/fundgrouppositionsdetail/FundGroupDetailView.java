/*
 * Callbacks a presenter uses to show a loaded portfolio position detail or an error message, along
 * with the inherited loading state.
 */
package com.talroren.lbf.activity.assets.fundgrouppositionsdetail;

import com.talroren.lbf.bean.FundGroup.RtnFundGroupPositionDetailsBean;
import com.talroren.lbf.presenter.view.LoadingView;

public interface FundGroupDetailView extends LoadingView {
    void showError(String msg);

    void showPositionDetail(RtnFundGroupPositionDetailsBean detailsBean);
}
