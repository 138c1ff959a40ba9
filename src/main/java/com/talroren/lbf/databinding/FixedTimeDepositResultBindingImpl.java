/*
 * Concrete binding for the deposit result layout. The public constructor fills an 8-slot view
 * array with mapBindings, and the private one casts slots 1 to 7 into the parent's fields and
 * keeps slot 0, the root, as mainLayout. A dirty-flag word guarded by this links invalidateAll,
 * hasPendingBindings and executeBindings, and executeBindings only clears it.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fixedtimedepositresults.FixedTimeDepositResultActivity;

public class FixedTimeDepositResultBindingImpl extends FixedTimeDepositResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids take slots 1 to 7 and slot 0 is the root, which is why mapBindings is asked for 8 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.lin_top_one, 1);
    sViewsWithIds.put(R.id.tv_investment_amount_tag, 2);
    sViewsWithIds.put(R.id.lin_top_two, 3);
    sViewsWithIds.put(R.id.tv_year_rate_tag, 4);
    sViewsWithIds.put(R.id.rl_product_income_parent, 5);
    sViewsWithIds.put(R.id.v_gross, 6);
    sViewsWithIds.put(R.id.lin_top_three, 7);
  }

  @NonNull
  private final LinearLayout mainLayout;

  /**
   * -1 sets every bit, so hasPendingBindings reports true from creation; the constructor's
   * invalidateAll then sets 2, and executeBindings sets 0.
   */
  private long mDirtyFlags = -1;

  public FixedTimeDepositResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (3 == variableId) {
      setActivity((FixedTimeDepositResultActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable FixedTimeDepositResultActivity Activity) {

  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int variableId) {
    return false;
  }

  private FixedTimeDepositResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: slot 7 becomes confirmButton and slot 1 becomes
    // iconImage, for example. Each slot must hold a view of its cast type or ClassCastException is
    // thrown here.
    super(bindingComponent, root, 0, (Button) bindings[7], (ImageView) bindings[1],
        (RelativeLayout) bindings[5], (View) bindings[6], (LinearLayout) bindings[3],
        (TextView) bindings[2], (TextView) bindings[4]);
    // The root LinearLayout is kept only in this class; its layout tag is cleared before
    // setRootTag records this binding on it.
    this.mainLayout = (LinearLayout) bindings[0];
    this.mainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
