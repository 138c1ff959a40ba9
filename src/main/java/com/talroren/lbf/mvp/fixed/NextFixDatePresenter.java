/*
 * Requests the next scheduled date for a cycle and a start date.
 */
package com.talroren.lbf.mvp.fixed;

/**
 * 按周期类型、周期值与开始日期查询下次日期
 */
public interface NextFixDatePresenter {

    void loadNextFixDate(String cycleType, String cycle, String startDate);
}
