/*
 * Binds a bottom subscribe bar layout over nine view slots, with slot 0 as the root and slots 1 to
 * 8 taken from sViewsWithIds. It has no includes and no observable fields. setVariable forwards
 * BR.activity to setBean, and executeBindings only clears the dirty flags.
 */
package com.talroren.lbwealth.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbwealth.BR;
import com.talroren.lbwealth.R;

public class SubscribeBinding extends SubscribeBindingBase  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.lbw_layout_left, 1);
    sViewsWithIds.put(R.id.lbw_tv_custom, 2);
    sViewsWithIds.put(R.id.lbw_layout_notice, 3);
    sViewsWithIds.put(R.id.lbw_notice, 4);
    sViewsWithIds.put(R.id.lbw_tv_note, 5);
    sViewsWithIds.put(R.id.lbw_self_choose_layout, 6);
    sViewsWithIds.put(R.id.lbw_self_choose, 7);
    sViewsWithIds.put(R.id.lbw_appointment, 8);
  }
  // pending binding bits; -1 marks everything dirty
  private long mDirtyFlags = -1L;

  public SubscribeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SubscribeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root LinearLayout, passed as lbwLayoutBottom so the base stores it as
    // rootLayout. Slot 8 goes to the base's appointment button fields.
    super(bindingComponent, root, 0
        , (TextView) bindings[8]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    // Runs after super because rootLayout is assigned in the base constructor. Clearing the tag
    // drops the marker that mapBindings read from the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true only for BR.activity; other ids return false and change nothing.
    switch (variableId) {
      case BR.activity: {
        setBean(variable);
      }
      break;
      default: {
        variableSet = false;
      }
    }
    return variableSet;
  }

  /**
   * A containing binding may also call this directly, as StockDetailBinding's executeBindings does
   * through SubscribeBindingBase.
   */
  @Override
  public void setBean(@Nullable Object Bean) { }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
