/*
 * Gives field access to the views of one share choice row: a choice image, a share icon, bank and
 * share texts and a divider view inside an item layout. Rows come from inflate or bind; nothing
 * here sets content.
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
 * 列表项 item_share_choice 的视图绑定（按 id 取视图）
 */
public final class ItemShareChoiceBinding {
    private final LinearLayout rootView;
    public final ImageView imgChoice;
    public final LinearLayout itemLayout;
    public final ImageView shareIcon;
    public final TextView tvBank;
    public final TextView tvShare;
    public final View viewLine;

    private ItemShareChoiceBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.imgChoice = root.findViewById(R.id.img_choice);
        this.itemLayout = root.findViewById(R.id.item_layout);
        this.shareIcon = root.findViewById(R.id.share_icon);
        this.tvBank = root.findViewById(R.id.tv_bank);
        this.tvShare = root.findViewById(R.id.tv_share);
        // viewLine is kept as a plain View, so only View methods such as setVisibility apply to it
        // without a cast.
        this.viewLine = root.findViewById(R.id.view_line);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemShareChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_share_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind adds no checks; a view that is not this row shows up as a cast failure or as null
     * fields.
     */
    public static ItemShareChoiceBinding bind(View root) {
        return new ItemShareChoiceBinding(root);
    }
}
