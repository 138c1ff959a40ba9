/*
 * Declares an abstract binding base that keeps typed references to a PDF view and a progress bar,
 * passing only the component, root and field count to ViewDataBinding.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ProgressBar;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfViewBinding extends ViewDataBinding {

    @NonNull public final PDFView pdfView;

    @NonNull public final ProgressBar progressBar;

    protected PdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount, PDFView pdfView, ProgressBar progressBar) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.pdfView = pdfView;
        this.progressBar = progressBar;
    }
}
