/*
 * Concrete binding for the fund chart layout, with one fragment variable and no binding
 * expressions. The public constructor has mapBindings walk the root and fill a sixteen-slot array,
 * using sViewsWithIds to place each view that has an id into slots 1 to 15. The private
 * constructor then passes those slots to the parent in its parameter order. mDirtyFlags drives the
 * rebind cycle: invalidateAll marks work and requests a rebind, executeBindings clears the flags,
 * and hasPendingBindings reports whether they are nonzero.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.SevenDayAnnualizedIncomeFragment;

public class FragmentFundChartFourBindingImpl extends FragmentFundChartFourBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are slot indexes in the array that mapBindings returns. Slot 0 is
   * kept for the root, so the values run from 1 to 15 with no gaps. The private constructor reads
   * these exact indexes, so changing a value moves a view into a different field.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362837, 1);
    sViewsWithIds.put(2131362075, 2);
    sViewsWithIds.put(2131362826, 3);
    sViewsWithIds.put(2131362452, 4);
    sViewsWithIds.put(2131364161, 5);
    sViewsWithIds.put(2131364162, 6);
    sViewsWithIds.put(2131362882, 7);
    sViewsWithIds.put(2131362441, 8);
    sViewsWithIds.put(2131364191, 9);
    sViewsWithIds.put(2131364192, 10);
    sViewsWithIds.put(2131362824, 11);
    sViewsWithIds.put(2131362120, 12);
    sViewsWithIds.put(2131363344, 13);
    sViewsWithIds.put(2131363387, 14);
    sViewsWithIds.put(2131363726, 15);
  }

  /**
   * -1 sets every bit, so hasPendingBindings would report true even before the first
   * executeBindings. The constructor's invalidateAll then replaces this value.
   */
  private long mDirtyFlags = -1L;

  public FragmentFundChartFourBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the array size: fifteen slots mapped by id plus slot 0 for the root. Adding a view id
    // needs both a new map entry and a larger size here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  // Nothing to bind; only the dirty flags are cleared.
  @Override
  protected void executeBindings() {
    // Locking on this pairs with invalidateAll and hasPendingBindings, so this reset cannot
    // interleave with a write or read of the flags.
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
      // Any nonzero value marks a pending rebind. requestRebind is called only after the lock is
      // released.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Only id 1 is handled. setVariable(1, fragment) forwards to bindFragment and returns true;
      // setVariable(2, x) returns false. A null passes the cast, but a non-null object of another
      // type throws ClassCastException.
      if (1 == variableId) {
        bindFragment((SevenDayAnnualizedIncomeFragment) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void bindFragment(@Nullable SevenDayAnnualizedIncomeFragment fragment) {
    // The layout has no expressions that use the fragment.
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, which matches the 0 passed as the local field count, so
    // field changes never cause a rebind.
    return false;
  }

  private FragmentFundChartFourBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (com.talroren.lbf.view.charpad.FundPerformanceTrendCharPad) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (com.talroren.lbf.view.CorlTextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (com.talroren.lbf.view.textview.NoPlusCorlTextView) bindings[10]
        );
    // thirdLinearLayout is the layout root (bindings[0])
    thirdLinearLayout.setTag(null);
    // setRootTag stores this binding on the root view so it can be found from the view later.
    // invalidateAll comes last, so the first binding pass is requested only after every field is
    // assigned.
    setRootTag(root);
    invalidateAll();
  }
}
