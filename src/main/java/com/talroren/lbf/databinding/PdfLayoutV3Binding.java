/*
 * Holds typed references to a layout's PDFView and ProgressBar, both resolved by a subclass and
 * passed in through the constructor, with no variables or nested bindings.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfLayoutV3Binding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  protected PdfLayoutV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.progressBar = progressBar;
  }
}
