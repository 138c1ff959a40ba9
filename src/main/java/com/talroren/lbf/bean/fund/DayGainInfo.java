/*
 * Declares five numbered text getters; implementers decide what each returns.
 */
package com.talroren.lbf.bean.fund;

public interface DayGainInfo {
    public String getText1();

    public String getText2();

    public String getText3();

    public String getText4();

    public String getText5();
}
