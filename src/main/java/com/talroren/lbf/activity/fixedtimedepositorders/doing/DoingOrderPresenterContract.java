/*
 * Marker contract for the doing-orders presenter, with no methods beyond PresenterMarker.
 */
package com.talroren.lbf.activity.fixedtimedepositorders.doing;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface DoingOrderPresenterContract extends PresenterMarker {}
// end of interface DoingOrderPresenterContract
