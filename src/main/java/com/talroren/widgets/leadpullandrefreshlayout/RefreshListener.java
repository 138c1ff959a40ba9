package com.talroren.widgets.leadpullandrefreshlayout;

/**
 * 刷新、加载回调（同OnRefreshListener）
 */
public interface RefreshListener extends OnRefreshListener {
}
