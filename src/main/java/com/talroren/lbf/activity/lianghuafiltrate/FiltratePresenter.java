/*
 * Sends the fund filter requests through the inherited requester and routes each reply by its
 * response id in handleResponse. Reference data goes into the shared FundScreenDataUtil singleton,
 * and the filter query itself is built from that singleton's input bean. Replies chain: a concept
 * reply triggers the industry request, and an industry reply triggers the fund selection query,
 * whose result goes to the view. Type and head letter replies only store their data and call
 * onDataLoaded. Any reply whose code is not "000" is dropped after hiding the loading state.
 */
package com.talroren.lbf.activity.lianghuafiltrate;

import android.util.Log;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fundScreen.FundConceptBeanList;
import com.talroren.lbf.bean.fundScreen.FundConceptInputBean;
import com.talroren.lbf.bean.fundScreen.FundIndustryBeanList;
import com.talroren.lbf.bean.fundScreen.FundScreenDataUtil;
import com.talroren.lbf.bean.fundScreen.FundScreenNoParameterRequest;
import com.talroren.lbf.bean.fundScreen.FundScreenPageIndexRequest;
import com.talroren.lbf.bean.fundScreen.FundTypeBeanList;
import com.talroren.lbf.bean.fundScreen.HeadLetterBeanList;
import com.talroren.lbf.bean.fundScreen.SelectFundByRuleBeanList;
import com.talroren.lbf.bean.fundScreen.SelectFundByRuleInputBean;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.AdcanceScreen.dispatch.ScreenDispatcher;

public class FiltratePresenter extends BasePresenter implements FiltrateView {

    private FiltrateDataView dataView = null;

    /**
     * The view is kept both in this class's typed field and in the inherited view field.
     */
    public FiltratePresenter(FiltrateDataView dataView) {
        this.dataView = dataView;
        view = dataView;
    }

    /**
     * 头字母
     */
    public void requestHeadLetters() {
        // Both constructor arguments are the same string resource, and handleResponse compares
        // that resource with the reply's id.
        FundScreenNoParameterRequest fundScreenInputBean = new FundScreenNoParameterRequest(ResourceUtils.getString(R.string.selectFundHeadLetterByNIUWA), ResourceUtils.getString(R.string.selectFundHeadLetterByNIUWA));
        requester.request(fundScreenInputBean, HeadLetterBeanList.class);
    }

    /**
     * 基金概念
     */
    public void requestFundConcept() {
        FundConceptInputBean fundScreenInputBean = new FundConceptInputBean(ResourceUtils.getString(R.string.selectFundConceptByID), ResourceUtils.getString(R.string.selectFundConceptByID));
        // The date type comes from the concept key held in the shared singleton.
        fundScreenInputBean.setDateType(FundScreenDataUtil.getInstance().getmFundConceptkey());
        FundScreenDataUtil.getInstance();
        Log.d("FundScreen", "requestFundConcept: " + fundScreenInputBean.getDateType());
        requester.request(fundScreenInputBean, FundConceptBeanList.class);
    }

    /**
     * 基金行业
     */
    public void requestFundIndustry() {
        FundScreenPageIndexRequest fundScreenInputBean = new FundScreenPageIndexRequest(ResourceUtils.getString(R.string.SelectFundIndustryByID), ResourceUtils.getString(R.string.SelectFundIndustryByID));
        requester.request(fundScreenInputBean, FundIndustryBeanList.class);
    }

    /**
     * 查询符合条件的基金
     */
    public void requestSelectFund() {

        // The min and max bounds are read from the shared singleton's input bean and reordered on
        // that bean before it is sent.
        SelectFundByRuleInputBean fundScreenInputBean = FundScreenDataUtil.getInstance().getSelectFundByRuleInputBean();

        // The values are compared as numbers, so "9" ranks below "10". Each min/max pair is
        // swapped when its min is above its max.
        if (CommonUtils.parseNumber(fundScreenInputBean.getMinRose()) > CommonUtils.parseNumber(fundScreenInputBean.getMaxRose())) {
            String tempMinRose = fundScreenInputBean.getMinRose();
            fundScreenInputBean.setMinRose(fundScreenInputBean.getMaxRose());
            fundScreenInputBean.setMaxRose(tempMinRose);
        }

        // Example: min retreat "20" and max "5" are sent as "5" and "20". Equal values are left
        // alone because the test is strict.
        if (CommonUtils.parseNumber(fundScreenInputBean.getMinRetreat()) > CommonUtils.parseNumber(fundScreenInputBean.getMaxRetreat())) {
            String tempMinRetreat = fundScreenInputBean.getMinRetreat();
            fundScreenInputBean.setMinRetreat(fundScreenInputBean.getMaxRetreat());
            fundScreenInputBean.setMaxRetreat(tempMinRetreat);
        }

        if (CommonUtils.parseNumber(fundScreenInputBean.getMinVolatility()) > CommonUtils.parseNumber(fundScreenInputBean.getMaxVolatility())) {
            String tempMinVolatility = fundScreenInputBean.getMinVolatility();
            fundScreenInputBean.setMinVolatility(fundScreenInputBean.getMaxVolatility());
            fundScreenInputBean.setMaxVolatility(tempMinVolatility);
        }
        FundScreenDataUtil.getInstance();
        Log.d("FundScreen", "selectFundByRuleInputBean:" + fundScreenInputBean);
        requester.request(fundScreenInputBean, SelectFundByRuleBeanList.class);
    }

    /**
     * 基金种类
     */
    public void requestFundType() {
        FundScreenNoParameterRequest fundScreenInputBean = new FundScreenNoParameterRequest(ResourceUtils.getString(R.string.selectFundTypeByID), ResourceUtils.getString(R.string.selectFundTypeByID));
        requester.request(fundScreenInputBean, FundTypeBeanList.class);
    }


    @Override
    public void handleResponse(BaseResponse response) {

        // Loading is hidden before the code check, so it is dismissed even for rejected replies.
        dataView.hideLoading();

        // Only the code "000" is processed; any other reply is ignored.
        if (!"000".equals(response.getRespCode())) {
            return;
        }

        // Each branch casts the reply to the bean class requested under the same resource id.
        if (ResourceUtils.getString(R.string.selectFundTypeByID).equals(response.getRespId())) {//基金类型获取
            FundTypeBeanList fundTypeBeanList = (FundTypeBeanList) response;
            FundScreenDataUtil.getInstance().setmFundTypeBeanList(fundTypeBeanList);
            dataView.onDataLoaded();
        } else if (ResourceUtils.getString(R.string.selectFundHeadLetterByNIUWA).equals(response.getRespId())) {//字母定位
            HeadLetterBeanList headLetterBeanList = (HeadLetterBeanList) response;
            FundScreenDataUtil.getInstance().setmHeadLetterBeanList(headLetterBeanList);
            dataView.onDataLoaded();

        } else if (ResourceUtils.getString(R.string.SelectFundIndustryByID).equals(response.getRespId())) {//基金行业
            FundIndustryBeanList fundIndustryBeanList = (FundIndustryBeanList) response;
            FundScreenDataUtil.getInstance().setmFundIndustryBeanList(fundIndustryBeanList);
            // Once industries arrive, the fund selection query is sent, which ends the concept,
            // industry, selection chain.
            requestSelectFund();

        } else if (ResourceUtils.getString(R.string.selectFundConceptByID).equals(response.getRespId())) {//基金概念
            FundConceptBeanList fundConceptBeanList = (FundConceptBeanList) response;
            FundScreenDataUtil.getInstance().setmFundConceptBeanList(fundConceptBeanList);
            // After storing concepts, this requests industries and dispatches empty content for
            // section 5 under key 5.
            requestFundIndustry();
            ScreenDispatcher.getInstance().dispatchChange(5, "", 5);
        } else if (ResourceUtils.getString(R.string.req_selectFundByRule).equals(response.getRespId())) {//基金筛选
            SelectFundByRuleBeanList selectFundByRuleBeanList = (SelectFundByRuleBeanList) response;
            // Only this reply reaches the view with data; the others go into the singleton.
            dataView.showSelectFundResult(selectFundByRuleBeanList);
        }
    }
}
