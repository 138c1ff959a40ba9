/*
 * Package-private marker for the wealth presenter; it adds nothing beyond PresenterMarker.
 */
package com.talroren.lbf.activity.wealth;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface WealthPresenterContract extends PresenterMarker {
}
