/*
 * Pairs a fund company with the head letter of its group; scrolling matches on that letter, and
 * the leading placeholder row carries an empty one.
 */
package com.talroren.lbf.view.IndexBarListView;

import com.talroren.lbf.bean.fundScreen.HeadLetterBean;

public class IndexBarItem {
    private String letter;
    private HeadLetterBean.FundCompanyBean company;

    public IndexBarItem(String letter, HeadLetterBean.FundCompanyBean company) {
        this.company = company;
        this.letter = letter;
    }

    public HeadLetterBean.FundCompanyBean getCompany() {
        return company;
    }

    public String getLetter() {
        return letter;
    }
}
