package com.talroren.lbf.module.fixed;

/**
 * 我的定投列表页面（回调同单只基金的定投列表）
 */
public interface MyFixedListView extends FixedListView2 {
}
