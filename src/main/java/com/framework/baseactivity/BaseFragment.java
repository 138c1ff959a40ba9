/*
 * Two hooks can call lazyLoad: a visibility change once the subclass has set view, and
 * onActivityCreated when the fragment is already visible. lazyLoad may therefore run more than
 * once.
 */
package com.framework.baseactivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * 旧版页面的 Fragment 基类：view 为子类保存的根视图；页面可见且视图已建好时调用 lazyLoad 加载数据
 */
public class BaseFragment extends Fragment {

	protected View view;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// If a subclass never sets view, visibility changes never trigger loading.
		if (isVisibleToUser && view != null) {
			lazyLoad();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (getUserVisibleHint()) {
			lazyLoad();
		}
	}

	/** 页面可见时加载数据 */
	protected void lazyLoad() {
	}
}
