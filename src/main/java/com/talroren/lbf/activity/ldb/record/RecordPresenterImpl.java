/*
 * Builds paged trade-record requests and routes the replies back to a RecordView. loadPage sends a
 * ReqFsTradeRecord through the inherited requester; handleResponse or onError then hides loading
 * and calls showRecords or showError on the view.
 */
package com.talroren.lbf.activity.ldb.record;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqFsTradeRecord;
import com.talroren.lbf.bean.net.RespFsTradeRecord;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;

public class RecordPresenterImpl extends BasePresenter implements RecordPresenter {

    /**
     * Sent with every request and parsed by RecordActivity to detect the last page, so it must
     * stay a numeric string.
     */
    public static String pageSize="15";
    private RecordView recordView = null;

    public RecordPresenterImpl(RecordView view) {
        this.recordView = view;
        // Kept both as a RecordView for the typed callbacks and in the inherited view field.
        this.view = view;
    }

    @Override
    public void onError(Exception e) {
        recordView.hideLoading();
        super.onError(e);
        // An empty message still reaches showError so the activity steps pageIndex back and stops
        // its refresh indicators.
        recordView.showError("");
    }

    @Override
    public void handleResponse(BaseResponse response) {
        recordView.hideLoading();
        try {
            // Only respCode "000" counts as success; any other code passes the server's message on
            // to showError.
            if ("000".equals(response.getRespCode())) {
                RespFsTradeRecord respFsTradeRecord = (RespFsTradeRecord) response;
                recordView.showRecords(respFsTradeRecord.getProductInvestList(), response.getRespId());
            } else {
                recordView.showError(response.getRespMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadPage(int pageIndex, String id) {
        ReqFsTradeRecord reqFsTradeRecord = new ReqFsTradeRecord(id, ResourceUtils.getString(R.string.tradingRecord));
        reqFsTradeRecord.setProductId(id);
        reqFsTradeRecord.setPageIndex(CommonUtils.toTrimmedString(pageIndex));
        reqFsTradeRecord.setPageCount(pageSize);
        requester.request(reqFsTradeRecord, RespFsTradeRecord.class);
    }
}
