/*
 * Every binding lookup answers null and every tag answers layout id 0, so the binding framework
 * finds nothing to inflate through this mapper.
 */
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Mapper of the base adapters library: it has no layouts; its only BR id is 0, "_all". */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Any other id, including negative ones, yields null rather than a name, so only the
        // shared "_all" id can be turned back into text.
        return id == 0 ? "_all" : null;
    }
}
