/*
 * Marker interface for wealth presenters; it adds no members to PresenterMarker.
 */
package com.talroren.lbf.activity.tabpage.wealth;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface WealthCallback extends PresenterMarker {
}
