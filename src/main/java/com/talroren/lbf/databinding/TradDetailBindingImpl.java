/*
 * Reuses TradDetailBinding2 as is. After its constructor has mapped the views, it reassigns the
 * ids of the banner, the floating image, four chart buttons, the tip header and two footer rows.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talroren.lbf.R;

/**
 * Binding of activity_traddetail (the trade detail page's layout): TradDetailBinding2, whose views then carry the
 * R.id names that TradDetailActivity's click switch compares (the activity banner and image, the buttons, the fingerprint
 * tip and the footer's service and voucher rows).
 */
public class TradDetailBindingImpl extends TradDetailBinding2 {
    public TradDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // super must run first, since listLayout, topImage, chartInfo, headerLayout and footerInfo
        // are assigned there. After each setId, the view is no longer found by its earlier id.
        super(bindingComponent, root);
        listLayout.setId(R.id.share_view); // the page's click case compares share_view for the activity banner
        topImage.setId(R.id.share_float_image_view); // and share_float_image_view for the floating activity image
        // chartInfo and footerInfo are nested bindings, so their buttons are reached through them
        // rather than as fields of this class.
        chartInfo.btnRevoke.setId(R.id.request_repurchase_button); // 再买一次
        chartInfo.btnBuyAgain.setId(R.id.request_all_tradings_button); // 查看全部交易
        chartInfo.thirdSolidButton.setId(R.id.request_redeem_button); // 去赎回
        chartInfo.btnLookAgain.setId(R.id.footer_first_button); // 再看看: the home tab
        headerLayout.setId(R.id.empty_layout_button); // the fingerprint tip: account and security
        footerInfo.footerSecondButton.setId(R.id.trad_detail_trans_reacted); // 联系客服
        footerInfo.footerThirdButton.setId(R.id.trad_detail_order_detail_coiled_secondary_linear); // 福利券明细
    }
}
