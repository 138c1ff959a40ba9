/*
 * Exposes a submit button, a linear container and two RecyclerViews of one layout to the code that
 * inflates it. The constructor also receives eight image views and keeps none of them, so they
 * have no field here.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talroren.lbf.view.ViewSubmittButton;

public abstract class SubmitRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ViewSubmittButton submitButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * firstRecyclerView and secondRecyclerView share a type, so swapping those two arguments would
   * compile and silently swap the fields.
   */
  protected SubmitRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSubmittButton submitButton, ImageView leftTopIcon, ImageView rightTopIcon,
      ImageView leftBottomIcon, ImageView rightBottomIcon, ImageView imageView1, ImageView imageView2,
      ImageView imageView3, ImageView imageView4, LinearLayout container,
      RecyclerView firstRecyclerView, RecyclerView secondRecyclerView) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.container = container;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
  }
}
