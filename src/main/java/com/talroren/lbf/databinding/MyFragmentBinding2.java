/*
 * Binds a fragment layout. 46 view slots are found by id and by binding tag, and slots 2 to 45 are
 * cast and passed to MyFragmentBinding. Slots 0 and 1 are kept here as the CoordinatorLayout root
 * and a RecyclerView. The one bound expression passes MyFragment.serviceItems to
 * RecyclerViewSetup.setupList for that RecyclerView. setFragment (variable id 1) stores the
 * fragment and sets bit 2. executeBindings reads the list, registers it as observable slot 0 and
 * sets up the recycler; later list changes set bit 1 and cause another pass.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.newmy.MyFragment;
import com.talroren.lbf.adapter.binding.recycler.setup.RecyclerViewSetup;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.view.CircleImageView;
import com.talroren.lbf.view.NoScrollGridView;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;
import com.talroren.widgets.customertextview.risenumber.NumberRollingView;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class MyFragmentBinding2 extends MyFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 45. Slots 0 and 1 have no entry, so mapBindings fills them from
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final RecyclerView recyclerView;

    /**
     * Bit 1 means the list reported a change, bit 2 that the fragment was set, and bit 4 comes
     * from invalidateAll. Mask 7 in executeBindings covers all three.
     */
    private long dirtyFlags = -1L;

    // maps view ids to their slots in the bindings array (the named ones are those MyFragment's and its presenters' click handlers compare)
    static {
        // 44 ids fill slots 2 to 45 with no gaps. With slots 0 and 1, that makes the 46 passed to
        // mapBindings.
        sViewsWithIds.put(2131297933, 2);
        sViewsWithIds.put(R.id.myFg_bankCard, 3);
        sViewsWithIds.put(2131297237, 4);
        sViewsWithIds.put(R.id.view_tag, 5);
        sViewsWithIds.put(2131298508, 6);
        sViewsWithIds.put(R.id.rl_info, 7);
        sViewsWithIds.put(2131297224, 8);
        sViewsWithIds.put(2131297218, 9);
        sViewsWithIds.put(2131297230, 10);
        sViewsWithIds.put(2131297056, 11);
        sViewsWithIds.put(2131297057, 12);
        sViewsWithIds.put(R.id.welcomeString, 13);
        sViewsWithIds.put(R.id.userName, 14);
        sViewsWithIds.put(2131297907, 15);
        sViewsWithIds.put(2131297908, 16);
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(R.id.ll_my_ll_bottom_contact, 18);
        sViewsWithIds.put(2131297743, 19);
        sViewsWithIds.put(2131297742, 20);
        sViewsWithIds.put(R.id.llAssets, 21);
        sViewsWithIds.put(2131298837, 22);
        sViewsWithIds.put(2131298836, 23);
        sViewsWithIds.put(R.id.llTop, 24);
        sViewsWithIds.put(2131296349, 25);
        sViewsWithIds.put(2131296350, 26);
        sViewsWithIds.put(2131297882, 27);
        sViewsWithIds.put(R.id.tv_title, 28);
        sViewsWithIds.put(R.id.iv_setting, 29);
        sViewsWithIds.put(2131297878, 30);
        sViewsWithIds.put(R.id.ll_setting, 31);
        sViewsWithIds.put(2131297877, 32);
        sViewsWithIds.put(2131297876, 33);
        sViewsWithIds.put(R.id.fl_container, 34);
        sViewsWithIds.put(R.id.iv_banner, 35);
        sViewsWithIds.put(2131297871, 36);
        sViewsWithIds.put(2131298593, 37);
        sViewsWithIds.put(2131298592, 38);
        sViewsWithIds.put(2131297870, 39);
        sViewsWithIds.put(2131297872, 40);
        sViewsWithIds.put(R.id.ll_card, 41);
        sViewsWithIds.put(2131297413, 42);
        sViewsWithIds.put(R.id.tv_top, 43);
        sViewsWithIds.put(R.id.rlHeader, 44);
        sViewsWithIds.put(2131299057, 45);
    }

    public MyFragmentBinding2(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // mapBindings returns an array of 46 entries indexed by slot. The private constructor
        // casts each one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    /**
     * Only id 1 is handled and routed to setFragment. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean isSucc = true;
        if (1 == variableId) {
            setFragment((MyFragment) variable);
        } else {
            isSucc = false;
        }
        return isSucc;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets only bit 4, replacing any earlier bits. Bit 4 falls inside mask 7, so the list is
     * re-read and the recycler is set up again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * A local field count of 1 reserves the slot used to watch serviceItems. The superclass
     * arguments follow its parameter order, not slot order, so slot 24 is passed first.
     */
    private MyFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (RelativeLayout) bindings[44]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[12]
                , (ImageView) bindings[9]
                , (CircleImageView) bindings[8]
                , (ImageView) bindings[10]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[42]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (CustomizationTextView) bindings[39]
                , (NumberRollingView) bindings[36]
                , (NoScrollGridView) bindings[40]
                , (ImageView) bindings[35]
                , (FrameLayout) bindings[34]
                , (LinearLayout) bindings[41]
                , (TextView) bindings[33]
                , (LinearLayout) bindings[32]
                , (NoScrollGridView) bindings[30]
                , (ImageView) bindings[29]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[27]
                , (RelativeLayout) bindings[15]
                , (TextView) bindings[16]
                , (PullAndRefreshLayout) bindings[2]
                , (RelativeLayout) bindings[7]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[23]
                , (TextView) bindings[22]
                , (CustomizationTextView) bindings[38]
                , (TextView) bindings[37]
                , (TextView) bindings[45]
                , (TextView) bindings[28]
                , (TextView) bindings[43]
                , (TextView) bindings[14]
                , (ImageView) bindings[17]
                , (ImageView) bindings[5]
                , (TextView) bindings[13]);
        // Slots 0 and 1 are not passed to the superclass, so they are held in this class. Their
        // binding tags are cleared after lookup.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the fragment in mFragment, which is declared in the superclass. The fragment is not
     * registered as an observable; only the list it holds is registered, during executeBindings.
     */
    @Override
    public void setFragment(@android.support.annotation.Nullable MyFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        // The flags are copied and cleared under the lock, so a change that arrives mid-pass
        // starts another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MyFragment mFragment = this.mFragment;
        android.databinding.ObservableList<ViewTypeItem> fragmentList = null;
        // 7 is 1|2|4, so any bit causes the list to be re-read from the current fragment.
        if ((dirtyFlags & 7L) != 0) {
            if (mFragment != null) {
                fragmentList = mFragment.serviceItems;
            }
            // Moves the listener onto the current list. A null fragment gives a null list, which
            // only removes the old listener.
            updateRegistration(0, fragmentList);
        }
        if ((dirtyFlags & 7L) != 0) {
            // Runs on every pass where a bit in mask 7 is set, including list content changes. So
            // the recycler is set up again each time serviceItems reports a change.
            RecyclerViewSetup.setupList(recyclerView, fragmentList, 4, false, false, 0.0F, 0, false);
        }
    }

    /**
     * Slot 0 is the serviceItems list. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFragmentList((android.databinding.ObservableList<ViewTypeItem>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * ObservableList changes reach onFieldChange with fieldId 0. Any insert, remove or change
     * therefore sets bit 1 and returns true so a rebind is scheduled.
     */
    private boolean onChangeFragmentList(android.databinding.ObservableList<ViewTypeItem> FragmentList, int fieldId) {
        boolean guiChanged = false;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                guiChanged = true;
                break;
        }
        return guiChanged;
    }

}
