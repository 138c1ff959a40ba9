/*
 * Callbacks the fund search activity gets from FundSearchPresenter, on top of LoadingView.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.fundSearch;

import com.talroren.lbf.bean.net.RespPortflFundSearch;
import com.talroren.lbf.presenter.view.LoadingView;

public interface FundSearchView extends LoadingView {

    /**
     * Called only for replies that match the latest keyword.
     */
    void showSearchResult(RespPortflFundSearch searchBean);

    void showMessage(String msg);

}
