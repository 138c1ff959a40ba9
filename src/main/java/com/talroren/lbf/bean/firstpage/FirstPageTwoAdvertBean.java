/*
 * Carries a first-page block with one list of image adverts, each holding an image, a module code
 * and a url as strings. The accessors store and return the list reference itself. Nothing here
 * enforces the list length, so the list may hold any number of entries or be null.
 */
package com.talroren.lbf.bean.firstpage;

import java.util.List;

public class FirstPageTwoAdvertBean extends FirstPageBaseBean {

    private List<AdvertBean> advert_imageX2;

    public List<AdvertBean> getAdvert_imageX2() {
        return advert_imageX2;
    }

    public void setAdvert_imageX2(List<AdvertBean> advert_imageX2) {
        this.advert_imageX2 = advert_imageX2;
    }

    /**
     * Inner class bound to an enclosing FirstPageTwoAdvertBean, so it is created as bean.new
     * AdvertBean(). Its fields have package access, and setA_image writes its image argument into
     * A_image.
     */
    public class AdvertBean{
        String  A_image;
        String  moduleCode;
        String  url ;

        public String getA_image() {
            return A_image;
        }

        public String getModuleCode() {
            return moduleCode;
        }

        public String getUrl() {
            return url;
        }

        public void setA_image(String image) {
            A_image = image;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
