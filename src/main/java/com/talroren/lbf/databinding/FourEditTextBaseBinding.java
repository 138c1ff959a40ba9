/*
 * Holds the views of a layout with two buttons, four text inputs, an image and a linear layout as
 * public final fields, so a subclass can pass in the views it mapped and callers can reach them
 * directly.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.view.button.ViewButtonRedStroke;

public abstract class FourEditTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final ViewButtonRedStroke strokeButton;
    @NonNull
    public final ViewButtonRedSolid solidButton;
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final EditText thirdInput;
    @NonNull
    public final EditText fourthInput;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout layout;


    protected FourEditTextBaseBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
          ViewButtonRedStroke strokeButton,ViewButtonRedSolid solidButton,EditText firstInput,EditText secondInput,EditText thirdInput
    ,EditText fourthInput,ImageView imageView,LinearLayout layout) {
        // The component arrives as Object and is cast here; null passes the cast, but any other
        // object that is not a DataBindingComponent would throw ClassCastException.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.strokeButton = strokeButton;
        this.solidButton = solidButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.imageView = imageView;
        this.layout = layout;
    }
}
