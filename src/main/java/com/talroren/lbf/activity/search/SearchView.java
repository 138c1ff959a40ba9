/*
 * Empty marker type extending PresenterMarker, implemented by SearchPresenter.
 */
package com.talroren.lbf.activity.search;

import com.talroren.lbf.presenter.view.PresenterMarker;

public interface SearchView extends PresenterMarker {
}
