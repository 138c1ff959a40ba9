/*
 * Binds a notice layout of thirteen view slots, with no included layouts and no observable fields,
 * and does no view updates of its own. The constructor maps the tree and passes twelve views to
 * NoticeBindingBase in that class's parameter order. It then clears the root's layout tag and
 * schedules a first pass. The only variable it accepts is BR.activity, which it forwards to
 * setBean.
 */
package com.talroren.lbwealth.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbwealth.BR;
import com.talroren.lbwealth.R;

import pl.droidsonroids.gif.GifImageView;

public class NoticeBinding extends NoticeBindingBase  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers are indexes into the array that mapBindings returns. The constructor casts each
    // index to the view type that id must have, so a layout change to any of these views needs the
    // matching cast changed too.
    sViewsWithIds.put(R.id.lbw_tv_bg, 1);
    sViewsWithIds.put(R.id.lbw_layout_left, 2);
    sViewsWithIds.put(R.id.lbw_tv_custom, 3);
    sViewsWithIds.put(R.id.lbw_layout_notice, 4);
    sViewsWithIds.put(R.id.lbw_notice, 5);
    sViewsWithIds.put(R.id.lbw_notice_gif, 6);
    sViewsWithIds.put(R.id.lbw_tv_note, 7);
    sViewsWithIds.put(R.id.lbw_layout_right, 8);
    sViewsWithIds.put(R.id.lbw_self_choose_layout, 9);
    sViewsWithIds.put(R.id.lbw_self_choose, 10);
    sViewsWithIds.put(R.id.lbw_appointment, 11);
    sViewsWithIds.put(R.id.lbw_tv_line, 12);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // pending binding bits; -1 marks everything dirty
  private long mDirtyFlags = -1L;

  public NoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private NoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means there are no observable slots, which is why onFieldChange returns
    // false for every input.
    super(bindingComponent, root, 0
        , (TextView) bindings[11]
        , (LinearLayout) bindings[2]
        , (RelativeLayout) bindings[4]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[5]
        , (GifImageView) bindings[6]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[12]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns true only for BR.activity; any other id returns false, telling the caller that this
    // binding has no such variable.
    switch (variableId) {
      case BR.activity: {
        setBean(variable);
      }
      break;
      default: {
        variableSet = false;
      }
    }
    return variableSet;
  }

  public void setBean(@Nullable Object Bean) { }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass. hasPendingBindings reports false from here until
    // invalidateAll sets bit 2 again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
