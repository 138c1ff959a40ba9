/*
 * Wraps one fund's allocation change as a list row: the constructor stores the value object,
 * getText1 to getText3 expose name, code and a "current% → target%" label, and getText4 to
 * getText7 return null. compareHoldPercent orders current against target numerically, and
 * getViewType picks the row layout.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo.item;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo.vo.FundGroupChangeVO;
import com.talroren.lbf.bean.base.ListItem;
import com.talroren.lbf.util.CommonUtils;

public class GroupChangeItem extends BaseObservable implements ListItem, ViewTypeItem {

    public final ObservableField<FundGroupChangeVO> data = new ObservableField<>();

    public GroupChangeItem(Context context, FundGroupChangeVO vo) {
        // A null vo becomes an empty FundGroupChangeVO, so data.get() is never null here, but its
        // four fields are still unset and the getters below then work with null strings.
        this.data.set((vo == null) ? new FundGroupChangeVO() : vo);
    }

    @Override
    public String getText1() {
        return data.get().fundName.get();
    }

    @Override
    public String getText2() {
        // The code is trimmed before the check, so both "000000" and " 000000 " show as an empty
        // second column, while any other code is returned untrimmed.
        if ("000000".equals(CommonUtils.toTrimmedString(data.get().fundCode.get()))) {
            return "";
        } else {
            return data.get().fundCode.get();
        }
    }

    @Override
    public String getText3() {
        // For current "12.50" and target "0.00" this yields "12.50% → 0.00%".
        return data.get().currentPercent.get() + "% → " + data.get().targetPercent.get() + "%";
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
     * Returns Double.compareTo of the two parsed values: negative when current is below target, 0
     * when equal, positive when above.
     */
    public int compareHoldPercent() {
        return CommonUtils.toDouble(data.get().currentPercent.get()).compareTo(CommonUtils.toDouble(data.get().targetPercent.get()));
    }

    @Override
    public int getViewType() {

        return R.layout.template_recycler_item_basic_columns_5;
    }


}
