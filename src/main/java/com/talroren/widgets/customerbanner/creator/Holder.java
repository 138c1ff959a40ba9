/*
 * Page holder whose bindView forwards to updateUI with the same arguments, so implementers fill a
 * page by writing updateUI alone.
 */
package com.talroren.widgets.customerbanner.creator;

import android.content.Context;

/**
 * 以updateUI填数据的BannerHolder
 *
 * @param <T> 数据类型
 */
public interface Holder<T> extends BannerHolder<T> {

    void updateUI(Context context, int position, T data);

    @Override
    default void bindView(Context context, int position, T data) {
        updateUI(context, position, data);
    }
}
