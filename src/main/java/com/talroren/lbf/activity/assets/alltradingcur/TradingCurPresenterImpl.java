package com.talroren.lbf.activity.assets.alltradingcur;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqFundtradeList;
import com.talroren.lbf.bean.net.RespFundtradeList;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

// 功能：显示单笔记录

public class TradingCurPresenterImpl extends BasePresenter implements  TradingCurPresenter {
	/**
	 * Sent as a string page count and parsed by the activity to detect the last page.
	 */
	public static String PAGE_SIZE = "10";
	
	private TradingCurView tradingView = null;

	public TradingCurPresenterImpl(TradingCurView view) {
		this.tradingView = view;
		super.view = view;
	}

	@Override
	public void onError2(Exception e) {
		tradingView.hideLoading();
		super.onError2(e);
		tradingView.showError2("");
	}

	@Override
	public void handleResponse(BaseResponse response) {
		// Loading is hidden before the response is parsed, so it goes away even if the parsing
		// throws.
		tradingView.hideLoading();
		try {
			// 成功的响应
			if ("000".equals(response.getRespCode())) {
				RespFundtradeList responds = (RespFundtradeList) response;
				// The respId is passed as the code that the activity compares with its current
				// fundCode.
				tradingView.showTrades(responds.getOrderList(), response.getRespId());
			} else {
				tradingView.showError2(response.getRespMessage());
			}
		} catch (Exception e) {
			Logger.logException("AllTradingCURPresenter", "活期交易记录", e);
		}

	}

	@Override
	public void requestTrades(int pageIndex, String orderType, String fundCode) {
		ReqFundtradeList req = new ReqFundtradeList(fundCode,ResourceUtils.getString2(R.string.api_regkey_qrytransactions));
		// The request always carries "ZYF", whatever orderType is passed in.
		req.setOrderType("ZYF");
		// fundCode is sent both as the first constructor argument and as the trans type.
		req.setFundTransType(fundCode);
		// The page index is sent as a decimal string, for example 2 becomes "2".
		req.setPageIndex(pageIndex + "");
		req.setPageCount(PAGE_SIZE);
		requester.request(req, RespFundtradeList.class);
	}

}
