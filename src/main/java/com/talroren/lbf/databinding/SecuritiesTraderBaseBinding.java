/*
 * Holds the views of the securities-trader detail screen, including two included layouts with
 * their own bindings, and declares setSecuritiesTraderActivity for a subclass to implement. Both
 * included bindings are registered as contained bindings, and each is also exposed under a second
 * field name, so both sets of names refer to the same objects.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.talroren.lbf.activity.securitiestrader.securitiestraderdetail.SecuritiesTraderActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableScrollView;

public abstract class SecuritiesTraderBaseBinding extends ViewDataBinding {

  @NonNull
  public final ViewButtonRedSolid confirmButton;
  @NonNull
  public final FundDetailBinding includeHeader;
  @NonNull
  public final BaseImageLayoutBinding includeFooter;
  // SecuritiesTraderDetailPresenter 对同两个 include 的称呼
  public final FundDetailBinding content;
  public final BaseImageLayoutBinding header;
  @NonNull
  public final PullToRefreshLayoutLbf refreshLayout;
  @NonNull
  public final PullableScrollView scrollView;


  protected SecuritiesTraderBaseBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ViewButtonRedSolid confirmButton,
      FundDetailBinding includeHeader,
      RelativeLayout layout,
      BaseImageLayoutBinding includeFooter,
      PullToRefreshLayoutLbf refreshLayout,
      PullableScrollView secondScrollView) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.includeHeader = includeHeader;
    // Each include becomes a contained binding so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.includeHeader);
    this.includeFooter = includeFooter;
    setContainedBinding(this.includeFooter);
    // content and includeHeader, like header and includeFooter, are one object, so a change made
    // through either name is seen through the other.
    this.content = includeHeader;
    this.header = includeFooter;
    this.refreshLayout = refreshLayout;
    this.scrollView = secondScrollView;
  }

  public abstract void setSecuritiesTraderActivity(@Nullable SecuritiesTraderActivity securitiesTraderActivity);
}
