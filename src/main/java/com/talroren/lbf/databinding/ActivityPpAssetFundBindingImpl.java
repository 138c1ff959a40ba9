/*
 * Binds an asset fund screen's layout into twenty-five slots. Slot 0 is kept as the root
 * LinearLayout, and slots 1 to 24 go to the base constructor as typed views. No variables are
 * stored: setVariable keeps nothing, and executeBindings only clears the dirty flag that
 * invalidateAll set. The class therefore acts only as a typed holder of the layout's views.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.view.textview.CorlWhiteTextView;

public class ActivityPpAssetFundBindingImpl extends ActivityPpAssetFundBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // view id -> binding slot
    sViewsWithIds = new SparseIntArray();
    // Each id maps to one slot, which the private constructor casts to a fixed view class. The
    // view with that id must be of that class, or construction fails with ClassCastException.
    sViewsWithIds.put(com.talroren.lbf.R.id.descriptionButton, 1);
    sViewsWithIds.put(2131363822, 2);
    sViewsWithIds.put(2131364961, 3);
    sViewsWithIds.put(2131364388, 4);
    sViewsWithIds.put(2131363802, 5);
    sViewsWithIds.put(2131364387, 6);
    sViewsWithIds.put(2131364418, 7);
    sViewsWithIds.put(2131364365, 8);
    sViewsWithIds.put(2131364361, 9);
    sViewsWithIds.put(com.talroren.lbf.R.id.tvMoreTrade, 10);
    sViewsWithIds.put(com.talroren.lbf.R.id.llChangeType, 11);
    sViewsWithIds.put(com.talroren.lbf.R.id.ll_qry_clear_position_weidian, 12);
    sViewsWithIds.put(2131362313, 13);
    sViewsWithIds.put(com.talroren.lbf.R.id.tv_qry_asset_desc, 14);
    sViewsWithIds.put(com.talroren.lbf.R.id.ll_qry_clear_position, 15);
    sViewsWithIds.put(2131364715, 16);
    sViewsWithIds.put(com.talroren.lbf.R.id.ivAscDesc, 17);
    sViewsWithIds.put(2131363790, 18);
    sViewsWithIds.put(2131362596, 19);
    sViewsWithIds.put(2131363733, 20);
    sViewsWithIds.put(2131363820, 21);
    sViewsWithIds.put(com.talroren.lbf.R.id.tv_again_invest, 22);
    sViewsWithIds.put(com.talroren.lbf.R.id.tv_qry_trade, 23);
    // Slot 24 is the highest slot, so the array needs 25 entries.
    sViewsWithIds.put(2131362511, 24);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityPpAssetFundBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 entries: the root at slot 0 plus the 24 id-mapped slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ActivityPpAssetFundBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the base constructor's parameters, not the slot numbers. Slot 13 goes first as
    // the FrameLayout, and slot 3 goes last as a TextView. Swapping entries on one side only would
    // cast a view to the wrong class.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[13]
        , (ImageView) bindings[24]
        , (ImageView) bindings[17]
        , (ImageView) bindings[19]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[14]
        , (RecyclerView) bindings[20]
        , (RelativeLayout) bindings[18]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[21]
        , (RelativeLayout) bindings[2]
        , (CorlWhiteTextView) bindings[9]
        , (CorlWhiteTextView) bindings[8]
        , (CorlWhiteTextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[23]
        , (TextView) bindings[10]
        , (TextView) bindings[16]
        , (TextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Removes the root's inflation tag before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules one initial pass, after which hasPendingBindings reports false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables or observables, the single bit 0x1 is enough to mark a pass as
        // pending.
        mDirtyFlags = 0x1L;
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
      // Returns true for any id and object, and keeps neither.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so this never reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the entire pass; no view is written to.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set, so the binding is pending from construction.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
