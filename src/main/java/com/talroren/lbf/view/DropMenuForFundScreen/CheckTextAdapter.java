/*
 * Renders each list item as an inflated LayoutCheckView whose text comes from the subclass's
 * toText, and reuses recycled rows through a ViewHolder stored in the view's tag. Subclasses also
 * get one decorateView call for each newly inflated row, after the default 20 dp vertical padding
 * is applied, so their styling can override it.
 */
package com.talroren.lbf.view.DropMenuForFundScreen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talroren.lbf.R;
import com.talroren.lbf.widget.views.LayoutCheckView;
import com.talroren.widgets.dropdownmenu.adapter.BaseListAdapter;
import com.talroren.widgets.dropdownmenu.util.DisplayUtils;

import java.util.List;

public abstract class CheckTextAdapter<T> extends BaseListAdapter<T>{

    private final LayoutInflater inflater;

    public CheckTextAdapter(List<T> titles, Context context) {
        super(titles, context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Only new rows are inflated and decorated; recycled rows keep the padding and decoration
        // from their first inflation and only get new text.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_title_item, parent, false);
            holder = new ViewHolder();
            holder.checkView = (LayoutCheckView) convertView;

            holder.checkView.setPadding(0, DisplayUtils.dp2px(context, 20), 0, DisplayUtils.dp2px(context, 20));

            decorateView(holder.checkView);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        T item = list.get(position);
        holder.checkView.setText(toText(item));

        return convertView;
    }


    public static class ViewHolder{
        LayoutCheckView checkView;
    }

    public abstract String toText(T item);

    protected abstract void decorateView(LayoutCheckView checkView);
}
