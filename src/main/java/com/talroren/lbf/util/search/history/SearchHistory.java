/*
 * Keeps recent search keywords as one JSON array under a single preference key. Every add reads
 * the whole list, reorders and trims it, then writes it back; the short names are aliases.
 */
package com.talroren.lbf.util.search.history;

import com.google.gson.reflect.TypeToken;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.util.json.JsonUtils;

import java.util.ArrayList;

/**
 * 搜索历史：最近的在前，不重复，最多 10 条，保存在本地
 */
public class SearchHistory {

    private static final String KEY = "SEARCH_HISTORY";
    private static final int MAX = 10;

    public static ArrayList<String> loadHistory() {
        ArrayList<String> list = JsonUtils.fromJson(ZApplication.getPreferenceHelper().getString(KEY),
                new TypeToken<ArrayList<String>>() {
                }.getType());
        // A null parse result becomes a new empty list, so callers can always add to what they
        // get.
        return list == null ? new ArrayList<String>() : list;
    }

    public static void addHistory(String keyword) {
        if (keyword == null || keyword.trim().length() == 0) {
            return;
        }
        ArrayList<String> list = loadHistory();
        // Removing the trimmed keyword before inserting it at the front moves an existing entry to
        // the top; e.g. ['a','b'] plus ' b ' becomes ['b','a']. Matching is exact and
        // case-sensitive.
        list.remove(keyword.trim());
        list.add(0, keyword.trim());
        // Drops the oldest entries from the end until at most MAX remain.
        while (list.size() > MAX) {
            list.remove(list.size() - 1);
        }
        ZApplication.getPreferenceHelper().putString(KEY, JsonUtils.toJson(list));
    }

    public static void clearHistory() {
        ZApplication.getPreferenceHelper().remove(KEY);
    }

    public static ArrayList<String> getHistory() {
        return loadHistory();
    }

    public static void add(String keyword) {
        addHistory(keyword);
    }

    public static void clear() {
        clearHistory();
    }
}
