package com.talroren.lbf.activity.tabpage.fund;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqFundPageIndex;
import com.talroren.lbf.bean.net.RespFundPageIndex;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

/**
 * 选基金首页数据（与 fundmain.FundMainPresenterImpl 同一接口）；只有 "000" 算成功
 */
public class BuyPresenterImpl extends BasePresenter implements BuyPresenter {
    private final FundPageView pageView;

    public BuyPresenterImpl(FundPageView view) {
        this.pageView = view;
        this.view = view;
    }

    @Override
    public void getData() {
        ReqFundPageIndex req = new ReqFundPageIndex("fundPageIndex", ResourceUtils.getString2(R.string.net_version));
        requester.request(req, RespFundPageIndex.class);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        pageView.hideLoading();
        if (!"000".equals(response.getRespCode())) {
            pageView.showError(response.getRespMessage());
        } else if ("fundPageIndex".equals(response.getRespId())) {
            pageView.showPageIndex((RespFundPageIndex) response);
        }
    }
}
