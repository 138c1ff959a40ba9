/*
 * Builds the BigV page requests, sends them through the inherited requester, and routes the
 * answers back to BigVView. Follow and praise requests carry a caller tag placed before the
 * request name as their id. onResponse uses the response id to send list, follow and praise
 * answers to the matching callback. Follow and praise requests show the loading indicator, and
 * every response hides it.
 */
package com.talroren.lbf.activity.tabpage.bigv;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.bigv.ReqFollow;
import com.talroren.lbf.bean.bigv.ReqPraiseOper;
import com.talroren.lbf.bean.bigv.ReqViewpointList;
import com.talroren.lbf.bean.bigv.RespFollow;
import com.talroren.lbf.bean.bigv.RespViewpointList;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.user.UserSession;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.util.ResourceUtils;

/**
 * Description: 大V模块Presenter
 */
public class BigVPresenter extends BasePresenter implements BigVPresenterContract {
    /**
     * Same object as the inherited view field, kept with its BigVView type for the callbacks.
     */
    private BigVView bigVView = null;
    /**
     * Items asked per page; the fragment treats a page with fewer items as the last.
     */
    private int pageSize = 10;

    public BigVPresenter(BigVView view) {
        bigVView = view;
        this.view = view;
    }

    @Override
    public void handleResponse(BaseResponse response) {

    }

    /**
     * Only code "000" counts as success. List answers must match the list name exactly, while
     * follow and praise answers match with contains because a tag comes before the name.
     * hideLoading sits outside the try, so it still runs when a cast or callback throws.
     */
    @Override
    public void onResponse(BaseResponse response) {
        try {
            if ("000".equals(response.getRespCode())) {
                if ((ResourceUtils.getString(R.string.app_name_viewpoint_list)).equals(response.getRespId())) {
                    bigVView.onViewpointsLoaded((RespViewpointList) response);
                } else if (response.getRespId().contains(ResourceUtils.getString(R.string.app_name_follow_base))) {
                    bigVView.onFollowResult((RespFollow) response);
                } else if (response.getRespId().contains(ResourceUtils.getString(R.string.app3_oper_praise))) {
                    bigVView.onPraiseResult((ResponseZeroParameters) response);
                }
            } else {
                if (!(ResourceUtils.getString(R.string.app3_oper_praise)).equals(response.getRespId())) {
                    bigVView.showLoadError(response.getRespMessage());
                }
            }
        } catch (Exception ex) {
            Logger.error("BigVPresenter", "大V获取", ex);
        }
        bigVView.hideLoading();
    }

    /**
     * Shows no loading indicator itself; the fragment does that on first load.
     */
    public void requestViewpoints(int pageIndex) {
        ReqViewpointList reqViewpointList = new ReqViewpointList(ResourceUtils.getString(R.string.app_name_viewpoint_list), ResourceUtils.getString(R.string.app_name_viewpoint_list));
        reqViewpointList.setCustId(UserSession.getMemberId());
        reqViewpointList.setPageIndex(pageIndex);
        reqViewpointList.setPageCount(pageSize);
        requester.request(reqViewpointList, RespViewpointList.class);
    }

    /**
     * Description: 发起关注
     */
    public void requestFollow(String operType, String mid, String id) {
        bigVView.showLoading(null);
        // The id is the caller's tag followed by the follow request name, for example "1/3" for
        // list row 3, so the answer can be traced back to its row.
        ReqFollow reqFollow = new ReqFollow(id + ResourceUtils.getString(R.string.app_name_follow_base), ResourceUtils.getString(R.string.app_name_follow_base));
        reqFollow.setFollowMid(mid);
        reqFollow.setOperType(operType);
        reqFollow.setCustId(UserSession.getMemberId());
        requester.request(reqFollow, RespFollow.class);
    }

    /**
     * Description: 发起点赞
     */
    public void requestPraise(String operType, String eid, String cid, String id) {
        bigVView.showLoading(null);
        // Tagged the same way as follow requests, so onPraiseResult can find the header or the
        // row.
        ReqPraiseOper req = new ReqPraiseOper(id + ResourceUtils.getString(R.string.app3_oper_praise), ResourceUtils.getString(R.string.app3_oper_praise));
        req.setOperType(operType);
        req.setEid(eid);
        req.setCid(cid);
        req.setCustId(UserSession.getMemberId());
        requester.request(req, ResponseZeroParameters.class);
    }
}
