package com.talroren.lbf.common.presenter;

/**
 * 首页任务卡片（投资风向标等）所属的 presenter
 */
public interface TaskPresenter {
}
