/*
 * Builds android.app.Fragment instances from a class name by reflection, using the public
 * no-argument constructor. getFragment first checks a class-name-keyed map and only reflects when
 * there is no entry. Any supplied Bundle becomes the fragment's arguments. Reflection failures are
 * logged under tag rather than thrown.
 */
package com.talroren.lbf.activity.base.fragment;

import android.app.Fragment;
import android.os.Bundle;

import com.talroren.library.util.log.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>文件描述：生成Fragment的工厂类<p>
 */
public class FragmentFactory {

    private static final String tag = "b";

    /**
     * 根据类名生成Fragment
     */
    public static Fragment getFragment(String clazz, Bundle bundle) {
        // The map is keyed by the same class-name string later passed to Class.forName.
        Fragment fragment = fragmentCache.get(clazz);
        if (null == fragment) {
            try {
                Class<?> fragmentClazz = Class.forName(clazz);
                // newInstance needs an accessible no-argument constructor; otherwise
                // InstantiationException or IllegalAccessException is logged here.
                fragment = (Fragment) fragmentClazz.newInstance();
            } catch (InstantiationException e) {
                Logger.error(tag, "getFragment", e);
            } catch (IllegalAccessException e) {
                Logger.error(tag, "getFragment", e);
            } catch (ClassNotFoundException e) {
                Logger.error(tag, "getFragment", e);
            }
        }
        // A null bundle leaves any existing arguments on the fragment untouched.
        if(bundle!=null){
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    private static Map<String, Fragment> fragmentCache = new HashMap<>();

    public static Fragment createFragment(String clazz, Bundle bundle) {
        return getFragment(clazz, bundle);
    }
}
