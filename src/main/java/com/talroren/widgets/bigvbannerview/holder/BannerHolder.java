/*
 * The default methods chain updateUI to updateView to bindView, so an implementer overrides any
 * one of them. MZBannerView calls updateUI, and overriding none binds nothing.
 */
package com.talroren.widgets.bigvbannerview.holder;

import android.content.Context;
import android.view.View;

/**
 * MZBannerView 一页的视图：createView建视图，updateUI把数据填入；实现者可实现三个同义的填充方法之一
 *
 * @param <T> 数据类型
 */
public interface BannerHolder<T> {

    View createView(Context context);

    default void updateUI(Context context, int position, T data) {
        updateView(context, position, data);
    }

    default void updateView(Context context, int position, T data) {
        bindView(context, position, data);
    }

    default void bindView(Context context, int position, T data) {
    }
}
