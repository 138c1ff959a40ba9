/*
 * Joins disclaimer texts and checks file paths; its empty checks are CheckUtils.isEmpty.
 */
package com.talroren.baselbf.util;

import java.io.File;

/**
 * 免责声明拼接与空值判断。
 */
public class DisclaimerFormatter {

    /** 声明、版权说明与联系电话依次拼接 */
    public static String format(String disclaimer, String copyright, String phone) {
        // No separators are added, and empty parts drop out: "A", null and "123" give "A123".
        return CheckUtils.safeString(disclaimer) + CheckUtils.safeString(copyright) + CheckUtils.safeString(phone);
    }

    public static boolean isEmpty(Object value) { return CheckUtils.isEmpty(value); }
    public static boolean isBlank(Object value) { return CheckUtils.isEmpty(value); }
    public static boolean isNotEmpty(Object value) { return !CheckUtils.isEmpty(value); }

    /** 文件所在目录存在（或可建立）且可写 */
    public static boolean isValidPath(String path) {
        if (CheckUtils.isEmpty(path)) {
            return false;
        }
        File dir = new File(path).getParentFile();
        // A path without a parent, such as "a.txt", gives false; mkdirs may create missing
        // directories as a side effect.
        return dir != null && (dir.isDirectory() || dir.mkdirs()) && dir.canWrite();
    }
}
