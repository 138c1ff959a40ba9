/*
 * An empty abstract base: the constructor hands component, root and local field count straight to
 * ViewDataBinding, and concrete subclasses implement the rebind methods.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included layout layout_actionbar_webview_js; the including layouts read none of its views.
 */
public abstract class LayoutActionbarWebviewJsBinding extends ViewDataBinding {
    protected LayoutActionbarWebviewJsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
