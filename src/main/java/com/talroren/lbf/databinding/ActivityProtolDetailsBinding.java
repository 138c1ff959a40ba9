/*
 * Declares one typed reference, to the RecyclerView of a details list layout, plus the activity as
 * a bindable variable. The protected constructor assigns the list once.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.activity.kotlin.setting.PrototolDetailsActivity;

public abstract class ActivityProtolDetailsBinding extends ViewDataBinding {

  /**
   * Bindable, so a subclass can set it as a layout variable through setVariable.
   */
  @Bindable
  protected PrototolDetailsActivity mActivity;
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The base constructor gets the component, root and observed-field count before the list
   * reference is assigned.
   */
  protected ActivityProtolDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView0) {
    super(_bindingComponent, _root, _localFieldCount);
    recyclerView = recyclerView0;
  }

}
