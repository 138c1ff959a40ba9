/*
 * Resolves six views of the fund group trading list layout by id, hands them to the base binding,
 * then tags the root with this binding. No variable or field observation is wired up:
 * setTradingListActivity only stores its argument and the rebind methods do nothing.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.fundgrouppositionsdetail.tradinglist.FundGroupTradingListActivity;

/**
 * layout_fundgroup_tradinglist 的数据绑定：按 id 取视图
 */
public class LayoutFundgroupTradinglistBindingImpl extends LayoutFundgroupTradinglistBinding {

    public LayoutFundgroupTradinglistBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.empty_img), root.findViewById(R.id.id_7f090aba),
                root.findViewById(R.id.id_7f09046b), root.findViewById(R.id.mFilterContentView),
                root.findViewById(R.id.recyclerView), root.findViewById(R.id.empty_txt));
        // setRootTag attaches this binding to the root so it can be fetched from the view later.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setTradingListActivity(FundGroupTradingListActivity tradingListActivity) {
        mTradingListActivity = tradingListActivity;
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
