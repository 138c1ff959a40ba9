package com.talroren.lbf.listener;

/**
 * 标记接口
 */
public interface Marker {
}
