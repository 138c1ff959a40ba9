/*
 * Presenter contract for the portfolio trade-detail screen: loading a detail by order id, action
 * type and equity number, binding it to the layout, revoking with a password or fingerprint deal
 * token, and sharing or purchase follow-ups.
 */
package com.talroren.lbf.activity.fundgroups.trade.transactionDetail;

import android.databinding.ObservableField;

import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.vo.GroupTranDetailVO;
import com.talroren.lbf.bean.FundGroup.net.ReqPortflRevokeBean;
import com.talroren.lbf.databinding.FundGroupTransactionDetailBinding;
import com.talroren.lbf.presenter.view.PresenterMarker;

public interface TransactionDetailPresenter extends PresenterMarker {
    /**
     * 数据绑定
     *
     * @param binding    交易详情的绑定信息
     * @param groupTranDetail 绑定字段
     */
    void bindData(FundGroupTransactionDetailBinding binding,
                  ObservableField<GroupTranDetailVO> groupTranDetail);

    /**
     * 加载组合交易详情
     */
    void loadTradeDetail(String orderId, String actionType, String equityNo);

    /**
     * Called once with the device id while the screen sets up.
     */
    void verifyPassword(String imei);

    /**
     * 指纹获取token
     *
     * @param imei    设备imei号
     */
    void requestDealToken(String imei, String payType, String encryptedData);

    /** 分享活动 */
    void shareEvent(String shareId);

    /**
     * The activity calls this when status is "00" after a first-purchase load.
     */
    void onPurchaseSuccess();

    /** 组合撤单 */
    void submitRevoke(ReqPortflRevokeBean requestBean);

    /** 指纹验证成功后提交 */
    void submitFingerprint();
}
