/*
 * Presents one fund's change in a group as a list row, holding a FundGroupChangeVO in an
 * observable field. The text getters give the name, a code that is blanked when it is "000000",
 * and a "current → target" percent line. compareRatio tells the caller which way the change goes.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo.item;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo.vo.FundGroupChangeVO;
import com.talroren.lbf.adapter.base.AdapterItem;
import com.talroren.lbf.bean.base.ListItem;
import com.talroren.lbf.util.ClickUtils;

public class FundGroupCreateTwoItem extends BaseObservable implements ListItem, AdapterItem  {
    public final ObservableField<FundGroupChangeVO> changeVo = new ObservableField<>();

    public FundGroupCreateTwoItem(Context context, FundGroupChangeVO changeVO){
        // A null VO is replaced by an empty one so the getters can always call changeVo.get().
        if(changeVO == null){
            this.changeVo.set(new FundGroupChangeVO());
        }else {
            this.changeVo.set(changeVO);
        }
    }

    /**
     * Converts both percent strings with ClickUtils.toDecimal and compares them; current "20"
     * against target "35" gives a negative result, equal values give zero, and a higher current
     * gives a positive one.
     */
    public int compareRatio(){
        return ClickUtils.toDecimal(changeVo.get().currentPercent.get()).compareTo(ClickUtils.toDecimal(changeVo.get().targetPercent.get()));
    }

    @Override
    public String getText1() {
        return changeVo.get().fundName.get();
    }

    @Override
    public String getText2() {
        if("000000".equals(ClickUtils.nullToEmpty(changeVo.get().fundCode.get()))){
            return "";
        }
        return changeVo.get().fundCode.get();
    }

    @Override
    public String getText3() {
        // Current "20" and target "35" give "20% → 35%"; a null value appears as "null%".
        return changeVo.get().currentPercent.get() + "% " + "→" + " " + changeVo.get().targetPercent.get() + "%";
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

    @Override
    public int getViewType() {
        return R.layout.item_group_adjust_detail_new;
    }
}
