package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding base that exposes every view passed to it, with no bindable variables.
 */
public abstract class BaseImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView iconImage;

  /**
   * Typed as a plain View because the divider needs no widget-specific API.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout centerLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * All sixteen view arguments map one to one onto fields; changing their order changes which view
   * each field holds.
   */
  protected BaseImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ImageView bannerImage, ImageView iconImage, View divider,
      ImageView arrowImage, ImageView closeImage, ImageView menuImage, RelativeLayout topLayout,
      RelativeLayout centerLayout, RelativeLayout bottomLayout, RelativeLayout footerLayout,
      TextView titleText, TextView subtitleText, TextView contentText, TextView actionText,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.bannerImage = bannerImage;
    this.iconImage = iconImage;
    this.divider = divider;
    this.arrowImage = arrowImage;
    this.closeImage = closeImage;
    this.menuImage = menuImage;
    this.topLayout = topLayout;
    this.centerLayout = centerLayout;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentText = contentText;
    this.actionText = actionText;
    this.rootLayout = rootLayout;
  }
}
