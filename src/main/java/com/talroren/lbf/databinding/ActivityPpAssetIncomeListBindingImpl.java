/*
 * Concrete binding for the income list. Six slots hold the root, the pull-to-refresh view, the
 * included no-data binding and three id-mapped views. The include sits directly in the root at
 * slot 0. Each invalidate, pending check, lifecycle-owner change and binding pass is passed on to
 * the child. The only tracked local field is that child binding; there are no variables, so
 * setVariable stores nothing.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPpAssetIncomeListBindingImpl extends ActivityPpAssetIncomeListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Index 0 means the include's parent is the root view; the included binding lands in slot 2.
    sIncludes.setIncludes(0, 
            new String[] {"view_nodata_img"},
            new int[] {2},
            new int[] {2131559378});
    // view id -> binding slot
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362850, 3);
    sViewsWithIds.put(2131364555, 4);
    // Slots 3, 4 and 5 are found by id. Slot 1, the pull-to-refresh view, is found by its tag,
    // hence its setTag(null) below.
    sViewsWithIds.put(2131363733, 5);
  }
  @NonNull
  private final LinearLayout rootLayout4;

  public ActivityPpAssetIncomeListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityPpAssetIncomeListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 becomes the base's rootLayout, while slot 0 is kept locally as rootLayout4, so the
    // two names refer to different views.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf) bindings[1]
        , (com.talroren.lbf.view.textview.ColorBlackTextView) bindings[4]
        , (com.talroren.lbf.databinding.ViewNodataImgBinding) bindings[2]
        );
    this.rootLayout4 = (LinearLayout) bindings[0];
    this.rootLayout4.setTag(null);
    this.pullToRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies above the child-change bit 0x1 that onChangeNodata sets; either bit keeps
        // hasPendingBindings true.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so its views are rebound in the same pass.
    nodataImg.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The parent stays pending while the child has work, even when the parent's own flags are
    // zero.
    if (nodataImg.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for every id, without storing anything.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding is given the same lifecycle owner as this one.
    nodataImg.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNodata((ViewNodataImgBinding) object, fieldId);
    }
    return false;
  }
  // a change of the whole included layout marks this binding dirty
  private boolean onChangeNodata(ViewNodataImgBinding Nodata, int fieldId) {
    // Property-level changes, meaning any fieldId other than 0, return false and leave the flags
    // alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The parent's flags are zeroed first, and then the child is rebound in this same call.
    executeBindingsOn(nodataImg);
  }
  /**
   * All bits set until the first executeBindings clears them.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
