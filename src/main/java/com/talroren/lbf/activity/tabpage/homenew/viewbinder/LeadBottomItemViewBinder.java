/*
 * Builds the bottom footer row of the home list: a clickable aptitude entry and a disclaimer text.
 * Binding sets a click listener that opens the item's aptitude URL in a web page and records a
 * statistics event, then sets the disclaimer from two fixed strings and the locally stored phone
 * number.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.example.leadstatistics.util.EventStatistics;
import com.syreno.libs.user.LocalUserInfo;
import com.talroren.baselbf.util.DisclaimerFormatter;
import com.talroren.lbf.activity.tabpage.homenew.model.LeadBottomItem;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.web.WebNavigator;

import me.drakeet.multitype.ItemViewBinder;

public class LeadBottomItemViewBinder extends ItemViewBinder<LeadBottomItem, LeadBottomItemViewBinder.ViewHolder> {


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull LeadBottomItem leadBottomItem) {
        // A new listener is set on each bind and replaces the old one, so a recycled holder always
        // acts on the item bound last.
        viewHolder.aptitudeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ClickUtils.isValid decides the path from the item's type. When it is true, the
                // page opens only for a non-empty URL; otherwise the login web view opens with
                // that URL unchecked.
                if (ClickUtils.isValid(leadBottomItem.getType())){
                    // getAptitudeUrl() must not be null here, because isEmpty is called on it
                    // directly.
                    if (!leadBottomItem.getAptitudeUrl().isEmpty()){
                        WebNavigator.openWebView(leadBottomItem.getView().getContext(), leadBottomItem.getAptitudeUrl(), "示例财富");
                        // The event is tagged with the class name of the item's view, not with
                        // this binder's name.
                        EventStatistics.record(leadBottomItem.getView().getClass().getName(), "event_home_platform_aptitude");
                    }
                }else {
                    WebNavigator.openLoginWebView(leadBottomItem.getView().getContext(), leadBottomItem.getAptitudeUrl(), "示例财富");
                    EventStatistics.record(leadBottomItem.getView().getClass().getName(), "event_home_platform_aptitude");
                }
            }
        });
        // DisclaimerFormatter combines the risk notice, the contact notice and
        // LocalUserInfo.getPhone(); the text is rebuilt on every bind.
        viewHolder.disclaimerText.setText(DisclaimerFormatter.format("温馨提示：基金销售服务由示例财富服务股份公司提供，过往业绩不预示未来表现，市场有风险，投资需谨慎。", "本网站图片、字体、内容等如有侵权，请及时与我司联系删除，联系电话：",
                LocalUserInfo.getPhone()));
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(2131559333, viewGroup, false);
        return new ViewHolder(root);
    }

    /**
     * Fields are private, so only this binder can set the listener and the disclaimer text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        private TextView disclaimerText;
        private LinearLayout aptitudeButton;

        ViewHolder(@NonNull View itemView){
            super(itemView);

            aptitudeButton = itemView.findViewById(2131361935);
            disclaimerText = itemView.findViewById(2131364059);

        }
    }

}
