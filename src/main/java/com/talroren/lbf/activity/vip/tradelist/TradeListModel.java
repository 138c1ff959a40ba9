/*
 * Adds no methods of its own; it only gives its implementers the PresenterMarker type.
 */
package com.talroren.lbf.activity.vip.tradelist;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface TradeListModel extends PresenterMarker{
}
