/*
 * Sends the asset label request through the inherited requester and turns each reply into one
 * AssetListView callback.
 */
package com.talroren.lbf.activity.tabpage.newmy;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.bean.my.RespAssetLabelList;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

/**
 * 查询资产标签列表（与“我的”页同一请求），成功交给页面，其他返回码按无数据处理
 */
public class AssetListPresenterImpl extends BasePresenter implements AssetListPresenter {

    private final AssetListView view;

    public AssetListPresenterImpl(AssetListView view) {
        this.view = view;
        // Also set on the base class, so its field and this one point at the same view.
        super.view = view;
    }

    @Override
    public void requestAssetLabelList() {
        RequestZeroParameters request = new RequestZeroParameters(ResourceUtils.getString2(R.string.respId_queryAssetLabels), ResourceUtils.getString2(R.string.respId_queryAssetLabels));
        requester.request(request, RespAssetLabelList.class);
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        // Runs first, so the progress indicator closes on success and failure alike.
        view.closeProgress();
        // A success for some other request id also ends in onNoData, and the cast below relies on
        // this id check.
        if ("000".equals(baseResponse.getRespCode())
                && ResourceUtils.getString2(R.string.respId_queryAssetLabels).equals(baseResponse.getRespId())) {
            view.onAssetLabelListLoaded((RespAssetLabelList) baseResponse);
        } else {
            view.onNoData();
        }
    }
}
