/*
 * Contract for list entries that expose seven display strings, getText1 to getText7, so code
 * filling a list can read any implementing type the same way.
 */
package com.talroren.lbw.bean.base;

/**
 * 【功能说明】基类接口
 *
 */
public interface LbwListItem {

    public abstract String getText1();

    public abstract String getText2();

    public abstract String getText3();

    public abstract String getText4();

    public abstract String getText5();

    public abstract String getText6();

    public abstract String getText7();
}
