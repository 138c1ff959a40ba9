/*
 * Static facade for page code. Most methods forward straight to CommonUtils, StringUtils or
 * ClickUtils, while showAlert and saveToGallery do their work here. The text helpers share one
 * target, CommonUtils.toTrimmedString, so their different names carry no different behaviour.
 */
package com.talroren.lbf.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

/**
 * 文本兜底、数值转换与几个页面小工具。
 */
public class StringUtil {

    public static boolean isEmpty(Object value) { return CommonUtils.isEmpty(value); }
    public static boolean isNotEmpty(Object value) { return !CommonUtils.isEmpty(value); }
    public static String toTrimmedString(Object value) { return CommonUtils.toTrimmedString(value); }
    /**
     * toSafeString, nullToEmpty, safeText, toFundCode and toDisplayString all return exactly what
     * toTrimmedString returns for the same input.
     */
    public static String toSafeString(Object value) { return CommonUtils.toTrimmedString(value); }
    public static String nullToEmpty(Object value) { return CommonUtils.toTrimmedString(value); }
    public static String safeText(Object value) { return CommonUtils.toTrimmedString(value); }
    public static String toFundCode(Object value) { return CommonUtils.toTrimmedString(value); }
    public static String toDisplayString(Object value) { return CommonUtils.toTrimmedString(value); }
    public static Double toDouble(Object value) { return CommonUtils.toDouble(value); }
    public static int toIntOrDefault(Object value, int defaultValue) { return CommonUtils.toIntOrDefault(value, defaultValue); }
    public static String concat(String... items) { return StringUtils.concat(items); }
    public static boolean isFastClick() { return ClickUtils.isFastClick(); }

    public static void setDecimalLimit(EditText editText, int digits) { CommonUtils.limitDecimalInput(editText, digits); }

    /** 宽占满屏幕，高按 height:width */
    public static void setViewSize(Context context, View view, int height, int width) {
        // The arguments keep their height-then-width order when passed to setViewWidthRatio, so
        // swapping them inverts the ratio.
        CommonUtils.setViewWidthRatio(context, view, height, width);
    }

    public static void showTipDialog(Activity activity, String title, String content, String rightText, boolean finish) {
        CommonUtils.showPromptDialog(activity, title, content, rightText, finish);
    }

    public static void showAlert(Context context, String title, String content) {
        // The positive button has a null click listener, so tapping it only dismisses the dialog.
        new AlertDialog.Builder(context).setTitle(title).setMessage(content).setPositiveButton("确定", null).show();
    }

    /** 把图片文件加入系统相册 */
    public static void saveToGallery(Context context, String path) {
        try {
            File file = new File(path);
            // The file's name becomes the image title, and the description is null. Any exception,
            // such as one for a missing file, is caught and reported with a short toast instead of
            // propagating.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (Exception e) {
            ToastUtils.showToast("保存失败", Toast.LENGTH_SHORT);
        }
    }
}
