/*
 * Shows one image full screen from a URL passed in the launching intent, with pinch zoom, and
 * closes on a tap. initViews takes the binding, reads the URL extra and caps the zoom.
 * initVariables loads the image into the photo view and relies on the binding and photoUrl set in
 * initViews, so it must run after it. initData registers the tap listeners that finish the screen.
 */
package com.talroren.lbf.activity.information.photo;

import android.os.Bundle;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.databinding.PhotoViewBinding;
import com.talroren.lbf.util.image.ImageLoader;

import uk.co.senab.photoview.PhotoViewAttacher;

/** 单张图片预览 */
public class PhotoViewActivity extends ViewActivity {
    private PhotoViewBinding binding =null;

    /** 传递过来的图片URL */
    private String photoUrl;

    @Override protected void initActionBar() {
        // The action bar is hidden so the image gets the whole screen.
        this.getSupportActionBar().hide();
    }

    @Override
    protected void initData() {

        // Taps on the image itself and taps on the area around it both close the preview.
        binding.photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                finish();
            }
        });
        binding.photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                finish();
            }
        });
    }

    @Override public void hideLoading() {
        super.hideLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.photo_view;
    }

    @Override protected void initVariables() {
        // The same default icon is used while loading and when loading fails.
        ImageLoader.loadUrlWithPlaceholders(photoUrl, R.drawable.icon_default, R.drawable.icon_default,
                binding.photoView);
    }

    @Override protected void initViews() {
        binding = (PhotoViewBinding)dataBinding;
        binding.setActivity(this);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // The sender must use this exact key; with no extras, photoUrl stays null.
            photoUrl = bundle.getString("PHOTO_VIEW_URL");
        }
        // Zoom is limited to four times the fitted size.
        binding. photoView.setMaxScale(4.0f);
    }

    @Override
    public void onClickWidget(View view) {

    }
}
