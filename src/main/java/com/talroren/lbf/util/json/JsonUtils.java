/*
 * Puts Gson behind static methods that do not throw on bad text: parsing returns null, key lookups
 * return "", and serializing null returns "". The two fromJson overloads do all parsing, and
 * getString does all key lookups. The many alias names and typed list parsers route to one of
 * these, so changing them changes every caller. The private object helper turns text into a
 * JsonObject for the lookups.
 */
package com.talroren.lbf.util.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.talroren.lbf.bean.js.RightButtonInfoItem;
import com.talroren.lbf.bean.net.RespFundNavList;
import com.talroren.lbf.bean.net.RespFundTotalList;
import com.talroren.lbf.bean.webview.GwReqrulBwBean;
import com.talroren.library.util.log.Logger;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * JSON 工具（Gson）：对象与 JSON 互转，按键取值。
 */
public class JsonUtils {

    private static final String TAG = "JsonUtils";
    /**
     * Gson instances can be shared across threads, so every method reuses this one.
     */
    private static final Gson gson = new Gson();

    public static String toJson(Object bean) {
        // Null gives "" rather than Gson's "null", and JsonUtil.toResponseJson and
        // JsonSerializer.toJson inherit this.
        return bean == null ? "" : gson.toJson(bean);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        // Blank text returns null before Gson sees it. Parse or type errors are logged under TAG
        // and also give null, so callers cannot tell the two cases apart.
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            Logger.error(TAG, "fromJson", e);
            return null;
        }
    }

    /**
     * This Type overload serves the TypeToken list parsers below and follows the same null rules.
     */
    public static <T> T fromJson(String json, Type type) {
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            Logger.error(TAG, "fromJson", e);
            return null;
        }
    }

    public static <T> T parse(String json, Class<T> cls) { return fromJson(json, cls); }
    /** 链接包装成网页桥接调用的参数：{"url": url} */
    public static String parse(String url) {
        JsonObject object = new JsonObject();
        // JsonObject escapes the url, so quotes or backslashes in it still yield valid JSON such
        // as {"url":"a\"b"}.
        object.addProperty("url", url);
        return object.toString();
    }
    public static <T> T parseObject(String json, Class<T> cls) { return fromJson(json, cls); }
    public static <T> T parseJson(String json, Class<T> cls) { return fromJson(json, cls); }

    /** Map 转为对象 */
    public static <T> T mapToBean(Map<?, ?> map, Class<T> cls) {
        // The map goes through a JSON tree, so map keys must match the target's field names. A
        // null map returns null, while conversion errors propagate to the caller.
        return map == null ? null : gson.fromJson(gson.toJsonTree(map), cls);
    }

    public static <T> T toBean(Map<?, ?> map, Class<T> cls) { return mapToBean(map, cls); }
    public static <T> T fromMap(Map<?, ?> map, Class<T> cls) { return mapToBean(map, cls); }

    private static JsonObject object(String json) {
        try {
            // Arrays, primitives and unparseable text all yield null, which callers treat like a
            // missing object.
            JsonElement element = new JsonParser().parse(json);
            return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** json 中 key 的值：字符串、数字原样，对象和数组为其 JSON 文本，没有时为 "" */
    public static String getString(String json, String key) {
        // Example with {"a":"x","b":12,"c":{"d":1},"e":null}: a gives x, b gives 12, c gives
        // {"d":1}, and e or any absent key gives "". A document that is not an object also gives
        // "".
        JsonObject object = json == null ? null : object(json);
        if (object == null || key == null) {
            return "";
        }
        JsonElement value = object.get(key);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /**
     * All these names return exactly getString's result. The Object and Array variants do no type
     * check and still return primitives as plain text.
     */
    public static String extractValue(String json, String key) { return getString(json, key); }
    public static String getJsonField(String json, String key) { return getString(json, key); }
    public static String getValue(String json, String key) { return getString(json, key); }
    public static String optString(String json, String key) { return getString(json, key); }
    public static String getField(String json, String key) { return getString(json, key); }
    public static String extractField(String json, String key) { return getString(json, key); }
    public static String getObjectString(String json, String key) { return getString(json, key); }
    public static String getRawString(String json, String key) { return getString(json, key); }
    public static String getArrayString(String json, String key) { return getString(json, key); }

    public static boolean hasKey(String json, String key) {
        JsonObject object = json == null ? null : object(json);
        // A key whose value is JSON null counts as present here, although getString returns "" for
        // it.
        return object != null && object.has(key);
    }

    /** 去掉一层 JSON 字符串的引号与转义；不是 JSON 字符串时原样返回 */
    public static String unwrap(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        // The trimmed text must have at least two characters, with quotes at both ends. For
        // example, "a\nb" with its quotes and a literal backslash decodes to a, newline, b. Text
        // that fails to parse comes back untouched and untrimmed.
        if (trimmed.length() >= 2 && trimmed.startsWith("\"") && trimmed.endsWith("\"")) {
            try {
                return gson.fromJson(trimmed, String.class);
            } catch (Exception e) {
                return text;
            }
        }
        return text;
    }

    public static String unwrapJson(String text) { return unwrap(text); }

    public static List<RespFundTotalList> parseFundTotalList(String json) {
        // These list parsers return null for blank or malformed input rather than an empty list,
        // so callers need a null check.
        return fromJson(json, new TypeToken<List<RespFundTotalList>>() { }.getType());
    }

    public static List<RespFundTotalList> toFundTotalList(String json) { return parseFundTotalList(json); }

    public static List<RespFundNavList> parseFundNavList(String json) {
        return fromJson(json, new TypeToken<List<RespFundNavList>>() { }.getType());
    }

    public static List<RightButtonInfoItem> parseRightButtonItems(String json) {
        return fromJson(json, new TypeToken<List<RightButtonInfoItem>>() { }.getType());
    }

    public static List<GwReqrulBwBean> parseList(String json) {
        return fromJson(json, new TypeToken<List<GwReqrulBwBean>>() { }.getType());
    }

    public static List<GwReqrulBwBean> toWhiteList(String json) { return parseList(json); }
    public static List<GwReqrulBwBean> toGwReqrulBwList(String json) { return parseList(json); }
}
