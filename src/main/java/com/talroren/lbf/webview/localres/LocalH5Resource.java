/*
 * Serves H5 files stored on the device to the WebView. The constructor walks the directory from
 * AppStorage.getLbfh5Dir once and maps each file's key to its absolute path.
 * shouldInterceptRequest builds the same kind of key from the request's host and path, and streams
 * the file if it is listed. Files added after construction are not seen.
 */
package com.talroren.lbf.webview.localres;

import android.webkit.WebResourceResponse;

import com.talroren.lbf.storage.AppStorage;
import com.talroren.lbf.webview.WebResourceInterceptor;
import com.talroren.library.util.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.URI;
import java.util.HashMap;

/**
 * 缓存资源处理
 *
 */
public class LocalH5Resource implements WebResourceInterceptor {
    private static final String logTag = "";
    private HashMap<String, String> resourceMap = new HashMap<String, String>();

    //资源路径
    private String rootPath = null;

    /**
     * 获取资源
     */
    public LocalH5Resource() {
        File fileDir = new File(AppStorage.getLbfh5Dir());
        if (fileDir.exists()) {
            // rootPath ends with the separator, so a file at dir/resource/a.com/app.js gets the
            // key a.com/app.js. When the directory is missing, rootPath stays null, the map stays
            // empty, and every lookup returns null.
            rootPath = fileDir.getAbsolutePath() + File.separator + "resource" + File.separator;
            // The walk starts at the whole directory, not at resource, so files outside resource
            // keep their absolute path as key.
            indexFiles(fileDir);
        }
    }

    /**
     * 遍历资源
     *
     * @param root 路径
     */
    private void indexFiles(File root) {
        if (root.isDirectory()) {
            String[] children = root.list();
            File childFile = null;
            for (String child : children) {
                childFile = new File(root.getAbsolutePath() + File.separator + child);
                if (childFile.isDirectory()) {
                    indexFiles(childFile);
                } else {
                    // String.replace removes every occurrence of rootPath in the path, not just
                    // the leading one.
                    String key = childFile.getAbsolutePath().replace(rootPath, "");
                    Logger.debug(logTag, key + "");
                    resourceMap.put(key, childFile.getAbsolutePath());
                }
            }
        } else {
            String key = root.getAbsolutePath().replace(rootPath, "");
            Logger.debug(logTag, key + "");
            resourceMap.put(key, root.getAbsolutePath());
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(URI uri) {
        String key = uri.getHost() + uri.getPath();
        String filePath = resourceMap.get(key);
        if (filePath != null) {
            try {
                FileInputStream fis;
                WebResourceResponse response;
                Logger.debug(logTag, "getH5ResoursePath= " + filePath);
                fis = new FileInputStream(filePath);
                response = new WebResourceResponse("*/*", "utf-8", fis);
                return response;
            } catch (FileNotFoundException e) {
                Logger.error(logTag, "", e);
                return null;
            }
        }
        return null;
    }
}
