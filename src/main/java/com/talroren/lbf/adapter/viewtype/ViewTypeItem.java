/*
 * Lets mixed items share one list while each item picks its own row layout.
 */
package com.talroren.lbf.adapter.viewtype;

/**
 * 列表项：getViewType() 返回该项的布局 id（适配器按它选择布局）
 */
public interface ViewTypeItem {
    int getViewType();
}
