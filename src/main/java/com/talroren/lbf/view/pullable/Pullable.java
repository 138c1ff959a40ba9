package com.talroren.lbf.view.pullable;

/**
 * PullToRefreshLayoutLbf 中需要滑动的View，比如ListView
 */
public interface Pullable {
    /**
     * 判断是否滑到顶部
     */
    boolean isAtTop();

    /**
     * 判断是否滑到底部
     */
    boolean isAtBottom();
}
