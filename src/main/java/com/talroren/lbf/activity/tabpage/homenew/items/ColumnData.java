/*
 * Adds no members to HomeSectionData; the distinct class alone marks this section.
 */
package com.talroren.lbf.activity.tabpage.homenew.items;

public class ColumnData<T> extends HomeSectionData<T> {

}
