/*
 * Modal error prompt built on the BaseDialog library. onCreateView inflates the layout, binds the
 * two buttons, the divider and the message view, and hooks up the taps. setUiBeforShow then fills
 * those views from the stored type and message. setType, setMsg and setListener only store values
 * that setUiBeforShow reads, so callers configure the dialog before showing it. onClick routes
 * button taps to the listener's left or right callback.
 */
package com.zenmeto.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenmeto.R;
import com.mx_flyco.dialog.widget.base.BaseDialog;

public class ErrorDialog extends BaseDialog<ErrorDialog> implements View.OnClickListener {

    private OnDialogListener listener;
    private TextView        tvLeft, tvRight, tvMsg;
    private View            line;
    private String          msg;
    /**
     * Defaults to 0 when setType is never called, so an unconfigured dialog shows the
     * single-button layout.
     */
    private int             type;//0 未知错误 1 网络异常 其他 网络断开

    @Override
    public void onClick(View view) {
        // A tapped view matches at most one of the two checks, so at most one callback fires per
        // tap. Taps are ignored while no listener is set.
        if (view == tvLeft) {
            if (listener != null) {
                listener.onLeftClick();
            }
        }
        if (view == tvRight) {
            if (listener != null) {
                listener.onRightClick();
            }
        }
    }

    public interface OnDialogListener {

        void onLeftClick();

        void onRightClick();
    }

    public ErrorDialog(Context context) {
        super(context);
    }

    public ErrorDialog(Context context, boolean cancel) {
        super(context, cancel);
    }

    @Override
    public View onCreateView() {
        View view = getLayoutInflater().inflate(R.layout.mx_error_dialog, null);
        tvLeft = (TextView) view.findViewById(R.id.tv_left);
        line = view.findViewById(R.id.view_line);
        tvRight = (TextView) view.findViewById(R.id.tv_right);
        tvMsg = (TextView) view.findViewById(R.id.tv_error_msg);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        // Type 0 hides the right button and the divider, leaving only the exit button. Any value
        // other than 0 or 1, such as 2 or -1, falls to the last branch, which shows both buttons
        // and leaves msg out of the text. Every branch sets visibility explicitly, so reusing the
        // dialog with a new type brings back views an earlier type hid.
        if (type == 0) {
            line.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
            tvMsg.setText("错误信息：" + msg + "\n程序遇到未知的原因，请联系客服");
            tvLeft.setText("退出");
            tvLeft.setTextColor(getContext().getResources().getColor(R.color.color_mx_theme_button));
        } else if(type == 1){
            line.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.VISIBLE);
            tvMsg.setText("错误信息：" + msg + "\n网络遇到异常，请重新开始双录");
            tvLeft.setText("退出");
            tvLeft.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tvRight.setText("重新双录");
            tvRight.setTextColor(getContext().getResources().getColor(R.color.color_mx_theme_button));
        }else {
            line.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.VISIBLE);
            tvMsg.setText("手机网络断开,请保证网络畅通后重新开始双录");
            tvLeft.setText("退出");
            tvLeft.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tvRight.setText("重新双录");
            tvRight.setTextColor(getContext().getResources().getColor(R.color.color_mx_theme_button));
        }

    }

    public void setListener(OnDialogListener listener) {
        this.listener = listener;
    }


    public void setMsg(String msg) {
        this.msg = msg;
    }


    public void setType(int type) {
        this.type = type;
    }
}
