/*
 * Callbacks the preference presenter uses to hand back the loaded preference and to close the
 * screen after a successful report.
 */
package com.talroren.lbf.activity.fundgroups.preference.investmentPreference;

import com.talroren.lbf.bean.FundGroup.net.RespQryInvPreference;
import com.talroren.lbf.presenter.view.LoadingView;

public interface InvestmentPreferenceView extends LoadingView {

    void showPreference(RespQryInvPreference response);

    void onClose();
}
