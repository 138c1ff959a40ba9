/*
 * Declares typed references to twelve views of a layout built around a BridgeWebView, each a
 * public final field set once by the constructor. The class is abstract, so
 * FragmentWebviewJsbridgeBindingImpl pulls the views out of its bindings array and passes them in.
 * Field names and parameter names line up, but the array slot order does not.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public abstract class FragmentWebviewJsbridgeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final LinearLayout headerLayoutPlaceholder;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout buttonLayoutLeft;
    @NonNull
    public final LinearLayout buttonLayoutCenter;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    /**
     * Typed as the jsbridge library's BridgeWebView, so callers reach its bridge methods without a
     * cast.
     */
    @NonNull
    public final BridgeWebView webView;

    protected FragmentWebviewJsbridgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView backImage, LinearLayout headerLayout, TextView titleText, ImageView shareImage,
                                             LinearLayout headerLayoutPlaceholder, LinearLayout bottomLayout, LinearLayout buttonLayoutLeft,
                                             LinearLayout buttonLayoutCenter, RelativeLayout toolbarLayout, TextView leftText, TextView rightText,
                                             BridgeWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.shareImage = shareImage;
        this.headerLayoutPlaceholder = headerLayoutPlaceholder;
        this.bottomLayout = bottomLayout;
        this.buttonLayoutLeft = buttonLayoutLeft;
        this.buttonLayoutCenter = buttonLayoutCenter;
        this.toolbarLayout = toolbarLayout;
        this.leftText = leftText;
        this.rightText = rightText;
        this.webView = webView;
    }
}
