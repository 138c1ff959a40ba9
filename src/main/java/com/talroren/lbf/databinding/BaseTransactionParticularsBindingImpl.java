/*
 * Binds the transaction detail layout through LdbTradingParticularsBinding, then gives ten of its
 * views new ids. Five text views act as copy buttons matched on tap, and five layouts act as rows
 * matched on long press, each by id in the page's switches. Because the renaming happens in the
 * constructor, any id lookup made afterwards sees only the new ids.
 */
package com.talroren.lbf.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talroren.lbf.R;

/**
 * Binding of base_transaction_particulars (the page's own layout): LdbTradingParticularsBinding binds it; the five
 * payment rows (long press) and their copy buttons (tap) then carry the R.id names the page compares in its switches.
 */
public class BaseTransactionParticularsBindingImpl extends LdbTradingParticularsBinding {

    public BaseTransactionParticularsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Must come before the setId calls, because it assigns the fields they use.
        super(bindingComponent, root);
        // LdbTradingParticularsActivity's click switch copies a row's value on these copy buttons' R.id names
        titleText.setId(R.id.accountName_text);
        bankText.setId(R.id.account_text);
        statusText.setId(R.id.bankName_text);
        orderText.setId(R.id.pwdCode_text);
        moreText.setId(R.id.amount_text);
        // and its long-click switch copies it on these rows' R.id names
        infoLayout.setId(R.id.accountNameValue_text);
        timeLayout.setId(R.id.accountValueValue_text);
        statusLayout.setId(R.id.bankNameValue_text);
        detailLayout.setId(R.id.pwdCodeValue_text);
        noteLayout.setId(R.id.accountValue_text);
    }
}
