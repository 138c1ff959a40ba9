/*
 * Page section that adds an ArrayList of InnerBean entries to the shared fields of
 * FirstPageBaseBean. Each entry holds an image, a name and a module code.
 */
package com.talroren.lbf.bean.firstpage;

import java.util.ArrayList;

public class FirstPageFuLiSheBean extends FirstPageBaseBean {
    private ArrayList<InnerBean> fulishe;

    public ArrayList<InnerBean> getFulishe() {
        return fulishe;
    }

    public void setFulishe(ArrayList<InnerBean> fulishe) {
        this.fulishe = fulishe;
    }

    /**
     * A non-static inner class, so each entry needs an enclosing FirstPageFuLiSheBean instance to
     * be created.
     */
    public class InnerBean {
        String A_image;
        String inconName;
        String moduleCode;

        public String getA_image() {
            return A_image;
        }

        public String getInconName() {
            return inconName;
        }

        public String getModuleCode() {
            return moduleCode;
        }

        /**
         * The assignment needs no this. qualifier because the parameter a_image differs in case
         * from the field A_image, so the plain name refers to the field.
         */
        public void setA_image(String a_image) {
            A_image = a_image;
        }

        public void setInconName(String inconName) {
            this.inconName = inconName;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }
    }
}
