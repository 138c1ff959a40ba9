/*
 * An empty AndroidX Fragment subclass that adds no behavior of its own.
 */
package com.talroren.lbf.activity.base.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
