/*
 * Concrete binding for the FundPerformanceTrendFragment layout, which has one variable and no
 * binding expressions. The public constructor has mapBindings fill a seventeen-slot array, placing
 * sixteen views with ids through sViewsWithIds. The private constructor passes slots 1 to 16 to
 * the parent in its parameter order and keeps slot 0, the root LinearLayout, locally. mDirtyFlags
 * holds the rebind state: invalidateAll sets it and requests a rebind, executeBindings zeroes it,
 * and hasPendingBindings checks it, all under a lock on this.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.FundPerformanceTrendFragment;

public class FragmentFundPerformanceTrendBindingImpl extends FragmentFundPerformanceTrendBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Sixteen ids fill slots 1 to 16, and slot 0 is reserved for the root. The private constructor
   * indexes these exact slots, so reordering or renumbering entries changes which view lands in
   * which field.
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
    sViewsWithIds.put(2131362882, 8);
    sViewsWithIds.put(2131362479, 9);
    sViewsWithIds.put(2131364811, 10);
    sViewsWithIds.put(2131364809, 11);
    sViewsWithIds.put(2131362878, 12);
    sViewsWithIds.put(2131362120, 13);
    sViewsWithIds.put(2131363344, 14);
    sViewsWithIds.put(2131363387, 15);
    sViewsWithIds.put(2131363726, 16);
  }

  // views
  @NonNull
  private final LinearLayout rootLinearLayout;

  /**
   * -1 sets every bit, so bindings are pending until the first executeBindings. The constructor's
   * invalidateAll overwrites this value first.
   */
  private long mDirtyFlags = -1L;

  public FragmentFundPerformanceTrendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 slots: sixteen mapped views plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  // Nothing to bind; only the dirty flags are cleared.
  @Override
  protected void executeBindings() {
    // This lock matches the one in invalidateAll, so a concurrent flag write is not lost.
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
      // Any nonzero value counts as pending. requestRebind is called after the lock is released.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Only id 1 is recognised. setVariable(1, fragment) returns true after forwarding, and
      // setVariable(3, x) returns false. A non-null object that is not a
      // FundPerformanceTrendFragment throws ClassCastException at the cast.
      if (1 == variableId) {
        bindFragment((FundPerformanceTrendFragment) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void bindFragment(@Nullable FundPerformanceTrendFragment fragment) {
    // The layout has no expressions that use the fragment.
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never cause a rebind.
    return false;
  }

  private FragmentFundPerformanceTrendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.talroren.lbf.view.charpad.FundPerformanceTrendCharPad) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView) bindings[11]
        );
    // Slot 0 is the root LinearLayout. The parent has no field for it, so it is kept here and its
    // tag is cleared.
    this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLinearLayout.setTag(null);
    setRootTag(root);
    // setRootTag attaches this binding to the root view. invalidateAll runs after every field is
    // assigned, so the first pass sees complete state.
    invalidateAll();
  }
}
