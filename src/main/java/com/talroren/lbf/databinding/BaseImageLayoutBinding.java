/*
 * Abstract binding base for an image-headed title bar. The constructor maps each incoming view to
 * a field whose name differs from its parameter, then points a second set of alias fields at the
 * same view objects, so one ImageView or layout can be reached under two or three names. A change
 * made through one name is seen through all of them.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class BaseImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView normalIcon;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final ImageView collapsedIcon;

  /**
   * Typed as View rather than TextView because it is filled from the divider argument.
   */
  @NonNull
  public final View collapsedTitle;

  @NonNull
  public final ImageView bannerBottomLine;

  @NonNull
  public final ImageView defaultBottomLine;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout tipLayout;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final RelativeLayout noticeLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final RelativeLayout rootLayout;
  // 基金详情页 (FundDetailActivity/FundDetailPresenter2) 与券商资管详情页对同一标题栏所用的名称
  public final ImageView backButton, leftIcon, rightIcon, transparentBar, solidBar;
  public final RelativeLayout leftLayout, rightLayout;
  public final TextView leftText, rightText, fundNameText, fundCodeText;
  public final View solidTitle, imageTitleLayout, plainTitleLayout, titleExtraView;
  public final TextView titleNameText, titleCodeText;

  protected BaseImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ImageView bannerImage, ImageView iconImage, View divider,
      ImageView arrowImage, ImageView closeImage, ImageView menuImage, RelativeLayout topLayout,
      RelativeLayout centerLayout, RelativeLayout bottomLayout, RelativeLayout footerLayout,
      TextView titleText, TextView subtitleText, TextView contentText, TextView actionText,
      RelativeLayout rootLayout) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    // Field and parameter names do not line up: logoImage becomes normalIcon, bannerImage becomes
    // favoriteButton, and so on down to actionText becoming headerSubtitle.
    this.normalIcon = logoImage;
    this.favoriteButton = bannerImage;
    this.collapsedIcon = iconImage;
    this.collapsedTitle = divider;
    this.bannerBottomLine = arrowImage;
    this.defaultBottomLine = closeImage;
    this.shareButton = menuImage;
    this.topLayout = topLayout;
    this.tipLayout = centerLayout;
    this.loadingLayout = bottomLayout;
    this.noticeLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerTitle = contentText;
    this.headerSubtitle = actionText;
    this.rootLayout = rootLayout;
    // One ImageView gets three more names here, so hiding backButton, for example, also hides
    // normalIcon, leftIcon and transparentBar.
    this.backButton = this.leftIcon = this.transparentBar = logoImage;
    this.solidBar = iconImage;
    this.solidTitle = divider;
    this.rightIcon = menuImage;
    this.leftLayout = topLayout;
    // footerLayout is now reachable as noticeLayout, rightLayout and titleExtraView; titleText
    // likewise becomes fundNameText and titleNameText below.
    this.rightLayout = footerLayout;
    this.leftText = contentText;
    this.rightText = actionText;
    this.fundNameText = titleText;
    this.fundCodeText = subtitleText;
    this.imageTitleLayout = centerLayout;
    this.plainTitleLayout = bottomLayout;
    this.titleExtraView = footerLayout;
    this.titleNameText = titleText;
    this.titleCodeText = subtitleText;
  }
}
