/*
 * Resolves the eight views of the activity_update_password layout by id and exposes them as public
 * final fields. inflate creates the tree, optionally attaches it and returns a new binding. The
 * layout has no variables or observed fields, so the remaining overrides refuse or do nothing.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.talroren.lbf.R;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.lbf.view.PwdEditText;

/**
 * activity_update_password 的数据绑定：按 id 取视图
 */
public class ActivityUpdatePasswordBinding extends ViewDataBinding {
    public final ViewSubmittButton btnSure;
    /**
     * The three PwdEditText fields are told apart only by their ids, so their order here does not
     * depend on where they sit in the layout.
     */
    public final PwdEditText edtConfirmNewpwd;
    public final PwdEditText edtNewpwd;
    public final PwdEditText edtOldpwd;
    public final ImageView ivAvatar;
    public final TextView tvPhone;
    public final TextView tvSetting;
    public final TextView tvSettingPwdTips;

    public ActivityUpdatePasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ids mix naming styles, such as btnSure and tvPhone beside edt_newpwd; each lookup must
        // use the id exactly as the layout declares it, or the field is null.
        this.btnSure = root.findViewById(R.id.btnSure);
        this.edtConfirmNewpwd = root.findViewById(R.id.edt_confirm_newpwd);
        this.edtNewpwd = root.findViewById(R.id.edt_newpwd);
        this.edtOldpwd = root.findViewById(R.id.edt_oldpwd);
        this.ivAvatar = root.findViewById(R.id.iv_avatar);
        this.tvPhone = root.findViewById(R.id.tvPhone);
        this.tvSetting = root.findViewById(R.id.tvSetting);
        this.tvSettingPwdTips = root.findViewById(R.id.tvSettingPwdTips);
        root.setTag(null);
        setRootTag(root);
    }

    public static ActivityUpdatePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; it is attached afterwards and must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_update_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityUpdatePasswordBinding(null, root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
