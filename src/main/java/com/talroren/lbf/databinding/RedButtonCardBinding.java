/*
 * Holds the views of a card with a red next button: a logo, a card layout, a divider line, and
 * title, content and hint texts. The fields are final and set once in the constructor, after
 * ViewDataBinding is set up. The class declares no bindable variables or setters.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class RedButtonCardBinding extends ViewDataBinding {

    @NonNull
    public final com.talroren.lbf.view.button.ViewButtonRedSolid nextButton;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.RelativeLayout cardLayout;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView hintText;

    /**
     * Views arrive in layout order. Pairs such as expandImage and logoImage, or cardLayout and
     * card3Layout, share a type, so only their position tells them apart.
     */
    protected RedButtonCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talroren.lbf.view.button.ViewButtonRedSolid nextButton
        , android.widget.ImageView expandImage
        , android.widget.ImageView logoImage
        , android.widget.RelativeLayout cardLayout
        , android.widget.RelativeLayout card3Layout
        , android.view.View lineView
        , android.widget.TextView titleText
        , android.widget.TextView contentText
        , android.widget.TextView hintText
    ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.logoImage = logoImage;
        this.cardLayout = cardLayout;
        this.lineView = lineView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.hintText = hintText;
    }

}
