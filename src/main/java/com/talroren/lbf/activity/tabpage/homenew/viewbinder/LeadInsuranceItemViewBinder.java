/*
 * Binds an insurance section row holding a horizontal scroll view, a grid and a container. Each
 * bind hands the FirstPageInsuranceBean data, the item's view and the holder to a new
 * LeadInsuranceHelper, which fills the views.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView;
import com.talroren.lbf.activity.tabpage.homenew.model.LeadInsuranceItem;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.LeadInsuranceHelper;
import com.talroren.lbf.bean.firstpage.FirstPageInsuranceBean;

import me.drakeet.multitype.ItemViewBinder;

public class LeadInsuranceItemViewBinder extends ItemViewBinder<LeadInsuranceItem, LeadInsuranceItemViewBinder.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull LeadInsuranceItem leadInsuranceItem) {
        // The cast requires getData() to be a FirstPageInsuranceBean; nothing is stored on the
        // binder between binds.
        new LeadInsuranceHelper().bind((FirstPageInsuranceBean) leadInsuranceItem.getData(), leadInsuranceItem.getView(),viewHolder);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(2131559362, viewGroup, false);
        return new ViewHolder(root);
    }

    /**
     * The scroll-view and grid ids match those in the fund and recommend binders, so shared layout
     * pieces resolve the same way.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ScrollHorizontalScrollView scrollView;
        public GridView gridView;
        public LinearLayout container;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            scrollView = itemView.findViewById(2131363907);
            gridView = itemView.findViewById(2131362386);
            container = itemView.findViewById(2131363452);
        }
    }
}
