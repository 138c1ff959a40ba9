package com.talroren.lbf.widget.dialog.listener;

/**
 * 对话框中“下一步/查看详情”的回调（同 ToNextListener）
 */
public interface NextStepListener extends ToNextListener {
}
