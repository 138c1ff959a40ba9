/*
 * Screen for viewing or binding the user's recommender. initViews looks up the views, creates the
 * presenter with this activity as its view and starts it. The presenter reports back through
 * onRecommendCodeLoaded, which shows either the bound name or the entry form with its submit
 * button. A submit click sends the trimmed input to presenter.bindRecommendCode.
 */
package com.talroren.lbf.activity.my.recommend;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewSubmittButton;

/**
 * <pre>
 *     desc   : 设置我的推荐人
 * </pre>
 */
public class MyRrecommenderActivity extends ViewActivity implements RecommendView {
  private RecommendPresenter presenter;

  private TextView nameText;
  private LinearLayout emptyLayout;
  private LinearLayout contentLayout;

  private ViewSubmittButton submitButton;
  private AdiEditText inputEdit;

  @Override
  protected void initData() {
    submitButton.setOnClickListener(this);
    findViewById(R.id.back_image).setOnClickListener(this);
  }

  @Override
  public void onClickWidget(View v) {
    switch (v.getId()) {
      case R.id.back_image:
        finish();
        break;
      case R.id.btn_submit:
        // The input is trimmed before the empty check, so a field holding only spaces counts as
        // empty and shows the invalid-code toast instead of reaching the presenter.
        String text = CommonUtils.toTrimmedString(inputEdit.getText());
        if (CommonUtils.isEmpty(text)) {
          AppUtil.showToast(this, ResourceUtils.getString2(R.string.invalid_str_code));
          return;
        }
        presenter.bindRecommendCode(text);
        break;
      default:
        break;
    }
  }

  @Override
  public void onBindSuccess() {
  }

  @Override
  public void onBindError() {
  }

  @Override
  public void onRequestFinished() {

  }

  @Override
  public void onRecommendCodeLoaded(String name) {
    // An empty or null name means no recommender is bound, so the empty layout and the submit
    // button are shown for entry; otherwise only the content layout appears, carrying the name.
    if (TextUtils.isEmpty(name)) {
      emptyLayout.setVisibility(View.VISIBLE);
      submitButton.setVisibility(View.VISIBLE);
    } else {
      contentLayout.setVisibility(View.VISIBLE);
      nameText.setText(name);
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_my_recommender;
  }

  @Override
  protected void initViews() {
    AppUtil.setTitleText(this, "我的推荐人", null);
    presenter = new RecommendPresenterImpl(this);
    emptyLayout = findViewById(R.id.personal_empty_layout);
    contentLayout = findViewById(R.id.layout_content);
    inputEdit = findViewById(R.id.edittext);
    nameText = findViewById(R.id.recommend_name_text);

    submitButton = findViewById(R.id.btn_submit);
    // Started last, after every view field is assigned, so callbacks from the presenter find the
    // layouts and text view ready.
    presenter.start();
  }
}
