/*
 * Library code gets the application Context from BaseApplication through one shared instance. That
 * instance also builds an AppPreferences object on that context. Companion.getInstance returns the
 * same object as the instance field.
 */
package com.syreno.libs.base;

import android.content.Context;

import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.library.application.BaseApplication;

/**
 * 库模块访问应用上下文与本地存储的入口（Java 调用 instance，Kotlin 风格调用 Companion.getInstance()）
 */
public class BaseLibApplication {

    public static final BaseLibApplication instance = new BaseLibApplication();

    /**
     * Lets callers written against a Companion accessor reach the same object as instance.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public BaseLibApplication getInstance() {
            return instance;
        }
    }

    public Context getContext() {
        return BaseApplication.getContext();
    }

    public AppPreferences getPreferences() {
        // Calls AppPreferences.getInstance with the application context on every call rather than
        // keeping a field.
        return AppPreferences.getInstance(getContext());
    }
}
