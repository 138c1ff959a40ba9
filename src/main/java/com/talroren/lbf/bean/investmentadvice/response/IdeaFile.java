package com.talroren.lbf.bean.investmentadvice.response;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 策略理念文件（产品详情中的 ideaFile 列表项；页面尚未读取其字段）
 */
public class IdeaFile extends BaseDataBean {
}
