/*
 * Collects the views of a position detail screen: name and code labels, header and cycle layouts,
 * a pull-to-refresh container holding a RecyclerView, an empty-state label and two formatted
 * amount texts. A concrete subclass resolves the views and calls the protected constructor. The
 * constructor initialises ViewDataBinding first and then stores each view in a final field. The
 * activity is attached afterwards through setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.assets.hopebank.positiondetail.PositionDetailHopeBankActivity;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public abstract class ActivityPositionDetailHopeBankBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * 刷新
     */
    @NonNull
    public final PullAndRefreshLayout refreshLayout;

    /**
     * 列表
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final CorlTextView profitText;

    @NonNull
    public final CorlTextView amountText;

    /**
     * Views are matched by position, and several share a type, so callers must keep this exact
     * order. For example, the two CorlTextView arguments land in profitText and amountText in the
     * order given.
     */
    protected ActivityPositionDetailHopeBankBinding(Object bindingComponent, View root, int localFieldCount,
                                                    TextView nameText, TextView mTvFundCode, ImageView mIcnPersonIcon,
                                                    RelativeLayout rootHead, RelativeLayout mLLPositionDetailCycle, LinearLayout mLinContent,
                                                    PullAndRefreshLayout mLbParent, NestedScrollView mLl, RecyclerView mLv,
                                                    TextView mLinEmptyDetail, TextView mTvSrvCharter, CorlTextView mCTvPositionDetailAmount,
                                                    CorlTextView mCTvPositionDetailOperatingTime) {
        // The Object component is cast; a null passes, while another type throws
        // ClassCastException.
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.codeText = mTvFundCode;
        // rootHead becomes topLayout, and mLLPositionDetailCycle becomes bottomLayout.
        this.topLayout = rootHead;
        this.bottomLayout = mLLPositionDetailCycle;
        this.contentLayout = mLinContent;
        // mLbParent fills refreshLayout, and mLv fills recyclerView.
        this.refreshLayout = mLbParent;
        this.recyclerView = mLv;
        this.emptyText = mLinEmptyDetail;
        this.profitText = mCTvPositionDetailAmount;
        this.amountText = mCTvPositionDetailOperatingTime;
    }

    /**
     * Implemented by the concrete binding; the annotation permits a null activity.
     */
    public abstract void setActivity(@Nullable PositionDetailHopeBankActivity activity);
}
