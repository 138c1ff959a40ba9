package com.talroren.lbf.activity.my.register;

import com.talroren.lbf.bean.RegisterBean;
import com.talroren.lbf.bean.ReqGetAuthCodeBean;
import com.talroren.lbf.bean.net.ReqQueryAgreementList;
import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * @desc 注册页面Presenter
 */
public interface RegisterPresenter extends PresenterMarker {
    /**
     * @desc 注册
     * @params [registerBean]
     */
    void register(RegisterBean registerBean);

    /**
     * 功能描述:查询协议列表
     */
    void queryAgreementList(ReqQueryAgreementList reqQueryAgreementList);

    /*
    * 功能描述：查询新注册用户图标
    */
    void loadIcoInfo();


    /**
     * 功能描述：获得验证码
     */
    void getAuthCode(ReqGetAuthCodeBean reqGetAuthCodeBean);
}
