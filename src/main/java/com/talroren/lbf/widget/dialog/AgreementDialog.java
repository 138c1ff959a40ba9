/*
 * Opens ProtocolListDialog with a fixed heading and the given agreements, converting the
 * NextStepListener into the Runnable it expects.
 */
package com.talroren.lbf.widget.dialog;

import android.content.Context;

import com.talroren.lbf.bean.publics.LabelBean;
import com.talroren.lbf.widget.dialog.listener.NextStepListener;

import java.util.List;

/**
 * 登录前确认用户协议
 */
public class AgreementDialog extends ProtocolListDialog {

    public AgreementDialog(Context context, List<LabelBean> agreements, final NextStepListener listener) {
        super(context, "请阅读并同意以下协议", agreements, new Runnable() {
            @Override
            public void run() {
                // The listener is captured without a check, so it must be non-null when the
                // Runnable runs.
                listener.toNext();
            }
        });
    }
}
