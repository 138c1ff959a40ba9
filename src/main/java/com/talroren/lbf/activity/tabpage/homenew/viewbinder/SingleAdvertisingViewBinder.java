/*
 * Binds SingleAdvertisingItem rows for a multitype RecyclerView adapter. The holder resolves a
 * ViewPagerClick pager and a RadioGroup once, when it is created. Each bind hands the item's
 * FirstPageAdvertBean, its position and the holder to a new SingleAdvertisingHelper.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.activity.tabpage.homenew.model.SingleAdvertisingItem;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.SingleAdvertisingHelper;
import com.talroren.lbf.bean.firstpage.FirstPageAdvertBean;
import com.talroren.lbf.view.viewpager.ViewPagerClick;

import me.drakeet.multitype.ItemViewBinder;

public class SingleAdvertisingViewBinder extends ItemViewBinder<SingleAdvertisingItem, SingleAdvertisingViewBinder.ViewHolder> {

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(2131559395, parent, false) );
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SingleAdvertisingItem item) {
        SingleAdvertisingHelper helper = new SingleAdvertisingHelper();
        // The helper receives the whole holder, so it can reach the pager and the radio group
        // through the public fields.
        helper.bind((FirstPageAdvertBean) item.getData(), item.getPosition(), holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewPagerClick viewPager;
        public RadioGroup radioGroup;

        ViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once here and reused each time RecyclerView recycles this
            // holder.
            this.viewPager = (ViewPagerClick) itemView.findViewById(2131361913);
            this.radioGroup = (RadioGroup) itemView.findViewById(2131361915);
        }
    }

}
