/*
 * Binds rows that show a product's tags as a flow of radio buttons. Each bind clears the row's
 * LbwFlowRadioGroup and then adds one inflated button per tag, with its text taken from
 * getActLabel().
 */
package app.adapter.product;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.talroren.lbw.bean.index.LbwGolfActLabelBean;
import com.talroren.lbw.bean.product.LbwPvofundBean;
import com.talroren.lbw.widget.radiogroup.LbwFlowRadioGroup;
import com.talroren.lbwealth.R;
import com.talroren.lbwealth.binding.AbstractFlowRadioBinding;
import com.talroren.library.adapter.BindingListAdapter;
import app.util.AppUtils;

import java.util.List;

public class ProductTagAdapter<T> extends BindingListAdapter<T> {

    public ProductTagAdapter(int variableId, int layoutId, List<T> items) {
        super(variableId, layoutId, items);
    }

    @Override
    protected void bindItemView(int position, View convertView, ViewGroup parent, ViewDataBinding viewBinding) {
        AbstractFlowRadioBinding binding = (AbstractFlowRadioBinding) viewBinding;
        if (binding != null) {
            bindTagsAt(position, binding.flowRadioGroup);
        }
    }

    private void bindTagsAt(int position, LbwFlowRadioGroup flowRadioGroup) {
        // The item is cast to LbwPvofundBean. Unlike the other adapters, there is no check for a
        // null item list here.
        LbwPvofundBean bean = (LbwPvofundBean) getItems().get(position);
        if (bean != null) {
            fillTags(bean.getTags(), flowRadioGroup);
        }
    }

    private void fillTags(List<LbwGolfActLabelBean> tags, final LbwFlowRadioGroup flowRadioGroup) {
        Context context = flowRadioGroup.getContext();
        // Clearing first stops a rebind of the same group from adding a second copy of the tag
        // buttons.
        flowRadioGroup.removeAllViews();
        // Null or empty tags leave the group with no buttons.
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                LbwGolfActLabelBean tagBean = tags.get(i);
                // Each tag inflates its own item view, and the whole inflated view is added, not
                // just the RadioButton.
                View view = LayoutInflater.from(context).inflate(R.layout.lbw_layout_group_item_2, null);
                RadioButton btn = (RadioButton) view.findViewById(R.id.btnTab);
                btn.setText(AppUtils.toSafeString(tagBean.getActLabel()));
                flowRadioGroup.addView(view);
            }
        }
    }
}
