/*
 * Binds one GroupDetailCell view model to a row made of a name label, a hint, an amount edit
 * field, a label and a clear button. The view model, its detail field, the detail's name and
 * percent fields, and its checked flag are registered as observed fields under local ids 0 to 4. A
 * change to any of them sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * then recomputes only the values and views whose bit mask overlaps the dirty bits. The amount
 * field is two-way: percent is written into amountEdit, and mCallback writes the edited text back
 * into percent.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.viewmodel.GroupDetailCell;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.vo.GroupDetailVO;

public class GroupCreateOneBinding2 extends ViewGroupCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because all six views are located by their binding tags at indexes 0 to 5, which is why
     * mapBindings is asked for 6 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.RelativeLayout mRootLayout;

    @NonNull
    private final android.widget.TextView nameText;

    @NonNull
    private final android.widget.TextView hintText;

    @NonNull
    private final com.talroren.lbf.view.NumEditText amountEdit;

    @NonNull
    private final android.widget.TextView labelText;

    @NonNull
    private final android.widget.ImageView clearButton;

    /**
     * Bit meanings: 0x1 view model replaced or changed, 0x2 detail, 0x4 name, 0x8 checked, 0x10
     * percent, 0x20 full refresh. It starts at -1 so the first pass sees every bit set.
     */
    private long mDirtyFlags = -1L;

    public GroupCreateOneBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private GroupCreateOneBinding2(DataBindingComponent bindingComponent, View view,
                                   Object[] bindings) {
        // The 5 is the number of observed-field slots, local ids 0 to 4, that updateRegistration
        // uses and onFieldChange dispatches.
        super(bindingComponent, view, 5);
        mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each view's binding tag is cleared once it has been captured. Only the root view keeps a
        // tag, set by setRootTag below.
        mRootLayout.setTag(null);
        nameText = (android.widget.TextView) bindings[1];
        nameText.setTag(null);
        hintText = (android.widget.TextView) bindings[2];
        hintText.setTag(null);
        amountEdit = (com.talroren.lbf.view.NumEditText) bindings[3];
        amountEdit.setTag(null);
        labelText = (android.widget.TextView) bindings[4];
        labelText.setTag(null);
        clearButton = (android.widget.ImageView) bindings[5];
        clearButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x20, so a full refresh recomputes
            // every view. It is also the only bit that attaches the amountEdit text watcher.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the view model. setViewModel also reports id 5 through notifyPropertyChanged.
        if (5 == variableId) {
            setViewModel((GroupDetailCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GroupDetailCell ViewModel) {
        // Moves the local-id-0 listener from the previous view model to this one, so later changes
        // on it reach onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x1 falls inside every data mask, so replacing the view model refreshes name,
            // percent, checked, text1, text2 and the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets its bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupDetailCell ViewModel = this.viewModel;
        java.lang.String text2ViewModel = null;
        ObservableField<GroupDetailVO> ViewModelDetail = null;
        ObservableBoolean ViewModelChecked = null;
        java.lang.String text1ViewModel = null;
        ObservableField<String> detailName = null;
        boolean checked = false;
        android.view.View.OnClickListener ViewModelClickListener = null;
        java.lang.String nameDetailVO = null;
        GroupDetailVO Detail = null;
        int checkedViewVisibleViewGone = 0;
        ObservableField<String> detailPercent = null;
        java.lang.String percentDetailVO = null;
        int text2ViewModelLength = 0;
        int text2ViewModelLengthAmountEditViewVisibleViewGone = 0;

        // 0x3f is the union of all six bits. If none is set, the reads below are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x37 is 0x1|0x2|0x4|0x10|0x20. The detail value is needed by both the name block and
            // the percent block, so it is read whenever either of them might run. Bit 0x8 is left
            // out because checked does not go through detail.
            if ((dirtyFlags & 0x37L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.detail
                        ViewModelDetail = ViewModel.detail;
                    }
                    // Registering null clears the previous detail listener when there is no view
                    // model. Otherwise a detail field that is no longer shown could keep
                    // triggering rebinds.
                    updateRegistration(1, ViewModelDetail);


                    if (ViewModelDetail != null) {
                        // read ViewModel.detail.get()
                        Detail = ViewModelDetail.get();
                    }


                // 0x27 is 0x1|0x2|0x4|0x20: the view model, detail, name or a full refresh.
                if ((dirtyFlags & 0x27L) != 0) {


                        if (Detail != null) {
                            // read ViewModel.detail.get().name
                            detailName = Detail.name;
                        }
                        // Registered under local id 2, so a name change sets 0x4 and re-runs only
                        // this block and the nameText update.
                        updateRegistration(2, detailName);
                        if (detailName != null) {
                            // read ViewModel.detail.get().name.get()
                            nameDetailVO = detailName.get();
                        }
                }
                // 0x33 is 0x1|0x2|0x10|0x20: the view model, detail, percent or a full refresh.
                if ((dirtyFlags & 0x33L) != 0) {


                        if (Detail != null) {
                            // read ViewModel.detail.get().percent
                            detailPercent = Detail.percent;
                        }
                        // The percent field is observed under local id 4, whose change handler is
                        // onRemarkChanged and sets 0x10.
                        updateRegistration(4, detailPercent);
                        if (detailPercent != null) {
                            // read ViewModel.detail.get().percent.get()
                            percentDetailVO = detailPercent.get();
                        }
                }
            }
            // 0x29 is 0x1|0x8|0x20. checked is read straight from the view model and not through
            // detail, so detail changes do not reach this block. When checked is missing or null
            // it stays false, which means VISIBLE.
            if ((dirtyFlags & 0x29L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.checked
                        ViewModelChecked = ViewModel.checked;
                    }
                    updateRegistration(3, ViewModelChecked);


                    if (ViewModelChecked != null) {
                        // read ViewModel.checked.get()
                        checked = ViewModelChecked.get();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(checked) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewModel.checked.get() ? View.GONE : View.VISIBLE
                    checkedViewVisibleViewGone = ((checked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x21 is 0x1|0x20. clickListener, text1 and text2 are plain reads and are not
            // observed. Changes to them appear only after setViewModel is called again or after
            // invalidateAll.
            if ((dirtyFlags & 0x21L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.clickListener
                        ViewModelClickListener = ViewModel.clickListener;
                        // read ViewModel.text1
                        text1ViewModel = ViewModel.getText1();
                        // read ViewModel.text2
                        text2ViewModel = ViewModel.getText2();
                    }


                    // A null text2 leaves the length at 0, which hides the hint. For example,
                    // text2 "abc" gives length 3, 3 > 0 is true, and the hint is VISIBLE; an empty
                    // string gives GONE.
                    if (text2ViewModel != null) {
                        // read ViewModel.text2.length()
                        text2ViewModelLength = text2ViewModel.length();
                    }


                    // read ViewModel.text2.length() > 0
                    boolean text2ViewModelLength0 = (text2ViewModelLength) > (0);
                if((dirtyFlags & 0x21L) != 0) {
                    if(text2ViewModelLength0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ViewModel.text2.length() > 0 ? View.VISIBLE : View.GONE
                    text2ViewModelLengthAmountEditViewVisibleViewGone = ((text2ViewModelLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // All values are computed above before any view is written. Each view update is gated by
        // the same mask that produced its value.
        if ((dirtyFlags & 0x27L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameDetailVO);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // hintText is shown only when text2 is non-empty, and it shows text2 itself.
            this.hintText.setVisibility(text2ViewModelLengthAmountEditViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.hintText, text2ViewModel);
            TextViewBindingAdapter.setText(this.labelText, text1ViewModel);
            this.clearButton.setOnClickListener(ViewModelClickListener);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text. That early return stops the write-back from mCallback from re-setting
            // amountEdit on every keystroke.
            TextViewBindingAdapter.setText(this.amountEdit, percentDetailVO);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Checked true hides both amountEdit and clearButton (GONE); unchecked shows them.
            this.amountEdit.setVisibility(checkedViewVisibleViewGone);
            this.clearButton.setVisibility(checkedViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on the full-refresh bit, so the inverse listener is attached at the first
            // pass and after any invalidateAll, not on every data change. The three nulls mean
            // only mCallback observes edits.
            TextViewBindingAdapter.setTextWatcher(this.amountEdit, null, null, null, mCallback);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the local ids passed to updateRegistration. Returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((GroupDetailCell) object, fieldId);
            case 1:
                return onDetailChanged((ObservableField<GroupDetailVO>) object, fieldId);
            case 2:
                return onNameChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onCheckedChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onRemarkChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(GroupDetailCell object, int fieldId) {
        // Field id 0 stands for a change of the whole object. Notifications for individual
        // properties return false and are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onDetailChanged(ObservableField<GroupDetailVO> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onNameChanged(ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onCheckedChanged(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onRemarkChanged(ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The inverse path reads amountEdit's text and walks viewModel, then detail, then the
     * GroupDetailVO, then percent. It stops without effect at the first null. Setting percent
     * fires that field's listener, which sets 0x10, and the next pass writes the same text back,
     * where setText sees no change.
     */
    private InverseBindingListener mCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.detail.get().percent
            String detailPercentGet = TextViewBindingAdapter.getTextString(amountEdit);
            // ViewModel
            GroupDetailCell ViewModel = viewModel;
            // ViewModel.detail
            ObservableField<GroupDetailVO> ViewModelDetail = null;
            // ViewModel.detail.get()
            GroupDetailVO Detail = null;
            // ViewModel.detail.get().percent
            ObservableField<String> detailPercent = null;


            if (ViewModel != null) {


                ViewModelDetail = ViewModel.detail;

                if (ViewModelDetail != null) {


                    Detail = ViewModelDetail.get();

                    if (Detail != null) {


                        detailPercent = Detail.percent;

                        if (detailPercent != null) {


                            detailPercent.set(detailPercentGet);
                        }
                    }
                }
            }
        }
    };
}
