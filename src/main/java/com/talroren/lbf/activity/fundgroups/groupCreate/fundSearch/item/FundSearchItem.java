/*
 * Backs one row of the fund-search list, for either a search result or an already picked fund,
 * depending on selectable. getSelectState works out the row's state from that flag, the fund's
 * group-support flag and the shared FundGroupSearchActivity.selectedFunds. The two click listeners
 * hand the fund to FundSelectListener only when that state allows the action.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.fundSearch.item;

import android.content.Context;
import android.databinding.BaseObservable;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.groupCreate.fundSearch.FundGroupSearchActivity;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.bean.FundGroup.FundSearchBean;
import com.talroren.lbf.bean.base.ListItem;
import com.talroren.lbf.util.CommonUtils;

public class FundSearchItem extends BaseObservable implements ViewTypeItem, ListItem {

    public int getViewType() {
        return R.layout.adapter_fund_group_search_item;
    }

    /**
     * A null bean is replaced by an empty FundSearchBean, so the text getters have an object to
     * read.
     */
    public FundSearchBean fund = null;
    private FundSelectListener listener = null;
    /**
     * True for rows in the picked list; such rows are removable and always report state 2.
     */
    private boolean selectable = false;

    public FundSearchItem(Context context, FundSearchBean bean, FundSelectListener listener, boolean selectable) {
        this.listener = listener;
        this.selectable = selectable;

        if (bean == null) {
            fund = new FundSearchBean();
        } else {
            fund = bean;
        }
    }

    public View.OnClickListener onAddClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Add fires only in state 1, so taps on funds that are already picked or have no group
            // support are ignored.
            if (listener != null && getSelectState() == 1) {
                listener.onAdd(fund);
            }
        }
    };

    public View.OnClickListener onRemoveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Remove fires only on rows of the picked list.
            if (listener != null && selectable) {
                listener.onRemove(fund);
            }
        }
    };

    public interface FundSelectListener {

        void onAdd(FundSearchBean bean);

        void onRemove(FundSearchBean bean);
    }

    /**
     * 判断是否已经加入组合了
     */
    private boolean isAlreadySelected() {
        // Matches on the trimmed fund code, not on object identity, and stops at the first match.
        String fundcode = CommonUtils.toTrimmedString((Object) fund.getFundcode());
        for (FundSearchBean bean : FundGroupSearchActivity.selectedFunds) {
            if (fundcode.equals(CommonUtils.toTrimmedString((Object) bean.getFundcode()))) {
                return true;
            }
        }
        return false;
    }

    public boolean isSelectable() {
        return selectable;
    }

    /**
     * 基金产品名称
     */
    @Override
    public String getText1() {
        return fund.getFundname();
    }

    /**
     * 基金产品代码
     */
    @Override
    public String getText2() {
        return fund.getFundcode();
    }

    /**
     * Rows show only the name and the code; the other ListItem text slots return null.
     */
    @Override
    public String getText3() {
        return null;
    }

    @Override
    public String getText4() {
        return null;
    }

    @Override
    public String getText5() {
        return null;
    }

    @Override
    public String getText6() {
        return null;
    }

    @Override
    public String getText7() {
        return null;
    }

    /**
     * 0:不可加入组合   1：可加入组合  2.已加入组合
     */
    public int getSelectState() {
        if (selectable) {
            return 2;
        }

        // A search result can be added only when its group-support flag trims to "1". If its code
        // is already in the shared selection, it reports 2 instead, so a picked fund with flag " 1
        // " gives 2.
        if ("1".equals(CommonUtils.toTrimmedString((Object) fund.getGroupSupportFlg()))) {
            if (isAlreadySelected()) {
                return 2;
            } else {
                return 1;
            }
        }
        return 0;
    }
}
