/*
 * Declares the single list query; all five arguments, including the page index, are passed through
 * as strings.
 */
package com.talroren.lbf.activity.fund.myoptional.myfundgroupoptionalsfragment;

/**
 * 自选组合列表请求；choiceType "0" 为自选组合，其余为我的组合
 */
public interface MyFundGroupOptionalPresenter {
    void queryMyChoiceList(String choiceType, String pageIndex, String codeList, String orderBy, String dateType);
}
