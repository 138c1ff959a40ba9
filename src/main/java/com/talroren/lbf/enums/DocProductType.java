package com.talroren.lbf.enums;

import java.io.Serializable;

public enum DocProductType implements Serializable {
    /**
     * The comments give each product category's meaning.
     */
    DOC_PRODUCT,//产品
    DOC_PLAN,//方案
    DOC_SERVER_AUTO,//配置+录音即时
    DOC_SERVER_MAN,//配置+人工
    DOC_QA;//单纯答疑
}
