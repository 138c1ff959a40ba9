/*
 * Callbacks the QSZG presenter uses to hand results to the screen: an error message, a page of
 * holdings and the total-asset summary, plus the inherited loading control.
 */
package com.talroren.lbf.activity.assets.assetsqszg;

import com.talroren.lbf.bean.net.RespQueryFsBenefitListQszg;
import com.talroren.lbf.bean.net.RespViewTotalAsset;
import com.talroren.lbf.presenter.view.LoadingView;

public interface AssetsQszgView extends LoadingView {
	
	/**显示错误信息**/
	public void showErrorMsg(String msg);
	
	public void showAssetList(RespQueryFsBenefitListQszg fiAssetList);
	
	public void showTotalAsset(RespViewTotalAsset asset);
}
