/*
 * MZBannerView asks this for a new holder on every page it instantiates.
 */
package com.talroren.widgets.bigvbannerview.holder;

/**
 * 为MZBannerView的每一页创建BannerHolder
 */
public interface BannerHolderFactory<VH extends BannerHolder> {
    VH createHolder();
}
