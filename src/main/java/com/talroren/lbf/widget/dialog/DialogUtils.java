/*
 * Builds every prompt dialog from one code-made layout, TipDialog, and offers many static
 * factories that differ only in name and argument count. The title, the message and up to two
 * buttons are laid out top to bottom, and an empty title or button label hides that view. Every
 * button dismisses before calling its listener, and every show goes through showDialog, which
 * skips finishing Activities. Factories named show... display the dialog at once, while create...
 * only build it. The three-string overloads take message, button, title, but the five-argument
 * ones take message, title, button, listener.
 */
package com.talroren.lbf.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示框工具：标题、内容、一个或两个按钮。参数顺序：内容、标题、确认按钮、取消按钮、确认监听、取消监听；
 * 只有三个字符串的重载为：内容、按钮、标题。
 */
public class DialogUtils {

    /**
     * 提示框。tvMsgTv 为内容文本，页面可以在弹出前追加文字
     */
    public static class TipDialog extends Dialog {
        public final TextView tvTitleTv;
        /**
         * The message view sits at index 1 of the root layout, which the phone variant relies on
         * when it inserts a row below it.
         */
        public final TextView tvMsgTv;
        protected final TextView confirmView;
        protected final TextView cancelView;

        /**
         * Null listeners are allowed and leave a button that only dismisses.
         */
        protected TipDialog(Context context, CharSequence message, String title, String confirm, String cancel,
                  final View.OnClickListener confirmListener, final View.OnClickListener cancelListener) {
            super(context);
            // Density turns the 16dp padding into pixels, for example 48px at density 3.
            float density = context.getResources().getDisplayMetrics().density;
            int padding = (int) (16 * density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            root.setPadding(padding, padding, padding, padding);

            tvTitleTv = new TextView(context);
            tvTitleTv.setGravity(Gravity.CENTER);
            // 17 is in scaled pixels, the unit that TextView.setTextSize uses by default.
            tvTitleTv.setTextSize(17);
            tvTitleTv.setText(title);
            // An empty or null title removes the row entirely instead of leaving a blank line.
            tvTitleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            root.addView(tvTitleTv);

            tvMsgTv = new TextView(context);
            tvMsgTv.setPadding(0, padding, 0, padding);
            tvMsgTv.setText(message);
            root.addView(tvMsgTv);

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // Cancel is added first, so it sits on the left and confirm on the right. Because both
            // have weight 1, two visible buttons split the width in half, while a GONE button
            // takes no share and a lone confirm spans the row.
            cancelView = addButton(buttons, cancel, cancelListener);
            confirmView = addButton(buttons, confirm, confirmListener);
            root.addView(buttons);
            setContentView(root);
        }

        private TextView addButton(LinearLayout buttons, String text, final View.OnClickListener listener) {
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            // 24 here is in raw pixels and is not scaled by density.
            button.setPadding(0, 24, 0, 24);
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dismiss comes before the listener, and a null listener leaves only the
                    // dismiss. Replacing this handler with setOnClickListener drops the dismiss.
                    dismiss();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
            // A null or empty label hides the button, which is how one-button dialogs drop cancel.
            button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            return button;
        }

        public void showDialog() {
            Context context = getContext();
            // Showing a dialog over an Activity that is finishing can fail to attach its window,
            // so such calls silently do nothing. Non-Activity contexts always show.
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            show();
        }

        /**
         * 以给定颜色资源显示按钮文字并弹出
         */
        public void setButtonTextColor(int colorRes) {
            // Only the confirm text is recoloured, and the dialog is not shown here; show(int)
            // recolours both buttons and shows. colorRes must be a color resource id.
            confirmView.setTextColor(getContext().getResources().getColor(colorRes));
        }

        /**
         * Both buttons get the color, including a hidden cancel button.
         */
        public void show(int buttonColorRes) {
            confirmView.setTextColor(getContext().getResources().getColor(buttonColorRes));
            cancelView.setTextColor(getContext().getResources().getColor(buttonColorRes));
            showDialog();
        }
    }

    // ---- 创建（不弹出） ----

    public static TipDialog create(Context context, CharSequence message, String button, String title) {
        // Not shown. The order is message, button, title, matching the three-string show methods,
        // and the null cancel label hides that button.
        return new TipDialog(context, message, title, button, null, null, null);
    }

    public static TipDialog createMessageDialog(Context context, CharSequence message, String title, String button,
                                                View.OnClickListener listener) {
        // The listener belongs to the only button; cancel is hidden.
        return new TipDialog(context, message, title, button, null, listener, null);
    }

    public static TipDialog createConfirmDialog(Context context, CharSequence message, String title, String confirm,
                                                String cancel, View.OnClickListener confirmListener) {
        // Only the confirm listener can be given, so cancel just dismisses.
        return new TipDialog(context, message, title, confirm, cancel, confirmListener, null);
    }

    // ---- 单按钮 ----

    private static TipDialog showOne(Context context, CharSequence message, String title, String button,
                                     View.OnClickListener listener) {
        // The shared path for one-button factories: the cancel label is null and therefore hidden.
        TipDialog dialog = new TipDialog(context, message, title, button, null, listener, null);
        dialog.showDialog();
        return dialog;
    }

    /**
     * 内容、标题，按钮为“确定”
     */
    public static TipDialog showAlert(Context context, CharSequence message, String title) {
        // The button label is fixed, and the tap only dismisses.
        return showOne(context, message, title, "确定", null);
    }

    /**
     * The two-string showMessage and showTip are aliases of this showAlert.
     */
    public static TipDialog showMessage(Context context, CharSequence message, String title) {
        return showAlert(context, message, title);
    }

    public static TipDialog showTip(Context context, CharSequence message, String title) {
        return showAlert(context, message, title);
    }

    /**
     * 内容、按钮、标题
     */
    public static TipDialog showAlert(Context context, CharSequence message, String button, String title) {
        // The argument order here is message, button, title, unlike the listener overloads further
        // down.
        return showOne(context, message, title, button, null);
    }

    /**
     * This method and the other four-string methods after it forward to showAlert unchanged.
     */
    public static TipDialog showAlertDialog(Context context, CharSequence message, String button, String title) {
        return showAlert(context, message, button, title);
    }

    public static TipDialog showDialog(Context context, CharSequence message, String button, String title) {
        return showAlert(context, message, button, title);
    }

    public static TipDialog showMessage(Context context, CharSequence message, String button, String title) {
        return showAlert(context, message, button, title);
    }

    public static TipDialog showMessageDialog(Context context, CharSequence message, String button, String title) {
        return showAlert(context, message, button, title);
    }

    public static TipDialog showSimpleTip(Context context, CharSequence message, String button, String title) {
        return showAlert(context, message, button, title);
    }

    public static TipDialog showTip(Context context, CharSequence message, String button, String title) {
        return showAlert(context, message, button, title);
    }

    public static TipDialog showTipDialog(Context context, CharSequence message, String button, String title) {
        return showAlert(context, message, button, title);
    }

    public static TipDialog showTipWithButton(Context context, CharSequence message, String button, String title) {
        return showAlert(context, message, button, title);
    }

    /**
     * 内容、标题、按钮、按钮监听
     */
    public static TipDialog showDialog(Context context, CharSequence message, String title, String button,
                                       View.OnClickListener listener) {
        // This method and the other five-argument methods after it forward to showOne with the
        // same arguments; the listener runs after the dismiss.
        return showOne(context, message, title, button, listener);
    }

    public static TipDialog showAction(Context context, CharSequence message, String title, String button,
                                       View.OnClickListener listener) {
        return showOne(context, message, title, button, listener);
    }

    public static TipDialog showActionDialog(Context context, CharSequence message, String title, String button,
                                             View.OnClickListener listener) {
        return showOne(context, message, title, button, listener);
    }

    public static TipDialog showConfirmDialog(Context context, CharSequence message, String title, String button,
                                              View.OnClickListener listener) {
        return showOne(context, message, title, button, listener);
    }

    public static TipDialog showDialogWithAction(Context context, CharSequence message, String title, String button,
                                                 View.OnClickListener listener) {
        return showOne(context, message, title, button, listener);
    }

    public static TipDialog showMessageDialog(Context context, CharSequence message, String title, String button,
                                              View.OnClickListener listener) {
        return showOne(context, message, title, button, listener);
    }

    public static TipDialog showNoticeDialog(Context context, CharSequence message, String title, String button,
                                             View.OnClickListener listener) {
        return showOne(context, message, title, button, listener);
    }

    public static TipDialog showSingleButtonDialog(Context context, CharSequence message, String title, String button,
                                                   View.OnClickListener listener) {
        return showOne(context, message, title, button, listener);
    }

    public static TipDialog showTip(Context context, CharSequence message, String title, String button,
                                    View.OnClickListener listener) {
        return showOne(context, message, title, button, listener);
    }

    public static TipDialog showTipDialog(Context context, CharSequence message, String title, String button,
                                          View.OnClickListener listener) {
        return showOne(context, message, title, button, listener);
    }

    public static TipDialog showTipsDialog(Context context, CharSequence message, String title, String button,
                                           View.OnClickListener listener) {
        return showOne(context, message, title, button, listener);
    }

    public static TipDialog showTipWithListener(Context context, CharSequence message, String title, String button,
                                                View.OnClickListener listener) {
        return showOne(context, message, title, button, listener);
    }

    public static TipDialog showOneButtonDialog(Context context, CharSequence message, String title, String button,
                                                boolean cancelable, View.OnClickListener listener) {
        TipDialog dialog = new TipDialog(context, message, title, button, null, listener, null);
        // false stops the back key and outside taps from closing the dialog; the button still
        // closes it.
        dialog.setCancelable(cancelable);
        dialog.showDialog();
        return dialog;
    }

    // ---- 两个按钮 ----

    private static TipDialog showTwo(Context context, CharSequence message, String title, String confirm, String cancel,
                                     View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        // Cancel and confirm both dismiss before their listeners run, so passing null for cancel
        // makes it a plain close button.
        TipDialog dialog = new TipDialog(context, message, title, confirm, cancel, confirmListener, cancelListener);
        dialog.showDialog();
        return dialog;
    }

    public static TipDialog showConfirm(Context context, CharSequence message, String title, String confirm,
                                        String cancel, View.OnClickListener confirmListener,
                                        View.OnClickListener cancelListener) {
        // This method and the other seven-argument methods after it are aliases of showTwo.
        return showTwo(context, message, title, confirm, cancel, confirmListener, cancelListener);
    }

    public static TipDialog showConfirmDialog(Context context, CharSequence message, String title, String confirm,
                                              String cancel, View.OnClickListener confirmListener,
                                              View.OnClickListener cancelListener) {
        return showTwo(context, message, title, confirm, cancel, confirmListener, cancelListener);
    }

    public static TipDialog showDialog(Context context, CharSequence message, String title, String confirm,
                                       String cancel, View.OnClickListener confirmListener,
                                       View.OnClickListener cancelListener) {
        return showTwo(context, message, title, confirm, cancel, confirmListener, cancelListener);
    }

    public static TipDialog showTwoActionDialog(Context context, CharSequence message, String title, String confirm,
                                                String cancel, View.OnClickListener confirmListener,
                                                View.OnClickListener cancelListener) {
        return showTwo(context, message, title, confirm, cancel, confirmListener, cancelListener);
    }

    public static TipDialog showTwoButton(Context context, CharSequence message, String title, String confirm,
                                          String cancel, View.OnClickListener confirmListener,
                                          View.OnClickListener cancelListener) {
        return showTwo(context, message, title, confirm, cancel, confirmListener, cancelListener);
    }

    public static TipDialog showTwoButtonDialog(Context context, CharSequence message, String title, String confirm,
                                                String cancel, View.OnClickListener confirmListener,
                                                View.OnClickListener cancelListener) {
        return showTwo(context, message, title, confirm, cancel, confirmListener, cancelListener);
    }

    /**
     * cancelable 为 false 时返回键不能关闭；按钮点击后对话框总是关闭（dismissOnClick 只能为 true）
     */
    public static TipDialog showTwoButtonDialog(Context context, CharSequence message, String title, String confirm,
                                                String cancel, boolean cancelable, boolean dismissOnClick,
                                                View.OnClickListener confirmListener,
                                                View.OnClickListener cancelListener) {
        // Works like showTwo, except that setCancelable runs before the show.
        TipDialog dialog = new TipDialog(context, message, title, confirm, cancel, confirmListener, cancelListener);
        dialog.setCancelable(cancelable);
        dialog.showDialog();
        return dialog;
    }

    /**
     * 内容后附客服电话，点击电话拨打
     */
    public static TipDialog showConfirmDialog(final Context context, CharSequence message, String title, String confirm,
                                              String cancel, final String phone, View.OnClickListener confirmListener,
                                              View.OnClickListener cancelListener) {
        TipDialog dialog = new TipDialog(context, message, title, confirm, cancel, confirmListener, cancelListener);
        // An empty or null phone leaves the normal layout.
        if (!TextUtils.isEmpty(phone)) {
            // The number is inserted at position 2 of the root layout, whose children are title 0,
            // message 1 and buttons 2. It therefore lands between the message and the buttons,
            // even when the title is hidden.
            TextView phoneView = new TextView(context);
            phoneView.setText(phone);
            phoneView.setTextColor(Color.BLUE);
            phoneView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL only opens the dialer with the number filled in, so "12345"
                    // becomes tel:12345. The user still places the call, and no call permission is
                    // needed. Tapping the number leaves the dialog open.
                    context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                }
            });
            ((LinearLayout) dialog.tvMsgTv.getParent()).addView(phoneView, 2);
        }
        dialog.showDialog();
        return dialog;
    }

    public static TipDialog showPhoneDialog(Context context, CharSequence message, String title, String confirm,
                                            String cancel, String phone, View.OnClickListener confirmListener,
                                            View.OnClickListener cancelListener) {
        // Alias of the phone variant of showConfirmDialog.
        return showConfirmDialog(context, message, title, confirm, cancel, phone, confirmListener, cancelListener);
    }

    /**
     * 设备未设置指纹时，提示去系统设置录入
     */
    public static TipDialog showFingerprintSettingTip(final Context context) {
        // Cancel has no listener, so it only closes the dialog.
        return showTwo(context, "您还没有设置指纹，请在手机系统设置中录入指纹", "温馨提示", "去设置", "取消",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The intent carries no new-task flag, so context should be an Activity.
                        context.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                    }
                }, null);
    }
}
