/*
 * Binds a layout whose root RelativeLayout holds a scroll view, an auto-scaling image and an
 * included bottom subscribe layout, and keeps that included binding in step with its own rebinds.
 * The constructor maps the view tree into four slots, hands the views to ImageBindingBase, then
 * marks everything dirty. invalidateAll and hasPendingBindings also reach into the included
 * binding. executeBindings clears the local flags, then runs the included binding's pending work.
 */
package com.talroren.lbwealth.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.talroren.lbw.view.img.LbwAutoScaleWidthImageView;
import com.talroren.lbwealth.BR;
import com.talroren.lbwealth.R;

public class ImageBinding extends ImageBindingBase  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 receives the included binding, placed under the view in slot 0 (the root). The array
    // size 4 matches the slot count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[]{"lbw_activity_common_bottom_subscribe_in"}, new int[]{1}, new int[]{R.layout.lbw_activity_common_bottom_subscribe_in});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollview, 2);
    sViewsWithIds.put(R.id.image, 3);
  }
  // pending binding bits; -1 marks everything dirty
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout mRoot;
  /**
   * Handles change events from the included binding through observable slot 0. Only BR._all sets
   * dirty bit 1 and returns true so that a rebind is scheduled; any other field id returns false.
   */
  private boolean onSubscribeChanged(SubscribeBindingBase _subscribe, int fieldId) {
    switch (fieldId) {
      case BR._all:
      {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  public ImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LbwAutoScaleWidthImageView) bindings[3]
        , (SubscribeBindingBase) bindings[1]
        , (ScrollView) bindings[2]
        );
    this.mRoot = (RelativeLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 marks a full rebind. The included binding is invalidated too, so both rebind
      // together.
      mDirtyFlags = 0x2L;
    }
    bottomSubscribe.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (bottomSubscribe.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onSubscribeChanged((SubscribeBindingBase) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(bottomSubscribe);
  }
}
