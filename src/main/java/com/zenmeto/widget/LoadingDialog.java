/*
 * Shows a full-screen, dimmed loading dialog with a spinning image and a caption, and can later
 * cancel it. Each call to either showDialogForLoading overload builds a fresh Dialog and stores it
 * and its image view in fields. cancelDialogForLoading uses those fields, so one instance tracks
 * only the most recently shown dialog. The Context overload takes the caption and a cancel flag
 * and decelerates the rotation. The Activity overload shows a fixed caption, is always
 * back-cancelable and rotates at constant speed.
 */
package com.zenmeto.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmeto.R;

public class LoadingDialog {

    private Dialog    mLoadingDialog;
    private ImageView iv_animation;

    /**
     * 取消dialog
     */
    public void cancelDialogForLoading() {
        // Does nothing if no dialog was ever shown. The animation is stopped before cancelling,
        // and the fields are not cleared, so a repeat call targets the same dialog again.
        if(mLoadingDialog != null){
            iv_animation.clearAnimation();
            mLoadingDialog.cancel();
        }

    }

    /**
     * loading，可显示自定义文字
     *
     * @param context   context
     * @param msg       加载信息
     * @param cancelable 是否可取消
     * @return Dialog
     */
    public Dialog showDialogForLoading(Context context, String msg, boolean cancelable) {
        View view = LayoutInflater.from(context).inflate(R.layout.mx_dialog_loading, null);
        TextView loadingText = (TextView) view.findViewById(R.id.id_tv_loading_dialog_text);
        iv_animation = (ImageView) view.findViewById(R.id.iv_animation);
        Animation mAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
        mAnimation.setInterpolator(new DecelerateInterpolator());
        iv_animation.startAnimation(mAnimation);
        loadingText.setText(msg);
        mLoadingDialog = new Dialog(context, R.style.CustomProgressDialog);
        mLoadingDialog.setCancelable(cancelable);
        // Touches outside never dismiss the dialog. Only the back key can, and only when
        // cancelable is true.
        mLoadingDialog.setCanceledOnTouchOutside(false);
        // Match-parent params let the content fill the dialog window, whose styling comes from the
        // CustomProgressDialog theme.
        mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        WindowManager.LayoutParams lp = mLoadingDialog.getWindow().getAttributes();
        // Dims what lies behind to half strength on the 0 to 1 scale, which takes effect together
        // with FLAG_DIM_BEHIND below.
        lp.dimAmount = 0.5f;
        mLoadingDialog.getWindow().setAttributes(lp);
        mLoadingDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mLoadingDialog.show();
        return mLoadingDialog;
    }

    /**
     * loading，显示默认文字“加载中”
     *
     * @param context context
     * @return Dialog
     */
    public Dialog showDialogForLoading(Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.mx_dialog_loading, null);
        TextView loadingText = (TextView) view.findViewById(R.id.id_tv_loading_dialog_text);
        iv_animation = (ImageView) view.findViewById(R.id.iv_animation);
        Animation mAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
        mAnimation.setInterpolator(new LinearInterpolator());
        iv_animation.startAnimation(mAnimation);
        loadingText.setText("加载中");
        mLoadingDialog = new Dialog(context, R.style.CustomProgressDialog);
        // Unlike the other overload, the back key can always cancel this dialog.
        mLoadingDialog.setCancelable(true);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        WindowManager.LayoutParams lp = mLoadingDialog.getWindow().getAttributes();
        lp.dimAmount = 0.5f;
        mLoadingDialog.getWindow().setAttributes(lp);
        mLoadingDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mLoadingDialog.show();
        return mLoadingDialog;
    }


}
