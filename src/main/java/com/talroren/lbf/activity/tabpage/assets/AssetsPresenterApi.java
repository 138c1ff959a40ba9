/*
 * Declares the single data-fetch call the asset page's presenter provides.
 */
package com.talroren.lbf.activity.tabpage.assets;

import com.talroren.lbf.presenter.view.PresenterMarker;

interface AssetsPresenterApi extends PresenterMarker {

    /**
     * 获取首页数据
     */
    void getData();

}
