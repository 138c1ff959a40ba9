package com.talroren.library.statistics;

/**
 * 注册时上报的信息（字段同登录）
 */
public class StatisticsRegisterInfo extends StatisticsLoginInfo {
}
