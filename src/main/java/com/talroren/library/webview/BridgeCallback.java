package com.talroren.library.webview;

/**
 * 网页桥的宿主：页面发来的消息、发回页面的响应与地址过滤。
 */
public interface BridgeCallback {

    /** 是否处理页面发来的消息 */
    boolean isBridgeEnabled();

    /** 返回 false 时不在本页打开该地址 */
    boolean filter(String url);

    /** 页面通过 prompt 发来的消息（JSON） */
    void onPromptMessage(String message);

    /** 已发回页面的响应 */
    void onResponse(String message);
}
