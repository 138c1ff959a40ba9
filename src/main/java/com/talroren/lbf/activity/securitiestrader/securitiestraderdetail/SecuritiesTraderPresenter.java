/*
 * Sends the detail, chart and share requests through the inherited requester and turns each
 * response into a call on the view. Every request first shows the loading indicator, and
 * handleResponse hides it. Successful responses are told apart by response id, with any id other
 * than the detail and share ids treated as chart data; failures become messages. drawRateChart
 * feeds the last seven rate entries to a CharPadHq.
 */
package com.talroren.lbf.activity.securitiestrader.securitiestraderdetail;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.CharBeans;
import com.talroren.lbf.bean.ReqShareProduct;
import com.talroren.lbf.bean.SecuritiesTrader.ReqQuanshangziguanDetail;
import com.talroren.lbf.bean.SecuritiesTrader.SecuritiesTraderDetailsBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.RespQryFundTraChart;
import com.talroren.lbf.bean.net.RespShareProduct;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.CharPadHq;

import java.util.HashMap;
import java.util.List;

public class SecuritiesTraderPresenter extends BasePresenter implements SecuritiesTraderPresenterContract {

    /**
     * The same object as the inherited view, kept under its own type for the show methods.
     */
    SecuritiesTraderView detailView;

    public SecuritiesTraderPresenter(SecuritiesTraderView securitiesTraderView) {
        this.detailView = securitiesTraderView;
        this.view = securitiesTraderView;
    }

    /**
     * 请求券商资管详情
     */
    public void requestDetail(String productId) {
        detailView.showLoading(null);
        ReqQuanshangziguanDetail reqQuanshangziguanDetail = new ReqQuanshangziguanDetail("qryBrokDetailInfo", ResourceUtils.getString2(R.string.qryBrokDetailInfo));
        reqQuanshangziguanDetail.setFundCode(productId);
        // The response comes back as SecuritiesTraderDetailsBean with id "qryBrokDetailInfo",
        // which handleResponse passes to showDetail.
        requester.request(reqQuanshangziguanDetail, SecuritiesTraderDetailsBean.class);
    }

    public void drawRateChart(List<HashMap<String, Object>> rateList, CharPadHq charPadHq) {
        // Animation stops before any check, so an empty or short list leaves the chart still.
        charPadHq.stopAnimation();
        if (null == rateList || rateList.size() <= 0) {
            return;
        }
        try {
            // Fewer than seven entries draws nothing; more than seven keeps the last seven, so ten
            // entries give subList(3, 10). Each entry is read by its "totalyield" and "dateTime"
            // keys.
            if (rateList.size() < 7) {
                return;
            }
            if (rateList.size() > 7) {
                charPadHq.setData(rateList.subList(rateList.size() - 7, rateList.size()), "totalyield", "dateTime", "", new CharPadHq.TextCallback() {
                    @Override
                    public void onTextChanged(String textTop, String textBottom) {

                    }
                });
            } else {
                charPadHq.setData(rateList, "totalyield", "dateTime", "", new CharPadHq.TextCallback() {
                    @Override
                    public void onTextChanged(String textTop, String textBottom) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleResponse(BaseResponse response) {
        detailView.hideLoading();
        try {
            // Only code "000" counts as success.
            if ("000".equals(response.getRespCode())) {
                // 券商资管详情页面
                if ("qryBrokDetailInfo".equals(response.getRespId())) {
                    SecuritiesTraderDetailsBean securitiesTraderDetailsBean = (SecuritiesTraderDetailsBean) response;
                    detailView.showDetail(securitiesTraderDetailsBean);
                } else if ("shareProduct".equals(response.getRespId())) {
                    RespShareProduct respShareProduct = (RespShareProduct) response;
                    detailView.showShareProduct(respShareProduct);
                } else {
                    // Any other successful id is treated as a chart response.
                    RespQryFundTraChart fundTraChart = (RespQryFundTraChart) response;
                    detailView.showFundChart(fundTraChart);
                }
            } else {
                // Errors whose id contains "managerCustSelfChoiceFund/" are shown only when the
                // segment after the first slash is "0", so managerCustSelfChoiceFund/0 shows and
                // managerCustSelfChoiceFund/1 stays silent; every other error shows its message.
                if (response.getRespId().contains("managerCustSelfChoiceFund/")) {
                    String[] respId = response.getRespId().split("/");
                    if ("0".equals(respId[1])) {
                        detailView.showMessage(response.getRespMessage());
                    }
                } else {
                    detailView.showMessage(response.getRespMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestChart(String productId, String dateType) {
        detailView.showLoading(null);
        // The date type is passed both to the constructor and through setDateType.
        CharBeans charBeans = new CharBeans(dateType, ResourceUtils.getString2(R.string.charBeans));
        charBeans.setProId(productId);
        charBeans.setDateType(dateType);
        requester.request(charBeans, RespQryFundTraChart.class);
    }

    public void requestShareProduct(String productId) {
        detailView.showLoading(null);
        ReqShareProduct reqShareProduct = new ReqShareProduct("shareProduct", ResourceUtils.getString2(R.string.shareProduct));
        reqShareProduct.setProductId(productId);
        // Product type is fixed to "LMF" here.
        reqShareProduct.setProductType("LMF");
        requester.request(reqShareProduct, RespShareProduct.class);
    }
}
