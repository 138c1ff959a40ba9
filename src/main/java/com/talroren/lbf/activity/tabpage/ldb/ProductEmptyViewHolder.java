/*
 * Serves as the product list's empty-state row, with bind choosing between a login prompt and a
 * no-products message based on userState. A value of "0" marks the session as logged out, hides
 * the jump text and makes the message open the login flow through AppUtil.requireLogin with no
 * Refreshable. Any other value shows the no-products icon and message and reveals the jump text,
 * which shows a toast through the given fragment when tapped. The fragment's renderProducts clears
 * the list for the same "0" state, so this row stands in for the missing products.
 */
package com.talroren.lbf.activity.tabpage.ldb;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.ldb.mainnew.FixedIncomeMainActivityNew;
import com.talroren.lbf.bean.net.RespQueryLDBProductInfoList;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.fragment.base.BaseFragment;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;

public class ProductEmptyViewHolder extends BaseProductViewHolder {
    public ImageView emptyIcon;
    public TextView emptyText;
    public TextView jumpText;
    public ProductEmptyViewHolder(@NonNull View itemView) {
        super(itemView);
        jumpText = itemView.findViewById(R.id.jump_text);
        emptyIcon = itemView.findViewById(R.id.empty_icon);
        emptyText = itemView.findViewById(R.id.empty_text);
    }



    @Override
    public void bind(RespQueryLDBProductInfoList.LDBProductInfoListItem item, ProductAdapter.ProductAdapterListener listener,BaseFragment fragment,String userState) {

        // "0" is the same logged-out value that makes renderProducts clear the list, and this also
        // writes it into UserSession.
        if ("0".equals(userState)) {
            UserSession.setIsLogin("0");

            emptyText.setText("登录后即可查看");
            emptyIcon.setImageResource(R.drawable.wu_icon_my_finance);
            jumpText.setVisibility(View.GONE);
            emptyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host fragment must be attached, since its activity is passed to the
                    // login flow.
                    AppUtil.requireLogin((Activity) fragment.getActivity(), (Refreshable) null);
                }
            });
        }else {
            // Any non-"0" state, including null, takes this branch and resets the icon, text and
            // jump visibility that a logged-out bind may have changed.
            emptyIcon.setImageResource(R.drawable.empty_ico_product);
            emptyText.setText("暂无相关产品，看看其他产品吧！");
            jumpText.setVisibility(View.VISIBLE);
            jumpText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.showToast(FixedIncomeMainActivityNew.class.getName());
                }
            });
        }
    }




}
