/*
 * Declares typed handles to nine views of this layout and a bindable activity field that a
 * concrete subclass fills. The constructor passes the binding component, the root and the local
 * field count to ViewDataBinding. It then stores each view parameter in the field of the same
 * name. Callers get direct access to five EmptyJudgeSelectLayout items, the avatar, the header and
 * two text views.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.privateplacement.PPAllTransactionActivity;
import com.talroren.lbf.view.CircleImageView;
import com.talroren.lbf.view.textview.EmptyJudgeSelectLayout;

public abstract class MyBankcarddetailLayoutV3Binding extends ViewDataBinding {

    /**
     * This field is protected so the subclass's setter can write it. Nothing in this class reads
     * it.
     */
    @Bindable
    protected PPAllTransactionActivity mActivity;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final EmptyJudgeSelectLayout firstItemLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final EmptyJudgeSelectLayout secondItemLayout;
    @NonNull
    public final EmptyJudgeSelectLayout thirdItemLayout;
    @NonNull
    public final EmptyJudgeSelectLayout fourthItemLayout;
    @NonNull
    public final EmptyJudgeSelectLayout fifthItemLayout;
    @NonNull
    public final TextView footerText;

    /**
     * Each view parameter is stored in the field of the same name. The subclass decides which
     * bindings slot supplies each one, so a wrong slot there binds a different
     * EmptyJudgeSelectLayout without any error.
     */
    protected MyBankcarddetailLayoutV3Binding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarImage, RelativeLayout headerLayout, EmptyJudgeSelectLayout firstItemLayout, TextView nameText, EmptyJudgeSelectLayout secondItemLayout, EmptyJudgeSelectLayout thirdItemLayout, EmptyJudgeSelectLayout fourthItemLayout, EmptyJudgeSelectLayout fifthItemLayout, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.firstItemLayout = firstItemLayout;
        this.nameText = nameText;
        this.secondItemLayout = secondItemLayout;
        this.thirdItemLayout = thirdItemLayout;
        this.fourthItemLayout = fourthItemLayout;
        this.fifthItemLayout = fifthItemLayout;
        this.footerText = footerText;
    }
}
