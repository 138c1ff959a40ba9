/*
 * An empty HomeSectionData subtype that serves only as a section type.
 */
package com.talroren.lbf.activity.tabpage.homenew.items;

public class NewsData<T> extends HomeSectionData<T> {

}
