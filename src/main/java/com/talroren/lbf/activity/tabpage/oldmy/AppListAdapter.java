/*
 * Binds a list of app entries (label, icon, package name) to RecyclerView rows, each inflated from
 * item_app. A tap on a row passes that row's package name to a ShareDialog.ItemSelectListener. The
 * adapter holds the caller's list by reference rather than copying it, so changes the caller makes
 * to that list show up on the next bind.
 */
package com.talroren.lbf.activity.tabpage.oldmy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;

import java.util.ArrayList;
import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {
    /**
     * The constructor replaces this empty list with its argument, which may be null; getItemCount
     * then reports zero rows.
     */
    private List<MyMainFragment.AppInfo> items = new ArrayList<>();
    private Context context;
    /**
     * Receives the package name of a tapped row; only the click handler in onBindViewHolder reads
     * it.
     */
    private ShareDialog.ItemSelectListener  listener;

    public AppListAdapter(List<MyMainFragment.AppInfo> appList, Context context) {
        this.items = appList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, final int position) {
        holder.nameText.setText(items.get(position).getLabel());
        holder.iconView.setImageDrawable(items.get(position).getIcon());
        // The handler looks up items at the bound position when the tap happens, not when the row
        // is bound, so that index must still exist in the list then.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(items.get(position).getPackageName());
            }
        });
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_app, parent, false);
        // Overrides the inflated row's layout params with full width and content height.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new AppViewHolder(view);
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView iconView;
        LinearLayout itemLayout;

        /**
         * Finds the three child views once per holder so that binding a row does not search the
         * view tree again.
         */
        public AppViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_app_name);
            iconView = (ImageView) itemView.findViewById(R.id.iv_app_icon);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_app);
        }
    }
}
