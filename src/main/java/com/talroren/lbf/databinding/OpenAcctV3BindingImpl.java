/*
 * Builds the binding for the OpenAcctV3Binding layout. mapBindings fills seven slots from the
 * root, a LinearLayout at index 1 and five views found by id, and the constructor casts them into
 * the parent's fields. No variable or observed field feeds any view, so the dirty flag only
 * records that a rebind was requested, and executeBindings just clears it.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.my.opennext.OpenNextActivity;

public class OpenAcctV3BindingImpl extends OpenAcctV3Binding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // There are no included layouts, so every slot other than 0 and 1 comes from the id table
    // below.
    sIncludes = null;
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363894, 2);
    sViewsWithIds.put(2131362224, 3);
    sViewsWithIds.put(2131362225, 4);
    sViewsWithIds.put(2131361956, 5);
    sViewsWithIds.put(2131362539, 6);
  }
  
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView1;

  public OpenAcctV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private OpenAcctV3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (com.talroren.lbf.view.ViewSubmittButton) bindings[5]
        , (com.talroren.lbf.view.PwdEditText) bindings[3]
        , (com.talroren.lbf.view.PwdEditText) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ScrollView) bindings[2]
        );
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.relativeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit ever set here, so hasPendingBindings stays true from this call until
        // executeBindings resets the flags to 0.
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
    // Id 2 is routed to setActivity through a cast; any other id returns false and leaves
    // mActivity unchanged.
    if (2 == variableId) {
      setActivity((com.talroren.lbf.activity.my.opennext.OpenNextActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable OpenNextActivity Activity) {
    this.mActivity = Activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
