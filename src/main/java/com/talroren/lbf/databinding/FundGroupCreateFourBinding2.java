/*
 * Binds the fund-group creation step that edits a description: activity.groupDesc is shown in, and
 * written back from, inputEdit, while activity.descCount is shown in summaryText. executeBindings
 * reads both ObservableFields, registers for their changes in slots 0 and 1, and sets the text of
 * whichever view its dirty bits select. The textWatcher listener is attached once, on a full
 * invalidate; each user edit then goes through it into groupDesc, whose change notification sets
 * bit 0x2 and brings the value back to inputEdit on the next pass.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateFour.FundGroupCreateFourActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public class FundGroupCreateFourBinding2 extends FundGroupCreateFourBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131296398, 3);
    sViewsWithIds.put(com.talroren.lbf.R.id.tv_submit, 4);
  }

  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final AdiEditText inputEdit;
  @NonNull
  private final TextView summaryText;
  // writes the edited text back into activity.groupDesc
  private InverseBindingListener textWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEdit);
      FundGroupCreateFourActivity activity_ = activity;
      // activity.groupDesc
      ObservableField<String> groupDesc = null;
      // activity != null
      boolean activityJavaLangObjectNull = false;
      // activity.groupDesc != null
      boolean activityGroupDescJavaLangObjectNull = false;

      // Both null checks must pass before the write; with no activity or no groupDesc field the
      // typed text stays only in the view.
      activityJavaLangObjectNull = (activity_) != (null);
      if (activityJavaLangObjectNull) {

        groupDesc = activity_.groupDesc;

        activityGroupDescJavaLangObjectNull = (groupDesc) != (null);
        if (activityGroupDescJavaLangObjectNull) {


          groupDesc.set(callbackArg_0);
        }
      }
    }
  };
  /**
   * Bits: 0x1 descCount changed, 0x2 groupDesc changed, 0x4 activity replaced, 0x8 full
   * invalidate; starts at -1 until invalidateAll sets 8.
   */
  private long mDirtyFlags = -1L;

  public FundGroupCreateFourBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FundGroupCreateFourBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only the two views found by id go to the superclass; slots 1 and 2 carry binding tags and
    // are kept here because executeBindings writes to them.
    super(bindingComponent, root, 2
        , (RelativeLayout) bindings[3]
        , (ViewButtonRedSolid) bindings[4]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.inputEdit = (AdiEditText) bindings[1];
    this.inputEdit.setTag(null);
    this.summaryText = (TextView) bindings[2];
    this.summaryText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setActivity((FundGroupCreateFourActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable FundGroupCreateFourActivity activity) {
    this.activity = activity;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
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
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 holds activity.descCount and slot 1 activity.groupDesc, matching the
        // updateRegistration calls in executeBindings; other slots return false.
        return onLabelChanged((ObservableField<String>) object, fieldId);
      case 1:
        return onInputChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onLabelChanged(ObservableField<String> label, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onInputChanged(ObservableField<String> input, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FundGroupCreateFourActivity activity = this.activity;
    // activity.descCount
    ObservableField<String> descCount = null;
    // activity.descCount.get()
    String descCountGet = null;
    // activity.groupDesc
    ObservableField<String> groupDesc = null;
    // activity.groupDesc.get()
    String groupDescGet = null;

    if ((dirtyFlags & 0xfL) != 0) {


      if ((dirtyFlags & 0xdL) != 0) {

        if (activity != null) {
          // read activity.descCount
          descCount = activity.descCount;
        } else {
          descCount = null;
        }
        // Registering on each pass moves the listener to the current descCount object, or removes
        // it when the activity is null.
        updateRegistration(0, descCount);


        if (descCount != null) {
          // read activity.descCount.get()
          descCountGet = descCount.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (activity != null) {
          // read activity.groupDesc
          groupDesc = activity.groupDesc;
        } else {
          groupDesc = null;
        }
        updateRegistration(1, groupDesc);


        if (groupDesc != null) {
          // read activity.groupDesc.get()
          groupDescGet = groupDesc.get();
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // After the user types, the round trip through groupDesc sets the same text back here; the
      // library's setText leaves the view alone when the text is unchanged, so the edit is not
      // reset.
      TextViewBindingAdapter.setText(this.inputEdit, groupDescGet);
    }
    // Bit 0x8 comes only from invalidateAll, so the watcher is attached on the first pass and not
    // again on ordinary value changes.
    if ((dirtyFlags & 0x8L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, textWatcher);
    }
    // Example: setActivity sets 0x4, which falls inside both 0xd and 0xe, so both texts refresh; a
    // descCount change alone (0x1) refreshes only summaryText.
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.summaryText, descCountGet);
    }
  }
}
