/*
 * Collects photos of the front and back of an identity card, uploads each one, and then asks the
 * server for a real-name check before moving on to account verification. Tapping a side's add tile
 * records that side in currentSide and opens a camera/gallery popup. The picker returns through
 * onActivityResult with the side as its request code, and the selection is appended to that side's
 * list and uploaded. onResponseText stores the returned server path for the side held in
 * currentSide. The submit button fires the presenter's check only once both server paths are set,
 * and a successful check forwards the phone, occupation and bank-card extras to
 * VerifyAccountActivity.
 */
package com.talroren.lbf.activity.bankfinancing.uploadidentitycard;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.bankfinancing.verifyaccount.VerifyAccountActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.my.feedback.FullyGridLayoutManager;
import com.talroren.lbf.activity.my.feedback.SuggestionRequest;
import com.talroren.lbf.bean.ReqSuggestionBean;
import com.syreno.libs.base.bean.ResponseBody;
import com.talroren.lbf.bean.net.ResponseUpIdImageBody;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.util.log.Logger;
import com.talroren.widgets.leadpictureselect.lib.PictureSelectionBuilder;
import com.talroren.widgets.leadpictureselect.lib.PictureSelector;
import com.talroren.widgets.leadpictureselect.lib.config.PictureConfig;
import com.talroren.widgets.leadpictureselect.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class UploadIdentityCardActivity extends ViewActivity implements SuggestionRequest.SubmitCallback, RealNameCheckView {

    private final static String TAG = UploadIdentityCardActivity.class.getName();
    private RecyclerView frontRecycler;
    private RecycleImageAdapter frontAdapter;
    /**
     * Each side's selected media; the adapter is given this same list, and the gallery's remaining
     * slot count is computed from its size.
     */
    private List<LocalMedia> frontMedia = new ArrayList<>();

    private RecyclerView backRecycler;
    private RecycleImageAdapter backAdapter;
    private List<LocalMedia> backMedia = new ArrayList<>();
    /**
     * These hold paths returned by the upload server, not local files; they start empty, and the
     * submit button does nothing until both are non-empty.
     */
    private String frontImagePath = "";
    private String backImagePath = "";
    private Button submitButton;

    private PopupWindow popupWindow;
    /**
     * 0 means front and 1 means back; the value doubles as the picker request code and is read
     * again when an upload response arrives, to decide which path to fill.
     */
    private int currentSide = 0;
    private RealNameCheckPresenter presenter;

    /**
     * Taken from the launching intent and passed on unchanged to VerifyAccountActivity after a
     * successful check; they stay null if the intent had no extras.
     */
    private String phone;
    private String occupationCode;
    private String bankCardId;

    @Override
    protected int getLayoutId() {
        return 2131493020;
    }

    @Override
    protected void initViews() {
        setTitleText("上传身份证");
        presenter = new RealNameCheckPresenter(this);
        Bundle bundle = this.getIntent().getExtras();
        if(bundle!=null){
            bankCardId = bundle.getString("bankCardId");
            occupationCode = bundle.getString("occupationCode");
            phone = bundle.getString("phone");
        }
        submitButton = (Button) this.findViewById(R.id.btn_request_pic_check);
        frontRecycler = findViewById(R.id.id_front_image);
        backRecycler = findViewById(R.id.id_back_image);

        this.initRecyclers();
    }

    private void initRecyclers() {
        // A one-column vertical grid for each side, matching the one-image limit set on both
        // adapters.
        FullyGridLayoutManager frontLayoutManager = new FullyGridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        frontRecycler.setLayoutManager(frontLayoutManager);

        FullyGridLayoutManager backLayoutManager = new FullyGridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        backRecycler.setLayoutManager(backLayoutManager);

        // The pick listener passed here is what sets currentSide before the popup opens.
        frontAdapter = new RecycleImageAdapter(this, frontPickListener, 0);
        frontAdapter.setMediaList(frontMedia);
        frontAdapter.setMaxSelectNum(1);
        frontRecycler.setAdapter(frontAdapter);
        frontAdapter.setOnItemClickListener(new RecycleImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The size check skips clicks while the list is empty; the tapped item's media
                // type then picks image, video or audio preview.
                if (frontMedia.size() > 0) {
                    LocalMedia media = frontMedia.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureConfig.getMediaType(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(UploadIdentityCardActivity.this).previewPictures(position, frontMedia);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(UploadIdentityCardActivity.this).previewVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(UploadIdentityCardActivity.this).previewAudio(media.getPath());
                            break;
                    }
                }
            }
        });

        backAdapter = new RecycleImageAdapter(this, backPickListener, 1);
        backAdapter.setMediaList(backMedia);
        backAdapter.setMaxSelectNum(1);
        backRecycler.setAdapter(backAdapter);
        backAdapter.setOnItemClickListener(new RecycleImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Mirrors the front listener, but previews from backMedia.
                if (backMedia.size() > 0) {
                    LocalMedia media = backMedia.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureConfig.getMediaType(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(UploadIdentityCardActivity.this).previewPictures(position, backMedia);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(UploadIdentityCardActivity.this).previewVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(UploadIdentityCardActivity.this).previewAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void showMessage(String message) {
        // Server messages from the check reach the user through the base activity's error display,
        // which this class also uses for success notices.
        this.showError(message);
    }

    private RecycleImageAdapter.OnAddClickListener frontPickListener = new RecycleImageAdapter.OnAddClickListener() {
        @Override
        public void onAddClick() {
            // This must be set before the popup is shown, because the camera and gallery clicks
            // later read it as the request code.
            currentSide = 0;
            showPicPopup();
        }
    };

    private RecycleImageAdapter.OnAddClickListener backPickListener = new RecycleImageAdapter.OnAddClickListener() {
        @Override
        public void onAddClick() {
            currentSide = 1;
            showPicPopup();
        }
    };

    @Override
    protected void initData() {
        submitButton.setOnClickListener(this);
    }

    public void dismissPopup() {
        // Clearing the field after dismissing keeps a later call from dismissing a stale window;
        // with no popup showing, the call does nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    private void showPicPopup() {
        View contentView = View.inflate(this, 2131493364, null);

        TextView camera = (TextView) contentView.findViewById(R.id.tv_camera);
        TextView gallery = (TextView) contentView.findViewById(R.id.tv_gallery);
        TextView cancel = (TextView) contentView.findViewById(R.id.tv_cancel);

        // A full-width popup sized to its content and anchored at the bottom; the transparent
        // background drawable together with setOutsideTouchable lets a tap outside it dismiss it.
        popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //添加半透明背景
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to half opacity while the popup is up; the dismiss listener
        // restores full opacity, so every way of dismissing it, including an outside tap, undoes
        // the dimming.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        //设置退出动画
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM,
                0, 0);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.tv_gallery:
                        // Remaining slots for the side under the one-image limit: an empty list
                        // gives 1 - 0 = 1, and a side that already has an image gives 1 - 1 = 0.
                        int selected = 0;
                        if (currentSide == 0) {
                            selected = 1 - frontMedia.size();
                        } else if (currentSide == 1) {
                            selected = 1 - backMedia.size();
                        }
                        PictureSelectionBuilder galleryBuilder = PictureSelector.create(UploadIdentityCardActivity.this)
                                .openGallery(PictureConfig.ofImage());
                        galleryBuilder.maxSelectNum(selected);
                        galleryBuilder.minSelectNum(0);
                        galleryBuilder.imageSpanCount(4);
                        galleryBuilder.selectionMode(2);
                        // Compression has to stay on, because uploadImages sends each item's
                        // compress path rather than its original path.
                        galleryBuilder.compress(true);
                        galleryBuilder.originalSizeLimit(2048);//原图 大小限制
                        galleryBuilder.compressMode(2);
                        // The side is passed as the request code so that onActivityResult can
                        // route the result to the matching list.
                        galleryBuilder.forResult(currentSide);
                        break;
                    case R.id.tv_camera:
                        PictureSelectionBuilder cameraBuilder = PictureSelector.create(UploadIdentityCardActivity.this)
                                .openCamera(PictureConfig.ofImage());
                        cameraBuilder.compress(true);
                        cameraBuilder.compressMode(2);
                        cameraBuilder.originalSizeLimit(2048);//原图 大小限制
                        cameraBuilder.forResult(currentSide);
                        break;
                }
                // This runs for camera, gallery and cancel alike, so cancel only closes the popup.
                dismissPopup();
            }
        };

        camera.setOnClickListener(clickListener);
        gallery.setOnClickListener(clickListener);
        cancel.setOnClickListener(clickListener);
    }



    @Override
    public void onResponseText(String resultText) {
        // resultText即服务端返回的内容
        ResponseUpIdImageBody body = JsonUtils.fromJson(resultText, ResponseUpIdImageBody.class);

        Logger.debug(TAG, "RespCardPicUpload===========" + resultText);

        hideLoading();

        // A null or empty response text skips parsing checks entirely and shows the generic
        // failure message below.
        if (resultText != null && !resultText.isEmpty()) {

            Logger.debug(TAG, "上传完毕。。。");

            if (body != null && "000".equals(body.getRespCode())) {

                // The side is read from currentSide when the response arrives, not captured at
                // upload time; a "000" code stores the "path" entry of the response data for that
                // side.
                if (currentSide == 0) {
                    frontImagePath = body.getData().get("path");
                    Logger.debug(TAG, "frontImagePath===========" + frontImagePath);
                } else {
                    backImagePath = body.getData().get("path");
                    Logger.debug(TAG, "backImagePath===========" + backImagePath);
                }
                this.showError("上传成功");
            } else {
                // A non-"000" code or an unparsable body keeps any earlier path for the side and
                // shows a side-specific failure message.
                if (currentSide == 0) {
                    this.showError("身份证正面上传失败");
                } else {
                    this.showError("身份证反面上传失败");
                }
            }
        } else {
            this.showError("上传失败");
        }
    }

    @Override
    public void onResponse(ResponseBody responseBody) {

    }

    /**
     * Every item in the given list is sent to "/cardPicUpload.app", not only the newest one, with
     * this activity registered as listener so the reply reaches onResponseText.
     */
    public void uploadImages(List<LocalMedia> images) {
        showLoading(null);
        List<String> photoUrls = new ArrayList<String>();
        for (LocalMedia m : images) {
            photoUrls.add(m.getCompressPath());
        }

        ReqSuggestionBean bean = new ReqSuggestionBean("", "");
        SuggestionRequest request = new SuggestionRequest("/cardPicUpload.app");
        request.setListener(this);
        request.setFilePaths(photoUrls);
        request.setRequest(bean);
        request.execute();
    }

    // 处理选择的照片的地址
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave the lists and the stored paths untouched.
        if (resultCode == RESULT_OK) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> selectList;
            switch (requestCode) {
                case 0:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainSelectResult(data);
                    // The new selection is appended, and then the side's whole list, not only the
                    // new items, is redrawn and uploaded.
                    frontMedia.addAll(selectList);
                    frontAdapter.setMediaList(frontMedia);
                    frontAdapter.notifyDataSetChanged();
                    uploadImages(frontMedia);

                    break;
                case 1:
                    selectList = PictureSelector.obtainSelectResult(data);
                    backMedia.addAll(selectList);
                    backAdapter.setMediaList(backMedia);
                    backAdapter.notifyDataSetChanged();
                    uploadImages(backMedia);
                    break;
            }
        }
    }

    @Override
    public void onClickWidget(View view) {

        int id = view.getId();

        if (id == R.id.btn_request_pic_check) {
            // Both server paths must exist; otherwise the tap does nothing and shows no message.
            if(!frontImagePath.isEmpty() && !backImagePath.isEmpty()) {
                presenter.requestRealNameCheck(frontImagePath, backImagePath);
            }
        }
    }

    @Override
    public void onRealNameChecked(int result, String message) {

        // Only result 0 navigates; the message is shown in both cases, so a failed check just
        // displays the server's message and stays on this screen.
        if(result == 0){
            Bundle bundle = new Bundle();
            bundle.putString("phone", phone);
            bundle.putString("occupationCode", occupationCode);
            bundle.putString("bankCardId", bankCardId);

            jumpToPage(VerifyAccountActivity.class.getName(), bundle);
        }

        this.showError(message);
    }
}
