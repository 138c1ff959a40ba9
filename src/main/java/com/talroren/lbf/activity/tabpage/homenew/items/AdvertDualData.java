package com.talroren.lbf.activity.tabpage.homenew.items;

/**
 * Adds nothing to HomeSectionData; AdvertGridAdapter binds items of this class.
 */
public class AdvertDualData<T> extends HomeSectionData<T> {

}
