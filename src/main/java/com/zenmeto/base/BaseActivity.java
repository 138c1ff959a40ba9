/*
 * Instantiates a presenter and model for each page from the generic type arguments, then runs the
 * page's setup hooks in a fixed order.
 */
package com.zenmeto.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVP 页面基类：按子类声明的泛型创建 presenter（T）和 model（E），
 * 依次调用 initPresenter、initView、initData、initListener。
 */
public abstract class BaseActivity<T, E> extends AppCompatActivity {

    public T mPresenter;
    public E mModel;
    public Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout is set first so initView can look up views.
        setContentView(getLayoutId());
        // Presenter and model both exist before initPresenter, so that hook can wire them
        // together, for example with setVM.
        mPresenter = newTypeArgument(0);
        mModel = newTypeArgument(1);
        initPresenter();
        initView(savedInstanceState);
        initData();
        initListener();
    }

    @SuppressWarnings("unchecked")
    private <X> X newTypeArgument(int index) {
        try {
            // Only the direct superclass is read. A subclass declared as X extends
            // BaseActivity<WebViewInfoPresenter, WebUrlModel> gets both objects. A deeper
            // subclass, or a type variable in place of a class, gets null.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[index];
                if (argument instanceof Class) {
                    // Needs an accessible no-argument constructor. Any failure leaves the field
                    // null rather than stopping onCreate.
                    return ((Class<X>) argument).newInstance();
                }
            }
        } catch (Exception e) {
            // 没有无参构造时不创建
        }
        return null;
    }

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initData();

    public abstract void initListener();
}
