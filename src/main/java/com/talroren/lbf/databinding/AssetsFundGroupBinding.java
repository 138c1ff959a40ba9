/*
 * Abstract data binding whose constructor receives 21 views of a fund-group layout in a fixed
 * order and keeps ten of them as public final fields that callers use directly. The other eleven
 * parameters, such as image1, viewContainer and sortLayout, are accepted but not stored. A
 * subclass finds and casts the views and passes them in through this constructor.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public abstract class AssetsFundGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollListView fundListView;

  @NonNull
  public final CorlTextView primaryTextView;

  @NonNull
  public final CorlTextView secondaryTextView;

  @NonNull
  public final CorlTextView tertiaryTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView footerTextView;

  @NonNull
  public final CorlTextView statusTextView;

  @NonNull
  public final PullAndRefreshLayout refreshLayout;

  /**
   * Arguments are matched by position, so a subclass must pass each view in exactly this order; if
   * the types still agree, a view in the wrong position lands in the wrong field without any
   * error.
   */
  protected AssetsFundGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1, FrameLayout viewContainer, LinearLayout containerLayout,
      TabLayout tabLayout, LinearLayout layout1, View dividerLine, NoScrollListView fundList,
      LinearLayout emptyLayout, LinearLayout sortLayout, LinearLayout layoutDetailArrows,
      RelativeLayout layoutDetailSort, TextView labelTextView, CorlTextView primaryText,
      CorlTextView secondaryText, CorlTextView tertiaryText, TextView headerText,
      TextView footerText, TextView textView7, TextView statusLabelText,
      CorlTextView statusTextView, PullAndRefreshLayout refreshLayout) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.tabLayout = tabLayout;
    this.fundListView = fundList;
    this.primaryTextView = primaryText;
    this.secondaryTextView = secondaryText;
    this.tertiaryTextView = tertiaryText;
    this.headerTextView = headerText;
    // footerTextView is set from statusLabelText, while the footerText and textView7 parameters
    // are not kept at all.
    this.footerTextView = statusLabelText;
    this.statusTextView = statusTextView;
    this.refreshLayout = refreshLayout;
  }
}
