/*
 * Sets a fund's follow state and remembers the list position it came from.
 */
package com.talroren.lbf.presenter.tabpage;

/**
 * 关注/取消关注基金：isFollow 为要设成的状态
 */
public interface FundFollowPresenter {
    void updateFollowState(String fundCode, boolean isFollow, int position);
}
