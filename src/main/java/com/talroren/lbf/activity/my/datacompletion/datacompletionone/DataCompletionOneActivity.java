/*
 * First step of data completion: the user picks a photo for the ID card front and for the back,
 * each is posted to "/idCardOcr.app" by AttachmentUploadTask, and the recognized fields are merged
 * into idCardInfo. Picking opens a popup for camera or gallery; pictureSide records the side and
 * doubles as the request code, so onActivityResult knows which list to fill. Upload results return
 * here: onUploadResult handles failures, and onUploadSuccess parses the data and calls
 * showIdCardOcr, which clears that side's pending flag. Submit passes idCardInfo to
 * DataCompletionTwoActivity only once both flags are 0.
 */
package com.talroren.lbf.activity.my.datacompletion.datacompletionone;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talroren.library.util.log.Logger;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.my.datacompletion.AttachmentUploadTask;
import com.talroren.lbf.activity.my.datacompletion.datacompletiontwo.DataCompletionTwoActivity;
import com.talroren.lbf.bean.datacompletion.ReqIdCardOcr;
import com.talroren.lbf.bean.datacompletion.RespIdCardOcr;
import com.syreno.libs.base.bean.ResponseBody;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.widgets.leadpictureselect.lib.PictureSelectionBuilder;
import com.talroren.widgets.leadpictureselect.lib.PictureSelector;
import com.talroren.widgets.leadpictureselect.lib.config.PictureConfig;
import com.talroren.widgets.leadpictureselect.lib.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DataCompletionOneActivity extends ViewActivity implements IdCardOcrView, AttachmentUploadTask.UploadCallback {

    private RecyclerView frontRecycler;
    private RecyclerView backRecycler;

    private ViewSubmittButton submitButton;

    private PopupWindow popupWindow;
    public DataCompletionOneActivity() {
        new ActivityHandler(this);
    }
    private static class ActivityHandler extends Handler {
        private final WeakReference<DataCompletionOneActivity> activityRef;
        public ActivityHandler(DataCompletionOneActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            DataCompletionOneActivity activity = activityRef.get();
            super.handleMessage(msg);
        }
    }

    /**
     * Both grids use one column and a select limit of 1; they get frontMedia and backMedia through
     * setList, and later code changes those lists and calls notifyDataSetChanged to redraw.
     */
    private void initRecyclers() {

        FullyGridLayoutManager frontManager = new FullyGridLayoutManager(this,
                1, FullyGridLayoutManager.VERTICAL, false);
        frontRecycler.setLayoutManager(frontManager);
        FullyGridLayoutManager backManager = new FullyGridLayoutManager(this,
                1, FullyGridLayoutManager.VERTICAL, false);
        backRecycler.setLayoutManager(backManager);
        frontAdapter = new ImageGridAdapter(this, frontPickListener,0);
        frontAdapter.setList(frontMedia);
        frontAdapter.setSelectMax(1);
        frontRecycler.setAdapter(frontAdapter);
        frontAdapter.setOnItemClickListener(new ImageGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Taps are ignored while the list is empty; a media type other than 1, 2 or 3
                // matches no case and previews nothing.
                if (frontMedia.size() > 0) {
                    LocalMedia media = frontMedia.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureConfig.getMediaType(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(DataCompletionOneActivity.this).externalPicturePreview(position, frontMedia);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(DataCompletionOneActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(DataCompletionOneActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });

        backAdapter = new ImageGridAdapter(this, backPickListener,1);
        backAdapter.setList(backMedia);
        backAdapter.setSelectMax(1);
        backRecycler.setAdapter(backAdapter);
        backAdapter.setOnItemClickListener(new ImageGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Same preview rules as the front grid, applied to backMedia.
                if (backMedia.size() > 0) {
                    LocalMedia media = backMedia.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureConfig.getMediaType(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(DataCompletionOneActivity.this).externalPicturePreview(position, backMedia);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(DataCompletionOneActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(DataCompletionOneActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }


    /**
     * Setting pictureSide to 0 before the popup opens makes the picker answer with request code 0,
     * which onActivityResult treats as the front.
     */
    private ImageGridAdapter.OnAddPicClickListener frontPickListener = new ImageGridAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            pictureSide = 0;
            showPicturePopup();
        }
    };

    /**
     * Side 1 routes the picker's answer to backMedia and makes the OCR result count as the back.
     */
    private ImageGridAdapter.OnAddPicClickListener backPickListener = new ImageGridAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            pictureSide = 1;
            showPicturePopup();
        }
    };

    private ImageGridAdapter frontAdapter;
    private ImageGridAdapter backAdapter;

    /**
     * Picked media per side, replaced wholesale on each pick and cleared when recognition fails.
     */
    private List<LocalMedia> frontMedia = new ArrayList<>();
    private List<LocalMedia> backMedia = new ArrayList<>();

    /**
     * Collects recognized fields: the front fills identity number, address, birthday, name, sex,
     * nation and front image path; the back fills the validity dates and back image path. The
     * whole object goes to the next step.
     */
    RespIdCardOcr idCardInfo = new RespIdCardOcr();

    /**
     * Also the request code for the picker and the side that incoming OCR results are applied to.
     */
    private int pictureSide = 0; // 选的是 证件正面 还是 反面

    /**
     * 1 means not yet recognized and 0 means recognized; showIdCardOcr sets 0 and showOcrError
     * sets 1 again.
     */
    int frontPending = 1; // 标识选择的正面数据是否上传完毕
    int backPending = 1; // 标识选择的反面数据是否上传完毕

    @Override
    protected int getLayoutId() {
        return R.layout.activity_datacompletion_one;
    }

    @Override
    protected void initData() {
        // Relies on initViews having found submitButton first.
        submitButton.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        AppUtil.addToTertiaryStack(this);
        setTitleText("\u8d44\u6599\u8865\u5168");
        new IdCardOcrPresenterImpl(this);

        submitButton = (ViewSubmittButton) findViewById(R.id.btn_submmit);

        frontRecycler = (RecyclerView) findViewById(R.id.recycler_front);
        backRecycler = (RecyclerView) findViewById(R.id.recycler_back);
        submitButton.setText("\u786e\u5b9a");
        // Starts unfocusable; showIdCardOcr makes it focusable once both sides are recognized. The
        // click handler checks the flags itself, so focusability alone does not gate the next
        // step.
        submitButton.setFocusable(false);
        initRecyclers();
    }

    @Override
    public void onClickWidget(View v) {
        switch (v.getId()) {
            case R.id.btn_submmit:
                // Unless both flags are 0 the tap does nothing and shows no message.
                if (frontPending == 0 && backPending == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("dataBean", idCardInfo);
                    jumpToPage(DataCompletionTwoActivity.class.getName(), bundle);

                }

                break;
        }
    }

    /**
     * Called from onUploadSuccess with the parsed data and applied to the side pictureSide names
     * when the response arrives. Afterwards the flags decide the rest: front 0 and back 1 keeps
     * submit unfocusable and clears backMedia; both 1 (a null result on the first upload) clears
     * only frontMedia, since the back is reached through else-if.
     */
    @Override
    public void showIdCardOcr(RespIdCardOcr idCardOcr) {

        hideLoading();
        if (idCardOcr != null) {
            if (pictureSide == 0) {
                // 更新前证件信息
                frontPending = 0;
                idCardInfo.setIdentityNo(idCardOcr.getIdentityNo());
                idCardInfo.setAddress(idCardOcr.getAddress());
                idCardInfo.setBirthday(idCardOcr.getBirthday());
                idCardInfo.setName(idCardOcr.getName());
                idCardInfo.setSex(idCardOcr.getSex());
                idCardInfo.setNation(idCardOcr.getNation());
                idCardInfo.setFrontImagePath(idCardOcr.getFrontImagePath());
                frontAdapter.setList(frontMedia);
                frontAdapter.notifyDataSetChanged();
            } else {
                backPending = 0;
                // 更新后证件信息
                idCardInfo.setEffect_date(idCardOcr.getEffect_date());
                idCardInfo.setExpiry_date(idCardOcr.getExpiry_date());
                idCardInfo.setBackImagePath(idCardOcr.getBackImagePath());
                backAdapter.setList(backMedia);
                backAdapter.notifyDataSetChanged();

            }
            showError("\u4e0a\u4f20\u6210\u529f");
        }

        if (frontPending == 0 && backPending == 0) {
            submitButton.setFocusable(true);
        } else {
            submitButton.setFocusable(false);
            if (frontPending == 1) {
                frontMedia.clear();
                frontAdapter.notifyDataSetChanged();
            } else if (backPending==1) {
                backMedia.clear();
                backAdapter.notifyDataSetChanged();
            }

        }

    }

    /**
     * Called when the server code is not "000": clears the list of the side in pictureSide and
     * sets its flag back to 1, so a side recognized earlier must be picked and recognized again
     * before submit works.
     */
    @Override
    public void showOcrError(String error) {
        hideLoading();
        showError(error);
        if (pictureSide == 0) {
            frontMedia.clear();
            frontAdapter.notifyDataSetChanged();
            frontPending = 1;
        } else {
            backMedia.clear();
            backAdapter.notifyDataSetChanged();
            backPending = 1;
        }

    }


    /**
     * Builds a new popup each time, dims the window to half alpha while it shows and restores full
     * alpha on dismiss. All three rows share one listener; camera and gallery open the picker with
     * pictureSide as request code, and every row, cancel included, then dismisses the popup.
     */
    private void showPicturePopup() {
        View popView = View.inflate(this, R.layout.view_pop_dialog, null);
        TextView cameraTextView = (TextView) popView.findViewById(R.id.id_pop_section_1_btn);
        TextView albumTextView = (TextView) popView.findViewById(R.id.id_pop_section_2_btn);
        TextView cancelTextView = (TextView) popView.findViewById(R.id.id_pop_section_3_btn);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 这行代码是将背景设置为透明
        popupWindow.setOutsideTouchable(true);// 设置点击popupwindow外屏幕其它地方消失
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams l = getWindow().getAttributes();
        l.alpha = 0.5f;
        getWindow().setAttributes(l);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams l = getWindow().getAttributes();
                l.alpha = 1f;
                getWindow().setAttributes(l);

            }
        });

        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);// 设置动画
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = view.getId();
                if (i == R.id.id_pop_section_1_btn) {
                    // The limit is 1 minus what the side already holds: an empty list gives 1, a
                    // list with one item gives 0.
                    int selectMax = 0;
                    if (pictureSide == 0) {
                        selectMax = 1 - frontMedia.size();
                    } else if (pictureSide == 1) {
                        selectMax = 1 - backMedia.size();
                    }
                    PictureSelectionBuilder pictureSelectionBuilder = PictureSelector.create(DataCompletionOneActivity.this)
                            .openCamera(PictureConfig.ofImage());
                    pictureSelectionBuilder.maxSelectNum(selectMax);
                    pictureSelectionBuilder.minSelectNum(0);
                    pictureSelectionBuilder.imageSpanCount(4);
                    pictureSelectionBuilder.selectionMode(2);
                    pictureSelectionBuilder.minimumCompressSize(2048);
                    // uploadImages sends each item's compressed path, so both camera and gallery
                    // turn compression on.
                    pictureSelectionBuilder.compress(true);
                    pictureSelectionBuilder.compressMode(2);
                    pictureSelectionBuilder.forResult(pictureSide);

                } else if (i == R.id.id_pop_section_2_btn) {
                    PictureSelectionBuilder pictureSelectionBuilder = PictureSelector.create(DataCompletionOneActivity.this)
                            .openGallery(PictureConfig.ofImage());
                    // Gallery picking sets no max or min count here, only the compression options.
                    pictureSelectionBuilder.minimumCompressSize(2048);
                    pictureSelectionBuilder.compress(true);
                    pictureSelectionBuilder.compressMode(2);
                    pictureSelectionBuilder.forResult(pictureSide);

                }
                dismissPopup();
            }
        };
        cameraTextView.setOnClickListener(clickListener);
        albumTextView.setOnClickListener(clickListener);
        cancelTextView.setOnClickListener(clickListener);
    }

    /**
     * dismiss fires the listener that restores window alpha; nulling the field makes a repeat call
     * do nothing.
     */
    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave lists and flags untouched; requestCode is the pictureSide set when
        // the picker opened.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 正面图片选择结果回调
                case 0:
                    // The front list is replaced by the picked items and uploaded at once, tagged
                    // "front" for the server.
                    List<LocalMedia> previousImage = PictureSelector.obtainMultipleResult(data);
                    frontMedia.clear();
                    frontMedia.addAll(previousImage);
                    uploadImages(frontMedia, "front");

                    break;

                // 反面图片选择结果回调
                case 1:
                    // Same as the front case, tagged "back".
                    List<LocalMedia> nextList = PictureSelector.obtainMultipleResult(data);
                    backMedia.clear();
                    backMedia.addAll(nextList);
                    uploadImages(backMedia, "back");
                    break;
            }
        }


    }

    @Override
    public void onUploadSuccess(String responseString) {
        // The OCR fields sit under the "data" key of the raw response text and are parsed into
        // RespIdCardOcr before showIdCardOcr merges them.
        String result = JsonUtils.getValue(responseString, "data");
        RespIdCardOcr respIdCardOcr = JsonUtils.fromJson(result, RespIdCardOcr.class);
        Logger.debug("DataCompletionOneActivity","RespIdCardOcr==========="+responseString);
        showIdCardOcr(respIdCardOcr);
    }

    /**
     * Shows loading, collects each item's compressed path and posts them with an OCR request
     * naming the side; onUploadResult hides loading again when the task ends.
     */
    public void uploadImages(List<LocalMedia> medias, String cardSide) {
        showLoading(null);

        List<String> picturePath = new ArrayList<String>();
        for (LocalMedia localFile : medias) {
            picturePath.add(localFile.getCompressPath());
        }

        ReqIdCardOcr reqIdCardOcr = new ReqIdCardOcr("", "");
        reqIdCardOcr.setIdCardSide(cardSide);

        // A new task per upload, since an AsyncTask instance can be executed only once.
        AttachmentUploadTask uploadTask = new AttachmentUploadTask("/idCardOcr.app");
        uploadTask.setCallback(this);
        uploadTask.setImagePaths(picturePath);
        uploadTask.setRequest(reqIdCardOcr);
        uploadTask.execute();
    }

    /**
     * Runs for every finished upload, before onUploadSuccess. A null body, from an HTTP failure or
     * exception, shows a message and returns, leaving the side's list and flag as they were. A
     * code other than "000" goes through showOcrError; the server message is then shown in either
     * case.
     */
    @Override
    public void onUploadResult(ResponseBody responseBody) {
        hideLoading();
        if(responseBody==null){
            showError("\u4e0a\u4f20\u5931\u8d25");
            return;
        }

        if (!"000".equals(responseBody.getRespCode())) {
            showOcrError(responseBody.getRespMessage());
        }
        showError(responseBody.getRespMessage());
        Logger.debug("SuggestionFeedbackActivity", "\u4e0a\u4f20\u5b8c\u6bd5\u3002\u3002\u3002");

    }
}
