/*
 * Renders the footer of the home lead section. Tapping its container opens a fixed site path
 * through WebNavigator. Only the item's context is read, and it is used for that navigation.
 */
package com.talroren.lbf.activity.tabpage.hometask.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.hometask.model.LeadBottomItem;
import com.talroren.lbf.util.web.WebNavigator;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 功能：精选底部
 */
public class LeadBottomItemViewBinder extends ItemViewBinder<LeadBottomItem, LeadBottomItemViewBinder.ViewHolder> {

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.layout_home_page_lead_bottom, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final LeadBottomItem item) {
        // Set on every bind, so a recycled holder's old listener is replaced and the new one
        // captures the current item's context.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebNavigator.openPath(item.getContext()
                        , "/website/about/index?hideNavMenu=true", " ");
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Private, yet the outer binder can reach it because Java lets a top-level class access
         * its nested classes' private members.
         */
        private LinearLayout container;

        ViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.container_ll);
        }
    }
}
