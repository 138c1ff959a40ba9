/*
 * Screen the list presenter drives; loading and error display come from LoadingView.
 */
package com.talroren.lbf.activity.assets.wealth.list;

import com.talroren.lbf.bean.net.RespQueryHighEndAssetList;
import com.talroren.lbf.presenter.view.LoadingView;

public interface AssetListView extends LoadingView{
    void showAssetList(RespQueryHighEndAssetList data);
}
