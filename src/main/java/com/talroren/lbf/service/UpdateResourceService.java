/*
 * Checks for a newer core resource pack as soon as the service is created, and installs it if
 * needed. It sends a query through the shared Volley queue and reads only the first returned item.
 * If that item is active and its version differs from the stored one, or the local resource
 * directory is missing, downloadResource fetches the zip and unpacks it. Every failure path goes
 * through shutdown, which records false and stops the service. A successful check or install
 * records true and stores the version. VolleyQueueHolder must be constructed before this service
 * starts, or no query is sent.
 */
package com.talroren.lbf.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talroren.library.data.net.ApiRequest;
import com.syreno.libs.download.DownloadListener;
import com.syreno.libs.download.FileDownloader;
import com.talroren.lbf.util.FileUtils;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqQueryResourcePack;
import com.talroren.lbf.bean.net.RespQueryResourcePack;
import com.talroren.lbf.bean.net.RespQueryResourcePackItem;
import com.talroren.lbf.storage.AppStorage;
import com.talroren.lbf.service.volley.VolleyQueueHolder;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.analytics.AnalyticsUtil;
import com.talroren.lbf.util.zip.ZipUtil;
import com.talroren.lbf.webview.switchcache.SwitchCache;

import java.io.File;
import java.util.ArrayList;

public class UpdateResourceService extends Service {

    private static final String TAG = UpdateResourceService.class.getSimpleName();

    private void checkResourceUpdate() {
        try {
            // The stored boolean is reset to false before querying, so it only becomes true once
            // resources are confirmed present or freshly installed.
            AnalyticsUtil.putBoolean("", "", false);
            ReqQueryResourcePack request = new ReqQueryResourcePack("", "");
            request.setResKind("CORE");
            request.setResType("");
            request.setResVersion("");
            // The query endpoint comes from AppStorage; the request asks for the CORE resource
            // kind.
            String url = AppStorage.getInstance().getResourcePackUrl();
            ApiRequest apiRequest =
                    new ApiRequest(
                            url,
                            request,
                            RespQueryResourcePack.class,
                            new Response.Listener<BaseResponse>() {
                                @Override
                                public void onResponse(BaseResponse response) {
                                    Logger.d(TAG, "onResponse=" + response.getRespMessage());
                                    // success starts true and each branch that cannot continue
                                    // sets it false, so a single shutdown call at the end covers
                                    // all of them. The download branches leave it true, and the
                                    // service stays alive until the download listener stops it.
                                    boolean success = true;
                                    if ("".equals(response.getRespCode())) {

                                        // The cast is valid because RespQueryResourcePack.class
                                        // was passed to ApiRequest as the response type.
                                        RespQueryResourcePack info =
                                                (RespQueryResourcePack) response;
                                        ArrayList<RespQueryResourcePackItem> list = info.getList();
                                        if (list == null || list.isEmpty()) {
                                            success = false;
                                        } else {
                                            // Only the first item in the list is considered; any
                                            // further items are ignored.
                                            RespQueryResourcePackItem item = list.get(0);
                                            if ("".equals(item.getIsStart())) {
                                                String version =
                                                        AnalyticsUtil.getString("", "");
                                                // A null stored version means no pack has been
                                                // installed yet, so it triggers a download just like
                                                // a version mismatch does.
                                                if (version == null
                                                        || !version.equals(item.getResVersion())) {
                                                    Logger.d(TAG, "");
                                                    downloadResource(
                                                            item.getResVersion(),
                                                            item.getDownUrl());
                                                } else {
                                                    Logger.d(TAG, "");
                                                    File file =
                                                            new File(AppStorage.getLbfh5Dir());
                                                    // The versions match but the unpacked directory has
                                                    // been deleted, so the same version is downloaded
                                                    // again.
                                                    if (!file.exists()) {
                                                        Logger.d(
                                                                TAG,
                                                                "****************本地资源包被删除 重新下载*********************");
                                                        downloadResource(
                                                                item.getResVersion(),
                                                                item.getDownUrl());
                                                    } else {
                                                        // The installed pack is current and present, so the
                                                        // stored boolean is set to true and the service ends
                                                        // without any network download.
                                                        AnalyticsUtil.putBoolean("", "", true);
                                                        stopSelf();
                                                    }
                                                }
                                            } else {
                                                success = false;
                                            }
                                        }
                                    } else {
                                        success = false;
                                    }
                                    if (!success) {
                                        shutdown();
                                    }
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    // A network or parse failure is treated like a rejected
                                    // response and ends the service through shutdown.
                                    Logger.e(TAG, "", error);
                                    shutdown();
                                }
                            },
                            null);
            // If no VolleyQueueHolder has been constructed, the queue is null and the request is
            // silently skipped.
            if (VolleyQueueHolder.getQueue() != null) {
                VolleyQueueHolder.getQueue().add(apiRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Common failure exit: records false for the stored boolean, then stops the service, which
     * leads to onDestroy.
     */
    private void shutdown() {
        Logger.d(TAG, "*****************shutdownLib*****************");
        AnalyticsUtil.putBoolean("", "", false);
        stopSelf();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.d(TAG, "************onCreate**************");
        // The update check starts from onCreate, so it runs once per service instance no matter
        // how many start commands arrive.
        checkResourceUpdate();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d(TAG, "************onDestroy**************");
        // Runs after both success and failure, since both paths end in stopSelf.
        SwitchCache.clearCache();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Clears the old pack, downloads the zip and unpacks it. The stored version is only updated
     * after a successful unzip.
     */
    private void downloadResource(final String version, String url) {
        // A missing version or URL from the server cannot be downloaded, so the service shuts
        // down.
        if (CommonUtils.isEmpty(version) || CommonUtils.isEmpty(url)) {
            shutdown();
        } else {
            // Both the old zip and the unpacked directory are deleted first, so a failed download
            // or unzip leaves no resources behind.
            FileUtils.deleteFile(AppStorage.getLbfh5ZipPath());
            FileUtils.deleteFile(AppStorage.getLbfh5Dir());
            FileDownloader.download(
                    url,
                    AppStorage.getLbfh5ZipPath(),
                    new DownloadListener() {
                        @Override
                        public void onComplete(boolean state, String path) {
                            if (state) {
                                Logger.d(TAG, "ResourceDownload success");
                                boolean success =
                                        ZipUtil.unzip(path, AppStorage.getLbfh5Dir());
                                Logger.d(TAG, "解压资源文件=" + success);
                                if (success) {
                                    // Storing the version only after unzip succeeds means a failed
                                    // install keeps the old stored version. The next check then
                                    // sees a mismatch and retries.
                                    AnalyticsUtil.putString("", "", version);
                                    AnalyticsUtil.putBoolean("", "", true);
                                    stopSelf();
                                } else {
                                    shutdown();
                                }
                            } else {
                                Logger.d(TAG, "ResourceDownload error");
                                shutdown();
                            }
                        }
                    });
        }
    }
}
