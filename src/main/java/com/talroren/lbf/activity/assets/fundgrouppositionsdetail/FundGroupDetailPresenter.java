/*
 * Contract for loading one fund portfolio's position detail by its code.
 */
package com.talroren.lbf.activity.assets.fundgrouppositionsdetail;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface FundGroupDetailPresenter extends PresenterMarker {
    void loadDetail(String code);
}
