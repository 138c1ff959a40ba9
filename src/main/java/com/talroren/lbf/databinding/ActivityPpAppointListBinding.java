/*
 * Abstract binding for a list screen: it exposes the layout's RecyclerView as a public final field
 * and holds a bindable activity reference that a concrete subclass sets.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.activity.my.account.PPAppointListActivity;

public abstract class ActivityPpAppointListBinding extends ViewDataBinding {
  @Bindable
  protected PPAppointListActivity activity;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityPpAppointListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
