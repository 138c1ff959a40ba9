/*
 * Binds rows of current-fund items. Each bind restyles the text6View text by the user's
 * authentication state and the fund type, and attaches a click handler to the row root that passes
 * the view and position to an optional OnItemClickListener. The listener sits in a field set
 * through setItemClickListener and is read only when a click happens, so it can be set before or
 * after rows are bound.
 */
package app.adapter.product;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.talroren.lbw.bean.product.LbwBeanCurrent;
import com.talroren.lbw.data.user.LbwLocalUserInfo;
import com.talroren.lbw.widget.textview.LbwCorlTextView;
import com.talroren.lbwealth.R;
import com.talroren.lbwealth.binding.ListMoreItemBaseBinding;
import com.talroren.library.adapter.BindingListAdapter;

import java.util.List;

public class CurrentFundAdapter<T> extends BindingListAdapter<T> {

   private OnItemClickListener itemClickListener = null;


    public CurrentFundAdapter(int layoutRes, int variableId, List<T> items) {
        super(layoutRes, variableId, items);
    }

    @Override
    protected void bindItemView(final int position, View convertView, ViewGroup parent, ViewDataBinding viewBinding) {
        ListMoreItemBaseBinding binding = (ListMoreItemBaseBinding) viewBinding;
        if (binding != null) {
            bindFundText(binding, position);
        }
        // A new handler is attached on every bind and captures this bind's position. The listener
        // field is checked at click time, so a click with no listener set does nothing.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }


    /**
     * The item is cast to LbwBeanCurrent whatever T is. A null item list leaves bean null, which
     * still applies the authentication style and takes the non-LDY branch.
     */
    private void bindFundText(ListMoreItemBaseBinding binding, int position) {
        LbwCorlTextView textView = binding.text6View;
        LbwBeanCurrent bean = null;
        if (this.getItems() != null) {
            bean = (LbwBeanCurrent) this.getItems().get(position);
        }
        if (textView != null) {
            // Authenticated users get the 30 style and everyone else the 24 style. Both branches
            // set a style, so each bind overwrites the previous one.
            if (LbwLocalUserInfo.isAuth()) {
                textView.setTextAppearance(textView.getContext(), R.style.lbw_textViewStyle_30_a01e23);
            } else {
                textView.setTextAppearance(textView.getContext(), R.style.lbw_textViewStyle_24_a01e23);
            }
            // LDY类型的基金使用固定的文字颜色
            if (bean != null && "LDY".equals(bean.getFundType())) {
                textView.setIsNormalTextColor(true);
                textView.setNormalTextColor(R.color.lbw_color_A01E23 );
            } else {
                // The flag is set on both branches, so each bind replaces whatever colour mode the
                // text view had before.
                textView.setIsNormalTextColor(false);
            }

        }
    }


    /**
     * Replaces any earlier listener. Passing null turns row clicks into no-ops.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
