/*
 * Carries a first-page advert block as a list of entries. Each entry holds a link, a link type and
 * an image source string. The list is kept and returned by reference with no checks. Entries are
 * inner-class instances, so each needs an enclosing FirstPageSingleAdvertBean to be created.
 */
package com.talroren.lbf.bean.firstpage;

import java.util.List;

public class FirstPageSingleAdvertBean extends FirstPageBaseBean{

    private List<AdvertBean> advert_group;

    public List<AdvertBean> getAdvert_group() {
        return advert_group;
    }

    public void setAdvert_group(List<AdvertBean> advert_group) {
        this.advert_group = advert_group;
    }

   /**
    * Has the same three fields as OverSeaBean1 in FirstPageYearEndBean. The two are distinct
    * types, so neither can go in the other's list.
    */
   public class AdvertBean {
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
