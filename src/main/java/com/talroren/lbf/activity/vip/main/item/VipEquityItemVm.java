package com.talroren.lbf.activity.vip.main.item;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.talroren.lbf.adapter.base.AdapterItem;
import com.talroren.lbf.bean.base.ListItem;
import com.talroren.lbf.bean.vip.VipMemberRightsBean;

/**
 * List row for one membership right. The text and background colours have no setter here and stay
 * 0 unless set elsewhere; rights starts as an empty right and the caller assigns the row's own.
 */
public class VipEquityItemVm extends BaseObservable implements ListItem, AdapterItem {
    public VipMemberRightsBean rights = new VipMemberRightsBean();
    private int textColor, backgroundColor;
    public View.OnClickListener clickListener;

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public String getText1() {
        // The picture value is what the row shows as its first text.
        return rights.getPicture();
    }

    @Override
    public String getText2() {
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
        // Fixed layout resource id; rows with a different view type are laid out with a different
        // layout.
        return 2131558653;
    }
}
