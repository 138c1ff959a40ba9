/*
 * Drives a three-tab card of featured products. Each of the first three entries of an ordered
 * storey map gives a tab title (its key), a storey name and a subtitle. The selected storey's
 * recommend list feeds a ListView through the inner JingPinAdapter. Tapping a tab sets storeyLink
 * and recommendList from the map by the tab's tag, shows the matching content layout and refreshes
 * the adapter, and the more button opens storeyLink. Rows differ for logged-in and logged-out
 * users, and a row whose qualified investor flag is N opens a web dialog whose confirmation is
 * passed to HomePresenter.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.HomePresenter;
import com.talroren.lbf.activity.tabpage.homenew.cards.FundListBinder.FundListViewHolder;
import com.talroren.lbf.bean.firstpage.FirstPageJingPinViewDataBean;
import com.talroren.lbf.bean.firstpage.FirstPageJingPinViewDataInnerBean;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.WebDialogUtils;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JingPinViewHelper implements View.OnClickListener {
    private HomeMainFragment fragment;
    private JingPinAdapter adapter;

    /**
     * Keys are tab titles. LinkedHashMap keeps insertion order, which decides which storey lands
     * in which tab.
     */
    private LinkedHashMap<String, FirstPageJingPinViewDataBean> storeyMap;
    /**
     * Rows of the selected storey. JingPinAdapter reads this field on every call, so replacing it
     * and calling notifyDataSetChanged switches the list.
     */
    private ArrayList<FirstPageJingPinViewDataInnerBean> recommendList;
    private FundListViewHolder layoutHolder;
    private List<TextView> titleViews;
    private List<LinearLayout> contentLayouts;
    private List<TextView> storeyNameViews;
    private List<TextView> subtitleViews;
    /**
     * Link of the selected storey, opened by the more button. When it is empty the button is
     * hidden with INVISIBLE, which keeps its space in the layout.
     */
    private String storeyLink;
    /**
     * Index of the selected tab. It is 0 until selectTab changes it.
     */
    private int selectedIndex = 0;
    private HomePresenter parentCallback;

    public JingPinViewHelper() {
    }

    /**
     * All state comes from this call; each new call rebuilds the view lists, listeners and adapter
     * from the given map.
     */
    public void bind(LinkedHashMap<String, FirstPageJingPinViewDataBean> map, HomeMainFragment fragment, FundListViewHolder holder, HomePresenter parentCallback) {
        this.storeyMap = map;
        this.layoutHolder = holder;
        this.fragment = fragment;
        this.parentCallback = parentCallback;

        initViews();
    }

    private void initViews() {
        // The four lists are parallel and indexed by tab position 0 to 2, so index i in each one
        // refers to the same tab.
        titleViews = new ArrayList<>();
        titleViews.add(layoutHolder.firstTitleText);
        titleViews.add(layoutHolder.secondTitleText);
        titleViews.add(layoutHolder.thirdTitleText);

        contentLayouts = new ArrayList<>();
        contentLayouts.add(layoutHolder.firstInfoLayout);
        contentLayouts.add(layoutHolder.secondInfoLayout);
        contentLayouts.add(layoutHolder.thirdInfoLayout);

        storeyNameViews = new ArrayList<>();
        storeyNameViews.add(layoutHolder.firstValueText);
        storeyNameViews.add(layoutHolder.secondValueText);
        storeyNameViews.add(layoutHolder.thirdValueText);

        subtitleViews = new ArrayList<>();
        subtitleViews.add(layoutHolder.firstLabelText);
        subtitleViews.add(layoutHolder.secondLabelText);
        subtitleViews.add(layoutHolder.thirdLabelText);

        // Only the subtitle of the selected tab is made visible here; the others keep the
        // visibility they already have.
        subtitleViews.get(selectedIndex).setVisibility(View.VISIBLE);

        // Tabs are filled only when at least three storeys exist. Storeys beyond the third are not
        // shown.
        if (storeyMap != null && storeyMap.size() >= 3) {
            // i counts map entries in iteration order, and the entry at selectedIndex also
            // supplies the initial storeyLink and recommendList. Example: with keys A, B, C, D and
            // selectedIndex 0, A fills tab 0 and its rows are listed, B and C fill tabs 1 and 2,
            // and D stops the loop at i == 3.
            int i = 0;
            for (Map.Entry<String, FirstPageJingPinViewDataBean> stringFirstPageJingPinViewDataBeanEntry : storeyMap.entrySet()) {
                if (i >= titleViews.size()) {
                    break;
                }
                if (i == selectedIndex) {
                    storeyLink = stringFirstPageJingPinViewDataBeanEntry.getValue().getStoreyLink();
                    recommendList = stringFirstPageJingPinViewDataBeanEntry.getValue().getRecommend_exc_group1();
                    if (CommonUtils.isEmpty((Object) storeyLink)) {
                        layoutHolder.moreText.setVisibility(View.INVISIBLE);
                    } else {
                        layoutHolder.moreText.setVisibility(View.VISIBLE);
                    }
                }
                titleViews.get(i).setText(stringFirstPageJingPinViewDataBeanEntry.getKey());
                titleViews.get(i).setTag(stringFirstPageJingPinViewDataBeanEntry.getKey());
                storeyNameViews.get(i).setText(stringFirstPageJingPinViewDataBeanEntry.getValue().getStoreyName());
                subtitleViews.get(i).setText(stringFirstPageJingPinViewDataBeanEntry.getValue().getStoreySubTitle());
                i++;
            }
        }

        layoutHolder.firstTitleText.setOnClickListener(this);
        layoutHolder.secondTitleText.setOnClickListener(this);
        layoutHolder.thirdTitleText.setOnClickListener(this);
        layoutHolder.moreText.setOnClickListener(this);

        // The adapter is created after recommendList is set, so its first getCount reflects the
        // selected storey. On a first bind with fewer than three storeys, recommendList stays null
        // and the list is empty.
        adapter = new JingPinAdapter();
        layoutHolder.itemListView.setAdapter(adapter);
    }

    /**
     * Shows only the content layout at pos and hides the other two. selectedIndex changes only
     * when pos matches one of the three layouts, so an out-of-range pos hides all of them and
     * keeps the old index.
     */
    private void selectTab(int pos) {
        int i = 0;
        for (LinearLayout layout : contentLayouts) {
            if (i == pos) {
                selectedIndex = pos;
                layout.setVisibility(View.VISIBLE);
            } else {
                layout.setVisibility(View.GONE);
            }
            i++;
        }
    }

    @Override
    public void onClick(View view) {
        // Only a view whose tag is a key of storeyMap switches the storey data. Any other view
        // leaves storeyLink and recommendList as they are.
        if ((view.getTag() != null) && (storeyMap.get(view.getTag().toString()) != null)) {
            storeyLink = storeyMap.get(view.getTag().toString()).getStoreyLink();
            if (CommonUtils.isEmpty((Object) storeyLink)) {
                layoutHolder.moreText.setVisibility(View.INVISIBLE);
            } else {
                layoutHolder.moreText.setVisibility(View.VISIBLE);
            }
            recommendList = storeyMap.get(view.getTag().toString()).getRecommend_exc_group1();
        }
        // The list is refreshed after selectTab so that getView reads the recommendList just set
        // above.
        switch (view.getId()) {
            case R.id.tv_title_first:
                selectTab(0);
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_title_second:
                selectTab(1);
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_title_third:
                selectTab(2);
                adapter.notifyDataSetChanged();
                break;
            // The more button opens the link of whichever storey was selected last.
            case R.id.tv_more:
                UrlOpener.openUrl(fragment.getContext(), storeyLink);
                break;
        }
    }

    /**
     * Caches a row's child views so that a recycled row skips the findViewById lookups.
     */
    class JingPinItemHolder {
        TextView nameView;
        TextView unitView;
        CustomizationTextView valueView;
        TextView valueNameView;
        TextView reasonView;
        LinearLayout itemLayout;
        TextView qualifiedTag;
        LinearLayout unqualifiedLayout;
        RelativeLayout ldbEntry;
    }

    class JingPinAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The list shows zero rows while recommendList is null.
            return recommendList == null ? 0 : recommendList.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself; rows take their data from recommendList instead.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            JingPinItemHolder holder;
            // A null view means there is no recycled row, so a new row is inflated and its holder
            // stored as the tag. Otherwise the holder already in the tag is reused.
            if (view == null) {
                holder = new JingPinItemHolder();
                view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_jingpin_product, null);
                holder.valueView = view.findViewById(R.id.buy_value);
                holder.unitView = view.findViewById(R.id.buy_unit);
                holder.nameView = view.findViewById(R.id.product_name);
                holder.valueNameView = view.findViewById(R.id.product_rate);
                holder.reasonView = view.findViewById(R.id.reason_tv);
                holder.itemLayout = view.findViewById(R.id.item_layout);
                holder.qualifiedTag = view.findViewById(R.id.qualified_investor_tag);
                holder.unqualifiedLayout = view.findViewById(R.id.core_value_layout);
                holder.ldbEntry = view.findViewById(R.id.ldb_entry_layout);

                view.setTag(holder);
            } else {
                holder = (JingPinItemHolder) view.getTag();
            }

            final FirstPageJingPinViewDataInnerBean inner = recommendList.get(i);

            holder.valueView.setText(inner.getProductVal());
            // The unit copies the value's text colors so that both parts of the figure look alike.
            holder.unitView.setTextColor(holder.valueView.getTextColors());
            holder.unitView.setText(inner.getUnit());
            holder.nameView.setText(inner.getProductName());
            holder.valueNameView.setText(inner.getProductValName());
            holder.reasonView.setText(inner.getRecommendReason());

            // When logged in, a row with flag N shows the qualified-investor tag in place of the
            // value layout, and the login entry is hidden. When logged out, only LDB rows show the
            // entry; it asks for login and passes a callback that refreshes the list.
            if (UserSession.isLogin()) {
                if ("N".equals(inner.getQualifiedInvestorFlag())) {
                    holder.qualifiedTag.setVisibility(View.VISIBLE);
                    holder.unqualifiedLayout.setVisibility(View.GONE);
                } else {
                    holder.qualifiedTag.setVisibility(View.GONE);
                    holder.unqualifiedLayout.setVisibility(View.VISIBLE);
                }
                holder.ldbEntry.setVisibility(View.GONE);
            } else {
                if ("LDB".equals(inner.getProductType())) {
                    holder.ldbEntry.setVisibility(View.VISIBLE);
                    holder.ldbEntry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppUtil.requireLoginFromContext(fragment.mContext, new Refreshable() {
                                @Override
                                public void refresh() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    });
                } else {
                    holder.ldbEntry.setVisibility(View.GONE);
                }
            }
            // Flag N opens the qualified-investor page in a web dialog. Any other flag, null
            // included, opens the product link.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("N".equals(inner.getQualifiedInvestorFlag())) {
                        WebDialogUtils.showWebDialog(fragment.getContext(), inner.getQualifiedInvestorUrl(), new LoginCallback());
                    } else {
                        UrlOpener.openUrl(fragment.getContext(), inner.getLink());
                    }
                }
            });
            return view;
        }
    }

    /**
     * Confirming the dialog asks HomePresenter to update the qualified-investor state; cancelling
     * does nothing.
     */
    class LoginCallback implements WebDialogUtils.WebDialogListener {

        @Override
        public void onConfirm() {
            parentCallback.modifyQualifiedInvestor();
        }

        @Override
        public void onCancel() {
        }
    }
}
