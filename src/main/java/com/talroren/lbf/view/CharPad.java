/*
 * Routes several chart entry points onto CharPadHq.setData. Each list item, whether a Map or any
 * bean, is first flattened into a String-keyed map. The value and date keys are either the ones
 * supplied or the first candidate key that is non-null in the first row. Every setData, draw and
 * setCompareData variant forwards only the main list with the default keys and no text callback,
 * so compare lists, label flags, formatters and listeners have no effect. The clear, reset,
 * release and stopThread variants all just stop the animation.
 */
package com.talroren.lbf.view;

import android.content.Context;
import android.util.AttributeSet;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 基金收益率/净值走势图（画法同CharPadHq）。数据可以是Map，也可以是带getter的数据对象；
 * 对象按其属性转成Map，取值和日期的属性由initChar指定，未指定时取收益率（totalyield）和日期（datetime）。
 * 只画主序列：传入的对比序列（业绩基准）和点的标注（LabelFormatter）本图不画。
 */
public class CharPad extends CharPadHq {
    /**
     * Candidate value keys in priority order; firstKey picks the first one that is non-null in the
     * first row.
     */
    private static final String[] VALUE_KEYS = {"totalyield", "totalYield", "unitnav", "rate", "value", "fundVal"};
    /**
     * Candidate date keys, searched the same way.
     */
    private static final String[] DATE_KEYS = {"datetime", "dateTime", "statisticaldate", "date", "statDay"};

    public CharPad(Context context) {
        super(context);
    }

    public CharPad(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Map keys become strings through String.valueOf. For a bean, each public no-arg getter except
     * getClass becomes an entry: "get" is dropped and the next letter is lowercased, e.g.
     * getTotalYield becomes totalYield. A null item throws here.
     */
    private static Map<String, Object> toMap(Object item) {
        HashMap<String, Object> map = new HashMap<>();
        if (item instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) item).entrySet()) {
                map.put(String.valueOf(entry.getKey()), entry.getValue());
            }
            return map;
        }
        // getMethods includes inherited public methods, so getters declared in superclasses are
        // read too.
        for (Method method : item.getClass().getMethods()) {
            String name = method.getName();
            if (name.startsWith("get") && name.length() > 3 && method.getParameterTypes().length == 0
                    && !"getClass".equals(name)) {
                try {
                    // A getter that throws simply leaves its key out of the map.
                    map.put(Character.toLowerCase(name.charAt(3)) + name.substring(4), method.invoke(item));
                } catch (Exception e) {
                    // 取不到的属性不画
                }
            }
        }
        return map;
    }

    /**
     * Only the first row is examined. When no candidate is non-null there, or rows is empty, the
     * first candidate is returned anyway. Example: a first map with only "date" and "fundVal"
     * yields "fundVal" for VALUE_KEYS and "date" for DATE_KEYS.
     */
    private static String firstKey(List<Map<String, Object>> rows, String[] keys) {
        for (String key : keys) {
            if (!rows.isEmpty() && rows.get(0).get(key) != null) {
                return key;
            }
        }
        return keys[0];
    }

    protected void show(List list, String valueKey, String dateKey, final ITextCallBack callBack) {
        // A null or empty list returns before setData, so the chart is not handed anything new.
        if (list == null || list.isEmpty()) {
            return;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object item : list) {
            rows.add(toMap(item));
        }
        // Explicit keys bypass the search; null keys fall back to firstKey on the converted rows.
        setData(rows, valueKey != null ? valueKey : firstKey(rows, VALUE_KEYS),
                dateKey != null ? dateKey : firstKey(rows, DATE_KEYS), "", new TextCallback() {
                    @Override
                    public void onTextChanged(String value, String date) {
                        // callBack is null for every internal caller, so it is checked on each
                        // text change.
                        if (callBack != null) {
                            callBack.OnTextChange(value, date);
                        }
                    }
                });
    }

    /**
     * @param type 区间（月、季、年等），只用于调用方记录
     */
    public void initChar(List list, String valueKey, String dateKey, String type, ITextCallBack callBack) {
        // type is not used when drawing.
        show(list, valueKey, dateKey, callBack);
    }

    public void setData(List list, boolean showLabel, LabelFormatter formatter) {
        // showLabel and formatter are not passed on, and the default keys are searched.
        show(list, null, null, null);
    }

    public void setData(List list, List compareList, boolean showLabel, LabelFormatter formatter) {
        show(list, null, null, null);
    }

    public void setSingleData(List list, boolean showLabel, LabelFormatter formatter) {
        show(list, null, null, null);
    }

    public void setData(List list, boolean showLabel, CharPadListener listener) {
        show(list, null, null, null);
    }

    public void setCompareData(List list, List compareList, boolean showLabel, CharPadListener listener) {
        show(list, null, null, null);
    }

    public void drawChart(List list, boolean showLabel, LabelFormatter formatter) {
        show(list, null, null, null);
    }

    public void drawSingle(List list, boolean showLabel, LabelFormatter formatter) {
        show(list, null, null, null);
    }

    public void drawCompareChart(List list, List compareList, boolean showLabel, LabelFormatter formatter) {
        show(list, null, null, null);
    }

    public void drawPairs(List list, List compareList, boolean showLabel, LabelFormatter formatter) {
        show(list, null, null, null);
    }

    public void clear() {
        // Only stopAnimation is called; clearChart and reset route here.
        stopAnimation();
    }

    public void clearChart() {
        clear();
    }

    public void reset() {
        clear();
    }

    /**
     * Same call as clear.
     */
    public void release() {
        stopAnimation();
    }

    public void stopThread() {
        stopAnimation();
    }

    /**
     * 点的标注文字（如买、卖），返回null时不标注
     */
    public interface LabelFormatter {
        /**
         * The default returns null, meaning no label; this chart never calls it.
         */
        default String getLabel(Object bean) {
            return null;
        }
    }

    public interface CharPadListener {
    }

    public interface ITextCallBack {
        /**
         * Receives the value and date strings that CharPadHq reports through its TextCallback.
         */
        void OnTextChange(String value, String time);
    }
}
