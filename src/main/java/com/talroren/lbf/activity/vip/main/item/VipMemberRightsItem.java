/*
 * Wraps one member-rights bean as a list item drawn with the VIP main item layout. It exposes the
 * bean's picture as the first text, a banner size computed once from the screen width, and a click
 * listener. The listener forwards the bean's URL to the OnRightsClickListener.
 */
package com.talroren.lbf.activity.vip.main.item;

import android.content.Context;
import android.databinding.BaseObservable;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.bean.base.ListItem;
import com.talroren.lbf.bean.vip.VipMemberRightsBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.widget.util.DensityUtil;

public class VipMemberRightsItem extends BaseObservable implements ListItem, ViewTypeItem {
    private VipMemberRightsBean bean = null;
    public OnRightsClickListener listener = null;
    private int itemWidth = 0;
    private int itemHeight = 0;

    public VipMemberRightsItem(Context context, VipMemberRightsBean bean, OnRightsClickListener listener) {
        // A null bean is replaced by an empty one, so the getters and the click handler never
        // dereference null.
        this.bean = bean == null ? new VipMemberRightsBean() : bean;
        this.listener = listener;

        this.itemWidth = CommonUtils.getScreenSize(context)[0] - DensityUtil.dpToPx(context, 30.0F);
        // Integer division runs before the multiply, so the result is truncated early: a width of
        // 1050 gives 1050/69 = 15, then 15*18 = 270, not about 274.
        this.itemHeight = this.itemWidth / 69 * 18;
    }

    public int getItemWidth() {
        return this.itemWidth;
    }

    public int getItemHeight() {
        return this.itemHeight;
    }

    @Override
    public String getText1() {
        return this.bean.getPicture();
    }

    @Override
    public String getText2() {
        // Only the first text slot is filled; every other slot returns null.
        return null;
    }

    @Override
    public String getText3() {
        return null;
    }

    @Override
    public String getText4() {
        return null;
    }

    @Override
    public String getText5() {
        return null;
    }

    @Override
    public String getText6() {
        return null;
    }

    @Override
    public String getText7() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.adapter_vip_main_item;
    }

    public interface OnRightsClickListener {
        void openUrl(String url);
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Rapid repeat clicks are dropped, and so are clicks with no listener or an empty URL.
            if (CommonUtils.isRapidClick()) {
                return;
            }

            if (listener == null || CommonUtils.isEmpty((Object) bean.getUrl())) {
                return;
            }

            listener.openUrl(bean.getUrl());
        }
    };
}
