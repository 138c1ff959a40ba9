/*
 * Callback that receives a successful qryMaterialInfo reply.
 */
package com.talroren.lbf.activity.fund.material;

import com.talroren.lbf.bean.fund.MaterialInfoBean;
import com.talroren.lbf.presenter.view.LoadingView;

interface MaterialView extends LoadingView {
    void showMaterial(MaterialInfoBean response);
}
