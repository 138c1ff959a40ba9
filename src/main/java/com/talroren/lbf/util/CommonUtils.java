/*
 * Static helpers that turn loosely typed values into trimmed strings, numbers and booleans, format
 * amounts by rounding down, fill tab bars and radio groups from lists of maps, size views from the
 * screen width, show dialogs and load bitmaps. Nearly every converter starts from toTrimmedString,
 * so null, the text "null" and blank input all count as empty everywhere. The shared static state
 * is the click timestamp used by isRapidClick, the two icon-cache flags that markIconCached sets
 * and loadIcon reads, and the progress dialog pair guarded by the class lock. Dialog helpers each
 * start a worker thread with its own Looper, which the dismiss path quits. Many short methods near
 * the end are aliases that delegate to the earlier methods.
 */
package com.talroren.lbf.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;

import app.risk.dialog.CallDialog;

import com.talroren.lbf.R;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.themefund.RoseTypeBean;
import com.talroren.lbf.manager.IconCache;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.view.MyRadioGroup;
import com.talroren.lbf.widget.ActionDialog;
import com.talroren.lbf.widget.ConfirmDialog;
import com.talroren.lbf.widget.InfoDialog;
import com.talroren.library.util.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * function :<br/>
 * 常用公共方法
 */
public class CommonUtils {
    /**
     * Set when the class loads, so any isRapidClick call within 500 ms of class initialisation
     * reports a rapid click.
     */
    private static long lastRapidClickTime = System.currentTimeMillis();
    /**
     * Set to true only by markIconCached(1) and never reset in this class, so once set, loadIcon
     * shows the default resource for type 1 for the rest of the process.
     */
    public static boolean localJjIconCached = false;// 本地基金标签缓存图标
    /**
     * The type 0 counterpart of localJjIconCached: set by markIconCached(0), after which loadIcon
     * always uses the default resource for tab icons.
     */
    public static boolean localTabIconCached = false;// 本地页签缓存图标

    /**
     * Object 是否为null，若为null则返回默认字符串
     *
     * @param o          Object 校验对象
     * @param defaultStr String 默认字符串
     */
    public static String valueOrDefault(Object o, String defaultStr) {
        // The "" test only matches an object equal to the empty String, so "  " or "null" pass
        // through to toTrimmedString and come back as "" rather than the default; for example
        // valueOrDefault("null", "-") returns "".
        return (null == o || "".equals(o)) ? defaultStr : toTrimmedString(o);
    }

    /**
     * Factor from dp to physical pixels; with a density of 3.0, 10 dp becomes 30 px, which is how
     * setViewWidthRatioWithMargin turns its margin into pixels.
     */
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * 获取物理分辨率尺寸
     *
     * @param context context
     * @return 0宽，1高
     */
    public static int[] getRealScreenSize(Context context) {
        // getRealSize includes areas taken by system bars, while the getSize fallback on older API
        // levels leaves them out, so the two branches can return different sizes on the same
        // screen.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point outSize = new Point();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            windowManager.getDefaultDisplay().getRealSize(outSize);
        } else {
            windowManager.getDefaultDisplay().getSize(outSize);
        }
        // Values follow the current orientation, so width and height swap when the device rotates.
        return new int[]{outSize.x, outSize.y};
    }

    /**
     * if empty return defult value other format and return
     */
    public static Double toDouble(Object value) {
        // Null, blank or "null" give 0.0; otherwise the untrimmed text goes to Double.parseDouble,
        // and unlike toInt a non-numeric value throws NumberFormatException to the caller.
        if (null == value || toTrimmedString(value).equals("")) {
            return 0.0d;
        } else if (!toTrimmedString(value).equals("")) {
            return Double.parseDouble(value.toString());
        } else {
            return 0.0d;
        }
    }

    /**
     * 获取屏幕尺寸
     *
     * @return 0 屏幕宽 1屏幕高
     */
    public static int[] getScreenSize(Context context) {

        // Uses the display's app-usable width and height, without the system bar areas that
        // getRealScreenSize counts; buildTopRadioTabs divides index 0 among its tabs.
        int screenSize[] = new int[2];
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        screenSize[0] = screenWidth;
        screenSize[1] = screenHeight;

        return screenSize;
    }

    /**
     * if empty return defult value other format and return
     */
    public static int toInt(Object value) {
        // Parses through BigDecimal and keeps the integer part, truncating toward zero: "12.9"
        // gives 12 and "-3.7" gives -3. The untrimmed toString is parsed, so " 5" fails the parse
        // and, like any other exception, is logged and yields 0.
        try {
            if (null == value || toTrimmedString(value).equals("")) {
                return 0;
            } else if (!toTrimmedString(value).equals("")) {
                return new BigDecimal(value.toString()).intValue();
            } else {
                return 0;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * if empty return defult value other format and return
     */
    public static Long toLong(Object value) {
        // Long.valueOf takes only plain integer text, so "12.0" or padded text throws
        // NumberFormatException, which is not caught here.
        if (null == value || toTrimmedString(value).equals("")) {
            return 0l;
        } else if (!toTrimmedString(value).equals("")) {
            return Long.valueOf(value.toString());
        } else {
            return 0l;
        }
    }

    /**
     * 转换为int，为空或转换失败时返回默认值
     *
     * @param value 待转换对象
     * @param i     默认值
     */
    public static int toIntOrDefault(Object value, int i) {
        // Returns the default i for null, blank or "null" and for any parse failure, otherwise the
        // truncated integer: toIntOrDefault("abc", -1) gives -1, toIntOrDefault("7.5", -1) gives
        // 7.
        try {
            if (null == value || toTrimmedString(value).equals("")) {
                return i;
            } else if (!toTrimmedString(value).equals("")) {
                return (toTrimmedString(value).equals("")) ? 0 : new BigDecimal(value.toString()).intValue();
            } else {
                return i;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return i;
    }

    /**
     * 判断对象是否为空
     */
    public static boolean isEmpty(Object value) {
        // True for null, for blank text and for any object whose toString is "null", because the
        // check goes through toTrimmedString; the whole class uses this as its emptiness test.
        if (null == value || toTrimmedString(value).equals("")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取当前时间戳，格式yyyyMMddHHmms
     */
    public static String getTimeStamp() {
        // A new formatter on each call avoids sharing a SimpleDateFormat, which is not
        // thread-safe. Default zone and locale apply, and the single "s" prints seconds below 10
        // as one digit, so the result has 13 or 14 characters.
        return new SimpleDateFormat("yyyyMMddHHmms").format(System.currentTimeMillis());
    }

    /**
     * Shared by all threads; holds the next value nextId will hand out, starting at 1.
     */
    private static final AtomicInteger idCounter = new AtomicInteger(1);

    /**
     * 生成自增id 防止id超出范围
     */
    @SuppressLint("Override")
    public static int nextId() {
        // Compare-and-set loop: read the current id, compute its successor, and retry if another
        // thread changed the counter in between. Above (1 << 24) - 1 = 16777215 the successor
        // wraps to 1, so returned ids stay in 1..16777215 and 0 is never returned; when the
        // counter holds 16777215 the call returns it and stores 1.
        for (; ; ) {
            final int id = idCounter.get();
            int newId = id + 1;
            if (newId > (1 << 24) - 1) {
                newId = 1;
            }
            if (idCounter.compareAndSet(id, newId)) {
                return id;
            }
        }
    }

    /**
     * 判断网络是否连接
     */
    public static boolean isNetworkConnected(final Context context) {
        // True only when an active network exists and reports both isConnected and state
        // CONNECTED. A missing connectivity service or any exception, such as a SecurityException
        // without the network-state permission, gives false.
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity == null) {
                return false;
            } else {
                NetworkInfo network = connectivity.getActiveNetworkInfo();
                if (network != null && network.isConnected()
                        && network.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * 转换为Boolean，为空时返回默认值，只有"true"为true
     *
     * @param value  待转换对象
     * @param defult 默认值
     */
    public static Boolean toBoolean(Object value, boolean defult) {
        // Only trimmed text exactly equal to "true" reaches parseBoolean, so "TRUE", "1" or "yes"
        // give false and blank gives defult. parseBoolean gets the untrimmed text, so " true "
        // passes the trimmed check yet returns false.
        if (null == value || toTrimmedString(value).equals("")) {
            return defult;
        } else if (!toTrimmedString(value).equals("")) {
            return (toTrimmedString(value).equals("")) ? defult : (toTrimmedString(value).equals("true")) ? Boolean.parseBoolean(value.toString()) : false;
        } else {
            return defult;
        }
    }

    /**
     * 获取存储路径
     *
     * @return Path
     */
    public static String getWritableStorageDir() {
        // When primary external storage is mounted its path is returned directly and the
        // mount-point probe below never runs.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return new File(Environment.getExternalStorageDirectory().getAbsolutePath()).getAbsolutePath();
        } else {
            String result = null;

            ArrayList<String> mountPoints = getMountPoints();
            // Each writable mount directory is tested by creating and deleting a timestamped
            // subdirectory. result keeps the last point tested, so a later writable point whose
            // probe fails sets it back to null: A passing then B failing yields null.
            for (String pointPath : mountPoints) {
                File pointDir = new File(pointPath);
                if (pointDir.isDirectory() && pointDir.canWrite()) {
                    result = pointDir.getAbsolutePath();

                    String timeMark = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());
                    File testFile = new File(result, "test_" + timeMark);
                    if (testFile.mkdirs()) {
                        testFile.delete();
                    } else {
                        result = null;
                    }
                }
            }

            // Null means no mount point passed; getStoragePath then falls back to the app's
            // internal files directory.
            return (result == null) ? null : new File(result).getAbsolutePath();
        }
    }

    /**
     * 转换为float，为空或转换失败时返回0
     */
    public static float toFloat(Object value) {
        // Same empty rules as toInt; BigDecimal.floatValue rounds to the nearest float, and any
        // parse error is logged and gives 0.
        try {
            if (null == value || toTrimmedString(value).equals("")) {
                return 0.00f;
            } else if (!toTrimmedString(value).equals("")) {
                return (toTrimmedString(value).equals("")) ? 0 : new BigDecimal(value.toString()).floatValue();

            } else {
                return 0.00f;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0.00f;
    }

    /**
     * 逐字符转换为数字串
     */
    public static String encodeChars(String string) {
        // Each character goes through toInt, so a digit maps to its value and anything else fails
        // the parse and maps to 0, then 1 is added and the results are concatenated: "a9" becomes
        // "1" + "10" = "110", and empty input gives "".
        String result = "";
        if (!isEmpty(string)) {
            char[] strs = string.toCharArray();
            for (char str : strs) {
                int a = toInt(Character.valueOf(str));
                result = result + (a + 1);
            }
        }
        return result;
    }

    /**
     * Does not block the caller: the dialog is built and shown on a new thread. Only a failure to
     * start that thread is caught here.
     */
    public static void showPromptDialog(final Activity activity, final String subtitle, final String content, final String rightText, final boolean finishActivity) {
        try {
            new Thread(new ShowPromptTask(activity, rightText, subtitle, content, finishActivity)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Carries the dialog arguments to the worker thread; run creates an InfoDialog there, and
     * DismissClickListener uses finishActivity and activity when the button is tapped.
     */
    static final class ShowPromptTask implements Runnable {

        final Activity activity;

        final String rightText;

        final String subtitle;

        final String content;

        final boolean finishActivity;

        ShowPromptTask(Activity activity, String rightText, String subtitle, String content, boolean finishActivity) {
            this.activity = activity;
            this.rightText = rightText;
            this.subtitle = subtitle;
            this.content = content;
            this.finishActivity = finishActivity;
        }

        @Override
        public void run() {
            // Looper.prepare lets the dialog and its handlers live on this worker thread. Failures
            // in show are swallowed, and Looper.loop then blocks until DismissClickListener quits
            // this looper.
            Looper.prepare();
            final InfoDialog dialog = new InfoDialog(activity);
            if (!isEmpty(rightText)) {
                dialog.setRightText(rightText);
            } else {
                // An empty button text falls back to a fixed label, so the dialog always has a
                // right button.
                dialog.setRightText("知道了");
            }
            // The title is always blank; the caller's subtitle and content are the visible text.
            dialog.setTitle("");
            dialog.setSubtitle(subtitle);
            dialog.setContentText(content);
            dialog.setRightClickListener(new DismissClickListener(this, dialog));
            try {
                dialog.show();
            } catch (Exception ex) {

            }
            Looper.loop();
        }

        /**
         * Static nested class that gets its task explicitly, so it reads finishActivity and
         * activity through that reference.
         */
        static class DismissClickListener implements View.OnClickListener {

            final ShowPromptTask task;

            final InfoDialog dialog;

            DismissClickListener(ShowPromptTask task, InfoDialog dialog) {
                this.task = task;
                this.dialog = dialog;
            }

            @Override
            public void onClick(View v) {
                // The click is delivered on the worker thread that owns the dialog, so myLooper is
                // that thread's looper; quitting it ends the worker's run, and finishing the
                // activity comes last when requested.
                dialog.dismiss();
                Looper.myLooper().quit();
                if (task.finishActivity) {
                    task.activity.finish();
                }
            }
        }
    }

    /**
     * Core normaliser: null, or any object whose toString is "null", becomes "", and everything
     * else becomes its trimmed toString. For example " 12 " gives "12" and "null" gives "".
     */
    public static String toTrimmedString(Object obj) {
        return (null == obj || "null".equals(obj.toString())) ? "" : obj.toString().trim();
    }

    /**
     * Exact string matches only: empty, "0", "null", "0.0" and "0.00" become "0.00", while "0.000"
     * or " 0" are returned unchanged.
     */
    public static String normalizeZeroAmount(String value) {
        return (isEmpty(value) || "0".equals(value) || "null".equals(value) || "0.0".equals(value) || "0.00".equals(value)) ? "0.00" :
                value;

    }

    /**
     * Reads upper-case keys. The tag is the raw ID object, unlike fillTabsAndSelect, which stores
     * trimmed lower-case "id". Inserting at index i puts the new tabs before any tabs already
     * present, and TabLayout selects a tab added to an empty layout.
     */
    public static void fillTabs(List<Map<String, Object>> tabs, TabLayout tabLayout) {
        for (int i = 0; i < tabs.size(); i++) {
            Map<String, Object> map = tabs.get(i);
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setTag(map.get("ID"));
            tab.setText(toTrimmedString(map.get("NAME")));
            tab.setContentDescription(toTrimmedString(map.get("TYPE")));
            tabLayout.addTab(tab, i);
        }
    }

    /**
     * Rounds down toward negative infinity before formatting: "1.23456" gives "1.2345" and
     * "-1.23451" gives "-1.2346". Null or non-numeric input makes the BigDecimal constructor
     * throw, and the default "0.0000" is returned.
     */
    public static String formatFourDecimals(String value) {
        String result = "0.0000";
        try {
            BigDecimal b = new BigDecimal(value);
            DecimalFormat myformat = new DecimalFormat("0.0000");
            result = myformat.format(b.setScale(4, BigDecimal.ROUND_FLOOR));
        } catch (Exception ex) {

        }
        return result;
    }

    /**
     * Goes through String.valueOf, so the double's shortest decimal text is what gets floored:
     * 2.675 gives "2.67". A null value becomes the text "null", and the NumberFormatException this
     * raises is not caught.
     */
    public static String formatFloorTwoDecimals(Double value){
        DecimalFormat df = new DecimalFormat("0.00");
        double floorValue = new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_FLOOR).doubleValue();
        return df.format(floorValue);
    }

    /**
     * Splits the vold config text on spaces. For every token containing "dev_mount" it takes the
     * token two places later as a mount path and keeps it only if that path exists; "dev_mount
     * sdcard /mnt/sdcard auto" yields "/mnt/sdcard".
     */
    private static ArrayList<String> getMountPoints() {
        String file = FileUtils.readFile("/system/etc/vold.fstab");
        String[] columns = file.split(" ");

        ArrayList<String> mountPoints = new ArrayList<String>();
        for (int i = 0; i < columns.length; i++) {
            if (columns[i].contains("dev_mount")) {
                if (new File(columns[i + 2]).exists()) {
                    mountPoints.add(columns[i + 2]);
                }
            }
        }

        return mountPoints;
    }

    /**
     * synchronized makes the check and the update one atomic step across threads. A rejected click
     * does not move the timestamp, so the 500 ms window runs from the last accepted click: calls
     * at 0, 300 and 600 ms give false, true, false.
     */
    public synchronized static boolean isRapidClick() {
        long current = System.currentTimeMillis();
        long timeD = current - lastRapidClickTime;
        if (timeD < 500) {
            return true;
        }

        lastRapidClickTime = current;
        return false;
    }

    /**
     * Accepts unsigned digits with an optional fraction ("12", "12.5") or a bare fraction (".5").
     * The second alternative is optional as a whole, so empty text, and therefore null or "null",
     * also match; "-1" and "1." do not.
     */
    public static boolean isNumeric(Object obj) {
        String s = toTrimmedString(obj);
        Pattern pattern = Pattern.compile("^(([0-9]+)([.]([0-9]+))?|([.]([0-9]+))?)$");
        Matcher isNum = pattern.matcher(s);
        return isNum.matches();
    }

    /**
     * ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired, and ON_AFTER_RELEASE
     * keeps it on for a short while after the immediate release. Any failure, such as a missing
     * wake-lock permission, is logged and ignored.
     */
    public static void wakeScreen(Context appCtx) {
        try {
            PowerManager pm = (PowerManager) appCtx.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK
                    | PowerManager.ACQUIRE_CAUSES_WAKEUP
                    | PowerManager.ON_AFTER_RELEASE, "");
            wl.acquire(10000);
            wl.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads lower-case keys and stores the trimmed id as the tag. selectIndex counts every tab in
     * the layout, including ones already there, and an index outside the range makes getTabAt
     * return null, so the select call throws.
     */
    public static void fillTabsAndSelect(List<Map<String, Object>> tabs, TabLayout tabLayout, int selectIndex) {
        for (int i = 0; i < tabs.size(); i++) {
            Map<String, Object> map = tabs.get(i);
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setTag(toTrimmedString(map.get("id")));
            tab.setText(toTrimmedString(map.get("name")));
            tab.setContentDescription(toTrimmedString(map.get("type")));
            tabLayout.addTab(tab, i);
        }
        if (tabLayout.getTabCount() > 0) {
            tabLayout.getTabAt(selectIndex).select();
        }
    }

    /**
     * text.getBytes() uses the platform default charset, and null text throws. Each digest byte is
     * masked to 0..255 and left-padded to two hex digits (0x0A becomes "0A"), so the result is
     * always 32 upper-case characters, or "" if no MD5 digest is available.
     */
    public static String md5(String text) {
        MessageDigest msgDigest = null;
        String hashedPass;
        try {
            msgDigest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        msgDigest.update(text.getBytes());
        byte[] digest = msgDigest.digest();
        StringBuilder hexString = new StringBuilder();
        for (int i = 0; i < digest.length; i++) {
            int key = digest[i] & 0xff;
            if (key < 0x10)
                hexString.append("0");
            hexString.append(Integer.toHexString(key));
        }
        hashedPass = hexString.toString().toUpperCase().trim();
        return hashedPass;
    }

    /**
     * The rose type serves as both the tag and the content description; the name is the visible
     * text.
     */
    public static void addRoseTypeTabs(List<RoseTypeBean> tabs, TabLayout tabLayout) {
        for (int i = 0; i < tabs.size(); i++) {
            RoseTypeBean map = tabs.get(i);
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setTag(map.getRoseType());
            tab.setText(map.getRoseName());
            tab.setContentDescription(map.getRoseType());
            tabLayout.addTab(tab, i);
        }
    }

    /**
     * inJustDecodeBounds is cleared before the only decode call, so the resource is decoded in
     * full, in RGB_565 with two bytes per pixel and no alpha. Any exception yields null.
     */
    public static Bitmap decodeRawResource(Context ctx, int resId) {
        Bitmap bitmap;

        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();

            options.inJustDecodeBounds = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inPurgeable = true;
            options.inDither = false;
            options.inSampleSize = 1;
            options.inInputShareable = true;

            InputStream is = ctx.getResources().openRawResource(resId);

            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeStream(is, null, options);
            is.close();
        } catch (Exception e) {
            bitmap = null;
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * The external storage path when getWritableStorageDir finds one, otherwise the app's internal
     * files directory.
     */
    public static String getStoragePath(Context context) {
        return (CommonUtils.getWritableStorageDir() != null) ? CommonUtils.getWritableStorageDir() : context.getFilesDir().getAbsolutePath();
    }

    /**
     * Rounds down: "3.999" gives "3.99" and "-0.001" gives "-0.01". Text with thousands separators
     * fails the BigDecimal parse and gives "0.00", which is why formatAmount and its siblings
     * strip commas first.
     */
    public static String formatTwoDecimals(String value) {
        String result = "0.00";
        try {
            BigDecimal b = new BigDecimal(value);
            DecimalFormat myformat = new DecimalFormat("0.00");
            result = myformat.format(b.setScale(2, BigDecimal.ROUND_FLOOR));
        } catch (Exception ex) {

        }
        return result;
    }

    /**
     * The value is taken as already in percent and is not multiplied by 100: "12.345" gives
     * "12.34%"; invalid input gives "0.00%".
     */
    public static String formatPercent(String value) {
        String result = "0.00%";
        try {
            BigDecimal b = new BigDecimal(value);
            DecimalFormat myformat = new DecimalFormat("0.00");
            result = myformat.format(b.setScale(2, BigDecimal.ROUND_FLOOR))
                    + "%";
        } catch (Exception ex) {

        }
        return result;
    }

    /**
     * Passes 2 as the first argument of CallDialog.showCall; showNotice uses 1 and
     * showPopupWithMessage uses 3 with the same dialog class.
     */
    public static void showTip(final Activity activity, final String msg) {
        CallDialog callDialog = new CallDialog(activity);
        callDialog.showCall(2, msg, "");
    }

    public static Bitmap decodeSampledFile(String fileName, int reqSize) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size without allocating pixels, so the sample size
        // can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(fileName, options);
        int pictureWidth = options.outWidth;
        int pictureHeight = options.outHeight;

        options.inDither = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inSampleSize = 1;

        // The sample size is width / reqSize with integer division, so a 1000 px wide image with
        // reqSize 100 gives 10, which BitmapFactory rounds down to a power of two (8). Height is
        // ignored, reqSize 0 is skipped to avoid dividing by zero, and a width below reqSize
        // leaves 1.
        if (pictureWidth != 0 && pictureHeight != 0 && reqSize != 0) {
            int inSampleSize = pictureWidth / reqSize;

            if (inSampleSize >= 1) {
                options.inSampleSize = inSampleSize;
            }
        }

        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(fileName, options);
    }

    /**
     * Tests readability by actually decoding the file, sampled toward about 50 px wide, and then
     * drops the bitmap; loadIcon decodes the same file again afterwards.
     */
    public static boolean canLoadBitmap(String fileName) {
        Bitmap bitmapWithInSampleSize = decodeSampledFile(fileName, 50);

        return (bitmapWithInSampleSize != null) ? true : false;
    }
    /**
     * 标记图标缓存状态，0: 页签图标，1: 基金图标
     */
    static void markIconCached(int iconType) {
        // Sets the matching flag and stores an empty string under that type's preference key;
        // values other than 0 and 1 do nothing.
        switch (iconType) {
            case 0: {
                localTabIconCached = true;
                ZApplication.getPreferenceHelper().put("LOCAL_TAB_ICON_TIME", "");
            }
            break;
            case 1: {
                localJjIconCached = true;
                ZApplication.getPreferenceHelper().put("LOCAL_JJ_ICON_TIME", "");
            }
            break;
        }
    }

    /**
     * Picks the flag and directory for the icon type. With any other type the path becomes a
     * separator plus the name, and the flag reads as false.
     */
    public static void loadIcon(Context context, ImageView imageView, String imageName, int defaultResId, int iconType) {
        boolean isCache = false;
        String iconPath = "";

        // 0: 页签图标，1: 基金图标
        switch (iconType) {
            case 0: {
                isCache = localTabIconCached;
                iconPath = IconCache.tabIconDir;
            }
            break;
            case 1: {
                isCache = localJjIconCached;
                iconPath = IconCache.fundIconDir;
            }
            break;
        }

        try {
            //判断缓存标志
            if (isCache) {
                // Once the flag is set, the default resource is used without touching the file
                // system.
                imageView.setImageResource(defaultResId);
                return;
            }

            // If the cache directory is not ready, the default is shown and the flag is set, so
            // every later call for this type also takes the shortcut above.
            if (!IconCache.isIconCacheReady(iconType)) {
                imageView.setImageResource(defaultResId);
                markIconCached(iconType);
                return;
            }

            String path = iconPath + File.separator + imageName;
            // A readable file is decoded again, sampled toward 100 px wide. An unreadable file
            // only sets the flag and leaves the ImageView showing whatever it had.
            if (canLoadBitmap(path)) {
                Bitmap bitmap = CommonUtils.decodeSampledFile(path, 100);
                imageView.setImageBitmap(bitmap);
            } else {
                markIconCached(iconType);
            }
        } catch (Exception e) {
            // Any exception, for example from the ImageView or the decoder, also switches this
            // icon type to default images for the rest of the process.
            markIconCached(iconType);
        }
    }

    /**
     * Keys are fixed as itemTxt1..itemTxt8 in argument order; null arguments are stored as null
     * values.
     */
    public static HashMap<String, String> buildItemMap(String itemTxt1, String itemTxt2, String itemTxt3, String itemTxt4, String itemTxt5, String itemTxt6, String itemTxt7, String itemTxt8) {
        HashMap<String, String> mapTemp = new HashMap<String, String>();
        mapTemp.put("itemTxt1", itemTxt1);
        mapTemp.put("itemTxt2", itemTxt2);
        mapTemp.put("itemTxt3", itemTxt3);
        mapTemp.put("itemTxt4", itemTxt4);
        mapTemp.put("itemTxt5", itemTxt5);
        mapTemp.put("itemTxt6", itemTxt6);
        mapTemp.put("itemTxt7", itemTxt7);
        mapTemp.put("itemTxt8", itemTxt8);
        return mapTemp;
    }

    /**
     * Same keys as buildItemMap plus "itemImage" for the image URL.
     */
    public static HashMap<String, String> buildItemMapWithImage(String itemTxt1, String itemTxt2, String itemTxt3, String itemTxt4, String itemTxt5, String itemTxt6, String itemTxt7, String itemTxt8, String imageUrl) {
        HashMap<String, String> mapTemp = new HashMap<String, String>();
        mapTemp.put("itemTxt1", itemTxt1);
        mapTemp.put("itemTxt2", itemTxt2);
        mapTemp.put("itemTxt3", itemTxt3);
        mapTemp.put("itemTxt4", itemTxt4);
        mapTemp.put("itemTxt5", itemTxt5);
        mapTemp.put("itemTxt6", itemTxt6);
        mapTemp.put("itemTxt7", itemTxt7);
        mapTemp.put("itemTxt8", itemTxt8);
        mapTemp.put("itemImage", imageUrl);
        return mapTemp;
    }

    /**
     * 适应ListView高度
     *
     * @param listView 目标ListView
     * @param height   条目高度(dp)，小于1时按测量的首个条目高度计算
     * @param line     分割线高度(dp)
     */
    public static void fitListViewHeight(ListView listView, int height, int line, Activity activity) {
        // 1.获得ListView的Adapter，也对应该ListView中显示的数据
        ListAdapter listAdapter = listView.getAdapter();
        // With no adapter the list collapses to height 0; with an adapter but no items it gets 10
        // raw pixels, not scaled by density.
        if (listAdapter == null) {
            height = 0;
        } else {
            final int listCount = listView.getCount(); // 获得总的数据项
            //获取到手机的像素密度因子density
            DisplayMetrics dm1 = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm1);
            float densityFactor = dm1.density;

            if (listCount < 1) {
                height = 10;
            } else if (height < 1) {
                //2.动态测量条目高度
                int itemHeight = 0;
                try {
                    View view = listAdapter.getView(0, null, listView);
                    view.measure(0, 0);
                    itemHeight = view.getMeasuredHeight();
                } catch (Exception ex) {
                    height = 0;
                    ViewGroup.LayoutParams params = listView.getLayoutParams();
                    params.height = height;
                    listView.setLayoutParams(params);
                    return;
                }
                // 3.计算listView的实际高度
                height = (int) ((itemHeight + line * densityFactor) * listCount - densityFactor * 1.5);
            } else //4.按指定的条目高度估算
            {
                // The given row height in dp times density times count, with no divider term: 40
                // dp, density 3 and 5 items give 600 px.
                height = (int) (densityFactor * height * listCount);
            }
        }

        // Relies on the list already having layout params, as an inflated view does; setting them
        // triggers a new layout at the computed height.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height;
        listView.setLayoutParams(params);
    }


    /**
     * Works like fitListViewHeight but counts rows instead of items. If anything in the try block
     * throws, the exception is logged and the height argument is applied unchanged, without dp
     * scaling.
     */
    public static void fitGridViewHeight(GridView mGrid, int height, final int line, Activity activity, int rowCount) {
        // 1.获得GridView的Adapter，也对应该GridView中显示的数据
        ListAdapter gridAdapter = mGrid.getAdapter();
        if (gridAdapter == null) {
            height = 0;
        } else try {
            // 获得总的数据项
            int listCount = mGrid.getCount();
            //获取到手机的像素密度因子density
            DisplayMetrics dm1 = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm1);
            float densityFactor = dm1.density;
            // 按每行个数换算为行数
            if(listCount > 1) {
                // Rounds the item count up to whole rows: 7 items with rowCount 3 give 3 rows.
                // This only runs for more than one item, so a single item counts as one row and
                // zero stays zero.
                if (listCount % rowCount == 0) {
                    listCount = listCount / rowCount;
                } else {
                    listCount = listCount / rowCount + 1;
                }
            }
            if (listCount < 1) {
                height = 10;
            } else if (height < 1) {
                //2.动态测量条目高度
                View view = gridAdapter.getView(0, null, mGrid);
                view.measure(0, 0);
                int viewHeight = view.getMeasuredHeight();
                // 3.计算GridView的实际高度
                height = (int) ((line * densityFactor + viewHeight) * listCount - densityFactor * 1);
            } else //4.按指定的条目高度估算
            {
                height = (int) (densityFactor * height * listCount);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        ViewGroup.LayoutParams params = mGrid.getLayoutParams();
        params.height = height;
        mGrid.setLayoutParams(params);
    }

    /**
     * Written by the worker thread in showProgress and cleared by dismissProgress, always under
     * the CommonUtils.class lock, which static synchronized methods also take.
     */
    static ProgressDialog progressDialog;

    /**
     * Lets a dismissProgress that runs before the worker thread gets going cancel the pending
     * dialog; the worker checks it under the same lock.
     */
    private static boolean progressRequested;

    /**
     * Marks the request and then builds the dialog on a new looper thread, so the caller is not
     * blocked.
     */
    public static void showProgress(final Context ctx, final String title, final String msg) {
        synchronized (CommonUtils.class) {
            progressRequested = true;
        }
        new Thread(new Runnable() {

            @Override
            public void run() {
                Looper.prepare();
                synchronized (CommonUtils.class) {
                    // Gives up when the request was already cancelled or a dialog is already
                    // showing; returning here skips Looper.loop, so the thread simply ends.
                    if (!progressRequested || progressDialog != null)
                        return;
                    // Indeterminate and not cancelable, so only dismissProgress removes it.
                    progressDialog = ProgressDialog.show(ctx, title, msg,
                            true, false);
                    progressDialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(android.content.DialogInterface dialog) {
                            // Runs on the worker thread that owns the dialog, so quitting its
                            // looper lets the thread finish once the dialog is gone.
                            Looper.myLooper().quit();
                        }
                    });
                }
                Looper.loop();
            }
        }).start();
    }

    /**
     * Clears the request flag first so a show still waiting to run becomes a no-op; exceptions
     * from dismiss are swallowed.
     */
    public synchronized static void dismissProgress() {
        try {
            progressRequested = false;
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Same threading and arguments as showPromptDialog, but shows a ConfirmDialog.
     */
    public static void showMessageDialog(final Activity activity, final String subtitle, final String content, final String rightText, final boolean finishActivity) {

        try {
            new Thread(new ShowMessageTask(activity, rightText, subtitle, content, finishActivity)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors ShowPromptTask step for step with a ConfirmDialog: looper thread, fixed fallback
     * label, blank title, and a listener that quits the looper.
     */
    static final class ShowMessageTask implements Runnable {

        final Activity activity;

        final String rightText;

        final String subtitle;

        final String content;

        final boolean finishActivity;

        ShowMessageTask(Activity activity, String rightText, String subtitle, String content, boolean finishActivity) {
            this.activity = activity;
            this.rightText = rightText;
            this.subtitle = subtitle;
            this.content = content;
            this.finishActivity = finishActivity;
        }

        @Override
        public void run() {
            // Looper.prepare is needed before creating the dialog on this worker thread;
            // Looper.loop below keeps it alive until the listener quits.
            Looper.prepare();
            final ConfirmDialog dialog = new ConfirmDialog(activity);
            if (!isEmpty(rightText)) {
                dialog.setRightText(rightText);
            } else {
                dialog.setRightText("知道了");
            }
            dialog.setTitle("");
            dialog.setSubtitle(subtitle);
            dialog.setContentText(content);
            dialog.setRightClickListener(new DismissClickListener(this, dialog));
            try {
                dialog.show();
            } catch (Exception ex) {

            }
            Looper.loop();
        }

        static class DismissClickListener implements View.OnClickListener {

            final ShowMessageTask task;

            final ConfirmDialog dialog;

            DismissClickListener(ShowMessageTask task, ConfirmDialog dialog) {
                this.task = task;
                this.dialog = dialog;
            }

            @Override
            public void onClick(View v) {
                // Dismisses, quits this worker's looper so run returns, then finishes the activity
                // only if the caller asked for it.
                dialog.dismiss();
                Looper.myLooper().quit();
                if (task.finishActivity) {
                    task.activity.finish();
                }
            }
        }
    }

    /**
     * type is the number of fraction digits, and 0 means 2. maxLength counts the dot plus those
     * digits, so with type 2, "12.345" is cut at indexOf(".") + 3 to "12.34".
     */
    public static void limitDecimalInput(final EditText et, int type) {
        if (toInt(type) == 0) {
            type = 2;
        }
        final int maxLength = type + 1;
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // s.length() minus the dot index counts the dot and the digits after it:
                    // "1.234" gives 5 − 1 = 4, which exceeds 3.
                    if (s.length() - s.toString().indexOf(".") > maxLength) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + maxLength);
                        // setText calls this watcher again; the second pass finds the text within
                        // the limit, and the cursor moves to the end.
                        et.setText(s);
                        et.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0.", with the cursor placed after both characters.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    et.setText(s);
                    et.setSelection(2);
                }

                // A leading zero followed by anything other than a dot collapses to "0", so typing
                // "05" leaves "0"; "0.5" is kept.
                if (s.toString().startsWith("0") &&
                        s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        et.setText(s.subSequence(0, 1));
                        et.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Each button gets an equal share of the screen width plus weight 1. IDs come through toInt,
     * so a missing or non-numeric "ID" becomes 0. A tab is checked when its map equals the first
     * map, so later maps with identical content are checked too. A failing tab is logged and
     * skipped; an empty or null list returns null.
     */
    public static View buildTopRadioTabs(Context ctx, View view, List<Map<Object, Object>> tabs) {
        if (null == tabs || tabs.size() < 1) {
            return null;
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(CommonUtils.getScreenSize(ctx)[0] / tabs.size(), LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        MyRadioGroup topRadioGroup = (MyRadioGroup) view.findViewById(R.id.topRadioGroup);
        for (Map<Object, Object> map : tabs) {
            try {
                View v = LayoutInflater.from(ctx).inflate(R.layout.radio_tab, null);
                RadioButton radioButton = (RadioButton) v.findViewById(R.id.radioButton);
                radioButton.setText(toTrimmedString(map.get("NAME")));
                radioButton.setId(toInt(map.get("ID")));
                if (map.equals(tabs.get(0))) {
                    radioButton.setChecked(true);
                }
                topRadioGroup.addView(v, params);
            } catch (Exception e) {
                Logger.error("initTopView", "初始化radio tab", e);
            }
        }
        return topRadioGroup;
    }

    /**
     * addTab with setSelected false, so no tab is selected automatically, unlike fillTabs.
     */
    public static void addTabs(List<Map<String, Object>> tabs, TabLayout tabLayout) {
        for (int i = 0; i < tabs.size(); i++) {
            Map<String, Object> map = tabs.get(i);
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setTag(map.get("ID"));
            tab.setText(toTrimmedString(map.get("NAME")));
            tab.setContentDescription(toTrimmedString(map.get("TYPE")));
            tabLayout.addTab(tab, i, false);
        }
    }

    /**
     * A tab added to an empty layout is selected by TabLayout, and the tab at selectIndex is then
     * selected explicitly; an index outside the list leaves that first automatic selection in
     * place.
     */
    public static void addTabsAndSelect(List<Map<String, Object>> tabs, TabLayout tabLayout, int selectIndex) {
        for (int i = 0; i < tabs.size(); i++) {
            Map<String, Object> map = tabs.get(i);
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setTag(map.get("ID"));
            tab.setText(toTrimmedString(map.get("NAME")));
            tab.setContentDescription(toTrimmedString(map.get("TYPE")));
            tabLayout.addTab(tab, i);
            if(i == selectIndex)
                tab.select();
        }
    }

    /**
     * new Handler() binds to the calling thread's looper, so this must be called on a looper
     * thread such as the main thread. Every 100 ms the check jumps to item 0 and reschedules
     * itself while the first visible position is still above 0, covering a smooth scroll that
     * stops short.
     */
    public static void scrollToTop(final AbsListView view) {
        int position = 0;
        view.smoothScrollToPosition(position);
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (view.getFirstVisiblePosition() > 0) {
                    view.setSelection(0);
                    handler.postDelayed(this, 100);
                }
            }
        }, 100);
    }

    /**
     * The 500 ms Timer delay gives the focus request time to take effect before the soft keyboard
     * is asked for; the request runs on the Timer's own thread.
     */
    public static void showKeyboard(final View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) view
                        .getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(view, 0);
            }

        }, 500);
    }

    //根据屏幕宽度以及宽、高比动态计算控件高度
    public static void setViewWidthRatio(Context context, View view, int barHight, int barWidth) {

        // Width is the full display width and height keeps the barHight:barWidth ratio with
        // integer arithmetic: 1080 px at 9:16 gives 9·1080/16 = 607. A barWidth of 0 throws
        // ArithmeticException.
        WindowManager systemService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        int width = systemService.getDefaultDisplay().getWidth();

        int height = barHight * width / barWidth;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        params.width = width;
        view.setLayoutParams(params);
    }

    public static void setViewWidthRatioWithMargin(Context context, View view, int barHight, int barWidth, int density) {

        WindowManager systemService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // Subtracts a dp margin converted with the density: 1080 − 3·20 = 1020 px wide, so 9:16
        // gives a height of 9·1020/16 = 573.
        int width = (int)(systemService.getDefaultDisplay().getWidth() - getDensity(context)*density);

        int height = barHight * width / barWidth;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        params.width = width;
        view.setLayoutParams(params);
    }

    //根据控件宽度以及宽、高比设置控件高度
    public static void setViewHeightRatio(View view, int hightRatioWith, int widthRatio, int listItemWidth) {
        // A null view is ignored. Height is listItemWidth scaled by hightRatioWith:widthRatio:
        // width 300 at 2:3 gives 200.
        if (view != null) {
            int height = hightRatioWith * listItemWidth / widthRatio;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = height;
            params.width = listItemWidth;
            view.setLayoutParams(params);
        }
    }

    public static void showCallDialog(final Activity activity) {
        final ActionDialog dialog = new ActionDialog(activity, UserSession.getCallPhone(),
                "取消", "确定", R.color.font_color_green);
        dialog.setCallback(new ActionDialog.ActionCallback() {
            @Override
            public void onRightClick() {
                // Debounced through the shared isRapidClick timestamp, so a tap within 500 ms of
                // any other accepted click elsewhere is ignored.
                if (isRapidClick()) {
                    return;
                }
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    // Without the call permission on M and later, only a request with code 9 is
                    // sent and the dialog stays open; the call is not retried here, so after the
                    // grant the user taps again.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 9);
                    } else {
                        dialog.dismiss();
                        // ACTION_CALL places the call directly, using the session's phone number
                        // as it is in the tel: URI.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + UserSession.getCallPhone()));
                        activity.startActivity(intent);
                    }
                } else {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + UserSession.getCallPhone()));
                    activity.startActivity(intent);
                }
            }

            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Passes 3 as the first argument to CallDialog.showCall, with the link and type as the other
     * two.
     */
    public static void showPopupWithMessage(final Activity activity, final String linkUrl, final String type) {
        CallDialog popupMessage = new CallDialog(activity);
        popupMessage.showCall(3, linkUrl, type);
    }

    /**
     * Passes 1 as the first argument to CallDialog.showCall, with an empty third argument.
     */
    public static void showNotice(final Activity activity, final String msg) {
        CallDialog callDialog = new CallDialog(activity);
        callDialog.showCall(1, msg, "");
    }

    /**
     * 在Handler中接收message.arg1
     */
    public static void loadBitmapAsync(final String urls, final Handler handler, final int index, final int percent) {
        // Every outcome reports back through the handler with arg1 = index so the receiver can
        // match replies to slots: what 0 carries the bitmap in obj, and what 1 signals an empty
        // URL, a non-200 status or any exception. Messages arrive on the handler's looper thread.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    if (isEmpty(urls)) {
                        Message message = handler.obtainMessage();
                        message.arg1 = index;
                        message.what = 1;
                        handler.sendMessage(message);
                        return;
                    }

                    URL url = new URL(urls);
                    HttpURLConnection conn = (HttpURLConnection) url
                            .openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    // getInputStream comes before the status check and throws IOException for
                    // error statuses, so those reach the catch block; the else branch only sees
                    // other non-200 codes.
                    InputStream is = conn.getInputStream();
                    int responseCode = conn.getResponseCode();
                    if (responseCode == 200) {
                        Bitmap imageBitmap = BitmapFactory.decodeStream(is);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // Re-encoding as JPEG at quality percent (0..100) and decoding again keeps
                        // the pixel size but adds JPEG loss and drops alpha. A response that is
                        // not an image makes decodeStream return null, and the compress call then
                        // throws into the catch block.
                        imageBitmap.compress(Bitmap.CompressFormat.JPEG, percent, baos);
                        byte[] byteArray = baos.toByteArray();
                        Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                        Message message = new Message();
                        message.obj = bitmap;
                        message.arg1 = index;
                        message.what = 0;
                        handler.sendMessage(message);
                    } else {
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        message.arg1 = index;
                        handler.sendMessage(message);
                    }
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.arg1 = index;
                    handler.sendMessage(message);
                }
            }
        }).start();
    }

    /**
     * Same approach as buildTopRadioTabs, but adds to the given group, inflates a different layout
     * and reads the label from "TITLE" instead of "NAME".
     */
    public static View buildRadioTabsInGroup(Context ctx, MyRadioGroup radioGroup, List<Map<Object, Object>> tabs) {
        if (null == tabs || tabs.size() < 1) {
            return null;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(CommonUtils.getScreenSize(ctx)[0] / tabs.size(), LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        for (Map<Object, Object> map : tabs) {
            try {
                View v = LayoutInflater.from(ctx).inflate(R.layout.layout_radio, null);
                RadioButton radioButton = (RadioButton) v.findViewById(R.id.radioButton);
                radioButton.setText(toTrimmedString(map.get("TITLE")));
                radioButton.setId(toInt(map.get("ID")));
                if (map.equals(tabs.get(0))) {
                    radioButton.setChecked(true);
                }
                radioGroup.addView(v, params);
            } catch (Exception e) {
                Logger.error("initTopView", "初始化radio tab", e);
            }
        }
        return radioGroup;
    }

    public static String orDefault(String value, String defaultValue) {
        // Delegates to valueOrDefault, so "null" and blank text give "" rather than defaultValue.
        return valueOrDefault(value, defaultValue);
    }

    public static String nullToEmpty(Object value) {
        return toTrimmedString(value);
    }

    // ---- 同义的取值与格式化方法 ----

    public static String asString(Object value) { return toTrimmedString(value); }
    /**
     * These aliases all return toTrimmedString, so null and "null" become "" and other text is
     * trimmed.
     */
    public static String toStr(Object value) { return toTrimmedString(value); }
    public static String toSafeString(Object value) { return toTrimmedString(value); }
    public static String objectToString(Object value) { return toTrimmedString(value); }
    public static String toStringSafe(Object value) { return toTrimmedString(value); }
    public static String nvl(Object value) { return toTrimmedString(value); }
    public static String valueOf(Object value) { return toTrimmedString(value); }
    public static String objToString(Object value) { return toTrimmedString(value); }
    public static String toText(Object value) { return toTrimmedString(value); }
    public static String toDisplayString(Object value) { return toTrimmedString(value); }
    public static String toStringValue(Object value) { return toTrimmedString(value); }
    public static String toSafeText(Object value) { return toTrimmedString(value); }
    public static String stringOf(Object value) { return toTrimmedString(value); }

    /** 去掉千分位 */
    public static String toNumberString(Object value) { return toTrimmedString(value).replace(",", ""); }

    /** 数字文本转为数值，不是数字时为 0 */
    public static BigDecimal objToNumber(Object value) {
        // Thousands separators are stripped before parsing, so "1,234.50" gives 1234.50. Anything
        // unparseable, including empty text, gives ZERO; this method never throws.
        try {
            return new BigDecimal(toNumberString(value));
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * parseNumber strips commas, while parseInt goes through toInt and does not, so
     * parseInt("1,234") fails the parse and gives 0.
     */
    public static double parseNumber(Object value) { return objToNumber(value).doubleValue(); }
    public static int parseInt(Object value) { return toInt(value); }

    /**
     * Thin wrappers: the empty tests use isEmpty's null, blank and "null" rule, and isFastClick
     * shares the isRapidClick timestamp.
     */
    public static boolean isNullOrEmpty(Object value) { return isEmpty(value); }
    public static boolean isNotEmpty(Object value) { return !isEmpty(value); }
    public static boolean isValidInput(Object value) { return !isEmpty(value); }
    public static boolean isFastClick() { return isRapidClick(); }
    /**
     * One-argument form with default 0; unparseable text also gives 0.
     */
    public static int toIntOrDefault(Object value) { return toIntOrDefault(value, 0); }
    /** 按屏幕宽度与 height:width 的比例设置图片高度 */
    public static void loadIcon(Context context, ImageView imageView, int height, int width) { scaleView(context, imageView, height, width); }
    /**
     * The nine-argument overload adds the image under "itemImage"; the eight-argument version
     * omits it.
     */
    public static HashMap<String, String> buildItemMap(String t1, String t2, String t3, String t4, String t5, String t6,
                                                      String t7, String t8, String image) {
        return buildItemMapWithImage(t1, t2, t3, t4, t5, t6, t7, t8, image);
    }
    /** 进程由广播拉起时登记全局 Application */
    public static void init(Context context) {
        // Registers only when no instance exists yet, so repeated calls do nothing; the
        // application context is cast to Application.
        if (com.talroren.library.application.BaseApplication.getInstance() == null) {
            com.talroren.library.application.BaseApplication.init((android.app.Application) context.getApplicationContext());
        }
    }

    /**
     * These strip commas and then round down to two decimals, so "1,234.567" gives "1234.56", with
     * no grouping in the output.
     */
    public static String formatTwoDecimal(Object value) { return formatTwoDecimals(toNumberString(value)); }
    public static String formatDouble(Object value) { return formatTwoDecimals(toNumberString(value)); }
    public static String formatDecimal(Object value) { return formatTwoDecimals(toNumberString(value)); }
    public static String formatAmount(Object value) { return formatTwoDecimals(toNumberString(value)); }
    /**
     * Same exact-match zero rules as normalizeZeroAmount.
     */
    public static String normalizeAmount(String value) { return normalizeZeroAmount(value); }
    public static String toAmountText(String value) { return normalizeZeroAmount(value); }

    /**
     * The title argument goes into the subtitle slot, since showPromptDialog always blanks the
     * dialog title.
     */
    public static void showAlertDialog(Activity activity, String title, String content, String rightText, boolean finish) {
        showPromptDialog(activity, title, content, rightText, finish);
    }

    public static void showTipDialog(Activity activity, String title, String content, String rightText, boolean finish) {
        showPromptDialog(activity, title, content, rightText, finish);
    }

    /**
     * Opens the same confirm-then-call dialog, including the permission request and click
     * debounce.
     */
    public static void dialServicePhone(Activity activity) { showCallDialog(activity); }

    /**
     * digits of 0 is treated as 2 by limitDecimalInput; each call adds another watcher to the
     * EditText.
     */
    public static void setDecimalLimit(EditText editText, int digits) { limitDecimalInput(editText, digits); }
    public static void setDecimalDigits(EditText editText, int digits) { limitDecimalInput(editText, digits); }

    /** 光标移到 position（不超过文本长度） */
    public static void setCursorPosition(EditText editText, int position) {
        // Only the upper bound is clamped to the text length, so the cursor never goes past the
        // end.
        editText.setSelection(Math.min(position, editText.getText().length()));
    }

    /** 宽为 width，高按 height:ratioWidth */
    public static void resizeView(View view, int height, int ratioWidth, int width) {
        // Creates layout params when the view has none. Height is width·height/ratioWidth with
        // integer arithmetic: width 400 at 3:4 gives 300.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, width * height / ratioWidth);
        }
        params.width = width;
        params.height = width * height / ratioWidth;
        view.setLayoutParams(params);
    }

    /**
     * Uses the full display width, unlike resizeView, which takes an explicit width.
     */
    public static void scaleView(Context context, View view, int height, int width) { setViewWidthRatio(context, view, height, width); }

    /**
     * initTabLayout reads upper-case keys and selects nothing, while setupTabs reads lower-case
     * keys and selects selectIndex; a tab list must carry the keys its method reads.
     */
    public static void initTabLayout(List<Map<String, Object>> tabs, TabLayout tabLayout) { addTabs(tabs, tabLayout); }
    public static void setupTabs(List<Map<String, Object>> tabs, TabLayout tabLayout, int selectIndex) { fillTabsAndSelect(tabs, tabLayout, selectIndex); }

    /**
     * Identical to buildItemMapWithImage: keys itemTxt1..itemTxt8 plus "itemImage".
     */
    public static HashMap<String, String> buildFieldMap(String t1, String t2, String t3, String t4, String t5, String t6,
                                                        String t7, String t8, String image) {
        return buildItemMapWithImage(t1, t2, t3, t4, t5, t6, t7, t8, image);
    }
}
