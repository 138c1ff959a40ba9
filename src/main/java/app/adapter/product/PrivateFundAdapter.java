/*
 * Binds private-fund rows by restyling text4View. Authenticated users get the 30 style and others
 * the 24 style.
 */
package app.adapter.product;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.lbw.bean.product.LbwPefundBean;
import com.talroren.lbw.data.user.LbwLocalUserInfo;
import com.talroren.lbwealth.R;
import com.talroren.lbwealth.binding.AbstractListItemBinding;
import com.talroren.library.adapter.BindingListAdapter;

import java.util.List;

public class PrivateFundAdapter<T> extends BindingListAdapter<T> {

    public PrivateFundAdapter(int layoutRes, int variableId, List<T> items) {
        super(layoutRes, variableId, items);
    }

    @Override
    protected void bindItemView(int position, View convertView, ViewGroup parent, ViewDataBinding viewBinding) {
        AbstractListItemBinding binding = (AbstractListItemBinding) viewBinding;
        if (binding != null) {
            bindPrivateFund(binding, position);
        }
    }

    /**
     * The item is cast to LbwPefundBean whatever T is.
     */
    private void bindPrivateFund(AbstractListItemBinding binding, int position) {
        TextView textView = binding.text4View;
        LbwPefundBean bean = null;
        // A null item returns before any styling. A null list, though, skips the check and still
        // styles the text.
        if (this.getItems() != null) {
            bean = (LbwPefundBean) this.getItems().get(position);
            if (bean == null) {
                return;
            }
        }
        // The bean is not read beyond the null check, so only the authentication state decides the
        // style.
        if (textView != null) {
            if (LbwLocalUserInfo.isAuth()) {
                textView.setTextAppearance(textView.getContext(), R.style.lbw_textViewStyle_30_a01e23);
            } else {
                textView.setTextAppearance(textView.getContext(), R.style.lbw_textViewStyle_24_a01e23);
            }

        }
    }
}
