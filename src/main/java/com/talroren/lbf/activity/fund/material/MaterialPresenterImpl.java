/*
 * Sends the fund profile request and routes its reply back to MaterialView. The loading state is
 * shown before each request and hidden after every reply. Only a successful qryMaterialInfo reply
 * reaches showMaterial.
 */
package com.talroren.lbf.activity.fund.material;

import com.talroren.lbf.bean.FunDetailBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fund.MaterialInfoBean;
import com.talroren.lbf.presenter.view.BasePresenter;

public class MaterialPresenterImpl extends BasePresenter implements MaterialPresenter {
    private MaterialView materialView = null;

    public MaterialPresenterImpl(MaterialView view) {
        this.materialView = view;
        super.view = this.materialView;
    }

    public void requestMaterial(FunDetailBean req) {
        // Loading is shown here rather than by the activity, and handleResponse always hides it
        // again.
        materialView.showLoading(null);
        requester.request(req, MaterialInfoBean.class);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // A failed reply shows the message through showError. A success with any other respId is
        // ignored.
        if ("000".equals(response.getRespCode())) {
            if ("qryMaterialInfo".equals(response.getRespId())) {
                materialView.showMaterial((MaterialInfoBean) response);
            }
        } else {
            materialView.showError(response.getRespMessage());
        }
        materialView.hideLoading();
    }
}
