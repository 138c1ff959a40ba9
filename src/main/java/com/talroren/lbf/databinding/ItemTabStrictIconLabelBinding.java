/*
 * Holds the views of one strict tab icon label item, an icon, a label text in a label container
 * and a divider, found by id once; inflate creates and optionally appends the item, bind wraps an
 * existing one.
 */
package com.talroren.lbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talroren.lbf.R;

/**
 * 列表项 item_tab_strict_icon_label 的视图绑定（按 id 取视图）
 */
public final class ItemTabStrictIconLabelBinding {
    private final LinearLayout rootView;
    public final ImageView iconView;
    public final LinearLayout labelContainer;
    public final TextView tvLabel;
    public final View viewLine;

    private ItemTabStrictIconLabelBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.iconView = root.findViewById(R.id.icon_view);
        this.labelContainer = root.findViewById(R.id.label_container);
        this.tvLabel = root.findViewById(R.id.tv_label);
        this.viewLine = root.findViewById(R.id.view_line);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTabStrictIconLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent gives the item parent's layout params even when attachToParent
        // is false; a null parent inflates without them.
        View root = inflater.inflate(R.layout.item_tab_strict_icon_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTabStrictIconLabelBinding bind(View root) {
        return new ItemTabStrictIconLabelBinding(root);
    }
}
