/*
 * Adds nothing to HomeSectionData; only its class tells this section apart.
 */
package com.talroren.lbf.activity.tabpage.homenew.items;

public class ActivityData<T> extends HomeSectionData<T> {

}
