/*
 * Supports dismissing the soft keyboard: isTouchOutside tests whether a touch falls outside an
 * EditText's window rectangle, and hideKeyboard closes the keyboard for a window token.
 */
package app.util;

import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * @Description: 键盘工具类
 **/
public class KeyboardUtils {

  /**
   * 关闭键盘
   *
   * @param windowToken token
   * @param context 上下文
   */
  public static void hideKeyboard(IBinder windowToken, Context context) {
    if (windowToken != null) {
      InputMethodManager imm =
          (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
      // HIDE_NOT_ALWAYS leaves the keyboard showing if the user explicitly forced it open.
      imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  /**
   * 是否点击了输入框之外的区域
   *
   * @param view 视图
   * @param ev 点击事件
   * @return 是否点击了输入框之外的区域
   */
  public static boolean isTouchOutside(View view, MotionEvent ev) {
    // Anything other than a non-null EditText gives false.
    if ((view != null) && (view instanceof EditText)) {
      int[] location = new int[2];
      view.getLocationInWindow(location);
      int left = location[0], top = location[1], bottom = top + view.getHeight(),
          right = left + view.getWidth();
      // The edges are strict, so with left 100 and width 200 a touch at x 100 or 300 counts as
      // outside.
      return !((ev.getX() > left)
          && (ev.getX() < right)
          && (ev.getY() > top)
          && (ev.getY() < bottom));
    }
    return false;
  }
}
