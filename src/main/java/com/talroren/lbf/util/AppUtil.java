/*
 * Gathers static helpers used across the app's screens: toasts and a network check, soft-keyboard
 * control, device and screen details, and several static lists that record open activities so a
 * group of them can be finished together. It also keeps comma-joined code lists in the
 * application's preference helper, converts JSON to and from beans with Jackson, and routes to
 * LoginActivity when UserSession reports no login. The shared static `listener` links the login
 * gate to refreshState. A caller registers a callback, and the callback runs either at once or
 * later, after login. clearUserInfo resets the UserSession keys and related preferences on logout.
 */
package com.talroren.lbf.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.xiaoneng.uiapi.Ntalker;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.HomeActivity;
import com.talroren.lbf.activity.login.LoginActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.storage.AppStorage;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.service.statistics.StatisticsService;
import com.talroren.lbf.service.volley.VolleyQueueHolder;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.analytics.AnalyticsUtil;
import com.talroren.library.appinfo.AppInfo;
import com.talroren.library.device.DeviceInfo;
import com.talroren.library.util.log.Logger;
import com.talroren.lbw.data.user.LbwLocalUserInfo;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonMethod;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.codehaus.jackson.type.TypeReference;

@SuppressLint("NewApi")
public class AppUtil {

    /**
     * This holds the callback most recently passed to openLoginActivity, requireLogin or
     * requireLoginFromContext. A later call replaces it.
     */
    public static Refreshable listener;
    /**
     * This is the toast shown last. A new toast cancels it before it shows, so messages do not
     * queue up.
     */
    static Toast toast = null;
    /**
     * This is the Looper of the thread that shows the current toast. It is read and replaced under
     * the AppUtil class lock, so each new toast thread can quit the one before it.
     */
    static Looper looper = null;

    // 获取手机屏幕信息
    public static Display display;

    // SDCard storage location
    public static String storageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;

    /**
     * 判断网络，无链接网络则弹出提示窗口
     */
    public static boolean isNetworkConnected(Context context) {
        boolean result = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // The network counts as connected only when an active network exists and its state is
            // CONNECTED. A connecting or suspended network gives false.
            result = (connectivityManager.getActiveNetworkInfo() != null) && (connectivityManager.getActiveNetworkInfo().getState() == NetworkInfo.State.CONNECTED);
            if (!result) {
                // The warning toast is shown on a false result and also when an exception is
                // caught, so callers only need to check the returned boolean.
                showToastMessage(context, context.getResources().getString(R.string.network_fail_warm_message));
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToastMessage(context, context.getResources().getString(R.string.network_fail_warm_message));
        }

        return result;
    }

    // 强行弹出软键盘
    public static void showSoftInput(Activity activity, EditText et) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is asked to show for the field, and then it is toggled.
        imm.showSoftInput(et, InputMethodManager.RESULT_SHOWN);
        imm.toggleSoftInput(InputMethodManager.RESULT_SHOWN,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    // ========================================= util =================================

    /**
     * 显示默认吐司样式
     */
    public static void showToast(Activity activity, String msg) {
        // The duration passed here is never used, because showToastWithDuration always shows
        // LENGTH_LONG.
        showToastWithDuration(activity, msg, Toast.LENGTH_LONG);
    }

    /**
     * 获取系统相关信息
     */
    public static String getDeviceInfo(Context context) {
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);

        // The device id stays "-" on Android M and later when READ_PHONE_STATE has not been
        // granted.
        String deviceId = "-";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {
                deviceId = DeviceInfo.getDeviceId();
            }
        } else {
            deviceId = DeviceInfo.getDeviceId();
        }
        String SubscriberId = tm.getSimOperator(); // 运营商ID

        // 获取屏幕信息
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        @SuppressWarnings("deprecation")
        int width = display.getWidth();

        @SuppressWarnings("deprecation")
        int height = display.getHeight();

        String VERSION_CODES = Build.VERSION.RELEASE;
        String MODEL = Build.MODEL;

        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // netType stays empty when there is no active network. On mobile data it becomes the
        // numeric network subtype. Any other connection type is reported as "wifi".
        String netType = "";
        if (info != null) {
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                netType = netType + info.getSubtype();
            } else {
                netType = "wifi";
            }
        }
        // The fields are joined by "|" in a fixed order: device id, model, width x height, OS
        // release, network type, SIM operator and app version name. The string ends with a
        // trailing "|". A device without the permission on Wi-Fi gives a result that begins with
        // "-|" and has "|wifi|" as its fifth field.
        return deviceId + "|" + MODEL + "|" + width + "x" + height + "|"
                + VERSION_CODES + "|" + netType + "|" + SubscriberId + "|"
                + AppInfo.getVersionName() + "|";
    }


    // ==================页面堆栈===================
    public static ArrayList<Activity> activityStack = new ArrayList<>();

    /**
     * Each of these lists is filled by its own add method and emptied by one of the finish methods
     * below. Readers must match them by the list each method touches, because the method names and
     * the list names do not always line up.
     */
    public static ArrayList<Activity> primaryStack = new ArrayList<>();
    public static ArrayList<Activity> secondaryStack = new ArrayList<>();
    public static ArrayList<Activity> stackGroup0 = new ArrayList<>();
    public static ArrayList<Activity> stackGroup1 = new ArrayList<>();
    public static ArrayList<Activity> stackGroup2 = new ArrayList<>();
    public static ArrayList<Activity> stackGroup3 = new ArrayList<>();
    public static ArrayList<Activity> tertiaryStack = new ArrayList<>();


    // 设置软键盘始终隐藏
    public static void setSoftInputAdjustPan(Activity activity) {
        // Despite the method name, this sets SOFT_INPUT_STATE_ALWAYS_HIDDEN. The same goes for
        // setSoftInputAdjustPan2, which does exactly the same thing.
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public static void setSoftInputAdjustPan2(Activity activity) {
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    // 获取屏幕信息
    public static void initDisplay(Activity context) {
        try {
            display = context.getWindowManager().getDefaultDisplay();
            // The foreground check is called here, but its result is thrown away.
            isAppForeground(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 强行关闭软键盘
    public static void hideSoftInput(Activity context, EditText view) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Passing 0 as the flags hides the keyboard unconditionally for the window that holds the
        // view.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    // 将Activity添加到主页面堆栈中
    public static void addToActivityStack(Activity activity) {
        // The list is created again if it has been set to null, so adding always has a list to
        // work on.
        if (activityStack == null) {
            activityStack = new ArrayList<>();
        }
        // Null activities and duplicates are ignored. This keeps each finish loop free of nulls
        // and stops any activity from being finished twice.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    // 判断是否在堆栈中
    public static boolean isInActivityStack(Activity activity) {
        if (activityStack.size() > 0) {
            return activityStack.contains(activity);
        } else {
            return false;
        }
    }

    // 将Activity从堆栈中移除
    public static void removeFromActivityStack(Activity activity) {
        if (activityStack != null && activityStack.size() > 0) {
            activityStack.remove(activity);
        }
    }

    // 按code将Activity放入对应堆栈
    public static void addToGroupByCode(String code, Activity activity) {
        // Codes "0", "1" and "2" choose stackGroup0, stackGroup1 and stackGroup2. Any other code,
        // null included, adds nothing.
        if ("0".equals(code)) {
            if (activity != null && !stackGroup0.contains(activity)) {
                stackGroup0.add(activity);
            }
        } else if ("1".equals(code)) {
            if (activity != null && !stackGroup1.contains(activity)) {
                stackGroup1.add(activity);
            }
        } else if ("2".equals(code)) {
            if (activity != null && !stackGroup2.contains(activity)) {
                stackGroup2.add(activity);
            }
        }
    }

    /**
     * finish掉主页面堆栈中除HomeActivity以外的activity
     */
    public static void finishNonHomeActivities() {
        if (activityStack != null && activityStack.size() > 0) {
            try {
                // Each pass checks only the head of the list, at index 0. If that head is a
                // HomeActivity or null, the pass removes nothing. So a list whose first entry is a
                // HomeActivity is left as it is.
                for (int i = 0; i < activityStack.size(); i++) {
                    if (activityStack.get(0) != null
                            && !(activityStack.get(0) instanceof HomeActivity)) {
                        activityStack.get(0).finish();
                        activityStack.remove(activityStack.get(0));
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    // 将Activity添加到堆栈中
    public static void addToSecondaryStack(String code, Activity activity) {
        // Code "0" puts the activity in primaryStack. Every other code, null included, puts it in
        // secondaryStack.
        if ("0".equals(code)) {
            // 添加Activity到堆栈
            if (activity != null && !primaryStack.contains(activity)) {
                primaryStack.add(activity);
            }
        } else {
            if (activity != null && !secondaryStack.contains(activity)) {
                secondaryStack.add(activity);
            }
        }
    }

    // 将Activity添加到第三层堆栈中
    public static void addToTertiaryStack(Activity activity) {
        if (activity != null && !tertiaryStack.contains(activity)) {
            tertiaryStack.add(activity);
        }
    }

    // 将Activity添加到堆栈中
    public static void addToStackGroup3(String code, Activity activity) {
        // Only code "0" records the activity. Every other code is ignored.
        if ("0".equals(code)) {
            // 添加Activity到堆栈
            if (activity != null && !stackGroup3.contains(activity)) {
                stackGroup3.add(activity);
            }
        }
    }


    // ====================================结束页面===================
    // 结束所有堆栈方法
    public static void finishActivityStack() {
        if (activityStack != null) {
            for (int i = 0; i < activityStack.size(); i++) {
                // Each entry is finished first and the whole list is cleared afterwards, so the
                // indices stay stable while the loop runs.
                activityStack.get(i).finish();
            }
            activityStack.clear();
        }
    }

    // 结束所有堆栈方法
    public static void finishPrimaryStack() {
        // Despite its name, this method finishes and empties stackGroup1.
        if (stackGroup1 != null) {
            for (int i = 0; i < stackGroup1.size(); i++) {
                stackGroup1.get(i).finish();
            }
            stackGroup1.clear();
        }
    }

    public static void finishStackGroup0() {
        if (stackGroup0 != null) {
            for (int i = 0; i < stackGroup0.size(); i++) {
                stackGroup0.get(i).finish();
            }
            stackGroup0.clear();
        }
    }

    /**
     * Despite its name, this method finishes and empties primaryStack.
     */
    public static void finishStackGroup1() {
        if (primaryStack != null) {
            for (int i = 0; i < primaryStack.size(); i++) {
                primaryStack.get(i).finish();
            }
            primaryStack.clear();
        }
    }

    public static void finishStackGroup2() {
        if (stackGroup2 != null) {
            for (int i = 0; i < stackGroup2.size(); i++) {
                stackGroup2.get(i).finish();
            }
            stackGroup2.clear();
        }
    }

    /**
     * This method finishes and empties stackGroup3.
     */
    public static void finishStackGroup3() {
        if (stackGroup2 != null) {
            for (int i = 0; i < stackGroup3.size(); i++) {
                stackGroup3.get(i).finish();
            }
            stackGroup3.clear();
        }
    }

    public static void finishSecondaryStack() {
        if (secondaryStack != null) {
            for (int i = 0; i < secondaryStack.size(); i++) {
                secondaryStack.get(i).finish();
            }
            secondaryStack.clear();
        }
    }

    public static void finishTertiaryStack() {
        if (tertiaryStack != null) {
            for (int i = 0; i < tertiaryStack.size(); i++) {
                tertiaryStack.get(i).finish();
            }
            tertiaryStack.clear();
        }
    }

    /**
     * 退出软件
     */
    public static void exitApp() {
        // Only activities in activityStack are finished before the process ends. The other lists
        // are not walked.
        try {
            if (activityStack != null) {
                for (int i = 0; i < activityStack.size(); i++) {
                    if (activityStack.get(i) != null) {
                        activityStack.get(i).finish();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both app services are stopped before System.exit, which ends the process.
        ZApplication.getInstance2().stopService(
                new Intent(ZApplication.getInstance2(), VolleyQueueHolder.class));
        ZApplication.getInstance2().stopService(
                new Intent(ZApplication.getInstance2(), StatisticsService.class));
        System.exit(0);
        Process.killProcess(Process.myPid());
    }

    // ==========================极光推送==========================
    public static void setJPushAlias(Context context) {
        if (context == null) {
            return;
        }
        // The trimmed member id is used as the push alias, and the callback ignores the response
        // code. After logout the member id is an empty string.
        JPushInterface.setAlias(context, UserSession.getMemberId(), new TagAliasCallback() {

            @Override
            public void gotResult(int responseCode, String alias, Set<String> tags) {
            }
        });
    }

    // ==========================推送别名==========================
    public static void setUserAlias(Context context) {
        if (context == null) {
            return;
        }
        // Unlike setJPushAlias, this hands the member id to the application object to register.
        String MemberId = UserSession.getMemberId();
        ZApplication.getInstance2().setPushAlias(MemberId);
    }

    // =========================是否在前台显示========================

    public static boolean isAppForeground(Context context) {
        boolean result = false;
        AppStorage mAppStorage = AppStorage.getInstance();
        // The result depends only on AppStorage.isEnabled(). The context argument is never used.
        if (mAppStorage.isEnabled()) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    // 获取设备的唯一标识
    public static String getOrCreateGuid(Context context) {
        String guid = "-";
        // Without READ_PHONE_STATE on Android M and later, guid stays "-". Because "-" is not
        // empty, the stored fallback below is not used in that case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {
                guid = DeviceInfo.getUniqueId();
            }
        } else {
            guid = DeviceInfo.getUniqueId();
        }

        // This fallback runs only when DeviceInfo gives a null or empty id. A generated id is
        // written once and then read back on later calls, so it stays the same across launches.
        if (TextUtils.isEmpty(guid)) {
            SharedPreferences configs =
                    PreferenceManager.getDefaultSharedPreferences(context);
            guid = configs.getString("guid", null);
            if (guid == null) {
                guid = "android_" + UUID.randomUUID().toString();
                // commit() writes synchronously, so the id is on disk before it is returned.
                configs.edit().putString("guid", guid).commit();
            }
        }
        return guid;
    }


    // ===========================验证==========================
    public static boolean isNumeric(String s) {
        // The pattern accepts digits with an optional fraction ("12", "12.5") or a bare fraction
        // (".5"). Because that second branch is optional, the empty string matches too. "12." and
        // "-1" are rejected.
        return s.matches("^(([0-9]+)([.]([0-9]+))?|([.]([0-9]+))?)$");
    }

    // 判断字符串是否为空
    public static boolean isBlank(String str) {
        // A string that is null or holds only whitespace counts as blank.
        return str == null || "".equals(str.trim());
    }

    public static String trimString(String str) {
        return !isBlank(str) ? str.trim() : "";
    }

    // =========================设备相关========================
    // 获取设备唯一标识
    public static String getDeviceId(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // The permission is checked on every API level here, unlike getOrCreateGuid. Without it
        // the method returns "-".
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            String deviceId = telephonyManager.getDeviceId();
            // When the telephony id is null, the value stored under "MobileSecurityIds" is
            // returned instead, and that value can itself be null.
            if (deviceId == null) {
                deviceId = AnalyticsUtil.getString("MobileSecurityIds");
            }
            return deviceId;
        }
        return "-";
    }

    public static void showToastMessage(Context context, String msg) {
        if (context == null) {
            return;
        }
        showToastWithDuration(context, msg, Toast.LENGTH_LONG);
    }

    public static void showToastWithDuration(final Context context, final String message, int duration) {
        try {
            // Null, empty and whitespace-only messages are dropped without showing anything.
            if (CommonUtils.toTrimmedString(message).equals("")) {
                return;
            }

            if (toast != null) {
                toast.cancel();
            }

            // Each toast runs on a new thread with its own Looper. Looper.loop() keeps that thread
            // alive until the next toast quits its Looper. The duration argument is not used; the
            // toast is always LENGTH_LONG.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    Looper.prepare();
                    // The lock makes quitting the old Looper and publishing the new one a single
                    // step when two toasts start at the same time.
                    synchronized (AppUtil.class) {
                        if (looper != null) looper.quitSafely();
                        looper = Looper.myLooper();
                    }
                    // The context is checked again here, inside the worker thread, because
                    // showToastWithDuration can be reached directly without the null check in
                    // showToastMessage.
                    if (context != null) {
                        toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
                        toast.show();
                    }
                    Looper.loop();
                }
            });
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTitleText(Activity activity, String title, String language) {
        try {

            WindowManager wm = (WindowManager) activity
                    .getSystemService(Context.WINDOW_SERVICE);
            // The title gets three quarters of the screen width, centred in its parent. On a
            // 1080-pixel-wide screen, 1080 * 3 / 4 = 810. The language argument is not used.
            int width = wm.getDefaultDisplay().getWidth();
            width = width * 3 / 4;
            // The activity's layout must contain R.id.center_text. Any failure, including a
            // missing view, is caught and logged instead of being thrown.
            TextView textView = (TextView) activity.findViewById(R.id.center_text);
            RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.FILL_PARENT);
            layout.addRule(RelativeLayout.CENTER_IN_PARENT);
            textView.setLayoutParams(layout);
            textView.setText(title);

        } catch (Exception e) {
            Logger.error("Util", "setTitle", e);
        }
    }

    public static boolean hasCode(Activity activity, String id) {
        String str = CommonUtils.toTrimmedString(ZApplication.getPreferenceHelper().getValue("code"));
        // This is a substring test on the stored list, so id "60" also matches a stored ",600000".
        if (str.contains(id)) {
            return true;
        }
        return false;
    }

    public static void updateCode(String action, String code) {
        String realCode = CommonUtils.toTrimmedString(ZApplication.getPreferenceHelper().getValue("code"));
        // Action "0" deletes ","+code. Because replaceAll is used, code is read as a regular
        // expression. Any other action appends ","+code, so the stored list always begins with a
        // comma, for example "" becomes ",600000".
        if ("0".equals(action)) {
            realCode = realCode.replaceAll("," + code, "");
            ZApplication.getPreferenceHelper().putValue("code", realCode);
        } else {
            realCode = realCode + "," + code;
            ZApplication.getPreferenceHelper().putValue("code", realCode);
        }
    }

    public static void updateCodeWithFlag(Activity activity, String action, boolean flag, String code) {
        // The action values here are the reverse of updateCode. Action "1", or a true flag,
        // removes the code. Anything else adds it.
        if ("1".equals(action) || flag) {
            updateCode("0", code);
        } else {
            updateCode("1", code);
        }
    }

    public static void clearCode() {
        // The value that is read is thrown away. The key always ends up as an empty string.
        String realCode = CommonUtils.toTrimmedString(ZApplication.getPreferenceHelper().getValue("code"));
        realCode = "";
        ZApplication.getPreferenceHelper().putValue("code", realCode);
    }

    //group_code

    public static boolean hasGroupCode(Activity activity, String id) {
        String str = CommonUtils.toTrimmedString(ZApplication.getPreferenceHelper().getValue("group_code"));
        if (str.contains(id)) {
            return true;
        }
        return false;
    }

    /**
     * Unlike "code", "group_code" has no leading comma. The first code is stored bare, and each
     * later one is appended after a comma.
     */
    public static void updateGroupCode(String action, String code) {
        String realCode = CommonUtils.toTrimmedString(ZApplication.getPreferenceHelper().getValue("group_code"));
        if ("0".equals(action)) {
            // code.substring(0) is simply code. With "1,2,3": removing "1" matches the start and
            // deletes "1,", giving "2,3". Removing "2" deletes ",2", giving "1,3". Removing "1"
            // from a list that is just "1" leaves "".
            if (realCode.startsWith(code.substring(0))) {
                if (realCode.equals(code)) {
                    realCode = realCode.replaceAll(code, "");
                } else {
                    realCode = realCode.replaceAll(code + ",", "");
                }
            } else {
                realCode = realCode.replaceAll("," + code, "");
            }

            ZApplication.getPreferenceHelper().putValue("group_code", realCode);
        } else {
            if (CommonUtils.isEmpty(realCode)) {
                ZApplication.getPreferenceHelper().putValue("group_code", code);
            } else {
                ZApplication.getPreferenceHelper().putValue("group_code", realCode + "," + code);
            }
        }
    }

    public static void updateGroupCodeWithFlag(Activity activity, String action, boolean flag, String code) {
        // As with updateCodeWithFlag, action "1" or a true flag removes the code, and anything
        // else adds it.
        if ("1".equals(action) || flag) {
            updateGroupCode("0", code);
        } else {
            updateGroupCode("1", code);
        }
    }

    public static void clearGroupCode() {
        String realCode = CommonUtils.toTrimmedString(ZApplication.getPreferenceHelper().getValue("group_code"));
        realCode = "";
        ZApplication.getPreferenceHelper().putValue("group_code", realCode);
    }

    // ====================================JSON==========================

    /**
     * bean转json
     */
    public static String toJson(Object bean) {
        try {
            ObjectMapper mapper = new ObjectMapper();
            // Field visibility ANY lets Jackson serialize private fields even when there are no
            // getters. INDENT_OUTPUT adds line breaks and indentation.
            mapper.setVisibility(JsonMethod.FIELD,
                    JsonAutoDetect.Visibility.ANY);
            mapper.configure(SerializationConfig.Feature.INDENT_OUTPUT, true);
            return mapper.writeValueAsString(bean);

        } catch (Exception e) {
        }
        // Any serialization failure is swallowed, and an empty string is returned.
        return "";
    }

    /**
     * Json转 指定类型
     */
    public static <E> E parseJson(String json, TypeReference<E> clazz) {
        E entity;
        JsonMapper<E> objectMapper = new JsonMapper<>();
        try {
            // If parsing fails, the result is built from the respCode and respMessage fields of
            // the same text. Because the cast is unchecked, that fallback is an InfoBeanResult
            // whatever E is.
            entity = objectMapper.readValue(json, clazz);

        } catch (Exception e) {
            e.printStackTrace();
            String result = json;
            entity = (E) parseRespResult(result);
        }
        return entity;
    }

    // 解析respCode 和 respMessage字段
    public static InfoBeanResult parseRespResult(String json) {
        InfoBeanResult entity = new InfoBeanResult();
        // The input is trimmed before lookup, and a missing field becomes an empty string. This
        // means both fields are always non-null strings.
        entity.setRespCode(CommonUtils.toTrimmedString(JsonUtils.optString(CommonUtils.toTrimmedString(json), "respCode", "")));
        entity.setRespMessage(CommonUtils.toTrimmedString(JsonUtils.optString(CommonUtils.toTrimmedString(json), "respMessage", "")));
        return entity;
    }

    public static boolean openLoginActivity(Activity activity, Refreshable callback) {
        // The callback is stored but not run here. It waits for a later refreshState call.
        listener = callback;
        Intent mIntent = new Intent(activity, LoginActivity.class);
        mIntent.putExtra("isneedback", true);
        mIntent.putExtra("lk", true);
        activity.startActivity(mIntent);
        // This always returns false, because the caller's action has not happened yet.
        return false;
    }


    /**
     * 登录验证回调
     */
    public static boolean requireLogin(Activity activity, Refreshable callback) {
        listener = callback;
        // When the user is not logged in, the callback stays in `listener`, so refreshState can
        // run it after login, and false is returned.
        if (!UserSession.isLogin()) {
            Intent mIntent = new Intent(activity, LoginActivity.class);
            mIntent.putExtra("isneedback", true);
            activity.startActivity(mIntent);
            return false;
        }
        if (listener != null) {
            listener.refresh();
            // When the user is already logged in, the callback runs at once and is then cleared,
            // so a later refreshState will not run it again.
            listener = null;
        }
        return true;
    }

    // 获取用户头像
    public static String getUserHeader(Activity activity) {
        String header = CommonUtils.toTrimmedString(ZApplication.getPreferenceHelper().getValue("userheader"));
        if ("".equals(header)) {
            header = null;
        }
        return header;
    }


    /**
     * 登录验证回调
     */
    public static boolean requireLoginFromContext(Context context, Refreshable callback) {
        listener = callback;
        if (!UserSession.isLogin()) {
            Intent mIntent = new Intent(context, LoginActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.putExtra("isneedback", true);
            context.startActivity(mIntent);
            return false;
        }
        // Unlike requireLogin, the listener is not cleared after it runs here, so a later
        // refreshState calls it again.
        if (listener != null) {
            listener.refresh();
        }
        return true;
    }

    /**
     * 清空用户信息
     */
    public static void clearUserInfo(Context activity) {
        // Clearing the login flag first makes UserSession.isLogin false for the rest of the
        // logout. Failed writes of the login flag or token are reported by UserSession itself.
        UserSession.setIsLogin("");
        UserSession.setToken("");
        UserSession.setUsername("");
        UserSession.setUserphone("");
        // These four keys live in the application's preference helper, not in the AnalyticsUtil
        // store, so they are cleared separately.
        ZApplication.getPreferenceHelper().putValue("certificateNumber", "");
        ZApplication.getPreferenceHelper().putValue("name", "");
        ZApplication.getPreferenceHelper().putValue("userheader", "");
        ZApplication.getPreferenceHelper().putValue("isknow", "");
        UserSession.setNinepass("");
        UserSession.setNeedNine("");
        UserSession.setAuthnameStatus("");
        UserSession.setAuthnameldbStatus("");
        UserSession.setCertificateNumber("");
        UserSession.setCustName("");
        UserSession.setNickname("");
        // Once the member id is empty, getMemberIdValue returns "" and setCurrentMemberValue stops
        // writing. Keys such as sessionId, register_id, firstInstallId and encryptMemberID are not
        // written here, so they keep their values after logout.
        UserSession.setMemberId("");
        LbwLocalUserInfo.clearUser();

        // 移除小能推送的用户id
        Ntalker.getInstance().logout();
        // System info is reported after the user fields are cleared, so the report is sent with
        // the logged-out state.
        StatisticsTracker.reportSystemInfo(activity);
    }

    // ---- 同义方法 ----

    public static String getImei(Context context) { return getDeviceId(context); }
    /**
     * These one-line methods pass straight through to the helpers named in their bodies.
     */
    public static void showMessage(Context context, String msg) { showToastMessage(context, msg); }
    public static boolean isEmpty(String str) { return isBlank(str); }

    /** 去掉所有空格 */
    public static String removeBlank(String str) { return str == null ? "" : str.replace(" ", ""); }
    /**
     * Only plain space characters are removed. Tabs and other whitespace are kept.
     */
    public static String trimSpaces(String str) { return removeBlank(str); }

    /** 流程页面按 code 登记，流程结束时一起关闭 */
    public static void addFlowActivity(String code, Activity activity) { addToGroupByCode(code, activity); }

    /**
     * This finishes stackGroup0, primaryStack (through finishStackGroup1) and stackGroup2, in that
     * order.
     */
    public static void finishFlowActivities() {
        finishStackGroup0();
        finishStackGroup1();
        finishStackGroup2();
    }
    public static void saveEntryFlag(String code, Activity activity) { addFlowActivity(code, activity); }
    public static void closeTradePages() { finishFlowActivities(); }

    /** 通知等待登录结果的页面刷新 */
    public static void refreshState() {
        // The listener is not cleared, so each call runs the same callback again until a new one
        // replaces it.
        if (listener != null) {
            listener.refresh();
        }
    }

    // 未登录时的本地自选
    public static void setLocalOptional(String action, String code) { updateCode(action, code); }
    public static boolean isLocalOptional(Activity activity, String code) { return hasCode(activity, code); }
    /**
     * Action "1" or a true flag removes the code from the local list. Anything else adds it.
     */
    public static void toggleLocalOptional(Activity activity, String action, boolean flag, String code) {
        updateCodeWithFlag(activity, action, flag, code);
    }

    /** 金额文本：去空白与千分位 */
    public static String normalizeAmount(String amount) { return trimString(amount).replace(",", ""); }
    /**
     * normalizeAmount trims the text and removes every comma, so " 1,234.50 " becomes "1234.50".
     */
    public static String formatInputAmount(String amount) { return normalizeAmount(amount); }

    public static boolean isAmount(String amount) {
        try {
            // BigDecimal rejects empty and non-numeric text by throwing. Blank input therefore
            // returns false.
            new BigDecimal(normalizeAmount(amount));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** 大于 0 的金额 */
    public static boolean isValidAmount(String amount) {
        // Zero and negative amounts fail here because of signum, so "0.00" and "-5" are both
        // invalid.
        return isAmount(amount) && new BigDecimal(normalizeAmount(amount)).signum() > 0;
    }

    /** 交易密码以 RSA 公钥加密后提交 */
    public static String encryptPassword(String password) {
        // The password goes to the shared RsaEncryptor instance, and its output is returned as it
        // is.
        return com.talroren.library.security.rsa.RsaEncryptor.getInstance().encrypt(password);
    }
}
