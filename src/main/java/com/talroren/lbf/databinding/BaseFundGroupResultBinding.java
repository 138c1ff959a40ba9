/*
 * Abstract binding base for the fund-group result screen, exposing the confirm button, three
 * images, four layout containers and a scroll view, plus a bindable FundGroupResultActivity. A
 * concrete subclass passes the views to the constructor and implements setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.talroren.lbf.activity.fundgroups.trade.groupResult.FundGroupResultActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class BaseFundGroupResultBinding extends ViewDataBinding {
  @NonNull
  public final ViewButtonRedSolid confirmButton;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RelativeLayout middleLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected FundGroupResultActivity activity;

  /**
   * Arguments must arrive in exactly this order; the nine exposed fields are assigned from the
   * like-named parameters once the superclass is set up.
   */
  protected BaseFundGroupResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewButtonRedSolid confirmButton, ImageView imageLeft, ImageView imageRight,
      ImageView imageTop, LinearLayout topLayout, RelativeLayout middleLayout,
      LinearLayout bottomLayout, RelativeLayout footerLayout, ImageView image1, ImageView image2,
      ImageView image3, ImageView image4, ScrollView scrollView) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.imageTop = imageTop;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
  }

  /**
   * Abstract; the subclass decides how a new or null activity is stored and when the views are
   * refreshed.
   */
  public abstract void setActivity(@Nullable FundGroupResultActivity activity);
}
