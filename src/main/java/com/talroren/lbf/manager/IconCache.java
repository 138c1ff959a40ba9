/*
 * Keeps a per-user disk cache of tab icons, fund icons and the splash advert image, and refreshes
 * it from the server. initIconDirs must run first, because it stores the context and fills the
 * directory fields that the request, save and check methods read. requestIcons sends the stored
 * timestamp, maps the returned icon list onto a default key table and passes the URLs to
 * saveIconsAsync. That method downloads them into a TMP sibling directory, swaps it in and saves
 * the new timestamp. isIconCacheReady checks the cached files and clears that timestamp when they
 * fall short. requestLoadingAdvert feeds iconResponseListener, which fetches the splash image when
 * it changes.
 */
package com.talroren.lbf.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import com.talroren.lbf.R;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.ReqGetIcoInfoBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqQueryAdveInst;
import com.talroren.lbf.bean.net.RespQueryAdveInstOne;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.talroren.lbf.listener.ResultListener;
import com.talroren.lbf.net.HttpRequest;
import com.talroren.lbf.presenter.request.RequestDispatcher;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.ApiUtils;
import com.talroren.lbf.util.AppUtils;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.FileUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.callback.ErrorHandler;
import com.talroren.library.callback.ResponseListener;
import com.talroren.library.util.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

/**
 * 图标缓存类
 */
public class IconCache {
    /**
     * These paths stay empty strings until initIconDirs runs, and they are rebuilt each time it
     * runs.
     */
    public static String cacheRoot = "";// 缓存根目录
    public static String fundIconDir = "";// 理财图标目录
    public static String tabIconDir = "";// tab图标目录
    public static String loadingIconDir = "";//开屏图标目录
    public static String errorIconDir = "";//错误图标目录
    public static String headIconDir="";//头像目录
    /**
     * The separators on both sides join with those around it, giving paths such as cacheRoot +
     * "/ICON/" + "/" + userKey + "/FUND". java.io.File collapses the repeated separators.
     */
    public static final String iconSubdir = File.separator + "ICON" + File.separator;
    /**
     * Set only by initIconDirs. Later network and storage calls use it.
     */
    private static Context appContext;

    /**
     * 移除缓存
     */
    public static void clearIconCache() {
        Logger.log("ICONDownManger", "-----deleteFile---删除图片目录------");
        // Deletes the whole cache root, splash image included, then rebuilds the empty directory
        // tree for the current user key.
        FileUtils.deleteFile(CommonUtils.getStoragePath(appContext) + "/.lbf/user/");
        initIconDirs(appContext);
    }

    /**
     * Acts only on a "000" response to the splash advert request. It compares the new image URL
     * with the one saved from the last response and always stores the new response afterwards,
     * even when nothing is downloaded.
     */
    static ResponseListener<BaseResponse> iconResponseListener = new ResponseListener<BaseResponse>() {
        @Override
        public void onResponse(BaseResponse response) {
            try {
                if ("000".equals(response.getRespCode()) && "LDFUND-APPM-OPENADVERT".equals(response.getRespId())) {
                    RespQueryAdveInstOne lastInfo = (RespQueryAdveInstOne) ZApplication.getPreferenceHelper().getObject(
                            "APP_LOADING_IMG_INFO");
                    String lastUrl = "";
                    if (lastInfo != null) {
                        lastUrl = CommonUtils.toTrimmedString(lastInfo.getImageAppmUrl());
                    }
                    RespQueryAdveInstOne respResult = (RespQueryAdveInstOne) response;
                    String dir = loadingIconDir;

                    final String localPath = dir + "/LOADING_IC_LBF";
                    final String imageUrl = CommonUtils.toTrimmedString(respResult.getImageAppmUrl());
                    respResult.setImgePath(localPath);
                    // A download starts only if isForbidden is "0", the URL is non-empty, and
                    // either the local file does not decode or the URL differs from the saved one.
                    // An unchanged URL with a readable file skips the download.
                    if (CommonUtils.toTrimmedString(respResult.getIsForbidden()).equals("0")
                            && (!CommonUtils.canLoadBitmap(respResult.getImgePath())
                            || !CommonUtils.toTrimmedString(respResult.getImageAppmUrl()).equals(lastUrl))
                            && !CommonUtils.isEmpty(respResult.getImageAppmUrl())) {
                        // The download runs off the calling thread, and a Looper is prepared
                        // before it and run after it. Download errors are only printed.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Looper.prepare();
                                try {
                                    downloadIcon(imageUrl, localPath);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Looper.loop();
                            }
                        }).start();

                    }
                    // The saved record carries the local image path set above and becomes the
                    // lastInfo for the next comparison.
                    ZApplication.getPreferenceHelper().put("APP_LOADING_IMG_INFO", respResult);

                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * 请求错误
     */
    static ErrorHandler<Exception> iconErrorListener = new ErrorHandler<Exception>() {
        // Errors from the advert request are ignored.
        @Override
        public void handle(Exception response) {

        }
    };

    /**
     * Builds every directory under cacheRoot/ICON/<user key>/ and creates any that are missing.
     * The context is stored here for the other methods. Failures are printed and may leave later
     * fields empty.
     */
    public static void initIconDirs(Context context) {
        Logger.log("ICONDownManger", "-----初始化目录路径-------");

        try {
            appContext = context;
            cacheRoot = CommonUtils.getStoragePath(context) + "/.lbf/user/";
            File f = new File(cacheRoot);
            if (!f.exists()) {
                f.mkdirs();
            }
            // The user key splits the icon cache per user, so switching users needs another call
            // to this method.
            String fundCode=AppUtils.getUserKey(context);
            fundIconDir = cacheRoot + iconSubdir +File.separator+fundCode+File.separator+ "FUND";
            tabIconDir = cacheRoot + iconSubdir + File.separator+fundCode+File.separator+"TAB";
            loadingIconDir = cacheRoot + iconSubdir + File.separator+fundCode+File.separator+ "LOAD";
            headIconDir = cacheRoot + iconSubdir + File.separator+fundCode+File.separator+ "HEAD";
            errorIconDir = cacheRoot + iconSubdir + File.separator+fundCode+File.separator+ "ERROR";
            File fFundDir = new File(fundIconDir);
            if (!fFundDir.exists()) {
                fFundDir.mkdirs();
            }
            File fTabDir = new File(tabIconDir);
            if (!fTabDir.exists()) {
                fTabDir.mkdirs();
            }

            File fLoadDir = new File(loadingIconDir);
            if (!fLoadDir.exists()) {
                fLoadDir.mkdirs();
            }
            File fHeadDir = new File(headIconDir);
            if (!fHeadDir.exists()) {
                fHeadDir.mkdirs();
            }
            File fErrorDir = new File(errorIconDir);
            if (!fErrorDir.exists()) {
                fErrorDir.mkdirs();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Values are "number-state". The number is matched against the server's sortNumber, and state
     * 0 selects smallClickBefUrl. The fund set has three icons in the normal state only.
     */
    private static Map<String, Object> defaultFundIcons() {
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("IC_JJ_ZIXUAN_NORMAL", "1-0");
        maps.put("IC_JJ_PAIHANG_NORMAL", "2-0");
        maps.put("IC_JJ_ZIXUN_NORMAL", "3-0");
        return maps;
    }

    /**
     * Five tab numbers, each with a normal (state 0) and a pressed (state 1) key, give the 10
     * files that isIconCacheReady expects for tabs.
     */
    private static Map<String, Object> defaultTabIcons() {
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("ic_tab_jingxuan_normal", "1-0");
        maps.put("ic_tab_jingxuan_press", "1-1");
        maps.put("ic_tab_licai_normal", "2-0");
        maps.put("ic_tab_licai_press", "2-1");
        maps.put("ic_tab_huodong_normal", "3-0");
        maps.put("ic_tab_huodong_press", "3-1");
        maps.put("ic_tab_zichan_normal", "4-0");
        maps.put("ic_tab_zichan_press", "4-1");
        maps.put("ic_tab_wode_normal", "5-0");
        maps.put("ic_tab_wode_press", "5-1");
        return maps;
    }

    /**
     * 请求图标文件，与本地版本比较，如果有新版本，则进行更新
     *
     * @param iconFlag 0：定义tab图标 1：定义理财图标
     */
    public static void requestIcons(final int iconFlag) {
        Map<String, Object> iconMap;
        String iconType = "";
        String lastModified = "";
        iconMap = new HashMap<String, Object>();
        // Flag 0 picks the tab table and timestamp, and flag 1 picks the fund ones. Any other flag
        // sends an empty type and timestamp with an empty default map.
        switch (iconFlag) {
            case 0:
                iconType = "tabIcon";
                lastModified = CommonUtils.toTrimmedString(ZApplication.getPreferenceHelper().getString("LOCAL_TAB_ICON_TIME"));
                iconMap = defaultTabIcons();
                break;
            case 1:
                iconType = "fundIcon";
                lastModified = CommonUtils.toTrimmedString(ZApplication.getPreferenceHelper().getString("LOCAL_JJ_ICON_TIME"));
                iconMap = defaultFundIcons();
                break;
            default:
                break;
        }
        ReqGetIcoInfoBean reqbean = new ReqGetIcoInfoBean();
        // The stored timestamp goes to the server as preDate, and the server's updateFlg then
        // decides below whether anything is saved.
        reqbean.setPreDate(lastModified);
        reqbean.setIconType(iconType);
        final Map<String, Object> defaultIcons = iconMap;
        HttpRequest.send(appContext, ApiUtils.buildApiUrl(appContext, R.string.URL_GET_ICONS), AppUtil.toJson(reqbean), new ResultListener() {

            @Override
            public void onSuccess(String responseStr) {
                InfoBeanResult mGo = AppUtil.parseJson(responseStr, new TypeReference<InfoBeanResult>() {
                });
                if (mGo != null && mGo.getData() != null && mGo.getData().get("ICONS") != null) {
                    Map<String, Object> json = (Map<String, Object>) mGo.getData().get("ICONS");
                    if (json != null && CommonUtils.toTrimmedString(json.get("updateFlg")).equals("1")) {
                        //图标数量不少于默认数量的一半
                        List<Map<String, Object>> icons = (List<Map<String, Object>>) json.get("iCONInfoBeanLst");
                        // Integer division sets the minimum: tabs need 10/2 = 5 entries, funds
                        // need 3/2 = 1.
                        if (icons != null && icons.size() >= defaultIcons.size() / 2) {
                            final Map<String, String> tempMap = new HashMap<String, String>();
                            // Each server entry is tested against every default key. An entry with
                            // sortNumber "2" maps ic_tab_licai_normal to its smallClickBefUrl and
                            // ic_tab_licai_press to its smallClickAftUrl. Keys whose number never
                            // appears stay out of tempMap.
                            for (Map<String, Object> vos : icons) {
                                for (String icon : defaultIcons.keySet()) {
                                    String obj = CommonUtils.toTrimmedString(defaultIcons.get(icon));
                                    String[] objs = obj.split("-");//图标编号-点击状态
                                    String number = "";
                                    String path = "";
                                    try {
                                        number = objs[0];//图标编号

                                        if (objs.length > 1) {
                                            if (CommonUtils.toTrimmedString(objs[1]).equals("0"))
                                                path = CommonUtils.toTrimmedString(vos.get("smallClickBefUrl"));
                                            else if (CommonUtils.toTrimmedString(objs[1]).equals("1")) {
                                                path = CommonUtils.toTrimmedString(vos.get("smallClickAftUrl"));
                                            }
                                        }
                                    } catch (Exception e) {
                                        path = "";
                                    }
                                    if (CommonUtils.toTrimmedString(vos.get("sortNumber")).equals(CommonUtils.toTrimmedString(number))) {
                                        tempMap.put(icon, path);
                                    }
                                }
                            }
                            // The server's lastModifiedDate is passed on, to be stored only after
                            // every file has been saved.
                            saveIconsAsync(tempMap, CommonUtils.toTrimmedString(json.get("lastModifiedDate")), iconFlag);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String responseStr) {
            }
        });
    }

    /**
     * 保存图标
     *
     * @param iconMap
     * @param iconFlag 0：定义tab图标 1 理财图标
     */
    public static void saveIconsAsync(final Map<String, String> iconMap, final String lastModifiedDate, final int iconFlag) {
        // Without a network connection nothing is downloaded and the stored timestamp is kept.
        if (!AppUtil.isNetworkConnected(appContext))
            return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Looper.prepare();
                String saveDir = "";
                switch (iconFlag) {
                    case 0:
                        saveDir = tabIconDir;
                        break;
                    case 1:
                        saveDir = fundIconDir;
                        break;
                    default:
                        break;
                }

                // Files go into a sibling directory, for example ".../FUND" + "TMP" =
                // ".../FUNDTMP", so the live icons stay in place until all downloads succeed.
                // File.delete removes the old temp directory only if it is empty.
                File tmpDir = new File(saveDir + "TMP");
                tmpDir.delete();
                tmpDir.mkdirs();
                // An empty URL or a failed download ends the thread here. The live directory and
                // the timestamp are then left unchanged, and partial files remain in the temp
                // directory.
                for (String key : iconMap.keySet()) {
                    String url = CommonUtils.toTrimmedString(iconMap.get(key));
                    if (CommonUtils.isEmpty(url)) {
                        return;
                    }
                    String localPath = saveDir + "TMP" + File.separator + key;
                    try {
                        downloadIcon(url, localPath);
                    } catch (Exception e) {
                        return;
                    }

                }
                // The old directory is deleted before the rename, because renameTo does not
                // replace an existing directory.
                FileUtils.deleteFile(saveDir);
                tmpDir.renameTo(new File(saveDir));
                // Storing the date last means that an aborted save keeps the old timestamp, so the
                // next request asks again.
                if (!CommonUtils.isEmpty(lastModifiedDate)) {
                    switch (iconFlag) {
                        case 0:
                            ZApplication.getPreferenceHelper().put("LOCAL_TAB_ICON_TIME", lastModifiedDate);
                            break;
                        case 1:
                            ZApplication.getPreferenceHelper().put("LOCAL_JJ_ICON_TIME", lastModifiedDate);
                            break;
                        default:
                            break;
                    }
                }

                Looper.loop();

            }
        }).start();
    }

    /**
     * Decodes the response into a Bitmap and re-encodes it as PNG, so the saved file is always PNG
     * whatever the server sent. The quality argument of 100 has no effect for PNG. Errors
     * propagate to the caller.
     */
    private static void downloadIcon(String url, String localPath) throws Exception {
        URL imgUrl = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) imgUrl.openConnection();
        conn.setConnectTimeout(60000); // 60s
        conn.setDoInput(true);
        conn.setUseCaches(true);
        conn.connect();
        InputStream is = conn.getInputStream();
        // decodeStream returns null for undecodable data, and the compress call below then throws,
        // which the callers treat as a failed download.
        Bitmap mBitmap = BitmapFactory.decodeStream(is);
        is.close();
        conn.disconnect();
        File localFile = new File(localPath);
        FileOutputStream outStream = null;
        outStream = new FileOutputStream(localFile);
        if (mBitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream)) {
            outStream.flush();
            outStream.close();

        }
        mBitmap.recycle();
        System.gc();

    }

    /**
     * 查询开屏广告
     *
     * @param adveinstId
     */
    public static void requestLoadingAdvert(String adveinstId) {
        // The response and error go to the shared static listeners above, so the result handling
        // lives in iconResponseListener.
        RequestDispatcher requestDispatcher = null;
        try {
            requestDispatcher = new RequestDispatcher(iconResponseListener, iconErrorListener);
        } catch (Exception e) {

        }
        ReqQueryAdveInst reqbean = new ReqQueryAdveInst(adveinstId, ResourceUtils.getString2(R.string.moduleCode_));
        reqbean.setAdveinstId(adveinstId);
        requestDispatcher.request(reqbean, RespQueryAdveInstOne.class);


    }

    /**
     * Ready means the directory holds at least the default count of files (10 tab or 3 fund) and
     * every one decodes as a bitmap. Any other flag leaves dir empty and returns false without
     * touching preferences.
     */
    public static boolean isIconCacheReady(int iconFlag) {
        boolean flag = false;
        String dir = "";
        int minNum = 0;
        try {
            switch (iconFlag) {
                case 0:
                    minNum = 10;// 默认就是10个图标
                    dir = tabIconDir;
                    break;
                case 1:
                    minNum = 3;// 默认就是3个图标
                    dir = fundIconDir;
                    break;
                default:
                    break;
            }
            File tabFile = new File(dir);
            boolean conFlag = false;
            // Only the file count is compared, not the file names, so any 10 files in the tab
            // directory pass this step.
            if (!CommonUtils.isEmpty(dir) && tabFile.exists() && CommonUtils.toInt(tabFile.listFiles().length) >= minNum) {
                conFlag = true;
            }
            if (conFlag) {
                flag |= true;
                for (File file : tabFile.listFiles()) {
                    if (!CommonUtils.canLoadBitmap(file.getPath())) {
                        flag = false;
                        break;
                    }
                }
            }
            // Clearing the timestamp makes the next requestIcons send an empty preDate.
            if (!flag) {// 如果不存在，则清空本地目录的时间
                switch (iconFlag) {
                    case 0:
                        ZApplication.getPreferenceHelper().put("LOCAL_TAB_ICON_TIME", "");
                        break;
                    case 1:
                        ZApplication.getPreferenceHelper().put("LOCAL_JJ_ICON_TIME", "");
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
        }
        return flag;
    }

}
