/*
 * Compliance view callbacks plus one call that displays the fund list alongside a URL.
 */
package com.talroren.lbw.activity.product.current;

import com.talroren.lbw.activity.product.base.verify.VerifyView;
import com.talroren.lbw.bean.product.LbwBeanCurrent;

import java.util.List;

interface CurrentView extends VerifyView {
    void showFundList(List<LbwBeanCurrent> list, String str);
}
