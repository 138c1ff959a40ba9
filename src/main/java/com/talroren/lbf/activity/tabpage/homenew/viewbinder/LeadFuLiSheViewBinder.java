/*
 * Binds a row with a title, a description and an action button. Each bind gives a new
 * LeadFuLiSheHelper the whole item rather than its data, along with the item's view and the
 * holder.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import android.support.annotation.NonNull;
import androidx.media.R;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.activity.tabpage.homenew.model.LeadFuLiSheItem;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.LeadFuLiSheHelper;

import me.drakeet.multitype.ItemViewBinder;

public class LeadFuLiSheViewBinder extends ItemViewBinder<LeadFuLiSheItem, LeadFuLiSheViewBinder.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull LeadFuLiSheItem leadFuLiSheItem) {
        LeadFuLiSheHelper helper =  new LeadFuLiSheHelper();
        // Passing the full item lets the helper read any of its fields, so no cast is needed here.
        helper.bind(leadFuLiSheItem, leadFuLiSheItem.getView(), viewHolder);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(2131559357, viewGroup, false);
        return new ViewHolder(root);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView descriptionText;
        public Button actionButton;

        ViewHolder(@NonNull View itemView){
            super(itemView);
            // The title id comes from the R class imported at the top, while the other two views
            // use numeric ids.
            titleText = itemView.findViewById(R.id.title);
            descriptionText = itemView.findViewById(2131362290);
            actionButton = itemView.findViewById(2131362029);
        }
    }
}
