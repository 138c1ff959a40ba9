/*
 * Holds public final references to a web-view layout's views: an image, a linear layout, an
 * included action-bar binding, a container, two text views and the BridgeWebView. All are set once
 * by the protected constructor from views that a subclass passes in positional order.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWebviewInvestBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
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

    protected FragmentWebviewInvestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.LinearLayout linearLayout
        , LayoutActionbarWebviewJsBinding actionBarBinding
        , android.widget.RelativeLayout container
        , TextView titleText
        , TextView subtitleText
        , com.github.lzyzsd.jsbridge.BridgeWebView webView
    ) {
        // The Object component goes straight to the superclass constructor, and the view arguments
        // must arrive in the order declared here.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.actionBarBinding = actionBarBinding;
        // Registers the action-bar binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.actionBarBinding);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.webView = webView;
    }
}
