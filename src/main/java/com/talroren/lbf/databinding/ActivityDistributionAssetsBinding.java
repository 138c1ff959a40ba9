/*
 * Turns the activity_distribution_assets layout into a holder of typed view references. inflate
 * creates the view tree, and the constructor looks each view up once by id and keeps it in a final
 * field, so screen code reads the fields instead of searching the tree again. No variables or
 * observed objects exist, so the binding overrides do nothing and the holder never changes after
 * construction.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.talroren.lbf.R;
import com.talroren.widgets.tabview.HorizontalScrollMenu;

/**
 * activity_distribution_assets 的数据绑定：按 id 取视图
 */
public class ActivityDistributionAssetsBinding extends ViewDataBinding {
    /**
     * Every view field is set once in the constructor and is null if the inflated tree has no view
     * with the matching id.
     */
    public final TextView dayProfitText;
    public final ImageView infoButton;
    public final RecyclerView recycleView;
    public final HorizontalScrollMenu tabView;
    public final TextView totalProfitText;
    public final TextView tvDayProfitTitle;
    public final TextView tvHoldAmountFormat;

    public ActivityDistributionAssetsBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument 0 declares that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.dayProfitText = root.findViewById(R.id.tv_day_profit);
        this.infoButton = root.findViewById(R.id.iv_question);
        this.recycleView = root.findViewById(R.id.recycleView);
        this.tabView = root.findViewById(R.id.tab_view);
        this.totalProfitText = root.findViewById(R.id.tv_total_profit);
        this.tvDayProfitTitle = root.findViewById(R.id.tv_day_profit_title);
        this.tvHoldAmountFormat = root.findViewById(R.id.tv_hold_amount_format);
        // The plain tag is cleared, and then setRootTag stores this binding on the root, so the
        // data binding library can map the root view back to this object.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Inflates against parent so the root gets layout params from it, but never attaches during
     * inflation. When attachToParent is true, parent must be non-null because addView is called on
     * it directly. The binding component passed on is always null.
     */
    public static ActivityDistributionAssetsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_distribution_assets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityDistributionAssetsBinding(null, root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
