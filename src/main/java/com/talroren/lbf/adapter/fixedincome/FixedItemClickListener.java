/*
 * onFixedItemClick forwards to onItemAction by default, so implementers need only write
 * onItemAction.
 */
package com.talroren.lbf.adapter.fixedincome;

import com.talroren.lbf.bean.fixed.pub.FixedBean;

/**
 * 定投列表项按钮点击回调
 */
public interface FixedItemClickListener {
    default void onFixedItemClick(FixedBean bean) {
        onItemAction(bean);
    }

    void onItemAction(FixedBean bean);
}
