/*
 * Drives the account-opening identity step in one of two modes, chosen by the "ISOCR" extra. With
 * "ON", the user photographs or picks the front and back of an ID card, each side is uploaded for
 * recognition and merged into idCardInfo, and the recognized fields are then shown for
 * confirmation and saved through the presenter. Otherwise a manual form takes a name and an ID
 * number. currentSide is written when a picker opens and read again when a recognition result or
 * error arrives, so replies are applied to the side the user last tapped. Once their checks pass,
 * both modes open "OpenNextActivity" with a name and an ID number.
 */
package com.talroren.lbf.activity.my.open;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.my.datacompletion.AttachmentUploadTask;
import com.talroren.lbf.activity.my.datacompletion.datacompletionone.FullyGridLayoutManager;
import com.talroren.lbf.activity.my.datacompletion.datacompletionone.ImageGridAdapter;
import com.talroren.lbf.bean.datacompletion.ReqIdCardOcr;
import com.talroren.lbf.bean.datacompletion.ReqSaveIdInformation;
import com.talroren.lbf.bean.datacompletion.RespIdCardOcr;
import com.syreno.libs.base.bean.ResponseBody;
import com.talroren.lbf.EventValueCache;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.databinding.ScrollContentBinding;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.IdCardChecker;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.util.log.Logger;
import com.talroren.widgets.leadpictureselect.lib.PictureSelectionBuilder;
import com.talroren.widgets.leadpictureselect.lib.PictureSelector;
import com.talroren.widgets.leadpictureselect.lib.config.PictureConfig;
import com.talroren.widgets.leadpictureselect.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 开户
 * Des:开户页面，支持上传身份证照片识别
 */
public class OpenActivity extends ViewActivity implements IdCardOcrView, AttachmentUploadTask.UploadCallback {
    /**
     * Created in initViews with this activity as its view, so save replies come back through
     * goToNextStep, showOcrResult or showOcrError.
     */
    IdInfoPresenter presenter;

    /**
     * 是否使用OCR 方案，ON 使用
     */
    String ocrSwitch;

    /**
     * 选择图片来源的弹窗
     */
    private PopupWindow popupWindow;

    /**
     * 身份证正面图片
     */
    private List<LocalMedia> frontImages = new ArrayList<>();
    /**
     * 身份证反面图片
     */
    private List<LocalMedia> backImages = new ArrayList<>();

    /**
     * Cast from dataBinding in initViews; all access to the page's views goes through it, so it
     * must be assigned before any method that touches views runs.
     */
    ScrollContentBinding binding;

    /**
     * 正面、反面图片列表适配器
     */
    private ImageGridAdapter frontAdapter, backAdapter;

    /**
     * 保存最近一次身份证识别结果
     */
    RespIdCardOcr idCardInfo = new RespIdCardOcr();

    /**
     * 图片所在面,0=>正面,1=>反面
     */
    private int currentSide = 0;

    /**
     * 正面或反面未上传或上传失败为1，上传成功为0
     */
    int frontUploaded = 1;
    /**
     * Both flags must be 0 before the upload section's next button reveals the recognized fields;
     * showOcrResult sets a side to 0 and showOcrError can reset the current side to 1.
     */
    int backUploaded = 1;

    /**
     * This layout holds the upload grids, the recognition result inputs and the manual form;
     * visibility toggles decide which one shows.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.scroll_content;
    }

    /**
     * Records the side before the picker opens; the same value becomes the picker request code and
     * later decides which half of idCardInfo a recognition result fills.
     */
    private ImageGridAdapter.OnAddPicClickListener frontCallback = new ImageGridAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            currentSide = 0;
            showPickPopup();
        }
    };
    /**
     * Same as frontCallback but marks the back side with 1.
     */
    private ImageGridAdapter.OnAddPicClickListener backCallback = new ImageGridAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            currentSide = 1;
            showPickPopup();
        }
    };

    /**
     * Builds one single-column grid per card side, each limited to one image and bound to its own
     * list, so the grids show frontImages and backImages directly; it is only called from
     * refreshView in OCR mode.
     */
    private void initAdapters() {
        FullyGridLayoutManager frontManager = new FullyGridLayoutManager(this,
                1, 1, false);
        binding.recyclerSection.firstRecyclerView
                .setLayoutManager(frontManager);
        FullyGridLayoutManager backManager = new FullyGridLayoutManager(this,
                1, 1, false);
        binding.recyclerSection.secondRecyclerView
                .setLayoutManager(backManager);

        frontAdapter = new ImageGridAdapter(this, frontCallback,0);
        frontAdapter.setList(frontImages);
        frontAdapter.setSelectMax(1);
        binding.recyclerSection.firstRecyclerView.setAdapter(frontAdapter);
        // The size check keeps a tap on an empty grid from indexing into an empty list.
        frontAdapter.setOnItemClickListener(new ImageGridAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // 预览所选媒体
                if (frontImages.size() > 0) {
                    LocalMedia media = frontImages.get(position);
                    int type = PictureConfig.mediaType(media.getMimeType());
                    switch (type) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(OpenActivity.this).previewImages(position, frontImages);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(OpenActivity.this).previewVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(OpenActivity.this).previewAudio(media.getPath());
                            break;
                    }
                }
            }
        });

        backAdapter = new ImageGridAdapter(this, backCallback,1);
        backAdapter.setList(backImages);
        backAdapter.setSelectMax(1);
        binding.recyclerSection.secondRecyclerView.setAdapter(backAdapter);
        backAdapter.setOnItemClickListener(new ImageGridAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // 预览所选媒体
                if (backImages.size() > 0) {
                    LocalMedia media = backImages.get(position);
                    int type = PictureConfig.mediaType(media.getMimeType());
                    switch (type) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(OpenActivity.this).previewImages(position, backImages);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(OpenActivity.this).previewVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(OpenActivity.this).previewAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * 显示识别图片从那里选择
     */
    private void showPickPopup() {
        // A new popup is built on every call and replaces the stored reference, so dismissPopup
        // only closes the one opened last.
        View view = View.inflate(this, R.layout.dia_log_select_pic, null);
        TextView dent_card_pop_photo = view.findViewById(R.id.dent_card_pop_photo);
        TextView dent_card_pop_camera = view.findViewById(R.id.dent_card_pop_camera);
        TextView dent_card_pop_cancel = view.findViewById(R.id.dent_card_pop_cancel);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Dims the activity window to half opacity while the popup is open; the dismiss listener
        // below puts alpha back to 1 whether the popup closes through a button or an outside
        // touch.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5F;
        getWindow().setAttributes(lp);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1F;
                getWindow().setAttributes(lp);
            }
        });
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // 拍照或从相册选取，open gallery
        View.OnClickListener listener = new View.OnClickListener() {
            // One listener serves all three popup buttons; cancel matches no case and only
            // dismisses.
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.dent_card_pop_camera:
                        PictureSelectionBuilder cameraBuilder = PictureSelector.create(OpenActivity.this)
                                .openCamera(PictureConfig.ofImage());
                        cameraBuilder.compressSize(2048);
                        cameraBuilder.compress(true);// 是否压缩
                        cameraBuilder.videoQuality(2);
                        // Passing currentSide as the request code ties the returned photo to the
                        // side that opened the popup.
                        cameraBuilder.forResult(currentSide);
                        break;
                    case R.id.dent_card_pop_photo:
                        // Allows only the slots left on that side: with an empty list this is 1 -
                        // 0 = 1, and with one image already present it is 0.
                        int maxSelectNum = 0;
                        if (currentSide == 0) {
                            maxSelectNum = 1 - frontImages.size();
                        } else if (currentSide == 1) {
                            maxSelectNum = 1 - backImages.size();
                        }
                        PictureSelectionBuilder galleryBuilder = PictureSelector.create(OpenActivity.this)
                                .openGallery(PictureConfig.ofImage());
                        galleryBuilder.maxSelectNum(maxSelectNum);
                        galleryBuilder.minSelectNum(0);
                        galleryBuilder.imageSpanCount(4);
                        galleryBuilder.selectionMode(2);
                        galleryBuilder.compressSize(2048);
                        galleryBuilder.compress(true);
                        galleryBuilder.videoQuality(2);
                        galleryBuilder.forResult(currentSide);
                        break;
                }
                // Every button, cancel included, closes the popup, which also restores the window
                // alpha through the dismiss listener.
                dismissPopup();
            }
        };
        dent_card_pop_photo.setOnClickListener(listener);
        dent_card_pop_camera.setOnClickListener(listener);
        dent_card_pop_cancel.setOnClickListener(listener);
    }

    @Override
    protected void initData() {
        // Registers this activity as the click listener for the buttons and views of both modes;
        // the clicks are told apart by id in onClickWidget.
        binding.recyclerSection.submitButton.setOnClickListener(this);
        binding.inputSection.strokeButton.setOnClickListener(this);
        binding.inputSection.solidButton.setOnClickListener(this);
        binding.inputSection.imageView.setOnClickListener(this);
        binding.editForm.hintText.setOnClickListener(this);
        binding.editForm.confirmButton.setOnClickListener(this);
    }

    /**
     * The reference is cleared after dismissing, so a second call does nothing.
     */
    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Any value other than exactly "ON" selects the manual form, including null when no extras
     * were passed.
     */
    public void refreshView() {
        if ("ON".equals(ocrSwitch)) {
            binding.recyclerSection.container.setVisibility(View.VISIBLE);
            binding.inputSection.layout.setVisibility(View.GONE);
            binding.editForm.container.setVisibility(View.GONE);

            binding.inputSection.strokeButton.setText("信息有误 返回修改");
            binding.inputSection.solidButton.setText("确认无误");
            binding.recyclerSection.submitButton.setText("下一步");
            // Submit stays unfocusable until showOcrResult sees both sides recognized.
            binding.recyclerSection.submitButton.setFocusable(false);
            // The adapters are created only in this branch, so frontAdapter and backAdapter stay
            // null in manual mode.
            initAdapters();
            binding.buttonBar.titleText.setText("上传证件照片");
        } else {
            binding.recyclerSection.container.setVisibility(View.GONE);
            binding.inputSection.layout.setVisibility(View.GONE);
            binding.editForm.container.setVisibility(View.VISIBLE);
            binding.ocrHintLayout.setVisibility(View.GONE);
            binding.editForm.confirmButton.setText(R.string.not);
            // The hint line shows the phone number from UserSession.getCallPhone.
            binding.editForm.hintText.setText(UserSession.getCallPhone());
            binding.buttonBar.titleText.setText("填写基本资料");
        }
    }


    /**
     * Success callback of the upload task: the reply's "data" field holds the recognition result,
     * which goes through the same showOcrResult path as a presenter reply.
     */
    @Override

    public void onUploadSuccess(String data) {
        String jsonStr = JsonUtils.getField(data, "data");
        RespIdCardOcr resp = JsonUtils.parse(jsonStr, RespIdCardOcr.class);
        showOcrResult(resp);
    }

    @Override
    protected void initViews() {
        setTitleText("开户");
        // dataBinding comes from the base class for the layout named in getLayoutId; this cast
        // must come before any use of binding.
        binding = (ScrollContentBinding) dataBinding;

        presenter = new IdInfoPresenterImpl(this);
        AppUtil.saveEntryFlag("0", OpenActivity.this);
        //获得进入值，统计
        String des = CommonUtils.toSafeString(EventValueCache.get("UM_EVENT_ENTRENCE_BING_VALUE"));
        // Reports the cached entry value as a statistics event if one is present, then removes it
        // so that a later opening does not report it again.
        if (!CommonUtils.isNullOrEmpty(des)) {
            StatisticsTracker.onEvent(OpenActivity.class.getName(),"event_entrence_openAccount","entrence2_0",des);
        }
        EventValueCache.remove("UM_EVENT_ENTRENCE_BING_VALUE");

        // All sections start hidden, and refreshView then shows the one for the selected mode.
        binding.inputSection.layout.setVisibility(View.GONE);
        binding.recyclerSection.container.setVisibility(View.GONE);
        binding.editForm.container.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ocrSwitch = bundle.getString("ISOCR");
        }
        refreshView();
    }


    /**
     * Reached from the presenter after a successful save that is not a recognition reply; the name
     * sent on is the one the confirm step wrote back into idCardInfo.
     */
    @Override
    public void goToNextStep(){
        hideLoading();
        Bundle bundle = new Bundle();
        bundle.putString("name", idCardInfo.getName());
        bundle.putString("codeNo", idCardInfo.getIdentityNo());
        jumpToPage("OpenNextActivity", bundle);
    }

    /**
     * Result of the camera or gallery picker started in showPickPopup; the chosen side's list is
     * replaced rather than appended to, and the new image is uploaded at once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave the lists unchanged.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList;
            // 请求码即证件面：0=正面，1=反面
            switch (requestCode) {
                case 0: //图片选择结果回调
                    selectList = PictureSelector.getSelectedMedia(data);
                    frontImages.clear();
                    frontImages.addAll(selectList);

                    // The list is shared with frontAdapter, but the grid is refreshed only in
                    // showOcrResult after recognition.
                    uploadIdCardImages(frontImages, "front");
                    break;
                case 1: //图片选择结果回调
                    selectList = PictureSelector.getSelectedMedia(data);
                    backImages.clear();
                    backImages.addAll(selectList);

                    uploadIdCardImages(backImages, "back");
                    break;

            }
        }
    }

    @Override
    public void onClickWidget(View v) {
        switch (v.getId()) {
            // Manual form check. A 15-character number is accepted without further checks, while
            // an 18-character one must also pass IdCardChecker. For example, a 17-character
            // number, or an 18-character one that fails the checker, shows det_id_again.
            case R.id.button_next_open:
                //校验手动填写的信息并进入下一步
                String userName = (binding.editForm.nameInput.getText()).toString().trim();
                if (AppUtil.isEmpty(userName)) {
                    showError(ResourceUtils.getString(R.string.type_identity_name));
                    return;
                }
                userName = AppUtil.trimSpaces(userName);
                String idNo = (binding.editForm.cardInput.getText()).toString().trim();
                // An empty name is reported with showError, but an empty number is reported with a
                // toast.
                if (AppUtil.isEmpty(idNo)) {
                    AppUtil.showToast(this, ResourceUtils.getString(R.string.type_identity_number));
                    return;
                }
                idNo = AppUtil.trimSpaces(idNo);
                if (idNo.length() == 15) {
                    //跳转下一步
                    Bundle bundle = new Bundle();
                    bundle.putString("name", userName);
                    bundle.putString("codeNo", idNo);
                    jumpToPage("OpenNextActivity", bundle);
                } else if (idNo.length() == 18) {
                    IdCardChecker checker = new IdCardChecker(idNo);
                    if (checker.isValid()) {
                        //跳转下一步
                        Bundle bundle = new Bundle();
                        bundle.putString("name", userName);
                        bundle.putString("codeNo", idNo);
                        jumpToPage("OpenNextActivity", bundle);
                    } else {
                        showError(ResourceUtils.getString(R.string.det_id_again));
                    }
                } else {
                    showError(ResourceUtils.getString(R.string.det_id_again));
                }
                break;
            // Does nothing until both flags are 0; then it swaps to the input section, filled from
            // idCardInfo, so the user can check the recognized values.
            case R.id.button_next_open_rec:
                if (frontUploaded == 0 && backUploaded == 0) {
                    binding.inputSection.layout.setVisibility(View.VISIBLE);
                    binding.recyclerSection.container.setVisibility(View.GONE);
                    binding.editForm.container.setVisibility(View.GONE);
                    binding.ocrHintLayout.setVisibility(View.GONE);
                    if (null != idCardInfo) {
                        binding.inputSection.firstInput.setText(idCardInfo.getName());
                        binding.inputSection.secondInput.setText(idCardInfo.getIdentityNo());
                        binding.inputSection.thirdInput.setText(idCardInfo.getEffect_date());
                        binding.inputSection.fourthInput.setText(idCardInfo.getExpiry_date());
                    }
                }
                break;
            // Returns to the upload grids and hint without clearing images or flags, so next can
            // show the same results again.
            case R.id.button_back_open_ocr:
                binding.recyclerSection.container.setVisibility(View.VISIBLE);
                binding.inputSection.layout.setVisibility(View.GONE);
                binding.editForm.container.setVisibility(View.GONE);
                binding.ocrHintLayout.setVisibility(View.VISIBLE);
                break;
            // Clears only the name field; the other recognized fields stay.
            case R.id.btn_idChange:
                binding.inputSection.firstInput.setText("");
                break;
            // Builds the save request from the merged recognition result, taking only the name
            // from the editable field. The name is written back into idCardInfo so goToNextStep
            // forwards the corrected value. An empty name stops here with an error.
            case R.id.button_next_open_ocr:
                if (idCardInfo != null) {
                    String name = binding.inputSection.firstInput.getText().toString();
                    if (!CommonUtils.isNullOrEmpty(name)) {

                        ReqSaveIdInformation reqSave = new ReqSaveIdInformation(ResourceUtils.getString(R.string.time), ResourceUtils.getString(R.string.time));
                        reqSave.setAddress(idCardInfo.getAddress());
                        reqSave.setBackImagePath(idCardInfo.getBackImagePath());
                        reqSave.setBirthday(idCardInfo.getBirthday());
                        reqSave.setEffect_date(idCardInfo.getEffect_date());
                        reqSave.setExpiry_date(idCardInfo.getExpiry_date());
                        reqSave.setSex(idCardInfo.getSex());
                        reqSave.setFrontImagePath(idCardInfo.getFrontImagePath());
                        reqSave.setIdentityNo(idCardInfo.getIdentityNo());
                        reqSave.setNation(idCardInfo.getNation());
                        reqSave.setName(binding.inputSection.firstInput.getText().toString());
                        idCardInfo.setName(reqSave.getName());

                        presenter.saveIdInformation(reqSave);
                    } else {
                        showError("姓名不能为空");
                    }
                }
                break;
            // This id dials the service phone instead of closing anything on the page.
            case R.id.id_image_close:
                CommonUtils.dialServicePhone(this);
                break;
        }
    }

    /**
     * Hides loading for every outcome, and a null result stops with "上传失败". A code other than
     * "000" is passed on with code_no_data_invest as the error code, which makes showOcrError
     * reset the current side's flag and clear its images. The reply message is then shown whether
     * the code was "000" or not.
     */
    @Override
    public void onUploadResult(ResponseBody result) {
        hideLoading();
        if (result == null) {
            showError("上传失败");
            return;
        }
        if (!"000".equals(result.getRespCode())) {
            showOcrError(ResourceUtils.getString(R.string.code_no_data_invest), result.getRespMessage());
        }
        showError(result.getRespMessage());
        Logger.debug("SuggestionFeedbackActivity", "上传完毕。。。");

    }

    /**
     * @param filePaths 图片路径
     * @Description 上传身份证照片
     */
    public void uploadIdCardImages(List<LocalMedia> filePaths, String idSide) {
        // Loading stays up until an upload callback or showOcrResult/showOcrError hides it.
        showLoading(null);
        List<String> filePaths1 = new ArrayList<>();
        // Uploads the compressed path of each image, which both picker builders request with
        // compress(true).
        for (LocalMedia mediaPath : filePaths) {
            filePaths1.add(mediaPath.getCompressPath());
        }
        ReqIdCardOcr reqIdCardOcr = new ReqIdCardOcr("", "");
        // The side string from onActivityResult, "front" or "back", is sent as idCardSide with the
        // images.
        reqIdCardOcr.setIdCardSide(idSide);
        // Uploads to "/idCardOcr.app"; replies come back to this activity through onUploadSuccess
        // and onUploadResult.
        AttachmentUploadTask attachmentUploadTask = new AttachmentUploadTask("/idCardOcr.app");
        attachmentUploadTask.setCallback(this);
        attachmentUploadTask.setImagePaths(filePaths1);
        attachmentUploadTask.setRequest(reqIdCardOcr);
        attachmentUploadTask.execute();
    }

    /**
     * Merges a recognition result into idCardInfo according to currentSide. The front fills the
     * number, address, birthday, name, sex, nation and front image path, and the back fills the
     * validity dates and back image path, so neither side overwrites the other's fields. A null
     * result changes no flags.
     */
    @Override
    public void showOcrResult(RespIdCardOcr result) {
        hideLoading();
        if (result != null) {
            if (currentSide == 0) {
                frontUploaded = 0;
                idCardInfo.setIdentityNo(result.getIdentityNo());
                idCardInfo.setAddress(result.getAddress());
                idCardInfo.setBirthday(result.getBirthday());
                idCardInfo.setName(result.getName());
                idCardInfo.setSex(result.getSex());
                idCardInfo.setNation(result.getNation());
                idCardInfo.setFrontImagePath(result.getFrontImagePath());

                // Refreshes the grid so the picked image shows now that it has been recognized.
                frontAdapter.setList(frontImages);
                frontAdapter.notifyDataSetChanged();
            } else {
                backUploaded = 0;
                idCardInfo.setEffect_date(result.getEffect_date());
                idCardInfo.setExpiry_date(result.getExpiry_date());
                idCardInfo.setBackImagePath(result.getBackImagePath());

                backAdapter.setList(backImages);
                backAdapter.notifyDataSetChanged();
            }
            showError("上传成功");
        }
        // The submit button becomes focusable only when both flags are 0. Otherwise the images of
        // the first side still marked 1 are dropped, front before back: with front 0 and back 1
        // the back list is cleared, and with both at 1 only the front list is.
        if (frontUploaded == 0 && backUploaded == 0) {
            binding.recyclerSection.submitButton.setFocusable(true);
        } else {
            binding.recyclerSection.submitButton.setFocusable(false);
            if (frontUploaded == 1) {
                frontImages.clear();
            } else if (backUploaded == 1) {
                backImages.clear();
            }
        }
    }

    /**
     * The message is always shown, but currentSide's flag and images are reset only when errCode
     * equals code_no_data_invest, as onUploadResult always passes it; other codes leave the state
     * as it was.
     */
    @Override
    public void showOcrError(String errCode, String errMsg) {
        hideLoading();
        showError(errMsg);
        if (ResourceUtils.getString(R.string.code_no_data_invest).equals(errCode)) {
            if (currentSide == 0) {
                frontUploaded = 1;
                frontImages.clear();
            } else {
                backUploaded = 1;
                backImages.clear();
            }
        }
    }
}
