/*
 * Adapts a list of strings for an AdapterView by showing each string in one text row. Recycled
 * rows reuse a ViewHolder kept in the view tag, so findViewById runs only when a row is first
 * inflated.
 */
package com.talroren.lbf.activity.lianghuafiltrate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.umeng.umcrash.R;

import java.util.ArrayList;
import java.util.List;

public class FilterListAdapter extends BaseAdapter {
    /**
     * The constructor replaces this empty list with the caller's list reference, so later changes
     * the caller makes to that list show up here after a notify.
     */
    private List<String> items = new ArrayList();

    public FilterListAdapter(List<String> items) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is passed in. The holder is stored as
        // the tag so recycled rows skip the lookup.
        if (convertView == null) {
            holder = new ViewHolder();
            // The layout list_item and the id content are resolved through the R class of the
            // com.umeng.umcrash package imported above.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
            holder.contentView = convertView.findViewById(R.id.content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.contentView.setText(items.get(position));

        return convertView;
    }

    public final class ViewHolder {
        TextView contentView;
    }
}
