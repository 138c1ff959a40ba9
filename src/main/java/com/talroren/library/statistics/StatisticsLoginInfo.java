/*
 * Login payload: the shared base fields plus one scene String; StatisticsRegisterInfo reuses it
 * unchanged.
 */
package com.talroren.library.statistics;

/**
 * 登录时上报的信息
 */
public class StatisticsLoginInfo extends StatisticsBaseInfo {
    private String scene = null;

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
