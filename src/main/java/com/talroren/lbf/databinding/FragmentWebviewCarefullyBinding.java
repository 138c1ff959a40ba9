/*
 * Exposes the views of a web-view fragment layout as public final fields assigned once by a
 * protected constructor. These include a nested binding for an included action bar.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWebviewCarefullyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final LayoutActionbarWebviewJsBinding actionBarBinding;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final com.github.lzyzsd.jsbridge.BridgeWebView webView;

    protected FragmentWebviewCarefullyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , LayoutActionbarWebviewJsBinding actionBarBinding
        , android.widget.RelativeLayout container
        , TextView titleText
        , TextView subtitleText
        , com.github.lzyzsd.jsbridge.BridgeWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.actionBarBinding = actionBarBinding;
        // Marks this binding as the container of the action-bar binding, so the child's rebind
        // requests are routed through this one.
        setContainedBinding(this.actionBarBinding);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.webView = webView;
    }
}
