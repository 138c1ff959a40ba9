/*
 * Adapts an array for this package's wheel by handing item count, item text and maximum length to
 * the other wheel package's array adapter, which is built once from the given array.
 */
package com.framework.controlls.wheel;

/**
 * 数组数据的滚轮适配器
 *
 * @param <T> 元素类型，显示其toString()
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {
    private final com.talroren.lbf.view.wheel.ArrayWheelAdapter<T> items;

    public ArrayWheelAdapter(T[] items) {
        this.items = new com.talroren.lbf.view.wheel.ArrayWheelAdapter<>(items);
    }

    @Override
    public int getItemsCount() {
        return items.getItemsCount();
    }

    @Override
    public String getItem(int index) {
        return items.getItem(index);
    }

    @Override
    public int getMaximumLength() {
        return items.getMaximumLength();
    }
}
