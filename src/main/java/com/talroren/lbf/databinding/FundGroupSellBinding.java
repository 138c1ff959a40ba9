/*
 * Exposes the widgets of a form: two text views, a confirm button, an icon, a container, an input
 * field, a scroll view and a single-choice grid. It also holds the activity that the layout's
 * expressions read. Every constructor argument is stored in the field of the same name.
 * setActivity is abstract, and the protected activity field lets the implementing subclass assign
 * it.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.activity.fundgroups.sell.sellGroup.FundGroupSellActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.view.gridView.SelectOneGridView;

public abstract class FundGroupSellBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ViewButtonRedSolid confirmButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SelectOneGridView gridView;

  @Bindable
  protected FundGroupSellActivity activity;

  protected FundGroupSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView, TextView secondTextView, ViewButtonRedSolid confirmButton,
      ImageView iconImage, RelativeLayout container, EditText inputEditText, ScrollView scrollView,
      SelectOneGridView gridView) {
    // Stores all eight views in argument order; the cast requires the component to be null or a
    // DataBindingComponent.
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.confirmButton = confirmButton;
    this.iconImage = iconImage;
    this.container = container;
    this.inputEditText = inputEditText;
    this.scrollView = scrollView;
    this.gridView = gridView;
  }

  public abstract void setActivity(@Nullable FundGroupSellActivity activity);
}
