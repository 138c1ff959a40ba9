package com.talroren.lbf.activity.my.bindbanko;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * @ClassName: BindBankoPresenterApi
 */
public interface BindBankoPresenterApi extends PresenterMarker {
    /**
     * 请求短信验证码
     * @param openType 开户方式
     * @param custAutOrderId 绑卡主定单号
     * @param verifyType 验证类型
     * @return: void
     */
    void requestSmsCode(String openType,String custAutOrderId,String verifyType);

    /**
     * 绑定下一步操作
     * @param custAutOrderId 绑卡主定单号
     * @param mpSmsValCode 短信验证码
     * @return: void
     */
    void submitOpenNext(String custAutOrderId,String mpSmsValCode);

    /**
     *
     * @param id  绑卡主定单号
     * @param productType 产品类型
     * @return: void
     */
    void queryOpenAccount(String id,String productType);
}
