/*
 * Exposes the single tip text view of the included top section, found inside the given root.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.R;

/**
 * Binding of the included layout buy_underline_ldb_top; the including layouts read none of its views.
 */
public abstract class BuyUnderlineLdbTopBinding extends ViewDataBinding {
    // 提示文字 (UnderlineBuyActivity: layoutTransferTip.tvTip)
    public final TextView tvTip;

    protected BuyUnderlineLdbTopBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Looked up by id rather than passed in, so it is null when the root has no view with
        // R.id.text_view.
        this.tvTip = (TextView) root.findViewById(R.id.text_view);
    }
}
