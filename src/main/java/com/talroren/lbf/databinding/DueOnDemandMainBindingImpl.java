/*
 * A concrete binding that resolves its layout's views into a 19-slot array through mapBindings and
 * passes them, cast by slot, to the parent constructor. It binds no expressions, so mDirtyFlags
 * only records whether a rebind is pending. The constructor calls invalidateAll, which sets the
 * flag and requests a rebind. executeBindings then just clears the flag. setActivity accepts
 * variable id 1 but stores nothing.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.dueondemand.DueOnDemandMainActivity;

public class DueOnDemandMainBindingImpl extends DueOnDemandMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout view ids to slots in the array that mapBindings fills. Slot 0 is the root, the
   * pull-to-refresh layout, so the ids take slots 1 to 18.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.footer_layout, 2);
    sViewsWithIds.put(2131296972, 3);
    sViewsWithIds.put(2131299002, 4);
    sViewsWithIds.put(2131298791, 5);
    sViewsWithIds.put(2131299029, 6);
    sViewsWithIds.put(2131299116, 7);
    sViewsWithIds.put(2131299027, 8);
    sViewsWithIds.put(2131299028, 9);
    sViewsWithIds.put(R.id.tv_header, 10);
    sViewsWithIds.put(2131298716, 11);
    sViewsWithIds.put(R.id.header_layout, 12);
    sViewsWithIds.put(2131296958, 13);
    sViewsWithIds.put(2131297885, 14);
    sViewsWithIds.put(R.id.title_right_text, 15);
    sViewsWithIds.put(2131296960, 16);
    sViewsWithIds.put(2131297890, 17);
    sViewsWithIds.put(R.id.iv_guide, 18);
  }
  // dirty flags: 0x2L requests a full rebind
  private long mDirtyFlags = -1L;

  public DueOnDemandMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 19 must cover every slot named in sViewsWithIds plus the root; a smaller count would
    // leave no room for the higher slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private DueOnDemandMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is ever registered, which is why onFieldChange
    // can return false. Each slot is cast to the type the parent expects at that position, so a
    // wrong index fails with ClassCastException at construction.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[16]
        , null // the layout has no third icon; rightIcon stays null
        , (pl.droidsonroids.gif.GifImageView) bindings[3]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ListView) bindings[14]
        , (android.widget.ListView) bindings[17]
        , (com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf) bindings[0]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.talroren.lbf.view.pullable.PullableScrollView) bindings[1]
        );
    // The root's layout tag is cleared, and setRootTag then attaches this binding to the root so
    // it can be looked up from that view.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Sets the pending flag so the first rebind runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR, so any earlier bits are replaced by the full-rebind bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock as invalidateAll and executeBindings, so a pending
    // rebind set on another thread is seen.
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
    // Id 1 is the activity variable; any other id leaves the binding unchanged and returns false.
    if (1 == variableId) {
      setActivity((DueOnDemandMainActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores nothing and requests no rebind. executeBindings reads no variable, so the activity
   * passed here does not affect the views.
   */
  public void setActivity(@Nullable DueOnDemandMainActivity Activity) {

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the pending flag; there are no view values to push.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
