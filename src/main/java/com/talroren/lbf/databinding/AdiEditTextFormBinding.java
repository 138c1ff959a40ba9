/*
 * Abstract holder for a form layout that gives callers typed references to a confirm button, two
 * AdiEditText inputs, a LinearLayout and a hint TextView. The constructor passes the binding
 * component, root and observed-field count to ViewDataBinding, then stores the views a subclass
 * hands it.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class AdiEditTextFormBinding extends ViewDataBinding {
  @NonNull
  public final ViewButtonRedSolid confirmButton;

  @NonNull
  public final AdiEditText nameInput;

  @NonNull
  public final AdiEditText cardInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView hintText;

  /**
   * Views arrive in a fixed positional order from a subclass. captchaIcon and captchaText are
   * accepted but not kept, and the container field is filled from captchaLayout.
   */
  protected AdiEditTextFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewButtonRedSolid confirmButton, AdiEditText nameInput, AdiEditText cardInput,
      ImageView captchaIcon, LinearLayout captchaLayout, TextView captchaText, TextView hintText) {
    // The untyped component is cast before reaching the base class, so any non-null object of
    // another type throws ClassCastException here.
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.nameInput = nameInput;
    this.cardInput = cardInput;
    this.container = captchaLayout;
    this.hintText = hintText;
  }
}
