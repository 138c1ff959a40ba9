/*
 * Response that says whether to show a prompt dialog, and carries the title and body text for that
 * dialog.
 */
package com.talroren.lbf.bean.my;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 弹框条件：flag 为 "1" 时弹出提示框
 */
public class RespCheckFrameCondition extends BaseResponse {
    /**
     * The flag is kept as a string, and this class gives no meaning to any value; callers compare
     * it themselves.
     */
    private String flag;
    private String title;
    private String content;
    /**
     * A second body text kept beside content; how the two are laid out is left to the dialog code.
     */
    private String content1;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

}
