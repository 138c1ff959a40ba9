/*
 * A process-wide singleton that routes screen events by integer key, with at most one
 * ScreenListener per key. register replaces any listener under the same key. dispatchChange and
 * dispatchReset do nothing when no listener is registered for the key.
 */
package com.talroren.lbf.view.AdcanceScreen.dispatch;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 整个高级筛选应用的事件分发器
 * 负责注册和分发tab间以及对tab点击的一些事件
 *
 */
public class ScreenDispatcher implements ScreenMarker {

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance.
     */
    private static volatile ScreenDispatcher instance;

    /**
     * One listener per key; entries are only added or replaced.
     */
    private Map<Integer, ScreenListener> listeners = new HashMap<>();

    public static ScreenDispatcher getInstance() {
        // The first check skips locking once the instance exists; the second one, inside the lock,
        // stops two threads from each creating one.
        if (instance == null) {
            synchronized (ScreenDispatcher.class) {
                if (instance == null) {
                    instance = new ScreenDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * 注册某个类别当前的listener
     *
     * @param type     每个view对应的contentType
     * @param listener 具体的回调监听方法
     */
    public void register(int type, ScreenListener listener) {
        listeners.put(type, listener);
    }

    /**
     * 分发某个特定类型的内容变化
     * @param type          对应view的type信息
     * @param value         该tab对应的内容
     * @param leftTabType   该tab对用的左侧tab的id
     */
    public void dispatchChange(int type, String value,int leftTabType) {
        // type selects the listener, while leftTabType is passed through to it as its tab
        // argument.
        ScreenListener listener = listeners.get(type);
        if (listener != null) {
            listener.onChanged(value,leftTabType);
        }
    }

    /**
     * 分发某个特定类型tab的重置事件
     *
     * @param type 对应view的type信息
     */
    public void dispatchReset(int type) {
        ScreenListener listener = listeners.get(type);
        if (listener != null) {
            listener.onReset();
        }
    }

}
