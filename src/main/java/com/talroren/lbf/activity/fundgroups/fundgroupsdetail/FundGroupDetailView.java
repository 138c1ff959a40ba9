/*
 * Declares what the detail screen must display for each reply FundGroupDetailPresenterImpl
 * handles; every show method receives the reply already cast to its bean, and the inherited
 * LoadingView supplies the showLoading and hideLoading calls the presenter makes.
 */
package com.talroren.lbf.activity.fundgroups.fundgroupsdetail;

import com.talroren.lbf.bean.FundGroup.RtnFundGroupPortflHistoryPerforBean;
import com.talroren.lbf.bean.FundGroup.RtnPortflBaseInfoBean;
import com.talroren.lbf.bean.FundGroup.RtnPortflFitPerformance;
import com.talroren.lbf.bean.FundGroup.RtnPortflFollow;
import com.talroren.lbf.bean.FundGroup.RtnPortflProbaDistributionBean;
import com.talroren.lbf.bean.FundGroup.net.RespQryInvPreference;
import com.talroren.lbf.bean.net.RespShareProduct;
import com.talroren.lbf.presenter.view.LoadingView;

interface FundGroupDetailView extends LoadingView {

    /**
     * 显示历史表现
     */
    public void showHistoryPerformance(RtnFundGroupPortflHistoryPerforBean result);

    /**
     * 显示组合基本信息
     */
    void showBaseInfo(RtnPortflBaseInfoBean result);

    /**
     * 显示 持仓匹配、月度收益分析
     */
    void showFitPerformance(RtnPortflFitPerformance rtnPortflFitPerformance);

    /**
     * 显示关注
     */
    void showFollow(RtnPortflFollow rtnPortflFollow);

    /**
     * 显示概率分布数据
     */
    void showProbaDistribution(RtnPortflProbaDistributionBean result);

    /**
     * 显示错误信息
     */
    void showErrorMessage(String message);

  /**
   * Called with the investment preference reply, which the presenter requests without showing
   * loading.
   */
  void showInvPreference(RespQryInvPreference bean);

    void showShareProduct(RespShareProduct result);
}
