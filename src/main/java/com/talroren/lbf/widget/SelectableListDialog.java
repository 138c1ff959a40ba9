/*
 * Shows a list of map rows, labelled by the value under labelKey, where a non-empty "IMG" entry
 * marks the current choice. showWithSelection shows the dialog, rewrites "IMG" in every map ("1"
 * for the map equal to the given one, "" for the rest) and refreshes the list. Tapping an unmarked
 * row hands that map to the listener and closes the dialog. Tapping the marked row does nothing.
 * The caller's maps are changed in place.
 */
package com.talroren.lbf.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 有选中效果的 ListDialog
 */
public class SelectableListDialog extends Dialog {
    OnItemSelectedListener listener;
    View contentView;
    SelectableAdapter adapter;
    /**
     * Replaced in the constructor by the caller's list; the dialog writes "IMG" into these maps.
     */
    List<Map<String, Object>> items = new ArrayList<>();
    private Context context;
    private ListView listView;
    /**
     * The default is always overwritten by the constructor argument.
     */
    private String labelKey = "NAME";

    public SelectableListDialog(
            Context context,
            List<Map<String, Object>> items,
            String labelKey,
            OnItemSelectedListener listener) {
        // The content is inflated in the constructor, so contentView exists when onCreate runs
        // initViews.
        super(context, R.style.dialog11);
        this.items = items;
        this.labelKey = labelKey;
        this.context = context;
        this.listener = listener;
        inflateContent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created here, on the first show.
        initViews();
    }

    private void initViews() {
        listView = contentView.findViewById(R.id.lists);
        // from and to are null because getView does its own binding and never uses SimpleAdapter's
        // mapping.
        adapter = new SelectableAdapter(context, items, 2131493214, null, null);
        listView.setFocusable(false);
        listView.setAdapter(adapter);
        listView.setCacheColorHint(0);
        listView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Only rows whose "IMG" is empty react, so tapping the marked row leaves
                        // the dialog open; the listener must be non-null here.
                        if (CommonUtils.isEmpty(items.get(position).get("IMG"))) {
                            listener.onItemSelected(items.get(position));
                            SelectableListDialog.this.dismiss();
                        }
                    }
                });
    }

    private void inflateContent() {
        contentView =
                LayoutInflater.from(this.getContext()).inflate(2131493215, null);
        super.setContentView(contentView);
    }

    /**
     * A null selection just shows the dialog and leaves the marks as they are. Matching uses
     * Map.equals, so a copy matches only if all its entries, "IMG" included, equal the item's. Any
     * exception is swallowed.
     */
    public void showWithSelection(Map<String, Object> selected) {
        try {
            // show runs before marking, so on the first call onCreate has already created the
            // adapter that is refreshed below.
            super.show();

            if (selected != null) {
                for (Map<String, Object> item : items) {
                    if (selected.equals(item)) {
                        item.put("IMG", "1");
                    } else {
                        item.put("IMG", "");
                    }
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception ignore) {
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(Map<String, Object> selected);
    }

    class SelectableAdapter extends SimpleAdapter {

        public SelectableAdapter(
                Context context,
                List<? extends Map<String, ?>> data,
                int resource,
                String[] from,
                int[] to) {
            super(context, data, resource, from, to);
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemViewHolder holder;

            if (convertView == null) {
                convertView =
                        LayoutInflater.from(context).inflate(2131493214, null);
                holder = new ItemViewHolder();
                holder.nameView = convertView.findViewById(R.id.txv_currency_name);
                holder.iconView = convertView.findViewById(R.id.imv_selected);
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }

            // Reads the dialog's items, the same list given to SimpleAdapter.
            Map<String, Object> item = items.get(position);
            holder.nameView.setText(CommonUtils.toTrimmedString(item.get(labelKey)));

            // Unmarked rows hide the icon and use the regular text colour; the marked row uses the
            // accent colour and shows the icon.
            if (CommonUtils.isEmpty(item.get("IMG"))) {
                holder.iconView.setVisibility(View.GONE);
                holder.nameView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.color_text_19191E));
            } else {
                holder.nameView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.color_main_DC2828));
                holder.iconView.setVisibility(View.VISIBLE);
            }

            return convertView;
        }

        class ItemViewHolder {
            TextView nameView;
            ImageView iconView;
        }
    }
}
