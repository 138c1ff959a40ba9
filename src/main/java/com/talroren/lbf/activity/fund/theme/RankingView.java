package com.talroren.lbf.activity.fund.theme;

import java.util.List;
import java.util.Map;

import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 基金排名页面
 *
 */

public interface RankingView extends LoadingView {

    /**
     * 排名数据加载回调
     */
    void onRankingLoaded(List<Map<String, Object>> rankingData, String respId);

    /**
     * 加载失败回调
     */
    void onLoadFailed(String errorMsg);

    /**
     * 自选基金更新回调
     * @param respId
     */
    void onOptionalUpdated(String respId);
}
