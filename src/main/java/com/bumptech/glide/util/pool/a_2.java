/*
 * Builds object pools that reuse a free instance when one is available and otherwise create one
 * through a supplied factory. Every public method ends in the private three-argument builder,
 * which wraps a plain or synchronized pool, a factory and a resetter in the inner wrapper class.
 * On acquire the wrapper marks objects of the reusable interface as active through their state
 * checker. On release it marks them released, runs the resetter and stores them. List pools clear
 * each list on release; the other pools use a resetter that does nothing.
 */
package com.bumptech.glide.util.pool;

import android.support.v4.util.Pools;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 池的工厂类
 */
public final class a_2 {

    /**
     * Shared resetter with no state, so this one instance serves every element type through the
     * cast in the generic accessor below.
     */
    private static final g<Object> a = new g<Object>() {
        @Override
        public void a(Object object) {
            // Do nothing.
        }
    };

    /**
     * 创建非线程安全的简单池
     * @param size 池子的尺寸
     * @param factory {@link d_2}
     */
    public static <T extends f> Pools.Pool<T> a(int size, d_2<T> factory) {
        return a(new Pools.SimplePool<T>(size), factory);
    }

    /**
     * 创建线程安全的池
     */
    public static <T extends f> Pools.Pool<T> b(int size, d_2<T> factory) {
        return a(new Pools.SynchronizedPool<T>(size), factory);
    }

    /**
     * 创建一个list的线程安全的池子
     */
    public static <T> Pools.Pool<List<T>> a(int size) {
        // Lists come from a fresh ArrayList and are cleared on release, so a reused list is always
        // handed out empty.
        return a(new Pools.SynchronizedPool<List<T>>(size), new d_2<List<T>>() {
            @Override
            public List<T> a() {
                return new ArrayList<T>();
            }
        }, new g<List<T>>() {
            @Override
            public void a(List<T> object) {
                object.clear();
            }
        });
    }

    /**
     * 创建一个默认大小是20的list的线程安全的池
     */
    public static <T> Pools.Pool<List<T>> b() {
        return a(20);
    }

    private static <T extends f> Pools.Pool<T> a(Pools.Pool<T> pool, d_2<T> factory) {
        return a(pool, factory, a_2.<T>a());
    }

    private static <T> Pools.Pool<T> a(Pools.Pool<T> pool, d_2<T> factory,
                                       g<T> resetter) {
        return new e<T>(pool, factory, resetter);
    }

    @SuppressWarnings("unchecked")
    private static <T> g<T> a() {
        // The cast is unchecked, but the resetter never reads its argument, so any element type
        // works.
        return (g<T>) a;
    }

    private static final class e<T> implements Pools.Pool<T> {
        // 池子
        private final Pools.Pool<T> c;
        // 工厂类
        private final d_2<T> a;
        // 重造类
        private final g<T> b;

        e(Pools.Pool<T> pool, d_2<T> factory,
          g<T> resetter) {
            this.c = pool;
            this.a = factory;
            this.b = resetter;
        }

        @Override
        public T acquire() {
            // A null result means the underlying pool holds no free instance.
            T result = c.acquire();
            if (result == null) {
                // 如果出借的池子是空的，需要通过工厂类创建
                result = a.a();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }

            // Clearing the released flag means state checks on this object stop throwing until it
            // is released again.
            if (result instanceof f) {
                // 设置活动状态
                ((f) result).d().a(false);
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            // The flag is set before resetting and storing, so any check made on the object after
            // release throws.
            if (instance instanceof f) {
                ((f) instance).d().a(true);
            }
            // 清理
            b.a(instance);
            // 放入
            return c.release(instance);
        }
    }

    /**
     * 一个可重用的接口，需要具备获取状态验证类的功能
     */
    public interface f {
        /**
         * 获取状态验证类
         */
        b_2 d();
    }

    /**
     * Runs on every released instance, reusable or not, just before it goes back to the pool.
     */
    public interface g<T> {
        /**
         * 放回池子之前重置对象
         * @param object
         */
        void a(T object);
    }

    public interface d_2<T> {
        /**
         * 池子为空时创建一个新的对象
         */
        T a();
    }
}
