/*
 * Binds a redeem screen's layout. Thirty-six slots are filled from the view tree. Slot 0 becomes
 * the root RelativeLayout, and slots 1 to 35 go to the base constructor as typed view fields, in
 * an order unrelated to the slot numbers. The single variable is the redeem activity under id 2,
 * which is stored but never read. invalidateAll sets a dirty bit and schedules a rebind, and
 * executeBindings only clears that bit, so the class works mainly as a typed lookup of the
 * layout's views.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.view.button.PPViewButton;
import com.talroren.lbf.view.button.ViewButtonNobg;
import com.talroren.widgets.customertextview.ExcludeFontPaddingTextView;

public class ActivityPpAppointRedeemBindingImpl extends ActivityPpAppointRedeemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // view id -> binding slot
    sViewsWithIds = new SparseIntArray();
    // Each id must sit on a view whose class matches the cast applied to its slot in the private
    // constructor. A mismatch throws ClassCastException while the binding is built.
    sViewsWithIds.put(2131363410, 1);
    // Some entries use named R.id constants and others use literal ints. Both are plain int keys,
    // so mapBindings treats them alike.
    sViewsWithIds.put(com.talroren.lbf.R.id.tv_ratio_ten, 2);
    sViewsWithIds.put(2131364723, 3);
    sViewsWithIds.put(2131364822, 4);
    sViewsWithIds.put(2131363333, 5);
    sViewsWithIds.put(2131364256, 6);
    sViewsWithIds.put(2131363727, 7);
    sViewsWithIds.put(2131363783, 8);
    sViewsWithIds.put(com.talroren.lbf.R.id.tv_ratio_half, 9);
    sViewsWithIds.put(2131364248, 10);
    sViewsWithIds.put(2131362228, 11);
    sViewsWithIds.put(com.talroren.lbf.R.id.ll_sell_rate, 12);
    sViewsWithIds.put(2131362405, 13);
    sViewsWithIds.put(2131364765, 14);
    sViewsWithIds.put(com.talroren.lbf.R.id.tv_ratio_thirty, 15);
    sViewsWithIds.put(2131364769, 16);
    sViewsWithIds.put(com.talroren.lbf.R.id.tv_ratio_all, 17);
    sViewsWithIds.put(2131363388, 18);
    sViewsWithIds.put(2131364856, 19);
    sViewsWithIds.put(2131362956, 20);
    sViewsWithIds.put(2131364678, 21);
    sViewsWithIds.put(com.talroren.lbf.R.id.ic_delete_money, 22);
    sViewsWithIds.put(2131363431, 23);
    sViewsWithIds.put(2131362533, 24);
    sViewsWithIds.put(com.talroren.lbf.R.id.ll_select_bank, 25);
    sViewsWithIds.put(2131363386, 26);
    sViewsWithIds.put(2131364276, 27);
    sViewsWithIds.put(2131364599, 28);
    sViewsWithIds.put(2131364882, 29);
    sViewsWithIds.put(2131362588, 30);
    sViewsWithIds.put(2131363247, 31);
    sViewsWithIds.put(2131363429, 32);
    sViewsWithIds.put(2131362759, 33);
    sViewsWithIds.put(2131364264, 34);
    // Slot 35 is the highest slot, which is why the array below is sized 36.
    sViewsWithIds.put(com.talroren.lbf.R.id.btn_ok, 35);
  }
  @NonNull
  private final RelativeLayout rootLayout;

  public ActivityPpAppointRedeemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 36 entries: the root at slot 0 plus slots 1 to 35 listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }
  private ActivityPpAppointRedeemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example, slot
    // 12 comes first as the ViewButtonNobg and slot 35 second as the PPViewButton. Reordering
    // either side alone would cast a view to the wrong class. The 0 means no observable fields are
    // tracked.
    super(bindingComponent, root, 0
        , (ViewButtonNobg) bindings[12]
        , (PPViewButton) bindings[35]
        , (EditText) bindings[11]
        , (ImageView) bindings[13]
        , (ImageView) bindings[24]
        , (ImageView) bindings[22]
        , (ImageView) bindings[30]
        , (ImageView) bindings[33]
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[20]
        , (LinearLayout) bindings[31]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[26]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[32]
        , (LinearLayout) bindings[23]
        , (RecyclerView) bindings[7]
        , (RelativeLayout) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[34]
        , (TextView) bindings[27]
        , (ExcludeFontPaddingTextView) bindings[28]
        , (TextView) bindings[21]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[4]
        , (TextView) bindings[19]
        , (TextView) bindings[29]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Removes the root's inflation tag before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, after every field is assigned, so the scheduled rebind sees a fully built
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pass as pending; this single bit is enough because nothing
        // else is tracked.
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
    // The activity is reachable only through id 2; any other id returns false and changes nothing.
    if (2 == variableId) {
      setActivity((com.talroren.lbf.activity.privateplacement.PPAppointRedeemActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable com.talroren.lbf.activity.privateplacement.PPAppointRedeemActivity Activity) {
    // Stores the reference without setting a dirty bit, since no binding expression reads it.
    this.activity = Activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so no change can ever mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass; no view receives a value.
      mDirtyFlags = 0;
    }
  }
  /**
   * Initial all-ones value keeps the binding pending until the first executeBindings.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
