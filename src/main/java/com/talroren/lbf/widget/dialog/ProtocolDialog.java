/*
 * Protocol confirmation sheet shown before purchase; it chooses its title from modelOne and wraps
 * the NextStepListener as the Runnable run on agreement.
 */
package com.talroren.lbf.widget.dialog;

import android.content.Context;

import com.talroren.lbf.bean.publics.LabelBean;
import com.talroren.lbf.widget.dialog.listener.NextStepListener;

import java.util.List;

/**
 * 购买前确认产品协议
 */
public class ProtocolDialog extends ProtocolListDialog {

    /**
     * @param modelOne 为true时标题为“风险揭示及协议确认”
     */
    public ProtocolDialog(Context context, String productCode, List<LabelBean> protocols, boolean modelOne,
                          final NextStepListener listener) {
        // The wrapper calls listener.toNext() directly, so a non-null listener is expected.
        super(context, modelOne ? "风险揭示及协议确认" : "协议确认", protocols, new Runnable() {
            @Override
            public void run() {
                listener.toNext();
            }
        });
    }
}
