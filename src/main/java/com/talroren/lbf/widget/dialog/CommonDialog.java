package com.talroren.lbf.widget.dialog;

/**
 * 提示框（同DialogUtils）
 */
public class CommonDialog extends DialogUtils {
}
