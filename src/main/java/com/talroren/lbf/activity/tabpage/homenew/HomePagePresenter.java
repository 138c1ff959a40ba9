/*
 * Turns the home-page storey list into the rows of a multi-type list. showIndexPage takes the
 * storeys from a non-empty response, or else from the copy saved under "home_page_data". It
 * returns early when that list prints the same as the last build. Otherwise it clears the shared
 * Items and walks the storeys in order, dispatching on each storey's "code" to a private add
 * method. Most add methods map the storey to a row object and append it to Items, some after an
 * EntryItemData title row from addCommonItem. Header storeys go to HeadThemeListener instead, and
 * each build ends with a LabelData footer and one adapter.notifyDataSetChanged call.
 */
package com.talroren.lbf.activity.tabpage.homenew;

import android.app.Activity;
import android.support.v4.util.ArrayMap;

import com.talroren.lbf.activity.tabpage.homenew.items.AdvertDualData;
import com.talroren.lbf.activity.tabpage.homenew.items.AdvertPagerData;
import com.talroren.lbf.activity.tabpage.homenew.items.CanteenData;
import com.talroren.lbf.activity.tabpage.homenew.items.CouponData;
import com.talroren.lbf.activity.tabpage.homenew.items.DingZhiData;
import com.talroren.lbf.activity.tabpage.homenew.items.EntryItemData;
import com.talroren.lbf.activity.tabpage.homenew.items.FeedData;
import com.talroren.lbf.activity.tabpage.homenew.items.FirstPageInvestItem;
import com.talroren.lbf.activity.tabpage.homenew.items.FundData;
import com.talroren.lbf.activity.tabpage.homenew.items.GoldEntryData;
import com.talroren.lbf.activity.tabpage.homenew.items.HomeSectionData;
import com.talroren.lbf.activity.tabpage.homenew.items.HotData;
import com.talroren.lbf.activity.tabpage.homenew.items.IconEntryData;
import com.talroren.lbf.activity.tabpage.homenew.items.JingPinData;
import com.talroren.lbf.activity.tabpage.homenew.items.LabelData;
import com.talroren.lbf.activity.tabpage.homenew.items.MarqueeData;
import com.talroren.lbf.activity.tabpage.homenew.items.NewsData;
import com.talroren.lbf.activity.tabpage.homenew.items.NotificationData;
import com.talroren.lbf.activity.tabpage.homenew.items.ProductListData;
import com.talroren.lbf.activity.tabpage.homenew.items.PromoData;
import com.talroren.lbf.activity.tabpage.homenew.items.PromotionData;
import com.talroren.lbf.activity.tabpage.homenew.items.RecommendData;
import com.talroren.lbf.activity.tabpage.homenew.items.SearchData;
import com.talroren.lbf.activity.tabpage.homenew.items.SectionHelperData;
import com.talroren.lbf.activity.tabpage.homenew.items.ServiceData;
import com.talroren.lbf.activity.tabpage.homenew.items.ShortcutData;
import com.talroren.lbf.activity.tabpage.homenew.items.TabData;
import com.talroren.lbf.activity.tabpage.homenew.items.TopicData;
import com.talroren.lbf.activity.tabpage.homenew.items.ActivityData;
import com.talroren.lbf.activity.tabpage.homenew.items.model.BannerItem;
import com.talroren.lbf.activity.tabpage.homenew.items.model.ExclusiveWelfareItem;
import com.talroren.lbf.activity.tabpage.homenew.items.model.FirstPageItem;
import com.talroren.lbf.activity.tabpage.homenew.items.model.OnePrdOneLineItem;
import com.talroren.lbf.activity.tabpage.homenew.items.model.RecommendReadMapItem;
import com.talroren.lbf.bean.firstpage.FirstPageAdverBannerBean;
import com.talroren.lbf.bean.firstpage.FirstPageAdvertBean;
import com.talroren.lbf.bean.firstpage.FirstPageCanteenListBean;
import com.talroren.lbf.bean.firstpage.FirstPageDaVList;
import com.talroren.lbf.bean.firstpage.FirstPageDingZhiBean;
import com.talroren.lbf.bean.firstpage.FirstPageExclusiveWelfareViewBean;
import com.talroren.lbf.bean.firstpage.FirstPageFuLiSheBean;
import com.talroren.lbf.bean.firstpage.FirstPageFundBean;
import com.talroren.lbf.bean.firstpage.FirstPageGoldBean;
import com.talroren.lbf.bean.firstpage.FirstPageGroupBean;
import com.talroren.lbf.bean.firstpage.FirstPageHeadBean;
import com.talroren.lbf.bean.firstpage.FirstPageHotBean;
import com.talroren.lbf.bean.firstpage.FirstPageIconBean;
import com.talroren.lbf.bean.firstpage.FirstPageInsuranceBean;
import com.talroren.lbf.bean.firstpage.FirstPageJingPinViewBean;
import com.talroren.lbf.bean.firstpage.FirstPageJingPinViewDataBean;
import com.talroren.lbf.bean.firstpage.FirstPageJingPinViewInnerBean;
import com.talroren.lbf.bean.firstpage.FirstPageLdbBean;
import com.talroren.lbf.bean.firstpage.FirstPageLeadViewPointBean;
import com.talroren.lbf.bean.firstpage.FirstPageMillionManageBean;
import com.talroren.lbf.bean.firstpage.FirstPageNewUserBean;
import com.talroren.lbf.bean.firstpage.FirstPageNotifiAdvertBean;
import com.talroren.lbf.bean.firstpage.FirstPageNotifiBean;
import com.talroren.lbf.bean.firstpage.FirstPageOnePrdOneLineBean;
import com.talroren.lbf.bean.firstpage.FirstPageOverSeaBean;
import com.talroren.lbf.bean.firstpage.FirstPageRecommendBean;
import com.talroren.lbf.bean.firstpage.FirstPageRecommendReadViewBean;
import com.talroren.lbf.bean.firstpage.FirstPageRecommendReadViewBeanMap;
import com.talroren.lbf.bean.firstpage.FirstPageRecommendReadViewMap;
import com.talroren.lbf.bean.firstpage.FirstPageThreeAdvertBean;
import com.talroren.lbf.bean.firstpage.FirstPageTouZiViewBean;
import com.talroren.lbf.bean.firstpage.FirstPageTwoAdvertBean;
import com.talroren.lbf.bean.firstpage.FirstPageTwoPrdOneLineBean;
import com.talroren.lbf.bean.firstpage.FirstPageYearEndBean;
import com.talroren.lbf.bean.firstpage.ShouYiPingZhengPageBean;
import com.talroren.lbf.bean.net.RespGetIndexPage;
import com.talroren.lbf.fragment.base.BaseFragment;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.util.analytics.AnalyticsUtil;
import com.talroren.lbf.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Receives the home-page data through IndexPageCallback.showIndexPage. The constructor sets every
 * field except lastStoreyJson, which carries the previous build's storey string from one call to
 * the next.
 */
public class HomePagePresenter implements IndexPageCallback {
    private Activity activity;
    private HomeMainFragment fragment;
    /**
     * Passed on as card helper or host to the overseas, investment, DingZhi and JingPin rows; the
     * other rows never see it.
     */
    private HomePresenter callback;
    private MultiTypeAdapter adapter;
    /**
     * The list the adapter displays, shared with the caller. Each rebuild clears it and refills it
     * in storey order, so the order of add calls here is the on-screen order.
     */
    private Items items;
    /**
     * Holds the toString of the storey list from the last build, used to skip identical rebuilds.
     * It starts as a fixed non-empty string, so the first call rebuilds unless the list prints
     * exactly that text.
     */
    private String lastStoreyJson = "listStr";
    /**
     * Receives the theme lists of "head" and "common_header" storeys; those storeys never become
     * rows in Items.
     */
    private HeadThemeListener listener;

    /**
     * Only stores the references it is given; nothing is read or built until showIndexPage is
     * called.
     */
    public HomePagePresenter(
        Activity activity,
        HeadThemeListener listener,
        HomeMainFragment fragment,
        Items items,
        HomePresenter callback,
        MultiTypeAdapter adapter) {
        this.activity = activity;
        this.listener = listener;
        this.fragment = fragment;
        this.items = items;
        this.adapter = adapter;
        this.callback = callback;
    }

    /** 展示首页，无数据时使用缓存的首页 */
    @Override
    public void showIndexPage(RespGetIndexPage respGetIndexPage, FirstPageCanteenListBean fuLiSheDataRespBean) {
        // Starts empty so that, when the response has no storeys and no saved copy parses, the
        // loop adds nothing and only the footer row is built.
        List<ArrayMap<String, Object>> listStoreys = new ArrayList<>();
        // A response counts only when its storey list is non-null and non-empty; only such a
        // response replaces the saved copy, so an empty reply never overwrites good data.
        if (respGetIndexPage != null
            && respGetIndexPage.getStoreyList() != null
            && respGetIndexPage.getStoreyList().size() != 0) {
            // Saves the whole response as JSON so that a later empty or missing response can still
            // show these storeys.
            AnalyticsUtil.putString("home_page_data", JsonUtils.toJson(respGetIndexPage));
            listStoreys = respGetIndexPage.getStoreyList();
        } else {
            String homeDataStr = AnalyticsUtil.getString("home_page_data");
            // When the parse yields null, the null check below leaves listStoreys as the empty
            // list from above.
            RespGetIndexPage indexPageBean = JsonUtils.fromJson(homeDataStr, RespGetIndexPage.class);
            if (indexPageBean != null) {
                listStoreys = indexPageBean.getStoreyList();
            }
        }
        // The comparison uses the string form of the whole list of maps, so a refresh that returns
        // the same storeys in the same order returns here. In that case the rows, the scroll
        // callback and the header themes are left as they are.
        if (lastStoreyJson != null
            && lastStoreyJson.length() > 0
            && lastStoreyJson.equals(listStoreys.toString())) {
            return;
        }
        // The stored string is updated before the rows are built, so a later identical response is
        // skipped.
        lastStoreyJson = listStoreys.toString();
        // Reached only when a rebuild will follow, since the unchanged case returned above. The
        // call is skipped when the fragment's wheelCallbackA is null.
        if (fragment.wheelCallbackA != null) {
            fragment.wheelCallbackA.onScroll(2, 0);
        }

        // 切换的时候需要把之前加载的数据清除
        items.clear();

        // Becomes the footer text. It stays "" when no header storey has themes, and a later
        // header storey overwrites an earlier one, so the last one with themes wins.
        String titleSub = "";
        // Storeys are handled in list order. A storey whose code matches no branch adds no row,
        // which is also how the storeys referenced by tab storeys are left out unless their code
        // matches a branch.
        for (ArrayMap<String, Object> map : listStoreys) {
            // The cast needs "code" to be a String or absent; a missing code is null, which equals
            // none of the literals below.
            String code = (String) map.get("code");
            if ("head".equals(code)) {
                FirstPageHeadBean firstPageHeadBean = JsonUtils.mapToBean(map, FirstPageHeadBean.class);
                if (firstPageHeadBean == null
                    || firstPageHeadBean.getHead_group1() == null
                    || firstPageHeadBean.getHead_group1().size() < 1) {
                    // A head storey without themes is skipped. The remaining storeys, the footer
                    // and notifyDataSetChanged still follow.
                    continue;
                } else {
                    // Header themes are handed to the listener rather than added to Items. The
                    // size check above guarantees that the list passed here has at least one
                    // element.
                    listener.showHeadThemes(firstPageHeadBean.getHead_group1());
                    // The footer uses the first theme's introduction link, whereas the common
                    // header branch below uses the first theme's link.
                    titleSub = firstPageHeadBean.getHead_group1().get(0).getIntroductionLink();
                }
            } else if ("common_header".equals(code)) {
                FirstPageHeadBean firstPageHeadBean = JsonUtils.mapToBean(map, FirstPageHeadBean.class);
                if (firstPageHeadBean == null
                    || firstPageHeadBean.getCommon_head_group1() == null
                    || firstPageHeadBean.getCommon_head_group1().size() < 1) {
                    // Same skip as the "head" case, applied to common_head_group1.
                    continue;
                } else {
                    listener.showHeadThemes(firstPageHeadBean.getCommon_head_group1());
                    // Here the footer text comes from getLink of the first common-header theme.
                    titleSub = firstPageHeadBean.getCommon_head_group1().get(0).getLink();
                }

            } else if ("icon".equals(code) || "icon_2".equals(code)) {
                // Both icon codes map to the same bean and the same row type.
                addIcon(JsonUtils.mapToBean(map, FirstPageIconBean.class));
            } else if ("notifi".equals(code)) {
                addNotifi(JsonUtils.mapToBean(map, FirstPageNotifiBean.class));
            } else if ("advert".equals(code)) {
                addAdvert(JsonUtils.mapToBean(map, FirstPageAdvertBean.class));
            } else if ("newUser".equals(code)) {
                addNewUser(JsonUtils.mapToBean(map, FirstPageNewUserBean.class));
            } else if ("viewpoint".equals(code)) {
                addViewPoint(JsonUtils.mapToBean(map, FirstPageLeadViewPointBean.class));
            } else if ("recommend".equals(code)) {
                addRecommend(JsonUtils.mapToBean(map, FirstPageRecommendBean.class));
            } else if ("insurance".equals(code)) {
                addInsurance(JsonUtils.mapToBean(map, FirstPageInsuranceBean.class));
            } else if ("fund".equals(code)) {
                addFund(JsonUtils.mapToBean(map, FirstPageFundBean.class));
            } else if ("overseas".equals(code)) {
                addOverSea(JsonUtils.mapToBean(map, FirstPageOverSeaBean.class));
            } else if ("ldb".equals(code)) {
                addYearEnd(JsonUtils.mapToBean(map, FirstPageYearEndBean.class));
            } else if ("millionManage".equals(code)) {
                addMillionManage(JsonUtils.mapToBean(map, FirstPageMillionManageBean.class));
            } else if ("gold".equals(code)) {
                addGold(JsonUtils.mapToBean(map, FirstPageGoldBean.class));
            } else if ("sypz".equals(code)) {
                addShouYiPingZheng(JsonUtils.mapToBean(map, ShouYiPingZhengPageBean.class));
            } else if ("recommend_ldb".equals(code)) {
                addLdb(JsonUtils.mapToBean(map, FirstPageLdbBean.class));
            } else if ("recommend_zh_activity".equals(code)) {
                addGroup(JsonUtils.mapToBean(map, FirstPageGroupBean.class));
            } else if ("fulishe".equals(code)) {
                // The storey bean is mapped first, but when the separately fetched canteen list is
                // null the whole fulishe storey adds no row.
                FirstPageFuLiSheBean fuLiSheBean = JsonUtils.mapToBean(map, FirstPageFuLiSheBean.class);
                if (fuLiSheDataRespBean != null) {
                    addFuLiShe(fuLiSheBean, fuLiSheDataRespBean);
                }
            } else if ("new_advert".equals(code)) {
                // Reuses the "advert" bean type but shows it through addNewAdvert, which builds an
                // AdvertPagerData instead of an AdvertDualData and reads the storey icon for its
                // title row.
                addNewAdvert(JsonUtils.mapToBean(map, FirstPageAdvertBean.class));
            } else if ("advert_imageX2".equals(code)) {
                addTwoAdvert(JsonUtils.mapToBean(map, FirstPageTwoAdvertBean.class));
            } else if ("advert_imageX3".equals(code)) {
                addThreeAdvert(JsonUtils.mapToBean(map, FirstPageThreeAdvertBean.class));
            } else if ("recommend_chanpin02".equals(code)) {
                addTwoPrdOneLine(JsonUtils.mapToBean(map, FirstPageTwoPrdOneLineBean.class));
            } else if ("recommend_chanpin_x".equals(code)) {
                addOnePrdOneLine(JsonUtils.mapToBean(map, FirstPageOnePrdOneLineBean.class));
            } else if ("DaV".equals(code)) {
                addDaV(JsonUtils.mapToBean(map, FirstPageDaVList.class));
            } else if ("notifi_advert".equals(code)) {
                addNotifiAdvert(JsonUtils.mapToBean(map, FirstPageNotifiAdvertBean.class));
            } else if ("notify_new".equals(code)) {
                addHot(JsonUtils.mapToBean(map, FirstPageHotBean.class));
            } else if ("recommend_chanpin_gather".equals(code)) {
                addTouZi(JsonUtils.mapToBean(map, FirstPageTouZiViewBean.class));
            } else if ("recommend_chanpin_ai".equals(code)) {
                addDingZhi(JsonUtils.mapToBean(map, FirstPageDingZhiBean.class));
            } else if ("recommend_chanpin_tab".equals(code)) {
                // A tab storey only lists tab entries; the content of each tab lives in another
                // storey of the same response. For every tab entry, the loop below scans all
                // storeys for ones whose code equals the entry's code and maps each match into a
                // data bean keyed by its storey name. For example, tabs with codes "a","b" and
                // storeys "a" named X and "b" named Y give the map {X, Y}.
                FirstPageJingPinViewBean firstPageJingPinViewBean =
                    JsonUtils.mapToBean(map, FirstPageJingPinViewBean.class);
                // A LinkedHashMap keeps the order of the tab list. A later match with the same
                // storey name replaces the value but keeps the key's original position.
                LinkedHashMap<String, FirstPageJingPinViewDataBean> map2 = new LinkedHashMap<>();
                List<FirstPageJingPinViewInnerBean> list =
                    firstPageJingPinViewBean.getRecommend_exc_tab_group1();
                for (FirstPageJingPinViewInnerBean firstPageJingPinViewInnerBean : list) {
                    String actCode = firstPageJingPinViewInnerBean.getCode();
                    // The scan covers the full list for each tab entry, so the work grows with
                    // tabs times storeys. Matching storeys are found whether they come before or
                    // after the tab storey.
                    for (ArrayMap<String, Object> map1 : listStoreys) {
                        if (actCode.equals(
                            CommonUtils.toTrimmedString(map1.get("code")))) {
                            FirstPageJingPinViewDataBean bean = JsonUtils.mapToBean(map1, FirstPageJingPinViewDataBean.class);
                            map2.put(bean.getStoreyName(), bean);
                        }
                    }
                }
                // The map must be set before addJingPin, which reads it back through getMap and
                // hands only the map to the row.
                firstPageJingPinViewBean.setMap(map2);
                addJingPin(firstPageJingPinViewBean);
            } else if ("new_advert_mid".equals(code)) {
                addAdverBanner(JsonUtils.mapToBean(map, FirstPageAdverBannerBean.class));
            } else if ("exclusive_welfare".equals(code)) {
                addExclusiveWelfare(JsonUtils.mapToBean(map, FirstPageExclusiveWelfareViewBean.class));
            } else if ("news_tab".equals(code)) {
                // Same lookup as the product tab branch above, but the map is built for the
                // recommended-reading row. Keys are storey names in tab order, and a duplicate
                // name replaces the earlier value.
                FirstPageRecommendReadViewMap firstPageRecommendReadViewMap = JsonUtils.mapToBean(map, FirstPageRecommendReadViewMap.class);
                LinkedHashMap<String, FirstPageRecommendReadViewBean> map2 = new LinkedHashMap<>();
                List<FirstPageRecommendReadViewBeanMap> list = firstPageRecommendReadViewMap.getNews_tab_group1();
                for (FirstPageRecommendReadViewBeanMap firstPageRecommendReadViewBeanMap : list) {
                    String actCode = firstPageRecommendReadViewBeanMap.getCode();
                    for (ArrayMap<String, Object> map1 : listStoreys) {
                        if (actCode.equals(
                                CommonUtils.toTrimmedString(map1.get("code")))) {
                            FirstPageRecommendReadViewBean bean = JsonUtils.mapToBean(map1, FirstPageRecommendReadViewBean.class);
                            map2.put(bean.getStoreyName(), bean);
                        }
                    }
                }
                firstPageRecommendReadViewMap.setMap(map2);
                // Unlike the JingPin case, the whole view bean, map included, is handed to the
                // row.
                addRecommendRead(firstPageRecommendReadViewMap);
            }
        }
        // The footer is added after all storeys, so it is the last row even when the loop added
        // nothing.
        addSectionTitle(titleSub);
        // One full refresh after every row is in place; the add methods themselves never notify
        // the adapter.
        adapter.notifyDataSetChanged();
    }

    /**
     * A null bean, for example a storey that failed to map, adds no row. Icon storeys never get a
     * title row.
     */
    private void addIcon(FirstPageIconBean firstPageIconBean) {
        if (firstPageIconBean == null) {
            return;
        }
        items.add(new IconEntryData(firstPageIconBean, fragment, activity));
    }

    // 轮播消息
    private void addNotifi(FirstPageNotifiBean bean) {
        // A null bean adds nothing; this storey type has no title row.
        if (bean == null) {
            return;
        }
        items.add(new NotificationData(bean, fragment, activity));
    }

    // banner
    private void addAdvert(FirstPageAdvertBean firstPageAdvertBean) {
        // A null bean returns before any row is added, so no orphan title row appears.
        if (firstPageAdvertBean == null) {
            return;
        }
        // A title row is added only when titleShowFlag is exactly "1". Appending it first places
        // it directly above the banner row. Here the event value and action key are single spaces,
        // not empty strings.
        if ("1".equals(firstPageAdvertBean.getTitleShowFlag())) {
            addCommonItem(
                firstPageAdvertBean.getStoreyName(),
                firstPageAdvertBean.getStoreySubTitle(),
                "",
                firstPageAdvertBean.getStoreyLink(),
                fragment,
                "1",
                "首页/Banner/更多",
                " ",
                " ");
        }
        // The row needs its data, the activity and the fragment set before it is appended, because
        // nothing here touches it again after items.add.
        HomeSectionData AdvertDualData = new AdvertDualData();
        AdvertDualData.setData(firstPageAdvertBean);
        AdvertDualData.attachActivity(activity);
        AdvertDualData.setFragment(fragment);
        items.add(AdvertDualData);
    }

    // 新用户专享
    private void addNewUser(FirstPageNewUserBean firstPageNewUserBean) {
        if (firstPageNewUserBean == null) {
            return;
        }
        // The event value carries the storey code "newUser" as a prefix before the path, the same
        // pattern used by several storeys below.
        if ("1".equals(firstPageNewUserBean.getTitleShowFlag())) {
            addCommonItem(
                firstPageNewUserBean.getStoreyName(),
                firstPageNewUserBean.getStoreySubTitle(),
                "",
                firstPageNewUserBean.getStoreyLink(),
                fragment,
                "1",
                "首页/新用户专享/更多",
                "newUser|首页/新用户专享/更多",
                "");
        }
        // New-user storeys are shown through a PromoData row.
        HomeSectionData PromoData = new PromoData();
        PromoData.setData(firstPageNewUserBean);
        PromoData.attachActivity(activity);
        PromoData.setFragment(fragment);
        items.add(PromoData);
    }

    // 利得观点
    private void addViewPoint(FirstPageLeadViewPointBean leadViewPointBean) {
        if (leadViewPointBean == null) {
            return;
        }
        // The title row passes "" as the icon URL, so no storey icon is used for this header.
        if ("1".equals(leadViewPointBean.getTitleShowFlag())) {
            addCommonItem(
                leadViewPointBean.getStoreyName(),
                leadViewPointBean.getStoreySubTitle(),
                "",
                leadViewPointBean.getStoreyLink(),
                fragment,
                "1",
                "首页/利得观点/更多",
                "viewpoint|首页/利得观点/更多",
                "");
        }
        // View-point storeys are shown through a PromotionData row.
        HomeSectionData PromotionData = new PromotionData();
        PromotionData.setData(leadViewPointBean);
        PromotionData.attachActivity(activity);
        PromotionData.setFragment(fragment);
        items.add(PromotionData);
    }

    // 利得推荐
    private void addRecommend(FirstPageRecommendBean firstPageRecommendBean) {
        if (firstPageRecommendBean == null) {
            return;
        }
        // Same title rule as the other storeys: only a flag of "1" adds the header, and the
        // content row below is added either way.
        if ("1".equals(firstPageRecommendBean.getTitleShowFlag())) {
            addCommonItem(
                firstPageRecommendBean.getStoreyName(),
                firstPageRecommendBean.getStoreySubTitle(),
                "",
                firstPageRecommendBean.getStoreyLink(),
                fragment,
                "1",
                "首页/利得推荐/更多",
                "recommend|首页/利得推荐/更多",
                "");
        }
        // Recommend storeys are shown through a TopicData row.
        HomeSectionData TopicData = new TopicData();
        TopicData.setData(firstPageRecommendBean);
        TopicData.attachActivity(activity);
        TopicData.setFragment(fragment);
        items.add(TopicData);
    }

    // 黄金
    private void addGold(FirstPageGoldBean firstPageGoldBean) {
        if (firstPageGoldBean == null) {
            return;
        }
        // Unlike the storeys above, the gold title row passes the storey icon URL.
        if ("1".equals(firstPageGoldBean.getTitleShowFlag())) {
            addCommonItem(
                firstPageGoldBean.getStoreyName(),
                firstPageGoldBean.getStoreySubTitle(),
                firstPageGoldBean.getStoreyIcon(),
                firstPageGoldBean.getStoreyLink(),
                fragment,
                "1",
                "首页/黄金投资/更多",
                "lead_gold|首页/黄金投资/更多",
                "");
        }
        // The gold row takes the bean, fragment and activity in its constructor instead of through
        // setters.
        items.add(new GoldEntryData(firstPageGoldBean, fragment, activity));
    }

    // 收益凭证
    private void addShouYiPingZheng(ShouYiPingZhengPageBean shouYiPingZhengPageBean) {
        // Both analytics strings are the plain path here, with no storey-code prefix.
        if ("1".equals(shouYiPingZhengPageBean.getTitleShowFlag())) {
            addCommonItem(
                shouYiPingZhengPageBean.getStoreyName(),
                shouYiPingZhengPageBean.getStoreySubTitle(),
                shouYiPingZhengPageBean.getStoreyIcon(),
                shouYiPingZhengPageBean.getStoreyLink(),
                fragment,
                "1",
                "首页/收益凭证/更多",
                "首页/收益凭证/更多",
                "");
        }
        // The receipts storey is shown through a SearchData row.
        HomeSectionData SearchData = new SearchData();
        SearchData.setData(shouYiPingZhengPageBean);
        SearchData.attachActivity(activity);
        SearchData.setFragment(fragment);
        items.add(SearchData);
    }

    // 利得宝
    private void addLdb(FirstPageLdbBean firstPageLdbBean) {
        // The title row for the recommend_ldb storey uses the plain path for both analytics
        // strings.
        if ("1".equals(firstPageLdbBean.getTitleShowFlag())) {
            addCommonItem(
                firstPageLdbBean.getStoreyName(),
                firstPageLdbBean.getStoreySubTitle(),
                firstPageLdbBean.getStoreyIcon(),
                firstPageLdbBean.getStoreyLink(),
                fragment,
                "1",
                "首页/利得宝推荐/更多",
                "首页/利得宝推荐/更多",
                "");
        }
        // recommend_ldb storeys are shown through an ActivityData row; the separate "ldb" code
        // goes to addYearEnd instead.
        HomeSectionData ActivityData = new ActivityData();
        ActivityData.setData(firstPageLdbBean);
        ActivityData.attachActivity(activity);
        ActivityData.setFragment(fragment);
        items.add(ActivityData);
    }

    // 福利社
    private void addFuLiShe(
        FirstPageFuLiSheBean firstPageFuLiSheBean,
        FirstPageCanteenListBean fuLiSheDataRespBean) {
        // The analytics path is built from the storey name when it is non-empty, otherwise from a
        // fixed fallback name. StringUtils.concat joins the three parts, and the result is used
        // for both the event source and the event value.
        String title;
        if (firstPageFuLiSheBean.getStoreyName() != null
            && firstPageFuLiSheBean.getStoreyName().length() > 0) {
            title =
                StringUtils.concat("首页/", firstPageFuLiSheBean.getStoreyName(), "/更多");
        } else {
            title =
                StringUtils.concat("首页/", "福利社", "/更多");
        }
        if ("1".equals(firstPageFuLiSheBean.getTitleShowFlag())) {
            addCommonItem(
                firstPageFuLiSheBean.getStoreyName(),
                firstPageFuLiSheBean.getStoreySubTitle(),
                firstPageFuLiSheBean.getStoreyIcon(),
                firstPageFuLiSheBean.getStoreyLink(),
                fragment,
                "1",
                title,
                title,
                "");
        }
        // The canteen row receives both the separately fetched canteen list and the storey bean,
        // so it depends on both sources.
        CanteenData CanteenData = new CanteenData();
        CanteenData.setCanteenList(fuLiSheDataRespBean);
        CanteenData.setData(firstPageFuLiSheBean);
        CanteenData.attachActivity(activity);
        CanteenData.setFragment(fragment);
        items.add(CanteenData);
    }

    // 保险
    private void addInsurance(FirstPageInsuranceBean respBean) {
        // Same naming rule as the fulishe storey: the storey name if non-empty, otherwise a fixed
        // fallback, joined into one path used for both analytics strings.
        String title;
        if (respBean.getStoreyName() != null && respBean.getStoreyName().length() > 0) {
            title =
                StringUtils.concat("首页/", respBean.getStoreyName(), "/更多");
        } else {
            title =
                StringUtils.concat("首页/", "可滑动样式", "/更多");
        }
        if ("1".equals(respBean.getTitleShowFlag())) {
            addCommonItem(
                respBean.getStoreyName(),
                respBean.getStoreySubTitle(),
                respBean.getStoreyIcon(),
                respBean.getStoreyLink(),
                fragment,
                "1",
                title,
                title,
                "");
        }
        if (respBean == null) {
            return;
        }
        // Insurance storeys are shown through a RecommendData row.
        HomeSectionData RecommendData = new RecommendData();
        RecommendData.setData(respBean);
        RecommendData.attachActivity(activity);
        RecommendData.setFragment(fragment);
        items.add(RecommendData);
    }

    // 基金
    private void addFund(FirstPageFundBean firstPageFundBean) {
        if (firstPageFundBean == null) {
            return;
        }
        // The two analytics strings differ here: the event source names a fund-growth storey path,
        // while the event value carries the "fund" code prefix.
        if ("1".equals(firstPageFundBean.getTitleShowFlag())) {
            addCommonItem(
                firstPageFundBean.getStoreyName(),
                firstPageFundBean.getStoreySubTitle(),
                firstPageFundBean.getStoreyIcon(),
                firstPageFundBean.getStoreyLink(),
                fragment,
                "1",
                "首页/基金投资收益增值楼层/更多",
                "fund|首页/基金投资/更多",
                "");
        }
        // Fund storeys are shown through a FundData row.
        HomeSectionData FundData = new FundData();
        FundData.setData(firstPageFundBean);
        FundData.attachActivity(activity);
        FundData.setFragment(fragment);
        items.add(FundData);
    }

    // 海外
    private void addOverSea(FirstPageOverSeaBean firstPageOverSeaBean) {
        // The overseas title row's event value carries the "overseas" code prefix.
        if ("1".equals(firstPageOverSeaBean.getTitleShowFlag())) {
            addCommonItem(
                firstPageOverSeaBean.getStoreyName(),
                firstPageOverSeaBean.getStoreySubTitle(),
                firstPageOverSeaBean.getStoreyIcon(),
                firstPageOverSeaBean.getStoreyLink(),
                fragment,
                "1",
                "首页/海外投资/更多",
                "overseas|首页/海外投资/更多",
                "");
        }
        // The row gets the presenter callback as its card helper in addition to the usual data,
        // activity and fragment.
        SectionHelperData SectionHelperData = new SectionHelperData();
        SectionHelperData.setCardHelper(callback);
        SectionHelperData.setData(firstPageOverSeaBean);
        SectionHelperData.attachActivity(activity);
        SectionHelperData.setFragment(fragment);
        items.add(SectionHelperData);
    }

    // 年终理财
    private void addYearEnd(FirstPageYearEndBean firstPageYearEndBean) {
        if (firstPageYearEndBean == null) {
            return;
        }
        // The year-end title row is tagged with the "ldb" prefix, matching the "ldb" storey code
        // that is routed here.
        if ("1".equals(firstPageYearEndBean.getTitleShowFlag())) {
            addCommonItem(
                firstPageYearEndBean.getStoreyName(),
                firstPageYearEndBean.getStoreySubTitle(),
                firstPageYearEndBean.getStoreyIcon(),
                firstPageYearEndBean.getStoreyLink(),
                fragment,
                "1",
                "首页/年终理财/更多",
                "ldb|首页/年终理财/更多",
                "");
        }
        // Year-end storeys are shown through a ServiceData row.
        HomeSectionData ServiceData = new ServiceData();
        ServiceData.setData(firstPageYearEndBean);
        ServiceData.attachActivity(activity);
        ServiceData.setFragment(fragment);
        items.add(ServiceData);
    }

    // 组合推荐
    private void addGroup(FirstPageGroupBean firstPageGroupBean) {
        if (firstPageGroupBean == null) {
            return;
        }
        // Both analytics strings are the plain group path, without a code prefix.
        if ("1".equals(firstPageGroupBean.getTitleShowFlag())) {
            addCommonItem(
                firstPageGroupBean.getStoreyName(),
                firstPageGroupBean.getStoreySubTitle(),
                firstPageGroupBean.getStoreyIcon(),
                firstPageGroupBean.getStoreyLink(),
                fragment,
                "1",
                "首页/组合推荐/更多",
                "首页/组合推荐/更多",
                "");
        }
        // Group storeys are shown through a FeedData row.
        HomeSectionData FeedData = new FeedData();
        FeedData.setData(firstPageGroupBean);
        FeedData.attachActivity(activity);
        FeedData.setFragment(fragment);
        items.add(FeedData);
    }

    // 楼层标题
    private void addCommonItem(
        String title,
        String subtitle,
        String iconUrl,
        String link,
        BaseFragment fragment,
        String type,
        String gaLocation,
        String gaTitle,
        String gatxt) {
        EntryItemData.Builder builder = new EntryItemData.Builder();
        builder.withTitle(title);
        builder.withSubtitle(subtitle);
        builder.withIconUrl(iconUrl);
        builder.withSubItems(link);
        builder.withFragment(fragment);
        builder.withExtra(type);
        builder.withEventFrom(gaLocation);
        builder.withEventValue(gaTitle);
        builder.withActionKey(gatxt);
        EntryItemData itemData = builder.build();
        // The row is appended at the current end of Items, so callers must call this before adding
        // their content row for the header to sit above it.
        items.add(itemData);
    }

    // 双图广告
    private void addTwoAdvert(FirstPageTwoAdvertBean respBean) {
        // Fallback analytics name for unnamed two-image storeys; the chosen path is used for both
        // analytics strings.
        String title;
        if (respBean.getStoreyName() != null && respBean.getStoreyName().length() > 0) {
            title =
                StringUtils.concat("首页/", respBean.getStoreyName(), "/更多");
        } else {
            title =
                StringUtils.concat("首页/", "热点基金", "/更多");
        }
        if ("1".equals(respBean.getTitleShowFlag())) {
            addCommonItem(
                respBean.getStoreyName(),
                respBean.getStoreySubTitle(),
                respBean.getStoreyIcon(),
                respBean.getStoreyLink(),
                fragment,
                "1",
                title,
                title,
                "");
        }
        // Two-image adverts are shown through a MarqueeData row.
        HomeSectionData MarqueeData = new MarqueeData();
        MarqueeData.setData(respBean);
        MarqueeData.attachActivity(activity);
        MarqueeData.setFragment(fragment);
        items.add(MarqueeData);
    }

    // 固定3个产品样式
    private void addThreeAdvert(FirstPageThreeAdvertBean respBean) {
        // Same naming rule, with a fixed fallback describing a three-product layout.
        String title;
        if (respBean.getStoreyName() != null && respBean.getStoreyName().length() > 0) {
            title =
                StringUtils.concat("首页/", respBean.getStoreyName(), "/更多");
        } else {
            title =
                StringUtils.concat("首页/", "固定3个产品样式", "/更多");
        }
        if ("1".equals(respBean.getTitleShowFlag())) {
            addCommonItem(
                respBean.getStoreyName(),
                respBean.getStoreySubTitle(),
                respBean.getStoreyIcon(),
                respBean.getStoreyLink(),
                fragment,
                "1",
                title,
                title,
                "");
        }
        // Three-product storeys are shown through a ShortcutData row.
        HomeSectionData ShortcutData = new ShortcutData();
        ShortcutData.setData(respBean);
        ShortcutData.attachActivity(activity);
        ShortcutData.setFragment(fragment);
        items.add(ShortcutData);
    }

    // 一行只展示两个产品
    private void addTwoPrdOneLine(FirstPageTwoPrdOneLineBean respBean) {
        // Same naming rule, with a fallback describing two products per line.
        String title;
        if (respBean.getStoreyName() != null && respBean.getStoreyName().length() > 0) {
            title =
                StringUtils.concat("首页/", respBean.getStoreyName(), "/更多");
        } else {
            title =
                StringUtils.concat("首页/", "一行只展示两个产品", "/更多");
        }
        if ("1".equals(respBean.getTitleShowFlag())) {
            addCommonItem(
                respBean.getStoreyName(),
                respBean.getStoreySubTitle(),
                respBean.getStoreyIcon(),
                respBean.getStoreyLink(),
                fragment,
                "1",
                title,
                title,
                "");
        }
        // Two-per-line product storeys are shown through a CouponData row.
        HomeSectionData CouponData = new CouponData();
        CouponData.setData(respBean);
        CouponData.attachActivity(activity);
        CouponData.setFragment(fragment);
        items.add(CouponData);
    }

    // 一行只展示一个产品
    private void addOnePrdOneLine(FirstPageOnePrdOneLineBean respBean) {
        // This title row passes "" as the icon URL and uses a fixed analytics path regardless of
        // the storey name.
        if ("1".equals(respBean.getTitleShowFlag())) {
            addCommonItem(
                respBean.getStoreyName(),
                respBean.getStoreySubTitle(),
                "",
                respBean.getStoreyLink(),
                fragment,
                "1",
                "首页/只展示一个产品/更多",
                "首页/只展示一个产品/更多",
                "");
        }
        // This row uses the FirstPageItem API, with setBean and bindActivity in place of setData
        // and attachActivity, and it is configured before being appended like the others.
        FirstPageItem OnePrdOneLineItem = new OnePrdOneLineItem();
        OnePrdOneLineItem.setBean(respBean);
        OnePrdOneLineItem.bindActivity(activity);
        OnePrdOneLineItem.setFragment(fragment);
        items.add(OnePrdOneLineItem);
    }

    /**
     * A null bean adds nothing. Otherwise an optional title row comes first, then a TabData row,
     * and the event value carries the "millionManage" prefix.
     */
    private void addMillionManage(FirstPageMillionManageBean firstPageMillionManageBean) {
        if (firstPageMillionManageBean == null) {
            return;
        }
        if ("1".equals(firstPageMillionManageBean.getTitleShowFlag())) {
            addCommonItem(
                firstPageMillionManageBean.getStoreyName(),
                firstPageMillionManageBean.getStoreySubTitle(),
                firstPageMillionManageBean.getStoreyIcon(),
                firstPageMillionManageBean.getStoreyLink(),
                fragment,
                "1",
                "首页/百万理财/更多",
                "millionManage|首页/百万理财/更多",
                "");
        }
        HomeSectionData TabData = new TabData();
        TabData.setData(firstPageMillionManageBean);
        TabData.attachActivity(activity);
        TabData.setFragment(fragment);
        items.add(TabData);
    }

    // 大V 观点
    private void addDaV(FirstPageDaVList firstPageDaVList) {
        // The DaV title row is added without checking titleShowFlag, so this storey always gets a
        // header above its ProductListData row.
        addCommonItem(
            firstPageDaVList.getStoreyName(),
            firstPageDaVList.getStoreySubTitle(),
            firstPageDaVList.getStoreyIcon(),
            firstPageDaVList.getStoreyLink(),
            fragment,
            "1",
            "首页/大V观点/更多",
            "首页/大V观点/更多",
            "");
        HomeSectionData ProductListData = new ProductListData();
        ProductListData.setData(firstPageDaVList);
        ProductListData.attachActivity(activity);
        ProductListData.setFragment(fragment);
        items.add(ProductListData);
    }

    // 页尾，展示头部楼层的介绍链接
    private void addSectionTitle(String titlePic) {
        LabelData LabelData = new LabelData();
        LabelData.setLabel(titlePic);
        LabelData.attachActivity(activity);
        LabelData.setFragment(fragment);
        items.add(LabelData);
    }

    // notifi_advert 消息图文广告
    private void addNotifiAdvert(FirstPageNotifiAdvertBean firstPageNotifiAdvertBean) {
        // Uses the same hot-topic analytics path for both strings.
        if ("1".equals(firstPageNotifiAdvertBean.getTitleShowFlag())) {
            addCommonItem(
                firstPageNotifiAdvertBean.getStoreyName(),
                firstPageNotifiAdvertBean.getStoreySubTitle(),
                firstPageNotifiAdvertBean.getStoreyIcon(),
                firstPageNotifiAdvertBean.getStoreyLink(),
                fragment,
                "1",
                "首页/热点/更多",
                "首页/热点/更多",
                "");
        }
        // Image-and-text notification adverts are shown through a NewsData row.
        HomeSectionData NewsData = new NewsData();
        NewsData.setData(firstPageNotifiAdvertBean);
        NewsData.attachActivity(activity);
        NewsData.setFragment(fragment);
        items.add(NewsData);
    }

    // 热点
    private void addHot(FirstPageHotBean firstPageHotBean) {
        // The notify_new storey never gets a title row; only the HotData content row is added.
        HomeSectionData HotData = new HotData();
        HotData.setData(firstPageHotBean);
        HotData.attachActivity(activity);
        HotData.setFragment(fragment);
        items.add(HotData);
    }

    // 投资
    private void addTouZi(FirstPageTouZiViewBean firstPageTouZiViewBean) {
        if (firstPageTouZiViewBean == null) {
            return;
        }
        // The title row is added with empty analytics strings.
        if ("1".equals(firstPageTouZiViewBean.getTitleShowFlag())) {
            addCommonItem(
                firstPageTouZiViewBean.getStoreyName(),
                firstPageTouZiViewBean.getStoreySubTitle(),
                firstPageTouZiViewBean.getStoreyIcon(),
                firstPageTouZiViewBean.getStoreyLink(),
                fragment,
                "1",
                "",
                "",
                "");
        }
        // The investment row takes the presenter callback as its host, which the other rows set
        // through setCardHelper.
        FirstPageInvestItem touZiItem = new FirstPageInvestItem();
        touZiItem.setData(firstPageTouZiViewBean);
        touZiItem.setHost(callback);
        touZiItem.attachActivity(activity);
        touZiItem.setFragment(fragment);
        items.add(touZiItem);
    }

    // 定制
    private void addDingZhi(FirstPageDingZhiBean firstPageDingZhiBean) {
        // No title row is built for this storey, whatever its titleShowFlag; the row gets the
        // callback as its card helper.
        DingZhiData DingZhiData = new DingZhiData();
        DingZhiData.setCardHelper(callback);
        DingZhiData.setData(firstPageDingZhiBean);
        DingZhiData.attachActivity(activity);
        DingZhiData.setFragment(fragment);
        items.add(DingZhiData);
    }

    // 精品
    private void addJingPin(FirstPageJingPinViewBean firstPageJingPinViewBean) {
        // Empty analytics strings, as for the investment storey.
        if ("1".equals(firstPageJingPinViewBean.getTitleShowFlag())) {
            addCommonItem(
                firstPageJingPinViewBean.getStoreyName(),
                firstPageJingPinViewBean.getStoreySubTitle(),
                firstPageJingPinViewBean.getStoreyIcon(),
                firstPageJingPinViewBean.getStoreyLink(),
                fragment,
                "1",
                "",
                "",
                "");
        }
        JingPinData JingPinData = new JingPinData();
        JingPinData.setCardHelper(callback);
        // The row receives only the storey-name-to-data map built in showIndexPage, not the tab
        // bean itself, so an empty map leaves the row with no tab content.
        JingPinData.setJingPinMap(firstPageJingPinViewBean.getMap());
        JingPinData.attachActivity(activity);
        JingPinData.setFragment(fragment);
        items.add(JingPinData);
    }

    // 新增广告
    private void addNewAdvert(FirstPageAdvertBean firstPageAdvertBean) {
        // The title row uses the storey icon, unlike addAdvert, which maps the same bean type.
        if ("1".equals(firstPageAdvertBean.getTitleShowFlag())) {
            addCommonItem(
                firstPageAdvertBean.getStoreyName(),
                firstPageAdvertBean.getStoreySubTitle(),
                firstPageAdvertBean.getStoreyIcon(),
                firstPageAdvertBean.getStoreyLink(),
                fragment,
                "1",
                "首页/单行广告/更多",
                "首页/单行广告/更多",
                "");
        }
        // AdvertPagerData is the row for new_advert, while plain advert storeys use
        // AdvertDualData.
        HomeSectionData AdvertPagerData = new AdvertPagerData();
        AdvertPagerData.setData(firstPageAdvertBean);
        AdvertPagerData.attachActivity(activity);
        AdvertPagerData.setFragment(fragment);
        items.add(AdvertPagerData);
    }

    // 轮播广告栏
    private void addAdverBanner(FirstPageAdverBannerBean firstPageAdverBannerBean) {
        // A null bean adds nothing, and this banner storey never gets a title row.
        if (firstPageAdverBannerBean == null) {
            return;
        }
        HomeSectionData BannerItem = new BannerItem();
        BannerItem.setData(firstPageAdverBannerBean);
        BannerItem.attachActivity(activity);
        BannerItem.setFragment(fragment);
        items.add(BannerItem);
    }

    // exclusive_welfare 专享福利
    private void addExclusiveWelfare(
        FirstPageExclusiveWelfareViewBean firstPageExclusiveWelfareViewBean) {
        if (firstPageExclusiveWelfareViewBean == null) {
            return;
        }
        // Title row with empty analytics strings, added only when the flag is "1".
        if ("1".equals(firstPageExclusiveWelfareViewBean.getTitleShowFlag())) {
            addCommonItem(
                firstPageExclusiveWelfareViewBean.getStoreyName(),
                firstPageExclusiveWelfareViewBean.getStoreySubTitle(),
                firstPageExclusiveWelfareViewBean.getStoreyIcon(),
                firstPageExclusiveWelfareViewBean.getStoreyLink(),
                fragment,
                "1",
                "",
                "",
                "");
        }
        HomeSectionData ExclusiveWelfareItem = new ExclusiveWelfareItem();
        ExclusiveWelfareItem.setData(firstPageExclusiveWelfareViewBean);
        ExclusiveWelfareItem.attachActivity(activity);
        ExclusiveWelfareItem.setFragment(fragment);
        items.add(ExclusiveWelfareItem);
    }

    // 推荐阅读
    private void addRecommendRead(FirstPageRecommendReadViewMap firstPageRecommendReadViewMap) {
        // A null bean returns before either row is added.
        if (firstPageRecommendReadViewMap == null) {
            return;
        }
        if ("1".equals(firstPageRecommendReadViewMap.getTitleShowFlag())) {
            addCommonItem(
                    firstPageRecommendReadViewMap.getStoreyName(),
                    firstPageRecommendReadViewMap.getStoreySubTitle(),
                    firstPageRecommendReadViewMap.getStoreyIcon(),
                    firstPageRecommendReadViewMap.getStoreyLink(),
                    fragment,
                    "1",
                    "",
                    "",
                    "");
        }
        // The row receives the whole view bean, including the storey-name map set in
        // showIndexPage.
        HomeSectionData RecommendReadMapItem = new RecommendReadMapItem();
        RecommendReadMapItem.setData(firstPageRecommendReadViewMap);
        RecommendReadMapItem.attachActivity(activity);
        RecommendReadMapItem.setFragment(fragment);
        items.add(RecommendReadMapItem);
    }

    /**
     * Implemented by the owner of the header area. It is called only with a theme list that has at
     * least one element, once for each header storey that has themes.
     */
    public interface HeadThemeListener {
        void showHeadThemes(List<FirstPageHeadBean.ThemeBean> list);
    }


}
