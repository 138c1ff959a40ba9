/*
 * Row model for one fund in the group, built in one of two modes. The listener constructor
 * forwards row clicks, and every change of the VO's percent, to a DetailListener, passing the
 * whole detail field. The checked constructor only sets the checked flag and registers no
 * callback, so its clicks reach no listener. The getters format percent and code for display.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.vo.GroupDetailVO;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.util.CommonUtils;

public class GroupDetailCell extends BaseObservable implements ViewTypeItem {
    public final ObservableField<GroupDetailVO> detail = new ObservableField<>();
    private DetailListener listener = null;
    public final ObservableBoolean checked = new ObservableBoolean(false);

    public View.OnClickListener clickListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            if(null!=listener){
                listener.onItemClick(detail);
            }
        }
    };

    public GroupDetailCell(Context context, GroupDetailVO row, DetailListener listener) {
        if(null==row){
            row = new GroupDetailVO();
        }
        detail.set(row);

        this.listener = listener;
        // The callback is attached to the VO's own percent field, so an edit made through any
        // binding to that VO reaches onItemChanged.
        detail.get().percent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(null!=GroupDetailCell.this.listener){
                    listener.onItemChanged(detail);
                }
            }
        });
    }

    public String getText1() {
        // Unchecked rows show only the "%" sign; checked rows show the percent plus the sign, e.g.
        // "25.00" becomes "25.00%".
        if (checked.get()) {
            return detail.get().percent.get() + "%";
        }
        return "%";
    }

    public String getText2() {
        // The code "000000" is hidden as an empty string; the step-two activity moves rows with
        // the same code to the front.
        if ("000000".equals(CommonUtils.toTrimmedString(detail.get().code.get()))) {
            return "";
        } else {
            return detail.get().code.get();
        }
    }

    public GroupDetailCell(Context context, GroupDetailVO row, boolean checked) {
        if(null==row){
            row = new GroupDetailVO();
        }
        detail.set(row);
        this.checked.set(checked);
    }

    @Override
    public int getViewType() {
        return R.layout.adapter_fund_group_adjust_item;
    }

    public interface DetailListener {
        void onItemClick(ObservableField<GroupDetailVO> field);

        void onItemChanged(ObservableField<GroupDetailVO> field);
    }
}
