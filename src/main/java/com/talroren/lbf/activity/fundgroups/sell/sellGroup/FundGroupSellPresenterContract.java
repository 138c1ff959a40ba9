package com.talroren.lbf.activity.fundgroups.sell.sellGroup;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * 理财组合赎回 Presenter contract
 *
 */
public interface FundGroupSellPresenterContract extends PresenterMarker {
}
