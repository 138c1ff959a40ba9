/*
 * Binding model for one service icon: the layout reads getIconUrl, getText1 and clickListener. The
 * listener is built once in the constructor and reports the same item on every tap.
 */
package com.talroren.lbf.activity.tabpage.newmy.item;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.drabenia.netrequest.util.ImageUrlHelper;
import com.talroren.lbf.bean.home.FunctionIconBean;

/**
 * 我的服务一项：图标、名称，点击时回报这一项的功能图标
 */
public class MyServerItemVm extends BaseObservable {
    private final FunctionIconBean item;

    /**
     * A public final field, so the layout can bind it directly as the click handler.
     */
    public final View.OnClickListener clickListener;

    public MyServerItemVm(final FunctionIconBean item, final ItemClickListener listener) {
        this.item = item;
        this.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(item);
            }
        };
    }

    public String getIconUrl() {
        return ImageUrlHelper.resolve(item.getIcon());
    }

    public String getText1() {
        return item.getFunctionName();
    }
}
