/*
 * Fetches a product's file list and reports it to a FileView. loadPage shows loading and sends a
 * ReqQueryAssureFile through the inherited requester, asking for a RespQueryAssureFile back.
 * handleResponse and onError2 both hide loading first; then a "000" code leads to showFiles, and
 * any other code or an error leads to showError52.
 */
package com.talroren.lbf.activity.ldb.allfile;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqQueryAssureFile;
import com.talroren.lbf.bean.net.RespQueryAssureFile;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class FilePresenterImpl extends BasePresenter implements FilePresenter {
    private FileView view;

    public FilePresenterImpl(FileView fileView) {
        // Kept both in this typed field and in the base class field, so the base class can reach
        // the view too.
        view = fileView;
        super.view = fileView;
    }

    @Override
    public void onError2(Exception err) {
        view.hideLoading();
        super.onError2(err);
        view.showError52("");
    }

    @Override
    public void handleResponse(BaseResponse baseDataRes) {
        view.hideLoading();
        try {
            if ("000".equals(baseDataRes.getRespCode())) {
                // The cast matches the response class that loadPage requests; any exception here
                // is caught and only printed, leaving the view without a callback.
                RespQueryAssureFile respProductSend = (RespQueryAssureFile) baseDataRes;
                view.showFiles(respProductSend.getProductFileList(), baseDataRes.getRespId());

            } else {
                view.showError52(baseDataRes.getRespMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void loadPage(int pageIndex, String productCode) {
        view.showLoading(null);
        ReqQueryAssureFile reqProductSend = new ReqQueryAssureFile(productCode, ResourceUtils.getString2(R.string.string_accept_company_code));
        // The product code goes both to the constructor and to setProductId.
        reqProductSend.setProductId(productCode);
        requester.request(reqProductSend, RespQueryAssureFile.class);
    }

}
