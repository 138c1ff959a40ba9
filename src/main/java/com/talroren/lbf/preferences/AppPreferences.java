/*
 * Keeps the app's local settings in one private SharedPreferences file, reached through a lazily
 * created singleton. put is the only write path for values: every instance method that takes a key
 * and a value forwards to it. It stores plain values as text and other Serializable objects as
 * prefixed Base64 of their Java serialization. getObject reverses that encoding, while get and its
 * aliases return the raw text. The static half builds fresh lists of maps or SelectPopBeans on
 * each call, which pages use as tab titles and filter choices, mostly through the items and
 * tradeTypes helpers.
 */
package com.talroren.lbf.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.talroren.lbf.activity.information.live.LiveMainFragment;
import com.talroren.lbf.adapter.qszg.RedeemFundAdapter;
import com.talroren.lbf.bean.SelectPopBean;
import com.talroren.lbf.user.UserSession;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用本地存储：一个 SharedPreferences 文件里的键值，
 * 字符串以外的可序列化对象以 Base64 存放。
 */
public class AppPreferences {

    /**
     * Every instance reads and writes this one file, so renaming it leaves all earlier values
     * behind in the old file.
     */
    private static final String FILE_NAME = "lbf_app_preferences";
    /**
     * Marks text written by the serialization branch of put. getObject decodes only values that
     * start with it, so changing it makes objects stored earlier come back as plain strings.
     */
    private static final String OBJECT_PREFIX = "obj:";
    /**
     * Set on the first getInstance call and kept for the process; nothing in this class resets it.
     */
    private static AppPreferences instance;

    protected final SharedPreferences preferences;

    protected AppPreferences(Context context) {
        // Only the application context is kept, so the instance, which lives for the process,
        // holds on to no activity. MODE_PRIVATE keeps the file to this app.
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** 保存推送注册 id */
    public static void saveRegistrationId(String registrationId) {
        // Writes nothing to this file; the id goes to UserSession alone.
        UserSession.setRegisterId(registrationId);
    }

    public static synchronized AppPreferences getInstance(Context context) {
        // Synchronized, so threads racing on the first call still share one instance; the context
        // passed on any later call is ignored.
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }

    public void put(String key, Object value) {
        // A null value deletes the key, so get afterwards returns null, just as for a key that was
        // never set.
        if (value == null) {
            remove(key);
        } else if (value instanceof String || value instanceof Number || value instanceof Boolean
                || !(value instanceof Serializable)) {
            // Strings, numbers and booleans are Serializable but are checked first and kept as
            // readable text. For example, putInt(k, 5) stores "5", and both get and getObject
            // return the String "5". An object that isn't Serializable is stored as its toString
            // text.
            preferences.edit().putString(key, String.valueOf(value)).apply();
        } else {
            try {
                // Any other Serializable object, such as a HashMap or an ArrayList, goes through
                // Java serialization and is saved as the prefix followed by Base64 without line
                // breaks.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                ObjectOutputStream out = new ObjectOutputStream(bytes);
                out.writeObject(value);
                // Closing flushes the object stream's buffer; reading the bytes before that would
                // give an incomplete record.
                out.close();
                // apply changes the in-memory values at once and writes to disk in the background,
                // so a get straight after sees the new value.
                preferences.edit().putString(key, OBJECT_PREFIX + Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
            } catch (Exception e) {
                // If serialization throws, for instance on a member object that isn't
                // serializable, the value falls back to its toString text, which getObject then
                // returns as a String.
                preferences.edit().putString(key, String.valueOf(value)).apply();
            }
        }
    }

    public void putString(String key, String value) {
        // This alias and the others below only forward to put, so null removes the key and any
        // value that isn't a String ends up as text.
        put(key, value);
    }

    public void putInt(String key, int value) {
        // The int is boxed and stored as decimal text; no typed getter exists, so readers parse it
        // back from get.
        put(key, value);
    }

    public void putValue(String key, Object value) {
        put(key, value);
    }

    public void save(String key, Object value) {
        put(key, value);
    }

    public void saveValue(String key, Object value) {
        put(key, value);
    }

    public void saveString(String key, String value) {
        put(key, value);
    }

    public void putJson(String key, Object json) {
        put(key, json);
    }

    /** 记录埋点入口值 */
    public void putEventValue(String key, String value) {
        put(key, value);
    }

    public void recordEvent(String key, String value) {
        put(key, value);
    }

    public void recordEntrance(String key, String value) {
        put(key, value);
    }

    public String get(String key) {
        // Returns null for a missing key. Objects saved by put come back here as their prefixed
        // Base64 text, so getObject is the reader for those.
        return preferences.getString(key, null);
    }

    public String getValue(String key) {
        return get(key);
    }

    public String getString(String key) {
        return get(key);
    }

    public String read(String key) {
        return get(key);
    }

    /** 取回 put 存入的对象；不是对象时返回存放的字符串 */
    public Object getObject(String key) {
        String stored = get(key);
        // A missing key and plain text come back unchanged, so the result is null, a String or a
        // deserialized object.
        if (stored == null || !stored.startsWith(OBJECT_PREFIX)) {
            return stored;
        }
        try {
            // Any text that starts with the prefix is decoded. Bad Base64, bad serialized bytes or
            // a class that can't be loaded all land in the catch below and give null.
            byte[] bytes = Base64.decode(stored.substring(OBJECT_PREFIX.length()), Base64.NO_WRAP);
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
            try {
                return in.readObject();
            } finally {
                // The stream is closed whether readObject returns or throws.
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void clear() {
        // Empties the whole file at once, so every stored key, object or text, is gone.
        preferences.edit().clear().apply();
    }

    // ========================== 页签与选项列表 ==========================
    // 每项为 Map：ID（页签 tag / 选项 id）、NAME（显示名）、TYPE（页签 contentDescription / 选项代码）

    private static Map<String, Object> item(Object id, String name, String type) {
        // A new mutable HashMap each time, so a caller may add keys, as getFundSortOptions adds
        // VALUE.
        Map<String, Object> map = new HashMap<>();
        map.put("ID", id);
        map.put("NAME", name);
        map.put("TYPE", type);
        return map;
    }

    private static List<Map<String, Object>> items(Object... idNameType) {
        List<Map<String, Object>> list = new ArrayList<>();
        // Reads the arguments in groups of three and drops a trailing group of one or two. For
        // example, items("0", "a", "b", "1") gives one map, because at i = 3 the test 5 < 4 fails.
        // The name and type must be Strings, or the cast throws ClassCastException.
        for (int i = 0; i + 2 < idNameType.length; i += 3) {
            list.add(item(idNameType[i], (String) idNameType[i + 1], (String) idNameType[i + 2]));
        }
        return list;
    }

    /** 交易记录筛选：NAME、CODE（交易类型代码，空为全部） */
    private static List<Map<String, Object>> tradeTypes(String... nameCode) {
        List<Map<String, Object>> list = new ArrayList<>();
        // Pairs each name with the code after it; an odd trailing name is dropped.
        for (int i = 0; i + 1 < nameCode.length; i += 2) {
            Map<String, Object> map = new HashMap<>();
            map.put("NAME", nameCode[i]);
            map.put("CODE", nameCode[i + 1]);
            list.add(map);
        }
        return list;
    }

    private static SelectPopBean popBean(String id, String name) {
        SelectPopBean bean = new SelectPopBean();
        bean.setId(id);
        bean.setName(name);
        return bean;
    }

    /** 基金费率：买入费率、卖出费率（按位置区分） */
    public static List<Map<String, Object>> getTabSetting(Context context) {
        return items("0", "买入费率", "B", "1", "卖出费率", "S");
    }

    /** 日收益页：tag "0" 历史收益，其它为收益结转 */
    public static List<Map<String, Object>> getTabTitles(Context context) {
        return items("0", "历史收益", "0", "1", "收益结转", "1");
    }

    /** 赎回页：tag 为赎回方式 */
    public static List<Map<String, Object>> getTabTitles() {
        // The IDs here are the RedeemType values themselves rather than strings, which the Object
        // type of ID allows.
        return items(RedeemFundAdapter.RedeemType.TODAY, "普通赎回", "TODAY",
                RedeemFundAdapter.RedeemType.BESPEAK, "预约赎回", "BESPEAK");
    }

    /** 券商资管赎回：tag 为赎回方式 */
    public static List<Map<String, Object>> getRedeemTabs() {
        return getTabTitles();
    }

    /** 基金详情：tag "0" 业绩表现，"1" 历史净值 */
    public static List<Map<String, Object>> getPeriodTabs(Context context) {
        return items("0", "业绩表现", "0", "1", "历史净值", "1");
    }

    /** 基金详情图表（货币型）：tag "0" 万份收益，"1" 七日年化 */
    public static List<Map<String, Object>> getMoneyChartTabs(Context context) {
        return items("0", "万份收益", "0", "1", "七日年化", "1");
    }

    /** 基金详情图表：tag "0" 净值估算，"1" 业绩走势 */
    public static List<Map<String, Object>> getChartTabs(Context context) {
        return items("0", "净值估算", "0", "1", "业绩走势", "1");
    }

    /** 组合详情：tag "0" 阶段涨幅，"1" 历史净值 */
    public static List<Map<String, Object>> getIncomeTabs(Context context) {
        return items("0", "阶段涨幅", "0", "1", "历史净值", "1");
    }

    /** 组合详情分析：H 历史业绩，M 月度分析，S 风格分析 */
    public static List<Map<String, Object>> getAnalysisTabs(Context context) {
        return items("0", "历史业绩", "H", "1", "月度分析", "M", "2", "风格分析", "S");
    }

    /** 我的自选：F 基金，Z 组合，C 策略 */
    public static List<Map<String, Object>> getOptionalTabs(Context context) {
        return items("0", "基金", "F", "1", "组合", "Z", "2", "策略", "C");
    }

    /** 持仓详情：Z 概览，J 交易记录 */
    public static List<Map<String, Object>> getPositionTabs(Context context) {
        return items("0", "概览", "Z", "1", "交易记录", "J");
    }

    /** 基金资产：C 持有中，H 已清仓 */
    public static List<Map<String, Object>> getAssetTabs(Context context) {
        return items("0", "持有中", "C", "1", "已清仓", "H");
    }

    /** 固收资产：C 持有中，H 已结束 */
    public static List<Map<String, Object>> getTabData(Context context) {
        return items("0", "持有中", "C", "1", "已结束", "H");
    }

    /** 组合资产：C 当前持仓，H 历史持仓 */
    public static List<Map<String, Object>> getTabConfig(Context context) {
        return items("0", "当前持仓", "C", "1", "历史持仓", "H");
    }

    /** 定投交易记录：DONE 已完成，DOING 进行中 */
    public static List<Map<String, Object>> getOrderTabs(Context context) {
        return items("0", "已完成", "DONE", "1", "进行中", "DOING");
    }

    /** 定投管理：D 定投中，H 已终止 */
    public static List<Map<String, Object>> getTabs(Context context) {
        return items("0", "定投中", "D", "1", "已终止", "H");
    }

    /** 组合交易规则：买入规则、卖出规则（按位置区分） */
    public static List<Map<String, Object>> getTabList(Context context) {
        return items("0", "买入规则", "B", "1", "卖出规则", "S");
    }

    /** 资讯首页各页：TITLE 标题，FRAGMNET 页面 */
    public static List<Map<String, Object>> getTabList() {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> live = new HashMap<>();
        live.put("TITLE", "直播");
        // A new LiveMainFragment is made on each call, so no two callers share a fragment. Readers
        // must look up the key FRAGMNET exactly as written here.
        live.put("FRAGMNET", new LiveMainFragment());
        list.add(live);
        return list;
    }

    /** 分红方式：ID 为分红方式代码 */
    public static List<Map<String, Object>> getDividendMethods(Context context) {
        return items("0", "红利再投资", "0", "1", "现金分红", "1");
    }

    /** 业绩排行：基金类型 */
    public static List<Map<String, Object>> getFundOptions() {
        return items("01", "股票型", "01", "02", "混合型", "02", "03", "债券型", "03",
                "04", "货币型", "04", "05", "指数型", "05", "06", "QDII", "06");
    }

    /** 业绩排行：统计区间 */
    public static List<Map<String, Object>> getDurationOptions() {
        return items("1", "近1周", "1", "2", "近1月", "2", "3", "近3月", "3",
                "4", "近6月", "4", "5", "近1年", "5", "6", "今年以来", "6");
    }

    /** 筛选弹层第一组：统计区间（ID 从 1 起） */
    public static List<Map<String, Object>> getGenderOptions() {
        // Returns the same six ranges as getDurationOptions, as getSortOptions, getTimeRangeList
        // and getDateTypes also do; each call returns its own copy.
        return getDurationOptions();
    }

    /** 筛选弹层第二组：排序方向（ID 从 1 起，默认 2 降序） */
    public static List<Map<String, Object>> getAgeOptions() {
        return items("1", "升序", "1", "2", "降序", "2");
    }

    /** 按筛选弹层返回的区间序号（从 1 起）取名称 */
    public static List<Map<String, Object>> getSortOptions() {
        return getDurationOptions();
    }

    public static List<Map<String, Object>> getTimeRangeList() {
        return getDurationOptions();
    }

    public static List<Map<String, Object>> getDateTypes() {
        return getDurationOptions();
    }

    /** 自选基金排序：NAME 显示名，VALUE 排序字段 */
    public static List<Map<String, Object>> getFundSortOptions() {
        List<Map<String, Object>> list = items("1", "日涨幅", "1", "2", "最新净值", "2",
                "3", "近1月", "3", "4", "近1年", "4");
        // Sort fields are matched to the items above by position, so both must keep the same order
        // and length. A fifth item without a fifth field throws ArrayIndexOutOfBoundsException at
        // i = 4.
        String[] fields = {"dayRate", "nav", "monthRate", "yearRate"};
        for (int i = 0; i < list.size(); i++) {
            list.get(i).put("VALUE", fields[i]);
        }
        return list;
    }

    /** 投资期限（1 至 5 年） */
    public static List<Map<String, Object>> getPeriodOptions() {
        return items("1", "1年", "1", "2", "2年", "2", "3", "3年", "3", "4", "4年", "4", "5", "5年", "5");
    }

    public static List<Map<String, Object>> getInvestmentTerms() {
        return getPeriodOptions();
    }

    /** 风险等级 */
    public static List<Map<String, Object>> getRiskLevelOptions() {
        return items("1", "保守型", "1", "2", "稳健型", "2", "3", "平衡型", "3", "4", "成长型", "4", "5", "进取型", "5");
    }

    public static List<Map<String, Object>> getRiskLevels() {
        return getRiskLevelOptions();
    }

    /** 投资金额：TYPE 为金额（元） */
    public static List<Map<String, Object>> getAmountOptions() {
        // For example, "5万" carries "50000" as its TYPE.
        return items("1", "1万", "10000", "2", "5万", "50000", "3", "10万", "100000",
                "4", "50万", "500000", "5", "100万", "1000000");
    }

    public static List<Map<String, Object>> getScaleItems() {
        return getAmountOptions();
    }

    /** 活期交易记录筛选 */
    public static List<Map<String, Object>> getFundFilterList() {
        return tradeTypes("全部", "", "充值", "022", "取现", "024", "快速取现", "098");
    }

    /** 理财交易记录筛选 */
    public static List<Map<String, Object>> getFundList() {
        return tradeTypes("全部", "", "申购", "022", "赎回", "024", "快速赎回", "098");
    }

    /** 券商资管交易记录筛选 */
    public static List<Map<String, Object>> getTradeTypeList() {
        return tradeTypes("全部", "", "认购", "020", "申购", "022", "赎回", "024");
    }

    /** 固收交易记录筛选 */
    public static List<Map<String, Object>> getLdbTransTypeList() {
        return tradeTypes("全部", "", "购买", "022", "赎回", "024");
    }

    /** 组合卖出比例：25%、50%、全部；id 为比例，SelectOneGridView.disableItemsBelow 以最低卖出比例比较 */
    public static List<SelectPopBean> getSelectPopList() {
        List<SelectPopBean> list = new ArrayList<>();
        // Ids are the share to sell as decimal text, from 0.25 up to 1 for the whole holding.
        list.add(popBean("0.25", "25%"));
        list.add(popBean("0.5", "50%"));
        list.add(popBean("1", "全部"));
        return list;
    }

    /** 定投交易记录筛选：类型（未选为 "3" 全部） */
    public static List<SelectPopBean> getFirstSelectOptions() {
        List<SelectPopBean> list = new ArrayList<>();
        list.add(popBean("1", "定投"));
        list.add(popBean("2", "赎回"));
        list.add(popBean("3", "全部"));
        return list;
    }

    /** 定投交易记录筛选：时间 */
    public static List<SelectPopBean> getSecondSelectOptions() {
        List<SelectPopBean> list = new ArrayList<>();
        list.add(popBean("1", "近1月"));
        list.add(popBean("2", "近3月"));
        list.add(popBean("3", "近1年"));
        return list;
    }
}
