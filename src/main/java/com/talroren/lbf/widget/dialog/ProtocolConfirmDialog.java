/*
 * Protocol confirmation sheet for offline purchase; it picks its title from netSign and turns the
 * OnNextListener into the Runnable that ProtocolListDialog runs when the user agrees.
 */
package com.talroren.lbf.widget.dialog;

import android.content.Context;

import com.talroren.lbf.bean.publics.LabelBean;
import com.talroren.lbf.widget.dialog.listener.OnNextListener;

import java.util.List;

/**
 * 线下购买前确认产品协议
 */
public class ProtocolConfirmDialog extends ProtocolListDialog {

    /**
     * @param netSign 为true时标题为“电子签约协议确认”
     */
    public ProtocolConfirmDialog(Context context, String productCode, List<LabelBean> protocols, boolean netSign,
                                 final OnNextListener listener) {
        // The wrapper calls listener.toNext() directly, so a non-null listener is expected.
        super(context, netSign ? "电子签约协议确认" : "协议确认", protocols, new Runnable() {
            @Override
            public void run() {
                listener.toNext();
            }
        });
    }
}
