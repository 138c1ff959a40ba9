/*
 * A list row that inflates a trading-record layout into itself and fills its amount, message,
 * status and time text views from an OrderDetailBean. The amount goes through formatAmount, which
 * returns a fixed text when the value cannot be parsed.
 */
package com.talroren.lbf.view.InComeVoucher.InComeChiCang;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.inComeVoucher.OrderDetailBean;
import com.talroren.lbf.util.NumberFormatUtils;

public class InComeChiCangItem extends RelativeLayout {

    private TextView amountView;
    private TextView messageView;
    private TextView statusView;
    private TextView timeView;

    /**
     * Used for inflation in initView; every constructor assigns it before calling initView.
     */
    private Context context;

    public InComeChiCangItem(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.item_transaction_trading_record,this,true);
        amountView = findViewById(R.id.tv_amount);
        messageView = findViewById(R.id.tv_message);
        statusView = findViewById(R.id.tv_status);
        timeView = findViewById(R.id.tv_time);
    }

    public void setData(OrderDetailBean bean) {
        // A null bean leaves the row's previous texts in place, so a recycled row keeps the
        // earlier entry's values.
        if (bean != null) {

            amountView.setText(formatAmount(bean.getTransAmt()));
            messageView.setText(bean.getRetMessage());
            statusView.setText(bean.getTransStatusDesc());
            timeView.setText(bean.getTransTime());
        }
    }

    public InComeChiCangItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * 格式化金额
     */
    public String formatAmount(String amount) {
        // Any exception, such as parseDouble failing on null or non-numeric text, returns "0.00";
        // a value such as "1234.5" is parsed to a double and handed to NumberFormatUtils for
        // grouping.
        try {
            String total = NumberFormatUtils.formatWithThousandsSeparators(Double.parseDouble(amount));
            return total;
        }catch (Exception e){
            return "0.00";
        }
    }

    public InComeChiCangItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }
}
