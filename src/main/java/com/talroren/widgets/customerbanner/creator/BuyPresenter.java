/*
 * Factory contract whose only method supplies a view holder typed as BannerHolder.
 */
package com.talroren.widgets.customerbanner.creator;

public interface BuyPresenter<VH extends BannerHolder> {

    /**
     * @return 返回一个实现了{@link BannerHolder}接口的类的对象
     * 用于创造ViewHolder实例(ViewHolder概念请自行查找资料)
     */
    VH createViewHolder();

}
