package com.talroren.lbf.activity.fundgroups.preference.investmentPreference;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * 投资偏好
 */

public interface InvestmentPreferencePresenter extends PresenterMarker {

}
