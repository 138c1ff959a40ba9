/*
 * An empty HomeSectionData subtype that marks its section by class.
 */
package com.talroren.lbf.activity.tabpage.homenew.items;

public class PromoData<T> extends HomeSectionData<T> {

}
