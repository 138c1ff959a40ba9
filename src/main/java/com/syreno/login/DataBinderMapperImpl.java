/*
 * Maps layout resource ids to the binding classes of the two login layouts and lists the base
 * adapters mapper as a dependency. A layout id is first turned into a small local number through
 * layoutIdMap. Ids that are not registered come back as 0 and end in null. For a known id, the
 * root view's tag must equal the expected layout tag, or an exception is thrown.
 */
package com.syreno.login;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.syreno.login.binding.FragmentLoginPwdBindingImpl;
import com.syreno.login.binding.FragmentLoginSmsBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Sized for the two layouts. Local numbers start at 1 because SparseIntArray.get returns 0 for
     * a missing key.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(2);
    static {
            layoutIdMap.put(R.layout.fragment_login_pwd, 1);

            layoutIdMap.put(R.layout.fragment_login_sms, 2);

    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.fragment_login_sms gives 2, and any other layout id gives 0.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
                switch(localizedLayoutId) {

                    case  1: {
                        // The expected tag ends in _0 and is checked on the single root view. A
                        // known layout with any other tag throws instead of returning null.
                        if ("layout/fragment_login_pwd_0".equals(tag)) {
                            return new FragmentLoginPwdBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_login_pwd is invalid. Received: " + tag);
                    }
                    case  2: {
                        if ("layout/fragment_login_sms_0".equals(tag)) {
                            return new FragmentLoginSmsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_login_sms is invalid. Received: " + tag);
                    }
                }

        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Every path here returns null or throws. For a known layout, only the first view's tag is
        // checked, and only for null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
                // With the base adapters mapper in the list, lookups this mapper cannot answer can
                // be tried there.
                result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
