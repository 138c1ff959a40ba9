/*
 * Colours list rows alternately by position parity, in a BindingListAdapter whose rows use the
 * ListItemBinding3 layout.
 */
package app.list.stripe;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.talroren.lbwealth.R;
import com.talroren.lbwealth.binding.ListItemBinding3;
import com.talroren.library.adapter.BindingListAdapter;

import java.util.List;

public class ZebraStripeAdapter<T> extends BindingListAdapter<T> {

    public ZebraStripeAdapter(int layoutId, int modelId, List<T> items) {
        super(layoutId, modelId, items);
    }

    @Override
    protected void bindItemView(int position, View itemView, ViewGroup parent, ViewDataBinding dataBinding) {
        // The cast requires the adapter's layoutId to produce a ListItemBinding3; any other layout
        // throws ClassCastException here.
        ListItemBinding3 binding = (ListItemBinding3) dataBinding;
        setRowColor(binding, position);
    }

    private void setRowColor(ListItemBinding3 binding, int position) {

        // Odd positions get lbw_color_45F0E6E6 and even ones, including 0, get lbw_color_FFFFFF,
        // so rows 0, 1, 2 go FFFFFF, 45F0E6E6, FFFFFF. Both branches set a colour, so the
        // background depends only on the current position.
        if (position % 2 == 1) {
            binding.layoutItem.setBackgroundColor(
                    binding
                            .layoutItem
                            .getContext()
                            .getResources()
                            .getColor(R.color.lbw_color_45F0E6E6)
            );
        } else {
            binding.layoutItem.setBackgroundColor(
                    binding
                            .layoutItem
                            .getContext()
                            .getResources()
                            .getColor(R.color.lbw_color_FFFFFF)
            );
        }
    }
}
