/*
 * Builds ReqTransaction beans for both the paged record list and the business-type dictionary,
 * sends them through one NetDataLBFSource with this presenter as its listener, and sorts the
 * replies by class. Any code other than "0" goes to showError before the class is looked at, so
 * both request kinds share one error path. Network errors use the same showError with a fixed
 * message.
 */
package com.talroren.lbf.mvp.product.impl;

import com.drabenia.netrequest.bean.req.ReqBasePageLBF;
import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.net.temp1.NetDataLBFSource;
import com.talroren.lbf.bean.pp.response.RespDictionaryList;
import com.talroren.lbf.bean.pp.response.RespTransactionList;
import com.talroren.lbf.mvp.product.TransactionPresenter;
import com.talroren.lbf.mvp.product.TransactionView;
import com.talroren.library.data.DataSourceResponse;

/**
 * 查询交易记录与业务类型字典，成功后交给页面
 */
public class AllTransactionPresenterImpl implements TransactionPresenter, DataSourceResponse.Listener<BaseResponse>, DataSourceResponse.ErrorListener<Exception> {
    private final TransactionView view;
    private final NetDataLBFSource source = new NetDataLBFSource(this, this);

    public AllTransactionPresenterImpl(TransactionView view) {
        this.view = view;
    }

    @Override
    public void requestTransactions(int page, String productCode, String assetType, String tradeType) {
        // The short form sends empty trade-state and date-range filters.
        requestTransactions(page, productCode, assetType, tradeType, "", "");
    }

    @Override
    public void requestTransactions(int page, String productCode, String assetType, String businessType, String tradeState, String dateRange) {
        // The page size is fixed at 10 and the page number is sent as text; for example, page 2
        // gives pageIndex "2" and pageCount "10".
        ReqTransaction req = new ReqTransaction("transactionList", "/qryTransactionList.app");
        req.pageIndex = String.valueOf(page);
        req.pageCount = "10";
        req.productCode = productCode;
        req.assetType = assetType;
        // The business type travels in the field named tradeType.
        req.tradeType = businessType;
        req.tradeState = tradeState;
        req.dateRange = dateRange;
        source.request(req, RespTransactionList.class);
    }

    @Override
    public void requestBusinessTypes(String assetType) {
        // The dictionary request reuses the same bean with only assetType set, so its paging and
        // filter fields stay null.
        ReqTransaction req = new ReqTransaction("businessTypes", "/qryBusinessTypeDictionary.app");
        req.assetType = assetType;
        source.request(req, RespDictionaryList.class);
    }

    @Override
    public void onResponse(BaseResponse resp) {
        // Error codes are checked first, so a failed reply of either class ends here.
        if (!"0".equals(resp.getRespCode())) {
            view.showError(resp.getRespMessage());
        } else if (resp instanceof RespTransactionList) {
            view.showTransactions((RespTransactionList) resp);
        } else if (resp instanceof RespDictionaryList) {
            view.showBusinessTypes((RespDictionaryList) resp);
        }
    }

    @Override
    public void onError(Exception error) {
        view.showError("网络异常，请稍后重试");
    }

    /**
     * Request bean whose package-private fields carry the query parameters; fields that are not
     * set stay null.
     */
    static class ReqTransaction extends ReqBasePageLBF {
        String pageIndex;
        String pageCount;
        String productCode;
        String assetType;
        String tradeType;
        String tradeState;
        String dateRange;

        ReqTransaction(String reqId, String reqUrl) {
            super(reqId, reqUrl, false);
        }
    }
}
