/*
 * Declares an abstract binding base whose constructor accepts a list layout, a text view and a
 * label view but hands only the component, root and field count to ViewDataBinding and keeps none
 * of the views.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.widget.listview.ListViewLayout;
import com.talroren.lbf.widget.textview.TextViewLabel;

public abstract class ListViewLabelBinding extends ViewDataBinding {

    protected ListViewLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, ListViewLayout listViewLayout, TextView textView, TextViewLabel textViewLabel) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    }
}
