package com.talroren.lbf.presenter.home;

/**
 * 首页请求；结果经 HomeView 回到页面
 */
public interface HomePresenter {
    /** 首页详情 */
    void getHomeDetail();

    /** 版本信息 */
    void getVersionInfo();

    /** 精选专区第 index 个分类的基金列表 */
    void getFeaturedZoneFundList(String featuredZoneId, int index);

    /** 精品分类第 index 个分类的基金列表 */
    void getPremiumFundList(String categoryCode, int index);

    /** 关注/取消关注基金（精品分类第 index 个分类中） */
    void updateFollowState(String fundCode, boolean follow, int index);
}
