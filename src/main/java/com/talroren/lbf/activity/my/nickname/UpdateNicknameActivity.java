/*
 * Lets the user edit their nickname. The field starts with the session's nickname, and a non-empty
 * entry is sent to NicknamePresenterImpl. On success the new nickname is saved to the session and
 * the app returns to MyMainActivity with the pages above it cleared; on error only the loading
 * dialog is closed.
 */
package com.talroren.lbf.activity.my.nickname;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.my.main.MyMainActivity;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.view.anim.LoadingDialogUtil;

@SuppressLint("ClickableViewAccessibility")
public class UpdateNicknameActivity extends ViewActivity implements NicknameView{
    private NicknamePresenter presenter;
    private ViewSubmittButton submitButton;
    private AdiEditText nicknameEdit;

    /**
     * Relies on initViews having run first, because submitButton is assigned there.
     */
    @Override
    protected void initData() {
        submitButton.setOnClickListener(this);
        findViewById(R.id.phone_num_left_image).setOnClickListener(this);
    }

    @Override
    public void error() {
        dismissDialogs();
    }

    @Override
    public void onSuccess() {
        dismissDialogs();
        // The session copy is updated only after the presenter reports success, and the value is
        // read from the field at that moment.
        UserSession.setNickname(nicknameEdit.getText().toString());
        PageRouter.startPageClearTop(this, MyMainActivity.class.getName());
    }

    @Override
    public void onClickWidget(View v) {
        switch (v.getId()) {
            case R.id.confirm_btn:
                String nickname = nicknameEdit.getText().toString();
                if (!TextUtils.isEmpty(nickname)) {
                    createIconToastView(LoadingDialogUtil.LOADING, 0);
                    presenter.updateNickname(nickname);
                } else {
                    AppUtil.showToast(this, ResourceUtils.getString2(R.string.enter_nickname));
                }
                break;
            case R.id.phone_num_left_image:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_nickname;
    }

    @Override
    protected void initViews() {
        nicknameEdit = findViewById(R.id.nickname_edt);
        submitButton = findViewById(R.id.confirm_btn);
        submitButton.setText(R.string.modify_nickname);
        String nickname=UserSession.getNickname();
        nicknameEdit.setText(nickname);
        // The session nickname must not be null here; its length places the cursor at the end of
        // the prefilled text.
        nicknameEdit.setSelection(nickname.length());
        AppUtil.setTitleText(this, "修改昵称", null);
        presenter=new NicknamePresenterImpl(this);
    }
}
