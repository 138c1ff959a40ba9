/*
 * Turns one fund search result into a list row and decides whether the row offers an add button, a
 * remove button or neither, passing taps on to a SearchListener. getSelectState drives both the
 * icon and the add tap. In edit mode it always gives the remove state. Otherwise a fund whose
 * group-support flag is not "1" gets no button, and a fund already in
 * FundGroupSearchActivity.selectedFunds, a static list shared with that activity, shows remove.
 * The row text is just the fund name and code.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.fundSearch.item;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.groupCreate.fundSearch.FundGroupSearchActivity;
import com.talroren.lbf.adapter.base.AdapterItem;
import com.talroren.lbf.bean.FundGroup.FundSearchBean;
import com.talroren.lbf.bean.base.ListItem;
import com.talroren.lbf.util.ClickUtils;

public class FundGroupSearchItem extends BaseObservable implements ListItem, AdapterItem {
    public FundSearchBean searchBean = null;

    private SearchListener listener = null;

    /**
     * Fixed at construction; when true every row shows remove and only removeClickListener
     * forwards taps.
     */
    private boolean editMode = false;

    public FundGroupSearchItem(Context context, FundSearchBean searchBean, SearchListener l, boolean editMode){
        listener = l;
        this.editMode = editMode;
        // A null bean is replaced by an empty one so the getters and the code comparison below
        // never dereference null.
        if(searchBean == null){
            this.searchBean = new FundSearchBean();
        }else {
            this.searchBean = searchBean;
        }
    }

    /**
     * Only forwards when the row is in the add state; a tap on a fund that has no button or is
     * already selected does nothing.
     */
    public View.OnClickListener addClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(null != listener){
                if(getSelectState() == 1){
                    listener.onAddFund(searchBean);
                }
            }
        }
    };

    public View.OnClickListener removeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(null != listener && editMode){
                listener.onRemoveFund(searchBean);
            }
        }
    };

    /**
     * Matches by fund code alone, with null codes read as empty, so two funds that both lack a
     * code count as the same fund.
     */
    private boolean isAlreadyInGroup(){
        for(FundSearchBean temp : FundGroupSearchActivity.selectedFunds){
            if(ClickUtils.nullToEmpty(searchBean.getFundcode()).equals(ClickUtils.nullToEmpty(temp.getFundcode()))){
                return true;
            }
        }
        return false;
    }

    // 0：不显示按钮图标，1：加号，2：减号
    public int getSelectState(){
        if(editMode){
            return 2;
        }
        // Checked before membership, so an unsupported fund shows no button even if it is already
        // in selectedFunds.
        if(!"1".equals(ClickUtils.nullToEmpty(searchBean.getGroupSupportFlg()))){
            return 0;
        }
        return isAlreadyInGroup() ? 2 : 1;
    }

    public boolean isEditMode(){
        return editMode;
    }

    @Override
    public int getViewType() {
        return R.layout.item_group_fund_search;
    }

    @Override
    public String getText1() {
        return searchBean.getFundname();
    }

    @Override
    public String getText2() {
        return searchBean.getFundcode();
    }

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

    public interface SearchListener{
        void onAddFund(FundSearchBean fundSearchBean);

        void onRemoveFund(FundSearchBean fundSearchBean);
    }
}
