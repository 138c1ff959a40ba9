/*
 * Binds the views of one layout with no variables or expressions. A 12-entry viewIdMap sends view
 * ids to slots 1 to 12, and mapBindings fills a 13-slot array. The private constructor casts each
 * slot into the parent's fields, with slot 0, the root, going to linearLayoutI. invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear one dirty flag under the
 * instance lock.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogPayMethodBindingImpl extends DialogPayMethodBinding {

  /**
   * Null, so mapBindings handles no included layouts and uses viewIdMap alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Example: the id mapped to 1 puts its view in bindings[1], which the constructor passes as
   * textViewA. Slot 12 becomes viewM.
   */
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(2131361962, 1);
    viewIdMap.put(2131362483, 2);
    viewIdMap.put(2131363415, 3);
    viewIdMap.put(2131362606, 4);
    viewIdMap.put(2131364979, 5);
    viewIdMap.put(2131362081, 6);
    viewIdMap.put(2131365214, 7);
    viewIdMap.put(2131363242, 8);
    viewIdMap.put(2131362471, 9);
    viewIdMap.put(2131364276, 10);
    viewIdMap.put(2131362078, 11);
    viewIdMap.put(2131365215, 12);
  }

  public DialogPayMethodBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    // 13 is the array length: slot 0 for the root plus the 12 mapped views. The lookup runs inline
    // because Java allows nothing before this(...).
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 13, includes, viewIdMap));
  }
  private DialogPayMethodBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // Passes 0 as the local field count, then one cast per slot. A view of another type in the
    // layout makes its cast throw ClassCastException.
    super(_bindingComponent, _root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[12]
        );
    // linearLayoutI is the root from bindings[0]. Its tag is cleared before setRootTag stores this
    // binding on the root view.
    this.linearLayoutI.setTag(null);
    setRootTag(_root);
    // Runs after the field initializer has set all flag bits, replacing them with 1 and requesting
    // a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending, and the lock keeps this write apart from
        // executeBindings clearing it.
        mDirtyFlags = 1;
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
    // Every id is reported as set even though nothing is stored, since the layout declares no
    // variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a field count of 0 there is nothing observed, so this never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is all this does; there are no expressions to apply to the views.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
