/*
 * Hands the layout id, model id and item list unchanged to BindingListAdapter and adds no per-row
 * binding, so rows show only what that base class binds.
 */
package app.list.plain;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.talroren.library.adapter.BindingListAdapter;

import java.util.List;

public class PlainListAdapter<T> extends BindingListAdapter<T> {

    public PlainListAdapter(int layoutId, int modelId, List<T> items) {
        super(layoutId, modelId, items);
    }

    @Override
    protected void bindItemView(int position, View itemView, ViewGroup parent, ViewDataBinding dataBinding) {

    }
}
