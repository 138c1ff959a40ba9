package com.talroren.lbf.activity.fund.myoptional.watchlist;

import com.talroren.lbf.presenter.view.LoadingView;

import java.util.List;
import java.util.Map;

/** @a: 我的自选视图 */
interface MyOptionalView extends LoadingView {

    /** @a: 请求失败时的回调 */
    void onLoadFailed(String errorTips);

    /** @a: 加载数据时回调 */
    void onDataLoaded(List<Map<String, Object>> listData, String response, String type);

    /** @a: 自选变更反馈 */
    void onOptionalChanged(String response);
}
