/*
 * Draws the top notices as a vertical LinearLayout built in code, with one TextView row per notice
 * showing its title. Tapping a row opens a tip dialog with the notice text, a 确定 button and the
 * notice title.
 */
package com.talroren.lbf.activity.tabpage.hometask.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.tabpage.hometask.item.HomeHeadItem;
import com.talroren.lbf.bean.home.HomeNoticeBean;
import com.talroren.lbf.widget.dialog.DialogUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 功能：首页顶部公告，每条一行标题，点击弹出公告内容
 */
public class HomeHeadViewBinder extends ItemViewBinder<HomeHeadItem, HomeHeadViewBinder.ViewHolder> {

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        LinearLayout root = new LinearLayout(parent.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final HomeHeadItem item) {
        // Clears the rows left by a previous bind, so a recycled holder ends up with exactly one
        // row per notice.
        holder.container.removeAllViews();
        // Expects non-null data, which HomeItemsPresenterImpl ensures by adding this item only for
        // a non-empty list.
        for (final HomeNoticeBean notice : item.getData()) {
            TextView title = new TextView(item.getContext());
            title.setText(notice.getTitle());
            // setPadding takes raw pixels, so the spacing looks different on screens of different
            // density.
            title.setPadding(30, 15, 30, 15);
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener keeps its own loop variable, so a row always shows its own
                    // notice.
                    DialogUtils.showTipDialog(item.getContext(), notice.getText(), "确定", notice.getTitle());
                }
            });
            holder.container.addView(title);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout container;

        ViewHolder(LinearLayout view) {
            super(view);
            container = view;
        }
    }
}
