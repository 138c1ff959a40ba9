/*
 * Empty marker interface with no methods; it only tags the types that implement it.
 */
package com.talroren.lbf.presenter.view;

public interface PresenterMarker {
}
