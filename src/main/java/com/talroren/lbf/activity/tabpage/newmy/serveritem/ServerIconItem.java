/*
 * Wraps one FwIconBean as an observable list entry for a data-bound icon row. Getters expose the
 * bean's image, label, link and message count to the layout, and getViewType returns that layout's
 * resource id as the view type key. Clicks go through the public clickListener, which passes the
 * wrapped bean to the supplied listener.
 */
package com.talroren.lbf.activity.tabpage.newmy.serveritem;

import android.content.Context;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.bean.FwIconBean;
import com.talroren.lbf.bean.base.ListItem;
import com.talroren.lbf.util.CommonUtils;

public class ServerIconItem extends android.databinding.BaseObservable implements ListItem, ViewTypeItem {
    private FwIconBean item = null;
    private FwIconBean.MyServerItemClick itemClickListener;
    /**
     * Public so the layout binding can reference it; with a null listener a click does nothing.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null != ServerIconItem.this.itemClickListener) {
                ServerIconItem.this.itemClickListener.itemClick(item);
            }
        }
    };

    public ServerIconItem(Context context, FwIconBean item, FwIconBean.MyServerItemClick listener) {
        this.item = item;
        this.itemClickListener = listener;
    }

    public String getImageUrl() {
        return item.getA_image();
    }


    public String getMessageNum() {
        return item.getMessageNum();
    }

    public String getText1() {
        return item.getCharacter();
    }

    /**
     * getText2 through getText6 always return null.
     */
    public String getText2() {
        return null;
    }

    public String getText3() {
        return null;
    }

    public String getText4() {
        return null;
    }

    public String getText5() {
        return null;
    }

    public String getText6() {
        return null;
    }

    public String getText7() {
        return item.getEvent_invited_url();
    }

    @Override
    public int getViewType() {
        return R.layout.item_icon_adpater;
    }

    public int getMessageVisibility() {
        // Badge is hidden when the message number counts as empty under CommonUtils.isEmpty,
        // otherwise shown.
        if (CommonUtils.isEmpty((Object) item.getMessageNum())) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }
}
