/*
 * Package-private base for the income-voucher detail lists. It holds an item list that setItems
 * replaces as a whole, and getView builds each row fresh as a horizontal pair of TextViews that
 * split the width one to two. Map items supply "key" and "value" entries. Any other item is shown
 * through String.valueOf in the name column, and its value column stays blank.
 */
package com.talroren.lbf.view.InComeVoucher.InComeDetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 收益凭证详情里的列表：每行左侧名称（"key"），右侧内容（"value"）；条目是字符串时只显示名称
 */
abstract class KeyValueListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Never null: setItems swaps null for an empty list, so getCount returns 0 rather than
     * throwing.
     */
    private List<?> items = new ArrayList<>();

    KeyValueListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<?> items) {
        // The caller's list is kept as given, so later changes to it appear after the next notify.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call creates new views.
        LinearLayout row = new LinearLayout(context);
        // Converts 10 dp to pixels; at density 3 this gives 30 px.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        Object item = items.get(position);
        TextView name = new TextView(context);
        TextView value = new TextView(context);
        if (item instanceof Map) {
            Object key = ((Map<?, ?>) item).get("key");
            Object text = ((Map<?, ?>) item).get("value");
            name.setText(key == null ? "" : key.toString());
            value.setText(text == null ? "" : text.toString());
        } else {
            name.setText(String.valueOf(item));
        }
        // Weights 1 and 2 with zero width give the name one third of the row and the value two
        // thirds.
        row.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(value, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2));
        return row;
    }
}
