package com.talroren.lbf.activity.fundgroups.preference.investmentScheme;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * 投资方案
 */

public interface InvestmentSchemePresenter extends PresenterMarker {

}
