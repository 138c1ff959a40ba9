/*
 * Persists the position list's chosen sort index and sort code in AppPreferences under two fixed
 * keys. It reads them back with defaults for the never-saved case. Each call fetches
 * AppPreferences.getInstance with the given context, and the save and get methods have no
 * call-order requirement between them.
 */
package com.talroren.lbf.util;

import android.content.Context;

import com.talroren.lbf.preferences.AppPreferences;

/**
 * 持仓列表上次选中的排序项与排序方向
 */
public class SortPreferences {

    private static final String KEY_INDEX = "PP_POSITION_SORT_INDEX";
    private static final String KEY_CODE = "PP_POSITION_SORT_CODE";

    public static void saveSortIndex(Context context, int index) {
        AppPreferences.getInstance(context).putInt(KEY_INDEX, index);
    }

    public static void saveSortCode(Context context, String code) {
        AppPreferences.getInstance(context).putString(KEY_CODE, code);
    }

    /** 未保存过为 -1 */
    public static int getSortIndex(Context context) {
        return CommonUtils.toIntOrDefault(AppPreferences.getInstance(context).getString(KEY_INDEX), -1);
    }

    /** 未保存过为 "0" */
    public static String getSortCode(Context context) {
        String code = AppPreferences.getInstance(context).getString(KEY_CODE);
        // An empty stored string is treated like a missing one, so both return "0".
        return code == null || code.length() == 0 ? "0" : code;
    }
}
