/*
 * Declares the five requests MyFragment starts, each answered through MyFragmentView callbacks.
 */
package com.talroren.lbf.activity.tabpage.newmy;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface MyFragmentPresenter extends PresenterMarker {

    void loadAssetLabels();

    void loadMessageSummary();

    void loadRedbagConfig();

    void loadCheckFrame();

    void confirmCheckFrame();

}
