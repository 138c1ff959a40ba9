/*
 * Base list adapter that shows each element as a LayoutCheckView inflated from the check item
 * layout, reusing rows through a ViewHolder kept in the view's tag. Subclasses supply the label
 * text for an element and a styling hook that runs once, when a row is first inflated.
 */
package com.talroren.lbf.widget.dropdown;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talroren.lbf.R;
import com.talroren.lbf.widget.util.DensityUtil;
import com.talroren.lbf.widget.views.LayoutCheckView;
import com.talroren.widgets.dropdownmenu.adapter.BaseListAdapter;

import java.util.List;

public abstract class CheckItemAdapter<T> extends BaseListAdapter<T> {

    private final LayoutInflater inflater;

    public CheckItemAdapter(List<T> list, Context context) {
        super(list, context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder h;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_check_item, parent, false);
            h = new ViewHolder();
            // The cast requires the layout's root view to be a LayoutCheckView; any other root
            // throws a ClassCastException here.
            h.checkView = (LayoutCheckView) convertView;
            // The 15 dp vertical padding is set before styleItemView, so a subclass can override
            // it in the hook.
            h.checkView.setPadding(0, DensityUtil.dip2px(context, 15), 0, DensityUtil.dip2px(context, 15));
            styleItemView(h.checkView);
            convertView.setTag(h);
        } else {
            h = (ViewHolder) convertView.getTag();
        }
        // A reused row only gets new text; the padding and styling from when it was created carry
        // over.
        T item = list.get(position);
        h.checkView.setText(getText(item));
        return convertView;
    }

    public abstract String getText(T obj);

    protected abstract void styleItemView(LayoutCheckView checkView);

    public static class ViewHolder {
        LayoutCheckView checkView;
    }
}
