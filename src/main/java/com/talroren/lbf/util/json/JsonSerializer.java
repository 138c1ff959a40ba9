/*
 * Thin layer over JsonUtils for statistics records.
 */
package com.talroren.lbf.util.json;

import com.google.gson.reflect.TypeToken;
import com.talroren.library.statistics.StatisticsEventInfoItem;

import java.util.ArrayList;

/**
 * 统计数据的 JSON 序列化（Gson）
 */
public class JsonSerializer {

    public static String toJson(Object bean) {
        return JsonUtils.toJson(bean);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return JsonUtils.fromJson(json, cls);
    }

    /** 本地保存的统计记录列表 */
    public static ArrayList<StatisticsEventInfoItem> parseEventList(String json) {
        // JsonUtils.fromJson returns null for blank or malformed input. That null is replaced by
        // an empty list, so callers can iterate without a null check.
        ArrayList<StatisticsEventInfoItem> list = JsonUtils.fromJson(json, new TypeToken<ArrayList<StatisticsEventInfoItem>>() {
        }.getType());
        return list == null ? new ArrayList<StatisticsEventInfoItem>() : list;
    }
}
