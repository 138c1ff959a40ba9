/*
 * Abstract binding that exposes one PhotoView and requires subclasses to accept a
 * PhotoViewActivity through setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talroren.lbf.activity.information.photo.PhotoViewActivity;

import uk.co.senab.photoview.PhotoView;

public abstract class PhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  protected PhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  /**
   * PhotoViewBindingImpl implements this without using the activity.
   */
  public abstract void setActivity(@Nullable PhotoViewActivity activity);
}
