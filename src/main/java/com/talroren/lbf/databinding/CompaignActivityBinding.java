/*
 * Declares the views of a screen with two buttons and a WebViewBridge, set once in the constructor
 * from views that a subclass supplies. Subclasses must implement setActivity. The @Bindable
 * activity field is protected so a subclass can store the activity there.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.talroren.lbf.activity.test.CompaignActivity;
import com.talroren.library.webview.WebViewBridge;

public abstract class CompaignActivityBinding extends ViewDataBinding {

    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final WebViewBridge webView;
    @Bindable
    protected CompaignActivity activity;

    /**
     * bindingComponent is typed Object and cast here. A non-null value of any other type throws
     * ClassCastException.
     */
    protected CompaignActivityBinding(Object bindingComponent, View root, int localFieldCount
            , Button leftButton
            , Button rightButton
            , WebViewBridge webView) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.webView = webView;
    }

    public abstract void setActivity(@Nullable CompaignActivity activity);
}
