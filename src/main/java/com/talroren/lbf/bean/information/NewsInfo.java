/*
 * Declares the four getters that any news item must supply: date, image, source and title, each as
 * a String.
 */
package com.talroren.lbf.bean.information;

public interface NewsInfo {
    String getNewsDate();

    String getNewsImg();

    String getNewsSource();

    String getNewsTitle();
}
