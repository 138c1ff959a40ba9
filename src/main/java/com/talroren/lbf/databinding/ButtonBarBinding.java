/*
 * Binding base for a button bar layout that exposes only its title text view to callers.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class ButtonBarBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    /**
     * Of the seven TextView arguments, titleText is set from the first one, textView. A non-null
     * bindingComponent that is not a DataBindingComponent fails the cast.
     */
    protected ButtonBarBinding(Object bindingComponent, View view, int i, Button button, Button button2, Button button3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super((android.databinding.DataBindingComponent) bindingComponent, view, i);
        this.titleText = textView;
    }
}
