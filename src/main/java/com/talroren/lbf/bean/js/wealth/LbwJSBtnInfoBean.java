package com.talroren.lbf.bean.js.wealth;

import java.util.HashMap;

/**
 * 左侧自定义按钮的userInfo，按页面给出的JSON原样保存各字段，点击时原样回传
 */
public class LbwJSBtnInfoBean extends HashMap<String, Object> {
}
