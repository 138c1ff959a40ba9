/*
 * Dialog stating the qualified-investor rule, with a close icon and an appointment button whose
 * clicks go to an InvestorListener as 1 and 0. The dialog does not dismiss itself on either click.
 */
package app.risk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbwealth.R;

/**
 * 合格投资者弹框
 */
public class QualifiedInvestorDialog extends Dialog implements View.OnClickListener {
    private InvestorListener listener;

    public QualifiedInvestorDialog(@NonNull Context context) {
        this(context, R.style.lbw_style_dialog);
    }

    public QualifiedInvestorDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.lbw_dialog_qualified_investor);
        findViewById(R.id.img_close).setOnClickListener(this);
        findViewById(R.id.lbw_appointment).setOnClickListener(this);
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        // The fixed notice is parsed as HTML so the three money thresholds render in a highlight
        // colour through font tags, and the text is not read from string resources.
        tvContent.setText(Html.fromHtml("根据《私募投资基金监督管理暂行办法》规定，恒远财富只向符合“净资产不低于<font color=\"#dc2828\">1000万元</font>的单位”或“金融资产不低于<font color=\"#dc2828\">300万元</font>或者最近三年个人年均收入不低于<font color=\"#dc2828\">50万元</font>的个人”推荐产品。"));
    }

    public void setListener(InvestorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks before setListener are dropped and leave the dialog open.
        if (listener != null) {
            if (v.getId() == R.id.img_close) {
                listener.onChoice(1);
            } else if (v.getId() == R.id.lbw_appointment) {
                listener.onChoice(0);
            }
        }
    }

    public interface InvestorListener{
        void onChoice(int code);
    }
}
