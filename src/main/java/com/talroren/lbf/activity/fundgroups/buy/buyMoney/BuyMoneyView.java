/*
 * Callbacks the fund-group buy presenter uses to hand results to its screen, on top of the
 * inherited loading calls. Most methods receive one reply: buy detail, permission check, service
 * fee, offline-purchase support or agreement files. Two methods ask the screen to open a web page
 * or the confirm page. onBuyResponse receives the purchase reply itself.
 */
package com.talroren.lbf.activity.fundgroups.buy.buyMoney;

import com.talroren.lbf.bean.FixedTimeDeposit.RtnAgreementListFiles;
import com.talroren.lbf.bean.FundGroup.net.RespBuyDetailPortfl;
import com.talroren.lbf.bean.FundGroup.net.RespCalcPortflServiceCharge;
import com.talroren.lbf.bean.RespIsSupportOfflinePurchase;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.RespBuyPermissionsValidation;
import com.talroren.lbf.presenter.view.LoadingView;

public interface BuyMoneyView extends LoadingView {

    //返回购买详情
    void showBuyDetail(RespBuyDetailPortfl respBuyDetailPortfl);

    //返回购买权限
    void showPermissionValidation(RespBuyPermissionsValidation respPermission);

    //返回服务费
    void showServiceCharge(RespCalcPortflServiceCharge respServiceCharge);

    //返回线下购买
    void showOfflinePurchase(RespIsSupportOfflinePurchase respIsSupportOfflinePurchase);

    //返回购买协议
    void showAgreement(RtnAgreementListFiles files);

    void openWebview(String url);

    /**
     * FundGroupBuyActivity passes this argument on to the confirm page under the "flag" key.
     */
    void openConfirmBuy(String code);

    //返回购买结果
    void onBuyResponse(BaseResponse response);
}
