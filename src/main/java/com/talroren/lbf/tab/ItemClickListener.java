package com.talroren.lbf.tab;

import com.talroren.lbf.listener.OnItemClickListener2;

/**
 * 列表项点击回调：位置、被点的视图和该项的编码（与 OnItemClickListener2 相同）
 */
public interface ItemClickListener extends OnItemClickListener2 {
}
