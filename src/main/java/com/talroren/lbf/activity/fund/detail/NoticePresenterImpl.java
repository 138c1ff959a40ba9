/*
 * Sends the fund notice list request and passes the reply to a NoticeView. loadNotices shows the
 * loading state and sends the page index with a fixed page size of 10. handleResponse hides the
 * loading state. On code "000" it passes the annoList to the view, and otherwise it passes the
 * server message to showError. onError also ends in showError, so the view can reset its pull
 * indicators and page index.
 */
package com.talroren.lbf.activity.fund.detail;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqQryFundHisRanking;
import com.talroren.lbf.bean.net.RespQryFundNoticeList;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;

/**基金公告的表示器实现类*/
public class NoticePresenterImpl extends BasePresenter implements NoticePresenter{

	/**页面的接口*/
	private NoticeView noticeView = null ;
	
	/**页记录数*/
	public static String pageSize = "10";
	
	/**构造方法*/
	public NoticePresenterImpl(NoticeView view){
		this.noticeView = view ;
		// The same view object is also stored in the base class's field.
		this.view = view;
	}

	@Override
	public void onError(Exception e) {
		noticeView.hideLoading();
		super.onError(e);
		// An empty message is passed so the view still stops its indicators and steps pageIndex
		// back.
		noticeView.showError("");
	}

	@Override
	public void handleResponse(BaseResponse response) {
		noticeView.hideLoading();
		try{
			if ("000".equals(response.getRespCode())){
				RespQryFundNoticeList r = (RespQryFundNoticeList)response;
				noticeView.showNoticeList(r.getAnnoList(),response.getRespId());
			}else{
				noticeView.showError(response.getRespMessage());
			}
		}catch(Exception e){
			e.printStackTrace();
			// A failed cast still ends in showError, so the list does not stay stuck in its
			// refreshing state.
			noticeView.showError(response.getRespMessage());
		}
	}

	@Override
	public void loadNotices(int pageIndex,String productId) {
		noticeView.showLoading(null);
		ReqQryFundHisRanking r = new ReqQryFundHisRanking(productId, ResourceUtils.getString(R.string.func_10005000));
		r.setProId(productId);
		
		// The page index is sent as a string, for example 2 becomes "2".
		r.setPageIndex(CommonUtils.toTrimmedString(pageIndex));
		r.setPageCount(pageSize);
		requester.request(r, RespQryFundNoticeList.class);
	}
}
