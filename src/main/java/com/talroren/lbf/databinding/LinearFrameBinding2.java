/*
 * Abstract binding that keeps a layout's LinearLayout container as rootLayout; the FrameLayout the
 * constructor also receives is not stored.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class LinearFrameBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  protected LinearFrameBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llViewContainer, FrameLayout frameLayout) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    // Only llViewContainer is kept, so callers cannot reach frameLayout through this binding.
    this.rootLayout = llViewContainer;
  }
}
