/*
 * Sends fund detail requests through the base requester and sends each reply to FundDetailView
 * according to its respId. There are four requests: hot product detail, real-time estimate, trend
 * chart and share info. Each query shows the loading state first, and handleResponse hides it. The
 * first constructor argument of each request matches a respId tested in handleResponse. Chart
 * requests pass dateType there instead, so they reach the final chart branch. Self-choice fund
 * replies, whose respId contains "managerCustSelfChoiceFund/", are passed to
 * onSelfChoiceFundChanged.
 */
package com.talroren.lbf.activity.fund.funddetail;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.CharBeans;
import com.talroren.lbf.bean.ReqShareProduct;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fund.ReqQueryActuTimeAssess;
import com.talroren.lbf.bean.fund.RespQueryActuTimeAssess;
import com.talroren.lbf.bean.net.ReqQryHotProdDetail;
import com.talroren.lbf.bean.net.RespQryFundTraChart;
import com.talroren.lbf.bean.net.RespQryHotProdDetail;
import com.talroren.lbf.bean.net.RespShareProduct;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

/**
 * 基金详情Presenter
 */
public class FundDetailPresenterImpl extends BasePresenter implements FundDetailPresenter {
    /**
     * The view is kept with its own type, and the base class field holds the same object.
     */
    FundDetailView fundDetailView;

    /**
     * 构造
     *
     * @param view view
     */
    public FundDetailPresenterImpl(FundDetailView view) {
        this.fundDetailView = view;
        super.view = view;
    }

    /**
     * 热门基金详情
     *
     * @param proId proId
     */
    public void queryHotProdDetail(String proId) {
        fundDetailView.showLoading(null);
        ReqQryHotProdDetail r = new ReqQryHotProdDetail("fundPageInfo", ResourceUtils.getString(R.string.func_10010001));
        r.setProId(proId);
        // The category "LMF" is fixed here and matches the product type used in queryShareProduct.
        r.setProductCategory("LMF");
        super.requester.request(r, RespQryHotProdDetail.class);
    }

    /**
     * 实时估算收益
     *
     * @param fundCode 基金代码
     */
    public void queryTimeAssess(String fundCode) {
        fundDetailView.showLoading(null);
        ReqQueryActuTimeAssess r = new ReqQueryActuTimeAssess("/queryActuTimeAssess.app", ResourceUtils.getString(R.string.func_queryActuTimeAssess));
        r.setFundCode(fundCode);
        super.requester.request(r, RespQueryActuTimeAssess.class);
    }

    /**
     * 图表
     *
     * @param proId    proId
     * @param dateType dateType
     */
    public void queryTraChart(String proId, String dateType) {
        fundDetailView.showLoading(null);
        // dateType is the first argument here. Because it matches none of the named ids, the reply
        // falls through to the chart branch.
        CharBeans r = new CharBeans(dateType, ResourceUtils.getString(R.string.func_10021001));
        r.setProId(proId);
        r.setDateType(dateType);
        super.requester.request(r, RespQryFundTraChart.class);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        fundDetailView.hideLoading();
        try {
            if ("000".equals(response.getRespCode())) {
                if ("fundPageInfo".equals(response.getRespId())) {
                    //热门基金详情
                    RespQryHotProdDetail r = (RespQryHotProdDetail) response;
                    fundDetailView.showHotProdDetail(r);
                } else if ("shareProduct".equals(response.getRespId())) {
                    //分享基金
                    RespShareProduct r = (RespShareProduct) response;
                    fundDetailView.showShareProduct(r);
                } else if (response.getRespId().contains("managerCustSelfChoiceFund/")) {
                    fundDetailView.onSelfChoiceFundChanged(response.getRespId());
                } else if ("/queryActuTimeAssess.app".equals(response.getRespId())) {
                    RespQueryActuTimeAssess r = (RespQueryActuTimeAssess) response;
                    fundDetailView.showTimeAssess(r);
                } else {
                    //图表
                    RespQryFundTraChart r = (RespQryFundTraChart) response;
                    fundDetailView.showTraChart(r);
                }
            } else if (response.getRespId().contains("managerCustSelfChoiceFund/")) {
                // Only the part after the first slash is checked. For example,
                // "managerCustSelfChoiceFund/0" shows the message, while
                // "managerCustSelfChoiceFund/1" shows nothing.
                if ("0".equals(response.getRespId().split("/")[1])) {
                    fundDetailView.showError(response.getRespMessage());
                }
            } else {
                fundDetailView.showError(response.getRespMessage());
            }
        } catch (Exception e) {
            // The loading state was already hidden at the start of the method, so a failure here
            // leaves no spinner running.
            e.printStackTrace();
        }
    }

    @Override
    public void updateSelfChoiceFund(String proId, String productCategory, String flag) {
        // This override only delegates to the base class.
        super.updateSelfChoiceFund(proId, productCategory, flag);
    }

    /**
     * 分享基金
     */
    public void queryShareProduct(String proId) {
        fundDetailView.showLoading(null);
        ReqShareProduct r = new ReqShareProduct("shareProduct", ResourceUtils.getString(R.string.func_10008013));
        r.setProductId(proId);
        r.setProductType("LMF");
        super.requester.request(r, RespShareProduct.class);
    }

}
