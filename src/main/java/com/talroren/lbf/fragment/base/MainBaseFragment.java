/*
 * Abstract BaseFragment subtype with no members of its own; it inherits all lifecycle and dialog
 * handling.
 */
package com.talroren.lbf.fragment.base;

public abstract class MainBaseFragment extends BaseFragment {
}
