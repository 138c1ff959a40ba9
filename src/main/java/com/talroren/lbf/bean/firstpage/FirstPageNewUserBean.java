/*
 * Holds one list of new-user link entries made of link, link type and image source strings; the
 * list is typed as List rather than ArrayList and is shared by reference.
 */
package com.talroren.lbf.bean.firstpage;

import java.util.List;

public class FirstPageNewUserBean extends FirstPageBaseBean {
    private List<NewUserBean> newUser_group1;

    public List<NewUserBean> getNewUser_group1() {
        return newUser_group1;
    }

    public void setNewUser_group1(List<NewUserBean> newUser_group1) {
        this.newUser_group1 = newUser_group1;
    }

    /**
     * Non-static inner class bound to an enclosing FirstPageNewUserBean, with package-private
     * fields that code in the same package can reach directly.
     */
    public class NewUserBean {
        String link;
        String linkType;
        String src;

        public String getLink() {
            return link;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getSrc() {
            return src;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public void setSrc(String src) {
            this.src = src;
        }
    }
}
