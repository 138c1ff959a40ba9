/*
 * Generic list adapter that renders each row from a Map, copying values into up to eight text
 * views and one image view with fixed ids, while fieldMap says which map key feeds each slot. The
 * layout for each row comes from up to three entries, picked by a view type read either from the
 * row's type value or, when typeKey is set, by mapping the row's typeKey value through
 * typeIndexMap. New rows are inflated and their optional views collected into a ViewHolder on the
 * tag. Every bind fills the slots, loads the image with Picasso and finally hands the row to an
 * optional ItemViewListener.
 */
package com.talroren.lbf.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.util.CommonUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapListAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private Context context;
    /**
     * Maps slot names itemTxt1 to itemTxt8 and itemImage to row keys; e.g. with itemTxt1 mapped to
     * name and a row whose name is Fund A, text1 shows Fund A.
     */
    private Map<String, String> fieldMap;
    private ItemViewListener itemListener;
    /**
     * Indexed by view type 0, 1 and 2; the single-layout constructors store a one-entry array.
     */
    private int[] viewTypeLayouts;
    private View.OnClickListener clickListener;
    private List<Map<String, Object>> data;
    /**
     * When empty, the view type comes from each row's type entry; otherwise the row's value under
     * this key, trimmed, is looked up in typeIndexMap.
     */
    String typeKey;
    Map<String, Integer> typeIndexMap;


    /**
     * Null arguments are replaced: a null list by an empty one and a null fieldMap by an empty
     * map, so slot lookups find no key rather than failing on the map. This is the only
     * constructor that stores an ItemViewListener; it leaves clickListener and typeKey null.
     */
    public MapListAdapter(Context context, List<Map<String, Object>> value, int resource,

                          Map<String, String> fieldMap, ItemViewListener itemListener) {

        this.inflater = LayoutInflater.from(context);
        setContext(context);
        this.data = (value == null) ? new ArrayList<Map<String, Object>>()

                : value;

        this.viewTypeLayouts = new int[]{resource};
        if (fieldMap == null) {
            this.fieldMap = new HashMap<>();
        } else {
            this.fieldMap = fieldMap;
        }
        this.itemListener = itemListener;
    }

    /**
     * Replaces the list reference and refreshes the view; a null list shows no rows because
     * getCount guards it.
     */
    public void setData(List<Map<String, Object>> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Single-layout form without a click listener; typeKey stays null, so rows are typed by their
     * type entry.
     */
    public MapListAdapter(Context context, List<Map<String, Object>> value, int layoutId,
                          Map<String, String> fieldMap) {
        this(context, value, layoutId, fieldMap, null, 0);
    }

    /**
     * Wraps the one layout id in an array and delegates with no type key or type map.
     */
    public MapListAdapter(Context context, List<Map<String, Object>> value, int layoutId, Map<String, String> fieldMap, View.OnClickListener clickListener, int index) {
        this(context, value, new int[]{layoutId}, fieldMap, clickListener, index, null, null);
    }

    /**
     * Full constructor that the chained forms end in; viewTypeLayouts needs an entry for every
     * type the rows can resolve to, and typeIndexMap must contain every value found under typeKey.
     */
    public MapListAdapter(Context context, List<Map<String, Object>> value,
                          int[] viewTypeLayouts, Map<String, String> fieldMap, View.OnClickListener clickListener, int index, String typeKey, Map<String, Integer> typeIndexMap) {
        inflater = LayoutInflater.from(context);
        setContext(context);
        this.data = (value == null) ? new ArrayList<Map<String, Object>>()

                : value;

        this.viewTypeLayouts = viewTypeLayouts;
        this.clickListener = clickListener;
        if (fieldMap == null) {
            this.fieldMap = new HashMap<>();
        } else {
            this.fieldMap = fieldMap;
        }
        this.typeKey = typeKey;
        this.typeIndexMap = typeIndexMap;
    }

    /**
     * A null list counts as zero rows.
     */
    public int getCount() {
        if (data != null) {
            return data.size();
        } else {
            return 0;
        }
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Fixed at three to match the three layout slots; the list recycles views separately per type,
     * so every getItemViewType result must stay below this count.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        if (CommonUtils.isEmpty((Object) typeKey)) {
            type = CommonUtils.toInt(data.get(position).get("type"));
        } else {
            type = typeIndexMap.get(CommonUtils.toTrimmedString(data.get(position).get(typeKey)));
        }
        // Anything but 1 or 2 becomes type 0, e.g. a row typed 5 is recycled with the type 0
        // views, matching the default layout chosen in getView.
        return (type == 1 || type == 2) ? type : 0;
    }

    /**
     * The layout is chosen by type when a new view is inflated; recycled views are matched by
     * type through getItemViewType.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            //获得itemType
            int type = 0;
            if (CommonUtils.isEmpty((Object) typeKey)) {
                type = CommonUtils.toInt(data.get(position).get("type"));
            } else {
                String typeStr = CommonUtils.toTrimmedString(data.get(position).get(typeKey));
                type = typeIndexMap.get(typeStr);
            }
            switch (type) {
                case 0:
                    convertView = inflater.inflate(viewTypeLayouts[0], null);
                    break;
                case 1:
                    convertView = inflater.inflate(viewTypeLayouts[1], null);
                    break;
                case 2:
                    convertView = inflater.inflate(viewTypeLayouts[2], null);
                    break;
                default:
                    convertView = inflater.inflate(viewTypeLayouts[0], null);
            }
            try {
                // Below KITKAT the new row gets WRAP_CONTENT list layout params and is measured at
                // its current size; any exception here is printed and the row is still used.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    ViewGroup.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT);
                    convertView.setLayoutParams(lp);
                    convertView.measure(convertView.getWidth(), convertView.getHeight());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Every id is optional: a holder field stays null when the inflated layout lacks that
            // view, which lets one holder class serve all layouts.
            if (!CommonUtils.isEmpty(convertView.findViewById(R.id.my_list_text1))) {
                holder.text1 = (TextView) convertView
                        .findViewById(R.id.my_list_text1);
            }
            if (!CommonUtils.isEmpty(convertView.findViewById(R.id.my_list_text2))) {
                holder.text2 = (TextView) convertView
                        .findViewById(R.id.my_list_text2);
            }
            if (!CommonUtils.isEmpty(convertView.findViewById(R.id.my_list_text3))) {
                holder.text3 = (TextView) convertView
                        .findViewById(R.id.my_list_text3);
            }
            if (!CommonUtils.isEmpty(convertView.findViewById(R.id.my_list_text4))) {
                holder.text4 = (TextView) convertView
                        .findViewById(R.id.my_list_text4);
            }
            if (!CommonUtils.isEmpty(convertView.findViewById(R.id.my_list_text5))) {
                holder.text5 = (TextView) convertView
                        .findViewById(R.id.my_list_text5);
            }
            if (!CommonUtils.isEmpty(convertView.findViewById(R.id.my_list_clickable_text))) {
                holder.clickText = (TextView) convertView
                        .findViewById(R.id.my_list_clickable_text);
                // The shared click listener is attached once per inflated view; handlers can
                // identify the row from the tag refreshed on each bind below.
                if (clickListener != null) {
                    holder.clickText.setOnClickListener(clickListener);
                }
            }
            if (!CommonUtils.isEmpty(convertView.findViewById(R.id.my_list_text6))) {
                holder.text6 = (TextView) convertView
                        .findViewById(R.id.my_list_text6);
            }
            if (!CommonUtils.isEmpty(convertView.findViewById(R.id.my_list_text7))) {
                holder.text7 = (TextView) convertView
                        .findViewById(R.id.my_list_text7);
            }
            if (!CommonUtils.isEmpty(convertView.findViewById(R.id.my_list_text8))) {
                holder.text8 = (TextView) convertView
                        .findViewById(R.id.my_list_text8);
            }
            if (!CommonUtils.isEmpty(convertView.findViewById(R.id.my_list_small_image))) {
                ImageView image = (ImageView) convertView
                        .findViewById(R.id.my_list_small_image);
            }
            if (!CommonUtils.isEmpty(convertView.findViewById(R.id.my_list_item_image))) {
                holder.image = (ImageView) convertView
                        .findViewById(R.id.my_list_item_image);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The row map is set as the clickable text's tag on every bind, so it matches the shown row.
        if (holder.clickText != null) {
            holder.clickText.setTag(data.get(position));
        }
        // Each slot is bound in its own try block, so a slot whose view is absent (null holder
        // field) or whose value fails to convert is skipped while the remaining slots still bind.
        try {
            holder.text1.setText(CommonUtils.toTrimmedString(data.get(position).get(fieldMap.get("itemTxt1"))));
        } catch (Exception e) {

        }
        try {
            holder.text2.setText(CommonUtils.toTrimmedString(data.get(position).get(fieldMap.get("itemTxt2"))));
        } catch (Exception e) {

        }
        try {
            holder.text3.setText(CommonUtils.toTrimmedString(data.get(position).get(fieldMap.get("itemTxt3"))));
        } catch (Exception e) {

        }
        try {
            holder.text4.setText(CommonUtils.toTrimmedString(data.get(position).get(fieldMap.get("itemTxt4"))));
        } catch (Exception e) {

        }
        try {
            holder.text5.setText(CommonUtils.toTrimmedString(data.get(position).get(fieldMap.get("itemTxt5"))));
        } catch (Exception e) {

        }
        try {
            holder.text6.setText(CommonUtils.toTrimmedString(data.get(position).get(fieldMap.get("itemTxt6"))));
        } catch (Exception e) {

        }
        try {
            holder.text7.setText(CommonUtils.toTrimmedString(data.get(position).get(fieldMap.get("itemTxt7"))));
        } catch (Exception e) {

        }
        try {
            holder.text8.setText(CommonUtils.toTrimmedString(data.get(position).get(fieldMap.get("itemTxt8"))));
        } catch (Exception e) {

        }


        try {


            // An empty image value shows the sus_error4 drawable directly; otherwise the trimmed
            // value is loaded with sus_error4 as both placeholder and error image, and exceptions
            // are swallowed.
            if (CommonUtils.isEmpty(data.get(position).get(fieldMap.get("itemImage"))))
                Picasso.with(context).load(R.drawable.sus_error4).into(holder.image);
            else {
                RequestCreator creator = Picasso.with(context).load(CommonUtils.toTrimmedString(data.get(position).get(fieldMap.get("itemImage"))));
                creator.placeholder(R.drawable.sus_error4);
                creator.error(R.drawable.sus_error4);

                creator.into(holder.image);
            }
        } catch (Exception e) {
        }
        // 设置 通用ListView ItemView布局监听
        try {
            // The listener runs after all default binding, so it can override slot values or fill
            // views the slots do not cover; exceptions it throws are swallowed.
            if (itemListener != null) {
                itemListener.onBindView(convertView, position);
            }
        } catch (Exception e) {

        }
        return convertView;
    }

    /**
     * Fields are left null for views missing from a row's layout.
     */
    public final class ViewHolder {
        public TextView text1;
        public TextView text2;
        public TextView text3;
        public TextView text4;
        public TextView text5;
        public TextView text6;
        public TextView text7;
        public TextView text8;
        public ImageView image;
        public TextView clickText;
    }


    /**
     * The context is used by Picasso for image loading.
     */
    public void setContext(Context context) {
        this.context = context;
    }


    // 通用ListView ItemView布局监听接口
    public interface ItemViewListener {
        /**
         * Receives the bound row view and its position after default binding.
         */
        public void onBindView(View view, int position);
    }
}
