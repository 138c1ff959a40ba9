/*
 * Backs one fund row of the group-adjust list, holding its GroupDetailVO in an observable field.
 * The listener constructor makes the row interactive. It reports taps through itemClickListener
 * and reports every change of the VO's percent field through onDetailChanged, while the percent
 * text stays hidden. The other constructor builds a read-only row with no listener, so it never
 * reports anything, and it may show the percent.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.item;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import android.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.vo.GroupDetailVO;
import com.talroren.lbf.adapter.base.AdapterItem;
import com.talroren.lbf.util.ClickUtils;

public class GroupAdjustDetailItem extends BaseObservable implements AdapterItem {
    public final ObservableField<GroupDetailVO> detail = new ObservableField<>();
    private DetailListener listener = null;
    public final ObservableBoolean percentVisible = new ObservableBoolean(false);

    /**
     * Interactive variant: percentVisible keeps its default false, so getText1 returns only "%".
     */
    public GroupAdjustDetailItem(Context context, GroupDetailVO detailVO, DetailListener l){
        if(detailVO == null){
            this.detail.set(new GroupDetailVO());
        }else {
            this.detail.set(detailVO);
        }

        listener = l;
        // Registered on the percent field of the VO itself, so each percent change on this VO
        // calls onDetailChanged with this item's whole detail field.
        this.detail.get().percent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if(null != listener){
                    listener.onDetailChanged(detail);
                }
            }
        });
    }

    /**
     * Read-only variant: listener stays null, so clicks are ignored and no percent callback is
     * registered.
     */
    public GroupAdjustDetailItem(Context context, GroupDetailVO detailVO, boolean percentVisible){
        if(detailVO == null){
            this.detail.set(new GroupDetailVO());
        }else {
            this.detail.set(detailVO);
        }
        this.percentVisible.set(percentVisible);
    }

    public String getText1(){
        // For example, a visible percent of "30" gives "30%"; a hidden one always gives "%".
        if(percentVisible.get()){
            return this.detail.get().percent.get() + "%";
        }
        return "%";
    }

    public String getText2(){
        // The code "000000" is shown as blank instead of being printed.
        if("000000".equals(ClickUtils.nullToEmpty(this.detail.get().code.get()))){
            return "";
        }
        return this.detail.get().code.get();
    }

    @Override
    public int getViewType() {
        return R.layout.item_group_adjust_detail;
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(null != listener){
                listener.onDetailClick(detail);
            }
        }
    };

    public interface DetailListener{
        void onDetailClick(final ObservableField<GroupDetailVO> detailVO);
        void onDetailChanged(final ObservableField<GroupDetailVO> detailVO);
    }
}
