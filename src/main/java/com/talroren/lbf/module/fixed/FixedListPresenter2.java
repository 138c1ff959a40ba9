/*
 * Starts loading the plan list for the given fund code.
 */
package com.talroren.lbf.module.fixed;

/**
 * 单只基金的定投列表请求
 */
public interface FixedListPresenter2 {

    void loadFixedList(String fundCode);
}
