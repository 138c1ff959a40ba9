/*
 * Holds typed, final references to the views of one layout and offers static factories that
 * inflate that layout and return its binding. The three-argument inflate supplies
 * DataBindingUtil's default component. The deprecated four-argument form takes a component
 * explicitly and delegates to ViewDataBinding.inflateInternal with a fixed layout id.
 * DialogPayMethodBindingImpl fills the fields from its own bindings array.
 */
package com.talroren.lbf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPayMethodBinding extends ViewDataBinding {

  @NonNull
  public final TextView textViewA;
  @NonNull
  public final ImageView imageViewB;
  @NonNull
  public final ImageView imageViewC;
  @NonNull
  public final ImageView imageViewD;
  @NonNull
  public final ImageView imageViewE;
  @NonNull
  public final ImageView imageViewF;
  @NonNull
  public final LinearLayout linearLayoutG;
  @NonNull
  public final LinearLayout linearLayoutH;
  @NonNull
  public final LinearLayout linearLayoutI;
  @NonNull
  public final TextView textViewJ;
  @NonNull
  public final TextView textViewK;
  @NonNull
  public final View viewL;
  @NonNull
  public final View viewM;

  /**
   * Receives each view already cast by DialogPayMethodBindingImpl, in parameter order.
   * linearLayoutI receives slot 0, which is the layout's root.
   */
  protected DialogPayMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewA, ImageView imageViewB, ImageView imageViewC, ImageView imageViewD,
      ImageView imageViewE, ImageView imageViewF, LinearLayout linearLayoutG,
      LinearLayout linearLayoutH, LinearLayout linearLayoutI, TextView textViewJ, TextView textViewK,
      View viewL, View viewM) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewA = textViewA;
    this.imageViewB = imageViewB;
    this.imageViewC = imageViewC;
    this.imageViewD = imageViewD;
    this.imageViewE = imageViewE;
    this.imageViewF = imageViewF;
    this.linearLayoutG = linearLayoutG;
    this.linearLayoutH = linearLayoutH;
    this.linearLayoutI = linearLayoutI;
    this.textViewJ = textViewJ;
    this.textViewK = textViewK;
    this.viewL = viewL;
    this.viewM = viewM;
  }

  @NonNull
  public static DialogPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(). attachToRoot means the same as in
    // LayoutInflater.inflate: when it is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this fixed id under root. The type argument makes
    // the returned binding typed as this abstract class.
    return ViewDataBinding.<DialogPayMethodBinding>inflateInternal(inflater, 2131558708, root, attachToRoot, component);
  }

}
