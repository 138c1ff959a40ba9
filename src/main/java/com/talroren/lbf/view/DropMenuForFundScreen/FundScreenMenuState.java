/*
 * A single process-wide holder of the index of the fund-screening drop-menu tab that is open; any
 * code may read or write currentTab.
 */
package com.talroren.lbf.view.DropMenuForFundScreen;

/**
 * 基金筛选下拉菜单当前展开的标签（全局共用）
 */
public class FundScreenMenuState {
    private static final FundScreenMenuState INSTANCE = new FundScreenMenuState();

    public int currentTab;

    public static FundScreenMenuState getInstance() {
        return INSTANCE;
    }
}
