/*
 * Binds a BaseWealthItem whose value is a WealthBean into the wealth_bean layout and makes the
 * whole container open a web page on tap. The value is cast when the item is bound, but the bean's
 * link list is read only inside the click listener, so missing entries fail on tap rather than at
 * bind time.
 */
package com.talroren.lbf.activity.tabpage.wealth.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.wealth.item.BaseWealthItem;
import com.talroren.lbf.bean.wealth.WealthBean;
import com.talroren.lbf.util.CommonUtils;

import me.drakeet.multitype.ItemViewBinder;

public class WealthBeanAdapter extends ItemViewBinder<BaseWealthItem,WealthBeanAdapter.WealthBeanViewHolder>
{

    @NonNull
    @Override
    protected WealthBeanViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.wealth_bean, parent, false);
        return new WealthBeanViewHolder(view);
    }


    @Override
    protected void onBindViewHolder(@NonNull WealthBeanViewHolder wealthBeanViewHolder, @NonNull final BaseWealthItem item) {
        // An unchecked cast, so an item whose value is not a WealthBean throws here, while the
        // view is being bound.
        final WealthBean bean = (WealthBean)item.value;
        // setOnClickListener replaces the previous listener, so a recycled holder always acts on
        // the item it was last bound to.
        wealthBeanViewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the first kefu_group1 entry is read, and an empty list throws on tap. URLs
                // starting with "talroren" are ignored on tap.
                if(!CommonUtils.toTrimmedString((Object) bean.getKefu_group1().get(0).getUrl()).startsWith("talroren"))
                {
                    // The trimmed URL is passed under the key "url", so leading or trailing spaces
                    // never reach the web view screen.
                    Bundle params = new Bundle();
                    params.putString("url", CommonUtils.toTrimmedString((Object) bean.getKefu_group1().get(0).getUrl()));
                    item.fragment.navigateTo("webview.WebviewCommonActivity", params);
                }
            }
        });


    }


    public static class WealthBeanViewHolder extends RecyclerView.ViewHolder{
        /**
         * Click target covering the whole item.
         */
        @NonNull public LinearLayout container;

        WealthBeanViewHolder(View view){
            super(view);
            ImageView icon = view.findViewById(R.id.iv_wealth_bean_image);
            container = view.findViewById(R.id.ll_wealth_bean_container);
        }
    }
}
