/*
 * Binds fixed-term product rows. For each position it casts the item to LbwFixedProdBean, fills
 * the due label and the rate text with styles chosen by authentication state and whether a rate is
 * present, then shows or hides the transfer flag. bindFixedProd and bindTransferFlag each look up
 * the item themselves, so a null list or a null item skips the text step and hides the flag.
 */
package app.adapter.product;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.lbw.bean.product.LbwFixedProdBean;
import com.talroren.lbw.data.user.LbwLocalUserInfo;
import com.talroren.lbwealth.R;
import com.talroren.lbwealth.binding.LbwSolidItemBaseBinding;
import com.talroren.library.adapter.BindingListAdapter;
import app.util.AppUtils;

import java.util.List;

/**
 * 定期列表的适配器
 */
public class FixedProductAdapter<T> extends BindingListAdapter<T> {

    private int defaultStyle = 0;

    public FixedProductAdapter(int variableId, int layoutId, List<T> items) {
        super(variableId, layoutId, items);

    }


    /**
     * The text step runs only when both the list and the item at this position are non-null.
     * Otherwise the row's texts keep whatever they held before.
     */
    private void bindFixedProd(LbwSolidItemBaseBinding binding, int position) {
        if (this.getItems() != null) {
            LbwFixedProdBean bean = (LbwFixedProdBean) this.getItems().get(position);
            if (bean != null) {
                bindProdText(binding, defaultStyle, bean);
            }
        }

    }

    @Override
    protected void bindItemView(int position, View convertView, ViewGroup parent, ViewDataBinding viewBinding) {
        LbwSolidItemBaseBinding binding = (LbwSolidItemBaseBinding) viewBinding;
        if (binding != null) {
            bindFixedProd(binding, position);  // 填充实体中的属性
            // This runs even when bindFixedProd skipped its work, so the flag is always set for
            // the row.
            bindTransferFlag(binding, position);
        }

    }




    /**
     * 给TextView填充值
     */
    private void bindProdText(LbwSolidItemBaseBinding binding, int position, LbwFixedProdBean bean) {
        TextView textView = binding.rateText;

        //处理TextView填充
        String rateStr = bean.getYearRate();

        //期限
        String proLimitStr = AppUtils.toSafeString(bean.getProLimit());

        //期限单位
        String proLimitUnit = AppUtils.toSafeString(bean.getProLimitUnit());
        // A null rateText also skips setting dueText, so both texts depend on this one view being
        // present.
        if (textView != null) {
            String dueStr = "";
            // The unit is appended in full-width brackets. For example, unit "M" gives the due
            // label followed by "（M）", while an empty unit gives the due label alone.
            if (AppUtils.isEmpty(proLimitUnit)) {
                dueStr = textView.getContext().getResources().getString(R.string.lbw_tv_due);
            } else {
                dueStr = textView.getContext().getResources().getString(R.string.lbw_tv_due) + "（" + proLimitUnit + "）";
            }
            binding.dueText.setText(dueStr);
            // The rate text is only set for authenticated users with a non-empty rate, which then
            // get the 30 red-named style. An empty rate gets the 30 style with the other colour.
            // Unauthenticated users get the 24 style, and the rate text is not set.
            if (LbwLocalUserInfo.isAuth()) {
                if (!AppUtils.isEmpty(rateStr)) {
                    textView.setText(rateStr);
                    textView.setTextAppearance(textView.getContext(), R.style.lbw_textViewStyle_30_a01e23);
                } else {
                    textView.setTextAppearance(textView.getContext(), R.style.lbw_textViewStyle_30_19191E);
                }
            } else {
                textView.setTextAppearance(textView.getContext(), R.style.lbw_textViewStyle_24_a01e23);
            }

        }
    }


    private void bindTransferFlag(LbwSolidItemBaseBinding binding, int position) {
        boolean flag = false;
        if (this.getItems() != null) {
            LbwFixedProdBean bean = (LbwFixedProdBean) this.getItems().get(position);
            if (bean != null) {
                // Any non-empty canTransfer string shows the flag, so even "0" or "false" makes it
                // visible. Null, an empty value, a null list or a null item hide it.
                if (!TextUtils.isEmpty(bean.getCanTransfer())) {
                    flag = true;
                }
            }
        }
        if (!flag) {
            binding.transferFlag.setVisibility(View.GONE);
        } else {
            binding.transferFlag.setVisibility(View.VISIBLE);
        }


    }

}
