package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * 创建组合--选择基金--Presenter
 */
public interface FundGroupCreateOnePresenter extends PresenterMarker {
}
