/*
 * View contract for the buy scheme screen: the loading callbacks plus showing the fetched
 * portfolio detail.
 */
package com.talroren.lbf.activity.fundgroups.buy.buyScheme;

import com.talroren.lbf.bean.net.RespQueryPortflFundDetail;
import com.talroren.lbf.presenter.view.LoadingView;

public interface BuySchemeView extends LoadingView {
    void showDetail(RespQueryPortflFundDetail respBean);
}
