/*
 * Resolves a 19-slot view array for the RegisterV3Binding layout, with the root at slot 0 and
 * eighteen views found by id at slots 1 to 18, and casts each slot into the parent's constructor.
 * There are no included layouts and no observed fields, so change callbacks always return false
 * and executeBindings only clears the flag that invalidateAll sets. The one variable, the
 * activity, is stored without any binding code reading it.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.my.register.RegisterActivity;

public class RegisterV3BindingImpl extends RegisterV3Binding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // Without includes, slot 0 is the root and every other slot comes from the id table below.
    sIncludes = null;
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362821, 1);
    sViewsWithIds.put(2131362434, 2);
    sViewsWithIds.put(2131362438, 3);
    sViewsWithIds.put(2131365141, 4);
    sViewsWithIds.put(2131363894, 5);
    sViewsWithIds.put(2131363848, 6);
    sViewsWithIds.put(2131362227, 7);
    sViewsWithIds.put(2131363366, 8);
    sViewsWithIds.put(2131362222, 9);
    sViewsWithIds.put(2131361959, 10);
    sViewsWithIds.put(2131362968, 11);
    sViewsWithIds.put(2131362226, 12);
    sViewsWithIds.put(2131362847, 13);
    sViewsWithIds.put(2131362748, 14);
    sViewsWithIds.put(2131361900, 15);
    sViewsWithIds.put(2131361956, 16);
    sViewsWithIds.put(2131362823, 17);
    sViewsWithIds.put(2131362539, 18);
  }
  
  private long mDirtyFlags = -1L;

  public RegisterV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private RegisterV3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields. The casts are positional: for example, slot 4, a plain View, is
    // the last argument, and slot 0, the root RelativeLayout, is the sixteenth.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[15]
        , (com.talroren.lbf.view.ViewSubmittButton) bindings[16]
        , (com.talroren.lbf.view.textview.SendSMSCodeButton) bindings[10]
        , (com.talroren.lbf.view.AdiEditText) bindings[9]
        , (com.talroren.lbf.view.PwdEditText) bindings[12]
        , (com.talroren.lbf.view.AdiEditText) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[18]
        , (com.talroren.lbf.view.check.CheckBoxLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ScrollView) bindings[5]
        , (android.view.View) bindings[4]
        );
    this.separator.setTag(null);
    // setRootTag stores this binding on the root view so it can be fetched from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit set anywhere in this class; it holds hasPendingBindings true until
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
    // Id 2 is routed to setActivity through a cast, so a value of another type throws
    // ClassCastException; any other id returns false and leaves mActivity unchanged.
    if (2 == variableId) {
      setActivity((com.talroren.lbf.activity.my.register.RegisterActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable RegisterActivity Activity) {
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
