package com.talroren.lbf.activity.fixedtimedepositorders.doing;

import com.talroren.lbf.presenter.view.LoadingView;

/**
 * The doing-order view needs only loading control from its presenter.
 */
interface DoingOrderViewContract extends LoadingView {}
// end of interface DoingOrderViewContract
