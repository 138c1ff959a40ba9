package com.talroren.widgets.permission;

/**
 * 用户对权限说明的选择（同EmpowerCallback）
 */
public interface PermissionCallback extends EmpowerCallback {
}
