/*
 * Callbacks the save presenter uses: showResult on success, the server message on failure.
 */
package com.talroren.lbf.activity.my.datacompletion.datacompletiontwo;

import com.talroren.lbf.presenter.view.LoadingView;

interface IdInfoView extends LoadingView {
    void showSaveError(String message);
    void showResult();
}
