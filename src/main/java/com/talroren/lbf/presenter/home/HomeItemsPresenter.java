/*
 * Contract for binding a home detail response; it also inherits TaskPresenter.
 */
package com.talroren.lbf.presenter.home;

import com.talroren.lbf.bean.home.RespHomeNewDetail;
import com.talroren.lbf.common.presenter.TaskPresenter;

/**
 * 首页列表：把首页详情拆成各个区域的 item
 */
public interface HomeItemsPresenter extends TaskPresenter {
    void bindDetail(RespHomeNewDetail detail);
}
