/*
 * Backs a list of IndexBarItem rows with one reusable check-view cell each, showing the company
 * name of the item at that position. The adapter keeps the caller's list itself, so its count and
 * rows follow that list, and getItem hands back the IndexBarItem that IndexBarListView casts on
 * click.
 */
package com.talroren.lbf.view.IndexBarListView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.talroren.lbf.widget.views.LayoutCheckView;
import com.talroren.widgets.dropdownmenu.util.DisplayUtils;

import java.util.List;

/**
 * Item 适配器
 */
public class IndexBarAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<IndexBarItem> items;
    private Context context;

    public IndexBarAdapter(Context context, List<IndexBarItem> items) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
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
        // Ids are just positions, so they shift if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(com.talroren.lbf.R.layout.celllayout_text, null);
            // the inflated root is the check view itself
            holder.checkView = (LayoutCheckView) convertView;
            // The 20 dp top and bottom padding is set only when a cell is first inflated; recycled
            // cells keep it through the holder, so only the text changes per row.
            holder.checkView.setPadding(0, DisplayUtils.dip2px(context, 20), 0, DisplayUtils.dip2px(context, 20));
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.checkView.setText(items.get(position).getCompany().getCompName());
        return convertView;
    }

    private class ViewHolder {
        private LayoutCheckView checkView;
    }
}
