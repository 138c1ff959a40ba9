/*
 * Collects feedback text, an optional phone number and up to three photos, then uploads them
 * through SuggestionRequest. Photos come from a bottom popup that opens the picture selector's
 * camera or gallery, both with request code 188. onActivityResult appends what comes back to
 * selectedMedia, which the grid adapter shows and whose items can be previewed by tapping. The
 * submit click is checked in onClickWidget before submitSuggestion sends the text and photo paths.
 * onResponse closes the screen only when the reply code is "000".
 */
package com.talroren.lbf.activity.my;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.my.feedback.FullyGridLayoutManager;
import com.talroren.lbf.activity.my.feedback.PhotoGridAdapter;
import com.talroren.lbf.activity.my.feedback.SuggestionRequest;
import com.talroren.lbf.bean.ReqSuggestionBean;
import com.syreno.libs.base.bean.ResponseBody;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.library.util.log.Logger;
import com.talroren.widgets.leadpictureselect.lib.PictureSelectionBuilder;
import com.talroren.widgets.leadpictureselect.lib.PictureSelector;
import com.talroren.widgets.leadpictureselect.lib.config.PictureConfig;
import com.talroren.widgets.leadpictureselect.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/** 客户反馈信息 */
public class SuggestionFeedbackActivity extends ViewActivity
    implements SuggestionRequest.SubmitCallback {
  private EditText contentEdit;
  private EditText phoneEdit;
  private ViewSubmittButton submitButton;

  private RecyclerView photoRecyclerView;
  private PopupWindow popupWindow;
  /**
   * Upper limit shared by the adapter and by the gallery, which is only allowed to add the
   * difference between this and the current selection.
   */
  private int maxPhotoCount = 3;
  /**
   * The media list the adapter shows; onActivityResult appends to it and submitSuggestion reads
   * each item's path from it.
   */
  private List<LocalMedia> selectedMedia = new ArrayList<LocalMedia>();
  private PhotoGridAdapter photoAdapter;
  /**
   * Tapping the adapter's add cell opens the camera/gallery popup.
   */
  private PhotoGridAdapter.AddPhotoListener addPhotoListener =
      new PhotoGridAdapter.AddPhotoListener() {
        @Override
        public void onAddClick() {
          showPhotoPopup();
        }
      };

  /** 初始化图片选择器 RecyclerView */
  private void initPhotoRecycler() {
    // Three columns, so a full selection of three photos fills a single row.
    FullyGridLayoutManager grid = new FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false);

    photoRecyclerView.setLayoutManager(grid);
    photoAdapter = new PhotoGridAdapter(this, addPhotoListener);

    photoAdapter.setMedia(selectedMedia);
    photoAdapter.setMaxCount(maxPhotoCount);
    photoRecyclerView.setAdapter(photoAdapter);

    photoAdapter.setOnItemClickListener(
        new PhotoGridAdapter.PhotoClickListener() {
          @Override
          public void onItemClick(int position, View v) {
            // Guards the get call below, so a tap on an empty list does nothing.
            if (selectedMedia.size() > 0) {
              LocalMedia media = selectedMedia.get(position);
              // The returned type picks the preview: image, video or audio, as the branch comments
              // say; any other value falls through with no preview.
              int mineType = PictureConfig.getMediaType(media.getPictureType());
              switch (mineType) {
                case 1:
                  // 预览图片
                  PictureSelector.create(SuggestionFeedbackActivity.this)
                      .previewImages(position, selectedMedia);
                  break;
                case 2:
                  // 预览视频
                  PictureSelector.create(SuggestionFeedbackActivity.this).previewVideo(media.getPath());
                  break;
                case 3:
                  // 预览音频
                  PictureSelector.create(SuggestionFeedbackActivity.this).previewAudio(media.getPath());
                  break;
              }
            }
          }
        });
  }

  /**
   * A new popup is built on every call and stored in popupWindow so that dismissPhotoPopup can
   * close it.
   */
  private void showPhotoPopup() {
    View contentView = View.inflate(this, R.layout.popupwindow_camera, null);
    TextView photoAlbum = (TextView) contentView.findViewById(R.id.item_popupwindows_Photo);
    TextView takePhoto = (TextView) contentView.findViewById(R.id.item_popupwindows_camera);
    TextView cancel = (TextView) contentView.findViewById(R.id.item_popupwindows_cancel);
    popupWindow = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
    popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
    popupWindow.setOutsideTouchable(true);
    popupWindow.setFocusable(true);
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    // Dims the whole screen while the popup is up; the dismiss listener below sets alpha back to
    // 1, whichever way the popup closes.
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
    popupWindow.setAnimationStyle(R.style.main_menu_animstyle);
    popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    View.OnClickListener viewOnClick = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        switch (v.getId()) {
          // Camera and gallery both use request code 188, so onActivityResult handles them the
          // same way.
          case R.id.item_popupwindows_camera:
            PictureSelector.create(SuggestionFeedbackActivity.this)
                    .openCamera(PictureConfig.ofImage())
                    .forResult(188);
            break;
          case R.id.item_popupwindows_Photo:
            // Room left for more photos; for example, with one photo already chosen the gallery
            // allows at most 2 more.
            int canAdd = maxPhotoCount - selectedMedia.size();
            PictureSelectionBuilder builder = PictureSelector.create(SuggestionFeedbackActivity.this)
                    .openGallery(PictureConfig.ofImage());
            builder.setMaxSelectNum(canAdd);
            builder.setMinSelectNum(0);
            builder.setSpanCount(4);
            builder.setSelectionMode(2);
            builder.forResult(188);
            break;
          case R.id.item_popupwindows_cancel:
            break;
        }
        // Every button, cancel included, closes the popup after its action.
        dismissPhotoPopup();
      }
    };

    photoAlbum.setOnClickListener(viewOnClick);
    takePhoto.setOnClickListener(viewOnClick);
    cancel.setOnClickListener(viewOnClick);
  }

  @Override
  protected void initListeners() {
    // Both clicks land in onClickWidget, which switches on these view ids.
    findViewById(R.id.menuTextView).setOnClickListener(this);
    submitButton.setOnClickListener(this);
  }

  /**
   * Nulling the field after dismiss means a second call is a no-op until showPhotoPopup builds a
   * new popup.
   */
  public void dismissPhotoPopup() {
    if (popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
      popupWindow = null;
    }
  }

  /** 提交反馈信息 */
  public void submitSuggestion() {
    /** 显示加载提示 */
    showLoading((String) null);

    /** 需要上传的图片 */
    List<String> fileList = new ArrayList<String>();
    // Only the local paths are sent; SuggestionRequest receives them as the upload file list.
    for (LocalMedia media : selectedMedia) {
      fileList.add(media.getPath());
    }

    ReqSuggestionBean req = new ReqSuggestionBean("", "");
    req.setUserSuggest(contentEdit.getText().toString());
    req.setPhone((((EditText) this.findViewById(R.id.phone)).getText().toString()));
    SuggestionRequest request = new SuggestionRequest("/newSubmitSuggestion.app");
    // This activity receives the result in onResponse.
    request.setListener(this);
    request.setFilePaths(fileList);
    request.setRequest(req);
    request.execute();
  }

  /** 图片选择结果回调 */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled pickers return a different result code and leave the selection unchanged.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 188:

          List<LocalMedia> photos = PictureSelector.obtainMultipleResult(data);
          // New photos are appended, not swapped in, so earlier choices stay; the gallery limit
          // keeps the total within maxPhotoCount.
          selectedMedia.addAll(photos);
          photoAdapter.setMedia(selectedMedia);
          photoAdapter.notifyDataSetChanged();
          break;
      }
    }
  }

  @Override
  public void onClickWidget(View v) {
    switch (v.getId()) {
      case R.id.menuTextView:
        finish();
        break;
      case R.id.submitButton:
        String content = contentEdit.getText().toString();
        // The phone may be left empty; otherwise it must be exactly 11 characters, so a
        // 10-character entry shows the format error and nothing is sent.
        if (!(phoneEdit.getText().toString().length() == 0
            || phoneEdit.getText().toString().length() == 11)) {
          showError("手机号码格式不正确");
        } else if (!TextUtils.isEmpty(content)) {
          // Content needs at least 5 characters: "good" (4) only shows a toast and stops here,
          // while "great" (5) goes on to submitSuggestion.
          if (content.length() < 5) {
            AppUtil.showToast(this, ResourceUtils.getString(R.string.tx_phone));
            break;
          }
          submitSuggestion();
        } else {
          AppUtil.showToast(this, ResourceUtils.getString(R.string.tv_receiver_opinion));
        }
        break;
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_suggestion_feedback;
  }

  @Override
  protected void initViews() {
    AppUtil.setTitleText(this, "建议反馈", null);
    this.contentEdit = (EditText) this.findViewById(R.id.text);
    this.submitButton = (ViewSubmittButton) this.findViewById(R.id.submitButton);

    // Views must be found before initPhotoRecycler, which configures this RecyclerView.
    this.photoRecyclerView = (RecyclerView) this.findViewById(R.id.rv_photowall);
    this.phoneEdit = (EditText) this.findViewById(R.id.phone);

    initPhotoRecycler();
  }

  @Override
  public void onResponse(ResponseBody response) {
    hideLoading();
    if (response == null) {
      // A null reply counts as a failed upload, and the screen stays open so the user can retry.
      showError("上传失败");
      return;
    }
    // The server message is shown for success and failure alike; the screen closes only on code
    // "000".
    showError(response.getRespMessage());
    Logger.debug("SuggestionFeedbackActivity", "上传完毕。。。");
    if (response.getRespCode().equals("000")) {
      finish();
    }
  }

  /**
   * The raw response text is not used here; onResponse handles the result.
   */
  @Override
  public void onResponseText(String respMessage) {}
}
