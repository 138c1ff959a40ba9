package com.talroren.lbf.activity.assets.assetscur;

import com.talroren.lbf.presenter.view.LoadingView;

import java.util.List;
import java.util.Map;

/**
 * View callbacks for current-asset holdings; the summary and the list arrive as separate
 * responses.
 */
public interface AssetsCurView extends LoadingView {
    /**
     * 显示摘要（总资产、昨日收益、持仓收益）
     *
     * @param sumAsset        总资产
     * @param yesterdayIncome 昨日收益
     * @param positionGain    持仓收益
     */
    void showSummary(String sumAsset, String yesterdayIncome, String positionGain);

    /**
     * 界面展示
     * @param map  List
     * @param plantId 每次请求的id
     */
    void showList(List<Map<String, Object>> map, String plantId);

    /**
     * 显示错误
     *
     * @param errorMsg msg
     */
    void showAssetsError(String errorMsg);
}
