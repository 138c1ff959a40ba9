/*
 * Binds the placement screen to an AssetsPlacementActivity. It reads the activity's goodsItems
 * list, highPlacement field and tradeItems list, and pushes them into text views, visibility flags
 * and two RecyclerViews. The constructor resolves views once through mapBindings and
 * sViewsWithIds. A call to setActivity, or a change notice from one of the three observed sources,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits and reruns only the sections whose mask includes them; every access to mDirtyFlags happens
 * under the instance lock.
 */
package com.talroren.lbf.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.wealth.placement.AssetsPlacementActivity;
import com.talroren.lbf.activity.assets.wealth.placement.vo.HighPlacementVO;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.adapter.binding.recycler.setup.RecyclerViewSetup;
import com.talroren.lbf.view.CharPadPositionYGSMOLD;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbw.widget.scrollview.LBWMyScrollView;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class AssetsPlacementBinding2 extends AssetsPlacementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 16 to 29 of the bindings array; slots 0 to 15 are filled from view
     * tags instead, and mapBindings is told there are 30 slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // View ids mapped to their binding indices
    static {
        sViewsWithIds.put(R.id.tvb_button, 16);
        sViewsWithIds.put(R.id.view_pull_refresh, 17);
        sViewsWithIds.put(2131298273, 18);
        sViewsWithIds.put(2131297562, 19);
        sViewsWithIds.put(2131298476, 20);
        sViewsWithIds.put(2131297375, 21);
        sViewsWithIds.put(2131298749, 22);
        sViewsWithIds.put(2131296954, 23);
        sViewsWithIds.put(2131298750, 24);
        sViewsWithIds.put(R.id.tv_zanwu, 25);
        sViewsWithIds.put(2131296593, 26);
        sViewsWithIds.put(R.id.lbw_title_bg, 27);
        sViewsWithIds.put(R.id.lbw_title_layout, 28);
        sViewsWithIds.put(2131296389, 29);
    }

    /**
     * Pending-change bits: 1 is the goodsItems list, 2 the highPlacement field, 4 the tradeItems
     * list, 8 the activity variable and 16 full invalidation. Each section of executeBindings
     * tests a mask that includes 8 and 16, so a new activity or invalidateAll refreshes every
     * section.
     */
    private long mDirtyFlags;
    @NonNull
    private final TextView investAmountText;
    @NonNull
    private final LinearLayout summaryLayout;
    @NonNull
    private final RecyclerView holdingsList;
    @NonNull
    private final LinearLayout fundListLayout;
    @NonNull
    private final RecyclerView fundList;
    @NonNull
    private final TextView projectNameText;
    @NonNull
    private final LinearLayout tipLayout;
    @NonNull
    private final TextView passageAmountText;
    @NonNull
    private final TextView strokeCountText;
    @NonNull
    private final TextView newNavDayText;
    @NonNull
    private final TextView newNavText;
    @NonNull
    private final TextView positionUnitsText;
    @NonNull
    private final CorlTextView dayGainText;
    @NonNull
    private final CorlTextView sumGainText;

    /**
     * mapBindings walks root once and fills a 30-slot array, which the private constructor then
     * casts into typed view fields.
     */
    public AssetsPlacementBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, AssetsPlacementBinding2.sIncludes, AssetsPlacementBinding2.sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for local field 2. Only a notice with field id 0 sets bit 4,
     * so the holdings RecyclerView is set up again; any other id returns false as not handled.
     */
    private boolean onChangeHoldingList(android.databinding.ObservableList<ViewTypeItem> observableArrayList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted, as the activity; returning false for any other id tells
        // the caller that this binding has no such variable.
        boolean variableSet = true;
        if (1 == variableId) {
            this.setActivity((AssetsPlacementActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Replaces all pending bits with 16, which every mask in executeBindings includes, so the next
     * pass rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    private AssetsPlacementBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to the superclass is the number of observed local fields, matching
        // registration ids 0 to 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3, (ImageView) bindings[29], (CharPadPositionYGSMOLD) bindings[26], (ImageView) bindings[23], (RelativeLayout) bindings[21], (LinearLayout) bindings[19], (TextView) bindings[27], (RelativeLayout) bindings[28], (RelativeLayout) bindings[0], (ImageView) bindings[11], (LBWMyScrollView) bindings[18], (ImageView) bindings[20], (TextView) bindings[22], (TextView) bindings[24], (TextView) bindings[25], (LinearLayout) bindings[16], (PullAndRefreshLayout) bindings[17]);
        // Every bit is set until invalidateAll narrows the flags to 16 at the end of construction.
        this.mDirtyFlags = -1L;
        this.investAmountText = (TextView) bindings[1];
        // Clearing each bound view's tag removes the marker that mapBindings used to find it.
        this.investAmountText.setTag(null);
        this.summaryLayout = (LinearLayout) bindings[10];
        this.summaryLayout.setTag(null);
        this.holdingsList = (RecyclerView) bindings[12];
        this.holdingsList.setTag(null);
        this.fundListLayout = (LinearLayout) bindings[13];
        this.fundListLayout.setTag(null);
        this.fundList = (RecyclerView) bindings[14];
        this.fundList.setTag(null);
        this.projectNameText = (TextView) bindings[15];
        this.projectNameText.setTag(null);
        this.tipLayout = (LinearLayout) bindings[2];
        this.tipLayout.setTag(null);
        this.passageAmountText = (TextView) bindings[3];
        this.passageAmountText.setTag(null);
        this.strokeCountText = (TextView) bindings[4];
        this.strokeCountText.setTag(null);
        this.newNavDayText = (TextView) bindings[5];
        this.newNavDayText.setTag(null);
        this.newNavText = (TextView) bindings[6];
        this.newNavText.setTag(null);
        this.positionUnitsText = (TextView) bindings[7];
        this.positionUnitsText.setTag(null);
        this.dayGainText = (CorlTextView) bindings[8];
        this.dayGainText.setTag(null);
        this.sumGainText = (CorlTextView) bindings[9];
        this.sumGainText.setTag(null);
        this.secondLayout.setTag(null);
        this.arrowImage.setTag(null);
        // Links the root view to this binding; the closing invalidateAll then schedules the first
        // full pass.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setActivity(@Nullable AssetsPlacementActivity activity) {
        // The field is written before the dirty bit, so the pass triggered by requestRebind reads
        // the new activity. Bit 8 makes all three sections rerun, and notifyPropertyChanged(1)
        // lets observers of variable 1 react.
        this.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the bits under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AssetsPlacementActivity activity = this.activity;
        String strokeCountNumStr = null;
        String newNavDay = null;
        String nameStr = null;
        String investAmount = null;
        String posUnits = null;
        boolean isShowHolding = false;
        String newNav = null;
        String dayGain = null;
        String sumGain = null;
        String passageAmt = null;
        boolean isHasCash = false;
        boolean isHaveTip = false;
        String newNavDayStr = null;
        boolean isShowFund = false;
        String datatmp = null;
        android.databinding.ObservableList<ViewTypeItem> summaryList = null;
        android.databinding.ObservableList<ViewTypeItem> fundModelList = null;
        // 0x1F covers bits 1 to 16, so when nothing is pending none of the values below is read.
        if ((0x1FL & dirtyFlags) != 0L) {
            // Runs for a goodsItems change, a new activity or invalidation (1|8|16). With no
            // activity or a null list, size stays 0 and the fund section is hidden.
            if ((dirtyFlags & 0x19L) != 0L) {
                if (activity != null) {
                    fundModelList = activity.goodsItems;
                }
                // Moves the listener for local field 0 to the list the activity now holds, so
                // later changes to that list reach onChangeFundList.
                this.updateRegistration(0, fundModelList);
                int size = 0;
                if (fundModelList != null) {
                    size = fundModelList.size();
                }
                // For example, a list of 3 items gives size 3, hasItems true and a visible fund
                // layout; an empty list gives size 0 and View.GONE.
                boolean hasItems = size > 0;
                if ((dirtyFlags & 0x19L) != 0L) {
                    if (hasItems) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }
                isShowFund = hasItems;
            }
            // Runs for a highPlacement change, a new activity or invalidation (2|8|16); the value
            // is read again from the field on every such pass.
            if ((dirtyFlags & 0x1AL) != 0L) {
                ObservableField<HighPlacementVO> highField = null;
                if (activity != null) {
                    highField = activity.highPlacement;
                }
                this.updateRegistration(1, highField);
                HighPlacementVO value = null;
                if (highField != null) {
                    value = highField.get();
                }
                String strokeCountNum = null;
                // When the field or its value is null, every string stays null and every flag
                // stays false, so the tip, holdings summary and arrow are hidden.
                if (value != null) {
                    strokeCountNum = value.getStrokeCount();
                    nameStr = value.getProjectName();
                    investAmount = value.getInvAmt();
                    posUnits = value.getPositionUnits();
                    isShowHolding = value.getHasStrokes();
                    newNavDay = value.getNewNavDay();
                    dayGain = value.getDayGain();
                    sumGain = value.getSumGain();
                    passageAmt = value.getPassageAmt();
                    isHasCash = value.getHasReports();
                    isHaveTip = value.getReportAvailable();
                    newNav = value.getNewNav();
                }
                if ((dirtyFlags & 0x1AL) != 0L) {
                    if (isShowHolding) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }
                if ((dirtyFlags & 0x1AL) != 0L) {
                    if (isHasCash) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
                if ((dirtyFlags & 0x1AL) != 0L) {
                    if (isHaveTip) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
                // strokeCountNum and newNavDay are each placed between a prefix and a suffix
                // string resource. Java concatenation renders a null piece as the text null, so
                // without a value the labels still get both resource strings.
                datatmp = this.strokeCountText.getResources().getString(2131756577) + strokeCountNum;
                newNavDay = this.newNavDayText.getResources().getString(2131756581) + newNavDay;
                strokeCountNumStr = datatmp + this.strokeCountText.getResources().getString(2131756578);
                newNavDayStr = newNavDay + this.newNavDayText.getResources().getString(2131755100);
            }
            // Runs for a tradeItems change, a new activity or invalidation (4|8|16); only the
            // listener registration changes here, and the list itself is passed on below.
            if ((dirtyFlags & 0x1CL) != 0L) {
                if (activity != null) {
                    summaryList = activity.tradeItems;
                }
                this.updateRegistration(2, summaryList);
            }
        }
        // For example, a highPlacement change alone leaves the bits at 2. That passes the 0x1A
        // test here but fails 0x1C and 0x19, so only these text and visibility updates run.
        if ((dirtyFlags & 0x1AL) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.investAmountText, investAmount);
            this.summaryLayout.setVisibility(isShowHolding ? View.VISIBLE : View.GONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.projectNameText, nameStr);
            this.tipLayout.setVisibility(isHaveTip ? View.VISIBLE : View.GONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.passageAmountText, passageAmt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.strokeCountText, strokeCountNumStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newNavDayText, newNavDayStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newNavText, newNav);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.positionUnitsText, posUnits);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dayGainText, dayGain);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sumGainText, sumGain);
            this.arrowImage.setVisibility(isHasCash ? View.VISIBLE : View.GONE);
        }
        // The holdings list is handed to RecyclerViewSetup with the same fixed arguments as the
        // fund list; a null list is passed through as it is.
        if ((0x1CL & dirtyFlags) != 0L) {
            RecyclerViewSetup.setupList(this.holdingsList, summaryList, 0, false, false, 0.0f, 0, false);
        }
        // Visibility and list setup share one test, so the fund layout is hidden exactly when the
        // list just handed over is null or empty.
        if ((dirtyFlags & 0x19L) != 0L) {
            this.fundListLayout.setVisibility(isShowFund ? View.VISIBLE : View.GONE);
            RecyclerViewSetup.setupList(this.fundList, fundModelList, 0, false, false, 0.0f, 0, false);
        }
    }

    /**
     * Routes a change notice by the local field id given to updateRegistration: 0 is goodsItems, 1
     * is highPlacement and 2 is tradeItems. A true result means a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeFundList((android.databinding.ObservableList<ViewTypeItem>) object, fieldId);
            }
            case 1: {
                return this.onChangeHighPlacement((ObservableField<HighPlacementVO>) object, fieldId);
            }
            case 2: {
                return this.onChangeHoldingList((android.databinding.ObservableList<ViewTypeItem>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Follows the same rule as onChangeHoldingList, setting bit 1 for the goodsItems list.
     */
    private boolean onChangeFundList(android.databinding.ObservableList<ViewTypeItem> observableArrayList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Field id 0 on highPlacement sets bit 2, which reruns only the text and visibility section.
     */
    private boolean onChangeHighPlacement(ObservableField<HighPlacementVO> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }
}
