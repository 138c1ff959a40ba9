/*
 * Builds the SMS, submit and open-result query requests for the card verification screen and
 * routes the replies back to it by response id. A successful open-result reply does not hide the
 * loading indicator, so it stays shown across the polling loop driven by the view, which hides it
 * once the result is final. A failed SMS request resets the send button, a failed open-result
 * query only hides loading, and other failures show the server message.
 */
package com.talroren.lbf.activity.my.bindbanko;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.OpenNextBean;
import com.talroren.lbf.bean.OpenQueryBean;
import com.talroren.lbf.bean.ReqOpenConfirmSmsBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.my.RespOpenConfirmBean;
import com.talroren.lbf.bean.my.RespQueryOpenAccInfo;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

/**
 * @ClassName: BindBankoPresenter
 */
public class BindBankoPresenter extends BasePresenter implements BindBankoPresenterApi{
    BindBankoView mView;
    public BindBankoPresenter(BindBankoView view) {
        mView = view;
        this.view = view;
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Every reply except the open-result query hides loading here, which keeps the indicator
        // up while polling continues.
        if(!ResourceUtils.getString2(R.string.queryOpenAccInfo).equals(response.getRespId())){
            mView.hideLoading();
        }
        // Only code "000" reaches the success callbacks; a successful reply with the SMS id
        // matches no branch and is dropped.
        if("000".equals(response.getRespCode())){
            if(ResourceUtils.getString2(R.string.openNextId).equals(response.getRespId())){
                mView.showOpenConfirm((RespOpenConfirmBean)response);
            }else if(ResourceUtils.getString2(R.string.queryOpenAccInfo).equals(response.getRespId())){
                RespQueryOpenAccInfo respQueryOpenAccInfo = (RespQueryOpenAccInfo)response;
                mView.showOpenAccountInfo(respQueryOpenAccInfo);
            }
        }else{
            if(ResourceUtils.getString2(R.string.getSmsCodeId).equals(response.getRespId())){
                mView.resetSmsButton(response.getRespMessage());
            }else if(ResourceUtils.getString2(R.string.queryOpenAccInfo).equals(response.getRespId())){
                mView.hideLoading();
            }else{
                mView.showError60(response.getRespMessage());
            }
        }
    }

    /**
     *
     * @param id  绑卡主定单号
     * @param productType 产品类型
     * @return: void
     */
    @Override
    public void queryOpenAccount(String id, String productType) {
        // Called once per poll, and each call shows loading again.
        mView.showLoading("2");
        OpenQueryBean openQueryBean = new OpenQueryBean(ResourceUtils.getString2(R.string.queryOpenAccInfo),ResourceUtils.getString2(R.string.queryOpenAccInfo));
        openQueryBean.setCustAUTOrderId(id);
        // The product type is sent as the query type.
        openQueryBean.setQueryType(productType);
        requester.request(openQueryBean,RespQueryOpenAccInfo.class);
    }

    /**
     * 绑定下一步操作
     * @param custAutOrderId 绑卡主定单号
     * @param mpSmsValCode 短信验证码
     * @return: void
     */
    @Override
    public void submitOpenNext(String custAutOrderId, String mpSmsValCode) {
        mView.showLoading("2");
        OpenNextBean openNextBean = new OpenNextBean(ResourceUtils.getString2(R.string.openNextId),ResourceUtils.getString2(R.string.openNextId));
        // Submit uses operator type CS, and the reply is read as RespOpenConfirmBean, which
        // carries the order id the view polls with.
        openNextBean.setOperatorType("CS");
        openNextBean.setCustAUTOrderId(custAutOrderId);
        openNextBean.setMpSmsValCode(mpSmsValCode);
        requester.request(openNextBean,RespOpenConfirmBean.class);
    }

    /**
     * 请求短信验证码
     *
     * @param openType 开户方式
     * @param custAutOrderId 绑卡主定单号
     * @param verifyType     验证类型
     * @return: void
     */
    @Override
    public void requestSmsCode(String openType,String custAutOrderId, String verifyType) {
        mView.showLoading(null);
        ReqOpenConfirmSmsBean reqOpenConfirmSmsBean = new ReqOpenConfirmSmsBean(ResourceUtils.getString2(R.string.getSmsCodeId), ResourceUtils.getString2(R.string.getSmsCodeId));
        // Only open type "1" sets operator type RS and the order id; other types send just the
        // verify type.
        if("1".equals(openType)){
            reqOpenConfirmSmsBean.setOperatorType("RS");
            reqOpenConfirmSmsBean.setCustAUTOrderId(custAutOrderId);
        }
        reqOpenConfirmSmsBean.setVerifyType(verifyType);
        requester.request(reqOpenConfirmSmsBean,ResponseZeroParameters.class);
    }
}
