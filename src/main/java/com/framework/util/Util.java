/*
 * Static helpers shared by the older pages. Preferences always go to one application-level file
 * through prefs, and the login, favourite-fund and logout helpers build on it. getBin checks the
 * network, then runs a GetBinAsyncTask that may show a dialog, reads the URL on a background
 * thread, and reports progress, text or error to an OnGetBinListener on the main thread. The rest
 * are UI, page-list, notification, file, bitmap and text helpers; the static fields actset,
 * display, token and iLoginCallBack are state shared across the process.
 */
package com.framework.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.framework.image.ImageSDDownloader;
import com.framework.interfaces.ILoginCallBack;
import com.framework.preferences.Preferences;
import com.framework.sys.ShowNotification;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.v3.LoginActivity;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 旧版页面的公共工具：本地存储、登录、请求、提示、页面栈等。
 */
public class Util {

    private static final String TAG = "Util";

    /**
     * Built once from the external storage path when the class loads; the upload directory sits
     * under SIGNUPFILEPATH_CAMERA.
     */
    public static final String SIGNUPFILEPATH = Environment.getExternalStorageDirectory().getPath() + "/lbf/upload/";
    public static final String SIGNUPFILEPATH_CAMERA = Environment.getExternalStorageDirectory().getPath() + "/lbf/";

    /**
     * One shared instance; changing its margins or gravity affects every view it has been given
     * to.
     */
    public static final LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    public static final LinearLayout.LayoutParams FFlayoutParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /** 打开的页面，先进先出 */
    public static List<Activity> actset = new ArrayList<>();
    /**
     * Null until setHeightWidth runs.
     */
    public static Display display;
    /**
     * Reset to empty on logout; nothing here sets it to a real token.
     */
    public static String token = "";
    /** 登录成功后回调（登录页读取） */
    public static ILoginCallBack iLoginCallBack;

    /**
     * One mapper for all JSON calls, configured in the static block before any use.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    static {
        // Unknown JSON fields are skipped instead of failing, so extra server fields still parse.
        MAPPER.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    /** 请求时的等待提示 */
    public enum LoadingType {
        /**
         * NOLOADING also hides the failure tip; SYSTEMLOADING shows a progress dialog when the
         * context is a live Activity; PAGELOADING shows no dialog but keeps the failure tip.
         */
        NOLOADING, SYSTEMLOADING, PAGELOADING
    }

    // ========================== 本地存储 ==========================

    private static SharedPreferences prefs(Context context) {
        // 应用级存储：页面字段初始化时 context 尚未 attach
        return ZApplication.getAppContext().getSharedPreferences(Preferences.SHAREDPREFERENCDSNAME, Context.MODE_PRIVATE);
    }

    public static void writePreferences(Context context, String key, String value) {
        // commit writes synchronously before returning, one commit per value.
        prefs(context).edit().putString(key, value).commit();
    }

    public static void writePreferences(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).commit();
    }

    public static void writePreferences(Context context, String key, int value) {
        writePreferencesInt(context, key, value);
    }

    public static void writePreferences(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).commit();
    }

    public static void writePreferencesInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).commit();
    }

    public static String readPreferences(Context context, String key) {
        // Missing keys read as empty text.
        return readPreferences(context, key, "");
    }

    public static String readPreferences(Context context, String key, String defValue) {
        // A key stored with another type makes getString throw ClassCastException.
        return prefs(context).getString(key, defValue);
    }

    public static int readPreferencesInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static long readPreferencesLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static boolean readPreferencesBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static String getUserName(Context context) {
        return readPreferences(context, Preferences.USERNAME);
    }

    public static String getUserHeader(Context context) {
        return readPreferences(context, Preferences.USERHEADER);
    }

    /** 自选基金（"code" 中以逗号分隔）是否含有 fundCode */
    public static boolean isContainFundCode(Context context, String fundCode) {
        // Searches the raw stored text for fundCode; a null or empty code gives false without
        // reading.
        return fundCode != null && fundCode.length() > 0 && readPreferences(context, "code", "").contains(fundCode);
    }

    /** 加入或移出自选，返回操作后是否在自选中 */
    public static boolean fundCode(Context context, String fundCode) {
        // Toggles membership: with 001,002 stored and fundCode 002 the list is rebuilt as 001 and
        // false is returned; with nothing stored and 003 the text becomes 003 and true is
        // returned.
        String codes = readPreferences(context, "code", "");
        if (isContainFundCode(context, fundCode)) {
            StringBuilder rest = new StringBuilder();
            // Removes only exact matches and drops empty segments while rejoining with commas.
            for (String code : codes.split(",")) {
                if (code.length() > 0 && !code.equals(fundCode)) {
                    rest.append(rest.length() > 0 ? "," : "").append(code);
                }
            }
            writePreferences(context, "code", rest.toString());
            return false;
        }
        writePreferences(context, "code", codes.length() > 0 ? codes + "," + fundCode : fundCode);
        return true;
    }

    // ========================== 登录 ==========================

    /** 已登录时直接回调，否则打开登录页，登录成功后回调 */
    public static void isLogin(Context context, ILoginCallBack callBack) {
        // The stored ISLOGIN flag decides; a logged-in user gets the callback at once, on the
        // calling thread.
        if (readPreferencesBoolean(context, Preferences.ISLOGIN, false)) {
            callBack.OnLogin();
        } else {
            // Parked in the static field for the login page to call after success; a second call
            // before then replaces it.
            iLoginCallBack = callBack;
            Intent intent = new Intent(context, LoginActivity.class);
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /** 退出登录：清除登录状态后回调 */
    public static void userexitLogin(Context context, ILoginCallBack callBack) {
        // Clears the in-memory token and both stored values, then calls OnLogin on the callback if
        // one is given.
        token = "";
        writePreferences(context, Preferences.ISLOGIN, false);
        writePreferences(context, "token", "");
        if (callBack != null) {
            callBack.OnLogin();
        }
    }

    // ========================== 请求 ==========================

    public static void getBin(Context context, String url, LoadingType loadingType, OnGetBinListener listener) {
        // Uses a cache time of 0.
        getBin(context, url, loadingType, 0f, listener);
    }

    public static void getBin(Context context, String url, LoadingType loadingType, boolean showError,
                              boolean retry, OnGetBinListener listener) {
        getBin(context, url, loadingType, 0f, listener);
    }

    public static void getBin(Context context, String url, LoadingType loadingType, float cacheTime,
                              OnGetBinListener listener) {
        // Without network the listener gets the error at once on the calling thread; no task
        // starts, and no tip or dialog appears.
        if (!Tools.checkNetWork(context)) {
            listener.onGetBinError("当前网络连接异常,请稍后再试!");
            return;
        }
        GetBinAsyncTask task = new GetBinAsyncTask(context, url, loadingType, cacheTime, listener);
        // AsyncTask.execute must be called on the main thread; tasks on the default executor run
        // one after another.
        task.execute();
    }

    /** GET 请求，结果以字符串交给 OnGetBinListener */
    public static class GetBinAsyncTask extends AsyncTask<Void, Integer, String> {
        final Context mthis;
        final String url;
        final LoadingType loadingType;
        final float cacheTime;
        final OnGetBinListener obl;
        /**
         * Set only when onPreExecute shows the SYSTEMLOADING dialog.
         */
        private ProgressDialog dialog;
        /**
         * Message of the exception caught in doInBackground, read in onPostExecute; it may be
         * null.
         */
        private String error;

        GetBinAsyncTask(Context mthis, String url, LoadingType loadingType, float cacheTime, OnGetBinListener obl) {
            this.mthis = mthis;
            this.url = url;
            this.loadingType = loadingType;
            this.cacheTime = cacheTime;
            this.obl = obl;
        }

        @Override
        protected void onPreExecute() {
            // The dialog appears only for SYSTEMLOADING with an Activity that is not finishing;
            // otherwise the task runs without one.
            if (loadingType == LoadingType.SYSTEMLOADING && mthis instanceof Activity
                    && !((Activity) mthis).isFinishing()) {
                dialog = new ProgressDialog(mthis);
                dialog.setMessage("加载中...");
                // GetBinDismissListener is given this task; onPostExecute detaches it before its
                // own dismiss.
                dialog.setOnDismissListener(new GetBinDismissListener(this));
                dialog.show();
            }
        }

        @Override
        protected String doInBackground(Void... params) {
            HttpURLConnection connection = null;
            try {
                // No method is set, so this is a GET and the URL carries all parameters.
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                // Throws for an HTTP error status, which lands in the catch like any network
                // failure.
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                in.close();
                // Delivered on the main thread through onProgressUpdate, so listeners see
                // onGet(100) before onGetFinish.
                publishProgress(100);
                return out.toString("UTF-8");
            } catch (Exception e) {
                error = e.getMessage();
                return null;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            obl.onGet(values[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            if (dialog != null && dialog.isShowing()) {
                // The dismiss listener is detached first so a normal finish is not reported to it.
                dialog.setOnDismissListener(null);
                dialog.dismiss();
            }
            if (result == null) {
                // The failure tip is shown for every loading type except NOLOADING.
                if (loadingType != LoadingType.NOLOADING) {
                    showTip(mthis, "网络请求失败,请稍后再试!");
                }
                // A null exception message is passed on as empty text.
                obl.onGetBinError(error == null ? "" : error);
            } else {
                obl.onGetFinish(result);
            }
        }
    }

    // ========================== JSON ==========================

    public static <T> T fromJson(String json, TypeReference<T> type) {
        try {
            // Any exception is logged and gives null.
            return MAPPER.readValue(json, type);
        } catch (Exception e) {
            Log.e(TAG, "fromJson", e);
            return null;
        }
    }

    /** 请求参数：对象的 JSON（已做 URL 编码） */
    public static String getObjectoJson(Object bean) {
        try {
            // Serializes bean, then URL-encodes the JSON as UTF-8 so it can go straight into a
            // query string; a failure gives empty text.
            return URLEncoder.encode(MAPPER.writeValueAsString(bean), "UTF-8");
        } catch (Exception e) {
            Log.e(TAG, "getObjectoJson", e);
            return "";
        }
    }

    // ========================== 界面 ==========================

    public static void showTip(Context context, String msg) {
        Tools.showTip(context, msg);
    }

    /** 标题栏：标题文字，返回键（listener 为空时关闭页面） */
    public static void setTitle(final Activity activity, String title, View.OnClickListener backListener) {
        // The ids are looked up by the names title and back at runtime; 0 means the app has no
        // such id, and that step is skipped.
        int titleId = activity.getResources().getIdentifier("title", "id", activity.getPackageName());
        View titleView = titleId == 0 ? null : activity.findViewById(titleId);
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
        int backId = activity.getResources().getIdentifier("back", "id", activity.getPackageName());
        View back = backId == 0 ? null : activity.findViewById(backId);
        if (back != null) {
            // With no listener given, back just finishes the activity.
            back.setOnClickListener(backListener != null ? backListener : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }
    }

    public static void showDialog(Context context, String message, String okText, DialogInterface.OnClickListener listener) {
        // The cancel button only closes the dialog.
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(okText, listener)
                .setNegativeButton("取消", null).show();
    }

    public static void showDialogV2(Context context, String title, String message, String okText,
                                    final View.OnClickListener listener) {
        // A null okText falls back to the default label.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(okText == null ? "确定" : okText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            // The View listener is called with a null view, so it must not use its
                            // argument.
                            listener.onClick(null);
                        }
                    }
                }).show();
    }

    public static void setHeightWidth(Activity activity) {
        // Caches the default display in the static field for later reads.
        display = activity.getWindowManager().getDefaultDisplay();
    }

    public static void KeyboardOff(Activity activity) {
        Tools.keyboardOff(activity);
    }

    public static void hideInput(Activity activity) {
        // Needs a focused view for its window token; with none, nothing happens.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void KeyboardOn(Activity activity, EditText editText) {
        // Focus comes first because the input method is shown for the focused view.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void KeyboardOf(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    // ========================== 页面栈 ==========================

    public static void addActivity(Activity activity) {
        // There is no duplicate check: an activity added twice is finished twice.
        actset.add(activity);
    }

    /** 关闭所有登记的页面 */
    public static void removeActivity() {
        // Iterates a copy so changes to actset during the loop cannot disturb it; pages are
        // finished in the order they were added.
        for (Activity activity : new ArrayList<>(actset)) {
            activity.finish();
        }
        // Cleared right away, so the list is empty even before the finishes complete.
        actset.clear();
    }

    public static void exit(Context context) {
        // Only finishes registered pages; the process keeps running.
        removeActivity();
    }

    public static void exitApp(Context context) {
        removeActivity();
        // Ends the process right after asking the registered pages to finish; pages that were
        // never registered end with it.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void CheckNetwork(Context context) {
        Tools.checkNetWork(context);
    }

    /** 清除消息通知 */
    public static void clearMsg(Context context) {
        android.app.NotificationManager manager =
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels every notification this app has posted.
        manager.cancelAll();
    }

    /** 定投提醒通知 */
    public static void send(String title, String memo, Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The id is the current time cut to an int, so successive calls normally get different ids
        // and separate notifications rather than replacing one.
        new ShowNotification(context).messageNotification(intent, title, memo, (int) System.currentTimeMillis(), title);
    }

    /** 播放提醒音：music 为音频地址，空时用系统通知音 */
    public static void playMusic(Context context, String music) {
        // Null or empty music uses the default notification sound; otherwise music is parsed as a
        // URI.
        Uri uri = music == null || music.length() == 0
                ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) : Uri.parse(music);
        MediaPlayer player = MediaPlayer.create(context, uri);
        // create returns null when the source cannot be prepared; then nothing plays.
        if (player != null) {
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Releasing on completion frees the player, since no field keeps a reference
                    // to it.
                    mp.release();
                }
            });
            player.start();
        }
    }

    // ========================== 文件与图片 ==========================

    public static boolean hasSdCard() {
        return Tools.hasSdCard();
    }

    /** 下载安装包 */
    public static void dowloadApp(Activity activity, String url, String name, String forceFlag) {
        // Saves to the download folder under SIGNUPFILEPATH_CAMERA with a fixed file name.
        DownloadFileUtil.download(activity, url, SIGNUPFILEPATH_CAMERA + "download/", "leadfund.apk", true, forceFlag);
    }

    public static void deleteFile(String path) {
        // A missing path is ignored, and a failed delete is not reported.
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    public static void copyFile(String source, String dir, String name) {
        try {
            File target = new File(dir);
            // Creates the whole directory chain; an existing target file is overwritten.
            target.mkdirs();
            InputStream in = new FileInputStream(source);
            OutputStream out = new FileOutputStream(new File(target, name));
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            out.close();
        } catch (Exception e) {
            // Errors are only logged, so the caller gets no result either way.
            Log.e(TAG, "copyFile", e);
        }
    }

    public static ImageSDDownloader getImageDownloader(Context context, String dir) {
        return new ImageSDDownloader(context, dir);
    }

    /** 按最小边长和最大像素数求 inSampleSize（2 的幂） */
    public static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;
        // -1 turns either limit off. For 4000x3000 with minSideLength -1 and maxNumOfPixels
        // 3,000,000: lower is ceil(sqrt(4)) = 2, upper is 128, initial is lower = 2, and the loop
        // returns 2; a lower of 3 would round up to 4.
        int lower = maxNumOfPixels == -1 ? 1 : (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        int upper = minSideLength == -1 ? 128
                : (int) Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));
        // If the side limit allows less reduction than the pixel limit needs, the larger lower
        // wins; with both limits off the result is 1.
        int initial = upper < lower ? lower : (maxNumOfPixels == -1 && minSideLength == -1 ? 1
                : (minSideLength == -1 ? lower : upper));
        int size = 1;
        while (size < initial) {
            size <<= 1;
        }
        return size;
    }

    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        // A 300x200 bitmap gives size 200 and the source rect 50,0,250,200, which is the centered
        // square.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        // SRC_IN keeps bitmap pixels only where the circle was drawn, so the corners stay
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        Rect src = new Rect((bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2,
                (bitmap.getWidth() + size) / 2, (bitmap.getHeight() + size) / 2);
        canvas.drawBitmap(bitmap, src, new Rect(0, 0, size, size), paint);
        return output;
    }

    // ========================== 文本 ==========================

    public static boolean isNum(String str) {
        // Unsigned digits with an optional fraction: 12 and 12.5 match, while -1, .5 and 1. do
        // not.
        return str != null && str.matches("\\d+(\\.\\d+)?");
    }

    /** 金额：千分位、两位小数 */
    public static String convertToMoney(String price) {
        try {
            // 1234.5 gives 1,234.50, and rounding is half-even, so 0.125 gives 0.12; separators
            // follow the default locale. Null or non-numeric input is returned unchanged.
            return new DecimalFormat("#,##0.00").format(Double.parseDouble(price));
        } catch (Exception e) {
            return price;
        }
    }

    public static String getDateFormat(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    public static void log(String msg) {
        // A null message is logged as the text null.
        Log.d(TAG, String.valueOf(msg));
    }
}
