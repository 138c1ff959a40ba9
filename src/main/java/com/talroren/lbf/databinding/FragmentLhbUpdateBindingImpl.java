/*
 * Concrete binding for the LhbUpdate layout, which has no variables and no binding expressions.
 * The public constructor fills an eleven-slot array through mapBindings and sViewsWithIds. The
 * private constructor passes slots 1 to 10 to the parent by position and keeps slot 0, the root
 * RelativeLayout, in its own field. mDirtyFlags is the only mutable state: invalidateAll sets it
 * and requests a rebind, executeBindings resets it, and hasPendingBindings reads it under the same
 * lock.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentLhbUpdateBindingImpl extends FragmentLhbUpdateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ten ids fill slots 1 to 10, and slot 0 is left for the root. The private constructor depends
   * on these exact indexes.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131363831, 1);
    sViewsWithIds.put(2131361962, 2);
    sViewsWithIds.put(2131362483, 3);
    sViewsWithIds.put(2131363345, 4);
    sViewsWithIds.put(2131363429, 5);
    sViewsWithIds.put(2131362759, 6);
    sViewsWithIds.put(2131364264, 7);
    sViewsWithIds.put(2131361956, 8);
    sViewsWithIds.put(2131363419, 9);
    sViewsWithIds.put(2131362017, 10);
  }

  // views
  @NonNull
  private final RelativeLayout rootRelativeLayout;

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to one flag.
   */
  private long mDirtyFlags = -1L;

  public FragmentLhbUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: ten mapped views plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  // Nothing to bind; only the dirty flags are cleared.
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One flag is enough because there are no variables. requestRebind runs after the lock is
      // released.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids exist for this layout. Nothing is stored, and true is returned for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private FragmentLhbUpdateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        );
    // The parent has no field for slot 0, the root RelativeLayout, so this class keeps it and
    // clears its tag.
    this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootRelativeLayout.setTag(null);
    setRootTag(root);
    // invalidateAll runs only after setRootTag and every field assignment, so the first binding
    // pass sees a complete object.
    invalidateAll();
  }
}
