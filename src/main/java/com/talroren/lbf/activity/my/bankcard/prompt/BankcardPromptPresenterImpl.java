/*
 * Fetches the bank descriptions for a product type and turns the reply into one list of rows for
 * the view. requestBankList shows loading and sends the request to /qryBankListDesc.app.
 * handleResponse then checks the reply code and path, builds the rows from four titled sections,
 * and hides loading at the end on every path.
 */
package com.talroren.lbf.activity.my.bankcard.prompt;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqQryBankListDesc;
import com.talroren.lbf.bean.net.RespQryBankListDesc;
import com.talroren.lbf.bean.net.RespQryBankListDescItem;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;

import java.util.ArrayList;

public class BankcardPromptPresenterImpl extends BasePresenter implements BankcardPromptPresenter {
    private BankcardPromptView view = null;

    /**
     * Stores the view twice: typed here so showBankList can be called, and in the base class
     * field.
     */
    public BankcardPromptPresenterImpl(BankcardPromptView view) {
        this.view = view;
        super.view = view;
    }

    /****************************************************
     * 解析响应数据
     */
    @Override
    public void handleResponse(BaseResponse response) {
        // Any code other than "000" shows the server message; a "000" reply for another path
        // changes nothing but still hides loading.
        if ("000".equals(response.getRespCode())) {
            if ("/qryBankListDesc.app".equals(response.getRespId())) {
                RespQryBankListDesc responseData = (RespQryBankListDesc) response;
                if (null != responseData) {
                    ArrayList<RespQryBankListDescItem> list = new ArrayList<>();
                    String fundTitle = responseData.getFundBankInfoTitle();
                    String bankTitle = responseData.getGsBankInfoTitle();
                    String hqTitle = responseData.getHqBankInfoTitle();
                    String lhbTitle = responseData.getLhbBankInfoTitle();

                    // Sections are added in a fixed order: fund, gs, hq, lhb. A section with an
                    // empty title is skipped together with its items. Otherwise a header row with
                    // viewType 1, carrying the title in bankImg, goes first, and a non-empty item
                    // list follows with its last item marked dividerLine "true". Example: fund
                    // titled with 2 items, gs untitled with 3, hq titled with none, lhb titled
                    // with 1 gives 6 rows: header, item, item with divider, header, header, item
                    // with divider.
                    if (!CommonUtils.isEmpty((Object) fundTitle)) {
                        RespQryBankListDescItem title = new RespQryBankListDescItem();
                        title.setBankImg(fundTitle);
                        title.setViewType(1);
                        list.add(title);
                        ArrayList<RespQryBankListDescItem> fundList = responseData.getFundBankInfoList();
                        if (null != fundList && !fundList.isEmpty()) {
                            // Marks the item inside the response's own list, before the items are
                            // appended to the row list.
                            fundList.get(fundList.size() - 1).setDividerLine("true");
                            list.addAll(fundList);
                        }
                    }
                    if (!CommonUtils.isEmpty((Object) bankTitle)) {
                        RespQryBankListDescItem title = new RespQryBankListDescItem();
                        title.setBankImg(bankTitle);
                        title.setViewType(1);
                        list.add(title);
                        ArrayList<RespQryBankListDescItem> bankList = responseData.getGsBankInfoList();
                        if (null != bankList && !bankList.isEmpty()) {
                            bankList.get(bankList.size() - 1).setDividerLine("true");
                            list.addAll(bankList);
                        }
                    }

                    if (!CommonUtils.isEmpty((Object) hqTitle)) {
                        RespQryBankListDescItem title = new RespQryBankListDescItem();
                        title.setBankImg(hqTitle);
                        title.setViewType(1);
                        list.add(title);
                        ArrayList<RespQryBankListDescItem> hqList = responseData.getHqBankInfoList();
                        if (null != hqList && !hqList.isEmpty()) {
                            hqList.get(hqList.size() - 1).setDividerLine("true");
                            list.addAll(hqList);
                        }
                    }

                    if (!CommonUtils.isEmpty((Object) lhbTitle)) {
                        RespQryBankListDescItem title = new RespQryBankListDescItem();
                        title.setBankImg(lhbTitle);
                        title.setViewType(1);
                        list.add(title);
                        ArrayList<RespQryBankListDescItem> lhbList = responseData.getLhbBankInfoList();
                        if (null != lhbList && !lhbList.isEmpty()) {
                            lhbList.get(lhbList.size() - 1).setDividerLine("true");
                            list.addAll(lhbList);
                        }
                    }
                    view.showBankList(list);
                }
            }
        } else {
            view.showError(response.getRespMessage());
        }
        view.hideLoading();
    }

    /**********************************************
     * 请求银行列表
     */
    @Override
    public void requestBankList(String type) {
        view.showLoading(null);
        // Both constructor arguments are the path; handleResponse matches replies against it
        // through getRespId.
        ReqQryBankListDesc request = new ReqQryBankListDesc("/qryBankListDesc.app", "/qryBankListDesc.app");
        request.setProType(type);
        this.requester.request(request, RespQryBankListDesc.class);
    }
}
