/*
 * Receives a permission request's outcome: agreed and fully granted, or not.
 */
package com.talroren.widgets.permission;

/**
 * 权限申请的结果：用户同意且系统授予全部权限，或拒绝
 */
public interface EmpowerCallback {
    void onAgreeEmpower();

    void onDisagreeEmpower();
}
