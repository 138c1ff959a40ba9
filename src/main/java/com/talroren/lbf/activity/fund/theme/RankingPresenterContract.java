/*
 * Declares no members; RankingPresenter implements it to count as a PresenterMarker too.
 */
package com.talroren.lbf.activity.fund.theme;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface RankingPresenterContract extends PresenterMarker {

}
