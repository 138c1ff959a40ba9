/*
 * Static helpers for an Android app. They pick storage paths, read package version data and keep
 * string settings in a private SharedPreferences file named after the package. They also check
 * connectivity, show toasts and dialogs, open URLs, and load, round and save bitmaps. No state is
 * kept between calls; each method takes what it needs from the Context or Activity passed in. The
 * bitmap loaders decode with subsampling and catch OutOfMemoryError, returning null instead of
 * throwing, and downloadBitmap wraps the network stream in FlushedInputStream so that skips run to
 * completion.
 */
package com.framework.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.PowerManager;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

public class Tools {

    /**
     * 图片加载优化
     */
    public static void dealImgOpt(BitmapFactory.Options opts) {
        // ARGB_4444 stores two bytes per pixel instead of four, halving decoded memory at the cost
        // of colour depth. The purgeable and shareable flags let the decoder drop pixel data and
        // decode it again, on platform versions that honour them.
        opts.inPreferredConfig = Bitmap.Config.ARGB_4444;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
    }

    /**
     * 获取url里面的文件名称
     *
     * @return
     */
    public static String getFileName(String url) {

        if (url == null || "".equals(url)) {
            return "";
        }

        // lastIndexOf gives -1 when there is no slash, so start becomes 0 and the whole url is
        // returned. For "a/b.png", start is 2 and the result is "b.png"; a trailing slash yields
        // an empty string.
        int start = url.lastIndexOf("/") + 1;
        if (start == 0) {
            return url;
        }
        return url.substring(start);
    }

    /**
     * 获取程序路径
     *
     * @param context
     * @return
     */

    public static String getSysPath(Activity context) {
        String path = "";

        // Uses the external storage root when it is mounted, otherwise the app's private files
        // directory; unlike getSysDir, neither branch adds a trailing slash.
        if (hasSdCard()) {
            // sd卡
            path = Environment.getExternalStorageDirectory().getPath();

        } else {
            // 非sd卡，手机内存
            path = context.getFilesDir().toString();
        }
        return path;
    }

    /**
     * 獲取程序版本名
     */
    public static String getLocalVerName(Context context) {
        // 获取packagemanager的实例
        String VerStr = "";
        PackageManager packageManager = context.getPackageManager();

        try {
            // Flags 0 asks only for basic PackageInfo; if the lookup throws, the method returns
            // the empty string.
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

            VerStr = packInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return VerStr;
    }

    /**
     * 获取程序版本号
     */

    public static int getLocalVer(Context context) {
        int verSion = 0;
        try {
            // Gets an integer by removing the dots from versionName, so "1.2.3" becomes 123 and
            // "2.0" becomes 20. A name with letters, or an empty name after a failed lookup, fails
            // to parse and leaves 0.
            verSion = Integer.parseInt(getLocalVerName(context).replace(".", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return verSion;
    }

    /**
     * 獲取程序版本號
     */
    public static int getLocalVerCode(Context context) {
        // 获取packagemanager的实例
        int verSion = 100;
        PackageManager packageManager = context.getPackageManager();

        // If the package lookup throws, the starting value 100 is returned instead of the real
        // versionCode.
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

            verSion = packInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return verSion;
    }

    /**
     * 獲取程序版本號
     */
    public static String getLocalVerCodeStr(Context context) {
        // Decimal text of getLocalVerCode, so it becomes "100" after a failed lookup.
        String verSion = String.valueOf(getLocalVerCode(context));
        return verSion;
    }

    /**
     * 获取当前系统包名
     *
     * @param context 当前context
     * @return 包名
     */
    public static String getPackageName(Context context) {
        // 获取packagemanager的实例
        String packName = "";
        PackageManager packageManager = context.getPackageManager();

        try {
            // Looks up the context's own package, so the result normally matches
            // context.getPackageName(); the empty string comes back only when the lookup throws.
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

            packName = packInfo.packageName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return packName;
    }

    /**
     * 强制关闭键盘
     *
     * @param activity
     */
    public static void keyboardOff(Activity activity) {
        Window window = activity.getWindow();
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the soft keyboard hidden each time this window
        // gains focus, not just once.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * 显示消息
     *
     * @param context
     * @param msg
     */
    public static void showTip(Context context, String msg) {
        Toast.makeText(context, msg, 1000).show();
    }

    /**
     * 判断是否存在SD卡
     */
    public static boolean hasSdCard() {
        // Only MEDIA_MOUNTED counts; a read-only mount, a removed card or any other state returns
        // false.
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取APK储存路径
     */
    public static String getSysDir(Context context) {

        String dir = "";
        // Without mounted external storage, it builds the internal path as text, "/data/data/"
        // plus the package name plus "/files/", with a trailing slash. The external branch returns
        // the storage root without one, so callers joining names must handle both forms.
        if (!hasSdCard()) {
            dir = "/data/data/" + getPackageName(context) + "/files/";
        } else {
            dir = Environment.getExternalStorageDirectory().getPath();
        }
        return dir;
    }

    public static boolean checkNetWork(Context context) {

        boolean netSataus = false;

        try {
            ConnectivityManager cwjManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            cwjManager.getActiveNetworkInfo();
            // getActiveNetworkInfo is null when no network is active, which leaves the status
            // false; a RuntimeException while querying also counts as offline.
            if (cwjManager.getActiveNetworkInfo() != null) {
                netSataus = cwjManager.getActiveNetworkInfo().isAvailable();
            }

        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        // Every failed check shows a toast as a side effect, so callers that also report the
        // failure will show two messages.
        if (!netSataus)
            Tools.showTip(context, "当前网络连接异常,请稍后再试!");

        return netSataus;
    }

    // 存储配置信息
    public static void setPreferences(Context context, String key, String strContent) {
        // All four preference helpers share one private file named by getPackageName, so a key
        // written here is seen by the others; commit writes to storage before returning.
        SharedPreferences sp = context.getSharedPreferences(getPackageName(context), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, strContent);
        editor.commit();
    }

    // 获取配置信息
    public static String getPreferences(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(getPackageName(context), Context.MODE_PRIVATE);
        // Returns null when the key was never set, was removed, or was wiped by delAllPreferences.
        return sp.getString(key, null);
    }

    // 删除配置信息
    public static void delPreferences(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(getPackageName(context), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.commit();
    }

    // 删除所有配置信息
    public static void delAllPreferences(Context context) {
        SharedPreferences sp = context.getSharedPreferences(getPackageName(context), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // clear removes every key in this shared file, including keys written by other code that
        // uses the same file name.
        editor.clear();
        editor.commit();
    }

    /**
     * 获取屏幕的宽度
     */
    public static int displayWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width in pixels of the default display as filled in by getMetrics; it reflects the
        // current orientation.
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        return screenWidth;
    }

    public static Intent setupApp(String filename) {

        // Builds a VIEW intent for the file with the APK MIME type, so the caller can open the
        // package installer; the caller must start it. NEW_TASK lets it be started from a
        // non-activity context.
        File soft = new File(filename);
        Uri uri = Uri.fromFile(soft);
        Intent apkintent = new Intent(Intent.ACTION_VIEW);
        apkintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        apkintent.setDataAndType(uri, "application/vnd.android.package-archive");
        return apkintent;
    }

    /**
     * 退出应用提示
     */
    public static void exitApp(final Activity activity) {
        new AlertDialog.Builder(activity).setMessage("确定要退出吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // Finishing the activity and then killing the process ends the whole app,
                // including any other activities and services running in the same process, not
                // only this screen.
                activity.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
            }
        }).create().show();
    }

    /**
     * 打开浏览器页面
     */

    public static void openWeb(Context context, String url) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        intent.addFlags(0);
        // Pins the intent to one specific browser activity, and falls back to any handler when
        // that component is not installed.
        intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Clearing the component lets the system pick any activity for the VIEW action. If
            // none exists, this second startActivity throws ActivityNotFoundException, and it is
            // not caught here.
            intent.setComponent(null);
            context.startActivity(intent);
        }
    }

    /**
     * 震动
     */
    public static void onVibrator(Context context) {
        // 震动
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // Falls back to the application context when the given context returns no service, then
        // vibrates for 100 ms.
        if (vibrator == null) {
            vibrator = (Vibrator) context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        }

        vibrator.vibrate(100);
    }

    /*
     * 提示信息
     */
    public static void dialogTip(final Activity activity, String msg) {
        // Single-button dialog whose button just cancels it.
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity).setTitle("提示：").setMessage(msg);

        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        }).create();
        dialog.show();
    }

    /**
     * Two-button dialog: the caller's listener handles the confirm button, and the cancel button
     * only dismisses.
     */
    public static void dialogTip(final Activity activity, String title, String msg, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(msg);

        // The dialog that create() builds here is discarded. show() on the builder builds a new
        // one, which includes the cancel button added below, so the order of these calls does not
        // matter.
        dialog.setPositiveButton("确定", listener).create();

        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
            }
        });
        dialog.show();
    }

    // 開啓網頁
    public static void setWebView(final Activity activity, WebView webView, String url) {

        // The progress dialog shows before loading starts and closes the first time reported
        // progress goes above 10. Later progress calls call dismiss on an already closed dialog,
        // which has no effect.
        final ProgressDialog mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setMessage("加载中.....");
        mProgressDialog.show();

        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);// 显示放大缩小
        webSettings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Activity progress runs from 0 to 10000, so WebView's percentage is scaled by
                // 100; for example, 50 becomes 5000.
                activity.setProgress(progress * 100);
                if (progress > 10) {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                }
            }
        });

        webView.loadUrl(url);
    }

    /**
     * 获取圆角bitmap
     *
     * @param bitmap
     * @return
     */
    public static Bitmap getRoundedBitmap(Bitmap bitmap) {

        Bitmap output = null;
        try {

            // Draws an anti-aliased rounded rectangle with a 12 px corner radius as a mask on a
            // transparent ARGB_8888 canvas. It then draws the source with SRC_IN, so only pixels
            // inside the mask keep the source colour; the grey mask colour never shows. A null
            // input returns null, and on OutOfMemoryError the original unrounded bitmap is
            // returned.
            if (bitmap != null) {
                final int color = 0xFF424242;
                output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(output);
                final Paint paint = new Paint();
                final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                final RectF rectF = new RectF(rect);
                final float roundPx = 12;
                paint.setAntiAlias(true);
                canvas.drawARGB(0, 0, 0, 0);
                paint.setColor(color);
                canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(bitmap, rect, rect, paint);
            }
        } catch (OutOfMemoryError e) {
            output = bitmap;
        }

        return output;
    }

    /**
     * 将bitmap改为BitmapDrawable
     *
     * @param drawBitmap
     * @return
     */
    public static BitmapDrawable BitMapToDrawAble(Bitmap drawBitmap) {

        BitmapDrawable bitmapDrawable = new BitmapDrawable(drawBitmap);

        return bitmapDrawable;
    }

    // 返回一个通用标识符
    public static String getRandom() {
        UUID random = UUID.randomUUID();
        return random.toString();
    }

    /**
     * 屏幕唤醒
     *
     * @param context
     */
    public static void wake(Context context) {
        // 屏幕唤醒
        PowerManager pManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wLock = pManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "Gank");
        wLock.acquire();

        // 解锁
        KeyguardManager kgManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        KeyguardManager.KeyguardLock kgLock = kgManager.newKeyguardLock("KUnLock");
        kgLock.disableKeyguard();
    }

    /**
     * 保存図片
     *
     * @param context
     * @param path    SDcard路径
     * @param bitName bitmap名称
     * @param bitmap
     * @return
     */
    public static File saveBitmap(Context context, String path, String bitName, Bitmap bitmap) {

        File file = null;

        try {

            FileOutputStream fOut = null;
            // Creates any missing directories and an empty file at path/bitName. With mounted
            // external storage the bitmap is written there; otherwise it goes to the app's private
            // file called bitName, but the returned File still points at path/bitName.
            file = new File(path, bitName);

            if (!file.exists()) {
                File fileParent = new File(path);
                fileParent.mkdirs();
            }

            file.createNewFile();

            if (hasSdCard()) {
                fOut = new FileOutputStream(file);
            } else {
                fOut = context.openFileOutput(bitName, Context.MODE_PRIVATE);

            }

            if (bitmap != null) {
                // Any name containing ".png" or ".PNG", even "a.png.bak", is written as PNG, and
                // anything else as JPEG at quality 90. PNG is lossless, so the quality value has
                // no effect on it. A null bitmap leaves the file empty.
                if (bitName.contains(".png") || bitName.contains(".PNG")) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fOut);
                } else {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
                }

                fOut.flush();
            }

            if (fOut != null) {
                fOut.close();
            }

        } catch (IOException e) {

            // The IOException is printed and the File is still returned, so it may be missing or
            // empty.
            e.printStackTrace();
        }

        return file;
    }

    /**
     * 下载远程图像
     *
     * @param url     図像路径
     * @param path    SDcard路径
     * @param imgName 図像名字
     * @return
     */
    public static Bitmap downloadBitmap(String url, String path, String imgName) {
        Bitmap bitmap = null;

        HttpURLConnection conn = null;
        InputStream bis = null;
        try {
            URL imageUrl = new URL(url);
            conn = (HttpURLConnection) imageUrl.openConnection();
            bis = conn.getInputStream();

            // FlushedInputStream keeps skip going until the full count is skipped or the stream
            // ends, for decoders that skip over parts of the stream.
            FilterInputStream fis = new FlushedInputStream(bis);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = false;

            // The sample size is picked from the reported body length; getContentLength returns -1
            // when no length is sent, which falls to the last branch. For example, 250000 bytes
            // gives inSampleSize 6; the decoder rounds values that are not powers of two down, so
            // each side comes out about 1/4 of full size.
            long blen = conn.getContentLength();
            System.out.println(blen);

            // 按内容长度选择缩放比例
            if (blen > 300000) {
                opts.inSampleSize = 8;
            } else if (blen > 200000 && blen <= 300000) {
                opts.inSampleSize = 6;
            } else if (blen > 100000 && blen <= 200000) {
                opts.inSampleSize = 4;
            } else {
                opts.inSampleSize = 2;
            }

            // Any failure, including running out of memory, returns null. The stream is closed and
            // the connection disconnected afterwards.
            bitmap = BitmapFactory.decodeStream(fis, new Rect(), opts);

        } catch (OutOfMemoryError e) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            bitmap = null;
        } catch (Exception e) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            bitmap = null;
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }

        return bitmap;
    }

    /**
     * 获取本地图像
     *
     * @param imgUrl 本地sd路径
     * @return
     */
    public static Bitmap localBitmap(String imgUrl) {

        Bitmap bitmap = null;
        // A null or empty path returns null without touching the file system. Otherwise it decodes
        // at a fixed 1/4 scale per side, so 2000x1600 becomes 500x400.
        if (imgUrl != null && imgUrl.length() >= 1) {

            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = false;
            opts.inPurgeable = true;
            opts.inInputShareable = true;
            opts.inSampleSize = 4;
            try {
                // Locks on the caller's string instance, so only calls passing the identical
                // String object are serialized. The FileInputStream is closed after decoding.
                synchronized (imgUrl) {
                    FileInputStream fin = new FileInputStream(imgUrl);
                    try {
                        bitmap = BitmapFactory.decodeStream(fin, null, opts);
                    } finally {
                        fin.close();
                    }
                }

            } catch (OutOfMemoryError e) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                bitmap = null;
            } catch (Exception e) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                bitmap = null;
            }

        }

        return bitmap;
    }

    // 获取图像名字
    public static String getImageName(String strimg) {
        int start;
        String strImageName = "";

        if (strimg == null || "".equals(strimg)) {
            return strImageName;
        }

        // Unlike getFileName, the result has the full string's length in front of it: "img/a.jpg"
        // has 9 characters and gives "9a.jpg". A string without a slash is returned unchanged.
        start = strimg.lastIndexOf("/") + 1;

        if (start != 0)
            strImageName = strimg.length() + strimg.substring(start);
        else
            strImageName = strimg;

        return strImageName;

    }

    /**
     * Input stream whose skip does not stop early. When the wrapped stream skips 0 bytes, it reads
     * one byte to tell end of stream apart from a stall. It loops until n bytes are skipped or the
     * stream ends, and returns the count actually skipped.
     */
    static class FlushedInputStream extends FilterInputStream {

        public FlushedInputStream(InputStream inputStream) {
            super(inputStream);
        }

        @Override
        public long skip(long n) throws IOException {
            long totalBytesSkipped = 0L;
            while (totalBytesSkipped < n) {
                // Example: for skip(10), if in.skip returns 0 and then 9, one byte is read, giving
                // a total of 1; the next pass skips 9, giving 10, which is returned.
                long bytesSkipped = in.skip(n - totalBytesSkipped);
                if (bytesSkipped == 0l) {
                    int b = read();
                    if (b < 0) {
                        break; // we reached EOF
                    } else {
                        bytesSkipped = 1; // we read one byte
                    }
                }
                totalBytesSkipped += bytesSkipped;
            }
            return totalBytesSkipped;
        }
    }
}
