/*
 * Supplies the choices for a debug settings page. Each choice is a map holding NAME and VALUE,
 * built by option. inputOption adds TYPE "INPUT" to mark the entry whose value the user types in.
 * Only the production gateway entry also carries a CHANNEL key. Every call returns new maps.
 */
package com.talroren.lbf.preferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 调试页的可选项：NAME 为显示名，VALUE 为保存的值，带 TYPE 的项由用户输入地址
 */
public class DebugOptions {

    private static Map<String, Object> option(String name, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put("NAME", name);
        map.put("VALUE", value);
        return map;
    }

    private static Map<String, Object> inputOption(String name) {
        Map<String, Object> map = option(name, "");
        map.put("TYPE", "INPUT");
        return map;
    }

    /** 网关 */
    public static List<Map<String, Object>> getUrlOptions() {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> release = option("生产环境", "http://fgw.invest.example");
        release.put("CHANNEL", "");
        list.add(release);
        list.add(inputOption("自定义网关"));
        return list;
    }

    /** 静态资源（CMS）地址 */
    public static List<Map<String, Object>> getCmsOptions() {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(option("生产环境", "http://m.invest.example/appjson/static/"));
        list.add(inputOption("自定义网关"));
        return list;
    }

    /** 支付环境 */
    public static List<Map<String, Object>> getPayOptions() {
        List<Map<String, Object>> list = new ArrayList<>();
        // The pay choices store VALUE as the Strings "true" and "false", whereas getShowOptions
        // stores Boolean objects, so code reading VALUE must handle both types.
        list.add(option("正式支付", "true"));
        list.add(option("测试支付", "false"));
        return list;
    }

    /** 融云 AppKey */
    public static List<Map<String, Object>> getRongOptions() {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(option("生产环境", "YOUR_APP_KEY"));
        return list;
    }

    /** 是否显示调试信息 */
    public static List<Map<String, Object>> getShowOptions() {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(option("显示调试信息", Boolean.TRUE));
        list.add(option("不显示调试信息", Boolean.FALSE));
        return list;
    }
}
