/*
 * A RecyclerView view holder whose protected constructor passes null as its item view.
 */
package com.talroren.lbf.activity.tabpage.hometask.viewbinder;

import androidx.recyclerview.widget.RecyclerView;

public class LeadNewsNViewBinder$ViewHolder extends RecyclerView.ViewHolder {
    protected LeadNewsNViewBinder$ViewHolder() {
        super(null);
    }
}
