/*
 * Declares the campaign screen's binding surface: two buttons and a WebViewBridge exposed as final
 * fields, plus a bindable CompaignActivity that subclasses assign through setActivity. The
 * constructor forwards the binding setup to ViewDataBinding and stores the three views.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.test.CompaignActivity;
import com.talroren.library.webview.WebViewBridge;

public abstract class ActivityCompaignBinding  extends ViewDataBinding {
    // variables
    @Bindable
    protected CompaignActivity mActivity;
    // views
    @NonNull
    public final Button btn1;
    @NonNull
    public final Button btn2;
    @NonNull
    public final WebViewBridge webView;
    protected ActivityCompaignBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btn1, Button btn2, WebViewBridge webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.webView = webView;
    }
    /**
     * May receive null; the implementation below then clears both buttons' click listeners on the
     * next binding pass.
     */
    public abstract void setActivity(@Nullable CompaignActivity activity);
}
