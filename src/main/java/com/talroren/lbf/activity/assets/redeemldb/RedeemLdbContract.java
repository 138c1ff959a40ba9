/*
 * Marker interface for the redemption presenter; it adds nothing to PresenterMarker.
 */
package com.talroren.lbf.activity.assets.redeemldb;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface RedeemLdbContract extends PresenterMarker {
}
