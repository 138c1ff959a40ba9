// Stands in for MPAndroidChart's Description: the chart's description label.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    /**
     * Starts null here, whereas the library's default description text is "Description Label".
     */
    String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
