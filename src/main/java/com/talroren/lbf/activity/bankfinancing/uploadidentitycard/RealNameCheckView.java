/*
 * Callbacks the real-name check presenter uses to report messages and outcomes.
 */
package com.talroren.lbf.activity.bankfinancing.uploadidentitycard;

import com.talroren.lbf.presenter.view.LoadingView;

interface RealNameCheckView extends LoadingView {

    void showMessage(String message);

    void onRealNameChecked(int result, String message);
}
