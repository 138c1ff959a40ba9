/*
 * Keeps one shared, process-wide store of fund-screening data: the server's fund types,
 * industries, company letter groups and per-period concept lists, plus the user's current filter
 * input. Callers first store server responses through the setm setters. Screens then read derived
 * name, id and letter lists from it, and convert display labels to request codes and back. Concept
 * lists live in a map keyed by mFundConceptkey, so setmFundConceptkey must run before a concept
 * list is stored or read for another period. resetAllData drops concept data, letters and the
 * filter input but keeps types, industries, letter groups and company-time options.
 */
package com.talroren.lbf.bean.fundScreen;

import com.talroren.lbf.R;
import com.talroren.lbf.util.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 保存服务器请求到的数据以及用户选择的数据保存在该类报保持全局一直
 * <p>
 */
public class FundScreenDataUtil {
    public static final String TAG = "FundScreen";
    //******************** 全局静态变量*******************************************************

    private static volatile FundScreenDataUtil mFundScreenDataUtil;

    /**
     * 基金概念的key
     */

    private String mFundConceptkey = FundConceptInputBean.WEEK;
    /***********************用户选择到的数据********************************/
    /**
     * 存储用户设置的检索范围类型
     */
    private SelectFundByRuleInputBean mSelectFundByRuleInputBean;

    /*********************服务器返回数据***********************************/
    /**
     * 基金公司显示的首字母list
     */
    private List<String> mLetters = new ArrayList<>();
    /**
     * 基金公司成立时间选项
     */
    private ArrayList<String> mFundCompanyTime;
    /**
     * 基金公司显示的首字母和对应的基金公司数据
     */
    private HeadLetterBeanList mHeadLetterBeanList;
    /**
     * 基金类型返回数据
     */
    private FundTypeBeanList mFundTypeBeanList;
    /**
     * 基金行业返回数据
     */
    private FundIndustryBeanList mFundIndustryBeanList;
    /**
     * 基金概念返回数据
     * key分别是WEEK MONTH QUARTER
     */
    private Map<String, FundConceptBeanList> mFundConceptBeanMap;

    /**
     * Double-checked lazy creation: the volatile field lets other threads see a fully built
     * instance without locking on every call. Only creation is synchronized; the getters and
     * setters that follow take no lock.
     */
    public static FundScreenDataUtil getInstance() {
        if (mFundScreenDataUtil == null) {
            synchronized (FundScreenDataUtil.class) {
                if (mFundScreenDataUtil == null) {
                    mFundScreenDataUtil = new FundScreenDataUtil();
                }
            }
        }
        return mFundScreenDataUtil;
    }


    /**
     * Maps a fund-type display label to its two-digit request code, for example "指数型" gives "05".
     * "不限" and any label not listed both give "". A null label throws NullPointerException, as any
     * Java switch on a null String does.
     */
    public String getChangedFundType(String selectFundType) {
        String changedFundType = "";
        switch (selectFundType) {
            case "不限":
                changedFundType = "";
                break;
            case "股票型":
                changedFundType = "01";
                break;
            case "债券型":
                changedFundType = "02";
                break;
            case "混合型":
                changedFundType = "03";
                break;
            case "指数型":
                changedFundType = "05";
                break;
            case "ETF联接":
                changedFundType = "07";
                break;
            case "QDII":
                changedFundType = "08";
                break;
            case "LOF":
                changedFundType = "09";
                break;
        }
        return changedFundType;
    }

    /**
     * Maps a period label to its request code, for example "近半年" gives "HALFYEAR". "NONE" passes
     * through as "NONE", while any unlisted label, unlike in getChangedFundType, falls to default
     * and gives "".
     */
    public String getDataType(String selectTime) {
        String resultString = "NONE";
        switch (selectTime) {
            case "NONE":
                break;
            case "近一月":
                resultString = "MONTH";
                break;
            case "近三月":
                resultString = "QUARTER";
                break;
            case "近半年":
                resultString = "HALFYEAR";
                break;
            case "近一年":
                resultString = "YEAR";
                break;
            case "近两年":
                resultString = "TWOYEAR";
                break;
            case "近三年":
                resultString = "THREEYEAR";
                break;
            case "近五年":
                resultString = "FIVEYEAR";
                break;
            case "今年以来":
                resultString = "THISYEAR";
                break;
            case "成立以来":
                resultString = "SETUP";
                break;
            default:
                resultString = "";
                break;
        }
        return resultString;
    }

    /**
     * Reverse of getDataType for the nine period codes, for example "YEAR" gives "近一年". "NONE" and
     * any unknown code give "".
     */
    public String getDateString(String selectTime) {
        String resultString = "";
        switch (selectTime) {
            case "MONTH":
                resultString = "近一月";
                break;
            case "QUARTER":
                resultString = "近三月";
                break;
            case "HALFYEAR":
                resultString = "近半年";
                break;
            case "YEAR":
                resultString = "近一年";
                break;
            case "TWOYEAR":
                resultString = "近两年";
                break;
            case "THREEYEAR":
                resultString = "近三年";
                break;
            case "FIVEYEAR":
                resultString = "近五年";
                break;
            case "THISYEAR":
                resultString = "今年以来";
                break;
            case "SETUP":
                resultString = "成立以来";
                break;
        }
        return resultString;
    }

    /**
     * @param positon 传入的0涨幅 1回撤 2波动率 3夏普比率
     */
    public List<String> getDialogData(int positon) {
        List<String> resultList;
        int dataInt;
        // Only positions 0 to 3 produce a list; any other value returns null. getDialogPosition
        // dereferences that result, so it must be given 0 to 3 only.
        switch (positon) {
            case 0:
                //涨幅
                resultList = new ArrayList<>();
                // Rise options run "5" to "100" in steps of 5 (20 entries), then "100" to "200" in
                // steps of 10 (11 entries), then "200以上". That makes 32 entries, with "100" at
                // indexes 19 and 20.
                for (dataInt = 5; dataInt <= 100; dataInt += 5) {
                    resultList.add(dataInt + "");
                }
                for (dataInt = 100; dataInt <= 200; dataInt += 10) {
                    resultList.add(dataInt + "");
                }
                resultList.add("200以上");
                break;
            case 1:
                //回撤
                resultList = new ArrayList<>();
                // Drawdown options count down from "0" to "-50" in steps of 5 (11 entries),
                // followed by the open-ended "-50以下".
                for (dataInt = 0; dataInt >= -50; dataInt -= 5) {
                    resultList.add(dataInt + "");
                }
                resultList.add("-50以下");
                break;
            case 2:
                //波动率
                resultList = new ArrayList<>();
                // Volatility options run "0" to "60" in steps of 5 (13 entries), followed by
                // "60以上".
                for (dataInt = 0; dataInt <= 60; dataInt += 5) {
                    resultList.add(dataInt + "");
                }
                resultList.add("60以上");
                break;
            case 3:
                //夏普比率
                resultList = new ArrayList<>();
                // Sharpe options are "5" to "100" in steps of 5 (20 entries), with no open-ended
                // last entry.
                for (dataInt = 5; dataInt <= 100; dataInt += 5) {
                    resultList.add(dataInt + "");
                }
                break;
            default:
                resultList = null;
                break;
        }
        return resultList;
    }

    /**
     * 返回弹层中给定范围的最大数值
     */
    public int getDialogMaxData(String maxData) {
        int resultInt;
        try {
            // Numeric options such as "-10" or "150" parse directly. Any non-numeric text lands in
            // the catch instead.
            resultInt = Integer.parseInt(maxData);
        } catch (Exception e) {
            // "-50以下" becomes -9999 as an open lower bound. Every other non-numeric option, such
            // as "200以上" or "60以上", becomes 9999. A null argument fails parseInt and then throws
            // NullPointerException here.
            if (maxData.equals("-50以下")) {
                resultInt = -9999;
            } else {
                resultInt = 9999;
            }
        }
        return resultInt;
    }

    /**
     * 弹层中显示初始的位置
     */
    public int getDialogPosition(int type, String showData) {
        // Finds showData among the options for type and returns its index, for example type 2 with
        // "15" gives 3. Any value not among the options selects index 0. For "100" with type 0,
        // indexOf returns the first of its two indexes, 19.
        List<String> list = getDialogData(type);
        if (list.contains(showData)) {
            return list.indexOf(showData);
        }
        return 0;
    }

    /**
     * 基金公司成立时间选项
     */
    public Integer getFundCompanyTime(String time) {
        // First turns the label into its position in the getmFundCompanyTime options, minus the
        // leading "不限". The second switch then turns that position into a year bound.
        int tmpIndex;
        switch (time) {
            case ">5年":
                tmpIndex = 4;
                break;
            case "≤1年":
                tmpIndex = 0;
                break;
            case "≤2年":
                tmpIndex = 1;
                break;
            case "≤3年":
                tmpIndex = 2;
                break;
            case "≤5年":
                tmpIndex = 3;
                break;
            default:
                tmpIndex = -1;
        }
        // Positions 0 to 4 become 1, 2, 3, 5 and 6 years, so ">5年" gives 6. "不限" and any unknown
        // label reach default and return null, which is why the return type is Integer.
        switch (tmpIndex) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 5;
            case 4:
                return 6;
            default:
                return null;
        }
    }

    /**
     * 根据conceptId找到对应的conceptName
     *
     * @param conceptId 概念id
     */
    public String getFundConceptName(String conceptId) {
        String conceptName = "";
        // Reads the concept list stored under the current period key only. A missing map, entry or
        // list leaves the result "".
        if (mFundConceptBeanMap != null && mFundConceptBeanMap.get(mFundConceptkey) != null && mFundConceptBeanMap.get(mFundConceptkey).getFundConceptBeanList() != null) {
            List<FundConceptBean> conceptBeanList = mFundConceptBeanMap.get(mFundConceptkey).getFundConceptBeanList();
            for (int i = 0; i < conceptBeanList.size(); i++) {
                // The loop does not stop at a match, so with duplicate ids the last match's name
                // wins. getSpecialId() is called on each element, so every element needs a
                // non-null id.
                if (conceptBeanList.get(i).getSpecialId().equals(conceptId)) {
                    conceptName = conceptBeanList.get(i).getSoecialName();
                }
            }
        }
        return conceptName;
    }

    /**
     * 获取基金概念对应的specialId列表
     */
    public String[] getFundConceptSpecialIdList() {
        // Collects the ids of the current period's concepts in list order. The result is an empty
        // array when nothing is stored for that key.
        List<String> tmpList = new ArrayList<>();
        if (mFundConceptBeanMap != null && mFundConceptBeanMap.get(mFundConceptkey) != null && mFundConceptBeanMap.get(mFundConceptkey).getFundConceptBeanList() != null) {
            List<FundConceptBean> conceptBeanList = mFundConceptBeanMap.get(mFundConceptkey).getFundConceptBeanList();
            for (int i = 0; i < conceptBeanList.size(); i++) {
                tmpList.add(conceptBeanList.get(i).getSpecialId());
            }
        }
        return tmpList.toArray(new String[tmpList.size()]);
    }

    /**
     * 获取基金行业的名字列表
     */
    public ArrayList<String> getFundIndustryName() {
        // Names come back in server order, matching by index the aliases from
        // getFundIndustryTypeList. The list is empty when no industry data is stored.
        ArrayList<String> nameList = new ArrayList<>();
        if (mFundIndustryBeanList != null && mFundIndustryBeanList.getFundIndustryBeanList() != null) {
            List<FundIndustryBean> industryBeanList = mFundIndustryBeanList.getFundIndustryBeanList();
            for (int i = 0; i < industryBeanList.size(); i++) {
                nameList.add(industryBeanList.get(i).getIndName());
            }
        }
        return nameList;
    }

    /**
     * 根据行业名字获取indAlias
     */
    public String getFundIndustryType(String typeName) {
        // Returns the alias of the last industry whose name equals typeName, or "" when none
        // matches or no data is stored. A null typeName throws only if the list has at least one
        // entry.
        String indAlias = "";
        if (mFundIndustryBeanList != null && mFundIndustryBeanList.getFundIndustryBeanList() != null) {
            List<FundIndustryBean> industryBeanList = mFundIndustryBeanList.getFundIndustryBeanList();
            for (int i = 0; i < industryBeanList.size(); i++) {
                if (typeName.equals(industryBeanList.get(i).getIndName())) {
                    indAlias = industryBeanList.get(i).getIndAlias();
                }
            }
        }
        return indAlias;
    }

    /**
     * 获取基金行业的indAlias列表
     */
    public String[] getFundIndustryTypeList() {
        List<String> tmpList = new ArrayList<>();
        if (mFundIndustryBeanList != null && mFundIndustryBeanList.getFundIndustryBeanList() != null) {
            List<FundIndustryBean> fundIndustryBeanList = mFundIndustryBeanList.getFundIndustryBeanList();
            for (int i = 0; i < fundIndustryBeanList.size(); i++) {
                tmpList.add(fundIndustryBeanList.get(i).getIndAlias());
            }
        }
        return tmpList.toArray(new String[tmpList.size()]);
    }

    /**
     * 根据基金类型名字找到对应的id
     */
    public String getFundType(String typeName) {
        // Returns the code of the last fund type whose name matches, or null when none does or no
        // data is stored. "不限" is added only by getFundTypeName and not by the server list, so it
        // also gives null.
        String resultString = null;
        if (mFundTypeBeanList != null && mFundTypeBeanList.getFundTypeBeanList() != null) {
            List<FundTypeBean> fundTypeBeanList = mFundTypeBeanList.getFundTypeBeanList();
            for (int i = 0; i < fundTypeBeanList.size(); i++) {
                if (typeName.equals(fundTypeBeanList.get(i).getFundTypeName())) {
                    resultString = fundTypeBeanList.get(i).getFundType();
                }
            }
        }
        return resultString;
    }

    /**
     * 获取基金类型的name
     */
    public ArrayList<String> getFundTypeName() {
        ArrayList<String> nameList = new ArrayList<>();
        if (mFundTypeBeanList != null && mFundTypeBeanList.getFundTypeBeanList() != null) {
            List<FundTypeBean> fundTypeBeanList = mFundTypeBeanList.getFundTypeBeanList();
            // "不限" is prepended only when server data exists. Entry i of the result therefore
            // corresponds to server item i - 1, and with no data the result is empty.
            nameList.add("不限");
            for (int i = 0; i < fundTypeBeanList.size(); i++) {
                nameList.add(fundTypeBeanList.get(i).getFundTypeName());
            }
        }
        return nameList;
    }

    /**
     * 获取字母表字符串列表
     */
    public String[] getLetters() {
        // Rebuilds the shared mLetters list from the stored letter groups on every call, then
        // returns a new array copy of it. With no stored groups the array is empty.
        if (mLetters != null) {
            mLetters.clear();
        }
        List<HeadLetterBean> headLetterBeanList = null;
        if (mHeadLetterBeanList != null) {
            headLetterBeanList = mHeadLetterBeanList.getHeadLetterBeanList();
        }
        if (headLetterBeanList != null) {
            for (int i = 0; i < headLetterBeanList.size(); i++) {
                mLetters.add(headLetterBeanList.get(i).getHeadLetter());
            }
        }
        return mLetters.toArray(new String[mLetters.size()]);
    }

    /**
     * 获取输入的信息
     */
    public SelectFundByRuleInputBean getSelectFundByRuleInputBean() {
        if (mSelectFundByRuleInputBean == null) {
            // Created lazily on first request and reused until resetAllData clears it. The same
            // string resource value is passed as both constructor arguments.
            mSelectFundByRuleInputBean = new SelectFundByRuleInputBean(ResourceUtils.getString2(R.string.selectFundByRuleInput), ResourceUtils.getString2(R.string.selectFundByRuleInput));
        }
        return mSelectFundByRuleInputBean;
    }

    public ArrayList<String> getmFundCompanyTime() {
        // Built once on first use as six labels: "不限" first, then the five labels
        // getFundCompanyTime accepts. setmFundCompanyTime can replace the list.
        if (mFundCompanyTime == null) {
            mFundCompanyTime = new ArrayList<>();
            mFundCompanyTime.add("不限");
            mFundCompanyTime.add("≤1年");
            mFundCompanyTime.add("≤2年");
            mFundCompanyTime.add("≤3年");
            mFundCompanyTime.add("≤5年");
            mFundCompanyTime.add(">5年");
        }
        return mFundCompanyTime;
    }

    public FundConceptBeanList getmFundConceptBeanList() {
        // Returns the list stored under the current period key. It is null when no map exists yet
        // or nothing was stored for that key.
        if (mFundConceptBeanMap != null) {
            return mFundConceptBeanMap.get(mFundConceptkey);
        }
        return null;
    }

    public String getmFundConceptkey() {
        return mFundConceptkey;
    }

    public FundIndustryBeanList getmFundIndustryBeanList() {
        return mFundIndustryBeanList;
    }

    public FundTypeBeanList getmFundTypeBeanList() {
        return mFundTypeBeanList;
    }

    public HeadLetterBeanList getmHeadLetterBeanList() {
        return mHeadLetterBeanList;
    }

    /**
     * 重置所有数据
     */
    public void resetAllData() {
        // Returns the concept key to WEEK and drops all cached concept lists, the filter input and
        // the letter list. Fund types, industries, letter groups and company-time options stay
        // cached.
        mFundConceptkey = FundConceptInputBean.WEEK;
        mFundConceptBeanMap = null;
        mSelectFundByRuleInputBean = null;
        if (mLetters != null) {
            mLetters.clear();
        }
        mLetters = new ArrayList<>();
    }

    /**
     * 重置输入框这一部分的工作
     */
    public void resetSelectFundByRuleInputBean() {
        // Does nothing until getSelectFundByRuleInputBean has created the input. Each default
        // matches an entry of the corresponding getDialogData list: rise "20" to "200", drawdown
        // "-10" to "0", volatility "0" to "10", Sharpe "50". Every period is set to "YEAR", which
        // getDateString shows as "近一年".
        if (mSelectFundByRuleInputBean != null) {
            mSelectFundByRuleInputBean.setRoseDateType("YEAR");
            mSelectFundByRuleInputBean.setRetreatDateType("YEAR");
            mSelectFundByRuleInputBean.setVolatilityDateType("YEAR");
            mSelectFundByRuleInputBean.setSharpeDateType("YEAR");

            mSelectFundByRuleInputBean.setMinRose("20");
            mSelectFundByRuleInputBean.setMaxRose("200");
            mSelectFundByRuleInputBean.setMinRetreat("-10");
            mSelectFundByRuleInputBean.setMaxRetreat("0");
            mSelectFundByRuleInputBean.setMinVolatility("0");
            mSelectFundByRuleInputBean.setMaxVolatility("10");
            mSelectFundByRuleInputBean.setSharpe("50");

            mSelectFundByRuleInputBean.setFundIndustry(null);
            mSelectFundByRuleInputBean.setFundConcept(null);
        }
    }

    public void setmFundCompanyTime(ArrayList<String> mFundCompanyTime) {
        this.mFundCompanyTime = mFundCompanyTime;
    }

    public void setmFundConceptBeanList(FundConceptBeanList mFundConceptBeanList) {
        // Stores the list under whatever key is current, creating the map on first use. Storing
        // null is allowed and makes later concept lookups return "" or an empty array.
        if (mFundConceptBeanMap == null) {
            mFundConceptBeanMap = new HashMap<>();
        }
        mFundConceptBeanMap.put(mFundConceptkey, mFundConceptBeanList);
    }

    public void setmFundConceptkey(String mFundConceptkey) {
        // Switches the period that every later concept read and write uses. The value is not
        // checked against WEEK, MONTH or QUARTER.
        this.mFundConceptkey = mFundConceptkey;
    }

    public void setmFundIndustryBeanList(FundIndustryBeanList mFundIndustryBeanList) {
        this.mFundIndustryBeanList = mFundIndustryBeanList;
    }

    public void setmFundTypeBeanList(FundTypeBeanList mFundTypeBeanList) {
        this.mFundTypeBeanList = mFundTypeBeanList;
    }

    public void setmHeadLetterBeanList(HeadLetterBeanList mHeadLetterBeanList) {
        this.mHeadLetterBeanList = mHeadLetterBeanList;
    }
}
