package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne;

import com.talroren.lbf.bean.net.RespCheckPortflCreate;
import com.talroren.lbf.bean.net.RespQueryPortflDetail;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 创建组合--选择基金--View
 */
public interface FundGroupCreateOneView extends LoadingView {
    /**
     * 接收一键平衡时查询到的组合详情最新数据
     */
    void onQueryPortflDetail(RespQueryPortflDetail resp);

    /**
     * 检查创建组合的返回
     */
    void onCheckPortflCreate(RespCheckPortflCreate resp);
}
