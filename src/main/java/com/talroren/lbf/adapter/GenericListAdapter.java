/*
 * Displays rows backed by String-to-Object maps, picking one of up to three layouts per row and
 * filling up to three text views. keyMap names the item key behind each text slot, itemTxt1 to
 * itemTxt3. The view type is the item's "type" value. When typeKey is set, it is instead the index
 * typeIndexMap gives for the item's typeKey value. getItemViewType and getView compute it the same
 * way, so the list hands back only reused rows built with the matching layout. Subclasses can
 * override prepare, which the constructor calls after setting inflater but before any other field.
 */
package com.talroren.lbf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 所有分页数据展示的一般适配器
 *
 */
@SuppressWarnings({"rawtypes","unchecked"})
public class GenericListAdapter extends BaseAdapter {
    // A null list given to the constructor becomes an empty list, but setItems stores its argument
    // unchanged, and getCount then reports 0 for null.
    private List<Map<String, Object>> items;
    private LayoutInflater inflater = null;
    // Maps slot names itemTxt1, itemTxt2 and itemTxt3 to keys looked up in each item map; a null
    // map passed in becomes an empty HashMap.
    private Map<String, String> keyMap;
    // getView inflates index 0, 1 or 2 for types 0, 1 or 2, so the array needs an entry for every
    // type that occurs; the single-layout constructors wrap layoutId in a one-element array.
    private int[] layoutIds;
    String typeKey;
    // Keyed by the trimmed value of the typeKey entry, giving a layout index; it is consulted only
    // when typeKey is not empty.
    Map<String, Integer> typeIndexMap;

    /**
     * 构造函数
     *
     * @param context       上下文
     * @param items         列表
     * @param layoutId      布局id
     * @param map           map
     * @param listener      点击
     * @param itemId        item id
     */
    public GenericListAdapter(Context context, List<Map<String, Object>> items, int layoutId, Map<String, String> map,
                              View.OnClickListener listener, int itemId) {
        // typeKey and typeIndexMap are null here, so each row's type comes from the item's "type"
        // entry.
        this(context, items, new int[]{layoutId}, map, listener, itemId, null, null);
    }

    /**
     * 构造函数
     *
     * @param context  上下文
     * @param items    列表
     * @param layoutId 布局id
     * @param keyMap   map
     */
    public GenericListAdapter(Context context, List<Map<String, Object>> items, int layoutId, Map<String, String> keyMap) {
        // Passes no listener and itemId 0 on to the constructor above.
        this(context, items, layoutId, keyMap, null, 0);
    }

    /**
     * 构造函数
     *
     * @param context       上下文
     * @param items         列表
     * @param layoutIds     布局ID
     * @param keyMap        map
     * @param listener      点击
     * @param itemId        items需要
     * @param typeKey       typeKey
     * @param typeIndexMap  typeIndexMap
     */
    public GenericListAdapter(Context context, List<Map<String, Object>> items, int[] layoutIds, Map<String, String> keyMap,
                              View.OnClickListener listener, int itemId, String typeKey, Map<String, Integer> typeIndexMap) {
        inflater = LayoutInflater.from(context);
        // Runs before items, layoutIds and keyMap are assigned, so an override sees them unset,
        // though inflater is ready.
        prepare(context);
        this.items = items == null ? new ArrayList<Map<String, Object>>() : items;
        this.layoutIds = layoutIds;

        if (keyMap == null) {
            this.keyMap = new HashMap<String, String>();
        } else {
            this.keyMap = keyMap;
        }
        this.typeKey = typeKey;
        this.typeIndexMap = typeIndexMap;
    }

    public void setItems(List<Map<String, Object>> items) {
        this.items = items;
        // notifyDataSetChanged makes the attached list call getCount and getView again against the
        // new list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }

    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Fixed at three to match the three layout slots, so the list keeps a separate pool of
        // reused rows for types 0, 1 and 2.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // With no typeKey, an item whose "type" is 2 gives type 2. With typeKey "status" and
        // typeIndexMap {"A"→1}, a status trimming to "A" gives 1, and a status missing from the
        // map gives 0.
        if (CommonUtils.isEmpty(typeKey)) {
            type = CommonUtils.toInt(items.get(position).get("type"));
        } else {
            Integer index = typeIndexMap.get(CommonUtils.toTrimmedString(items.get(position).get(typeKey)));
            type = index == null ? 0 : index;
        }
        // Values outside 0..2 fall back to 0, keeping every type below getViewTypeCount; for
        // example both 5 and -1 become 0.
        return type >= 0 && type <= 2 ? type : 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GenericViewHolder vh;
        if (convertView == null) {
            vh = new GenericViewHolder();

            // The type is read only when a row is inflated. Recycled rows are only reused for items
            // of the same view type, as declared by getViewTypeCount and getItemViewType.
            int type;
            // Same lookup as getItemViewType, so a new row is inflated with the layout of the pool
            // it will later be reused from.
            if (CommonUtils.isEmpty(typeKey)) {
                type = CommonUtils.toInt(items.get(position).get("type"));
            } else {
                String key = CommonUtils.toTrimmedString(items.get(position).get(typeKey));
                type = typeIndexMap.get(key);
            }
            switch (type) {
                case 0:
                    convertView = inflater.inflate(layoutIds[0], null);
                    break;
                case 1:
                    convertView = inflater.inflate(layoutIds[1], null);
                    break;
                case 2:
                    convertView = inflater.inflate(layoutIds[2], null);
                    break;
                default:
                    convertView = inflater.inflate(layoutIds[0], null);
                    break;
            }
            try {
                // Only below KitKat does the row get WRAP_CONTENT AbsListView params and a measure
                // pass; any exception is printed and ignored, and the row is still returned.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
                    convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT,
                            AbsListView.LayoutParams.WRAP_CONTENT));
                    int iw = convertView.getWidth();
                    int ih = convertView.getHeight();
                    convertView.measure(iw, ih);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            // (position + 1) % 3 == 2 holds for positions 1, 4, 7…, which get the solid selector;
            // all others get the corner selector. The choice is made only at inflation, not when
            // the row is reused.
            if ((position + 1) % 3 == 2)
                convertView.setBackgroundResource(R.drawable.common_item_solid_selector);
            else
                convertView.setBackgroundResource(R.drawable.common_item_conner_selector);
            // Each text view is taken only if the layout contains its id, so a layout may omit any
            // of the three, and the matching holder field then stays null.
            if (!CommonUtils.isEmpty(convertView.findViewById(R.id.item_title))) {
                vh.text1 = (TextView) convertView.findViewById(R.id.item_title);
            }
            if (!CommonUtils.isEmpty(convertView.findViewById(R.id.item_amount))) {
                vh.text2 = (TextView) convertView.findViewById(R.id.item_amount);
            }
            if (!CommonUtils.isEmpty(convertView.findViewById(R.id.check_descract))) {
                vh.text3 = (TextView) convertView.findViewById(R.id.check_descract);
            }
            convertView.setTag(vh);
        } else {
            vh = (GenericViewHolder) convertView.getTag();
        }

        // A missing mapped value clears the text, so a recycled row does not keep its old text.
        if (items.get(position).get(keyMap.get("itemTxt1")) != null) {
            // keyMap turns the slot name into the item's own key. For example, itemTxt1→"name"
            // shows the item's "name" value, trimmed.
            vh.text1.setText(CommonUtils.toTrimmedString(items.get(position).get(keyMap.get("itemTxt1"))));
        } else if (vh.text1 != null) {
            vh.text1.setText("");
        }
        if (items.get(position).get(keyMap.get("itemTxt2")) != null) {
            vh.text2.setText(CommonUtils.toTrimmedString(items.get(position).get(keyMap.get("itemTxt2"))));
        } else if (vh.text2 != null) {
            vh.text2.setText("");
        }
        if (items.get(position).get(keyMap.get("itemTxt3")) != null) {
            vh.text3.setText(CommonUtils.toTrimmedString(items.get(position).get(keyMap.get("itemTxt3"))));
        } else if (vh.text3 != null) {
            vh.text3.setText("");
        }
        return convertView;
    }

    /**
     * 重写本方法可在构造前执行
     *
     * @param context 上下文
     */
    public void prepare(Context context) {

    }

    public final class GenericViewHolder {
        /**
         * Any of the three may be null when the inflated layout lacks the matching id.
         */
        public TextView text1;
        public TextView text2;
        public TextView text3;
    }
}
