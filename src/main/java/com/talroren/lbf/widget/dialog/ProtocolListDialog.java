/*
 * Shared base for the protocol confirmations. The constructor adds one bracketed, link-coloured
 * row per LabelBean and sets the agree button to run the supplied callback. Clicking a row opens
 * that label's value as a URL, with the label as the page title.
 */
package com.talroren.lbf.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.bean.publics.LabelBean;
import com.talroren.lbf.util.web.WebNavigator;

import java.util.List;

/**
 * 协议列表：点协议名打开协议页，点“同意并继续”后关闭并继续
 */
class ProtocolListDialog extends SheetDialog {

    ProtocolListDialog(final Context context, String title, List<LabelBean> protocols, Runnable next) {
        super(context, title);
        if (protocols != null) {
            for (final LabelBean protocol : protocols) {
                // The name is wrapped in book-title brackets, e.g. label X becomes 《X》.
                TextView row = addRow("《" + protocol.getLabel() + "》")[0];
                // Opaque ARGB colour, so that the names read as links.
                row.setTextColor(0xFF2E96E8);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebNavigator.openUrl(context, protocol.getValue(), protocol.getLabel());
                    }
                });
            }
        }
        setNext("同意并继续", next);
    }
}
