/*
 * Abstract base for list view layout bindings; its constructor passes only the component, root
 * view and local field count up to ViewDataBinding and keeps no reference to the three views it is
 * given.
 */
package com.talroren.lbwealth.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbw.widget.listview.LbwListViewLayout;
import com.talroren.lbw.widget.textview.LbwTextViewLabel;

public abstract class LbwListViewBaseBinding extends ViewDataBinding {


    protected LbwListViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LbwListViewLayout listViewLayout, TextView leftView, LbwTextViewLabel textLabel) {
        // A non-null component that is not a DataBindingComponent makes this cast throw
        // ClassCastException.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    }
}
