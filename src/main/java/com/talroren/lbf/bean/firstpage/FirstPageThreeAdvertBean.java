/*
 * Carries a first-page block holding a list of image adverts, each with an image, a module code
 * and a url as strings. The accessors store and return the list by reference. Nothing here limits
 * the list's size or checks that it has three entries.
 */
package com.talroren.lbf.bean.firstpage;

import java.util.List;

public class FirstPageThreeAdvertBean extends FirstPageBaseBean {
    private List<AdvertBean> advert_imageX3;

    public List<AdvertBean> getAdvert_imageX3() {
        return advert_imageX3;
    }

    public void setAdvert_imageX3(List<AdvertBean> advert_imageX3) {
        this.advert_imageX3 = advert_imageX3;
    }

    /**
     * Declares the same fields as FirstPageTwoAdvertBean.AdvertBean and
     * FirstPageNotifiAdvertBean.InnerBean1, yet each is its own type. The image property is read
     * and written through getA_image and setA_image.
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
