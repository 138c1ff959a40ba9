/*
 * Sends the screen's three requests through the inherited requester and routes each reply back to
 * the view. In handleResponse, a reply is first checked for success and then dispatched by its
 * response id: filter data goes to showFilter, product data to showProducts and the qualification
 * reply to reloadData. Failed replies show the server message instead, and errors stop the list's
 * refresh indicators.
 */
package com.talroren.lbf.activity.ldb.shortterm;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.fixed.FilterConditionsBean;
import com.talroren.lbf.bean.fixed.FixedIncomeListBean;
import com.talroren.lbf.bean.fixed.ReqFixedIncomeBean;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class ShortTermPresenterImpl extends BasePresenter implements ShortTermPresenter {

    private ShortTermView shortTermView = null;

    /**
     * Stores the view twice: as ShortTermView for the screen-specific callbacks and in the
     * inherited view field.
     */
    public ShortTermPresenterImpl(ShortTermView shortTermView) {
        super();
        this.shortTermView = shortTermView;
        this.view = shortTermView;
    }

    /**
     * Also stops the pull-to-refresh indicators, which showProducts would otherwise stop but never
     * reaches on an error.
     */
    @Override
    public void onError2(Exception e) {
        super.onError2(e);
        shortTermView.finishRefresh();
    }

    @Override
    public void handleResponse(BaseResponse responseBean) {
        if ("000".equals(responseBean.getRespCode())) {
            if ("qryFixedFilterData".equals(responseBean.getRespId())) {
                FilterConditionsBean bean = (FilterConditionsBean) responseBean;
                // A payload with a null list is dropped without updating the view.
                if (null != bean && null != bean.getList()) {
                    shortTermView.showFilter(bean);
                }
            } else if ("qryFixedData".equals(responseBean.getRespId())) {
                FixedIncomeListBean bean = (FixedIncomeListBean) responseBean;
                if (null != bean && null != bean.getProductList()) {
                    shortTermView.showProducts(bean);
                }
            } else if (ResourceUtils.getString2(R.string.user_ipsopen).equals(responseBean.getRespId())) {
                shortTermView.reloadData();
            }
        } else {
            this.shortTermView.hideLoading4();
            this.shortTermView.showError(responseBean.getRespMessage());
        }
        // Runs on success and failure alike, closing the loading dialog opened by requestFilters
        // or requestInit.
        shortTermView.hideLoading();
    }

    @Override
    public void requestInit() {
        shortTermView.showLoading("");
        RequestZeroParameters o = new RequestZeroParameters(ResourceUtils.getString2(R.string.user_ipsopen), ResourceUtils.getString2(R.string.user_ipsopen));
        requester.request(o, ResponseZeroParameters.class);
    }

    @Override
    public void requestFilters() {
        shortTermView.showLoading(null);
        RequestZeroParameters bean = new RequestZeroParameters("qryFixedFilterData", ResourceUtils.getString2(R.string.filter_default));
        requester.request(bean, FilterConditionsBean.class);
    }

    @Override
    public void loadProducts(ReqFixedIncomeBean req) {
        // Shows no loading dialog, because product pages report progress through the
        // pull-to-refresh indicators.
        requester.request(req, FixedIncomeListBean.class);
    }
}
