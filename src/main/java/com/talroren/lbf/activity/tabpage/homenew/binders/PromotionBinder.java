/*
 * Binds PromotionData rows by inflating frame_lead_viewpoint into a ViewPointViews holder and
 * handing the item's data and fragment to a new LeadViewPointHelper.
 */
package com.talroren.lbf.activity.tabpage.homenew.binders;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.cards.viewpoint.ViewPointViews;
import com.talroren.lbf.activity.tabpage.homenew.items.PromotionData;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.LeadViewPointHelper;
import com.talroren.lbf.bean.firstpage.FirstPageLeadViewPointBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 利得观点楼层：PromotionData 的数据须为 FirstPageLeadViewPointBean。
 */
public class PromotionBinder extends ItemViewBinder<PromotionData, ViewPointViews> {

    @NonNull
    @Override
    protected ViewPointViews onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewPointViews(inflater.inflate(R.layout.frame_lead_viewpoint, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewPointViews holder, @NonNull PromotionData item) {
        // The cast throws ClassCastException if the item holds any other type, while null data
        // passes the cast unchanged.
        new LeadViewPointHelper().bind((FirstPageLeadViewPointBean) item.getData(), item.getFragment(), holder);
    }
}
