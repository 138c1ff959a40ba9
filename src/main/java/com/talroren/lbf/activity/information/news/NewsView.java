/*
 * Callbacks through which the presenter hands banner data and list pages to the screen.
 */
package com.talroren.lbf.activity.information.news;

import com.talroren.lbf.bean.net.RespQueryDepthInformation;
import com.talroren.lbf.presenter.view.LoadingView;

public interface NewsView extends LoadingView {

    void showBanner(RespQueryDepthInformation info);

    void showList(RespQueryDepthInformation info, boolean isFirst);
}
