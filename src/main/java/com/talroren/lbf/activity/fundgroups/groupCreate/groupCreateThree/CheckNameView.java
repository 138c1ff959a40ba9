/*
 * Adds the name check result callback to the loading and error display of LoadingView.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateThree;

import com.talroren.lbf.bean.net.RespCheckSensitiveWords;
import com.talroren.lbf.presenter.view.LoadingView;

public interface CheckNameView extends LoadingView {

    void onCheckResult(RespCheckSensitiveWords bean);
}
