/*
 * Shows a non-cancellable dialog with a title and two text buttons, and passes button taps to an
 * ActionCallback. The constructors store the texts and inflate the layout at once, while onCreate,
 * which runs when the dialog is first shown, finds the views and fills them in, so the texts are
 * fixed at construction time. The buttons do not dismiss the dialog; the callback decides what
 * happens.
 */
package com.talroren.lbf.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.R;

/**
 * 标题加左右两个按钮的弹出框
 */
public class ActionDialog extends Dialog {

    private String title;

    private String leftText;

    private String rightText;

    View contentView;

    TextView leftButton;

    TextView rightButton;

    private Context context;

    TextView titleView;

    /**
     * 标题使用自定义颜色
     **/
    boolean useTextColor = false;
    /**
     * Used only when useTextColor is set, and resolved through getResources().getColor, so it must
     * be a color resource id, not an ARGB value.
     */
    int textColor;

    public ActionDialog(Context context, String title, String leftT, String rightT) {
        super(context, R.style.Custom_Progress);
        this.title = title;
        this.leftText = leftT;
        this.rightText = rightT;
        this.context = context;
        inflateLayout();
    }

    public ActionDialog(Context context, String title, String leftT, String rightT, int color) {
        super(context, R.style.Custom_Progress);
        this.title = title;
        this.leftText = leftT;
        this.rightText = rightT;
        this.context = context;
        this.useTextColor = true;
        this.textColor = color;
        inflateLayout();
    }

    private void inflateLayout() {
        // Inflating in the constructor rather than in onCreate means contentView exists as soon as
        // the dialog is built; bindViews relies on it.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_item_action, null);
        super.setContentView(contentView);
        setCancelable(false);
    }

    public interface ActionCallback {
        void onLeftClick();

        void onRightClick();
    }

    ActionCallback callback;

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Repeats the constructor's setting, so Back and outside taps still do not close the
        // dialog.
        setCancelable(false);
        bindViews();
    }

    @Override
    public void show() {
        super.show();
    }

    private void bindViews() {
        leftButton = (TextView) contentView.findViewById(R.id.btn_left);
        rightButton = (TextView) contentView.findViewById(R.id.btn_right);
        titleView = (TextView) contentView.findViewById(R.id.tv_title);
        if (useTextColor) {
            titleView.setTextColor(context.getResources().getColor(textColor));
        }
        leftButton.setText(leftText);
        rightButton.setText(rightText);
        titleView.setText(title);

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // callback is read at tap time, so setCallback must be called before the user can
                // tap; the dialog stays open unless the callback dismisses it.
                callback.onLeftClick();
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onRightClick();
            }
        });
    }

}
