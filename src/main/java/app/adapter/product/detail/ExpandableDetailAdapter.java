/*
 * Feeds an expandable list of product detail groups, each holding a list of child entries. Group
 * views are inflated when no recycled view is given and are reused through a GroupViewHolder tag,
 * with one of two layouts picked by parent type. Child views are inflated fresh on every call,
 * with a layout picked by child type, then filled with title, content, optional sub-content and,
 * for type 4, a count and avatar. getGroupType and inflateParentView both treat parent type 1 as
 * its own layout and every other value as the default, which keeps recycled group views on
 * matching layouts.
 */
package app.adapter.product.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbw.bean.product.detail.LbwBeanProductDetailChild;
import com.talroren.lbw.bean.product.detail.LbwBeanProductDetailParent;
import com.talroren.lbw.view.img.LbwCircleImageView;
import com.talroren.lbwealth.R;
import com.talroren.library.image.CoverImageLoader;
import app.util.AppUtils;

import java.util.List;

/**
 * 基金详情分组扩展适配器
 */
public class ExpandableDetailAdapter extends BaseExpandableListAdapter {


    /**
     * getGroupCount allows this to be null, but every other method indexes into it directly.
     */
    private List<LbwBeanProductDetailParent> groups;
    private LayoutInflater inflater;


    public ExpandableDetailAdapter(Context context, List<LbwBeanProductDetailParent> groups) {
        this.groups = groups;
        inflater = LayoutInflater.from(context);
    }


    /**
     * 将一个组View和头holder填充在一起
     */
    private View inflateParentView(int viewType, GroupViewHolder parentHolder, View convertView) {
        // The passed convertView is always replaced by a new inflation. Type 1 gets the solid
        // parent layout, and any other value gets the expand parent layout.
        switch (viewType) {
            case 0:
                convertView = inflater.inflate(R.layout.lbw_adapter_expand_parent, null);
                break;
            case 1:
                convertView = inflater.inflate(R.layout.lbw_adapter_solid_detail_parent, null);
                break;
            default:
                convertView = inflater.inflate(R.layout.lbw_adapter_expand_parent, null);
                break;
        }
        parentHolder.titleView = (TextView) convertView.findViewById(R.id.lbw_tv_title);
        return convertView;
    }

    /**
     * 将一个子View和holder填充在一起
     */
    private View inflateChildView(int viewType, ChildViewHolder childViewHolder, View convertView) {
        // Several types share layouts: 0 and 7 use the expand item, 1, 2 and default use the solid
        // item, and 3 and 6 use solid item_1. Only type 4 fills avatarView and countView, so they
        // stay null for all other types.
        switch (viewType) {
            case 0:
                convertView = inflater.inflate(R.layout.lbw_adapter_expand_detail_item, null);
                break;
            case 1:
                convertView = inflater.inflate(R.layout.lbw_adapter_solid_detail_item, null);
                break;
            case 2:
                convertView = inflater.inflate(R.layout.lbw_adapter_solid_detail_item, null);
                break;
            case 3:
                convertView = inflater.inflate(R.layout.lbw_adapter_solid_detail_item_1, null);
                break;
            case 4:
                // 带头像和数量的布局
                convertView = inflater.inflate(R.layout.lbw_adapter_expand_detail_item_4, null);
                childViewHolder.avatarView = (LbwCircleImageView) convertView.findViewById(R.id.lbw_img_manager);
                childViewHolder.countView = (TextView) convertView.findViewById(R.id.lbw_count);
                break;
            case 5:
                convertView = inflater.inflate(R.layout.lbw_adapter_expand_detail_item_red, null);
                break;
            case 6:
                convertView = inflater.inflate(R.layout.lbw_adapter_solid_detail_item_1, null);
                break;
            case 7:
                convertView = inflater.inflate(R.layout.lbw_adapter_expand_detail_item, null);
                break;
            default:
                convertView = inflater.inflate(R.layout.lbw_adapter_solid_detail_item, null);
                break;
        }

        // These lookups run for every layout. An id a layout lacks yields null, which is why
        // contentSubView and countView are null-checked later.
        childViewHolder.lineView = (TextView) convertView.findViewById(R.id.lbw_tv_line);
        childViewHolder.titleView = (TextView) convertView.findViewById(R.id.lbw_tv_title);
        childViewHolder.contentView = (TextView) convertView.findViewById(R.id.lbw_tv_content);
        childViewHolder.contentSubView = (TextView) convertView.findViewById(R.id.lbw_tv_content_sub);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Assumes the group and its child list are non-null. Unlike getGroupType, there is no null
        // guard here.
        return groups.get(groupPosition).getChildList().size();

    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getChildList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Log.e("adapter", groupPosition + "-----------" + childPosition);
        ChildViewHolder childViewHolder;
        // A fresh holder and a fresh inflated view are made on every call, so the recycled
        // convertView is never kept and no tag is set.
        childViewHolder = new ChildViewHolder();
        LbwBeanProductDetailChild child = groups.get(groupPosition).getChildList().get(childPosition);
        int viewType;
        // A null child gets the type 0 layout and is left unfilled, because the block below is
        // skipped.
        if (child == null) {
            viewType = 0;
        } else {
            viewType = child.getChildType();
        }
        convertView = inflateChildView(viewType, childViewHolder, convertView);

        if (child != null) {
            // The first child hides its separator, and every later child shows one above itself.
            if (childPosition == 0) {
                childViewHolder.lineView.setVisibility(View.GONE);
            } else {
                childViewHolder.lineView.setVisibility(View.VISIBLE);
            }

            String title = AppUtils.toSafeString(child.getTitle());
            String content = child.getContent();
            String contentSub = AppUtils.toSafeString(child.getContentSub());

            // Null or empty content shows "--" instead of a blank.
            content = TextUtils.isEmpty(content) ? "--" : content;

            if (childViewHolder.contentSubView != null) {
                // Type 6 hides the sub-content line. Every other type with that view shows it,
                // even when contentSub is empty.
                if (viewType != 6) {
                    childViewHolder.contentSubView.setVisibility(View.VISIBLE);
                    childViewHolder.contentSubView.setText(contentSub);
                } else {
                    childViewHolder.contentSubView.setVisibility(View.GONE);
                }

            }

            String value1 = String.valueOf(child.getValue1());
            String value2 = String.valueOf(child.getValue2());

            childViewHolder.titleView.setText(title);
            childViewHolder.contentView.setText(content);
            // Type 5 needs nothing beyond title and content.
            if (viewType == 5) {
                // 目前忽略，不显示
            } else if (viewType == 4) {
                // 数量和头像
                if (childViewHolder.countView != null) {
                    // countView is only non-null for type 4, so this guard also protects
                    // avatarView, which is found in the same branch.
                    childViewHolder.countView.setText(value1);
                    if (!AppUtils.isEmpty(child.getImgUrl())) {
                        // The same default avatar is passed for both drawable arguments. An empty
                        // URL loads that default directly instead.
                        CoverImageLoader.loadImage(child.getImgUrl(), R.drawable.lbw_icon_default_avar,
                                R.drawable.lbw_icon_default_avar, childViewHolder.avatarView);
                    } else {
                        CoverImageLoader
                                .loadResource(R.drawable.lbw_icon_default_avar, childViewHolder.avatarView);
                    }
                }
            }
        }
        return convertView;
    }


    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // A null group list reports zero groups, so the list shows nothing.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupTypeCount() {
        // Matches getGroupType, which only ever returns 0 or 1.
        return 2;
    }

    @Override
    public int getGroupType(int groupPosition) {
        LbwBeanProductDetailParent group = groups.get(groupPosition);
        // A null group or any parent type other than 1 gives 0. For example, parent type 2 maps to
        // 0, just as inflateParentView sends 2 to the default layout.
        return (group != null && group.getParentType() == 1) ? 1 : 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        Log.e("adapter", "-----------" + groupPosition);
        GroupViewHolder parentHolder;
        LbwBeanProductDetailParent group = groups.get(groupPosition);

        // A recycled group view always comes from a group of the same view type (see getGroupType).
        if (convertView == null) {
            // 将Holder和View一同填充
            parentHolder = new GroupViewHolder();
            // Uses getParentType directly. This is consistent with getGroupType because both send
            // every value but 1 to the same layout.
            convertView = inflateParentView(group.getParentType(), parentHolder, convertView);
            convertView.setTag(parentHolder);
        } else {
            // 将Holder和存在View关联上
            parentHolder = (GroupViewHolder) convertView.getTag();
        }

        if (group != null) {
            // Type 1 groups keep their layout's own drawables. For other groups the arrow is set
            // or cleared on every bind, so a reused view from a NOTICE group does not keep its
            // arrow.
            if (group.getParentType() != 1) {
                // NOTICE类型显示右侧箭头，其他类型去掉箭头
                String protocolStr = AppUtils.toSafeString(group.getParentTypeName());
                if (protocolStr.equals("NOTICE")) {
                    showArrow(parentHolder.titleView);
                } else {
                    clearArrow(parentHolder.titleView);
                }
            }

            // 赋值
            parentHolder.titleView.setText(group.getTitle());
            // The title's selected state follows expansion, so state-based drawables on the title
            // can reflect whether the group is open.
            parentHolder.titleView.setSelected(isExpanded);
        }
        return convertView;
    }


    private void showArrow(TextView view) {
        Drawable rightDrawable = view.getContext().getResources().getDrawable(R.drawable.lbw_icon_arrow);
        // setCompoundDrawables draws using the drawable's bounds, so they are set to its minimum
        // size first. Without this, the arrow would have empty bounds.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(),
                rightDrawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, rightDrawable, null);
    }


    private void clearArrow(TextView view) {
        view.setCompoundDrawables(null, null, null, null);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are selectable even though nothing in this adapter responds to selection.
        return true;
    }


    // 大项View
    static class GroupViewHolder {
        TextView titleView;
    }

    // 子项View
    static class ChildViewHolder {
        ImageView avatarView;   // 头像
        TextView countView;     // 数量
        TextView titleView;     // 标题
        TextView contentView;   // 内容
        TextView contentSubView;  // 补充内容
        TextView lineView;      // 分隔线

    }


}
