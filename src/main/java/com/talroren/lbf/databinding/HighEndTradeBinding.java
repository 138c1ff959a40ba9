/*
 * Shows one HighEndTradeBean in a row: its transaction type, time and amount strings go into three
 * TextViews. The bean is stored but not observed. Later changes to its contents appear only after
 * setTradeBean is called again or after invalidateAll, and each pass rewrites all three views
 * together.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class HighEndTradeBinding extends ViewHighEndTradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because the four views are located by their binding tags at indexes 0 to 3, which gives
     * the 4 slots requested below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    @NonNull
    private final android.widget.TextView typeText;

    @NonNull
    private final android.widget.TextView timeText;

    @NonNull
    private final android.widget.TextView amountText;

    /**
     * Bit 0x1 marks a new bean and 0x2 a full refresh. It starts at -1 so the first pass treats
     * both as set.
     */
    private long mDirtyFlags = -1L;

    public HighEndTradeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private HighEndTradeBinding(DataBindingComponent bindingComponent, View view,
                                Object[] bindings) {
        // The 0 means no observable fields, so onFieldChange never has anything to handle.
        super(bindingComponent, view, 0);
        mRootLayout = (android.widget.LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        typeText = (android.widget.TextView) bindings[1];
        typeText.setTag(null);
        timeText = (android.widget.TextView) bindings[2];
        timeText.setTag(null);
        amountText = (android.widget.TextView) bindings[3];
        amountText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is included in the 0x3 mask in executeBindings, so a full refresh rewrites all
            // three texts.
            mDirtyFlags = 0x2L;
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
        // Variable id 2 is the trade bean. setTradeBean reports the same id through
        // notifyPropertyChanged.
        if (2 == variableId) {
            setTradeBean((com.talroren.lbf.bean.wealth.HighEndTradeBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTradeBean(@Nullable com.talroren.lbf.bean.wealth.HighEndTradeBean TradeBean) {
        // No updateRegistration is made, so only another call to this setter marks the bean dirty.
        this.tradeBean = TradeBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String tradeBeanTransAmt = null;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setTradeBean call during this
            // pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talroren.lbf.bean.wealth.HighEndTradeBean TradeBean = this.tradeBean;
        java.lang.String tradeBeanTransType = null;
        java.lang.String tradeBeanTransTime = null;

        // 0x3 is 0x1|0x2: a new bean or a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three strings stay null, and setText with null empties the
                // views.
                if (TradeBean != null) {
                    // read tradeBean.transAmt
                    tradeBeanTransAmt = TradeBean.getTransAmt();
                    // read tradeBean.transType
                    tradeBeanTransType = TradeBean.getTransType();
                    // read tradeBean.transTime
                    tradeBeanTransTime = TradeBean.getTransTime();
                }
        }
        // Uses the same mask as the read block. The views are written only after all three values
        // have been fetched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.typeText, tradeBeanTransType);
            TextViewBindingAdapter.setText(this.timeText, tradeBeanTransTime);
            TextViewBindingAdapter.setText(this.amountText, tradeBeanTransAmt);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
