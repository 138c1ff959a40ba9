/*
 * Contract for loading the holding list filtered by asset type and sorted by a sort type.
 */
package com.talroren.lbf.presenter.asset;

/**
 * 私募持仓列表
 */
public interface PositionPresenter {
    void requestPositions(String assetType, String netNo, String sortType);
}
