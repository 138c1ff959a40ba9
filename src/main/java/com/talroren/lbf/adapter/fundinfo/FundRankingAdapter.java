/*
 * Binds ranking rows built from FundRankingInfoDto items. Each row shows a period name, the fund's
 * return, the category average, its rank over the total number of funds, and an icon chosen from a
 * flag value. Rows are recycled through a ViewHolder kept in the view's tag, and each bind
 * overwrites the text fields from the item at that position.
 */
package com.talroren.lbf.adapter.fundinfo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.fund.FundRankingInfoDto;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;
import com.talroren.library.adapter.BaseListAdapter;

import java.util.List;

public class FundRankingAdapter extends BaseListAdapter {
    public FundRankingAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Child views are inflated and cached only for a new row; recycled rows reuse the holder
        // from the tag.
        if (convertView == null){
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_fund_ranking_item,null);
            holder.typeName = (TextView) convertView.findViewById(R.id.txv_fund_ranking_type);
            holder.averageRose = (TextView) convertView.findViewById(R.id.txv_fund_ranking_average);
            holder.ranking = (TextView) convertView.findViewById(R.id.txv_fund_ranking_my);
            holder.totalNum = (TextView) convertView.findViewById(R.id.txv_fund_ranking_total);
            holder.rose = (CustomizationTextView) convertView.findViewById(R.id.ctv_item_group_income_rate);
            holder.flagIcon = (ImageView) convertView.findViewById(R.id.imv_fund_ranking_icon);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        FundRankingInfoDto fundRankingInfoDto = (FundRankingInfoDto) items.get(position);
        holder.typeName.setText(CommonUtils.toTrimmedString((Object) fundRankingInfoDto.getRosedatetypename()));

        // Both percentage fields follow the same rule. A non-empty value gets a trailing %, so
        // 12.3 becomes 12.3%, and an empty one shows the empty string resource.
        if (!CommonUtils.isEmpty((Object) fundRankingInfoDto.getRose())){
            holder.rose.setText(CommonUtils.toTrimmedString((Object) fundRankingInfoDto.getRose())+"%");
        }else {
            holder.rose.setText(ResourceUtils.getString2(R.string.empty));
        }

        if (!CommonUtils.isEmpty((Object) fundRankingInfoDto.getAveragerosebytype())){
            holder.averageRose.setText(CommonUtils.toTrimmedString((Object) fundRankingInfoDto.getAveragerosebytype())+"%");
        }else {
            holder.averageRose.setText(ResourceUtils.getString2(R.string.empty));
        }

        holder.ranking.setText(fundRankingInfoDto.getRanking());//排名
        // The total is prefixed with a slash so it reads beside the rank; a rank of 5 and a total
        // of 120 show as 5 and /120.
        holder.totalNum.setText("/"+fundRankingInfoDto.getTotalfundnum());//总个数

        // The flag is turned into text with String.valueOf so it can be matched against string
        // cases: -1, 0, 1 and 2 pick the all-right, level, up and down icons. Any other value,
        // including null, which becomes "null", matches no case and sets no image.
        switch (String.valueOf(fundRankingInfoDto.getJdzfFlag())){
            case "-1":
                holder.flagIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_all_right));
                break;
            case "0":
                holder.flagIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_be_level));
                break;
            case "1":
                holder.flagIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_up));
                break;
            case "2":
                holder.flagIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_down));
                break;
        }

        return convertView;
    }

    /**
     * Holds the row's six child views so getView skips findViewById on recycled rows.
     */
    static class ViewHolder{
        TextView typeName;//时间类型
        CustomizationTextView rose;//收益率
        TextView averageRose;//同类平均
        TextView ranking;//排名
        TextView totalNum;//总个数
        ImageView flagIcon;//表示上升或下降的标志
    }
}
