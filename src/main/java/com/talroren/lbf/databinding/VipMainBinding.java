/*
 * Exposes four widgets of a layout: a title, an icon, a description and an action text. It also
 * holds, in a @Bindable field, the activity its expressions read, and declares setActivity as
 * abstract for a subclass. Of the nine view arguments four are kept; the root, header and footer
 * layouts, the second icon and the scroll view are dropped.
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
import android.widget.TextView;

import com.talroren.lbf.activity.vip.main.VipMainActivity;

public abstract class VipMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView actionText;

  @Bindable
  protected VipMainActivity activity;

  protected VipMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, LinearLayout headerLayout, TextView titleText, ImageView firstIcon,
      ImageView secondIcon, TextView descriptionText, LinearLayout footerLayout,
      ScrollView scrollView, TextView actionText) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    // The iconImage field takes the firstIcon argument; secondIcon gets no field.
    this.iconImage = firstIcon;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
  }

  public abstract void setActivity(@Nullable VipMainActivity activity);
}
