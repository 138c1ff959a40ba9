/*
 * Builds four sort choices in a fixed order. The sort field is known only by position, counted
 * from 1, and every item has VALUE "2", so reordering the names changes which field each position
 * means.
 */
package com.talroren.lbf.preferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自选组合的排序选项：序号（从 1 起）为排序字段，NAME 为显示名，VALUE 为排序方向（"2" 降序）
 */
public class LbfPreferences {

    public static List<Map<String, Object>> getFilterList() {
        String[] names = {"日涨幅", "近1月收益", "近1年收益", "成立以来收益"};
        List<Map<String, Object>> list = new ArrayList<>();
        for (String name : names) {
            Map<String, Object> map = new HashMap<>();
            map.put("NAME", name);
            map.put("VALUE", "2");
            list.add(map);
        }
        return list;
    }
}
