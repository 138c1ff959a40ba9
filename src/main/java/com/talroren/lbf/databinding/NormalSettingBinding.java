/*
 * Abstract binding for a settings screen that keeps a checkbox and a scroll view as fields and
 * leaves binding of the activity to subclasses through setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.talroren.lbf.activity.kotlin.setting.NormalSettingActivity;

public abstract class NormalSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ScrollView scrollView;

  protected NormalSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox baseCheckbox, RelativeLayout storagePathLayout, ScrollView scrollView) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    // agreeCheckBox is the baseCheckbox view; the storagePathLayout parameter is accepted but not
    // stored.
    this.agreeCheckBox = baseCheckbox;
    this.scrollView = scrollView;
  }

  public abstract void setActivity(@Nullable NormalSettingActivity activity);
}
