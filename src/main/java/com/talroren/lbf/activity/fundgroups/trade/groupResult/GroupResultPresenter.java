/*
 * Builds the requests for the trade-result screen (trade detail, static event config, fingerprint
 * switch and share) and sends them through the base requester. handleResponse routes each success,
 * code "000", to the matching view callback by respId. Any other code hides the back button and
 * shows the server message. Loading is hidden after every response. updateView renders a result
 * and, for a successful status, chains the static config request whose reply drives the event
 * display.
 */
package com.talroren.lbf.activity.fundgroups.trade.groupResult;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.vo.GroupTranDetailVO;
import com.talroren.lbf.bean.FundGroup.net.ReqPortflTradeDetail;
import com.talroren.lbf.bean.FundGroup.net.RespPortflBuy;
import com.talroren.lbf.bean.RespFundNewTradeStaticJson;
import com.talroren.lbf.bean.ShareBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.bean.fingerprint.ReqGetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.RespShareFriends;
import com.talroren.lbf.databinding.BaseFundGroupResultBinding;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

/**
 * 基金组合委托结果 MVP模式
 */
public class GroupResultPresenter extends BasePresenter implements GroupResultContract {
    /**
     * A typed copy of the view kept alongside the base class field, so GroupResultView callbacks
     * can be called without a cast.
     */
    private GroupResultView view = null;

    public GroupResultPresenter(GroupResultView view) {
        this.view = view;
        super.view = view;
    }

    public void requestShare(String shareId) {
        // Request and response ids both use the share string resource; handleResponse matches on
        // the same value.
        ShareBean requestDownload = new ShareBean
                (ResourceUtils.getString2(R.string.req_resp_share_friends),
                        ResourceUtils.getString2(R.string.req_resp_share_friends));
        requestDownload.setShareId(shareId);
        requester.request(requestDownload, RespShareFriends.class);
    }

    /**
     * 主动请求组合交易结果债详情
     */
    public void requestTradeDetail(String orderId) {
        // This path literal must match the one compared in handleResponse, or the detail response
        // would be ignored.
        ReqPortflTradeDetail request = new ReqPortflTradeDetail("/portflTradeDetail.app", "/portflTradeDetail.app");
        request.setOrderId(orderId);
        request.setOrderType("LMG");
        request.setSceneCode("APP_PURCHASE");
        requester.request(request, RespPortflBuy.class);
    }

    @Override
    public void onError2(Exception e) {
        // On a transport error both the loading indicator and the back button are hidden before
        // the base handling runs.
        view.hideLoading();
        view.hideLoading2();
        super.onError2(e);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // A success with an unrecognised respId is dropped silently, but loading is still hidden.
        if ("000".equals(response.getRespCode())) {
            if ("/portflTradeDetail.app".equals(response.getRespId())) {
                view.onPortflBuy((RespPortflBuy) response);
            } else if (ResourceUtils.getString2(R.string.req_resp_getfund_new_tradestaticjson).equals(response.getRespId())) {
                view.onTradeStaticLoaded((RespFundNewTradeStaticJson) response);
            } else if (ResourceUtils.getString2(R.string.req_resp_share_friends).equals(response.getRespId())) {
                view.onShareFriends((RespShareFriends) response);
            } else if (ResourceUtils.getString2(R.string.req_resp_finger_switch).equals(response.getRespId())) {
                RespGetFingerSwitch rgfs = (RespGetFingerSwitch) response;
                view.onFingerSwitch(rgfs);
            }
        } else {
            view.hideLoading2();
            view.showError(response.getRespMessage());
        }
        view.hideLoading();
    }

    /**
     * 获取静态信息
     */
    public void requestStaticData() {
        RequestZeroParameters request = new RequestZeroParameters(ResourceUtils.getString2(R.string.req_resp_getfund_new_tradestaticjson), ResourceUtils.getString2(R.string.req_resp_getfund_new_tradestaticjson));
        requester.request(request, RespFundNewTradeStaticJson.class);
    }

    /**
     * 判断是不是设备指纹和当前手机设备是否有指纹支持
     */
    public void requestFingerSwitch(String imei) {
        // The loading shown here is cleared by hideLoading in handleResponse or onError2.
        view.showLoading(null);
        ReqGetFingerSwitch request = new ReqGetFingerSwitch(ResourceUtils.getString2(R.string.req_resp_finger_switch), ResourceUtils.getString2(R.string.req_resp_finger_switch));
        request.setImei(imei);
        requester.request(request, RespGetFingerSwitch.class);
    }

    /**
     * 更新布局
     */
    public void updateView(BaseFundGroupResultBinding binding, ObservableField<GroupTranDetailVO> tranDetail,
                           ObservableInt iconRes) {
        // tranDetail must hold a value; each helper dereferences it directly.
        updateButtons(binding, tranDetail);
        updateIcon(tranDetail, iconRes);
        binding.scrollView.setVisibility(View.VISIBLE);
        if (tranDetail.get().getUnifiedStatus() == 0)//成功
            requestStaticData();
    }

    /**
     * 根据购买的结果更新按钮
     */
    private void updateButtons(BaseFundGroupResultBinding binding, ObservableField<GroupTranDetailVO> tranDetail) {
        // Business type 2 always shows the bottom layout. Otherwise a successful trade swaps it
        // for the footer, and any other result keeps it visible.
        if (tranDetail.get().getBusinessType() == 2) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            if (tranDetail.get().getUnifiedStatus() == 0) {//成功
                binding.bottomLayout.setVisibility(View.GONE);
                binding.footerLayout.setVisibility(View.VISIBLE);
            } else {
                binding.bottomLayout.setVisibility(View.VISIBLE);
            }
        }

        // With business type 2 and status 0, the bottom layout stays visible while the label still
        // reads 完成, and footerLayout is left untouched.
        if (tranDetail.get().getUnifiedStatus() == 0) {//成功
            binding.confirmButton.setText("完成");
        } else {
            binding.confirmButton.setText("返回");
        }
    }

    /**
     * 根据购买的结果更新Icon
     */
    private void updateIcon(ObservableField<GroupTranDetailVO> tranDetail, ObservableInt iconRes) {
        switch (tranDetail.get().getUnifiedStatus()) {
            case 0://成功
                iconRes.set(R.drawable.icon_tranresult_success);
                break;
            case 1://交易失败
                iconRes.set(R.drawable.icon_tranresult_error);
                break;
            case 2://处理中
                iconRes.set(R.drawable.icon_tranresult_wait);
                break;
            // Any other status leaves iconRes at its previous value, 0 if it was never set.
            default:
                break;
        }
    }


}
