/*
 * Shows a carousel dialog that pages through scene frames in a gallery and opens the page a tapped
 * frame points to. setScenes copies the frames, attaches a SceneFrameAdapter, jumps the gallery to
 * a far position and builds one radio dot per frame; the selection listener keeps the checked dot
 * in step and the click listener routes by sceneType and jumpType. Gallery positions are reduced
 * with position % scene count in both listeners, so both depend on scenes being non-empty.
 */
package com.talroren.lbf.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.bean.home.ShowSceneFrameBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.lbf.view.MainGallery;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 情景框轮播弹出框
 */
public class SceneDialog extends BaseDialog {
    public SceneDialog(Context context) {
        super(context, R.style.scalexyDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_item_scene;
    }

    MainGallery gallery;

    RadioGroup indicatorGroup;

    ImageView closeButton;
    private List<ShowSceneFrameBean> scenes = new ArrayList<>();
    SceneFrameAdapter pagerAdapter;

    @Override
    protected void initViews() {
        // The close icon cancels rather than dismisses, so any cancel listener set on the dialog
        // runs.
        closeButton = (ImageView) findViewById(R.id.btn_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });

        gallery = (MainGallery) findViewById(R.id.ga_custom);
        indicatorGroup = (RadioGroup) findViewById(R.id.rg_gallery_indicator);
    }

    /**
     * A null or empty list cancels the dialog instead of showing nothing; otherwise the frames are
     * copied into scenes, replacing any earlier set.
     */
    public void setScenes(List<ShowSceneFrameBean> startFrameBeans) {
        if (startFrameBeans != null && startFrameBeans.size() >= 1) {
            scenes.clear();
            scenes.addAll(startFrameBeans);
            pagerAdapter = new SceneFrameAdapter(context, scenes);
            gallery.setAdapter(pagerAdapter);
            // Starting at size * 999 keeps the start a multiple of the frame count, so position %
            // size maps it to the first frame and the first dot; with 3 frames it is 2997, and
            // 2997 % 3 = 0.
            gallery.setSelection(scenes.size() * 999);

            gallery.setOnItemSelectedListener(itemSelectedListener);
            gallery.setOnItemClickListener(itemClickListener);

            indicatorGroup.removeAllViews();
            // Dots are 30 by 30 pixels with 10 pixels on each side.
            RadioGroup.LayoutParams radio_params = new RadioGroup.LayoutParams(30, 30);
            radio_params.setMargins(10, 0, 10, 0);
            // A single frame gets no dots and scrolling is turned off, and the selection listener
            // skips it too.
            if (scenes.size() > 1) {
                gallery.setScroll(true);
                for (ShowSceneFrameBean scene : scenes) {
                    RadioButton rb = new RadioButton(context);
                    // The dots are disabled so only the gallery changes which one is checked.
                    rb.setEnabled(false);
                    rb.setButtonDrawable(android.R.color.transparent);
                    rb.setLayoutParams(radio_params);
                    rb.setBackgroundResource(R.drawable.anim_banner_radio);
                    indicatorGroup.addView(rb);
                }

                ((RadioButton) indicatorGroup.getChildAt(0)).setChecked(true);
            } else {// 只有一个场景框不显示导航
                gallery.setScroll(false);
            }
        } else {
            SceneDialog.this.cancel();
        }
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                // The gallery position is reduced to a frame index, e.g. position 2998 with 3
                // frames is frame 1.
                int pos = position % scenes.size();
                if (pos > scenes.size() - 1) {
                    return;
                }

                if (CommonUtils.isRapidClick()) {
                    return;
                }
                // getItemAtPosition is called with the reduced index, so it reads the adapter's
                // item in the range 0 to size - 1.
                ShowSceneFrameBean bean = (ShowSceneFrameBean) parent.getItemAtPosition(pos);
                // Scene types 0, 2 and 3 follow jumpType: 0 opens jumpUrl in a webview, 1 opens
                // InfoDetailActivity with the frame id as msgId; type 1 opens the equity page. The
                // dialog closes only after one of these jumps, so a frame without a URL or id, or
                // with another type, leaves it open.
                if (CommonUtils.toTrimmedString((Object) bean.getSceneType()).equals("0") || CommonUtils.toTrimmedString((Object) bean.getSceneType()).equals("2")
                    || CommonUtils.toTrimmedString((Object) bean.getSceneType()).equals("3")) {
                    if (CommonUtils.toTrimmedString((Object) bean.getJumpType()).equals("0")) {
                        // 0 外链
                        if (!CommonUtils.isEmpty((Object) bean.getJumpUrl())) {
                            UrlOpener.openWebview(context, bean.getJumpUrl());
                            SceneDialog.this.cancel();
                        }
                    } else if (CommonUtils.toTrimmedString((Object) bean.getJumpType()).equals("1")) {// 1站内 资讯
                        if (!CommonUtils.isEmpty((Object) bean.getId())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msgId", CommonUtils.toTrimmedString((Object) bean.getId()));
                            PageRouter.startPageWithArgs(context, "InfoDetailActivity", bundle);
                            SceneDialog.this.cancel();
                        }
                    }
                } else if (CommonUtils.toTrimmedString((Object) bean.getSceneType()).equals("1")) {// 1 权益
                    // 跳转权益中心
                    PageRouter.startPage(context, "equity.MyEquityActivity");
                    SceneDialog.this.cancel();
                }
            } catch (Exception e) {
                Logger.error("SceneFrameDialog------OnItemClickListener", "情景框的点击事件", e);
            }
        }
    };

    AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                if (scenes != null && scenes.size() > 1) {
                    // The checked dot follows the gallery by the same modulo, e.g. position 2999
                    // with 3 frames checks dot 2.
                    RadioButton rb = (RadioButton) indicatorGroup.getChildAt(position % scenes.size());
                    rb.setChecked(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
}
