/*
 * Loading-capable view contract for the purchase result page, adding no methods.
 */
package com.talroren.lbf.activity.vip.result;

import com.talroren.lbf.presenter.view.LoadingView;

public interface VipResultView extends LoadingView {
}
