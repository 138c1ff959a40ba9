package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateFour;

import com.talroren.lbf.bean.net.RespCheckSensitiveWords;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * Callbacks the presenter uses to report the word check.
 */
public interface FundGroupCreateFourCallback extends LoadingView {
    void onSensitiveWordsChecked(RespCheckSensitiveWords resp);
}
