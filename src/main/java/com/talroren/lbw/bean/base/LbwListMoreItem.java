/*
 * Extends LbwListItem with five more string getters, getText8 to getText12, so an implementer
 * supplies twelve in all.
 */
package com.talroren.lbw.bean.base;

/**
 * 【功能说明】基类扩展接口
 *
 */
public interface LbwListMoreItem extends LbwListItem {

    public abstract String getText8();

    public abstract String getText9();

    public abstract String getText10();

    public abstract String getText11();

    public abstract String getText12();
}
