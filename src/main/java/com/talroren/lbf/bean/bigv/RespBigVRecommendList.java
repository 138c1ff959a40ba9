/*
 * Response holding the recommended-account list as BigVRecommendList rows. The list stays null
 * until the setter fills it.
 */
package com.talroren.lbf.bean.bigv;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;

/**
 * 
 * 大V推荐
 *
 */
public class RespBigVRecommendList extends BaseResponse {
    
    private  ArrayList<BigVRecommendList> recommendList;//大V推荐列表

    public ArrayList<BigVRecommendList> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(ArrayList<BigVRecommendList> recommendList) {
        this.recommendList = recommendList;
    }
    
    

}
