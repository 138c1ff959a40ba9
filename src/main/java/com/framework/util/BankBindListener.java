/*
 * Handles the reply to a bank-card binding query. The JSON text is turned into a CommonBeanResult
 * by Util.fromJson, using a BankBindResultType type token. Its result map must carry mark "0"; the
 * first list entry then gives the bind flag and the card name. Both values are written to
 * preferences before the optional callback runs, so a callback that reads those preferences sees
 * the new state.
 */
package com.framework.util;

import com.framework.baseactivity.BaseActivity;
import com.framework.interfaces.IBankBindCallback;
import com.talroren.lbf.logic.entity.CommonBeanResult;

import java.util.HashMap;
import java.util.List;

class BankBindListener implements OnGetBinListener {

    private final BaseActivity activity;
    private final IBankBindCallback callback;

    BankBindListener(BaseActivity activity, IBankBindCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onGetFinish(String strJson) {
        CommonBeanResult<HashMap> baseBean = Util.fromJson(strJson, new BankBindResultType(this));
        if (baseBean != null) {
            HashMap data = (HashMap) baseBean.getResult();
            String mark = data.get("mark") == null ? "" : data.get("mark").toString();
            if ("0".equals(mark)) {
                List<HashMap> list = baseBean.getList();
                if (list != null && list.size() > 0) {
                    data = list.get(0);
                    // A missing isBindCard counts as "0", meaning not bound; any other trimmed
                    // value, such as "1" or "2", counts as bound.
                    String istrue = data.get("isBindCard") == null ? "0" : data.get("isBindCard").toString().trim();
                    String card = data.get("cardName") == null ? "" : data.get("cardName").toString().trim();
                    Util.writePreferences(activity, "isbindcard", !"0".equals(istrue));
                    // When the card is not bound, the stored name is the placeholder text, but the
                    // callback still gets the raw card string, which may be empty.
                    Util.writePreferences(activity, "cardname", "0".equals(istrue) ? "未添加充值银行卡" : card);
                    if (callback != null) {
                        callback.onBind(!"0".equals(istrue), card);
                    }

                }
            }
        }
    }

    @Override
    public void onGetBinError(String strError) {

    }

    @Override
    public void onGet(int progress) {

    }
}
