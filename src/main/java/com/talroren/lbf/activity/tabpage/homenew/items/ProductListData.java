/*
 * Adds no members to HomeSectionData; only the class differs.
 */
package com.talroren.lbf.activity.tabpage.homenew.items;

public class ProductListData<T> extends HomeSectionData<T> {

}
