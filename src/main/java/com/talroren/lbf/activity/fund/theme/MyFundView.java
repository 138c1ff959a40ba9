package com.talroren.lbf.activity.fund.theme;

import java.util.List;
import java.util.Map;

import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 我的自选页面
 */

public interface MyFundView extends LoadingView {

    /**
     * 自选数据加载回调
     */
    void onDataLoaded(List<Map<String, Object>> proData, String respId, String userState);

    /**
     * 加载失败回调
     */
    void onLoadFailed(String errorMsg);

    /**
     * 自选基金更新回调
     *
     * @param respId
     */
    void onOptionalUpdated(String respId);
}
