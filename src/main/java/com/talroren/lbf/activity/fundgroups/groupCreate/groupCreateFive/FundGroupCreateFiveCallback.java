/*
 * Callback through which the presenter hands a successful portfolio-creation response to the
 * screen.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateFive;

import com.talroren.lbf.bean.FundGroup.net.RespCreatePortfl;
import com.talroren.lbf.presenter.view.LoadingView;

public interface FundGroupCreateFiveCallback extends LoadingView {
    void onCreateSuccess(RespCreatePortfl respCreatePortfl);
}
