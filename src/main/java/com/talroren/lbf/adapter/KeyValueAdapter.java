/*
 * Shows rows built from maps with optional "key", "value", "icon" and "code" entries. Key and
 * value always fill two text views. The icon and code views are visible only when their value is
 * not blank. Icons are loaded through Universal Image Loader's shared ImageLoader instance. Rows
 * reuse a KeyValueViewHolder stored on the view's tag.
 */
package com.talroren.lbf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页切换Adapter
 *
 */
@SuppressWarnings({"rawtypes","unchecked"})
public class KeyValueAdapter extends BaseAdapter {

    // Never null after construction, since a null argument is replaced by an empty list, so
    // getCount then returns 0.
    private List<HashMap<String, Object>> items; // 首页切换列表
    private Context context;
    private LayoutInflater inflater;

    /**
     * 构造函数
     *
     * @param items   首页切换列表
     * @param context 上下文
     */
    public KeyValueAdapter(List<HashMap<String, Object>> items, Context context) {
        this.items = items == null ? new ArrayList<HashMap<String, Object>>() : items;
        this.context = context; // 记录显示的上下文，LayoutInflater将用到
        // Built once from the stored context and reused for every new row.
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * 获取条目长度
     */
    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * 获取指定条目元素
     */
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * 获取指定条目id
     */
    @Override
    public long getItemId(int position) {
        return items.size();
    }

    /**
     * 加载所有组件到布局中
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        KeyValueViewHolder holder;
        // viewHolder是自定义的一个类与convertView的tag配合使用可以优化getView()周期函数的调用次数，能有效的提升运行性能
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_key_value_layout, null);
            holder = new KeyValueViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.key); // 首页切换标题
            holder.value = (TextView) convertView.findViewById(R.id.value); // 首页切换值
            holder.icon = (ImageView) convertView.findViewById(R.id.icon); // 图标
            holder.code = (TextView) convertView.findViewById(R.id.code);
            convertView.setTag(holder);
        } else {
            holder = (KeyValueViewHolder) convertView.getTag();
        }
        HashMap itemMap = items.get(position);
        // Each entry defaults to "" when missing or null; other values go through toString, so the
        // Integer 5 under "value" shows as "5".
        String key = "";
        if (itemMap.get("key") != null) {
            key = itemMap.get("key").toString();
        }
        String value = "";
        if (itemMap.get("value") != null) {
            value = itemMap.get("value").toString();
        }
        String icon = "";
        if (itemMap.get("icon") != null) {
            icon = itemMap.get("icon").toString();
        }
        String code = "";
        if (itemMap.get("code") != null) {
            code = itemMap.get("code").toString();
        }


        holder.name.setText(key);
        holder.value.setText(value);
        // A blank icon hides the view with GONE, so it takes no space. A non-blank one is treated
        // as the image URI for displayImage. Both branches set visibility, so a reused row is
        // reset.
        if (!AppUtil.isBlank(icon)) {
            holder.icon.setVisibility(View.VISIBLE);
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(icon, holder.icon);
        }else{
            holder.icon.setVisibility(View.GONE);
        }

        // Same rule as the icon: a blank code hides its view, and any other code is shown as text.
        if (!AppUtil.isBlank(code)) {
            holder.code.setVisibility(View.VISIBLE);
            holder.code.setText(code);
        }else{
            holder.code.setVisibility(View.GONE);
        }

        return convertView;
    }



    /**
     * 桌面列表的布局的Tab1主页面描述文字被保存到这里
     */
    class KeyValueViewHolder {
        TextView name;
        TextView value;
        ImageView icon;
        TextView code;
    }

}
