/*
 * Binds placement detail rows. Each row switches text2's colour mode by item type, highlights the
 * part of the third value after the first slash, and alternates the row background by position
 * parity.
 */
package app.adapter.product.detail;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.talroren.lbw.bean.product.detail.LbwBeanPlacementDetail;
import com.talroren.lbwealth.R;
import com.talroren.lbwealth.binding.ListItemBinding2;
import com.talroren.library.adapter.BindingListAdapter;
import com.talroren.lbf.util.ResourceUtils;
import app.util.AppUtils;

import java.util.List;

/**
 * 基金详情的投向的Adapter
 */
public class PlacementDetailAdapter<T> extends BindingListAdapter<T> {

    public PlacementDetailAdapter(int layoutRes, int variableId, List<T> items) {
        super(layoutRes, variableId, items);
    }

    private void bindPlacementDetail(ListItemBinding2 binding, int position) {
        // Neither the item list nor the binding is null-checked here, unlike the other adapters.
        LbwBeanPlacementDetail bean = (LbwBeanPlacementDetail) this.getItems().get(position);
        if (bean != null) {
            // Type 0 turns the normal colour off, and any other type turns it on.
            if (bean.getType() == 0) {
                binding.text2.setIsNormalTextColor(false);
            } else {
                binding.text2.setIsNormalTextColor(true);
            }
            String third = AppUtils.toSafeString(bean.getThird());
            // For example, "12%/3%" has its slash at index 3, so characters 4 to 6 ("3%") get the
            // 96969B colour. A value with no slash leaves text3 as it was.
            if (third.contains("/")) {
                int beginIndex = third.indexOf("/") + 1;
                int endIndex = third.length();
                CharSequence span = AppUtils.highlightText(third, beginIndex, endIndex, ResourceUtils.getColor3(R.color.lbw_color_96969B));
                binding.text3.setText(span);
            }
        }
    }

    @Override
    protected void bindItemView(int position, View convertView, ViewGroup parent, ViewDataBinding viewBinding) {
        ListItemBinding2 binding = (ListItemBinding2) viewBinding;
        bindPlacementDetail(binding, position);
        bindRowBackground(binding, position);
    }

    /**
     * 配置行的样式
     */
    private void bindRowBackground(ListItemBinding2 binding, int position) {
        // Odd positions take the 45F0E6E6 colour and even positions the FFFFFF colour, so position
        // 0 gets FFFFFF and position 1 gets the other. Both branches set a colour, so each bind
        // replaces the previous one.
        if (position % 2 == 1) {
            //设置背景
            binding.rootLayout.setBackgroundColor(binding.rootLayout.getContext().getResources().getColor(R.color.lbw_color_45F0E6E6));
        } else {
            //设置背景
            binding.rootLayout.setBackgroundColor(binding.rootLayout.getContext().getResources().getColor(R.color.lbw_color_FFFFFF));
        }
    }
}
