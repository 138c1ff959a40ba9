/*
 * Narrows SelectPopupWindow2's two-bean confirm callback to one that reports only the first bean,
 * the chosen trade type.
 */
package com.talroren.lbf.widget;

import android.content.Context;

import com.talroren.lbf.bean.SelectPopBean;

/**
 * 交易记录的筛选弹窗（同SelectPopupWindow2），确认时回调选中的交易类型
 */
public class FilterPopup extends SelectPopupWindow2 {

    public FilterPopup(Context context) {
        super(context);
    }

    public void setSelectListener(final FilterPopupSelectListener listener) {
        setListener(new OnSelectListener() {
            @Override
            public void onConfirm(SelectPopBean bean, SelectPopBean bean2) {
                // The second bean is dropped. The listener must be non-null, because it is called
                // without a check.
                listener.onSelect(bean);
            }
        });
    }

    public interface FilterPopupSelectListener {
        void onSelect(SelectPopBean typeBean);
    }
}
