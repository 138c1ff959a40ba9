/*
 * Pairs an EllipsisTextView with an ImageView inflated from a layout. setTextWithImage shows the
 * full text (up to 99 lines) and loads the image when the URL is non-empty. setCollapsedText hides
 * the image, limits the text to 3 lines and lets the text view truncate with or without its arrow
 * icon depending on whether a URL exists. Tapping the image opens a photo page with the stored
 * URL.
 */
package com.talroren.lbf.view.textview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.jpush.client.android.R;

import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.information.photo.PhotoViewActivity;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.image.ImageLoader;

public class TextImageView extends LinearLayout implements View.OnClickListener {
    private ImageView imgView;
    private EllipsisTextView lableTxt;
    /**
     * Color resource ids; index 0 is used as the text color.
     */
    private int[] colors;
    private String imageUrl;
    private String text;

    public TextImageView(Context context) {
        super(context);
        initView(context);
    }


    public TextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TextImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    void initView(Context context) {
        // The layout is inflated without a parent, so explicit MATCH_PARENT/WRAP_CONTENT params
        // are supplied when it is added.
        View view = LayoutInflater.from(context).inflate(R.layout.text_image_view, null);
        LayoutParams layoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setColors(new int[]{R.color.black5, R.color.title_color});
        imgView = (ImageView) view.findViewById(R.id.imgView);
        CommonUtils.setViewWidthRatioWithMargin(context, imgView, 25, 56, 60);
        imgView.setVisibility(View.GONE);
        lableTxt = (EllipsisTextView) view.findViewById(R.id.lableTxt);
        addView(view, layoutParam);

        imgView.setOnClickListener(this);
    }

    public void setTextWithImage(String content, String url) {
        imageUrl = url;
        text = content;
        // url must be non-null; an empty string hides the image.
        if (url.equals("")) {
            imgView.setVisibility(View.GONE);
        } else {
            // The same default banner drawable is passed for both fallback arguments, and the
            // image is requested at 560x250.
            ImageLoader.loadUrlSizedRounded(url, imgView,
                    R.drawable.icon_default_banner, R.drawable.icon_default_banner, 560, 250);
            imgView.setVisibility(VISIBLE);
        }

        lableTxt.setTextColor(getResources().getColor(getColors()[0]));
        // 99 lines and type -1 together show the text without truncation.
        lableTxt.setMaxLines(99);
        lableTxt.setText(text);
        // Set after setText so the next layout skips truncation even if an earlier collapsed call
        // left type at 0 or 1.
        lableTxt.setType(-1);
    }

    public void setCollapsedText(String content, String url) {
        imageUrl = url;
        text = content;
        lableTxt.setTextColor(getResources().getColor(getColors()[0]));
        // Three lines, together with EllipsisTextView's default lineNum of 3.
        lableTxt.setMaxLines(3);
        lableTxt.setText(text);
        imgView.setVisibility(GONE);
        // Type 1 appends the arrow icon to the truncated text while the image itself stays hidden;
        // setting the type after setText makes the next onLayout process the new text.
        if (url.equals("")) lableTxt.setType(0);
        else lableTxt.setType(1);
    }

    public int[] getColors() {
        return colors;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public EllipsisTextView getLableTxt() {
        return lableTxt;
    }

    public void setLableTxt(EllipsisTextView lableTxt) {
        this.lableTxt = lableTxt;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgView:
                openPhotoView();
                break;

        }
    }

    private void openPhotoView() {
        Bundle bundle = new Bundle();
        // The URL is passed under the "PHOTO_VIEW_URL" key.
        bundle.putString("PHOTO_VIEW_URL", imageUrl);
        PageRouter.startPageWithArgs(getContext(), PhotoViewActivity.class.getName(), bundle);
    }

    /**
     * “全文”标签的颜色
     */
    public void setLableAllColor(String allColor) {
        // Takes effect on the next truncation pass of the text view.
        lableTxt.setLableAllColor(allColor);
    }

    /**
     * 是否加粗
     */
    public void setTextIsBold(boolean isBold) {
      lableTxt.setTextBold(isBold);
    }

}
