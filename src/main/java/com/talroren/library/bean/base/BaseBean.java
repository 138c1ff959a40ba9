package com.talroren.library.bean.base;

import java.io.Serializable;

/**
 * 功能：定义所有Bean的基类
 */
public abstract class BaseBean implements Serializable {

}
