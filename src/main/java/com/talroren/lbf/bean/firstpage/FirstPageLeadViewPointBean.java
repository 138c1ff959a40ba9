/*
 * Holds one list of viewpoint entries, each carrying a link, module and product codes, a share id,
 * an image source and a summary, all as strings. The list reference is shared with callers and is
 * null until set.
 */
package com.talroren.lbf.bean.firstpage;

import java.util.ArrayList;

public class FirstPageLeadViewPointBean extends FirstPageBaseBean {
    private ArrayList<LeadViewPointBean> viewpoint_group1;

    public ArrayList<LeadViewPointBean> getViewpoint_group1() {
        return viewpoint_group1;
    }

    public void setViewpoint_group1(ArrayList<LeadViewPointBean> viewpoint_group1) {
        this.viewpoint_group1 = viewpoint_group1;
    }

    /**
     * Non-static inner type bound to a FirstPageLeadViewPointBean, and its package-private fields
     * are reachable from other classes in this package.
     */
    public class LeadViewPointBean {
        String link;
        String moduleCode;
        String productCode;
        String shareId;
        String src;
        String summary;

        public String getLink() {
            return link;
        }

        public String getModuleCode() {
            return moduleCode;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getShareId() {
            return shareId;
        }

        public String getSrc() {
            return src;
        }

        public String getSummary() {
            return summary;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setShareId(String shareId) {
            this.shareId = shareId;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }
    }
}
