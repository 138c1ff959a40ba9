package com.talroren.lbf.activity.fund.detail;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**基金公告的表示器*/
public interface NoticePresenter extends PresenterMarker {
	
	/**加载基金公告列表*/
	void loadNotices(int pageIndex,String productId);
	
}
