/*
 * Callbacks that NoticePresenterImpl uses to deliver a notice page, or an error message, to the
 * screen.
 */
package com.talroren.lbf.activity.fund.detail;

import com.talroren.lbf.presenter.view.LoadingView;

import java.util.List;
import java.util.Map;

public interface NoticeView extends LoadingView{
	void showError(String err);
	
	void showNoticeList(List<Map<String, Object>> data, String respId);
}
