package com.talroren.lbf.activity.my.register;

import com.talroren.lbf.bean.net.RespGetIcoInfo;
import com.talroren.lbf.bean.net.RespLogin;
import com.talroren.lbf.bean.net.RespQryValidateCode;
import com.talroren.lbf.bean.net.RespQueryAgreementList;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * @desc 注册页面View
 */
public interface RegisterView extends LoadingView {

  /**
   * @desc 注册成功
   * @params [response]
   */
  void onLogin(RespLogin response);

  /**
   * @desc 获得短信验证码
   * @params [code]
   */
  void onValidateCode(RespQryValidateCode code);

  /**
   * 功能描述:查询协议列表
   */
  void onAgreementList(RespQueryAgreementList response);

  /**
   * @desc 显示注册错误信息
   * @params [error]
   */
  void showRegisterError(String error);

  /**
   * @desc 显示获取验证码错误信息
   * @params [error]
   */
  void showCodeError(String error);

  /**
   * 功能描述：注册页面缓存图标
   */
  void onIcoInfo(RespGetIcoInfo response);
}
