/*
 * Callbacks for the asset list page. AssetListPresenterImpl calls closeProgress on every reply,
 * then either onAssetLabelListLoaded or onNoData. onResponseError takes the com.syreno.libs
 * BaseResponse, not the com.talroren one the presenter handles.
 */
package com.talroren.lbf.activity.tabpage.newmy;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.messages.MessagesTagBean;
import com.talroren.lbf.bean.my.RespAssetLabelList;
import com.talroren.lbf.bean.my.RespCheckFrameCondition;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 其他资产列表页的回调
 */
interface AssetListView extends LoadingView {
    void onNoData();

    void onAssetLabelListLoaded(RespAssetLabelList respAssetLabelList);

    void onZeroParamsResponse(ResponseZeroParameters parameterInfo);

    void onFrameConditionLoaded(RespCheckFrameCondition resp);

    void onMessageTag(MessagesTagBean messagesTag);

    void onResponseError(BaseResponse baseResponse);

    void closeProgress();
}
