/*
 * Factory that returns a new Holder for a banner page each time it is asked.
 */
package com.talroren.widgets.customerbanner.creator;

/**
 * 为MBannerView每一页创建Holder
 */
public interface HolderCreator<VH extends Holder> {
    VH createHolder();
}
