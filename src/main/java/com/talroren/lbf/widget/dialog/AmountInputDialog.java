/*
 * A sheet dialog in which the user types an amount to redeem, shown beside the fund's name and
 * NAV, the redeemable shares and the maximum amount. The confirm button checks the text against
 * maxAmount. Only a positive number not above that maximum closes the dialog and reaches the
 * subclass through onAmount, and each show starts with an empty input.
 */
package com.talroren.lbf.widget.dialog;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.bean.publics.FundNewInfo;

import java.math.BigDecimal;

/**
 * 按金额估算赎回份额：输入不超过最大可赎回金额的金额，确认后交给页面
 */
abstract class AmountInputDialog extends SheetDialog {
    private final TextView maxView;
    private final EditText input;
    private final ImageView iconView;
    /**
     * Stored so the confirm check always uses the latest value given to setMaxAmount.
     */
    private double maxAmount;

    AmountInputDialog(Context context, double maxAmount, String shareFormat, FundNewInfo fundInfo) {
        super(context, "按金额赎回");
        iconView = new ImageView(context);
        iconView.setVisibility(View.GONE);
        content.addView(iconView);
        if (fundInfo != null) {
            addRow(fundInfo.getFundName(), "净值 " + fundInfo.getNavFormat());
        }
        addRow("可赎回份额", shareFormat);
        // Keeps the row's second returned view so that setMaxAmount can rewrite it later.
        maxView = addRow("最大可赎回金额", "")[1];
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        input.setHint("请输入赎回金额");
        content.addView(input);
        // This must come after maxView is assigned, because setMaxAmount writes to it.
        setMaxAmount(maxAmount);
        setNext("确定", new Runnable() {
            @Override
            public void run() {
                onAmount(input.getText().toString().trim());
            }
        });
    }

    abstract void onAmount(String amount);

    public void setMaxAmount(double maxAmount) {
        this.maxAmount = maxAmount;
        // Going through String.valueOf keeps the decimal as printed. For example, 1000.005 becomes
        // "1000.005" and rounds half-up to 1000.01, whereas the exact binary value lies just below
        // it and would round to 1000.00.
        maxView.setText(new BigDecimal(String.valueOf(maxAmount)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    public void setIcon(int resId) {
        iconView.setImageResource(resId);
        iconView.setVisibility(View.VISIBLE);
    }

    /**
     * 输入框背景
     */
    public void setCheckedBackground(int resId) {
        input.setBackgroundResource(resId);
    }

    @Override
    public void show() {
        input.setText("");
        super.show();
    }

    /**
     * 金额为空、不是数字或超过最大可赎回金额时不关闭，显示提示
     */
    @Override
    void setNext(String text, final Runnable action) {
        super.setNext(text, action);
        // Replacing the click listener puts validation in front of action. A failed check shows an
        // error on the input and leaves the dialog open.
        nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                double amount;
                try {
                    // Empty text also throws here, so it gets the same error.
                    amount = Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    input.setError("请输入正确的金额");
                    return;
                }
                // With a maximum of 500, inputs of 0 and 500.01 are rejected and 500 is accepted.
                if (amount <= 0 || amount > maxAmount) {
                    input.setError("金额需大于0且不超过最大可赎回金额");
                    return;
                }
                dismiss();
                action.run();
            }
        });
    }
}
