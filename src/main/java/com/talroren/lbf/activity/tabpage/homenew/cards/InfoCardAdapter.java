/*
 * Binds an information card from an EntryItemData. Title and subtitle are set directly, the icon
 * is shown only when there is a URL, and the "more" area becomes clickable only when the item
 * carries sub-items. A click either switches to a home tab, or opens the sub-item link, stores an
 * event value in preferences and records a statistics event. Every bind sets icon and label
 * visibility and the click listener on both branches, so a recycled holder never keeps the
 * previous item's state.
 */
package com.talroren.lbf.activity.tabpage.homenew.cards;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.tabpage.homenew.items.EntryItemData;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.ProductJumpHelper;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.image.ImageLoader;

import me.drakeet.multitype.ItemViewBinder;

public class InfoCardAdapter extends ItemViewBinder<EntryItemData, InfoCardAdapter.InfoCardHolder> {

    @NonNull
    @Override
    protected InfoCardAdapter.InfoCardHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_first_page_information, parent, false);
        return new InfoCardAdapter.InfoCardHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final InfoCardHolder holder, @NonNull final EntryItemData item) {
        holder.title.setText(item.getTitle());
        holder.subtitle.setText(item.getSubtitle());
        // The image is loaded and shown when a URL exists; otherwise the icon is hidden.
        if (item.getIconUrl() != null) {
            ImageLoader.loadUrl(item.getIconUrl(), holder.icon);
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            holder.icon.setVisibility(View.GONE);
        }
        // Null or empty subItems hides the "more" label and clears any earlier click listener.
        if (item.getSubItems() != null && !item.getSubItems().isEmpty()) {
            holder.moreLabel.setVisibility(View.VISIBLE);
            // A new listener that captures this final item replaces any earlier one, so a click
            // acts on the item bound last to this reused holder.
            holder.moreArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The literal comes first, so a null action key falls to the else branch
                    // instead of throwing.
                    if ("recommend_ldb".equals(item.getActionKey())) {
                        // Opens home tab index 1 using the fragment's context; this path stores no
                        // preference and records no event.
                        PageRouter.openHomeTab(item.getFragment().getContext(), 1);
                    } else {
                        // subItems is passed as one String. The event value is then saved under
                        // UM_EVENT_ENTRENCE_VALUE, and event_more is logged under the fragment's
                        // class name with a from parameter.
                        ProductJumpHelper.openLink(item.getFragment(), item.getSubItems());
                        ZApplication.getPreferenceHelper().put("UM_EVENT_ENTRENCE_VALUE", item.getEventValue());
                        StatisticsTracker.recordEventWithParam(item.getFragment().getClass().getName(), "event_more", "from", item.getEventFrom());
                    }
                }
            });
        } else {
            holder.moreLabel.setVisibility(View.GONE);
            holder.moreArea.setOnClickListener(null);
        }
    }

    static class InfoCardHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final TextView subtitle;
        @NonNull
        private final ImageView icon;
        @NonNull
        private final TextView title;
        @NonNull
        private final TextView moreLabel;
        @NonNull
        private final RelativeLayout moreArea;

        InfoCardHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.grid_item_img);
            title = itemView.findViewById(R.id.grid_item_title);
            subtitle = itemView.findViewById(R.id.grid_item_desc);
            moreLabel = itemView.findViewById(R.id.more);
            moreArea = itemView.findViewById(R.id.more_area);
        }
    }
}
