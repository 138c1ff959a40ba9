package com.talroren.lbf.activity.my.bindbank;

import com.talroren.lbf.bean.RespQryCustInfo;
import com.talroren.lbf.bean.my.RespAgreemenList;
import com.talroren.lbf.bean.my.RespOpenAccount;
import com.talroren.lbf.bean.my.RespQryCardBin;
import com.talroren.lbf.bean.my.RespQrybankcardList;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * @ClassName: BindBankView
 * @Description: 绑定银行卡的视图
 */
public interface BindBankView extends LoadingView {
    /**
     * 客户信息返回
     * @param respQryCustInfo 客户信息
     * @return: void
     */
    void showCustInfo(RespQryCustInfo respQryCustInfo);


    /**
     * 展示协议列表
     * @param respAgreemenList 协议列表
     * @return: void
     */
    void showAgreementList(RespAgreemenList respAgreemenList);
    /**
     * 开户返回信息
     * @param respOpenAccount 开户返回信息
     * @return: void
     */
    void showOpenAccount(RespOpenAccount respOpenAccount);

    /**
     * 校验银行卡号
     * @param respQryCardBin 校验银行卡号的返回信息
     * @return: void
     */
    void showCardBin(RespQryCardBin respQryCardBin);

    /**
     * 银行卡列表
     * @param respQrybankcardList respQrybankcardList返回信息
     * @return: void
     */
    void showBankCardList(RespQrybankcardList respQrybankcardList);

    /**
     * 错误提示
     * @param error59Desc 错误详情
     * @return: void
     */
    void showError59(String error59Desc);





}
