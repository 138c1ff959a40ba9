/*
 * Builds a Fragment from its class name and attaches the Bundle as its arguments.
 */
package com.talroren.lbf.activity.base.fragmentx;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.talroren.library.util.log.Logger;

/**
 * 按类名创建 Fragment 并设置参数。
 */
public class FragmentFactory {

    private static final String TAG = "FragmentFactory";

    public static Fragment create(String clazz, Bundle bundle) {
        Fragment fragment = null;
        try {
            // This needs a public no-argument constructor. A missing class, a class that is not a
            // Fragment, or a failing constructor is logged, and null is returned, so callers must
            // check the result.
            fragment = (Fragment) Class.forName(clazz).newInstance();
            // A null bundle leaves the arguments unset.
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
        } catch (Exception e) {
            Logger.error(TAG, "create " + clazz, e);
        }
        return fragment;
    }
}
