/*
 * A bottom-anchored dialog, 400dp tall and full width, that lists campaigns and opens the one
 * tapped. setCampaigns must run before the first show, because onCreate hands the list to the
 * adapter only once. A tapped item's URL is routed one of two ways: URLs starting with talroren or
 * leadwealth are parsed as JSON and run by CommonPage, whose callback opens pages or switches the
 * home tab. Any other URL opens through PageRouter with the URL as an argument. The dialog
 * dismisses itself after handling a tap.
 */
package com.talroren.lbf.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.HomeActivity;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.ldb.detail.CampaignListAdapter;
import com.talroren.lbf.bean.CampaignBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.call.CommonPage;
import com.talroren.lbf.webview.emptycallback.NoOpJsNativeCallback;
import com.talroren.lbf.widget.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class CampaignDialog extends Dialog {

    private Context context;
    private View contentView;
    private CampaignListAdapter adapter;

    /**
     * The list given to the adapter; setCampaigns replaces it outright, even with null or an empty
     * list.
     */
    private List<CampaignBean> campaigns = new ArrayList<>();
    /**
     * The list that item clicks read by position; setCampaigns appends to it and only when given a
     * non-empty list.
     */
    private List<CampaignBean> campaignItems = new ArrayList<>();

    private ListView listView;
    private ImageButton closeButton;

    public CampaignDialog(Context context) {
        super(context, R.style.BaseDialog);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = DensityUtil.dip2px(getContext(), 400f);
        window.setAttributes(lp);

        this.context = context;
        // Inflating in the constructor means contentView exists before onCreate, where initViews
        // looks up its children.
        setupContentView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        listView = contentView.findViewById(R.id.list_view);
        closeButton = contentView.findViewById(R.id.btn_close);
        adapter = new CampaignListAdapter(context,true,1);
        adapter.addCampaigns(campaigns);
        listView.setAdapter(adapter);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Drops a tap that CommonUtils.isRapidClick reports as too close to the previous
                // one, so one item is not opened twice.
                if (CommonUtils.isRapidClick()) return;

                CampaignBean bean = campaignItems.get(i);

                String url = bean.getCampaignUrl();
                // Items without a URL ignore the tap and leave the dialog open, because the return
                // comes before dismiss.
                if (url==null||url.isEmpty()){
                    return;
                }
                // The prefix check uses the trimmed URL, but the untrimmed URL is what gets parsed
                // as JSON below.
                if (CommonUtils.toTrimmedString(url).startsWith("talroren")||CommonUtils.toTrimmedString(url).startsWith("leadwealth")) {
                    new CommonPage(new NoOpJsNativeCallback(){
                        @Override
                        public void startActivity2(String event, Bundle paras) {
                            PageRouter.startPageWithArgs(context, event, paras);
                        }

                        @Override
                        public void selectTab(int index) {
                            try {
                                Intent intent = new Intent(context, HomeActivity.class);
                                context.startActivity(intent);
                                Intent intent1 = new Intent(
                                        "com.talroren.lbf.TableControl");
                                intent1.putExtra("index", index);
                                context.sendBroadcast(intent1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        public void onCallback(int index) {

                        }
                    }, null).execute(JsonUtils.parse(url));
                } else {
                    Bundle arguments = new Bundle();
                    arguments.putString("url", CommonUtils.toTrimmedString(url));
                    // An empty event name with a url argument is how PageRouter is asked to open a
                    // plain web address.
                    PageRouter.startPageWithArgs(context, "", arguments);
                }
                dismiss();


            }
        });
    }

    private void setupContentView() {
        // Inflated with no parent, so the root's size comes from the window attributes set above.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_campaign, null);
        super.setContentView(contentView);
    }


    public void setCampaigns(List<CampaignBean> templates) {
        if (templates!=null&&templates.size()>0)
            campaignItems.addAll(templates);
        campaigns = templates;
    }

}
