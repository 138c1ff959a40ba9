/*
 * Concrete binding for the FundCumulativeGainFragment layout, which has no binding expressions.
 * The public constructor maps the view tree into a twelve-slot array through sViewsWithIds. The
 * private constructor then passes eleven of those slots to the parent in its parameter order and
 * keeps slot 0, the root LinearLayout, in its own field. mDirtyFlags tracks pending work:
 * invalidateAll sets it and requests a rebind, executeBindings resets it to zero, and
 * hasPendingBindings tests it under the same lock.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.FundCumulativeGainFragment;

public class FragmentFundCumulativeGainBindingImpl extends FragmentFundCumulativeGainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Eleven view ids map to slots 1 to 11. Slot 0 belongs to the root, which mapBindings places
   * without an id. The private constructor depends on these exact indexes.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362939, 1);
    sViewsWithIds.put(2131363019, 2);
    sViewsWithIds.put(2131364355, 3);
    sViewsWithIds.put(2131362879, 4);
    sViewsWithIds.put(2131362574, 5);
    sViewsWithIds.put(2131364592, 6);
    sViewsWithIds.put(2131364589, 7);
    sViewsWithIds.put(2131362878, 8);
    sViewsWithIds.put(2131362120, 9);
    sViewsWithIds.put(2131363344, 10);
    sViewsWithIds.put(2131364548, 11);
  }

  // views
  @NonNull
  private final LinearLayout rootLinearLayout;

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to a single flag.
   */
  private long mDirtyFlags = -1L;

  public FragmentFundCumulativeGainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the eleven mapped views plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  // Nothing to bind; only the dirty flags are cleared.
  @Override
  protected void executeBindings() {
    // Clearing under the lock keeps this reset from interleaving with invalidateAll setting the
    // flags.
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
      // Any nonzero value makes hasPendingBindings true. requestRebind runs after the lock is
      // released.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // setVariable(1, fragment) casts and forwards the fragment, then returns true.
      // setVariable(5, x) leaves variableSet false. A null variable passes the cast and reaches
      // bindFragment.
      if (1 == variableId) {
        bindFragment((FundCumulativeGainFragment) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void bindFragment(@Nullable FundCumulativeGainFragment fragment) {
    // The layout has no expressions that use the fragment.
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, consistent with the 0 local field count passed to the
    // parent.
    return false;
  }

  private FragmentFundCumulativeGainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.talroren.lbf.view.charpad.FundCumulativeGainCharPad) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (com.talroren.lbf.view.textview.NoPlusCorlTextView) bindings[7]
        );
    // The parent takes no parameter for slot 0, the root LinearLayout, so this class keeps its own
    // reference before clearing the root's tag.
    this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLinearLayout.setTag(null);
    setRootTag(root);
    // setRootTag attaches this binding to the root view. invalidateAll runs last, after every
    // field is set.
    invalidateAll();
  }
}
