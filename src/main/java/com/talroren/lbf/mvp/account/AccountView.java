/*
 * Receives account detail and dictionary results. Only the detail callback must be implemented;
 * the two dictionary callbacks have empty defaults.
 */
package com.talroren.lbf.mvp.account;

import com.talroren.lbf.bean.account.resp.RespAccountDetail;
import com.talroren.lbf.bean.account.resp.RespAccountDictionary;

/**
 * 账户资料界面：资料详情与字典(职业、年收入等)
 */
public interface AccountView {
    void onAccountDetailLoaded(RespAccountDetail bean);

    default void onDictionaryLoaded(RespAccountDictionary bean) {
    }

    default void onAccountDictionaryLoaded(RespAccountDictionary bean) {
    }
}
