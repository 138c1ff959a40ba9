/*
 * Runs once per process as the app object. onCreate stores itself in a static field, then sets up
 * the base library, the image loader, the request queue, the network service, the public key and
 * the icon directories. Every static accessor returns that stored object or something built from
 * it, so they work only after onCreate. Key–value reads and writes go to AppPreferences, except
 * putCache, which writes to CacheManager. List pages register as Iuri listeners in lurid and
 * receive sort choices through notifydata. Image display options are built lazily and then shared.
 */
package com.talroren.lbf.application;

import android.content.Context;
import android.content.Intent;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.talroren.baselbf.base.BaseLBFApplication;
import com.talroren.lbf.manager.IconCache;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.service.net.NetService;
import com.talroren.lbf.service.volley.VolleyQueueHolder;
import com.talroren.lbf.util.CacheManager;
import com.talroren.library.application.BaseApplication;
import com.talroren.library.security.rsa.RsaEncryptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

/**
 * 应用的 Application：保存全局实例、本地存储和图片加载配置。
 */
public class ZApplication extends BaseLBFApplication {

    /**
     * Null until onCreate runs; until then getAppContext and getContext throw
     * NullPointerException.
     */
    private static ZApplication instance;
    private static DisplayImageOptions options;
    private static DisplayImageOptions optionHead;
    private static DisplayImageOptions optionBanner;

    /** 当前接收排序选择的列表页 */
    public Iuri iuri;
    /** 所有登记的列表页 */
    public Lurid lurid = new Lurid();

    /** 列表页接收排序选择：where 为页签位置，flag 为选中的排序 */
    public interface Iuri {
        void ieu(int where, int flag);
    }

    /**
     * Broadcast list: notifydata calls every registered page in insertion order. A page added
     * twice is called twice, and an empty list does nothing.
     */
    public static class Lurid extends ArrayList<Iuri> {
        public void notifydata(int where, int flag) {
            // A listener that adds or removes entries while it is being called makes this for-each
            // throw ConcurrentModificationException.
            for (Iuri item : this) {
                item.ieu(where, flag);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other setup, so the static getters already return this object while
        // the following steps run.
        instance = this;
        BaseApplication.init(this);
        // The global image loader has to be initialised before any display call that uses the
        // options below.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // 网络：请求队列、服务公钥
        new VolleyQueueHolder(this);
        startService(new Intent(this, NetService.class));
        RsaEncryptor.getInstance().loadPublicKey();
        // 图标与头像缓存目录
        IconCache.initIconDirs(this);
    }

    public static ZApplication getInstance() {
        return instance;
    }

    public static ZApplication getInstance2() {
        return instance;
    }

    public static ZApplication getApp() {
        return instance;
    }

    public static ZApplication getAppInstance() {
        return instance;
    }

    public static ZApplication e() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static AppPreferences getPreferenceHelper() {
        return AppPreferences.getInstance(instance);
    }

    public static AppPreferences getPreferHelper() {
        return getPreferenceHelper();
    }

    public static CacheManager getCacheManager() {
        return CacheManager.getInstance(instance);
    }

    public static CacheManager getCache() {
        return getCacheManager();
    }

    /** 本地保存的用户信息 */
    public static Map<String, Object> getUserInfo() {
        // Builds a new map on every call from four stored keys; editing the map writes nothing
        // back to storage.
        AppPreferences store = getPreferenceHelper();
        Map<String, Object> info = new HashMap<>();
        info.put("name", store.getValue("name"));
        info.put("certificateNumber", store.getValue("certificateNumber"));
        info.put("userheader", store.getValue("userheader"));
        info.put("isknow", store.getValue("isknow"));
        return info;
    }

    public void put(String key, Object value) {
        getPreferenceHelper().put(key, value);
    }

    @Override
    public void putValue(String key, Object value) {
        getPreferenceHelper().put(key, value);
    }

    /**
     * Writes to CacheManager, not to preferences, so getValue and getGlobalValue do not see values
     * stored here.
     */
    public void putCache(String key, Object value) {
        getCacheManager().put(key, value);
    }

    public String getValue(String key) {
        return getPreferenceHelper().getValue(key);
    }

    public String getGlobalValue(String key) {
        return getPreferenceHelper().getValue(key);
    }

    /** 以会员号作推送别名 */
    public void setPushAlias(String memberId) {
        JPushInterface.setAlias(this, memberId, new TagAliasCallback() {
            @Override
            public void gotResult(int responseCode, String alias, Set<String> tags) {
            }
        });
    }

    public static DisplayImageOptions getOptions() {
        // Built on first use and then shared. All three option sets cache both in memory and on
        // disk.
        if (options == null) {
            options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
        }
        return options;
    }

    public static DisplayImageOptions getOptionHead() {
        if (optionHead == null) {
            // Same caching, plus corners rounded with a 360-pixel radius for head images.
            optionHead = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                    .displayer(new RoundedBitmapDisplayer(360)).build();
        }
        return optionHead;
    }

    public static DisplayImageOptions getOptionBanner() {
        if (optionBanner == null) {
            // resetViewBeforeLoading clears the view first, so a recycled banner does not show its
            // previous picture while the new one loads.
            optionBanner = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                    .resetViewBeforeLoading(true).build();
        }
        return optionBanner;
    }
}
