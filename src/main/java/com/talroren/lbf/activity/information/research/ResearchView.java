/*
 * View contract for the research list: loading callbacks, plus a page that either replaces or
 * appends.
 */
package com.talroren.lbf.activity.information.research;

import com.talroren.lbf.bean.net.RespQueryDepthInformation;
import com.talroren.lbf.presenter.view.LoadingView;

/** 投研 View */
public interface ResearchView extends LoadingView {
    void showResearchList(RespQueryDepthInformation data, boolean isRefresh);
}
