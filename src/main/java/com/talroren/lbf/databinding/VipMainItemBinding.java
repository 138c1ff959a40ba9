/*
 * Binds one VipMemberRightsItem to a single ImageView inside a LinearLayout row. setItem, or
 * setVariable with id 5, stores the item in the inherited viewModel, observes it as local field 0
 * and sets dirty bit 1; invalidateAll sets bit 2. When either bit is set, executeBindings reads
 * the item's click listener, width, height and the string from getText1. It then attaches the
 * listener and passes that string and the size to ImageLoadHelper.loadImage, along with a fixed
 * drawable resource id.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talroren.lbf.activity.vip.main.item.VipMemberRightsItem;
import com.talroren.lbf.common.binding.adapter.image.ImageLoadHelper;

public class VipMainItemBinding extends BaseVipMainBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Starts with all bits set, so the first pass is always pending.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final ImageView iconView;

  public VipMainItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 2 slots: the root LinearLayout at 0 and the ImageView at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Throws ClassCastException if the value is not a VipMemberRightsItem. Any other id returns
    // false.
    if (5 == variableId) {
      setItem((VipMemberRightsItem) variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are copied and zeroed under the lock so that a change made during the pass sets a
    // fresh bit and triggers another pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    // If the item is null, the listener and string stay null and the size stays 0 by 0. The click
    // listener is then removed and loadImage receives a null string.
    VipMemberRightsItem item = this.viewModel;

    int iconHeight = 0;
    int iconWidth = 0;
    View.OnClickListener iconClickListener = null;
    String url = null;
    if ((dirtyFlags & 3L) != 0L) {
      if (item != null) {
        iconClickListener = item.clickListener;
        iconHeight = item.getItemHeight();
        iconWidth = item.getItemWidth();
        url = item.getText1();
      }
    }

    // The listener and the image update together under the same mask of bits 1 and 2, so a changed
    // item never keeps the previous item's click handler.
    if ((dirtyFlags & 3L) != 0L) {
      this.iconView.setOnClickListener(iconClickListener);
      ImageLoadHelper.loadImage(this.iconView, url, 2131231023, iconWidth, iconHeight, 2);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 forces a full rewrite on the next pass even if the item is unchanged.
      this.dirtyFlags = 2L;
    }

    requestRebind();
  }

  private VipMainItemBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 1 reserves observed slot 0 for the item. invalidateAll runs last so the first
    // pass binds whatever item is set by then.
    super(bindingComponent, root, 1);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  public void setItem(@Nullable VipMemberRightsItem Item) {
    // Observation moves from the old item to the new one before it is stored. A null item only
    // drops the registration.
    this.updateRegistration(0, Item);
    this.viewModel = Item;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }

    this.notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean result = true;
    switch (localFieldId) {
      case 0:
        result = result && this.onChangeItem((VipMemberRightsItem) object, fieldId);
        break;
      default:
        result = false;
    }

    return result;
  }

  private boolean onChangeItem(VipMemberRightsItem Item, int fieldId) {
    boolean result = true;
    // Only field id 0 marks the row dirty. Other field ids return false and request no rebind.
    switch (fieldId) {
      case 0:
        synchronized (this) {
          this.dirtyFlags |= 1L;
        }
        break;
      default:
        result = false;
    }

    return result;
  }

  static {
    // No views have an id without a binding, so mapBindings collects only the two bound views.
    sViewsWithIds = null;
  }
}
