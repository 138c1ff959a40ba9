package com.talroren.widgets.customerbanner.creator;

import android.content.Context;
import android.view.View;

/**
 * 专门实现ViewHolder机制
 *
 * @param <T> Bean Type
 */
public interface BannerHolder<T> {

    /**
     * 创建一个View用来显示CustomerBanner
     *
     * @param context 用个实现Banner接口的类初始化 View 时需要
     * @return 返回一个View对象
     */
    View createView(Context context);


    /**
     * 负责为View刷数据
     *
     * @param context 上下文参数
     * @param position 当前数据在数据列表中的位置
     * @param data 数据集由使用者传入与具体的Bean类型相关
     */
    void bindView(Context context, int position, T data);
}
