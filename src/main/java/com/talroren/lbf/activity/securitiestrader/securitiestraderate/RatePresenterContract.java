/*
 * Empty contract that marks the rate presenter as a presenter type.
 */
package com.talroren.lbf.activity.securitiestrader.securitiestraderate;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface RatePresenterContract extends PresenterMarker {
}
