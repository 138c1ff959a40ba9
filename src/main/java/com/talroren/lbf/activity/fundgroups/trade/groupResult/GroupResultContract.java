package com.talroren.lbf.activity.fundgroups.trade.groupResult;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * 基金组合委托结果契约
 */
public interface GroupResultContract extends PresenterMarker {
}
