/*
 * Marker contract for the manager presenter; it adds no methods to PresenterMarker.
 */
package com.talroren.lbf.activity.fixedtimedepositmanager.mvp;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface ManagerPresenterContract extends PresenterMarker {}
// end of interface ManagerPresenterContract
