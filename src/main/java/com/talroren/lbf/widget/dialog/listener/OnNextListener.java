/*
 * One no-argument callback, separate in type from ToNextListener.
 */
package com.talroren.lbf.widget.dialog.listener;

/**
 * 对话框中“同意并继续”的回调
 */
public interface OnNextListener {
    void toNext();
}
