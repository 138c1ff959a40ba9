/*
 * Marker-only contract; the activity calls the implementation's load methods directly.
 */
package com.talroren.lbf.activity.assets.wealth.placement;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface AssetsPlacementPresenter extends PresenterMarker{
}
