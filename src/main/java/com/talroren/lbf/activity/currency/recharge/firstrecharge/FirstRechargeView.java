/*
 * Page for a first recharge: shows messages, the recharge detail and the product list, plus what
 * BaseView provides.
 */
package com.talroren.lbf.activity.currency.recharge.firstrecharge;

import com.talroren.baselbf.view.BaseView;
import com.talroren.lbf.bean.recharge.RespLhbFirstTimeRechargeDetail;
import com.talroren.lbf.bean.recharge.RespQueryLhbPrd;

/**
 * 首次充值页
 */
public interface FirstRechargeView extends BaseView {
    void showMessage(String msg);

    void showFirstRechargeDetail(RespLhbFirstTimeRechargeDetail resp);

    void showProductList(RespQueryLhbPrd resp);
}
