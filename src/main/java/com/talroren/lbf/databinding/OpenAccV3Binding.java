/*
 * Holds typed references to the views of the OpenAccV3Binding layout, three nested layout bindings
 * and a bindable OpenActivity reference. A subclass resolves every view and passes it to the
 * constructor.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.my.open.OpenActivity;
import com.talroren.lbf.view.ViewSubmittButton;

public abstract class OpenAccV3Binding extends ViewDataBinding {
  @NonNull
  public final ViewSubmittButton submitButton;

  @NonNull
  public final TopOpenOneBinding topOpenOne;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LayoutOpenOneViewBinding layoutOpenOne;

  @NonNull
  public final LayoutOpenTwoViewBinding layoutOpenTwo;

  @Bindable
  protected OpenActivity mActivity;

  protected OpenAccV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSubmittButton submitButton, TopOpenOneBinding topOpenOne, RelativeLayout rootLayout,
      ScrollView scrollView, TextView textView, LayoutOpenOneViewBinding layoutOpenOne,
      LayoutOpenTwoViewBinding layoutOpenTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.topOpenOne = topOpenOne;
    // Registering each include as contained ties its rebind requests to this binding, so the
    // parent and its includes rebind in one pass.
    setContainedBinding(this.topOpenOne);
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.textView = textView;
    this.layoutOpenOne = layoutOpenOne;
    setContainedBinding(this.layoutOpenOne);
    this.layoutOpenTwo = layoutOpenTwo;
    setContainedBinding(this.layoutOpenTwo);
  }
}
