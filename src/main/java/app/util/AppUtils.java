/*
 * Static helpers for Android screens: null-tolerant string and number conversion built on
 * toSafeString, BigDecimal truncation for rate display, device and screen queries, an input-field
 * watcher, keyboard timing, and CallDialog shortcuts for alerts and toasts. isDoubleClick alone
 * keeps shared state, the static startTime, guarded by synchronizing on the class.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.risk.dialog.CallDialog;

import com.talroren.library.device.DeviceInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description: 工具类
 */
public class AppUtils {

  /**
   * 获取分辨率比例
   *
   * @param context 上下文
   * @return 分辨率比例
   */
  public static float getDensity(Context context) {
    // Density is the dp-to-pixel scale, so 3.0 means 1 dp is 3 px.
    return context.getResources().getDisplayMetrics().density;
  }

  /**
   * 返回屏幕宽高
   *
   * @param ctx 上下文
   * @return int 屏幕宽高[0]宽[1]高
   */
  public static int[] getScreenSize(Context ctx) {
    WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
    int w = wm.getDefaultDisplay().getWidth();
    int h = wm.getDefaultDisplay().getHeight();
    int[] screenSize = {w, h};
    return screenSize;
  }

  /**
   * 判断输入是不是空(returnt为ture表示为空)
   *
   * @param o 输入内容
   * @return boolean
   */
  public static boolean isEmpty(Object o) {
    boolean returnt = false;
    // Whitespace-only text counts as empty because toSafeString trims it, so "  " gives true.
    if (o == null || toSafeString(o).equals("")) {
      returnt = true;
    }
    return returnt;
  }

  /**
   * 输入不为空时返回其字符串，否则返回默认字符串
   * @param input 输入
   * @param defStr 默认字符串
   * @return 字符串
   */
  public static String valueOrDefault(Object input, String defStr) {
    // Returns the trimmed text, so " 5 " gives "5", while null or blank input gives defStr.
    return !isEmpty(input) ? toSafeString(input) : defStr;
  }
  /**
   * Gives exactly the result of valueOrDefault.
   */
  public static String formatValue(Object input, String defStr) {
    return valueOrDefault(input, defStr);
  }


  /**
   * 数据转换为字符串
   *
   * @param o 输入内容
   * @return 字符串
   */
  public static String toSafeString(Object o) {
    if (o == null) {
      return "";
    }
    return o.toString().trim();
  }

  /**
   * 将字符转为Int
   *
   * @param i 要转换的对象
   * @return 结果
   */
  public static int parseInt(Object i) {
    int returnt = 0;
    try {
      // Blankness is tested on trimmed text, but i.toString() is parsed untrimmed, so " 7 " throws
      // inside and yields 0. "12.9" truncates to 12, and "abc" prints a stack trace and yields 0.
      if (i != null && !toSafeString(i).equals("")) {
        if (!toSafeString(i).equals("")) {
          returnt = new BigDecimal(i.toString()).intValue();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return returnt;
  }

  /**
   * 将字符转为Double
   *
   * @param i 要转换的内容
   * @return 结果
   */
  public static Double parseDouble(Object i) {
    // Null or blank input gives 0.0. With no try block, non-numeric text such as "abc" throws
    // NumberFormatException to the caller.
    double returnt = 0;
    if (i != null && !AppUtils.toSafeString(i).equals("")) {
      if (!AppUtils.toSafeString(i).equals("")) {
        returnt = Double.parseDouble(i.toString());
      }
    }
    return returnt;
  }

  /**
   * 获取手机相关信息
   *
   * @param context 上下文
   * @return 以"|"分隔的设备信息
   */
  public static String getDeviceInfo(Context context) {
    StringBuilder sb = new StringBuilder();
    TelephonyManager tm =
        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    // The result joins the fields as id|model|screen|release|network|operator| with a trailing
    // separator.
    String imei = DeviceInfo.getDeviceId();
    String imsi = tm.getSimOperator();// 取出运营商

    WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
    int w = wm.getDefaultDisplay().getWidth();
    int h = wm.getDefaultDisplay().getHeight();
    // Width and height are joined with no separator, so 1080 by 1920 becomes "10801920".
    String screen = w + "" + h;// 取出屏幕

    String version = android.os.Build.VERSION.RELEASE;// 操作系统

    String modidle = android.os.Build.MODEL;
    ConnectivityManager cm =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = cm.getActiveNetworkInfo();
    String networkType = "";
    // No active network leaves the field empty; mobile gives the numeric subtype, and every other
    // type is reported as "wifi".
    if (info != null) {
      if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
        networkType = networkType + info.getSubtype();
      } else {
        networkType = "wifi";
      }
    }

    sb.append(imei);
    sb.append("|");
    sb.append(modidle);
    sb.append("|");
    sb.append(screen);
    sb.append("|");
    sb.append(version);
    sb.append("|");
    sb.append(networkType);
    sb.append("|");
    sb.append(imsi);
    sb.append("|");
    return sb.toString();
  }

  /** 统一的弹窗以及吐司的入口,全局适用 */
  public static void showAlert(Activity activity, String content) {
    new CallDialog(activity).showCall(2, content, "");
  }

  /**
   * Set at class load, so a call within 500 ms of AppUtils loading already counts as a double
   * click.
   */
  private static long startTime = System.currentTimeMillis();

  /**
   * 防止重复点击,相隔0.5s无效
   *
   * @return 是否重复点击
   */
  public static synchronized boolean isDoubleClick() {
    long currentTime = System.currentTimeMillis();
    // A rejected call leaves startTime unchanged, so the 500 ms window runs from the last accepted
    // click.
    if (currentTime - startTime < 500) return true;
    startTime = currentTime;
    return false;
  }

  /**
   * 过滤浮点型数据精度
   *
   * @param handleEditText 编辑文本控件
   */
  public static void limitDecimalInput(final EditText handleEditText, int digits) {
    int i = parseInt(digits);
    // Zero digits falls back to 2; finalDigits adds one for the decimal point itself.
    if (i == 0) i = 2;
    final int finalDigits = i + 1;
    handleEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence editable, int start, int before, int count) {

        if (editable.toString().contains(".")) {
          // With 2 digits, "1.234" has 4 characters from the dot on, more than 3, so it is cut to
          // "1.23". setText fires this watcher again, and that pass finds nothing to cut.
          if (editable.length() - (editable.toString().indexOf(".")) > finalDigits) {
            editable = editable.toString().subSequence(0, editable.toString().indexOf(".") + finalDigits);
            handleEditText.setText(editable);
            handleEditText.setSelection(editable.length()); //光标移置最后
          }
        }
        //如果第一个以点为首，则在前面补“0”
        if (editable.toString().trim().substring(0).equals(".")) {
          // Only text that is exactly "." after trimming becomes "0.", with the cursor placed
          // after the dot.
          editable = "0" + editable;
          handleEditText.setText(editable);
          handleEditText.setSelection(2);
        }
        //如果第一个是0开始，且长度大于1
        if (editable.toString().startsWith("0") && editable.toString().trim().length() > 1) {
          //0后面的字符不为"."，则将首个0去除
          if (!editable.toString().substring(1, 2).equals(".")) {
            // Text such as "05" is reset to its first character, leaving just "0".
            handleEditText.setText(editable.subSequence(0, 1));
            handleEditText.setSelection(1);
          }
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });
  }

  /**
   * 自动打开软键盘
   */
  public static void showKeyboardDelayed(final View view) {
    view.setFocusable(true);
    view.setFocusableInTouchMode(true);
    view.requestFocus();
    final Timer timer = new Timer();
    // The keyboard request runs once, 500 ms after focus is requested, on the Timer's own thread;
    // each call starts a new Timer.
    timer.schedule(new TimerTask() {
      @Override
      public void run() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
      }
    }, 500);
  }  /**
   * 改变view比例
   */
  public static void setViewHeightByRatio(Context context, View view, int numerator, int denominator) {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    int screenWidth = wm.getDefaultDisplay().getWidth();
    // Integer division truncates, so width 1080 with 9/16 gives 607. A denominator of 0 throws
    // ArithmeticException, and the view must already have layout params.
    int newHeight = (screenWidth * numerator) / denominator;

    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    layoutParams.height = newHeight;
    layoutParams.width = screenWidth;
    view.setLayoutParams(layoutParams);
  }

  /**
   * 关键词加不同颜色
   */
  public static SpannableString highlightText(String text, int start, int end, int color) {
    SpannableString spanString = new SpannableString(text);
    // start and end must lie within text, or setSpan throws; EXCLUSIVE_EXCLUSIVE leaves text typed
    // at either edge uncoloured.
    spanString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spanString;
  }  /**
   * 输入百分比，返回一个向下截取，保留两位小数，不带“%”字符，无输入""
   * <p>
   * < 0.01: 0.00
   * >= 0.01: 0.01
   * ...
   * = 1: 1.00
   * x.xxx: x.xx
   */
  static public String formatTwoDecimals(String s) {
    return truncateDecimal(2, s);
  }  /**
   * 向下截取保留两位小数并加"%"
   *
   * @param s 字符串
   * @return 加"%"
   */
  public static String formatPercent(String s) {
    String rat = toSafeString(s);
    // Trimmed values that already contain "%", and the placeholder "--", pass through; "12.345"
    // becomes "12.34%", and blank input becomes "%".
    if (!rat.contains("%") && !rat.equals("--")) {
      rat = truncateDecimal(2, rat) + "%";
    }
    return rat;
  }

  /**
   * 输入百分比，返回一个向下截取，保留小数，不带“%”字符，无输入""
   * <p>
   * < 0.01: 0.00
   * >= 0.01: 0.01
   * ...
   * = 1: 1.00
   * x.xxx: x.xx
   *
   * @param digit 精度
   * @param value 数字
   * @return 向下截取，保留小数
   */
  public static String truncateDecimal(int digit, String value) {
    if (!TextUtils.isEmpty(value)) {
      // RoundingMode.DOWN cuts toward zero, so "1.239" gives "1.23", "-1.239" gives "-1.23" and
      // "1" gives "1.00". Non-numeric or space-padded text throws NumberFormatException, and
      // toPlainString avoids exponent notation.
      return new BigDecimal(value)
              .setScale(digit, RoundingMode.DOWN)
              .toPlainString();
    }
    return "";
  }
    /**
     * 这里先只提供统一弹Toast的方法
     * @param activity
     */
    public static void showEmptyToast(Activity activity) {

        new CallDialog(activity).showCall(1, "", "");
    }

    public static void showToast(Activity activity, String msg) {

        new CallDialog(activity).showCall(1, msg, "");
    }
}
