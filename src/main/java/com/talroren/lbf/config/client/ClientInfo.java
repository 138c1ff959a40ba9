/*
 * Serves one shared ClientInfo whose URL getters read AppStorage on every call, so a host changed
 * there is seen at once. The base, H5 and host URLs are all the same stored value. The static path
 * helpers resolve file names inside the download directory.
 */
package com.talroren.lbf.config.client;

import com.talroren.lbf.storage.AppStorage;

/**
 * 客户端环境：服务地址（取自 AppStorage）与下载文件路径
 */
public class ClientInfo {

    private static final ClientInfo instance = new ClientInfo();

    public static ClientInfo getInstance() {
        return instance;
    }

    /** 服务网关地址，H5 页面也从这里取 */
    public String getBaseUrl() {
        return AppStorage.getInstance().getServerHost();
    }

    public String getH5Url() {
        return getBaseUrl();
    }

    public String getHost() {
        return getBaseUrl();
    }

    public String getStaticBaseUrl() {
        return AppStorage.getInstance().getStaticBaseUrl();
    }

    /** 下载目录中的文件路径 */
    public static String getDownloadPath(String fileName) {
        return AppStorage.resolveDownloadPath(fileName);
    }

    public static String getAppDownloadPath(String fileName) {
        return AppStorage.resolveDownloadPath(fileName);
    }

    /** 安装包下载中的临时文件，下载完成后改名为 getAppDownloadPath */
    public static String getAppDownloadingPath() {
        // The file name is fixed, so every call returns the same path.
        return AppStorage.resolveDownloadPath("lbf.apk.downloading");
    }
}
