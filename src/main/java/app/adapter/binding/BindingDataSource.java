/*
 * Declares what a data-binding list source supplies: an item layout, a binding variable id, the
 * item list, and a per-position binding hook.
 */
package app.adapter.binding;

import android.databinding.ViewDataBinding;

import java.util.List;

public interface BindingDataSource<T> {

    int getVariableId();

    int getLayoutRes();

    List<T> getData();

    void bindItem(int position, ViewDataBinding viewBinding);

}
