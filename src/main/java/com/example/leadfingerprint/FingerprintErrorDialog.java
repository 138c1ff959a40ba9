/*
 * Modal dialog with a title and two buttons whose texts come from the constructor. The layout is
 * inflated in the constructor, but the views are looked up and filled in onCreate, so the texts
 * and the optional title color take effect on first show. Each button forwards its click to the
 * listener, and the back key and outside touches cannot cancel the dialog.
 */
package com.example.leadfingerprint;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class FingerprintErrorDialog extends Dialog {

    private String title;
    private String cancelText;
    private String nextText;
    TextView cancelView;
    TextView titleView;
    TextView nextView;
    ButtonListener listener;
    private Context context;
    View contentView;
    /**
     * Set only by the five-argument constructor; otherwise the title keeps the color from the
     * layout.
     */
    boolean hasTitleColor=false;
    /**
     * A color resource id, resolved through the resources in bindViews.
     */
    int titleColor;

    /**
     * @param text     标题
     * @param keyword  取消的内容
     * @param password 确认按钮的内容
     */
    public FingerprintErrorDialog(Context context, String text, String keyword, String password) {
        super(context, R.style.dialog11);
        this.title = text;
        this.cancelText = keyword;
        this.nextText = password;
        this.context = context;
        initView();
    }

    public FingerprintErrorDialog(Context context, String text, String keyword, String password,int colorRes) {
        super(context, R.style.dialog11);
        this.title = text;
        this.cancelText = keyword;
        this.nextText = password;
        this.context = context;
        hasTitleColor=true;
        titleColor = colorRes;
        initView();
    }

    private void initView() {
        // The inflated view is kept in a field so that bindViews can find its children later.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_normal, null);
        super.setContentView(contentView);
        setCancelable(false);
    }

    public void setListener(ButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        bindViews();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }



    private void bindViews() {
        cancelView = contentView.findViewById(R.id.btn_cancle);
        nextView=contentView.findViewById(R.id.btn_next);
        titleView=contentView.findViewById(R.id.tv_title);
        if (hasTitleColor){
            // getColor expects a resource id, so passing a raw color value here fails the resource
            // lookup.
            titleView.setTextColor(context.getResources().getColor(titleColor));
        }
        cancelView.setText(cancelText);
        nextView.setText(nextText);
        titleView.setText(title);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be set before the user taps, because the click calls it
                // without a null check.
                listener.onCancel();
            }
        });

        nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button does not close the dialog itself; the listener decides what happens.
                listener.onNext();
            }
        });
    }



    public interface ButtonListener {
        void onNext();
        void onCancel();
    }

}
