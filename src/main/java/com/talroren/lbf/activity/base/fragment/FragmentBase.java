package com.talroren.lbf.activity.base.fragment;

import android.app.Fragment;

/**
 * 封装Fragment 类
 */
public class FragmentBase extends Fragment {
}
