/*
 * Renders the footer-style platform card: a tappable link area and a disclaimer text. Each bind
 * installs a click listener on the link area. If the item's label is not empty, tapping opens a
 * common webview page with the label as its "url" and records a statistics event under the
 * fragment's class name. Each bind also rebuilds the disclaimer from fixed text plus the contact
 * phone read from UserSession.
 */
package com.talroren.lbf.activity.tabpage.homenew.cards;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.items.LabelData;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.user.UserSession;

import me.drakeet.multitype.ItemViewBinder;

public class PlatformAptitudeBinder extends ItemViewBinder<LabelData,PlatformAptitudeBinder.PlatformAptitudeViewHolder> {
    @NonNull
    @Override
    protected PlatformAptitudeViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.frame_platform_card, viewGroup,false);
        return new PlatformAptitudeViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull PlatformAptitudeViewHolder holder, @NonNull LabelData labelData) {
        // A listener set on each bind replaces the previous one. A recycled holder therefore
        // always acts on the labelData of its current item.
        holder.linkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty label turns the tap into a no-op: no page opens and no event is
                // recorded.
                if(!labelData.getLabel().isEmpty())
                {
                    Bundle bundle=new Bundle();
                    bundle.putString("url", labelData.getLabel());
                    labelData.getFragment().openPage("webview.WebviewCommonActivity",bundle);

                    // The event is recorded only after the page is opened, and only for non-empty
                    // labels, so counts match actual navigations.
                    StatisticsTracker.recordEvent(labelData.getFragment().getClass().getName(),
                            "event_home_platform_aptitude");
                }
            }
        });
        // The phone number is read at bind time. A change in the session appears the next time the
        // card is bound, not while it stays on screen.
        holder.disclaimerText.setText(StringUtils.join("温馨提示：基金销售服务由示例财富管理集团提供，过往业绩不预示未来表现，市场有风险，投资需谨慎。",
                "本网站图片、字体、内容等如有侵权，请及时与我司联系删除，联系电话：", UserSession.getCallPhone()));
    }

    /**
     * The fields are private, but the enclosing binder can still read them, because Java allows
     * access to a nested class's private members.
     */
    public static class PlatformAptitudeViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout linkLayout;
        private TextView disclaimerText;

        PlatformAptitudeViewHolder(View view){
            super(view);
            linkLayout = itemView.findViewById(R.id.ll_platform);
            disclaimerText = itemView.findViewById(R.id.tv_disclaimer);
        }
    }
}
