/*
 * Response grouping four lists of ShowSceneFrameBean, named action, announce, scene frame and
 * equity, on top of the base code and message. All four share one element type and differ only in
 * which list holds an entry.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.home.ShowSceneFrameBean;

import java.util.List;

public class RespShowSceneFrame extends BaseResponse {
    /**
     * Each list is null until set and is returned as the same instance. A caller that modifies a
     * returned list therefore changes this object's state.
     */
    private List<ShowSceneFrameBean> actionList;
    private List<ShowSceneFrameBean> announceList;
    private List<ShowSceneFrameBean> sceneFrameList;
    private List<ShowSceneFrameBean> equityList;

    public RespShowSceneFrame(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public List<ShowSceneFrameBean> getActionList() {
        return actionList;
    }

    public List<ShowSceneFrameBean> getAnnounceList() {
        return announceList;
    }

    public List<ShowSceneFrameBean> getEquityList() {
        return equityList;
    }

    public List<ShowSceneFrameBean> getSceneFrameList() {
        return sceneFrameList;
    }

    public void setActionList(List<ShowSceneFrameBean> actionList) {
        this.actionList = actionList;
    }

    public void setAnnounceList(List<ShowSceneFrameBean> announceList) {
        this.announceList = announceList;
    }

    public void setEquityList(List<ShowSceneFrameBean> equityList) {
        this.equityList = equityList;
    }

    public void setSceneFrameList(List<ShowSceneFrameBean> sceneFrameList) {
        this.sceneFrameList = sceneFrameList;
    }
}
