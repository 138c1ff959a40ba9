/*
 * Minimal holder class whose constructor passes a null item view to RecyclerView.ViewHolder.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder;

import androidx.recyclerview.widget.RecyclerView;

public class LeadOneProductOneLineViewBinder$ViewHolder extends RecyclerView.ViewHolder {

        protected LeadOneProductOneLineViewBinder$ViewHolder() {
            super(null);
        }
    }
