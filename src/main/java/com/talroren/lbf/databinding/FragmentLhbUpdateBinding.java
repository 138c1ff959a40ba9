/*
 * Declares the view holder for the LhbUpdate layout: two buttons, two image views, two text views
 * and four containers, held in ten public final fields. It declares no variable hook. The
 * protected constructor stores each view once, in the positional order that
 * FragmentLhbUpdateBindingImpl passes them. The root view is not among the fields.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLhbUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  /**
   * Filled from bindings[1], a mapped child. The root RelativeLayout at slot 0 is held privately
   * by FragmentLhbUpdateBindingImpl.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView secondTextView;

  /**
   * Arguments are bound by position. Swapping parameters of the same type, such as the two
   * buttons, still compiles but assigns the wrong views.
   */
  protected FragmentLhbUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, TextView firstTextView, Button secondButton, ImageView firstImageView,
      ImageView secondImageView, LinearLayout firstLinearLayout, LinearLayout secondLinearLayout,
      LinearLayout thirdLinearLayout, RelativeLayout relativeLayout, TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.firstTextView = firstTextView;
    this.secondButton = secondButton;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.relativeLayout = relativeLayout;
    this.secondTextView = secondTextView;
  }
}
