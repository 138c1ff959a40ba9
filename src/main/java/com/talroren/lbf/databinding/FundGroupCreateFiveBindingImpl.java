/*
 * Binds the last fund-group creation step: the group name and description go into two TextViews,
 * the activity's item list into a RecyclerView, and the header layout and submit button are found
 * by id. Three observables in slots 0 to 2, plus the activity itself, each own a dirty bit. Change
 * callbacks set that bit, and executeBindings rebuilds only the views whose inputs are flagged.
 */
package com.talroren.lbf.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateFive.FundGroupCreateFiveActivity;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.adapter.binding.recycler.setup.RecyclerViewSetup;

public class FundGroupCreateFiveBindingImpl extends BaseFundGroupCreateFiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views without a binding expression are found by id: header_layout lands at index 4 and
    // tv_submit at index 5 of the bindings array, which mapBindings sizes at 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_layout, 4);
    sViewsWithIds.put(R.id.tv_submit, 5);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final TextView titleText;

  @NonNull
  private final TextView tipText;

  @NonNull
  private final RecyclerView recyclerView;

  /**
   * Bits: 0x1 items, 0x2 groupDesc, 0x4 groupName, 0x8 activity, 0x10 full invalidation; -1 keeps
   * all of them set until the first rebind.
   */
  private long mDirtyFlags = -1L;

  public FundGroupCreateFiveBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FundGroupCreateFiveBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 reserves slots 0 to 2 for the three observables; bindings[4] goes to the base class
    // footerLayout parameter and bindings[5] to submitButton.
    super(bindingComponent, root, 3
        , (android.widget.RelativeLayout) bindings[4]
        , (com.talroren.lbf.view.button.ViewButtonRedSolid) bindings[5]
        );
    // Indexes 0 to 3 are the root, the title, the tip and the list; each view's tag is cleared
    // once the view is held.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.tipText = (TextView) bindings[2];
    this.tipText.setTag(null);
    this.recyclerView = (RecyclerView) bindings[3];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // reports whether any binding is still dirty
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // marks every binding dirty and requests a rebind
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setActivity((FundGroupCreateFiveActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(@Nullable FundGroupCreateFiveActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // Bit 0x8 is in all three masks in executeBindings, so a new activity refreshes the title,
      // the tip and the list together.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id is the slot passed to updateRegistration: 0 is the item list, 1 the
    // description and 2 the name; an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelList((android.databinding.ObservableList) object, fieldId);
      case 1 :
        return onChangeGroupDesc((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeGroupName((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelList(
      android.databinding.ObservableList<ViewTypeItem> ViewModelList, int fieldId) {
    // fieldId 0 is the whole-object change that ObservableList and ObservableField listeners
    // report; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGroupDesc(ObservableField<String> groupDesc, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGroupName(ObservableField<String> groupName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  // rebinds the views whose dirty flags are set
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under the lock means a change that arrives during the rebind sets a
      // fresh bit and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // activity != null ? activity.groupDesc : null
    ObservableField<String> activityGroupDesc = null;
    // activity != null ? activity.groupName : null
    ObservableField<String> activityGroupName = null;
    // activity != null ? activity.items : null
    android.databinding.ObservableList<ViewTypeItem> activityItems = null;
    // activity.groupName.get()
    String activityGroupNameGet = null;
    // activity.groupDesc.get()
    String activityGroupDescGet = null;
    // activity
    FundGroupCreateFiveActivity Activity = this.activity;


    // 0x1f covers every bit; each inner mask adds 0x18, the activity and invalidate bits, to the
    // bit of its own observable.
    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {

            if (Activity != null) {
                // read Activity.items
                activityItems = Activity.items;
            }

            // Re-registering moves the slot 0 listener onto the current list, or drops it when the
            // activity or its list is null.
            updateRegistration(0, activityItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            if (Activity != null) {
                // read Activity.groupDesc
                activityGroupDesc = Activity.groupDesc;
            }

            updateRegistration(1, activityGroupDesc);


            if (activityGroupDesc != null) {
                // read Activity.groupDesc.get()
                activityGroupDescGet = activityGroupDesc.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            if (Activity != null) {
                // read Activity.groupName
                activityGroupName = Activity.groupName;
            }

            updateRegistration(2, activityGroupName);


            if (activityGroupName != null) {
                // read Activity.groupName.get()
                activityGroupNameGet = activityGroupName.get();
            }
        }
    }

    // Example: if only groupName changes, dirtyFlags is 0x4; 0x4 & 0x19 and 0x4 & 0x1a are 0 while
    // 0x4 & 0x1c is 0x4, so only titleText is set and the tip and list are left alone.
    if ((dirtyFlags & 0x1cL) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, activityGroupNameGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, activityGroupDescGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // With a null activity the list argument is null.
        RecyclerViewSetup.setupList(this.recyclerView, activityItems, 0, false, false, 0.0f, 0, false);
    }
  }
}
