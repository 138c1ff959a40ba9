package com.talroren.widgets.customerbanner.creator;

/**
 * 为MBannerView每一页创建BannerHolder（同BuyPresenter）
 */
public interface BannerHolderCreator<VH extends BannerHolder> extends BuyPresenter<VH> {
}
