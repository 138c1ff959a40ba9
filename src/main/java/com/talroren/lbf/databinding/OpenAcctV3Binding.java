/*
 * Holds typed references to a layout's submit button, two PwdEditText fields, an image, a relative
 * layout and a scroll view, plus a bindable OpenNextActivity reference. setActivity is left for a
 * subclass to implement.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.my.opennext.OpenNextActivity;
import com.talroren.lbf.view.PwdEditText;
import com.talroren.lbf.view.ViewSubmittButton;

public abstract class OpenAcctV3Binding extends ViewDataBinding {
  @NonNull
  public final ViewSubmittButton submitButton;

  @NonNull
  public final PwdEditText passwordEdit;

  @NonNull
  public final PwdEditText confirmPasswordEdit;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected OpenNextActivity mActivity;

  /**
   * Every argument is a resolved view and none is a nested binding, so no contained binding is
   * registered; the parameter named mboundView1 becomes submitButton.
   */
  protected OpenAcctV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSubmittButton mboundView1, PwdEditText passwordEdit, PwdEditText confirmPasswordEdit,
      ImageView imageView, RelativeLayout relativeLayout, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = mboundView1;
    this.passwordEdit = passwordEdit;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
  }

  public abstract void setActivity(@Nullable OpenNextActivity activity);
}
