/*
 * Called only after a successful change, with the reply, the position and the fund code.
 */
package com.talroren.lbf.presenter.tabpage;

import com.syreno.libs.base.bean.RespEmptyLbf;

/**
 * 基金关注状态修改成功后的回调：列表位置与基金代码
 */
public interface FundFollowView {
    void onFollowStateChanged(RespEmptyLbf resp, int position, String fundCode);
}
