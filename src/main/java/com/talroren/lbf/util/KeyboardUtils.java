/*
 * Tests whether a touch falls outside an EditText's on-screen bounds and hides or shows the soft
 * keyboard through InputMethodManager; isShouldHideInput is the same test.
 */
package com.talroren.lbf.util;

import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

  public static boolean isTouchOutsideEditText(View v, MotionEvent event) {
    // A null view or one that is not an EditText answers false, so the keyboard is left alone. The
    // bounds are the view's window position plus its size, compared with the event's X and Y, and
    // points on an edge count as outside.
    if (v != null && (v instanceof EditText)) {
      int[] l = {0, 0};
      v.getLocationInWindow(l);
      int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
      return !(event.getX() > left
          && event.getX() < right
          && event.getY() > top
          && event.getY() < bottom);
    }
    // if user didn't click editText, return false, keep it.
    return false;
  }

  public static void hideSoftInput(IBinder windowToken, Context context) {
    if (windowToken != null) {
      ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
          .hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  public static boolean isShouldHideInput(View v, MotionEvent event) {
    return isTouchOutsideEditText(v, event);
  }

  public static void showSoftInput(Context context, View view) {
    // Focus is requested first because showSoftInput acts on the focused view; SHOW_IMPLICIT lets
    // the system decline.
    view.requestFocus();
    ((android.view.inputmethod.InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
        .showSoftInput(view, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
  }
}
