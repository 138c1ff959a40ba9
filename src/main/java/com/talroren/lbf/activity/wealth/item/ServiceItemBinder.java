/*
 * Binds a service row: it inflates holder_home_activity and, on bind, attaches a click listener to
 * the llService container. The model's value must be a WealthBean whose first kefu_group1 entry
 * supplies the target URL. A tap opens that URL through the model's host activity, except for the
 * case the inline comment describes.
 */
package com.talroren.lbf.activity.wealth.item;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.wealth.model.BaseWealthModel;
import com.talroren.lbf.bean.wealth.WealthBean;
import com.talroren.lbf.util.CommonUtils;

import me.drakeet.multitype.ItemViewBinder;

public class ServiceItemBinder extends ItemViewBinder<BaseWealthModel, ServiceItemBinder.ServiceHolder> {
    @NonNull
    @Override
    protected ServiceHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View itemView = layoutInflater.inflate(R.layout.holder_home_activity, viewGroup, false);
        return new ServiceHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ServiceHolder serviceHolder, @NonNull final BaseWealthModel model) {
        // The cast runs at bind time, so a model holding another value type fails here rather than
        // on tap. The listener captures this bean, and a rebind replaces the listener.
        final WealthBean bean = (WealthBean) model.value;

        serviceHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first entry of the group is used; the list must be non-empty. A URL
                // starting with "talroren" does nothing on tap, and any other URL opens in the
                // common webview.
                if (!CommonUtils.toTrimmedString(bean.getKefu_group1().get(0).getUrl()).startsWith("talroren")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", CommonUtils.toTrimmedString(bean.getKefu_group1().get(0).getUrl()));
                    // The URL is trimmed the same way as in the check above. model.activity must
                    // have been set on the model before the row is tapped.
                    model.activity.jumpToPage("webview.WebviewCommonActivity", bundle);
                }

            }
        });
    }

    public static class ServiceHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;

        ServiceHolder(View view) {
            super(view);
            ImageView imageView = view.findViewById(R.id.userGuIdeBtn);
            // Only the container is kept on the holder, since it is the only view the binder
            // touches.
            container = view.findViewById(R.id.llService);
        }
    }
}
