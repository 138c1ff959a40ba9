/*
 * Compares dotted version strings segment by segment as integers, padding the shorter one with
 * zeros.
 */
package com.talroren.lbf.util.update;

/**
 * 版本号比较（按"."分段的数字）
 */
public class VersionUtils {

    /** a 大于 b 为正，相等为 0，小于为负；非数字段按 0 处理 */
    public static int compare(String a, String b) {
        String[] pa = a == null ? new String[0] : a.trim().split("\\.");
        String[] pb = b == null ? new String[0] : b.trim().split("\\.");
        // Example: '1.10' against '1.9' compares 10 with 9 and returns 1, and '1.2' against
        // '1.2.0' pads to 0 and returns 0. Null acts as no segments and a non-numeric segment as
        // 0.
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int va = i < pa.length ? toInt(pa[i]) : 0;
            int vb = i < pb.length ? toInt(pb[i]) : 0;
            if (va != vb) {
                return va > vb ? 1 : -1;
            }
        }
        return 0;
    }

    /** 服务端版本不高于本地版本时为 true（无需更新） */
    public static boolean isUpToDate(String serverVersion, String localVersion) {
        // Equal versions count as up to date.
        return compare(serverVersion, localVersion) <= 0;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
