/*
 * Exposes the widgets of a pull-to-refresh screen with two list views, header and footer rows and
 * several text views. Unlike most bindings here it declares no setActivity, so the subclass
 * supplies that method itself. The constructor takes twenty view arguments and keeps thirteen. The
 * argument named emptyImage, the left and right icons, the GIF view, the two label text views and
 * the scroll view are dropped.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableScrollView;

import pl.droidsonroids.gif.GifImageView;

public abstract class DueOnDemandMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ListView leftListView;

  @NonNull
  public final ListView rightListView;

  @NonNull
  public final PullToRefreshLayoutLbf refreshLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  protected DueOnDemandMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, ImageView leftIcon, ImageView rightIcon, GifImageView loadingLayout,
      ImageView registerImage, ListView leftListView, ListView rightListView,
      PullToRefreshLayoutLbf refreshLayout, RelativeLayout headerLayout,
      RelativeLayout accountLayout, RelativeLayout footerLayout, TextView titleText,
      TextView subtitleText, TextView amountLabel, TextView rateLabel, TextView amountText,
      TextView rateText, TextView dateText, TextView statusText, PullableScrollView scrollView) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    // The emptyImage field is filled from the registerImage argument; the argument named
    // emptyImage is discarded.
    this.emptyImage = registerImage;
    this.leftListView = leftListView;
    this.rightListView = rightListView;
    this.refreshLayout = refreshLayout;
    this.headerLayout = headerLayout;
    // Names shift by one here: footerLayout holds the accountLayout argument, and contentLayout
    // holds the footerLayout argument.
    this.footerLayout = accountLayout;
    this.contentLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.rateText = rateText;
    this.dateText = dateText;
    this.statusText = statusText;
  }
}
