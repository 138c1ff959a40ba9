/*
 * Callbacks through which the presenter hands the activity a page of net values or an error
 * message.
 */
package com.talroren.lbf.activity.fundgroups.fundgroupnetvalues;

import com.talroren.lbf.bean.FundGroup.RtnFundGroupNavList;
import com.talroren.lbf.presenter.view.LoadingView;

interface NetValueView extends LoadingView {


    /**
     * 历史净值列表
     */
    void showNavList(RtnFundGroupNavList result);


    void showError35(String error);
}
