/*
 * A HomeSectionData plus a package-visible label string, which is null until setLabel is called.
 */
package com.talroren.lbf.activity.tabpage.homenew.items;

public class LabelData<T> extends HomeSectionData<T> {

    String label;

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
