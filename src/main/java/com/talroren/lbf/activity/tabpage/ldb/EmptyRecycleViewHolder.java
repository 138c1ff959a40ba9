/*
 * Fills the placeholder row that the adapter shows when the product list is empty, and it never
 * reads the item, which arrives as null. A tabType of "0" shows a login prompt that starts login
 * when tapped. Any other value, null included, shows a no-products message with a button that
 * leads to FixedIncomeMainActivityNew.
 */
package com.talroren.lbf.activity.tabpage.ldb;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syreno.libs.user.LocalUserInfo;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.ldb.mainnew.FixedIncomeMainActivityNew;
import com.talroren.lbf.bean.net.RespQueryLDBProductInfoList;
import com.talroren.lbf.fragment.base.BaseFragment;
import com.talroren.lbf.util.LoginGuard;
import com.talroren.lbf.util.ResourceUtils;

public class EmptyRecycleViewHolder extends TypeAbstartViewHolder {
    public TextView actionView;
    public ImageView iconView;
    public TextView messageView;

    public EmptyRecycleViewHolder(@NonNull View itemView) {
        super(itemView);
        actionView = itemView.findViewById(R.id.ldb_but);
        iconView = itemView.findViewById(R.id.iv_light);
        messageView = itemView.findViewById(R.id.ldbCashTitle);
    }

    @Override
    public void bind(RespQueryLDBProductInfoList.LDBProductInfoListItem item, RecycleViewAdapter.QualifiedUrlListener urlListener, final BaseFragment fragment, final String tabType) {
        // Calling equals on the constant means a null tabType goes to the else branch instead of
        // throwing.
        if ("0".equals(tabType)) {
            // Binding this row also writes login state "0" to LocalUserInfo as a side effect.
            LocalUserInfo.setLoginState("0");
            messageView.setText("登录后即可查看");
            iconView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_ldb_null_light));
            // The action button is hidden in this branch because the message text carries the
            // login tap.
            actionView.setVisibility(View.GONE);
            messageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LoginGuard.startLogin(fragment.getActivity(), null);
                }
            });
        } else {
            iconView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_ldb_null));
            messageView.setText("暂无相关产品，看看其他产品吧！");
            actionView.setVisibility(View.VISIBLE);
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens FixedIncomeMainActivityNew by its class name through the hosting
                    // fragment's start method.
                    fragment.start(FixedIncomeMainActivityNew.class.getName());
                }
            });
        }
    }
}
