/*
 * View contract for the orders screen, adding no methods beyond LoadingView.
 */
package com.talroren.lbf.activity.fixedtimedepositorders.ui;

import com.talroren.lbf.presenter.view.LoadingView;

interface OrdersView extends LoadingView {
}
