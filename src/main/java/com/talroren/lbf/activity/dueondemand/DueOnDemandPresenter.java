/*
 * Loads the demand-deposit page data with a single request and hands the reply to DueOnDemandView:
 * the parsed bean on success, or the message on failure. Loading is always hidden afterwards.
 */
package com.talroren.lbf.activity.dueondemand;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.bean.lihuobao.DueOnDemanBean;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class DueOnDemandPresenter extends BasePresenter implements DueOnDemandPresenterApi {
    private DueOnDemandView dueOnDemandView = null;

    public DueOnDemandPresenter(DueOnDemandView view) {
        dueOnDemandView = view;
        this.view = view;
    }

    /**
     * No loading is shown here; the activity shows it before the first call, and pull refresh has
     * its own indicator.
     */
    public void queryDueOnDemand() {
        RequestZeroParameters req = new RequestZeroParameters("qryDueondemandData", ResourceUtils.getString2(R.string.ASS_MAIN_VERSION));
        requester.request(req, DueOnDemanBean.class);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        if ("000".equals(response.getRespCode())) {
            if ("qryDueondemandData".equals(response.getRespId())) {
                DueOnDemanBean indexInfo = (DueOnDemanBean) response;
                dueOnDemandView.showDueOnDemand(indexInfo);
            }
        } else {
            dueOnDemandView.showError(response.getRespMessage());
        }
        // Runs after every reply, success or failure; in the activity this also ends a pull
        // refresh.
        dueOnDemandView.hideLoading();
    }
}
