/*
 * Null and blank checks that, unlike CheckUtils, go by toString alone: the text "null" is not
 * empty, and neither is an empty collection, whose text is "[]".
 */
package com.talroren.baselbf.utils;

import java.util.Collection;

/**
 * 空值判断与空值转换
 */
public class LbwADIUtils {

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    /** null 或去掉首尾空白后为空串 */
    public static boolean isEmpty(Object obj) {
        return obj == null || obj.toString().trim().length() == 0;
    }

    public static boolean isEmptyList(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** null 转为空串，其余取去掉首尾空白的文本 */
    public static String nvl(Object obj) {
        return obj == null ? "" : obj.toString().trim();
    }
}
