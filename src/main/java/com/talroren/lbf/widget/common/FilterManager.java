/*
 * Holds one process-wide instance whose public, unsynchronized fields any caller can read or
 * overwrite. The fields start as null, 0 and null.
 */
package com.talroren.lbf.widget.common;

/**
 * 下拉筛选最近一次选中的项（全局共用）
 */
public class FilterManager {
    private static final FilterManager INSTANCE = new FilterManager();

    public String item;
    public int position;
    public String label;

    public static FilterManager getInstance() {
        return INSTANCE;
    }
}
