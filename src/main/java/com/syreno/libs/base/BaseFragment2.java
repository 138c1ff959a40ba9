/*
 * Base for framework fragments. onCreateView inflates the layout through data binding, keeps the
 * binding and root view, obtains the application-wide cache and preferences, and then calls
 * initViews and initListeners. Fragment replacement picks slide animations from a style number,
 * and a lazily created loading dialog implements LoadingView.
 */
package com.syreno.libs.base;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syreno.libs.R;
import com.talroren.lbf.widget.LoadingDialog;
import com.talroren.lbf.activity.base.fragment.FragmentFactory;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.library.application.BaseApplication;
import com.talroren.lbf.util.CacheManager;
import com.talroren.lbf.preferences.AppPreferences;

/**
 * fragment基类
 *
 */
public abstract class BaseFragment2 extends Fragment implements View.OnClickListener, LoadingView {

    /** fragment布局rootview*/
    protected View rootView = null ;
    /**
     * Assigned in onCreateView; null before the view is created.
     */
    protected ViewDataBinding binding = null ;
    /**
     * Created on the first showLoading call and reused afterwards.
     */
    protected LoadingDialog loadingDialog = null ;

    /** 缓存 */
    public CacheManager cache;

    /** 本地存储 */
    protected AppPreferences preferences;

    /**
     * 布局资源
     * @return layout id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化view
     */
    protected abstract void initViews();

    /**
     * 初始化监听
     */
    protected abstract void initListeners();

    /**
     * 按钮点击
     * @param v 按钮
     */
    @Override
    public void onClick(View v) {}

    /**
     * 替换fragment
     *
     * @param id Fragment所属的容器id
     * @param className Fragment的类名
     * @param args 参数
     * @param transitionStyle 切换style
     */
    public void replaceFragment(int id, String className, Bundle args, int transitionStyle) {
        // transitionStyle 0 slides in from the right and out to the left, 1 does the reverse, and
        // any other value keeps TRANSIT_NONE with no custom animation.
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        if(transitionStyle == 0) {
            fragmentTransaction.setCustomAnimations(R.animator.base_fragment_slide_right_in, R.animator.base_fragment_slide_left_out);
        }else if(transitionStyle == 1) {
            fragmentTransaction.setCustomAnimations(R.animator.base_fragment_slide_left_in, R.animator.base_fragment_slide_right_out);
        }
        // FragmentFactory builds the new fragment from its class name; args may be null, as the
        // overload below passes.
        fragmentTransaction.replace(id, FragmentFactory.createFragment(className, args));
        fragmentTransaction.commit();
    }

    public void replaceFragment(int id, String className, int transitionStyle) {
        // Same as the full version with no arguments bundle.
        replaceFragment(id, className, null, transitionStyle);
    }

    public void showToast(String message) {
        ToastUtils.show(message);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached here because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        // Both use the application instance, not the host activity, so they do not hold a
        // reference to the activity.
        cache = CacheManager.get(BaseApplication.getInstance());
        preferences = AppPreferences.getInstance(BaseApplication.getInstance());
        //执行基类view初始化方法
        initViews();
        // Runs after initViews so listeners can be attached to views that already exist.
        initListeners();
        return  rootView;
    }

    @Override
    public void showLoading(String msg) {
        if(loadingDialog == null){
            // Fragment.getContext() exists only from API 23, so older versions use the host
            // activity.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                loadingDialog = new LoadingDialog(getContext());
            }else{
                loadingDialog = new LoadingDialog(getActivity());
            }
        }
        loadingDialog.show();
    }

    /** 页面需要重新加载时由子类覆盖 */
    @Override
    public void refresh() {}

    @Override
    public void dismissLoading() {
        if(loadingDialog == null){
            return;
        }
        // Unlike BaseActivity, this checks the current host activity; it skips the cancel when the
        // fragment is detached or the host is finishing.
        Activity activity = getActivity();
        if(activity == null){
            return;
        }
        if(!activity.isFinishing()){
            loadingDialog.cancel();
        }
    }
}
