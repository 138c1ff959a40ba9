/*
 * Callbacks the buy presenter uses to hand results to its screen, on top of the loading and error
 * methods from LoadingView.
 */
package com.talroren.lbf.activity.vip.buy;

import com.talroren.lbf.bean.FixedTimeDeposit.RtnAgreementListFiles;
import com.talroren.lbf.bean.vip.net.RespPurchaseMemberPage;
import com.talroren.lbf.presenter.view.LoadingView;

public interface VipBuyView extends LoadingView {
    void onAgreementFilesLoaded(RtnAgreementListFiles rtnAgreementListFiles);

    void onPurchaseMemberPageLoaded(RespPurchaseMemberPage vo);

    void onNextStep();
}
